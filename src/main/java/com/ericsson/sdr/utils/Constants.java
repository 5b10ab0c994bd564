/*
 * Holds shared string constants; the private constructor stops anyone from creating an instance of
 * the class.
 */
package com.ericsson.sdr.utils;

public class Constants {
	public static final String PAYMENT_SUCCESS_RESULT = "00";
	public static final String TIPO_SIDRA = "TIPO_SIDRA";
	public static final String TIPO_FS = "FS";
	public static final String TIPO_SCL = "SCL";
	
	private Constants(){}
}
