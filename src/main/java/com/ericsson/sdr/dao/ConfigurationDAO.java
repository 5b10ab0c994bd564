package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.ConfigurationDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;
import com.icon.sqlUtils.DataTypeSQLException;
import com.icon.sqlUtils.Sql;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationDAO extends AbstractDAO {
	
	
	public static final String GRUPO_PROCESO_ANULACION_VENTA = "PROCESO_ANULACION_VENTA";
	public static final String GRUPO_INTERFACES = "INTERFACES";
	public static final String GRUPO_INTERFAZ_INVENTARIO = "INTERFAZ_INVENTARIO";
	public static final String GRUPO_ESTADOS_VENTA = "ESTADOS_VENTA";
	public static final String GRUPO_URL_WS_FS = "URL_WS_FS";
	public static final String GROUP_NAME_MAIL_CONFIG = "JORNADA_CONFIG_CORREO";	
	public static final String TIEMPO_PROC_ANULACION = "TIEMPO_PROC_ANULACION";
	public static final String REINTENTOS_PERMITIDOS  = "REINTENTOS_PERMITIDOS";
	public static final String ANULADO_SCL = "ANULADO_SCL";
	public static final String FS_ANULA_VENTA = "FS_ANULA_VENTA";
	public static final String NOMBRE_SOCKET_PORT = "SOCKET_PORT";
	public static final String NOMBRE_SOCKET_HOST = "SOCKET_HOST";
	public static final String NOMBRE_DIA_EXTRACCION = "DIA_EXTRACCION";
	public static final String MAX_ULTIMO_MOVIMIENTO = "MAX_ULTIMO_MOV";
	public static final String NOMBRE_FECHA_MOVIMIENTOS = "FECHA_MOVIMIENTO";
	public static final String NOMBRE_LOG_SIDRA = "LOG_SIDRA";

	private static final String STATUS_ACTIVE = "ALTA";
		
	public static final String GRUPO_NOTIFICATION_GATEWAY = "NOTIFICATION_GATEWAY";
	
	public static final String GRUPO_SERVICIO_OLS = "GRUPO_SERVICIO_OLS";
	public static final String GRUPO_PROCESO_OLS  = "PROCESO_OLS";
	public static final String GRUPO_ENCABEZADO_TIKECT = "ENCABEZADO_TIKECT";
	public static final String GENERAL_OLS = "GENERAL_OLS";
	public static final String NOMBRE_URL_SENDBILL_OLS = "URL_SENDBILL_OLS";
	public static final String NOMBRE_URL_CANCELLBILL_OLS = "URL_CANCELBILL_OLS";
	public static final String NOMBRE_REINTENTO_OLS_PERMITIDO = "REINTENTO_OLS_PERMITIDO";

	public static final String NOMBRE_GIRO = "GIRO";
	public static final String NOMBRE_NRC_TELCA = "NRC_TELCA";
	public static final String NOMBRE_NIT_TELCA = "NIT_TELCA";
	
	
	private static final String SQL_GET_CONFIG_GROUP = "SELECT nombre, valor" +
		" FROM tc_sc_configuracion" +
		" WHERE grupo = ?" + 
		" AND tcsccatpaisid = ? ";
	
	private static final String SQL_GET_ALARM_RECIPIENTS = "SELECT correo FROM tc_sc_destino_alarma" +
		"	WHERE alarma = ?" +
		"	AND estado = ?" +
		"	AND correo IS NOT NULL" +
		"	AND tcsccatpaisid = ?";
	
	/** Constructor de la implementación la interfaz hacia la base de datos del objeto databeans 
	 * Configuracion, que contiene las configuraciones del sistema
	 * @param usuario
	 * @param pais
	 */
	public ConfigurationDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	/**
	 * Obtiene los pares nombre/valor de un grupo de configuracion de un pais
	 * @param connectionSdr
	 * @param groupName
	 * @param countryId
	 * @return
	 * @throws SQLException 
	 */
	public static Map<String,String> getConfigGroup(Connection connectionSdr, 
			String groupName, long countryId) throws SQLException {
		
		// Keys are unique, so when two rows share a nombre the later row read replaces the earlier
		// one; an unknown group or country gives an empty map, never null.
		Map<String,String> configList= new HashMap<String,String>();
		
		// The statement and result set are closed in nested finally blocks so both are released
		// even when binding or reading throws; the connection stays open for the caller.
		PreparedStatement pst = connectionSdr.prepareStatement(SQL_GET_CONFIG_GROUP);	
		try {
			pst.setString(1, groupName);
			pst.setLong(2, countryId);
			ResultSet rs = pst.executeQuery();
			try {
				while (rs.next()) {
					configList.put(rs.getString("nombre"),
							rs.getString("valor"));
				} 
			} finally {
				rs.close();
			} 
		} finally {
			pst.close();
		}

		return configList;
	}
	
	/**
	 * Obtiene los correos activos que reciben una alarma en un pais
	 * @param conSidra
	 * @param alarmType
	 * @param countryId
	 * @return
	 * @throws FileNotFoundException
	 * @throws SQLException
	 * @throws DataTypeSQLException 
	 */
	public static List<String> getAlarmRecipients(Connection conSidra, 
			String alarmType, long countryId) throws FileNotFoundException,
	SQLException, DataTypeSQLException {
		
		// The country id goes in after the fixed status ALTA, matching the order of the
		// placeholders, so only active recipients with a non-null address come back.
		return Sql.ejecutaConsultaColumna(conSidra, SQL_GET_ALARM_RECIPIENTS, 
				new Object[] {alarmType, STATUS_ACTIVE, countryId });

	}
	
	
	/**
	 * Uses the country this DAO was built with; the overload below lets a caller read another
	 * country's group.
	 */
	public Map<String,Object> getConf(Connection conn, String grupo) throws SQLException {
		
		return getConf(conn, grupo, pais.getPaisId());
	}
	
	/**
	 * Obtiene configuraciones
	 * @param conn
	 * @param grupo
	 * @param paisId
	 * @return 
	 * @throws SQLException
	 */
	public Map<String,Object> getConf(Connection conn, String grupo, BigDecimal paisId) throws SQLException {
		
		// Uses the same query as getConfigGroup, but rows are mapped through ConfigurationDTO and
		// the values are kept as Object.
		List<ConfigurationDTO> confs = sql.queryList(conn, SQL_GET_CONFIG_GROUP,
				ConfigurationDTO.class, grupo, paisId);
		
		Map<String,Object> configs = new HashMap<String, Object>();
		
		for(ConfigurationDTO conf : confs) {
			configs.put(conf.getNombre(), conf.getValor());
		}
		
		return configs;
	}
	
	/**
	 * The database converts the text value, so a stored value must follow dd-mm-yyyy, e.g.
	 * 05-03-2021, or the query fails in the database instead of in Java.
	 */
	private static final String SQL_GET_VALOR_CONFIGURACION_TIMESTAMP = "select to_date(valor,'dd-mm-yyyy')"
			+ " from TC_SC_CONFIGURACION "
			+ " WHERE TCSCCATPAISID = ? AND "
			+ " NOMBRE = ?";
	
	/**
	 * Obtiene el valor de una configuracion con formato dd-mm-yyyy como fecha
	 * @param conn
	 * @param nombre
	 * @return
	 * @throws SQLException
	 */
	public Timestamp getValorConfig(Connection conn, String nombre) throws SQLException {
		
		
		// queryScalar is taken to hand back a Timestamp for a date column; a different type from
		// the driver raises ClassCastException here.
		return sql.queryScalar(conn, SQL_GET_VALOR_CONFIGURACION_TIMESTAMP, pais.getPaisId(), nombre);
	}
	
	/**
	 * Filters only by country and name, not by group, so a name must be unique within a country
	 * for this to return a single value.
	 */
	private static final String SQL_GET_VALOR = "SELECT VALOR FROM TC_SC_CONFIGURACION WHERE tcsccatpaisid = ? AND NOMBRE = ? ";
	
	/**
	 * Obtiene el valor de una configuracion por su nombre
	 * @param conn
	 * @param nombre
	 * @return
	 * @throws SQLException 
	 */
	public String getValor(Connection conn, String nombre) throws SQLException {
		
		return sql.queryScalar(conn, SQL_GET_VALOR, pais.getPaisId(), nombre);
	}
	
}
