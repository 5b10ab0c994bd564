/*
 * Catalogue of error codes, each paired with fixed Spanish message text for the payment flow.
 * Codes below zero carry messages about missing request data, XML format problems, database,
 * configuration and URL errors, and the payment system not answering. Codes from one up follow the
 * PAYMENT CODES comment and pair numeric result codes with their text. Each constant only stores
 * its code and message. Nothing here throws, validates or maps a code to a constant; that happens
 * wherever the enum is used.
 */
package com.ericsson.sdr.dto.payment;

public enum PaymentExceptionCode {
	/**
	 * Codes -20 to -24 name the request values PaymentRequest and its subclasses carry: source
	 * number, pin, country, target number and amount. CONF_ERROR (-28) refers to the dialogue and
	 * provider ids PaymentRequest sends. XML_FORMAT_ERROR (-26) and XML_FORMAT_ERR_RES (-31)
	 * separate a format problem in the request from one in the reply. EXTERNAL_ERROR_PM (-25)
	 * covers an unexpected error or bad URL when reaching Payment. BAD_PAYMENT_RESPONSE (-32)
	 * covers Payment not answering at all.
	 */
	NULL_DATA(-10, "El objeto petición no puede ser nulo"), NO_SOURCE_MSISDN(-20,
			"Debe ingresar un número de teléfono origen"), NO_PIN(-21,
					"Debe ingresar el pin del distribuidor"), NO_COUNTRY(-22,
							"Debe especificar un pais válido"), NO_TARGET_MSISDN(-23,
									"Debe ingresar el número de teléfono a transferir saldo"), INVALID_AMOUNT(-24,
											"Monto de la operacion no válido"), XML_FORMAT_ERROR(-26,
													"Ocurrio un error de formato en petición, validar si el formato de XML en payment no ha cambiado"), EXTERNAL_ERROR_PM(
															-25,
															"Ocurrio un error inesperado al comunicarse con Payment o la URL no es valida, intente mas tarde"), EXTERNAL_ERROR_DB(
																	-27,
																	"Ocurrio un error interno en la base de datos, intente mas tarde"), CONF_ERROR(
																			-28,
																			"Ocurrio un error de configuracion, revise si la DIALOGUE_ID y PROVIDER_ID se encuentran configurados en BD"), EMPTY_URL(
																					-29,
																					"URL de servlet vacia o nula, verifique la configuracion regional"), INVALID_PM_TRAN_NO(
																							-30,
																							"Número de transacción de la recarga no válido o vacío"), XML_FORMAT_ERR_RES(
																									-31,
																									"Ocurrió un error de formato en respuesta, validar si el formato de XML en payment no ha cambiado"), BAD_PAYMENT_RESPONSE(
																											-32,
																											"Payment no ha respondido, favor validar si Payment se encuentra en línea"),

