/*
 * JAXB-bound, serializable request body. With FIELD access, each annotated field becomes a child
 * element named after the field, and the getters and setters play no part in the XML mapping.
 */
package com.ericsson.sdr.dto.ols;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Factura que se envia a OLS: el documento, el cliente, los montos y sus detalles.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class BillOLSRequest implements Serializable {

	private static final long serialVersionUID = -3586109624577420313L;

	@XmlElement
	private String tipoDoc;

	/**
	 * numDoc is a primitive long, so it defaults to 0 and is always written, even when never set.
	 */
	@XmlElement
	private long numDoc;

	@XmlElement
	private String fechaDoc;

	@XmlElement
	private String serie;

	@XmlElement
	private String resolucion;

	@XmlElement
	private String nombreCliente;

	/**
	 * Amounts are double, which cannot hold most decimal fractions exactly: 0.1 + 0.2 gives
	 * 0.30000000000000004. Like numDoc, each amount defaults to 0.0 and is always written.
	 */
	@XmlElement
	private double ventaGravada;

	@XmlElement
	private double iva;

	@XmlElement
	private double ventaTotal;

	/**
	 * Each list entry is written as a repeated detalle element; a null list writes none.
	 */
	@XmlElement
	private List<BillOLSDetailRequest> detalle;

	public String getTipoDoc() {
		return tipoDoc;
	}

	public void setTipoDoc(String tipoDoc) {
		this.tipoDoc = tipoDoc;
	}

	public long getNumDoc() {
		return numDoc;
	}

	public void setNumDoc(long numDoc) {
		this.numDoc = numDoc;
	}

	public String getFechaDoc() {
		return fechaDoc;
	}

	public void setFechaDoc(String fechaDoc) {
		this.fechaDoc = fechaDoc;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getResolucion() {
		return resolucion;
	}

	public void setResolucion(String resolucion) {
		this.resolucion = resolucion;
	}

	public String getNombreCliente() {
		return nombreCliente;
	}

	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}

	public double getVentaGravada() {
		return ventaGravada;
	}

	public void setVentaGravada(double ventaGravada) {
		this.ventaGravada = ventaGravada;
	}

	public double getIva() {
		return iva;
	}

	public void setIva(double iva) {
		this.iva = iva;
	}

	public double getVentaTotal() {
		return ventaTotal;
	}

	public void setVentaTotal(double ventaTotal) {
		this.ventaTotal = ventaTotal;
	}

	public List<BillOLSDetailRequest> getDetalle() {
		return detalle;
	}

	public void setDetalle(List<BillOLSDetailRequest> detalle) {
		this.detalle = detalle;
	}

}
