/*
 * Sends bill and bill-cancellation SMS notifications through a SOAP notification gateway, and
 * reads a notification's status through NotificationGatewayDAO. Each send first validates the
 * request. It then loads the country's NOTIFICATION_GATEWAY configuration group from the database
 * and builds a map of template attributes. It hands that map to sendNotification, which creates a
 * gateway client from the configured URL and attaches a header built from the same configuration.
 * Gateway faults and malformed URLs come back as a response carrying the error message. Database
 * failures become a NotificationGatewayException with code SQLEXCEPTION.
 */
package com.ericsson.sdr.service;

import com.ericsson.sdr.dao.ConfigurationDAO;
import com.ericsson.sdr.dao.NotificationGatewayDAO;
import com.ericsson.sdr.dto.NotificationGatewayDTO;
import com.ericsson.sdr.dto.ngw.NotificationCancelBillRequest;
import com.ericsson.sdr.dto.ngw.NotificationGatewayCountry;
import com.ericsson.sdr.dto.ngw.NotificationGatewayExceptionCode;
import com.ericsson.sdr.dto.ngw.NotificationGatewayResponse;
import com.ericsson.sdr.dto.ngw.SMSEnvioFacturaRequest;
import com.ericsson.sdr.exceptions.NotificationGatewayException;
import com.ericsson.sdr.utils.ObjectUtils;
import com.telefonica.globalintegration.header.HeaderInType;
import com.telefonica.globalintegration.soap.sendnotification.v1.AttributeValuePair;
import com.telefonica.globalintegration.soap.sendnotification.v1.NotificationRequest;
import com.telefonica.globalintegration.soap.sendnotification.v1.NotificationTemplate;
import com.telefonica.wsdl.globalintegration.soap.basename.v1.sendnotification.MessageFault;
import com.telefonica.wsdl.globalintegration.soap.basename.v1.sendnotification.SendNotificationBindingQSService;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationGatewayServiceImpl implements NotificationGatewayService {
	/**
	 * Used only by the cancellation path; the bill and status methods log through the log4j logger
	 * passed in by the caller.
	 */
	private static final Logger logger = LoggerFactory.getLogger(NotificationGatewayServiceImpl.class);

	/*Grupo de parámetros a consultar*/
	private static final String GRUPO_NGW = "NOTIFICATION_GATEWAY";
	/**
	 * Keys read from the regional configuration map: the gateway endpoint here, the template id
	 * and version below, and the HEAD_* header fields.
	 */
	private static final String NGW_URL = "NGW_URL";
	
	private static final String NGW_BILLSMS_TEMPLATE = "NGW_BILLSMS_TEMPLATE";
	private static final String NGW_BILLSMS_VERSION = "NGW_BILLSMS_VERSION";

	/**
	 * Attribute names sent to the gateway template; each map entry becomes one AttributeValuePair.
	 */
	private static final String BILLSMS_TO = "to";
	private static final String BILLSMS_LINK = "LINK";
	private static final String BILLSMS_MONTO = "MONTO";

	private static final String HEAD_DESTINATION = "HEAD_DESTINATION";
	private static final String HEAD_LANG = "HEAD_LANG";
	private static final String HEAD_ENTITY = "HEAD_ENTITY";
	private static final String HEAD_SYSTEM = "HEAD_SYSTEM";
	private static final String HEAD_SUBSYSTEM = "HEAD_SUBSYSTEM";
	private static final String HEAD_ORIGINATOR = "HEAD_ORIGINATOR";
	private static final String HEAD_USERID = "HEAD_USERID";
	private static final String HEAD_OPERATION = "HEAD_OPERATION";
	private static final String HEAD_EXECID = "HEAD_EXECID";
	
	/**
	 * ISO 8601 timestamp with milliseconds and a zone offset such as +02:00, or Z for UTC.
	 */
	private static final String FORMAT_DATE_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

	/**
	 * Checks run in this order: null request or country, then missing number, then missing link;
	 * any failure throws before the database is touched. A gateway fault or malformed URL is
	 * logged and returned as the response message with no transaction id. An SQLException is
	 * rethrown with code SQLEXCEPTION.
	 */
	@Override
	public NotificationGatewayResponse sendBillClientSMS(SMSEnvioFacturaRequest request, Connection sidraCon, org.apache.log4j.Logger log) throws NotificationGatewayException {
		NotificationGatewayResponse response = new NotificationGatewayResponse();
		try {
			this.validateCommonValues(request);
			// Only null is rejected here, so an empty number or link passes; the amount is not
			// checked and may be sent as null.
			if(request.getToNumber() == null) throw new NotificationGatewayException(NotificationGatewayExceptionCode.NO_TONUMBER);
			if(request.getLink() == null) throw new NotificationGatewayException(NotificationGatewayExceptionCode.NO_LINK);
			// The country string must exactly match a NotificationGatewayCountry constant name;
			// otherwise valueOf throws IllegalArgumentException, which neither catch block
			// handles.
			Map<String, String> regionalConfig = ConfigurationDAO.getConfigGroup(sidraCon,GRUPO_NGW,NotificationGatewayCountry.valueOf(request.getCountry()).getCode());
			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put(BILLSMS_TO, request.getToNumber());
			parameters.put(BILLSMS_LINK, request.getLink());
			parameters.put(BILLSMS_MONTO, request.getMonto());
			// Template and version are null if the group lacks those keys; they are passed on
			// without a check.
			response = this.sendNotification(	regionalConfig.get(NGW_BILLSMS_TEMPLATE),
												regionalConfig.get(NGW_BILLSMS_VERSION),
												parameters, request.getCountry(), regionalConfig);
		} catch (MalformedURLException | MessageFault e) {
			log.error("Ocurrio un problema con el Servicio de Notification Gateway, "+e);
			// Here response is still the empty object created at the top, because the assignment
			// from sendNotification never completed.
			response.setMessage(e.getMessage());
		} catch (SQLException e) {
			log.error("Ocurrio un problema con la obtencion de las configuraciones, "+e);
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.SQLEXCEPTION);
		}
		return response;
	}

	@Override
	public NotificationGatewayDTO getStatusNotification(long idNotificacion, Connection ngwCon, org.apache.log4j.Logger log)
			throws NotificationGatewayException {
		NotificationGatewayDAO ngw = new NotificationGatewayDAO(null, null);
		try {
			// The status lookup runs on the caller's connection; an SQLException is logged and
			// rethrown with code SQLEXCEPTION.
			return ngw.getNotificationStatus(ngwCon, idNotificacion);
		} catch (SQLException e) {
			log.error("Ocurrio un problema con la obtencion de las configuraciones, "+e);
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.SQLEXCEPTION);
		}
	}
	

	@Override
	public NotificationGatewayResponse sendCancelBillClientSMS(NotificationCancelBillRequest request, Connection conn)
			throws NotificationGatewayException {
		final String METHOD_NAME = "sendCancelBillClientSMS()";
		logger.info("Begin - {}", METHOD_NAME);

		// Runs outside the try, so its NotificationGatewayException reaches the caller directly;
		// unlike the bill path, an empty destination number is rejected too.
		validateCommonValues(request);
		NotificationGatewayResponse response = new NotificationGatewayResponse();
		try {
			Map<String, String> regionalConfig = ConfigurationDAO.getConfigGroup(conn, GRUPO_NGW,
					NotificationGatewayCountry.valueOf(request.getCountry()).getCode());
			
			Map<String, String> parameters = new HashMap<String, String>();
			// Only the destination number is sent as an attribute; the template and version are
			// read from the same keys as for the bill SMS.
			parameters.put(BILLSMS_TO, request.getToNumber());
			
			response = this.sendNotification(regionalConfig.get(NGW_BILLSMS_TEMPLATE),
					regionalConfig.get(NGW_BILLSMS_VERSION), parameters, request.getCountry(), regionalConfig);
		} catch (MalformedURLException | MessageFault e) {
			logger.error(MessageFormat.format(
					"{0} - Se presento un problema al realizar el llamado del servicio Notification Gateway, message: {1}",
					METHOD_NAME, e.getMessage()),e);
			response.setMessage(e.getMessage());
		} catch (SQLException e) {
			logger.error(MessageFormat.format(
					"{0} - Se presento un problema al obtener las configuraciones de base de datos, message: {1}",
					METHOD_NAME, e.getMessage()),e);
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.SQLEXCEPTION);
		}

		logger.info("End - {}", METHOD_NAME);
		return response;
	}

	/**
	 * Builds one NotificationTemplate that holds each parameter as an AttributeValuePair with a
	 * single value, then calls the gateway. It keeps only the returned id, stored as
	 * idTransaccion. A new service client is created from NGW_URL on every call, so a changed URL
	 * takes effect on the next send.
	 */
	private NotificationGatewayResponse sendNotification(String template, String version, Map<String, String> parameters,
			String country, Map<String, String> regionalConfig) throws MalformedURLException, MessageFault {
		NotificationGatewayResponse response = new NotificationGatewayResponse();
		AttributeValuePair value = null;
		NotificationRequest request = new NotificationRequest();
		NotificationTemplate ngwTemplate = new NotificationTemplate();
		ngwTemplate.setId(template);
		ngwTemplate.setTemplateVersion(version);

		// HashMap iteration order is unspecified, so the attribute order in the request can differ
		// between calls.
		for (Map.Entry<String, String> entry : parameters.entrySet()) {
			value = new AttributeValuePair();
			value.setAttributeName(entry.getKey());
			value.getAttributeValue().add(entry.getValue());
			ngwTemplate.getAttributeValue().add(value);
		}
		request.getNotificationTemplate().add(ngwTemplate);
		SendNotificationBindingQSService ngw = new SendNotificationBindingQSService(
				new URL(regionalConfig.get(NGW_URL)));
		// The header is built per send, so its timestamp reflects the moment of sending.
		response.setIdTransaccion(
				ngw.getSendNotificationBindingQSPort().sendNotification(request, ngwHeaderSidra(regionalConfig, country), null).getId());
		return response;
	}

	/**
	 * Country comes from the enum constant named by pais; every other field is copied from the
	 * configuration, and a missing key leaves that field null.
	 */
	private HeaderInType ngwHeaderSidra(Map<String, String> regionalConfig, String pais) {
		HeaderInType header = new HeaderInType();
		header.setCountry(NotificationGatewayCountry.valueOf(pais).getCountry());
		header.setDestination(regionalConfig.get(HEAD_DESTINATION));
		header.setLang(regionalConfig.get(HEAD_LANG));
		header.setEntity(regionalConfig.get(HEAD_ENTITY));
		header.setSystem(regionalConfig.get(HEAD_SYSTEM));
		header.setSubsystem(regionalConfig.get(HEAD_SUBSYSTEM));
		header.setOriginator(regionalConfig.get(HEAD_ORIGINATOR));
		header.setUserId(regionalConfig.get(HEAD_USERID));
		header.setOperation(regionalConfig.get(HEAD_OPERATION));
		header.setExecId(regionalConfig.get(HEAD_EXECID));
		// A new SimpleDateFormat each time, because that class is not thread-safe and cannot be
		// shared between concurrent calls.
		header.setTimestamp(new SimpleDateFormat(FORMAT_DATE_TIMESTAMP).format(new Date()));
		return header;
	}

	/**
	 * Rejects a null request with NULL_DATA and a null country with NO_COUNTRY; sendBillClientSMS
	 * itself checks the number and the link.
	 */
	private void validateCommonValues(SMSEnvioFacturaRequest request) throws NotificationGatewayException {
		if (request == null) {
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.NULL_DATA);
		}
		/** Se valida que venga el atributo pais */
		if (request.getCountry() == null) {
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.NO_COUNTRY);
		}

	}
	
	/**
	 * Checks a null request, then an empty destination number via ObjectUtils.isEmpty, then a null
	 * country; the first failure decides the exception code.
	 */
	private void validateCommonValues(NotificationCancelBillRequest request) throws NotificationGatewayException {
		final String METHOD_NAME = "validateCommonValues()";
		logger.info("Begin - {}", METHOD_NAME);
		logger.debug("{} - request - {}", METHOD_NAME, request);
		if (request == null) {
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.NULL_DATA);
		}
		/** Se valida que venga el atributo toNumber */
		if(ObjectUtils.isEmpty(request.getToNumber())) {
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.NO_TONUMBER);
		}
		/** Se valida que venga el atributo pais */
		if (request.getCountry() == null) {
			throw new NotificationGatewayException(NotificationGatewayExceptionCode.NO_COUNTRY);
		}
		logger.info("End - {}", METHOD_NAME);
	}
}
