/*
 * Serializable bean for one price record: its id, the article id, a price-type id and name, the
 * price, and a start and end date. It has plain accessors only.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Precio vigente de un articulo en Vantive, por tipo de precio.
 */
public class PrecioVantiveDTO implements Serializable {

	/**
	 * Fixed stream version; altering it breaks deserialization of older instances.
	 */
	private static final long serialVersionUID = 6155870926339183330L;

	private BigDecimal tcpreciosarticulosid;
	private BigDecimal tesarticulosinvid;
	/**
	 * The price type appears both as this id and as the text in tipoPrecio, and setting one does
	 * not update the other.
	 */
	private BigDecimal tctiposprecioid;
	private BigDecimal precio;
	private String tipoPrecio;
	/**
	 * Both Dates are kept by reference and are not checked for order, and either one may be null.
	 */
	private Date fechaInicio;
	private Date fechaFin;

	public BigDecimal getTcpreciosarticulosid() {
		return tcpreciosarticulosid;
	}

	public void setTcpreciosarticulosid(BigDecimal tcpreciosarticulosid) {
		this.tcpreciosarticulosid = tcpreciosarticulosid;
	}

	public BigDecimal getTesarticulosinvid() {
		return tesarticulosinvid;
	}

	public void setTesarticulosinvid(BigDecimal tesarticulosinvid) {
		this.tesarticulosinvid = tesarticulosinvid;
	}

	public BigDecimal getTctiposprecioid() {
		return tctiposprecioid;
	}

	public void setTctiposprecioid(BigDecimal tctiposprecioid) {
		this.tctiposprecioid = tctiposprecioid;
	}

	public BigDecimal getPrecio() {
		return precio;
	}

	public void setPrecio(BigDecimal precio) {
		this.precio = precio;
	}

	public String getTipoPrecio() {
		return tipoPrecio;
	}

	public void setTipoPrecio(String tipoPrecio) {
		this.tipoPrecio = tipoPrecio;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

}
