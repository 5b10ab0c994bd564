/*
 * Drives NotificationGatewayServiceImpl against a local notification gateway started and stopped
 * around each test, which records each notification it receives as JSON. Before each test, the
 * gateway URL, template id, template version and header values are stored as NOTIFICATION_GATEWAY
 * rows for country 2, which the requests reach through the country code "SV". The tests read what
 * the gateway received back through attributes and check status lookups from TC_NGW_NOTIFICATION.
 * They also check how bad input, missing configuration and a closed connection each end.
 */
package com.ericsson.sdr.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.sdr.dao.DbTest;
import com.ericsson.sdr.dto.NotificationGatewayDTO;
import com.ericsson.sdr.dto.ngw.NotificationCancelBillRequest;
import com.ericsson.sdr.dto.ngw.NotificationGatewayExceptionCode;
import com.ericsson.sdr.dto.ngw.NotificationGatewayResponse;
import com.ericsson.sdr.dto.ngw.SMSEnvioFacturaRequest;
import com.ericsson.sdr.exceptions.NotificationGatewayException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import standin.NotificationGateway;

/**
 * SMS notifications through NotificationGatewayServiceImpl, against the gateway stand-in.
 */
class SmsNotificationsTest extends DbTest {

	private static final Logger LOG = Logger.getLogger(SmsNotificationsTest.class);

	private final NotificationGatewayService service = new NotificationGatewayServiceImpl();
	private NotificationGateway gateway;

	/**
	 * NGW_URL points at this test's gateway; the other rows fill the template and header of each
	 * message.
	 */
	@BeforeEach
	void gateway() throws Exception {
		gateway = NotificationGateway.start();
		String[][] config = { { "NGW_URL", gateway.url() }, { "NGW_BILLSMS_TEMPLATE", "BILL_SMS" }, { "NGW_BILLSMS_VERSION", "1" },
				{ "HEAD_SYSTEM", "SIDRA" }, { "HEAD_OPERATION", "sendNotification" } };
		for (String[] fila : config) {
			exec("INSERT INTO TC_SC_CONFIGURACION VALUES (2, 'NOTIFICATION_GATEWAY', ?, ?, 'ALTA')", fila[0], fila[1]);
		}
	}

	@AfterEach
	void stopGateway() {
		gateway.stop();
	}

	/**
	 * The amount is fixed, while country, number and link vary per test, and passing null for them
	 * drives the validation cases.
	 */
	private SMSEnvioFacturaRequest factura(String country, String toNumber, String link) {
		SMSEnvioFacturaRequest request = new SMSEnvioFacturaRequest();
		request.setCountry(country);
		request.setToNumber(toNumber);
		request.setLink(link);
		request.setMonto("11.30");
		return request;
	}

	/** The attributes of the first template of a received notification, by name. */
	private static Map<String, String> attributes(JsonObject notification) {
		Map<String, String> attributes = new HashMap<>();
		JsonObject template = notification.getAsJsonObject("request").getAsJsonArray("notificationTemplate").get(0).getAsJsonObject();
		for (JsonElement pair : template.getAsJsonArray("attributeValue")) {
			attributes.put(pair.getAsJsonObject().get("attributeName").getAsString(),
					pair.getAsJsonObject().getAsJsonArray("attributeValue").get(0).getAsString());
		}
		return attributes;
	}

	@Test
	void sendsTheBillSms() throws Exception {
		NotificationGatewayResponse response = service.sendBillClientSMS(factura("SV", "77001122", "https://ols/f/1"), conn, LOG);
		// The first notification the gateway receives is expected to get transaction id "1".
		assertEquals("1", response.getIdTransaccion());
		JsonObject recibida = gateway.received().get(0);
		Map<String, String> attributes = attributes(recibida);
		// Number, link and amount travel as template attributes named to, LINK and MONTO.
		assertEquals("77001122", attributes.get("to"));
		assertEquals("https://ols/f/1", attributes.get("LINK"));
		assertEquals("11.30", attributes.get("MONTO"));
		JsonObject header = recibida.getAsJsonObject("header");
		// The header carries the request's country code, plus HEAD_SYSTEM from configuration.
		assertEquals("SV", header.get("country").getAsString());
		assertEquals("SIDRA", header.get("system").getAsString());
		// The template id comes from the NGW_BILLSMS_TEMPLATE row.
		assertEquals("BILL_SMS", recibida.getAsJsonObject("request").getAsJsonArray("notificationTemplate").get(0)
				.getAsJsonObject().get("id").getAsString());
	}

