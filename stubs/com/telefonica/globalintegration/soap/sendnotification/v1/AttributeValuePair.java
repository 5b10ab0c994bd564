package com.telefonica.globalintegration.soap.sendnotification.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a template attribute of the Notification Gateway client these machines lack: a name
 * and its values.
 */
public class AttributeValuePair {

	private String attributeName;
	private final List<String> attributeValue = new ArrayList<String>();

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * The live list: callers add to it.
	 */
	public List<String> getAttributeValue() {
		return attributeValue;
	}

}
