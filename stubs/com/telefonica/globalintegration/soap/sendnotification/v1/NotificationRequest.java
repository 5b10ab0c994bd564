package com.telefonica.globalintegration.soap.sendnotification.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Notification Gateway request of the client these machines lack: its templates.
 */
public class NotificationRequest {

	private final List<NotificationTemplate> notificationTemplate = new ArrayList<NotificationTemplate>();

	/**
	 * The live list: callers add to it.
	 */
	public List<NotificationTemplate> getNotificationTemplate() {
		return notificationTemplate;
	}

}
