/*
 * Declares payment operations: fund transfers, top-ups, balance queries, reversals, and queries of
 * the last transaction and of the daily transaction total. Each takes a request DTO and a JDBC
 * connection supplied by the caller, and reports failure with PaymentException.
 */
package com.ericsson.sdr.service;

import com.ericsson.sdr.dto.payment.FundTransferRequest;
import com.ericsson.sdr.dto.payment.PaymentResponse;
import com.ericsson.sdr.dto.payment.QueryBalanceRequest;
import com.ericsson.sdr.dto.payment.QueryDailyTotalTransactionRequest;
import com.ericsson.sdr.dto.payment.QueryDailyTotalTransactionResponse;
import com.ericsson.sdr.dto.payment.QueryLastTransactionRequest;
import com.ericsson.sdr.dto.payment.QueryLastTransactionResponse;
import com.ericsson.sdr.dto.payment.ReverseRequest;
import com.ericsson.sdr.dto.payment.TopupRequest;
import com.ericsson.sdr.exceptions.PaymentException;

import java.sql.Connection;

public interface PaymentService {
	
	/**
	 * Fund transfer, top-up, balance query and reversal all return the shared PaymentResponse
	 * type.
	 */
	public PaymentResponse fundTransfer(FundTransferRequest request, Connection con) throws PaymentException;
	
	public PaymentResponse topup(TopupRequest request, Connection con) throws PaymentException;
	
	public PaymentResponse queryBalance(QueryBalanceRequest request, Connection con) throws PaymentException;

	public PaymentResponse reverse(ReverseRequest request, Connection con) throws PaymentException;
	
	/**
	 * The two transaction queries return their own response types instead of PaymentResponse.
	 */
	public QueryLastTransactionResponse queryLastTransaction(QueryLastTransactionRequest request, Connection con) throws PaymentException;
	
	public QueryDailyTotalTransactionResponse queryDailyTotalTransaction(QueryDailyTotalTransactionRequest request, Connection conn) throws PaymentException;
}
