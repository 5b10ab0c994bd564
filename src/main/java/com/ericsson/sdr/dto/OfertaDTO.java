/*
 * Serializable bean for one offering: its numeric id, a name, a base price, a price with taxes,
 * and minimum and maximum prices, each with plain accessors.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Oferta del catalogo RDB con sus precios.
 */
public class OfertaDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks older streams.
	 */
	private static final long serialVersionUID = 7790212456390171129L;

	private BigDecimal idProductOffering;
	private String nombre;
	private BigDecimal precio;
	/**
	 * Stored, not derived: nothing here computes it from precio, so the two can disagree if they
	 * are set separately.
	 */
	private BigDecimal precioConImpuestos;
	/**
	 * The minimum and maximum are not checked against each other or against precio.
	 */
	private BigDecimal precioMin;
	private BigDecimal precioMax;

	public BigDecimal getIdProductOffering() {
		return idProductOffering;
	}

	public void setIdProductOffering(BigDecimal idProductOffering) {
		this.idProductOffering = idProductOffering;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public BigDecimal getPrecio() {
		return precio;
	}

	public void setPrecio(BigDecimal precio) {
		this.precio = precio;
	}

	public BigDecimal getPrecioConImpuestos() {
		return precioConImpuestos;
	}

	public void setPrecioConImpuestos(BigDecimal precioConImpuestos) {
		this.precioConImpuestos = precioConImpuestos;
	}

	public BigDecimal getPrecioMin() {
		return precioMin;
	}

	public void setPrecioMin(BigDecimal precioMin) {
		this.precioMin = precioMin;
	}

	public BigDecimal getPrecioMax() {
		return precioMax;
	}

	public void setPrecioMax(BigDecimal precioMax) {
		this.precioMax = precioMax;
	}

}
