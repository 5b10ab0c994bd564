/*
 * Decorates another OLSService: sendBillOLS and cancelBillOLS each log their start, pass the
 * request to the subclass hook preExecuteRequest, forward request, url and credentials unchanged
 * to the wrapped service, hand its response to postExecuteRequest, log the end and return that
 * response. Protected helpers give subclasses pretty-printed JSON, a one-request wrapper and
 * default JSON headers.
 */
package com.ericsson.sdr.dto.ols;

import com.ericsson.sdr.service.OLSService;
import com.ericsson.sdr.utils.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBillOLSService implements OLSService {

	private static final Logger logger = LoggerFactory.getLogger(AbstractBillOLSService.class);
	
	private static final Gson gson =
			new GsonBuilder()
			.setPrettyPrinting()
			.create();
	
	protected static final String BEGIN_METHOD = "Begin - {}";
	protected static final String END_METHOD = "End - {}";
	
	private OLSService service;
	
	/**
	 * The delegate does the real work; a null here fails with a NullPointerException on the first
	 * send or cancel call.
	 */
	public AbstractBillOLSService(OLSService service) {
		this.service = service;
	}
	
	@Override
	public BillOLSResponse sendBillOLS(final BillOLSRequest request, final String url, final String authUser,
			final String authPassword) {
		final String METHOD_NAME = "sendBillOLS()";
		logger.info(BEGIN_METHOD, METHOD_NAME);
		this.preExecuteRequest(request);
		// If the delegate throws, postExecuteRequest and the end log are skipped and the exception
		// propagates unchanged.
		final BillOLSResponse response = this.service.sendBillOLS(request, url, authUser, authPassword);
		this.postExecuteRequest(response);
		logger.info(END_METHOD, METHOD_NAME);
		return response;
	}
	
	@Override
	public CancelBillOLSResponse cancelBillOLS(final CancelBillOLSRequest request, final String url,
			final String authUser, final String authPassword) {
		final String METHOD_NAME = "cancelBillOLS()";
		logger.info(BEGIN_METHOD, METHOD_NAME);
		this.preExecuteRequest(request);
		final CancelBillOLSResponse response = this.service.cancelBillOLS(request, url, authUser, authPassword);
		this.postExecuteRequest(response);
		logger.info(END_METHOD, METHOD_NAME);
		return response;
	}

	public abstract void preExecuteRequest(final Object request);
	
	public abstract void postExecuteRequest(final Object response);
	
	protected String getJsonString(final Object obj) {
		// Returns an empty string, not null, when ObjectUtils.isEmpty reports the object empty, so
		// callers can log the result directly.
		String jsonStr = "";
		if (! ObjectUtils.isEmpty(obj)) {
			jsonStr = gson.toJson(obj);
		}
		return jsonStr;
	}

	protected BillOLSWrapper wrapRequest(final BillOLSRequest request) {
		final BillOLSWrapper wrapper = new BillOLSWrapper();
		if (! ObjectUtils.isEmpty(request)) {
			// Arrays.asList yields a fixed-size one-element list; for an empty request maindata is
			// left null rather than an empty list.
			wrapper.setMaindata(Arrays.asList(request));
		}
		return wrapper;
	}
	
	protected MultivaluedMap<String, Object> configureDefaultHeaders() {
		final MultivaluedMap<String, Object> headers = new MultivaluedHashMap<>();
		headers.add(HttpHeaders.ACCEPT, "*/*");
		headers.add(HttpHeaders.CONTENT_TYPE, "application/json");
		return headers;
	}
	
	
}
