/*
 * Models the balance-query request with service code "444". Its target number is @XmlTransient, so
 * it never appears in the USSDRequest XML; only the inherited fields do.
 */
package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Query balance request
 */
@XmlRootElement(name = PaymentServletTag.ROOT_TAG)
public class QueryBalanceRequest extends PaymentRequest  {

	private static final String SERVICE_CODE = "444";
	private long targetMsisdn;

	public QueryBalanceRequest() {
		super(SERVICE_CODE);
	}
		
	public long getTargetMsisdn() {
		return targetMsisdn;
	}
	
	@XmlTransient
	public void setTargetMsisdn(long targetMsisdn) {
		this.targetMsisdn = targetMsisdn;
	}
}
