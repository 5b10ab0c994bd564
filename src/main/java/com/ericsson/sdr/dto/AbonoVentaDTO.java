/*
 * Serializable bean of five nullable fields, each read and written through a plain getter/setter
 * pair with no validation or defaults, so every field stays null until it is set.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Abono (pago parcial) de una venta al credito.
 */
public class AbonoVentaDTO implements Serializable {

	/**
	 * Fixed stream version; changing it makes instances serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 7425870110928173365L;

	private BigDecimal tcscventaid;
	private String serie;
	private BigDecimal numero;
	/**
	 * Kept as a String, so this class neither parses nor checks the date format, and callers must
	 * agree on it.
	 */
	private String fechaPago;
	private BigDecimal montoPagado;

	public BigDecimal getTcscventaid() {
		return tcscventaid;
	}

	public void setTcscventaid(BigDecimal tcscventaid) {
		this.tcscventaid = tcscventaid;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public BigDecimal getNumero() {
		return numero;
	}

	public void setNumero(BigDecimal numero) {
		this.numero = numero;
	}

	public String getFechaPago() {
		return fechaPago;
	}

	public void setFechaPago(String fechaPago) {
		this.fechaPago = fechaPago;
	}

	public BigDecimal getMontoPagado() {
		return montoPagado;
	}

	public void setMontoPagado(BigDecimal montoPagado) {
		this.montoPagado = montoPagado;
	}

}
