/*
 * Serializable bean of three Strings, a request, a state and a description, each with a plain
 * getter/setter.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;

/**
 * Estado de una notificacion en TC_NGW_NOTIFICATION.
 */
public class NotificationGatewayDTO implements Serializable {

	/**
	 * Fixed stream version for serialization.
	 */
	private static final long serialVersionUID = -6471720958331024383L;

	private String request;
	/**
	 * The state is free text, so this class accepts any value and leaves checking it to callers.
	 */
	private String state;
	private String description;

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
