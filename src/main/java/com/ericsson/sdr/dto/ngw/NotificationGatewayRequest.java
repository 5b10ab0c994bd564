package com.ericsson.sdr.dto.ngw;

import java.io.Serializable;

/**
 * Base of the Notification Gateway requests: the country whose configuration is used, named as in
 * NotificationGatewayCountry (SV, PA, GT, CR, NI).
 */
public class NotificationGatewayRequest implements Serializable {

	private static final long serialVersionUID = -1285740196640215338L;

	/**
	 * A plain String: nothing here checks it against the listed codes, and null is stored as is.
	 */
	private String country;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
