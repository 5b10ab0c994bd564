/*
 * Fixed error codes and messages for notification-gateway requests; each constant holds a negative
 * int code and a user-facing message.
 */
package com.ericsson.sdr.dto.ngw;

public enum NotificationGatewayExceptionCode {
	
	/**
	 * -10 covers a null request object; the missing-field cases and the database failure use -20
	 * to -25.
	 */
	NULL_DATA(-10, "El objeto petición no puede ser nulo"),
	NO_TEMPLATE(-20, "Debe ingresar el nombre de la plantilla"),
	NO_LINK(-21, "Debe ingresar el link de la factura."),
	NO_COUNTRY(-22, "Debe ingresar el pais"),
	NO_TONUMBER(-23, "Debe ingresar el numero a enviar el sms"),
	NO_VERSION(-24, "Debe ingresar la version de la plantilla"),
	SQLEXCEPTION(-25, "Ocurrio un problema a nivel de Base de Datos");
	
	
	private final int code;
	private final String message;
	
	private NotificationGatewayExceptionCode (final int code, final String message) {
		this.code = code;
		this.message = message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
	
}