	@Test
	void sendsTheCancellationSmsToItsRecipient() throws Exception {
		// billId is set, but only the recipient is checked below.
		NotificationCancelBillRequest request = NotificationCancelBillRequest.builder().billId(BigDecimal.ONE)
				.toNumber("77003344").country("SV").build();
		assertEquals("1", service.sendCancelBillClientSMS(request, conn).getIdTransaccion());
		assertEquals("77003344", attributes(gateway.received().get(0)).get("to"));
	}

	@Test
	void readsTheStatusOfANotification() throws Exception {
		// The second column is expected back as the request and the third as the state.
		exec("INSERT INTO TC_NGW_NOTIFICATION VALUES (9, 'SMS_QUEUE', 'DELIVERED', 'Entregado')");
		NotificationGatewayDTO status = service.getStatusNotification(9, conn, LOG);
		assertEquals("DELIVERED", status.getState());
		assertEquals("SMS_QUEUE", status.getRequest());
		// An unknown id gives null, not an exception.
		assertNull(service.getStatusNotification(10, conn, LOG));
	}

	private static void fails(NotificationGatewayExceptionCode code, Executable call) {
		assertEquals(code.getCode(), assertThrows(NotificationGatewayException.class, call).getMessageCode());
	}

	@Test
	void errorsOfTheRequestTheDatabaseAndTheGateway() throws Exception {
		// Both senders check their fields in turn, each with its own code, and a blank number
		// counts as missing.
		fails(NotificationGatewayExceptionCode.NULL_DATA, () -> service.sendBillClientSMS(null, conn, LOG));
		fails(NotificationGatewayExceptionCode.NO_COUNTRY, () -> service.sendBillClientSMS(factura(null, "7700", "l"), conn, LOG));
		fails(NotificationGatewayExceptionCode.NO_TONUMBER, () -> service.sendBillClientSMS(factura("SV", null, "l"), conn, LOG));
		fails(NotificationGatewayExceptionCode.NO_LINK, () -> service.sendBillClientSMS(factura("SV", "7700", null), conn, LOG));
		fails(NotificationGatewayExceptionCode.NULL_DATA, () -> service.sendCancelBillClientSMS(null, conn));
		fails(NotificationGatewayExceptionCode.NO_TONUMBER,
				() -> service.sendCancelBillClientSMS(NotificationCancelBillRequest.builder().toNumber(" ").country("SV").build(), conn));
		fails(NotificationGatewayExceptionCode.NO_COUNTRY,
				() -> service.sendCancelBillClientSMS(NotificationCancelBillRequest.builder().toNumber("7700").build(), conn));

		// Without a template id the call does not throw; it returns a response carrying the
		// message and no transaction id.
		exec("DELETE FROM TC_SC_CONFIGURACION WHERE NOMBRE = 'NGW_BILLSMS_TEMPLATE'");
		NotificationGatewayResponse refused = service.sendBillClientSMS(factura("SV", "7700", "l"), conn, LOG);
		assertEquals("La plantilla no tiene id", refused.getMessage());
		assertNull(refused.getIdTransaccion());

		// Closing the shared connection makes every later query fail, so these SQLEXCEPTION checks
		// must stay last.
		conn.close();
		fails(NotificationGatewayExceptionCode.SQLEXCEPTION, () -> service.sendBillClientSMS(factura("SV", "7700", "l"), conn, LOG));
		fails(NotificationGatewayExceptionCode.SQLEXCEPTION, () -> service.getStatusNotification(9, conn, LOG));
	}
}
