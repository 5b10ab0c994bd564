/*
 * Adds three string fields, toNumber, link and monto, to the inherited gateway request; monto is
 * held as text rather than a numeric type, so any formatting is the caller's.
 */
package com.ericsson.sdr.dto.ngw;

public class SMSEnvioFacturaRequest extends NotificationGatewayRequest {

	private String toNumber;
	private String link;
	private String monto;
	
	public String getToNumber() {
		return toNumber;
	}
	public void setToNumber(String toNumber) {
		this.toNumber = toNumber;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getMonto() {
		return monto;
	}
	public void setMonto(String monto) {
		this.monto = monto;
	}
	
}
