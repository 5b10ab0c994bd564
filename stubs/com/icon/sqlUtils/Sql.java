package com.icon.sqlUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the icon sqlUtils query helper, which these machines lack: only the call that
 * ConfigurationDAO makes. The connection stays open for the caller.
 */
public final class Sql {

	private Sql() {
	}

	/**
	 * Binds the params in order, runs the query and returns its first column as text, one entry
	 * per row. A param that is not a String or a Number is refused with DataTypeSQLException.
	 */
	public static List<String> ejecutaConsultaColumna(Connection conn, String sql, Object[] params)
			throws SQLException, DataTypeSQLException {
		List<String> column = new ArrayList<String>();
		try (PreparedStatement pst = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				if (!(params[i] instanceof String || params[i] instanceof Number)) {
					throw new DataTypeSQLException("Tipo de dato no soportado en el parametro " + (i + 1));
				}
				pst.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = pst.executeQuery()) {
				while (rs.next()) {
					column.add(rs.getString(1));
				}
			}
		}
		return column;
	}
}
