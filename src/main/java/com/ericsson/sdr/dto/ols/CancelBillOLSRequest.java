/*
 * Carries the fields of an OLS bill cancellation, fechaDoc, numDoc, tipoDoc, nit,
 * correlativoInterno and fechaAnulacion, mapped by JAXB from the fields and filled through
 * setters. AbstractBillOLSService.cancelBillOLS passes it through its hooks to the wrapped
 * service.
 */
package com.ericsson.sdr.dto.ols;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class CancelBillOLSRequest implements Serializable {

	private static final long serialVersionUID = 645319660717102875L;

	@XmlElement
	private String fechaDoc;

	/**
	 * numDoc is a primitive long, so an unset value is 0 and is still serialized, not left out.
	 */
	@XmlElement
	private long numDoc;

	@XmlElement
	private String tipoDoc;

	/**
	 * nit and the other text fields are stored as given; nothing here trims or validates them.
	 */
	@XmlElement
	private String nit;

	@XmlElement
	private String correlativoInterno;

	@XmlElement
	private String fechaAnulacion;

	/**
	 * The public no-argument constructor is what JAXB and other reflective binders use to create
	 * instances.
	 */
	public CancelBillOLSRequest() {
		super();
	}

	public String getFechaDoc() {
		return fechaDoc;
	}

	public void setFechaDoc(String fechaDoc) {
		this.fechaDoc = fechaDoc;
	}

	public long getNumDoc() {
		return numDoc;
	}

	public void setNumDoc(long numDoc) {
		this.numDoc = numDoc;
	}

	public String getTipoDoc() {
		return tipoDoc;
	}

	public void setTipoDoc(String tipoDoc) {
		this.tipoDoc = tipoDoc;
	}

	public String getNit() {
		return nit;
	}

	public void setNit(String nit) {
		this.nit = nit;
	}

	public String getCorrelativoInterno() {
		return correlativoInterno;
	}

	public void setCorrelativoInterno(String correlativoInterno) {
		this.correlativoInterno = correlativoInterno;
	}

	public String getFechaAnulacion() {
		return fechaAnulacion;
	}

	public void setFechaAnulacion(String fechaAnulacion) {
		this.fechaAnulacion = fechaAnulacion;
	}

	private CancelBillOLSRequest(Builder builder) {
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Prints all six fields, with nulls shown as the text null, for log output.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("CancelBillOLSRequest [fechaDoc=").append(fechaDoc).append(", numDoc=")
				.append(numDoc).append(", tipoDoc=").append(tipoDoc).append(", nit=").append(nit)
				.append(", correlativoInterno=").append(correlativoInterno).append(", fechaAnulacion=")
				.append(fechaAnulacion).append("]").toString();
	}

	public static class Builder {

		private String fechaDoc;
		private long numDoc;
		private String tipoDoc;
		private String nit;
		private String correlativoInterno;
		private String fechaAnulacion;
	}
}
