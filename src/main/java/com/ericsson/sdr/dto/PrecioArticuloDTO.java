/*
 * Serializable bean linking one article to an offering with a price and minimum and maximum
 * prices, under its own numeric id. It has plain accessors only.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Precio de un articulo por oferta (TC_SC_PRECIO_ARTICULO).
 */
public class PrecioArticuloDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading earlier data.
	 */
	private static final long serialVersionUID = -3102887653260157492L;

	private BigDecimal tcscPrecioArticuloId;
	/**
	 * The article and offering ids are BigDecimal here, matching OfertaDTO.idProductOffering, so
	 * offering ids can be copied across without conversion.
	 */
	private BigDecimal articulo;
	private BigDecimal precio;
	/**
	 * The bounds are plain values, and no check ensures precioMin is at most precio and precio is
	 * at most precioMax.
	 */
	private BigDecimal precioMin;
	private BigDecimal precioMax;
	private BigDecimal idProductOffering;

	public BigDecimal getTcscPrecioArticuloId() {
		return tcscPrecioArticuloId;
	}

	public void setTcscPrecioArticuloId(BigDecimal tcscPrecioArticuloId) {
		this.tcscPrecioArticuloId = tcscPrecioArticuloId;
	}

	public BigDecimal getArticulo() {
		return articulo;
	}

	public void setArticulo(BigDecimal articulo) {
		this.articulo = articulo;
	}

	public BigDecimal getPrecio() {
		return precio;
	}

	public void setPrecio(BigDecimal precio) {
		this.precio = precio;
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

	public BigDecimal getIdProductOffering() {
		return idProductOffering;
	}

	public void setIdProductOffering(BigDecimal idProductOffering) {
		this.idProductOffering = idProductOffering;
	}

}
