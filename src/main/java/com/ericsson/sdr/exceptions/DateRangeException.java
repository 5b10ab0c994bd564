package com.ericsson.sdr.exceptions;

import java.io.Serializable;

/**
 * The Class DateRangeException.
 */
public class DateRangeException extends CustomExceptionBase implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -8217518168078814723L;

    /** The Constant TITLE. */
    public static final String TITLE = "Error en rango de fechas";

    /** The Constant FECHA_INICIO_VACIA. */
    public static final String FECHA_INICIO_VACIA = "Fecha inicio no seleccionada, porfavor ingrese la fecha de inicio";

    /** The Constant FECHA_FIN_VACIA. */
    public static final String FECHA_FIN_VACIA = "Fecha fin no seleccionada, porfavor ingrese la fecha de fin";

    /** The Constant FECHA_INICIO_MAYOR. */
    public static final String FECHA_INICIO_MAYOR = "Fecha de inicio no puede ser mayor a fecha fin";

    /** The Constant FECHAS_IGUALES. */
    public static final String FECHAS_IGUALES = "Las fechas no pueden ser iguales";

    /** The Constant RANGO_YA_EXISTE. */
    public static final String RANGO_YA_EXISTE = "El rango de fechas igresado ya existe en el listado";

    /** The Constant RANGOS_TRASLAPADOS. */
    public static final String RANGOS_TRASLAPADOS = "El rango [{0,date,dd/MM/yyyy} - {1,date,dd/MM/yyyy}] coincide "
	    + "con el rango [{2,date,dd/MM/yyyy} - {3,date,dd/MM/yyyy}]";

    /** The Constant FECHA_INICIO_PASADO. */
    public static final String FECHA_INICIO_PASADO = "La fecha de inicio no puede menor a la fecha actual";

    /**
     * Instantiates a new date range exception.
     *
     * @param title
     *            the title
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public DateRangeException(String title, String message, Throwable cause) {
	// Callers pass TITLE together with one of the constants above. RANGOS_TRASLAPADOS holds four
	// MessageFormat date placeholders that must be filled, for example
	// MessageFormat.format(RANGOS_TRASLAPADOS, start1, end1, start2, end2), before it is passed
	// in.
	super(title, message, cause);
    }
}
