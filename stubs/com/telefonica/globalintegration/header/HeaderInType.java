package com.telefonica.globalintegration.header;

/**
 * Stand-in for the request header of the Notification Gateway client, which these machines lack:
 * the fields NotificationGatewayServiceImpl sets.
 */
public class HeaderInType {

	private String country;
	private String destination;
	private String lang;
	private String entity;
	private String system;
	private String subsystem;
	private String originator;
	private String userId;
	private String operation;
	private String execId;
	private String timestamp;

	public void setCountry(String country) {
		this.country = country;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}

	public void setOriginator(String originator) {
		this.originator = originator;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setExecId(String execId) {
		this.execId = execId;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

}
