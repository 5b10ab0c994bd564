package com.telefonica.wsdl.globalintegration.soap.basename.v1.sendnotification;

/**
 * Stand-in for the fault of the Notification Gateway client, which these machines lack: the
 * gateway refused the notification, or could not be reached; the message says why.
 */
public class MessageFault extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageFault(String message) {
		super(message);
	}
}
