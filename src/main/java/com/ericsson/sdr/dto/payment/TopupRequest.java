/*
 * Models the top-up request with fixed service code "222". The target number and top-up amount are
 * @XmlTransient, so JAXB leaves them out and writes only the inherited fields.
 */
package com.ericsson.sdr.dto.payment;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * TopUp request
 */
@XmlRootElement(name = PaymentServletTag.ROOT_TAG)
public class TopupRequest  extends PaymentRequest {

	private static final String SERVICE_CODE = "222";
	private long targetMsisdn;
	/**
	 * Null until set. BigDecimal keeps the decimal amount exact.
	 */
	private BigDecimal topupAmount;

	public TopupRequest() {
		super(SERVICE_CODE);
	}
	
	public long getTargetMsisdn() {
		return targetMsisdn;
	}
	
	@XmlTransient
	public void setTargetMsisdn(long targetMsisdn) {
		this.targetMsisdn = targetMsisdn;
	}
	public BigDecimal getTopupAmount() {
		return topupAmount;
	}
	
	@XmlTransient
	public void setTopupAmount(BigDecimal topupAmount) {
		this.topupAmount = topupAmount;
	}
}
