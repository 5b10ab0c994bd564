/*
 * Reads seller records from tc_sc_vend_dts through the inherited sql helper. One method fetches a
 * single row by user name, and the other counts active rows for a recharge number within a
 * country. Both run on the caller's Connection, so opening, committing and closing it stay with
 * the caller.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.VendedorDtsDTO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class VendedorDtsDAO extends AbstractDAO{

	/**
	 * Column list with no WHERE clause, for callers to append their own filter. The trailing space
	 * after the table name keeps the appended text apart. Each column gets a camel-case alias.
	 */
	private static final String SQL_GET_USUARIO= 
	"\tSELECT\ttcscvenddtsid tcscVendDtsId, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"tcsccatpaisid tcscCatPaisId, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"tcscdtsid tcscDtsId, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"tcscbodegavirtualid tcscBodegaVirtualId, \t\t\t\t\t\t\t\t\t\t\t\t"+
	"vendedor, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"usuario, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"nombre, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"apellido, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"email, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"num_recarga numRecarga, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"pin,\t\t\t\t\t\t\t\t\t\t\t\t" +
	"dts_fuente dtsFuente, \t\t\t\t\t\t\t\t\t\t\t\t"+
	"canal,\t\t\t\t\t\t\t\t\t\t\t\t"+
	"subcanal, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"cod_oficina codOficina, \t\t\t\t\t\t\t\t\t\t\t\t" +
	"cod_vendedor codVendedor, \t\t\t\t\t\t\t\t\t\t\t\t"+
	"estado \t\t\t\t\t\t\t\t\t\t" +
	"FROM \ttc_sc_vend_dts ";
	
	private static final String SQL_EXIST_TELEFONO_USUARIO = 
	"SELECT\tcount(*) \t\t\t\t\t\t\t\t\t\t" +
	"FROM \ttc_sc_vend_dts \t\t\t\t\t\t\t\t\t\t" +
	"WHERE NUM_RECARGA = ? AND TCSCCATPAISID = ?  AND ESTADO = 'ALTA'";

	/**
	 * No user or country reaches the parent, so existeTelefonoUsuario takes the country as an
	 * argument.
	 */
	public VendedorDtsDAO() {
		super(null, null);
	}

	public VendedorDtsDTO getVendedorByUsuario(Connection conn,String usuario) throws SQLException {		
		StringBuilder sb = new StringBuilder(SQL_GET_USUARIO);
		sb.append(" WHERE USUARIO = ? ");
		
		return sql.queryObject(conn,sb.toString(),VendedorDtsDTO.class, usuario);
	}
	
	/**
	 * Returns count(*): zero means no ALTA row matches both the recharge number and the country,
	 * and values above one are possible. Arguments bind in placeholder order, phone then country.
	 */
	public  BigDecimal existeTelefonoUsuario(Connection conn, String telefono, BigDecimal pais) throws SQLException {
		return sql.queryScalar(conn,SQL_EXIST_TELEFONO_USUARIO,telefono,pais);
	}
}
