package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.EjecucionDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class EjecucionDAO extends AbstractDAO {
	
	
	/**
	 * Start time and creation time are taken from the database clock, not from the application
	 * server.
	 */
	private static final String SQL_ADD_EJECUCION = "insert into tc_sc_ejecucion"
			+ "(ejecucion_id, pais_id, proceso_id, inicio, estado, mensaje, "
			+ "creado_el, creado_por ) values(?,?,?,sysdate,?,?,sysdate,?) ";
	
	/**
	 * The id is read from the sequence before the insert so the caller can store it in the DTO and
	 * later pass it to editEjecucion.
	 */
	private static final String SQL_GET_EJECUCION_ID = " select tc_sc_ejecucion_sq.nextval from dual";
	
	/**
	 * Sets the end time to the database clock; the country is not filtered, so the execution id
	 * alone picks the row.
	 */
	private static final String SQL_UPDATE_EJECUCION = "update tc_sc_ejecucion set estado = ?, mensaje =? , fin = sysdate "
			+ "  where ejecucion_id = ?";
	
	/**
	 * The inner order by must run before rownum is applied, which is why the query is nested;
	 * filtering rownum on the same level would pick an arbitrary row.
	 */
	private static final String SQL_ULTIMA_EJECUCION = "select * from ( "
			+ "select ejecucion_id ejecucionId, proceso_id procesoId, pais_id paisId, "
			+ "  inicio, fin, estado, mensaje, sysdate fechaActual "
			+ "  from tc_sc_ejecucion "
			+ "  where pais_id = ? and proceso_id = ? "
			+ " order by ejecucion_id desc ) where rownum = 1 ";
	
	/**
	 * Same nesting as the query above, keeping the 50 most recent runs by id.
	 */
	public static final String SQL_GET_EJECUCIONES = "select * from( "
			+ "select ejecucion_id ejecucionId, proceso_id procesoId, pais_id paisId, "
			+ "  inicio, fin, estado, mensaje, sysdate fechaActual, creado_por creadoPor "
			+ "  from tc_sc_ejecucion" 
			+ " where pais_id = ? and proceso_id = ?"
			+" order by ejecucion_id desc)  where rownum <= 50  ";
	
	/**
	 * constructor, recibe una instancia de usuario y pais por defecto
	 * @param usuario
	 * @param pais
	 */
	public EjecucionDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	/**
	 * Obtiene el siguiente id de ejecucion de la secuencia
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	public Long getEjecucionId(Connection conn) throws SQLException {
		BigDecimal id = sql.queryScalar(conn, SQL_GET_EJECUCION_ID);
		
		// Throws NullPointerException if the scalar comes back null.
		return id.longValue();
	}
	
	/**
	 * Registra el inicio de la corrida de un proceso
	 * @param conn
	 * @param ejec
	 * @return
	 * @throws SQLException
	 */
	public boolean addEjecucion(Connection conn, EjecucionDTO ejec) throws SQLException {
		
		// Parameter order follows the placeholders, with sysdate filling inicio and creado_el in
		// between; the current user is recorded as creado_por.
		int rows = sql.dml(conn, SQL_ADD_EJECUCION, ejec.getEjecucionId(), 
				ejec.getPaisId(), ejec.getProcesoId(), ejec.getEstado(), ejec.getMensaje(),
				usuario.getUsername());
		
		if(rows>0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Finaliza la corrida de un proceso y actualiza su estado
	 * @param conn
	 * @param ejec
	 * @return
	 * @throws SQLException
	 */
	public boolean editEjecucion(Connection conn, EjecucionDTO ejec) throws SQLException {
		
		// Returns false when no row has the given id, for example if addEjecucion was never
		// called.
		int rows = sql.dml(conn, SQL_UPDATE_EJECUCION, ejec.getEstado(), 
				ejec.getMensaje(), ejec.getEjecucionId());
		
		if(rows>0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Obtiene la ultima ejecucion de un proceso
	 * @param conn
	 * @param procesoId
	 * @return
	 * @throws SQLException
	 */
	public EjecucionDTO getUltimaEjecucion(Connection conn, Long procesoId) throws SQLException {
		
		return sql.queryObject(conn, SQL_ULTIMA_EJECUCION, EjecucionDTO.class, 
				pais.getPaisId(), procesoId);
	}
	
	/**
	 * obtiene las ultimas 50 ejecuciones de un proceso
	 * @param conn
	 * @param procesoId
	 * @return
	 * @throws SQLException
	 */
	public List<EjecucionDTO> getEjecuciones(Connection conn, Long procesoId) throws SQLException {
		
		return sql.queryList(conn, SQL_GET_EJECUCIONES, EjecucionDTO.class,
				pais.getPaisId(), procesoId);
	}

}
