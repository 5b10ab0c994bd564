package com.telefonica.wsdl.globalintegration.soap.basename.v1.sendnotification;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telefonica.globalintegration.header.HeaderInType;
import com.telefonica.globalintegration.soap.sendnotification.v1.NotificationRequest;
import com.telefonica.globalintegration.soap.sendnotification.v1.NotificationResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

/**
 * Stand-in for the port of the Notification Gateway client, which these machines lack. It posts
 * the header and the request as one JSON document {"header": ..., "request": ...} to the service
 * URL and reads back {"id": ...}; any other HTTP status is a MessageFault with the body as message.
 */
public class SendNotificationPortType {

	private static final Gson GSON = new Gson();
	private final URL url;

	SendNotificationPortType(URL url) {
		this.url = url;
	}

	/**
	 * headerOut stands for the reply header of the real client; it is not filled.
	 */
	public NotificationResponse sendNotification(NotificationRequest request, HeaderInType header, Object headerOut)
			throws MessageFault {
		JsonObject body = new JsonObject();
		body.add("header", GSON.toJsonTree(header));
		body.add("request", GSON.toJsonTree(request));
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
			}
			int status = conn.getResponseCode();
			InputStream in = status == HttpURLConnection.HTTP_OK ? conn.getInputStream() : conn.getErrorStream();
			String answer = in == null ? "" : IOUtils.toString(in, StandardCharsets.UTF_8);
			if (status != HttpURLConnection.HTTP_OK) {
				throw new MessageFault(answer);
			}
			return GSON.fromJson(answer, NotificationResponse.class);
		} catch (IOException e) {
			throw new MessageFault(e.getMessage());
		}
	}
}
