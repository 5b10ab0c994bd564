/*
 * Serializable bean that pairs an article's identity and audit data with a single price, its
 * currency and a distributor. It has ten nullable fields, each exposed by a plain getter/setter
 * pair with no checks.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Articulo de inventario con su precio y distribuidor, segun ArticuloDAO y OfertaDAO.
 */
public class ArticuloDTO implements Serializable {

	/**
	 * Fixed stream version for Java serialization; altering it breaks reading of instances
	 * serialized before the change.
	 */
	private static final long serialVersionUID = -7342390178530216374L;

	/**
	 * The article id is a Long here, while price and distributor id are BigDecimal, so copying it
	 * to or from DTOs that hold the article as BigDecimal, such as PrecioArticuloDTO, needs a
	 * conversion.
	 */
	private Long articulo;
	private String descripcion;
	private String grupoSidra;
	private String estado;
	private Date creadoEl;
	private String creadoPor;
	private BigDecimal precio;
	private String moneda;
	private BigDecimal idDistribuidor;
	private String distribuidor;

	public Long getArticulo() {
		return articulo;
	}

	public void setArticulo(Long articulo) {
		this.articulo = articulo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getGrupoSidra() {
		return grupoSidra;
	}

	public void setGrupoSidra(String grupoSidra) {
		this.grupoSidra = grupoSidra;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Date getCreadoEl() {
		return creadoEl;
	}

	/**
	 * Stores the caller's Date instance itself, and the getter hands back that same object, so
	 * mutating it outside also changes this bean.
	 */
	public void setCreadoEl(Date creadoEl) {
		this.creadoEl = creadoEl;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public BigDecimal getPrecio() {
		return precio;
	}

	public void setPrecio(BigDecimal precio) {
		this.precio = precio;
	}

	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public BigDecimal getIdDistribuidor() {
		return idDistribuidor;
	}

	public void setIdDistribuidor(BigDecimal idDistribuidor) {
		this.idDistribuidor = idDistribuidor;
	}

	public String getDistribuidor() {
		return distribuidor;
	}

	public void setDistribuidor(String distribuidor) {
		this.distribuidor = distribuidor;
	}

}
