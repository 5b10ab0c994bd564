/*
 * Drives PaymentServiceImpl against a local payment servlet started and stopped around each test,
 * with the country's payment settings stored as PAYMENT_CONFIG rows in TC_SC_CONFIGURACION. The
 * pais helper writes those rows and returns a PaisDTO for id 2, while request, topup and balance
 * fill the common fields of each request. The tests cover balances and response codes after a
 * sequence of operations, and input validation before any call. They also cover errors raised as
 * PaymentException whose message code matches a PaymentExceptionCode.
 */
package com.ericsson.sdr.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.sdr.dao.DbTest;
import com.ericsson.sdr.dto.PaisDTO;
import com.ericsson.sdr.dto.payment.FundTransferRequest;
import com.ericsson.sdr.dto.payment.PaymentExceptionCode;
import com.ericsson.sdr.dto.payment.PaymentRequest;
import com.ericsson.sdr.dto.payment.QueryBalanceRequest;
import com.ericsson.sdr.dto.payment.QueryDailyTotalTransactionRequest;
import com.ericsson.sdr.dto.payment.QueryDailyTotalTransactionResponse;
import com.ericsson.sdr.dto.payment.QueryLastTransactionRequest;
import com.ericsson.sdr.dto.payment.ReverseRequest;
import com.ericsson.sdr.dto.payment.TopupRequest;
import com.ericsson.sdr.dto.payment.TransactionDetail;
import com.ericsson.sdr.exceptions.PaymentException;

import java.math.BigDecimal;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import standin.PaymentServlet;

/**
 * Payments through PaymentServiceImpl, against the payment-servlet stand-in.
 */
class PaymentsTest extends DbTest {

	/**
	 * These are the source and target numbers used in every request; only the source is credited
	 * on the servlet.
	 */
	private static final long DISTRIBUIDOR = 50370001111L;
	private static final long CLIENTE = 50370002222L;

	private final PaymentService service = new PaymentServiceImpl();
	private PaymentServlet servlet;

	@BeforeEach
	void servlet() throws Exception {
		servlet = PaymentServlet.start();
	}

	@AfterEach
	void stopServlet() {
		servlet.stop();
	}

	/** A country whose PAYMENT_CONFIG rows hold these values; each instance has its own cached configuration. */
	private PaisDTO pais(String url, String providerId) throws Exception {
		int id = 2;
		// All configuration rows are deleted first, so each call replaces the previous settings.
		exec("DELETE FROM TC_SC_CONFIGURACION");
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (?, 'PAYMENT_CONFIG', 'URL', ?, 'ALTA')", id, url);
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (?, 'PAYMENT_CONFIG', 'PROVIDER_ID', ?, 'ALTA')", id, providerId);
		// The dialogue id is fixed; only the URL and the provider id vary between tests.
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (?, 'PAYMENT_CONFIG', 'DIALOGUE_ID', '77', 'ALTA')", id);
		PaisDTO pais = new PaisDTO();
		pais.setTcscCatPaisId(new BigDecimal(id));
		return pais;
	}

	/**
	 * The method is generic over the request type so the caller keeps the concrete type for its
	 * own setters.
	 */
	private <T extends PaymentRequest> T request(T req, PaisDTO pais) {
		req.setSourceMsisdn(DISTRIBUIDOR);
		req.setPin("1234");
		req.setCountry(pais);
		return req;
	}

	private TopupRequest topup(PaisDTO pais, String monto) {
		TopupRequest topup = request(new TopupRequest(), pais);
		topup.setTargetMsisdn(CLIENTE);
		topup.setTopupAmount(new BigDecimal(monto));
		return topup;
	}

	private String balance(PaisDTO pais, long msisdn) throws PaymentException {
		QueryBalanceRequest query = request(new QueryBalanceRequest(), pais);
		query.setTargetMsisdn(msisdn);
		// Balances come back as strings with two decimals.
		return service.queryBalance(query, conn).getResponse();
	}

