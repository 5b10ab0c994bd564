/*
 * Serializable bean for a stock row: a name, a group type, an article id, its description and a
 * quantity, with plain accessors and no logic.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Existencia de un articulo en una bodega hija; pese al nombre es un DTO.
 */
public class InventarioDtsDAO implements Serializable {

	/**
	 * Fixed serialization version; altering it breaks older serialized forms.
	 */
	private static final long serialVersionUID = -2670311596468210357L;

	private String nombre;
	private String tipoGrupo;
	/**
	 * The article id is BigDecimal here, as in IndicadorInventarioVendidoDTO, but a Long in
	 * ArticuloDTO, so moving values between them needs conversion.
	 */
	private BigDecimal articulo;
	private String descripcion;
	private BigDecimal cantidad;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getTipoGrupo() {
		return tipoGrupo;
	}

	public void setTipoGrupo(String tipoGrupo) {
		this.tipoGrupo = tipoGrupo;
	}

	public BigDecimal getArticulo() {
		return articulo;
	}

	public void setArticulo(BigDecimal articulo) {
		this.articulo = articulo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public BigDecimal getCantidad() {
		return cantidad;
	}

	public void setCantidad(BigDecimal cantidad) {
		this.cantidad = cantidad;
	}

}
