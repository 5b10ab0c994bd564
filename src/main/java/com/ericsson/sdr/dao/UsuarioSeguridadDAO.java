package com.ericsson.sdr.dao;

import com.ericsson.sdr.utils.SQL;

import java.sql.Connection;
import java.sql.SQLException;

public class UsuarioSeguridadDAO {
	
	/**
	 * Matches by USUARIO, so every row with that name gets the new creator.
	 */
	public static final String SQL_UPDATE_USUARIO = "UPDATE sec_usuario  SET CREADO_POR=?  WHERE USUARIO=? ";
	protected final SQL sql  = new SQL(true);
	
	/**
	 * Metodo que permite actualizar el usuario creador (CREADO_POR) de un usuario
	 * @param usuariologeado
	 * @param username
	 * @throws SQLException
	 */
	public boolean editusuario(Connection seguridad, String usuariologeado, String username)throws SQLException{
		
		/**
		 * Asigna el nombre del usuario logeado como creador del usuario indicado
		 */
		if (sql.dml(seguridad, SQL_UPDATE_USUARIO , usuariologeado, username) > 0){
			return true;
		}
		return false;	
	}
}
