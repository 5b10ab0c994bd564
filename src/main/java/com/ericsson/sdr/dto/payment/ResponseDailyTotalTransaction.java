/*
 * Holds the nested Response block of a daily-total reply: ResponseCode, TotalTrans and
 * TotalTranAmt. It has no root annotation, so it is read only as a child element, as
 * QueryDailyTotalTransactionResponse does.
 */
package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlElement;

public class ResponseDailyTotalTransaction {

	private String responseCode;
	/**
	 * Stays 0 if TotalTrans is absent, since it is a primitive int.
	 */
	private int totalTransactions;
	/**
	 * Kept as the raw TotalTranAmt text; no numeric parsing or currency handling happens here.
	 */
	private String transactionsAmount;

	public String getResponseCode() {
		return responseCode;
	}

	@XmlElement(name = PaymentServletTag.RESULT_TOTAL_TRANS_RESPONSE_CODE_TAG)
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public int getTotalTransactions() {
		return totalTransactions;
	}

	@XmlElement(name = PaymentServletTag.RESULT_TOTAL_TRANS_TOTAL_TRANS_TAG)
	public void setTotalTransactions(int totalTransactions) {
		this.totalTransactions = totalTransactions;
	}

	public String getTransactionsAmount() {
		return transactionsAmount;
	}

	@XmlElement(name = PaymentServletTag.RESULT_TOTAL_TRANS_TOTAL_AMOUNT_TAG)
	public void setTransactionsAmount(String transactionsAmount) {
		this.transactionsAmount = transactionsAmount;
	}
	
	
	
	
	
}
