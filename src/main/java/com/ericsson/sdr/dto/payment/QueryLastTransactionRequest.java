/*
 * Last-transaction query request. It adds nothing but the fixed service code "666" to the
 * PaymentRequest fields.
 */
package com.ericsson.sdr.dto.payment;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = PaymentServletTag.ROOT_TAG)
public class QueryLastTransactionRequest extends PaymentRequest  {

	private static final String SERVICE_CODE = "666";

	public QueryLastTransactionRequest() {
		super(SERVICE_CODE);
	}
		
}
