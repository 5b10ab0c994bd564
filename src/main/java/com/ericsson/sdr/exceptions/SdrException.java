package com.ericsson.sdr.exceptions;

/**
 * The exceptions of the modules
 *
 */



public class SdrException extends Exception {
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new sdr exception.
	 */
	public SdrException() {
		// Base checked exception; module exceptions such as ComisionException extend it, so
		// catching it also catches them.
		super();
	}

	/**
	 * Constructor of the exceptions
	 *
	 * @param message
	 *            the message
	 */
	public SdrException(String message) {
		super(message);
	}

	/**
	 * Instantiates a new sdr exception.
	 *
	 * @param cause
	 *            the cause
	 */
	public SdrException(Throwable cause) {
		// With only a cause, getMessage() falls back to cause.toString(), or null when the cause
		// is null.
		super(cause);

	}

	/**
	 * Instantiates a new sdr exception.
	 *
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause
	 */
	public SdrException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Instantiates a new sdr exception.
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
	public SdrException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		// Disabling writableStackTrace skips stack capture, which helps when exceptions are used
		// for control flow.
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
