package com.telefonica.globalintegration.soap.sendnotification.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Notification Gateway template of the client these machines lack: its id, version
 * and attribute pairs.
 */
public class NotificationTemplate {

	private String id;
	private String templateVersion;
	private final List<AttributeValuePair> attributeValue = new ArrayList<AttributeValuePair>();

	public void setId(String id) {
		this.id = id;
	}

	public void setTemplateVersion(String templateVersion) {
		this.templateVersion = templateVersion;
	}

	/**
	 * The live list: callers add to it.
	 */
	public List<AttributeValuePair> getAttributeValue() {
		return attributeValue;
	}

}
