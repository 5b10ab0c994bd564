/*
 * Carries out payment operations by validating a request, writing a star-delimited voucher PIN
 * into it, and posting it as XML to a per-country HTTP endpoint. The operations are fund transfer,
 * top-up, balance query, reversal, and last-transaction and daily-total queries. Each public
 * method runs the shared checks, then its own field checks, then builds the PIN with
 * MessageFormat, then calls sendRequest. sendRequest loads and caches the country's database
 * configuration, stamps dialogue and provider ids, marshals with JAXB, posts over HTTP and
 * unmarshals the reply. The reply's response code is then compared with PaymentExceptionCode, and
 * a matching code is thrown as a PaymentException.
 */
package com.ericsson.sdr.service;

import com.ericsson.sdr.dao.ConfigurationDAO;
import com.ericsson.sdr.dto.PaisDTO;
import com.ericsson.sdr.dto.payment.FundTransferRequest;
import com.ericsson.sdr.dto.payment.PaymentExceptionCode;
import com.ericsson.sdr.dto.payment.PaymentRequest;
import com.ericsson.sdr.dto.payment.PaymentResponse;
import com.ericsson.sdr.dto.payment.QueryBalanceRequest;
import com.ericsson.sdr.dto.payment.QueryDailyTotalTransactionRequest;
import com.ericsson.sdr.dto.payment.QueryDailyTotalTransactionResponse;
import com.ericsson.sdr.dto.payment.QueryLastTransactionRequest;
import com.ericsson.sdr.dto.payment.QueryLastTransactionResponse;
import com.ericsson.sdr.dto.payment.ReverseRequest;
import com.ericsson.sdr.dto.payment.TopupRequest;
import com.ericsson.sdr.exceptions.PaymentException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class PaymentServiceImpl implements PaymentService {

	private static final Logger log = Logger.getLogger(PaymentServiceImpl.class);

	/**
	 * Holds the connection opened by the latest sendToServlet call on this instance; sendRequest's
	 * finally block disconnects it only after the reply has been read.
	 */
	private HttpURLConnection httpConn;

	/**
	 * Numeric fields use # digits, so no grouping separators appear, and amounts keep at most two
	 * decimals. For example, source 5551234, target 5559876, amount 10.5 and PIN 1234 give
	 * *5551234*5559876*10.5*1234*. That output assumes a default locale whose decimal separator is
	 * a dot, since MessageFormat formats with the default locale.
	 */
	private static final String VOUCHERPIN_FUND_TRANSFER_FORMAT ="*{0,number,###########}*{1,number,###########}*{2,number,##########.##}*{3}*";
	private static final String VOUCHERPIN_TOPUP_FORMAT= "*{0,number,###########}*{1,number,##########.##}*{2}*";
	private static final String VOUCHERPIN_QUERY_BALANCE_FORMAT = "*{0,number,###########}*{1}";
	private static final String VOUCHERPIN_REVERSE_FORMAT = "*{0,number,###############}*{1,number,##########.##}*{2}*";
	/**
	 * This pattern carries only the PIN; queryLastTransaction and queryDailyTotalTransaction both
	 * use it.
	 */
	private static final String VOUCHERPIN_QUERY_LAST_TRAN_FORMAT = "*{0}*";
	
	/**
	 * The configuration group and the field keys read from it by getRegionalConfig,
	 * setIdentityFields and sendToServlet.
	 */
	private static final String GRUPO_CONFIG_PAYMENT = "PAYMENT_CONFIG";
	private static final String CONF_PROVIDERID_FIELD = "PROVIDER_ID";
	private static final String CONF_DIALOGUEID_FIELD = "DIALOGUE_ID";
	private static final String CONF_PAYMENT_URL_FIELD = "URL";

	// Pais <-> <FieldName, Value>
	private static Map<PaisDTO, Map<String, String>> paymentConfigMap = new ConcurrentHashMap<PaisDTO, Map<String, String>>();

	public PaymentServiceImpl() {
	}

	@Override
	public PaymentResponse fundTransfer(FundTransferRequest data, Connection sidraCon) throws PaymentException {
		validateCommonValues(data);

		if (data.getTargetMsisdn() <= 0) {
			throw new PaymentException(PaymentExceptionCode.NO_TARGET_MSISDN);
		}
		// Zero is accepted; only a missing or negative amount is rejected.
		if (data.getTransferAmount() == null  || data.getTransferAmount().compareTo(BigDecimal.ZERO)<0) {
			throw new PaymentException(PaymentExceptionCode.INVALID_AMOUNT);
		}
		
		// The voucher PIN must be set before sendRequest, because the request object is marshalled
		// as it stands.
		data.setVoucherPin(MessageFormat.format(VOUCHERPIN_FUND_TRANSFER_FORMAT, data.getSourceMsisdn(), data.getTargetMsisdn(), data.getTransferAmount(), data.getPin()));
		
		PaymentResponse res = PaymentResponse.class.cast(sendRequest(data, sidraCon, FundTransferRequest.class, PaymentResponse.class));
		// A response code that matches no PaymentExceptionCode returns normally and counts as
		// success.
		validateResponse(res.getResponse());
		return res;
	}

	@Override
	public PaymentResponse topup(TopupRequest data, Connection sidraCon) throws PaymentException {
		validateCommonValues(data);

		if (data.getTargetMsisdn() <= 0) {
			throw new PaymentException(PaymentExceptionCode.NO_TARGET_MSISDN);
		}
		if (data.getTopupAmount() == null  || data.getTopupAmount().compareTo(BigDecimal.ZERO)<0) {
			throw new PaymentException(PaymentExceptionCode.INVALID_AMOUNT);
		}
		
		data.setVoucherPin(MessageFormat.format(VOUCHERPIN_TOPUP_FORMAT, data.getTargetMsisdn(), data.getTopupAmount(), data.getPin()));
		
		PaymentResponse res = PaymentResponse.class.cast(sendRequest(data, sidraCon, TopupRequest.class, PaymentResponse.class));
		validateResponse(res.getResponse());
		return res;
	}

	@Override
	public PaymentResponse queryBalance(QueryBalanceRequest data, Connection sidraCon) throws PaymentException {
		validateCommonValues(data);

		if (data.getTargetMsisdn() <= 0) {
			throw new PaymentException(PaymentExceptionCode.NO_TARGET_MSISDN);
		}
		
		data.setVoucherPin(MessageFormat.format(VOUCHERPIN_QUERY_BALANCE_FORMAT, data.getTargetMsisdn(), data.getPin()));
		
		PaymentResponse res = PaymentResponse.class.cast(sendRequest(data, sidraCon, QueryBalanceRequest.class, PaymentResponse.class));
		// A response containing a dot is taken as a balance value and returned without code
		// checking. For example, 125.50 skips validation, while a plain integer code is checked.
		if(res.getResponse() == null || !res.getResponse().contains(".")) {
			validateResponse(res.getResponse());
		}
		return res;
	}

	@Override
	public PaymentResponse reverse(ReverseRequest data, Connection sidraCon) throws PaymentException {
		validateCommonValues(data);
		
		if (data.getAmount() == null || data.getAmount().compareTo(BigDecimal.ZERO)<0) {
			throw new PaymentException(PaymentExceptionCode.INVALID_AMOUNT);
		}
		// The transaction number must be positive; zero is rejected like a missing value.
		if (data.getPaymentTransactionNumber() <= 0) {
			throw new PaymentException(PaymentExceptionCode.INVALID_PM_TRAN_NO);
		}
		
		data.setVoucherPin(MessageFormat.format(VOUCHERPIN_REVERSE_FORMAT, data.getPaymentTransactionNumber(), data.getAmount(), data.getPin()));
		
		PaymentResponse res = PaymentResponse.class.cast(sendRequest(data, sidraCon, ReverseRequest.class, PaymentResponse.class));
		validateResponse(res.getResponse());
		return res;
	}

	@Override
	public QueryLastTransactionResponse queryLastTransaction(QueryLastTransactionRequest data, Connection sidraCon)
			throws PaymentException {
		validateCommonValues(data);
		
		data.setVoucherPin(MessageFormat.format(VOUCHERPIN_QUERY_LAST_TRAN_FORMAT, data.getPin()));
		
		QueryLastTransactionResponse res = QueryLastTransactionResponse.class.cast(sendRequest(data, sidraCon, QueryLastTransactionRequest.class, QueryLastTransactionResponse.class));
		// If the reply lacks the nested element, that is reported as a response format error
		// before any code is read.
		if(res.getResponseLastTransaction() == null) {
			throw new PaymentException(PaymentExceptionCode.XML_FORMAT_ERR_RES);
		}
		validateResponse(res.getResponseLastTransaction().getResponseCode());
		return res;
	}

	@Override
	public QueryDailyTotalTransactionResponse queryDailyTotalTransaction(QueryDailyTotalTransactionRequest data, Connection sidraCon)
			throws PaymentException {
		validateCommonValues(data);
		
		data.setVoucherPin(MessageFormat.format(VOUCHERPIN_QUERY_LAST_TRAN_FORMAT, data.getPin()));
		
		QueryDailyTotalTransactionResponse res = QueryDailyTotalTransactionResponse.class.cast(sendRequest(data, sidraCon, QueryDailyTotalTransactionRequest.class, QueryDailyTotalTransactionResponse.class));
		if(res.getResponseTotalTrnsaction() == null) {
			throw new PaymentException(PaymentExceptionCode.XML_FORMAT_ERR_RES);
		}
		validateResponse(res.getResponseTotalTrnsaction().getResponseCode());
		return res;
	}	

	/**
	 * These checks are shared by every operation: data present, a positive source number, a PIN
	 * with at least one non-blank character, and a country. getRegionalConfig later uses the
	 * country as its cache key.
	 */
	private void validateCommonValues(PaymentRequest data) throws PaymentException {
		if (data == null)
			throw new PaymentException(PaymentExceptionCode.NULL_DATA);

		if (data.getSourceMsisdn() <=0) {
			throw new PaymentException(PaymentExceptionCode.NO_SOURCE_MSISDN);
		}

		if (data.getPin() == null || data.getPin().trim().length() == 0) {
			throw new PaymentException(PaymentExceptionCode.NO_PIN);
		}

		if (data.getCountry() == null) {
			throw new PaymentException(PaymentExceptionCode.NO_COUNTRY);
		}
	}

	/**
	 * A null code is a format error. Otherwise the text is parsed as an int and compared with each
	 * enum constant's code, and the first match is thrown.
	 */
	private void validateResponse(String responseCode) throws PaymentException {
		if (responseCode == null) {
			throw new PaymentException(PaymentExceptionCode.XML_FORMAT_ERR_RES);
		}

		int code = Integer.parseInt(responseCode);

		for (PaymentExceptionCode paymentExceptionCode : PaymentExceptionCode.values()) {
			if (code == paymentExceptionCode.getCode())
				throw new PaymentException(paymentExceptionCode);
		}
	}

	/**
	 * Produces a single-line XML fragment without the XML declaration; a new JAXBContext is built
	 * on each call.
	 */
	private String getRequest(Object object, Class<?> objectClass) throws JAXBException {
		JAXBContext jaxbContext = JAXBContext.newInstance(objectClass);
		Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
		// no pretty printing
		jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
		// remove xml header
		jaxbMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);

		StringWriter sw = new StringWriter();
		jaxbMarshaller.marshal(object, sw);
		return sw.toString();
	}

	/**
	 * Configuration values are parsed as longs. A missing key yields null, Long.parseLong then
	 * throws NumberFormatException, and sendRequest maps that to CONF_ERROR.
	 */
	private void setIdentityFields(PaymentRequest data, Map<String, String> regionalConfig) {
		data.setDialogueId(Long.parseLong(regionalConfig.get(CONF_DIALOGUEID_FIELD)));
		data.setProviderId(Long.parseLong(regionalConfig.get(CONF_PROVIDERID_FIELD)));
	}

	/**
	 * Reads the whole body as UTF-8 before unmarshalling into the given class. An empty body, or
	 * the literal text null followed by CRLF in any letter case, is rejected as
	 * BAD_PAYMENT_RESPONSE.
	 */
	private Object getResponse(InputStream responseStream, Class<?> objectClass) throws JAXBException, IOException, PaymentException {
		String xmlResponse = IOUtils.toString(responseStream, "utf-8");
		if (xmlResponse == null || xmlResponse.isEmpty()
				|| "null\r\n".equalsIgnoreCase(xmlResponse)) {
			throw new PaymentException(PaymentExceptionCode.BAD_PAYMENT_RESPONSE);
		}
		log.debug("Response from PAYMERNT SERVLET: \n" + xmlResponse);

		StringReader reader = new StringReader(xmlResponse);

		JAXBContext jaxbContext = JAXBContext.newInstance(objectClass);
		Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
		
		return jaxbUnmarshaller.unmarshal(reader);
	}

	/**
	 * Order matters: configuration loads first, so the identity fields are set before marshalling.
	 * The reply is fully read inside the try block, before finally disconnects the connection.
	 * Failures are wrapped by source: JAXB as XML_FORMAT_ERROR, SQL as EXTERNAL_ERROR_DB, I/O as
	 * EXTERNAL_ERROR_PM, and number parsing as CONF_ERROR.
	 */
	private Object sendRequest(PaymentRequest data, Connection sidraCon,  Class<?> requestClass, Class<?> responseClass) throws PaymentException {
		try {
			Map<String, String> regionalConfig = getRegionalConfig(data.getCountry(), sidraCon);
			setIdentityFields(data, regionalConfig);
			String xmlRequest = getRequest(data, requestClass);

			InputStream responseStream = sendToServlet(xmlRequest, regionalConfig.get(CONF_PAYMENT_URL_FIELD));
			return getResponse(responseStream, responseClass);
		} catch (JAXBException jbe) {
			throw new PaymentException(PaymentExceptionCode.XML_FORMAT_ERROR, jbe);
		} catch (SQLException se) {
			throw new PaymentException(PaymentExceptionCode.EXTERNAL_ERROR_DB, se);
		} catch (IOException ioe) {
			throw new PaymentException(PaymentExceptionCode.EXTERNAL_ERROR_PM, ioe);
		} catch (NumberFormatException nfe) {
			throw new PaymentException(PaymentExceptionCode.CONF_ERROR, nfe);
		}finally {
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}
	}

	/**
	 * Sends the xml data to the Servlet at the given URL
	 * 
	 * @param xml
	 * @param servletUrl
	 * @return
	 * @throws IOException
	 * @throws PaymentException 
	 */
	private InputStream sendToServlet(String xml, String servletUrl) throws IOException, PaymentException {
		// the request XML carries the PIN, so only the URL is logged
		log.debug("Sending request to PAYMENT SERVLET URL: " + servletUrl);

		// A missing or empty URL in the country configuration is reported before any connection is
		// opened.
		if (servletUrl == null || servletUrl.isEmpty()) {
			throw new PaymentException(PaymentExceptionCode.EMPTY_URL);
		}

		// Send the HttpServlet
		URL url = new URL(servletUrl);
		httpConn = (HttpURLConnection) url.openConnection();

		// The bytes are utf-8, as the header declares; the length header is taken from these bytes.
		byte[] body = xml.getBytes("UTF-8");

		// The SOAPAction header repeats the URL, and both the connect and read timeouts are 30
		// seconds.
		httpConn.setRequestProperty("Content-Length", String.valueOf(body.length));
		httpConn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		httpConn.setRequestProperty("SOAPAction", servletUrl);
		httpConn.setRequestMethod("POST");
		httpConn.setDoOutput(true);
		httpConn.setDoInput(true);
		httpConn.setConnectTimeout(30000);
		httpConn.setReadTimeout(30000);

		// The output stream is closed before getInputStream is called. getInputStream completes
		// the exchange and throws IOException on an HTTP error status.
		try(OutputStream out = httpConn.getOutputStream()){
			out.write(body);
		}

		return httpConn.getInputStream();
	}

	/**
	 * Each country's configuration is read from the database once and kept in the static map,
	 * which all instances share. Later calls with an equal PaisDTO skip the database, and no code
	 * here removes entries.
	 */
	private Map<String, String> getRegionalConfig(PaisDTO country, Connection sidraCon) throws SQLException {
		if (paymentConfigMap.containsKey(country)) {
			return paymentConfigMap.get(country);
		}
		Map<String, String> regionalConfig = ConfigurationDAO.getConfigGroup(sidraCon, GRUPO_CONFIG_PAYMENT,
				country.getTcscCatPaisId().longValue());
		paymentConfigMap.put(country, regionalConfig);
		return regionalConfig;
	}
}
