/*
 * Serializable bean of three BigDecimal values with plain accessors. cantidad is stored
 * separately, so nothing here derives it from inicio and fin or checks that the three agree.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Rango de series consecutivas de un articulo en una venta.
 */
public class VentaOlsSubDetalleDTO implements Serializable {

	private static final long serialVersionUID = -6836720194413375905L;

	private BigDecimal inicio;
	private BigDecimal fin;
	private BigDecimal cantidad;

	public BigDecimal getInicio() {
		return inicio;
	}

	public void setInicio(BigDecimal inicio) {
		this.inicio = inicio;
	}

	public BigDecimal getFin() {
		return fin;
	}

	public void setFin(BigDecimal fin) {
		this.fin = fin;
	}

	public BigDecimal getCantidad() {
		return cantidad;
	}

	public void setCantidad(BigDecimal cantidad) {
		this.cantidad = cantidad;
	}

}
