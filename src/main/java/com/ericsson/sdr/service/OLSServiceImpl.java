/*
 * Posts bills and bill cancellations as JSON to an OLS endpoint over JAX-RS and maps the JSON
 * reply to a response DTO. Each call creates a client with a BillAuthenticatorOLS registered for
 * the given user and password. It then builds the request with default headers, posts the body,
 * reads the entity, and closes the client in a finally block. A bill is first wrapped in a
 * BillOLSWrapper whose maindata list holds it, while a cancellation is posted as is. A
 * pretty-printed Gson copy of the body is produced only for debug logging.
 */
package com.ericsson.sdr.service;

import com.ericsson.sdr.dto.ols.BillAuthenticatorOLS;
import com.ericsson.sdr.dto.ols.BillOLSRequest;
import com.ericsson.sdr.dto.ols.BillOLSResponse;
import com.ericsson.sdr.dto.ols.BillOLSWrapper;
import com.ericsson.sdr.dto.ols.CancelBillOLSRequest;
import com.ericsson.sdr.dto.ols.CancelBillOLSResponse;
import com.ericsson.sdr.utils.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OLSServiceImpl implements OLSService {
	private static final Logger log = LoggerFactory.getLogger(OLSServiceImpl.class);
	private static final String BEGIN_METHOD = "Begin - {}";
	private static final String END_METHOD = "End - {}";
	/**
	 * Only renders request bodies for the debug log; the posted body is serialized by the client's
	 * JSON provider through Entity.json.
	 */
	private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	
	@Override
	public BillOLSResponse sendBillOLS(BillOLSRequest request, String url, String authUser, String authPassword) {
		final String METHOD_NAME = "sendBillOLS()";
		log.info(BEGIN_METHOD, METHOD_NAME);
		/*creacion de cliente y urls*/
		log.debug("{} - url {}", METHOD_NAME, url);
		log.debug("{} - creating client", METHOD_NAME);
		// A new client is created on every call and closed, with its responses, when the call ends.
		Client client = ClientBuilder.newClient().register(new BillAuthenticatorOLS(authUser,authPassword));
		try {
			log.debug("{} - creating target with url {}", METHOD_NAME, url);
			WebTarget webTarget = client.target(url);
			log.debug("{} - invocationBuilder", METHOD_NAME);
			Invocation.Builder invocationBuilder = webTarget.request();
			// The bill travels inside a single-element maindata list rather than as a bare object.
			BillOLSWrapper wrapper = wrapRequest(request);
			String json = getJsonString(wrapper);
			log.debug("{} request send factura ols: {}", METHOD_NAME, json);
			log.debug("{} - configuring post request", METHOD_NAME);
			Invocation.Builder builderConfigurated = invocationBuilder.accept(MediaType.APPLICATION_JSON_TYPE).headers(configureDefaultHeaders());
			log.debug("{} - executing post", METHOD_NAME);
			Response olsResponse = builderConfigurated.post(Entity.json(wrapper));
			log.debug("{} - reading response entity", METHOD_NAME);
			// The HTTP status is not checked; the body of any reply is mapped to BillOLSResponse,
			// and readEntity throws ProcessingException if it cannot be.
			BillOLSResponse response = olsResponse.readEntity(BillOLSResponse.class);
			log.info(END_METHOD, METHOD_NAME);
			return response;
		} finally {
			// Runs after readEntity has consumed the body, and releases the client's resources
			// whether the call returned or threw.
			client.close();
		}
	}

	@Override
	public CancelBillOLSResponse cancelBillOLS(CancelBillOLSRequest request, String url, String authUser,
			String authPassword) {
		final String METHOD_NAME = "cancelBillOLS()";
		log.info(BEGIN_METHOD, METHOD_NAME);
		
		/*creacion de cliente y urls*/
		log.info("{} - url {}", METHOD_NAME, url);
		Client client = ClientBuilder.newClient().register(new BillAuthenticatorOLS(authUser,authPassword));
		try {
			log.debug("{} - creating target with url {}", METHOD_NAME, url);
			WebTarget webTarget = client.target(url);
			log.debug("{} - invocationBuilder", METHOD_NAME);
			Invocation.Builder invocationBuilder = webTarget.request();
			// The cancellation request is serialized and posted directly, without the maindata
			// wrapper used for bills.
			String json = getJsonString(request);
			log.debug("{} request send factura ols: {}", METHOD_NAME, json);
			log.debug("{} - configuring post request", METHOD_NAME);
			Invocation.Builder builderConfigurated = invocationBuilder.accept(MediaType.APPLICATION_JSON_TYPE).headers(configureDefaultHeaders());
			log.debug("{} - executing post", METHOD_NAME);
			Response olsResponse = builderConfigurated.post(Entity.json(request));
			log.debug("{} - reading response entity", METHOD_NAME);
			CancelBillOLSResponse response = olsResponse.readEntity(CancelBillOLSResponse.class);
		
			log.info(END_METHOD, METHOD_NAME);
			return response;
		} finally {
			client.close();
		}
	}
	
	/**
	 * Returns an empty string for an object that ObjectUtils treats as empty; the result only
	 * feeds debug logging.
	 */
	private String getJsonString(Object obj) {
		String jsonStr = "";
		if(!ObjectUtils.isEmpty(obj))
			jsonStr = gson.toJson(obj);
		
		return jsonStr;
	}
	
	/**
	 * An empty request leaves maindata unset rather than an empty list, and that wrapper is still
	 * posted.
	 */
	private BillOLSWrapper wrapRequest(BillOLSRequest request) {
		BillOLSWrapper wrapper = new BillOLSWrapper();
		if(!ObjectUtils.isEmpty(request))
			wrapper.setMaindata(Arrays.asList(request));
		
		return wrapper;
	}
	
	/**
	 * Builds a fresh map on each call, so no two requests share mutable header state.
	 */
	private MultivaluedMap<String, Object> configureDefaultHeaders() {
		MultivaluedMap<String, Object> headers = new MultivaluedHashMap<String, Object>();
		headers.add(HttpHeaders.ACCEPT, "*/*");
		headers.add(HttpHeaders.CONTENT_TYPE, "application/json");
		return headers;
	}
}
