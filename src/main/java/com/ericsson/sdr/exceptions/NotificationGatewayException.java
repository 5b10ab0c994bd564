package com.ericsson.sdr.exceptions;

import com.ericsson.sdr.dto.ngw.NotificationGatewayExceptionCode;

import java.io.Serializable;

/**
 * This exception represents occurrences during call flows with NotificationGW.
 */
public class NotificationGatewayException extends Exception implements Serializable {

	private static final long serialVersionUID = -3437135381943557767L;

	/** The code for this exception. */
	private final int messageCode;

	/** The message for this exception. */
	private final String messageText;

	public NotificationGatewayException(final NotificationGatewayExceptionCode notificationGatewayExceptionCode) {
		// The code object must not be null; its message becomes both getMessage() and messageText,
		// so the two always match.
		super(notificationGatewayExceptionCode.getMessage());
		this.messageCode = notificationGatewayExceptionCode.getCode();
		this.messageText = notificationGatewayExceptionCode.getMessage();
	}

	public NotificationGatewayException(final NotificationGatewayExceptionCode notificationGatewayExceptionCode,
			final Exception exception) {
		// The exception is wrapped as the cause, while the message comes from the code and not
		// from the cause.
		super(notificationGatewayExceptionCode.getMessage(), exception);
		this.messageCode = notificationGatewayExceptionCode.getCode();
		this.messageText = notificationGatewayExceptionCode.getMessage();
	}

	/**
	 * Returns the message code of the exception.
	 * 
	 * @return The message code of the exception.
	 */
	public int getMessageCode() {
		// A numeric code copied from the NotificationGatewayExceptionCode given at construction.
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
