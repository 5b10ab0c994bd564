package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlElement;

/**
 * Content of the Response element for the last transaction query.
 */
public class ResponseLastTransaction {

	private String responseCode;

	/**
	 * Null when the reply carries no LastTranDetails element.
	 */
	private TransactionDetail transactionDetail;

	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * The annotation sits on the setter. JAXB binds the getter and setter pair as one property, so
	 * the element name comes from the PaymentServletTag constant, not the method name.
	 */
	@XmlElement(name = PaymentServletTag.RESULT_LAST_TRANSACTION_RESP_CODE_TAG)
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public TransactionDetail getTransactionDetail() {
		return transactionDetail;
	}

	@XmlElement(name = PaymentServletTag.RESULT_LAST_TRANSACTION_TRAN_DETAILS_TAG)
	public void setTransactionDetail(TransactionDetail transactionDetail) {
		this.transactionDetail = transactionDetail;
	}
}