	// PAYMENT CODES
	PAYMENT_1(1, "MDN Suscriptor no válido"), PAYMENT_2(2, "Denominación no válida"), PAYMENT_3(3,
			"Cantidad no está dentro del rango permitido"), PAYMENT_4(4,
					"Identidad socio no válido (jubilados, inactivo, fraude o suspendido)"), PAYMENT_5(5,
							"Fraude violación de las reglas"), PAYMENT_8(8, "Cantidad no válida"), PAYMENT_9(9,
									"Transacción ya reversada"), PAYMENT_11(11, "Prefijo no definido"), PAYMENT_15(15,
											"Agente de facturación no está activo"), PAYMENT_16(16,
													"Canal no está asociado al distribuidor"), PAYMENT_18(
															18,
															"Sistema de facturación: No es un suscriptor válido"), PAYMENT_19(
																	19,
																	"Sistema de facturación: el suscriptor no está suspendido"), PAYMENT_20(
																			20,
																			"Error de sistema de facturación"), PAYMENT_21(
																					21,
																					"Error general (no definido)"), PAYMENT_22(
																							22,
																							"longitud de MDN no válida"), PAYMENT_23(
																									23,
																									"Denominación no válida"), PAYMENT_27(
																											27,
																											"Fondos insuficiente"), PAYMENT_33(
																													33,
																													"Transacción original no existe para Inversión"), PAYMENT_35(
																															35,
																															"Los tipos de cambio no están definidos"), PAYMENT_37(
																																	37,
																																	"Denominación inactivo"), PAYMENT_38(
																																			38,
																																			"No hay fondos disponibles con el distribuidor"), PAYMENT_40(
																																					40,
																																					"Fraude violación de las reglas"), PAYMENT_42(
																																							42,
																																							"Inválida denominación Pin"), PAYMENT_43(
																																									43,
																																									"Socio válido o no existe o no en la jerarquía de los Padres"), PAYMENT_47(
																																											47,
																																											"Sistema de facturación en línea"), PAYMENT_57(
																																													57,
																																													"PM Tiempo de espera"), PAYMENT_58(
																																															58,
																																															"Tiempo de espera del sistema de facturación"), PAYMENT_66(
																																																	66,
																																																	"Contraseña no válida"), PAYMENT_68(
																																																			68,
																																																			"Iniciado por el fraude de abonado"), PAYMENT_70(
																																																					70,
																																																					"Iniciado suscriptor no válido MDN"), PAYMENT_84(
																																																							84,
																																																							"Usuario bloqueado"), PAYMENT_85(
																																																									85,
																																																									"Contraseña ha caducado"), PAYMENT_98(
																																																											98,
																																																											"No se encontraron datos - en la investigación de la última transacción"), PAYMENT_99(
																																																													99,
																																																													"Desconexión por tiempo Payment manager (No hay respuesta del sistema de facturación)"), PAYMENT_102(
																																																															102,
																																																															"Utilice su propio Fondo y banderas de transferencia Lateral no está habilitada para el vendedor de fuente"), PAYMENT_103(
																																																																	103,
																																																																	"Utilizar bandera de fondos propios no está habilitada para las personal de ventas de destino"), PAYMENT_115(
																																																																			115,
																																																																			"ID de Distribuidor es nulo o espacios en blanco o contiene caracteres especiales o No Elegible para transferencia de fondos"), PAYMENT_116(
																																																																					116,
																																																																					"Socio no válido o no existe o no está en jerarquía de padres o no elegibles para Transferencia de Fondos"), PAYMENT_118(
																																																																							118,
																																																																							"Socio de destino no válido o no existe o no elegible para transferencia de fondos"), PAYMENT_121(
																																																																									121,
																																																																									"Socio no está asociada con servicio de recargar inversión"), PAYMENT_125(
																																																																											125,
																																																																											"Moneda de origen y destino debe ser la misma"), PAYMENT_127(
																																																																													127,
																																																																													"Código de paquete no válido"), PAYMENT_128(
																																																																															128,
																																																																															"Validez de paquete no se inicia"), PAYMENT_129(
																																																																																	129,
																																																																																	"Paquete ha caducado"), PAYMENT_199(
																																																																																			199,
																																																																																			"Solicitud de USSD No Válida / formato de solicitud no válido"), PAYMENT_201(
																																																																																					201,
																																																																																					"MSISDN no válido (USSD inició MDN)"), PAYMENT_202(
																																																																																							202,
																																																																																							"Distribuidor de origen No Válido /socio (MDN o ID de socio)"), PAYMENT_203(
																																																																																									203,
																																																																																									"Distribuidor de Destino no válido /socio (MDN o ID de socio)"), PAYMENT_204(
																																																																																											204,
																																																																																											"Cantidad no válida"), PAYMENT_205(
																																																																																													205,
																																																																																													"No válida o No valor contraseña"), PAYMENT_206(
																																																																																															206,
																																																																																															"No válido o No número de suscriptor"), PAYMENT_207(
																																																																																																	207,
																																																																																																	"No válido o No Número de destino"), PAYMENT_208(
																																																																																																			208,
																																																																																																			"No válido o No ID diálogo"), PAYMENT_209(
																																																																																																					209,
																																																																																																					"No válida o No Vale de Pin"), PAYMENT_210(
																																																																																																							210,
																																																																																																							"No válido o No ID de servicio"), PAYMENT_211(
																																																																																																									211,
																																																																																																									"No válido o No ID de proveedor"), PAYMENT_212(
																																																																																																											212,
																																																																																																											"ID de la transacción no válida"), PAYMENT_213(
																																																																																																													213,
																																																																																																													"Origen y socios de destino son los mismos"), PAYMENT_214(
																																																																																																															214,
																																																																																																															"Código de paquete no está en el rango"), PAYMENT_999(
																																																																																																																	999,
																																																																																																																	"ID de servicio desconocido");

	/**
	 * Codes are unique across the constants but not contiguous; for example 6, 7, 10 and 100 have
	 * no constant. Turning an int from a reply back into a constant means scanning values() and
	 * comparing getCode(), with a fallback for unlisted codes.
	 */
	private final int code;
	/**
	 * Several messages repeat under different codes: PAYMENT_2 and PAYMENT_23, PAYMENT_5 and
	 * PAYMENT_40, PAYMENT_8 and PAYMENT_204. So a message cannot identify a constant; only the
	 * code can.
	 */
	private final String message;

	/**
	 * Enum constructors are implicitly private. Both fields are final, so each constant's code and
	 * message are fixed once the enum class initialises.
	 */
	private PaymentExceptionCode(int code, String message) {
		// The language does not enforce distinct codes. A new constant must use an unused number,
		// or a scan of values() would stop at whichever duplicate is declared first.
		this.code = code;
		this.message = message;
	}

	/**
	 * Returns the signed code. A caller can split local failures from payment results by sign,
	 * because the first block's codes are all negative and the PAYMENT block's are all positive.
	 * Declaration order is not numeric order: -26 is declared before -25, so ordinal() or values()
	 * order must not be used to sort by code.
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Returns the declared Spanish text unchanged. No locale lookup or formatting happens, so
	 * every caller gets the same string for a given constant.
	 */
	public String getMessage() {
		return message;
	}

}
