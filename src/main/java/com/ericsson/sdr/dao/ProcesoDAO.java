/*
 * Reads process definitions from tc_sc_proceso, either alone or joined to their schedules. It
 * builds its own SQL helper instead of taking a user and country context, so none of its queries
 * is filtered by country.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.ProcesoDTO;
import com.ericsson.sdr.utils.SQL;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class ProcesoDAO {
	
	protected SQL sql;
	
	public ProcesoDAO() {
		sql = new SQL(false);
	}
	
	/**
	 * The name match ignores case on both sides, so 'Cierre' and 'CIERRE' find the same row.
	 */
	private static final String SQL_GET_PROCESO = 
			" select proceso_id procesoId, nombre, descripcion, estado  " + 
			" from tc_sc_proceso where upper(nombre) = upper(?) ";
	
	/**
	 * The inner join drops processes that have no schedule. It also repeats a process once per
	 * schedule row, for example once for each country that schedules it.
	 */
	private static final String SQL_GET_PROCESOS_PROG = 
			"select proc.proceso_id procesoId, proc.nombre, PROC.DESCRIPCION, proc.estado, " + 
			"    prog.pais_id paisId ,prog.intervalo " + 
			" from tc_sc_proceso proc " + 
			"  inner join tc_sc_programacion prog " + 
			"   on proc.proceso_id = prog.proceso_id  ";
	
	private static final String SQL_GET_PROCESOS = 
			"select proc.proceso_id procesoId, proc.nombre, PROC.DESCRIPCION, proc.estado " + 
			"     from tc_sc_proceso proc  " ;
	
	public ProcesoDTO getProcessoPorNombre(Connection conn, String nombre) throws SQLException {
		return sql.queryObject(conn, SQL_GET_PROCESO, ProcesoDTO.class, nombre);
	}
	
	public List<ProcesoDTO> getProcesosConProg(Connection conn) throws SQLException {
		return sql.queryList(conn, SQL_GET_PROCESOS_PROG, ProcesoDTO.class);
	}
	
	public List<ProcesoDTO> getProcesos(Connection conn) throws SQLException {
		return sql.queryList(conn, SQL_GET_PROCESOS, ProcesoDTO.class);
	}
	

}
