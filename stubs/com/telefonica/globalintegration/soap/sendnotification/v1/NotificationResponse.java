package com.telefonica.globalintegration.soap.sendnotification.v1;

/**
 * Stand-in for the Notification Gateway reply of the client these machines lack: the id that the
 * gateway gave the notification.
 */
public class NotificationResponse {

	private String id;

	public String getId() {
		return id;
	}

}
