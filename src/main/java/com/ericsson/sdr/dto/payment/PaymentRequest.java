/*
 * Common base for the USSDRequest payloads. JAXB writes the properties whose setters carry
 * @XmlElement (MSISDN, ProviderId, DialogueId, VoucherPin, ServiceCode, Response) and skips pin
 * and country, which are marked @XmlTransient. Subclasses pass a fixed service code to the
 * protected constructor and add their own non-XML fields.
 */
package com.ericsson.sdr.dto.payment;

import com.ericsson.sdr.dto.PaisDTO;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class PaymentRequest {

	private String serviceCode;
	private long sourceMsisdn;
	private long dialogueId;
	private long providerId;
	private String pin;
	private String voucherPin;
	private PaisDTO country;
	private String response;


	/**
	 * Used by every subclass. Response starts as "" rather than null because JAXB omits null
	 * properties, so this makes the Response element appear, empty, in the request.
	 */
	protected PaymentRequest(String serviceCode) {
		this.setServiceCode(serviceCode);
		this.response = "";
	}

	/**
	 * No-argument constructor as JAXB requires. It leaves serviceCode and response null, so both
	 * elements are omitted if this object is marshalled as is.
	 */
	public PaymentRequest() {
	}

	public long getSourceMsisdn() {
		return sourceMsisdn;
	}

	@XmlElement(name = PaymentServletTag.MSISDN_TAG)
	public void setSourceMsisdn(long sourceMsisdn) {
		this.sourceMsisdn = sourceMsisdn;
	}

	public long getProviderId() {
		return providerId;
	}

	@XmlElement(name = PaymentServletTag.PROVIDERID_TAG)
	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public String getPin() {
		return pin;
	}

	@XmlTransient
	public void setPin(String pin) {
		this.pin = pin;
	}

	public PaisDTO getCountry() {
		return country;
	}

	@XmlTransient
	public void setCountry(PaisDTO country) {
		this.country = country;
	}

	public long getDialogueId() {
		return dialogueId;
	}

	@XmlElement(name = PaymentServletTag.DIALOGUEID_TAG)
	public void setDialogueId(long dialogueId) {
		this.dialogueId = dialogueId;
	}

	public String getVoucherPin() {
		return voucherPin;
	}

	@XmlElement(name = PaymentServletTag.VOUCHERPIN_TAG)
	public void setVoucherPin(String voucherPin) {
		this.voucherPin = voucherPin;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	@XmlElement(name = PaymentServletTag.SERVICECODE_TAG)
	private void setServiceCode(String serviceId) {
		this.serviceCode = serviceId;
	}

	public String getResponse() {
		return response;
	}

	@XmlElement(name = PaymentServletTag.RESPONSE_TAG)
	private void setResponse(String response) {
		this.response = response;
	}

}
