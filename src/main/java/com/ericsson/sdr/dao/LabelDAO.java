/*
 * Loads every label row for one country into a map from name to value. Because the code is parsed
 * as an int, a non-numeric code throws NumberFormatException before the query runs, and a
 * duplicate name keeps the last value read.
 */
package com.ericsson.sdr.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class LabelDAO {
	private static final String GET_COUNTRY_LABEL_SQL = "SELECT name, value FROM tc_sc_label WHERE country_code = ?";
	
	public Map<String, String> getCountryLabels(Connection conn, String pCountryCode) throws SQLException {
		Map<String, String> result = new HashMap<String, String>();
		
		PreparedStatement pst = conn.prepareStatement(GET_COUNTRY_LABEL_SQL);
		try {
			pst.setInt(1, Integer.parseInt(pCountryCode));
			ResultSet rs = pst.executeQuery();
			try {
				while (rs.next()) {
					result.put(rs.getString(1), rs.getString(2));
					
				}
			} finally {
				rs.close();
			}			
		} finally {
			pst.close();
		}
		
		return result;
	}
}
