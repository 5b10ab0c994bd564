/*
 * Maps a USSDResponse XML document onto flat fields, with the Response element read as plain text.
 * The element names sit on the setters, and JAXB fills the fields through them when unmarshalling.
 */
package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = PaymentServletTag.RESULT_ROOT_TAG)
public class PaymentResponse {
	/**
	 * These use the same element text as the request tags (MSISDN, VoucherPin, DialogueId,
	 * ProviderId, ServiceCode). Missing numeric elements leave the long fields at 0.
	 */
	private long sourceMsisdn;
	private String voucherPin;
	private long dialogueId;
	private long providerId;
	private String serviceCode;
	/**
	 * Raw text of the Response element. QueryLastTransactionResponse and
	 * QueryDailyTotalTransactionResponse bind the same element name to nested objects instead.
	 */
	private String response;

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

	public String getResponse() {
		return response;
	}

	@XmlElement(name = PaymentServletTag.RESULT_RESPONSE_TAG)
	public void setResponse(String response) {
		this.response = response;
	}

}
