package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.DistribuidorDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Maneja las distribuidoras
 *
 */
public class DistribuidorDAO extends AbstractDAO {

	/**
	 * Column aliases match DistribuidorDTO property names so queryList can map each row; the
	 * country filter is always the first parameter, and getDtsByVendedor relies on that order.
	 */
	private static final String SQL_GET_DTS = " select tcscdtsid distribuidorId, " +
	                                        "        tcsccatpaisid AS paisId, " +
	                                        "        tcscbodegavirtualid AS bodegaVirtualId, " +
	                                        "        tipo, nombres, numero, email, " +
	                                        "        estado, administrador, " +
	                                        "        cod_cliente AS codCliente, " +
	                                        "        cod_cuenta as codCuenta, " +
	                                        "        cuenta_generica as cuentaGenerica," +
			                                "        id_customer_account AS idCustomerAccount, " +
	                                        "        id_customer_generico AS idCustomerGenerico " +
	                                        "   from tc_sc_dts " +
			                                "  where tcsccatpaisid = ? ";
		
	/** Crea el gestionador de DTS, que implementara todas las funciones de persistencia
	 * @param usuario
	 * @param pais
	 */
	public DistribuidorDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}

	/**
	 * Obtiene todos los DTS del pais
	 * @param sdr
	 * @return
	 * @throws SQLException
	 */
	public List<DistribuidorDTO> getDts(Connection sdr) throws SQLException {
		
		return sql.queryList(sdr, SQL_GET_DTS,
				 DistribuidorDTO.class, pais.getPaisId());
	}
	
	/**
	 * obtiene la DTS de un vendedor
	 * @param conn
	 * @param vendedor
	 * @return
	 * @throws SQLException
	 */
	public DistribuidorDTO getDtsByVendedor(Connection conn, BigDecimal vendedor) throws SQLException {
		
		StringBuilder sb = new StringBuilder(SQL_GET_DTS);
		// The appended clause adds the seller as the second parameter. The subquery must return at
		// most one row, so a seller linked to several DTS makes the query fail.
		sb.append(" AND TCSCDTSID = (SELECT TCSCDTSID FROM TC_SC_VEND_DTS WHERE VENDEDOR = ?) ");
		
		// queryObject expects at most one row; the result depends on both the country and the
		// seller matching.
		return sql.queryObject(conn, sb.toString(), DistribuidorDTO.class,
				pais.getPaisId(), vendedor);
	}
	
	
}
