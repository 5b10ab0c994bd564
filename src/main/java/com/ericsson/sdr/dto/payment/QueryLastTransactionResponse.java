/*
 * Reads a USSDResponse whose Response element holds last-transaction details. The top-level values
 * map to flat fields, and Response becomes a nested ResponseLastTransaction. The root name is the
 * same as in PaymentResponse and QueryDailyTotalTransactionResponse, so which class the XML is
 * unmarshalled into decides how Response is parsed.
 */
package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = PaymentServletTag.RESULT_ROOT_TAG)
public class QueryLastTransactionResponse {
	
	/**
	 * Null when the reply carries no Response element, so it must be checked before its contents
	 * are read.
	 */
	private ResponseLastTransaction responseLastTransaction;

	private long sourceMsisdn;
	private String voucherPin;
	private long dialogueId;
	private long providerId;
	private String serviceCode;

	public long getSourceMsisdn() {
		return sourceMsisdn;
	}

	@XmlElement(name = PaymentServletTag.RESULT_MSISDN_TAG)
	public void setSourceMsisdn(long sourceMsisdn) {
		this.sourceMsisdn = sourceMsisdn;
	}

	public String getVoucherPin() {
		return voucherPin;
	}
	@XmlElement(name = PaymentServletTag.RESULT_VOUCHER_PIN_TAG)
	public void setVoucherPin(String pinCode) {
		this.voucherPin = pinCode;
	}
	public long getDialogueId() {
		return dialogueId;
	}

	@XmlElement(name = PaymentServletTag.RESULT_DIALOGUEID_TAG)
	public void setDialogueId(long dialogueId) {
		this.dialogueId = dialogueId;
	}

	public long getProviderId() {
		return providerId;
	}

	@XmlElement(name = PaymentServletTag.RESULT_PROVIDERID_TAG)
	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}
	
	public String getServiceCode() {
		return serviceCode;
	}

	@XmlElement(name = PaymentServletTag.RESULT_SERVICE_CODE_TAG)
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public ResponseLastTransaction getResponseLastTransaction() {
		return responseLastTransaction;
	}

	/**
	 * Bound to the same Response tag that PaymentResponse reads as a plain string. Here JAXB
	 * parses its children into the nested object instead.
	 */
	@XmlElement(name = PaymentServletTag.RESULT_RESPONSE_TAG)
	public void setResponseLastTransaction(ResponseLastTransaction responseLastTransaction) {
		this.responseLastTransaction = responseLastTransaction;
	}

}
