/*
 * Models the reversal request with fixed service code "555". The transaction number and amount are
 * @XmlTransient, so only the inherited PaymentRequest fields reach the XML.
 */
package com.ericsson.sdr.dto.payment;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Reverse request
 */
@XmlRootElement(name = PaymentServletTag.ROOT_TAG)
public class ReverseRequest  extends PaymentRequest {

	private static final String SERVICE_CODE = "555";
	/**
	 * Stays 0 when never set, since it is a primitive long.
	 */
	private long paymentTransactionNumber;
	private BigDecimal amount;

	public ReverseRequest() {
		super(SERVICE_CODE);
	}

	public long getPaymentTransactionNumber() {
		return paymentTransactionNumber;
	}
	
	@XmlTransient
	public void setPaymentTransactionNumber(long paymentTransactionNumber) {
		this.paymentTransactionNumber = paymentTransactionNumber;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	@XmlTransient
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
