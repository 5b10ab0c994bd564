package com.ericsson.sdr.exceptions;

import com.ericsson.sdr.dto.payment.PaymentExceptionCode;

import java.io.Serializable;

/**
 * This exception represents occurrences during call flows with Payment.
 */
public class PaymentException extends Exception implements Serializable {
	private static final long serialVersionUID = -272205531528849163L;

	/** The code for this exception. */
	private final int messageCode;
	
	/** The message for this exception. */
	private final String messageText;
	
	/**
	 * Creates a {@code PaymentException} with a given {@link PaymentExceptionCode}.
	 * 
	 * @param paymentExceptionCode The code for the exception.
	 */
	public PaymentException(final PaymentExceptionCode paymentExceptionCode) {
		// A null code throws NullPointerException here; getMessage() and messageText always hold
		// the same text.
		super(paymentExceptionCode.getMessage());
		this.messageCode = paymentExceptionCode.getCode();
		this.messageText = paymentExceptionCode.getMessage();
	}
	
	public PaymentException(final PaymentExceptionCode paymentExceptionCode, final Exception exception) {
		// The message comes from the code, not from the wrapped exception, which is kept only as
		// the cause.
		super(paymentExceptionCode.getMessage(), exception);
		this.messageCode = paymentExceptionCode.getCode();
		this.messageText = paymentExceptionCode.getMessage();
	}

	/**
	 * Returns the message code of the exception.
	 * 
	 * @return The message code of the exception.
	 */
	public int getMessageCode() {
		// A numeric code fixed at construction from the PaymentExceptionCode.
		return messageCode;
	}
	
	/**
	 * Returns the message text of the exception.
	 * 
	 * @return The message text of the exception.
	 */
	public String getMessageText() {
		return messageText;
	}
}
