/*
 * Reads, creates and deletes process schedules in tc_sc_programacion. Each statement is keyed by a
 * process id together with the country held in the inherited context, so a caller only ever
 * touches its own country's schedules.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.ProgramacionDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;

public class ProgramacionDAO extends AbstractDAO {
	
	public ProgramacionDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	private static final String SQL_GET_PROGRAMACION = 
			" select proceso_id procesoId, pais_id paisId, intervalo from tc_sc_programacion" + 
			" where pais_id = ? and proceso_id = ?";
	
	/**
	 * creado_el is set by the database, and creado_por takes the current user's username. The
	 * placeholders are, in order: process, country, interval, user.
	 */
	private static final String SQL_ADD_PROGRAMACION = 
			" insert into tc_sc_programacion(proceso_id, pais_id, intervalo, creado_el, creado_por) " + 
					"values(?, " +  
					"  ?,?,sysdate,?)";
	
	private static final String SQL_DELETE_PROGRAMACION =
			"delete from tc_sc_programacion where proceso_id = ? and pais_id = ? ";
	
	public ProgramacionDTO getProgramacion(Connection conn, Long procesoId) throws SQLException {
		return sql.queryObject(conn, SQL_GET_PROGRAMACION, ProgramacionDTO.class, pais.getPaisId(), procesoId);
	}
	
	
	public boolean addProgramacion(Connection conn, ProgramacionDTO prog) throws SQLException {
		if (sql.dml(conn, SQL_ADD_PROGRAMACION, prog.getProcesoId(), pais.getPaisId(), prog.getIntervalo(), usuario.getUsername() ) > 0) {
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Returns true when at least one row for this process and country was removed, and false when
	 * none matched.
	 */
	public boolean deleteProgramacion(Connection conn, Long procesoId) throws SQLException {
		if (sql.dml(conn, SQL_DELETE_PROGRAMACION, procesoId, pais.getPaisId()) > 0) {
			return true;
		} 
		
		return false;
	}


}
