/*
 * Models the fund-transfer request. The constructor fixes the service code to "111" through
 * PaymentRequest, and the target number and transfer amount are held on the object.
 */
package com.ericsson.sdr.dto.payment;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Fund transfer request
 */
@XmlRootElement(name = PaymentServletTag.ROOT_TAG)
public class FundTransferRequest extends PaymentRequest {

	private static final String SERVICE_CODE = "111";
	private long targetMsisdn;
	private BigDecimal transferAmount;

	public FundTransferRequest() {
		super(SERVICE_CODE);
	}

	public long getTargetMsisdn() {
		return targetMsisdn;
	}

	@XmlTransient
	public void setTargetMsisdn(long targetMsisdn) {
		this.targetMsisdn = targetMsisdn;
	}

	public BigDecimal getTransferAmount() {
		return transferAmount;
	}

	@XmlTransient
	public void setTransferAmount(BigDecimal transferAmount) {
		this.transferAmount = transferAmount;
	}
}
