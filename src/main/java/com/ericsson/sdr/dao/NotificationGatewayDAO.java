/*
 * Looks up one notification row by id and maps its queue, state and description columns onto a
 * NotificationGatewayDTO. The columns are aliased as request, state and description.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.NotificationGatewayDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;

public class NotificationGatewayDAO extends AbstractDAO {
	
	private static final String SQL_STATUS_NOTIFICATION = "SELECT REQUEST_QUEUE request, STATE state,"
			+ " DESCRIPTION description FROM TC_NGW_NOTIFICATION WHERE ID = ?";

	public NotificationGatewayDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	public NotificationGatewayDTO getNotificationStatus(final Connection conn, long idNotificacion) throws SQLException {
		return sql.queryObject(conn, SQL_STATUS_NOTIFICATION, NotificationGatewayDTO.class, idNotificacion);
	}

}
