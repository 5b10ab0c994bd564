/*
 * JAXB-bound, serializable reply. With FIELD access, unmarshalling fills each annotated field from
 * the child element of the same name, and an absent element leaves its field null.
 */
package com.ericsson.sdr.dto.ols;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Respuesta de OLS a una anulacion: el documento anulado y el mensaje.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class CancelBillOLSResponse implements Serializable {

	private static final long serialVersionUID = 8871045536320916452L;

	@XmlElement
	private String tipoDoc;

	/**
	 * numDoc is BigDecimal here, while BillOLSRequest uses a primitive long, so moving the number
	 * between them needs longValue or BigDecimal.valueOf.
	 */
	@XmlElement
	private BigDecimal numDoc;

	@XmlElement
	private String fechaDoc;

	/**
	 * correlativoInterno is kept as text, so its value is preserved character for character.
	 */
	@XmlElement
	private String correlativoInterno;

	@XmlElement
	private String message;

	public String getTipoDoc() {
		return tipoDoc;
	}

	public void setTipoDoc(String tipoDoc) {
		this.tipoDoc = tipoDoc;
	}

	public BigDecimal getNumDoc() {
		return numDoc;
	}

	public void setNumDoc(BigDecimal numDoc) {
		this.numDoc = numDoc;
	}

	public String getFechaDoc() {
		return fechaDoc;
	}

	public void setFechaDoc(String fechaDoc) {
		this.fechaDoc = fechaDoc;
	}

	public String getCorrelativoInterno() {
		return correlativoInterno;
	}

	public void setCorrelativoInterno(String correlativoInterno) {
		this.correlativoInterno = correlativoInterno;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
