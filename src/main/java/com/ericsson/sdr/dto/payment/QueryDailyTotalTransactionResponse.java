/*
 * Reads a USSDResponse whose Response element holds daily totals. The top-level values map to flat
 * fields, and Response is unmarshalled into a ResponseDailyTotalTransaction with its own child
 * elements. The root name is the same as PaymentResponse and QueryLastTransactionResponse, so the
 * root alone does not choose the class. The class the XML is read into decides whether Response is
 * taken as text or as nested elements.
 */
package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = PaymentServletTag.RESULT_ROOT_TAG)
public class QueryDailyTotalTransactionResponse {
	
	/**
	 * Stays null if the reply has no Response element. The result code, count and amount live only
	 * in this nested object, not at the top level.
	 */
	private ResponseDailyTotalTransaction responseTotalTrnsaction;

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

	public ResponseDailyTotalTransaction getResponseTotalTrnsaction() {
		return responseTotalTrnsaction;
	}

	@XmlElement(name = PaymentServletTag.RESULT_RESPONSE_TAG)
	public void setResponseTotalTrnsaction(ResponseDailyTotalTransaction responseTotalTrnsaction) {
		this.responseTotalTrnsaction = responseTotalTrnsaction;
	}

}
