/*
 * Holds the gateway reply as two strings, a transaction identifier and a message, with setters for
 * filling it and a toString that prints both.
 */
package com.ericsson.sdr.dto.ngw;

import java.io.Serializable;

/**
 * Response DTO for Notification Gateway operations
 *
 */
public class NotificationGatewayResponse implements Serializable {

	private static final long serialVersionUID = 6193019160908730615L;

	/**
	 * Both fields stay null until set; toString then prints the literal text null.
	 */
	private String idTransaccion;

	private String message;

	public String getIdTransaccion() {
		return idTransaccion;
	}

	public void setIdTransaccion(String idTransaccion) {
		this.idTransaccion = idTransaccion;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("NotificationGatewayResponse [idTransaccion=").append(idTransaccion)
				.append(", message=").append(message).append("]").toString();
	}
	
}
