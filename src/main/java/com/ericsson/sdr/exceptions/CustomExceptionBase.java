/*
 * Checked exception that carries a title and a separate custom message alongside the usual cause;
 * DateRangeException builds on it.
 */
package com.ericsson.sdr.exceptions;

public class CustomExceptionBase extends Exception {

    private final String title;
    private final String customMessage;
    private static final long serialVersionUID = -415131424962960901L;

    /**
     * The text goes only into customMessage, not into the Exception message, so getMessage()
     * returns null here.
     */
    public CustomExceptionBase(String title, String message) {
	super();
	this.customMessage = message;
	this.title = title;
    }

    /**
     * customMessage stays null, and getMessage() falls back to the cause's description.
     */
    public CustomExceptionBase(String title, Throwable cause) {
	super(cause);
	this.customMessage = null;
	this.title = title;
    }

    public CustomExceptionBase(String title, String message, Throwable cause) {
	super(cause);
	this.customMessage = message;
	this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getCustomMessage() {
        return customMessage;
    }

}