	@Test
	void topsUpTransfersReversesAndReportsTheDay() throws Exception {
		PaisDTO pais = pais(servlet.url(), "5");
		servlet.credit(DISTRIBUIDOR, new BigDecimal(100));
		// "00" is the success code; after the topup the source holds 100 - 10.50 = 89.50.
		assertEquals("00", service.topup(topup(pais, "10.5"), conn).getResponse());
		assertEquals("10.50", balance(pais, CLIENTE));

		FundTransferRequest transfer = request(new FundTransferRequest(), pais);
		transfer.setTargetMsisdn(50370003333L);
		transfer.setTransferAmount(new BigDecimal(20));
		assertEquals("00", service.fundTransfer(transfer, conn).getResponse());
		// The transfer leaves 89.50 - 20 = 69.50.
		assertEquals("69.50", balance(pais, DISTRIBUIDOR));

		// The last transaction is the transfer, and its number drives the reversal below.
		TransactionDetail ultima = service.queryLastTransaction(request(new QueryLastTransactionRequest(), pais), conn)
				.getResponseLastTransaction().getTransactionDetail();
		assertEquals(50370003333L, ultima.getTargetMsisdn());
		assertEquals("20.00", ultima.getTransactionAmount());

		ReverseRequest reverse = request(new ReverseRequest(), pais);
		reverse.setPaymentTransactionNumber(ultima.getTransactionNumber());
		reverse.setAmount(new BigDecimal(20));
		assertEquals("00", service.reverse(reverse, conn).getResponse());
		// Reversing returns the 20: 69.50 + 20 = 89.50.
		assertEquals("89.50", balance(pais, DISTRIBUIDOR));

		QueryDailyTotalTransactionResponse dia = service
				.queryDailyTotalTransaction(request(new QueryDailyTotalTransactionRequest(), pais), conn);
		// Only one of the three operations, the topup of 10.50, is counted in the daily total.
		assertEquals(1, dia.getResponseTotalTrnsaction().getTotalTransactions());
		assertEquals("10.50", dia.getResponseTotalTrnsaction().getTransactionsAmount());
	}

	private static void fails(PaymentExceptionCode code, Executable call) {
		// The thrown exception's message code must equal the code's string.
		assertEquals(code.getCode(), assertThrows(PaymentException.class, call).getMessageCode());
	}

	@Test
	void requestsAreValidatedBeforeAnythingIsSent() throws Exception {
		PaisDTO pais = pais(servlet.url(), "5");
		// Each call breaks one field and expects its own code: null request, source 0, blank PIN,
		// no country, target 0, negative amount, then a reversal without a transaction number.
		fails(PaymentExceptionCode.NULL_DATA, () -> service.topup(null, conn));
		TopupRequest sinOrigen = topup(pais, "1");
		sinOrigen.setSourceMsisdn(0);
		fails(PaymentExceptionCode.NO_SOURCE_MSISDN, () -> service.topup(sinOrigen, conn));
		TopupRequest sinPin = topup(pais, "1");
		sinPin.setPin(" ");
		fails(PaymentExceptionCode.NO_PIN, () -> service.topup(sinPin, conn));
		fails(PaymentExceptionCode.NO_COUNTRY, () -> service.topup(topup(null, "1"), conn));
		TopupRequest sinDestino = topup(pais, "1");
		sinDestino.setTargetMsisdn(0);
		fails(PaymentExceptionCode.NO_TARGET_MSISDN, () -> service.topup(sinDestino, conn));
		fails(PaymentExceptionCode.INVALID_AMOUNT, () -> service.topup(topup(pais, "-1"), conn));
		ReverseRequest sinNumero = request(new ReverseRequest(), pais);
		sinNumero.setAmount(BigDecimal.ONE);
		fails(PaymentExceptionCode.INVALID_PM_TRAN_NO, () -> service.reverse(sinNumero, conn));
	}

	@Test
	void refusalsOfTheServletAreRaisedAsTheirCode() throws Exception {
		PaisDTO pais = pais(servlet.url(), "5");
		// Without crediting the source first, the servlet refuses the topup, and its code is
		// raised as PAYMENT_27.
		fails(PaymentExceptionCode.PAYMENT_27, () -> service.topup(topup(pais, "1"), conn));
	}

	@Test
	void configurationAndConnectionErrors() throws Exception {
		// An empty URL is caught before any connection is tried.
		fails(PaymentExceptionCode.EMPTY_URL, () -> service.topup(topup(pais("", "5"), "1"), conn));
		// A provider id that is not a number is reported as a configuration error.
		fails(PaymentExceptionCode.CONF_ERROR, () -> service.topup(topup(pais(servlet.url(), "cinco"), "1"), conn));
		int libre;
		// Binding port 0 picks a free port that is closed at once, so the URL points at a port
		// nothing is expected to listen on and the connection fails.
		try (ServerSocket socket = new ServerSocket(0)) {
			libre = socket.getLocalPort();
		}
		String nadie = "http://127.0.0.1:" + libre + "/payment";
		fails(PaymentExceptionCode.EXTERNAL_ERROR_PM, () -> service.topup(topup(pais(nadie, "5"), "1"), conn));
	}
}
