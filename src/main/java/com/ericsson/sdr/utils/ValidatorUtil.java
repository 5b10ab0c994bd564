/*
 * Static checks for date ranges and simple string formats that report problems by throwing
 * DateRangeException or by returning false. validaRangoFechas enforces one well-formed range, and
 * validaTraslapeRangoFechas calls it on both ranges before comparing them, so the overlap logic
 * can rely on non-null dates with each start strictly before its end.
 */
package com.ericsson.sdr.utils;

import com.ericsson.sdr.exceptions.DateRangeException;

import java.text.MessageFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidatorUtil {
	private static final Logger log = LoggerFactory.getLogger(ValidatorUtil.class);

    public static final String REGULAR_EXPRESSION_CEDULA = "/^(PE|E|N|[23456789](?:AV|PI)?|1[0123]?(?:AV|PI)?)-(\\d{1,4})-(\\d{1,5})$/i";
    
    private ValidatorUtil(){}

    /**
     * The checks run in a fixed order and the first failure is the one thrown: a missing start, a
     * missing end, an end before the start, equal dates, then a start in the past when canBePast
     * is false.
     */
    public static void validaRangoFechas(Date fechaInicio, Date fechaFin, boolean canBePast) throws DateRangeException {

        if (fechaInicio == null) {
            throw new DateRangeException(DateRangeException.TITLE,
                    DateRangeException.FECHA_INICIO_VACIA, null);
        }

        if (fechaFin == null) {
            throw new DateRangeException(DateRangeException.TITLE,
                    DateRangeException.FECHA_FIN_VACIA, null);
        }

        if (fechaFin.before(fechaInicio)) {
            throw new DateRangeException(DateRangeException.TITLE,
                    DateRangeException.FECHA_INICIO_MAYOR, null);
        }

        // Reached only when the end is not before the start, so equal dates are rejected here. A
        // range of 10:00 to 10:00 fails with FECHAS_IGUALES, while 10:00 to 09:00 already failed
        // with FECHA_INICIO_MAYOR.
        if (fechaInicio.equals(fechaFin)) {
            throw new DateRangeException(DateRangeException.TITLE,
                    DateRangeException.FECHAS_IGUALES, null);
        }

        // The start is compared with the current time at the moment of the call, so a start a few
        // milliseconds earlier than now is rejected.
        if (!canBePast && fechaInicio.before(new Date())) {
            throw new DateRangeException(DateRangeException.TITLE,
                    DateRangeException.FECHA_INICIO_PASADO, null);
        }
    }

    public static void validaTraslapeRangoFechas(Date fechaInicio1, Date fechaFin1, Date fechaInicio2, Date fechaFin2)
            throws DateRangeException {

        validaRangoFechas(fechaInicio1, fechaFin1, true);
        validaRangoFechas(fechaInicio2, fechaFin2, true);
        Date primerFechaInicio = null;
        Date primerFechaFin = null;
        Date segundaFechaInicio = null;
        Date segundaFechaFin = null;

        // The two ranges are ordered by start so the test below only has to check the later range
        // against the earlier one; identical starts are rejected outright as overlapping.
        if (fechaInicio1.before(fechaInicio2)) {

            primerFechaInicio = fechaInicio1;
            primerFechaFin = fechaFin1;
            segundaFechaInicio = fechaInicio2;
            segundaFechaFin = fechaFin2;
        } else if (fechaInicio1.after(fechaInicio2)) {

            primerFechaInicio = fechaInicio2;
            primerFechaFin = fechaFin2;
            segundaFechaInicio = fechaInicio1;
            segundaFechaFin = fechaFin1;
        } else {
            throw new DateRangeException(DateRangeException.TITLE, MessageFormat.format(DateRangeException.RANGOS_TRASLAPADOS, fechaInicio1, fechaFin1, fechaInicio2, fechaFin2), null);
        }

        // entre
        if ((segundaFechaInicio.after(primerFechaInicio) && segundaFechaInicio.before(primerFechaFin)) || (segundaFechaFin.after(primerFechaInicio) && segundaFechaFin.before(primerFechaFin))) {
            throw new DateRangeException(DateRangeException.TITLE, MessageFormat.format(DateRangeException.RANGOS_TRASLAPADOS, fechaInicio1, fechaFin1, fechaInicio2, fechaFin2), null);
        }

        if (primerFechaInicio.equals(segundaFechaInicio) || primerFechaFin.equals(segundaFechaFin)) {
            throw new DateRangeException(DateRangeException.TITLE, MessageFormat.format(DateRangeException.RANGOS_TRASLAPADOS, fechaInicio1, fechaFin1, fechaInicio2, fechaFin2), null);
        }
    }

    /**
     * Integer.valueOf accepts an optional sign and base-10 digits within int range. "12" returns
     * true, while "12a", "", null and "3000000000" all throw inside the try and return false. Each
     * false result also logs an error with its stack trace.
     */
    public static final boolean isNumeric(String value) {
	    try {
	        Integer.valueOf(value); //Si no genera error entonces es un numerico
	        return true;
	    } catch (Exception e) {
	        log.error("Error de casteo", e);
	        return false;
	    }
	}
    
    /**
     * Only the number of hyphen-separated parts is checked, not their content. "8-123-456" gives
     * three parts and returns true, while "8-123" gives two and returns false. String.split drops
     * trailing empty parts, so "8-123-" also returns false.
     */
    public static boolean idCedulaPanamaValid(String value){
    	if (value != null && !value.isEmpty() && value.split("-").length > 2)
    		return true;
    	 
		return false;
    }
}
