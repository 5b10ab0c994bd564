/*
 * Pairs each of five gateway countries with a numeric code and a string; the codes don't follow
 * declaration order, so SV, declared first, has code 2.
 */
package com.ericsson.sdr.dto.ngw;

public enum NotificationGatewayCountry {
	
	SV(2, "SV"),
	PA(5, "PA"),
	GT(1,"GT"),
	CR(3,"CR"),
	NI(4,"NI");
	
	private final long code;
	private final String country;
	private NotificationGatewayCountry(final int code, final String country) {
		this.code = code;
		this.country = country;
	}
	
	public long getCode() {
		return code;
	}
	
	public String getCountry() {
		return country;
	}
	
}
