/*
 * Concrete decorator that adds logging around another OLSService. Its send and cancel overrides
 * log their own begin and end, then call the parent, which logs again under its own logger, runs
 * the hooks and calls the delegate; the hooks log the request and response as pretty-printed JSON
 * at debug level, so one call yields nested begin/end pairs from two loggers.
 */
package com.ericsson.sdr.dto.ols;

import com.ericsson.sdr.service.OLSService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillOLSServiceTracing extends AbstractBillOLSService implements OLSService {

	private static final Logger logger = LoggerFactory.getLogger(BillOLSServiceTracing.class);
	
	public BillOLSServiceTracing(OLSService service) {
		super(service);
	}
	
	@Override
	public BillOLSResponse sendBillOLS(final BillOLSRequest request, final String url,
			final String authUser, final String authPassword) {
		final String METHOD_NAME = "sendBillOLS()";
		logger.info(BEGIN_METHOD, METHOD_NAME);
		final BillOLSResponse response = super.sendBillOLS(request, url, authUser, authPassword);
		logger.info(END_METHOD, METHOD_NAME);
		return response;
	}
	
	@Override
	public CancelBillOLSResponse cancelBillOLS(final CancelBillOLSRequest request, final String url,
			final String authUser, final String authPassword) {
		final String METHOD_NAME = "cancelBillOLS()";
		logger.info(BEGIN_METHOD, METHOD_NAME);
		final CancelBillOLSResponse response = super.cancelBillOLS(request, url, authUser, authPassword);
		logger.info(END_METHOD, METHOD_NAME);
		return response;
	}

	@Override
	public void preExecuteRequest(final Object request) {
		final String METHOD_NAME = "preExecuteRequest()";
		logger.info(BEGIN_METHOD, METHOD_NAME);
		// getJsonString yields an empty string for an empty request, so the line still appears
		// with no payload.
		logger.debug("{} - request {}", METHOD_NAME, getJsonString(request));
		logger.info(END_METHOD, METHOD_NAME);
	}

	@Override
	public void postExecuteRequest(final Object response) {
		final String METHOD_NAME = "postExecuteRequest()";
		logger.info(BEGIN_METHOD, METHOD_NAME);
		logger.debug("{} - response {}", METHOD_NAME, getJsonString(response));
		logger.info(END_METHOD, METHOD_NAME);
	}
}
