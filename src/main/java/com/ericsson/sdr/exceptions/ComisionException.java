package com.ericsson.sdr.exceptions;

/**
 * La clase <code>ComisionException</code> Se usa para estructurar las
 * excepciones para el modulo de comisiones
 */
public class ComisionException extends SdrException {

    /**
     * Checked exception for the commission module; callers must declare it or catch it, and it can
     * be caught as SdrException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Class Mensajes.
     */
    public class Mensajes {
	/**
	 * Instantiates a new mensajes.
	 */
	private Mensajes() {
	}

	/** The Constant INVALID_DTS_ID. */
	public final static String INVALID_DTS_ID = "Id del dts invalido";

	/** The Constant INVALID_COMISSION_NAME. */
	public final static String INVALID_COMISSION_NAME = "Nombre de la comisión invalido";

	/** The Constant INVALID_COMISSION_DESCRIPTION. */
	public final static String INVALID_COMISSION_DESCRIPTION = "Decripción de la comisión invalida";

	/** The Constant INVALID_COMISSION_AMOUNT. */
	public final static String INVALID_COMISSION_AMOUNT = "Monto de la comision invalido";

	/** The Constant INVALID_COMISSION_STATUS. */
	public final static String INVALID_COMISSION_STATUS = "Estado de la comision invalido";

	/** The Constant INVALID_COMISSION_CREATED_BY. */
	public final static String INVALID_COMISSION_CREATED_BY = "Usuario que crea invalido";

	/** The Constant INVALID_COMISSION_MODIFIED_BY. */
	public final static String INVALID_COMISSION_MODIFIED_BY = "Usuario que modifica invalido";
    }

    /**
     * Instantiates a new comision exception.
     */
    public ComisionException() {
	// No message and no cause, so getMessage() returns null.
	super();
    }

    /**
     * Instantiates a new comision exception.
     *
     * @param message
     *            the message
     */
    public ComisionException(String message) {
	// Intended for one of the Mensajes texts as the message.
	super(message);
    }

    /**
     * Instantiates a new comision exception.
     *
     * @param cause
     *            the cause
     */
    public ComisionException(Throwable cause) {
	// With only a cause, Throwable builds the message from cause.toString(), or leaves it null
	// when the cause is null.
	super(cause);

    }

    /**
     * Instantiates a new comision exception.
     *
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public ComisionException(String message, Throwable cause) {
	// Keeps both the module text and the underlying cause for logging.
	super(message, cause);
    }

    /**
     * Instantiates a new comision exception.
     *
     * @param message
     *            the message
     * @param cause
     *            the cause
     * @param enableSuppression
     *            the enable suppression
     * @param writableStackTrace
     *            the writable stack trace
     */
    public ComisionException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
	// Passing false for writableStackTrace skips stack capture, and passing false for
	// enableSuppression drops suppressed exceptions.
	super(message, cause, enableSuppression, writableStackTrace);
    }

}
