/*
 * Holds the reply of the OLS bill call: fifteen JAXB-mapped fields, fourteen strings and a
 * BigDecimal numDoc, each exposed as a get/set pair. AbstractBillOLSService returns this object
 * from sendBillOLS as received from the wrapped service, and the tracing subclass logs it as JSON;
 * toString lists every field for plain-text logs.
 */
package com.ericsson.sdr.dto.ols;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Unlike BillOLSDetailRequest this class has no XmlRootElement, so JAXB marshals it only when
 * wrapped in a JAXBElement or nested in another type.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class BillOLSResponse implements Serializable{

	private static final long serialVersionUID = -5755742364323113395L;

	@XmlElement
	private String codigoGeneracion;
	
	@XmlElement
	private String correlativoInterno;
	
	@XmlElement
	private String fechaDoc;
	
	@XmlElement
	private String fechaRes;
	
	@XmlElement
	private String fhProcesamiento;
	
	@XmlElement
	private String itemnum;
	
	@XmlElement
	private String message;
	
	@XmlElement
	private String msgHDA;
	
	/**
	 * numDoc is a BigDecimal here but a primitive long in CancelBillOLSRequest, so copying it into
	 * setNumDoc requires a conversion such as longValueExact, which throws for 12.5 but gives 12
	 * for 12.
	 */
	@XmlElement
	private BigDecimal numDoc;
	
	@XmlElement
	private String resolucion;
	
	@XmlElement
	private String selloRecibido;
	
	@XmlElement
	private String serie;
	
	@XmlElement
	private String tipoDoc;
	
	@XmlElement
	private String urlMail;
	
	@XmlElement
	private String urlSMS;

	public String getCodigoGeneracion() {
		return codigoGeneracion;
	}

	public void setCodigoGeneracion(String codigoGeneracion) {
		this.codigoGeneracion = codigoGeneracion;
	}

	public String getCorrelativoInterno() {
		return correlativoInterno;
	}

	public void setCorrelativoInterno(String correlativoInterno) {
		this.correlativoInterno = correlativoInterno;
	}

	public String getFechaDoc() {
		return fechaDoc;
	}

	public void setFechaDoc(String fechaDoc) {
		this.fechaDoc = fechaDoc;
	}

	public String getFechaRes() {
		return fechaRes;
	}

	public void setFechaRes(String fechaRes) {
		this.fechaRes = fechaRes;
	}

	public String getFhProcesamiento() {
		return fhProcesamiento;
	}

	public void setFhProcesamiento(String fhProcesamiento) {
		this.fhProcesamiento = fhProcesamiento;
	}

	public String getItemnum() {
		return itemnum;
	}

	public void setItemnum(String itemnum) {
		this.itemnum = itemnum;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMsgHDA() {
		return msgHDA;
	}

	public void setMsgHDA(String msgHDA) {
		this.msgHDA = msgHDA;
	}

	public BigDecimal getNumDoc() {
		return numDoc;
	}

	public void setNumDoc(BigDecimal numDoc) {
		this.numDoc = numDoc;
	}

	public String getResolucion() {
		return resolucion;
	}

	public void setResolucion(String resolucion) {
		this.resolucion = resolucion;
	}

	public String getSelloRecibido() {
		return selloRecibido;
	}

	public void setSelloRecibido(String selloRecibido) {
		this.selloRecibido = selloRecibido;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getTipoDoc() {
		return tipoDoc;
	}

	public void setTipoDoc(String tipoDoc) {
		this.tipoDoc = tipoDoc;
	}

	public String getUrlMail() {
		return urlMail;
	}

	public void setUrlMail(String urlMail) {
		this.urlMail = urlMail;
	}

	public String getUrlSMS() {
		return urlSMS;
	}

	public void setUrlSMS(String urlSMS) {
		this.urlSMS = urlSMS;
	}

	/**
	 * Fields are appended with String.valueOf semantics, so nulls appear as the text null instead
	 * of failing.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("BillOLSResponse [codigoGeneracion=").append(codigoGeneracion)
				.append(", correlativoInterno=").append(correlativoInterno).append(", fechaDoc=").append(fechaDoc)
				.append(", fechaRes=").append(fechaRes).append(", fhProcesamiento=").append(fhProcesamiento)
				.append(", itemnum=").append(itemnum).append(", message=").append(message).append(", msgHDA=")
				.append(msgHDA).append(", numDoc=").append(numDoc).append(", resolucion=").append(resolucion)
				.append(", selloRecibido=").append(selloRecibido).append(", serie=").append(serie).append(", tipoDoc=")
				.append(tipoDoc).append(", urlMail=").append(urlMail).append(", urlSMS=").append(urlSMS).append("]")
				.toString();
	}
}
