/*
 * Holds the XML element names used in the JAXB annotations of the request and response classes.
 * Annotation attributes must be compile-time constants, so these have to stay static final String
 * literals. The private constructor stops the class from being instantiated.
 */
package com.ericsson.sdr.dto.payment;

public class PaymentServletTag {
	private PaymentServletTag() {}
	
	//Request Tags
	public static final String ROOT_TAG = "USSDRequest";
	/**
	 * Every PaymentRequest subclass shares the USSDRequest root and writes the same elements, so
	 * the ServiceCode value is what tells one request type's XML from another's.
	 */
	public static final String MSISDN_TAG = "MSISDN";
	public static final String VOUCHERPIN_TAG = "VoucherPin";
	public static final String DIALOGUEID_TAG = "DialogueId";
	public static final String PROVIDERID_TAG = "ProviderId";
	public static final String SERVICECODE_TAG = "ServiceCode";

	public static final String RESPONSE_TAG = "Response";
	
	//Response Tags
	public static final String RESPONSE_CODE_TAG = "ResponseCode";
	
	
	//Result Tags
	public static final String RESULT_ROOT_TAG = "USSDResponse";
	/**
	 * The response names repeat the request names' text, but as separate constants. Changing one
	 * does not change its twin, so both must be kept in step.
	 */
	public static final String RESULT_MSISDN_TAG = "MSISDN";
	public static final String RESULT_VOUCHER_PIN_TAG = "VoucherPin";
	public static final String RESULT_DIALOGUEID_TAG = "DialogueId";
	public static final String RESULT_PROVIDERID_TAG = "ProviderId";
	public static final String RESULT_SERVICE_CODE_TAG = "ServiceCode";

	public static final String RESULT_RESPONSE_TAG = "Response";
	
	
	//Last Transaction Tags Response
	public static final String RESULT_LAST_TRANSACTION_RESULT_TAG = "Response";
	
	public static final String RESULT_LAST_TRANSACTION_RESP_CODE_TAG = "ResponseCode";
	
	public static final String RESULT_LAST_TRANSACTION_TRAN_DETAILS_TAG = "LastTranDetails";
	
	public static final String RESULT_LAST_TRANSACTION_STATUS_TAG = "Status";
	
	public static final String RESULT_LAST_TRANSACTION_TRAN_NUMBER_TAG = "TranNumber";
	
	public static final String RESULT_LAST_TRANSACTION_SUB_MDN_TAG = "SubscriberMDN";
	
	public static final String RESULT_LAST_TRANSACTION_TRANS_DATE_TAG = "TranDate";
	
	public static final String RESULT_LAST_TRANSACTION_AMOUNT_TAG = "TranAmount";
	
	public static final String RESULT_LAST_TRANSACTION_CURRENCY_TAG = "Currency";
	
	public static final String RESULT_LAST_TRANSACTION_TRAN_TYPE_TAG = "TranType";
	
	public static final String RESULT_LAST_TRANSACTION_PACKET_CODE_TAG = "PacketCode";

	//Total Trans Tags Response
	public static final String RESULT_TOTAL_TRANS_RESPONSE_TAG = "Response";
	
	public static final String RESULT_TOTAL_TRANS_RESPONSE_CODE_TAG = "ResponseCode";
	
	public static final String RESULT_TOTAL_TRANS_TOTAL_TRANS_TAG = "TotalTrans";
	
	public static final String RESULT_TOTAL_TRANS_TOTAL_AMOUNT_TAG = "TotalTranAmt";
	
}
