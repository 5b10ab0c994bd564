package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlElement;

/**
 * The Class TransactionDetail.
 */
public class TransactionDetail {

	  /** The status. */
	  private String status;
	  
	  /** The transaction number. */
  	private long transactionNumber;
	  
	  /** The target msisdn. */
	  private long targetMsisdn;
	  
	  /** The transaction date. */
  	private String transactionDate;
	  
	  /** The transaction amount. */
  	private String transactionAmount;
	  
	  /** The currency. */
  	private String currency;
	  
	  /** The transaction type. */
  	private String transactionType;
  	
  	/** The packet code. */
	  private String packetCode;
  	
  	/**
  	 * Gets the status.
  	 *
  	 * @return the status
  	 */
  	public String getStatus() {
		// JAXB maps this class through the annotated setters, so XML element names are set on the
		// setters and not on the fields or getters.
		return status;
	}
  	
  	/**
	   * Sets the status.
	   *
	   * @param status the status to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_STATUS_TAG)
	  public void setStatus(String status) {
			// Bound to the "Status" element; a missing element leaves the field null.
			this.status = status;
		}
  	
  	/**
  	 * Gets the transaction number.
  	 *
  	 * @return the transaction number
  	 */
  	public long getTransactionNumber() {
		return transactionNumber;
	}
  	
  	/**
	   * Sets the transaction number.
	   *
	   * @param transactionNumber the transaction number to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_TRAN_NUMBER_TAG)
	  public void setTransactionNumber(long transactionNumber) {
			// Bound to "TranNumber"; as a primitive long, a missing element leaves 0 rather than
			// null.
			this.transactionNumber = transactionNumber;
		}
  	
  	/**
  	 * Gets the target msisdn.
  	 *
  	 * @return the target msisdn
  	 */
  	public long getTargetMsisdn() {
		return targetMsisdn;
	}
  	
  	/**
	   * Sets the target msisdn.
	   *
	   * @param targetMsisdn the target msisdn to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_SUB_MDN_TAG)
	  public void setTargetMsisdn(long targetMsisdn) {
			// Bound to "SubscriberMDN"; kept as a long, so leading zeros in the number are not
			// preserved, and a missing element reads as 0.
			this.targetMsisdn = targetMsisdn;
		}
  	
  	/**
  	 * Gets the transaction date.
  	 *
  	 * @return the transaction date
  	 */
  	public String getTransactionDate() {
		return transactionDate;
	}
  	
  	/**
	   * Sets the transaction date.
	   *
	   * @param transactionDate the transaction date to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_TRANS_DATE_TAG)
	  public void setTransactionDate(String transactionDate) {
			// Bound to "TranDate" and kept as the raw text, with no date parsing done here.
			this.transactionDate = transactionDate;
		}
  	
  	/**
  	 * Gets the transaction amount.
  	 *
  	 * @return the transaction amount
  	 */
  	public String getTransactionAmount() {
		return transactionAmount;
	}
  	
  	/**
	   * Sets the transaction amount.
	   *
	   * @param transactionAmount the transaction amount to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_AMOUNT_TAG)
	  public void setTransactionAmount(String transactionAmount) {
			// Bound to "TranAmount" as text, so the amount's format is whatever the sender wrote;
			// callers must parse it themselves.
			this.transactionAmount = transactionAmount;
		}
  	
  	/**
  	 * Gets the currency.
  	 *
  	 * @return the currency
  	 */
  	public String getCurrency() {
		return currency;
	}
  	
  	/**
	   * Sets the currency.
	   *
	   * @param currency the currency to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_CURRENCY_TAG)
	  public void setCurrency(String currency) {
			this.currency = currency;
		}
  	
  	/**
  	 * Gets the transaction type.
  	 *
  	 * @return the transaction type
  	 */
  	public String getTransactionType() {
		return transactionType;
	}
  	
  	/**
	   * Sets the transaction type.
	   *
	   * @param transactionType the transaction type to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_TRAN_TYPE_TAG)
	  public void setTransactionType(String transactionType) {
			this.transactionType = transactionType;
		}
  	
  	/**
  	 * Gets the packet code.
  	 *
  	 * @return the packet code
  	 */
  	public String getPacketCode() {
		return packetCode;
	}
  	
  	/**
	   * Sets the packet code.
	   *
	   * @param packetCode the packet code to set
	   */
  	@XmlElement(name=PaymentServletTag.RESULT_LAST_TRANSACTION_PACKET_CODE_TAG)
	  public void setPacketCode(String packetCode) {
			// Bound to "PacketCode"; null when the element is absent.
			this.packetCode = packetCode;
		}
	  
}
