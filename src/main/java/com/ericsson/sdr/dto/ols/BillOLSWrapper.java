/*
 * Envelope that puts bill requests under a maindata list for serialization;
 * AbstractBillOLSService.wrapRequest fills it with one request, or leaves the list null when that
 * request is empty.
 */
package com.ericsson.sdr.dto.ols;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class BillOLSWrapper implements Serializable{

	private static final long serialVersionUID = -945628949475047741L;

	@XmlElement
	private List<BillOLSRequest> maindata;

	public List<BillOLSRequest> getMaindata() {
		return maindata;
	}

	public void setMaindata(List<BillOLSRequest> maindata) {
		this.maindata = maindata;
	}
	
}
