/*
 * Declares the calls that post a bill and a bill cancellation to an OLS endpoint, with the URL,
 * user and password supplied on each call.
 */
package com.ericsson.sdr.service;

import com.ericsson.sdr.dto.ols.BillOLSRequest;
import com.ericsson.sdr.dto.ols.BillOLSResponse;
import com.ericsson.sdr.dto.ols.CancelBillOLSRequest;
import com.ericsson.sdr.dto.ols.CancelBillOLSResponse;

public interface OLSService {

	public BillOLSResponse sendBillOLS(BillOLSRequest request, String url, String authUser, String authPassword);
	public CancelBillOLSResponse cancelBillOLS(CancelBillOLSRequest request, String url, String authUser, String authPassword);
}
