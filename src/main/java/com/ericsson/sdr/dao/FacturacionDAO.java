/*
 * Sets a new state on sales rows in tc_sc_venta as one batch, matching each row by sale id and
 * country id.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;

public class FacturacionDAO extends AbstractDAO {
	
	
	 private static final String SQL_UPDATE_ESTADO_VENTA = 
			 	"UPDATE tc_sc_venta " + 
	            " SET estado = ?" + 
	            " WHERE tcscventaid = ? and tcsccatpaisid = ?";

	               
	/**
	 * Constructor de la clase
	 * @param usuario
	 * @param pais
	 */
	public FacturacionDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	
	
	/**
	 * Each inner array of params must hold the new state, the sale id and the country id in that
	 * order, matching the statement's placeholders.
	 */
	public int[] updateEstadoVenta(Connection conn, Object[][] params) throws SQLException {
		
		return sql.executeBatch(conn, SQL_UPDATE_ESTADO_VENTA, params);
		
	}

}
