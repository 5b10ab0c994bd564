/*
 * Declares the notification gateway operations: sending a bill SMS, sending a bill cancellation
 * SMS, and reading a notification's status. Callers pass in the JDBC connection that holds the
 * configuration or status data.
 */
package com.ericsson.sdr.service;

import com.ericsson.sdr.dto.NotificationGatewayDTO;
import com.ericsson.sdr.dto.ngw.NotificationCancelBillRequest;
import com.ericsson.sdr.dto.ngw.NotificationGatewayResponse;
import com.ericsson.sdr.dto.ngw.SMSEnvioFacturaRequest;
import com.ericsson.sdr.exceptions.NotificationGatewayException;

import java.sql.Connection;

public interface NotificationGatewayService {

	public NotificationGatewayResponse sendBillClientSMS(SMSEnvioFacturaRequest request, Connection sidraCon, org.apache.log4j.Logger log) throws NotificationGatewayException;
	public NotificationGatewayDTO getStatusNotification(long id, Connection ngwCon, org.apache.log4j.Logger log) throws NotificationGatewayException;
	/**
	 * Unlike the other two methods, takes no logger, because NotificationGatewayServiceImpl logs
	 * this path through its own class logger.
	 */
	public NotificationGatewayResponse sendCancelBillClientSMS(NotificationCancelBillRequest request, Connection conn) throws NotificationGatewayException;
}
