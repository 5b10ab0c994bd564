/*
 * Unchecked exception for bad OLS server responses, so callers need not declare or catch it; each
 * constructor passes straight to the matching RuntimeException one.
 */
package com.ericsson.sdr.exceptions;

/**
 * Exception due to OLS server responses
 * 
 * 
 *
 */
public class InvalidOlsResponse extends RuntimeException {
    private static final long serialVersionUID = 2761115537665671547L;

    public InvalidOlsResponse() {
        super();
    }

    /**
     * Passing false for enableSuppression or writableStackTrace turns off suppressed exceptions or
     * stack trace capture, as Throwable defines.
     */
    public InvalidOlsResponse(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public InvalidOlsResponse(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidOlsResponse(String message) {
        super(message);
    }

    public InvalidOlsResponse(Throwable cause) {
        super(cause);
    }

}
