/*
 * Reads country catalog rows from TC_SC_CAT_PAIS into PaisDTO objects through the query helper
 * inherited from AbstractDAO, either every row or the rows for one area code; both reads share one
 * select string.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.PaisDTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class PaisDAO extends AbstractDAO{
	
	
	/**
	 * Has no WHERE clause, so getPaises returns every catalog row whatever its ESTADO, and getPais
	 * adds its own filter after it.
	 */
	private static final String SQL_GET_PAIS = "\tSELECT\t"
			+ "TCSCCATPAISID tcscCatPaisId, \t\t\t\t\t\t\t\t\t\t\t\t"
			+ "AREA area, \t\t\t\t\t\t\t\t\t\t\t\t"
			+ "NOMBRE nombre, \t\t\t\t\t\t\t\t\t\t\t\t"
			+ "NOMBRE_APP nombreApp, \t\t\t\t\t\t\t\t\t\t\t\t"
			+ "LONG_NUMERO longNumero, \t\t\t\t\t\t\t\t\t\t\t\t"
			+ "LONG_IDENTIFICACION longIdentificacion, \t\t\t\t\t\t\t\t\t\t\t\t"
			+ "ESTADO estado \t\t\t\t\t\t\t\t\t\t"
			+ "FROM \tTC_SC_CAT_PAIS ";


	public PaisDAO() {
		super(null, null);
	}
	
	/**
	 * Appends the area filter to the shared select, so the statement binds exactly one parameter,
	 * codArea, which is compared with the AREA column.
	 */
	public PaisDTO getPais(Connection conn, String codArea) throws SQLException {
		StringBuilder sb = new StringBuilder(SQL_GET_PAIS);
		sb.append(" WHERE AREA = ? ");
		return this.sql.queryObject(conn, sb.toString(), PaisDTO.class, codArea);
	}
	
	public List<PaisDTO> getPaises(Connection conn) throws SQLException {
		return this.sql.queryList(conn, SQL_GET_PAIS, PaisDTO.class);
	}

}
