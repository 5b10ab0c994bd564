package com.telefonica.wsdl.globalintegration.soap.basename.v1.sendnotification;

import java.net.URL;

/**
 * Stand-in for the service class of the Notification Gateway client, which these machines lack:
 * it keeps the gateway URL and hands out a port bound to it.
 */
public class SendNotificationBindingQSService {

	private final URL url;

	public SendNotificationBindingQSService(URL url) {
		this.url = url;
	}

	public SendNotificationPortType getSendNotificationBindingQSPort() {
		return new SendNotificationPortType(url);
	}
}
