/*
 * Serializable bean holding one dated price entry for an article: an id, the article, the date,
 * the price and who created it, each with a getter/setter and no validation.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Precio historico de un articulo (TC_SC_PRECIO_ARTICULO_HIST).
 */
public class ArticuloHistoricoDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it makes older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 4096627386810544233L;

	private BigDecimal id;
	private Long articulo;
	private Date fechaPrecio;
	private BigDecimal precio;
	private String creadoPor;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public Long getArticulo() {
		return articulo;
	}

	public void setArticulo(Long articulo) {
		this.articulo = articulo;
	}

	public Date getFechaPrecio() {
		return fechaPrecio;
	}

	/**
	 * The Date reference is kept, not copied, so later changes to the passed object show up here.
	 */
	public void setFechaPrecio(Date fechaPrecio) {
		this.fechaPrecio = fechaPrecio;
	}

	public BigDecimal getPrecio() {
		return precio;
	}

	public void setPrecio(BigDecimal precio) {
		this.precio = precio;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

}
