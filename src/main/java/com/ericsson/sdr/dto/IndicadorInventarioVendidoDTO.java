/*
 * Serializable bean carrying an article id, its description and group type, a day, a quantity and
 * a final price. It has six fields with plain accessors and no computation.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Cantidad y monto vendidos de un articulo en un dia.
 */
public class IndicadorInventarioVendidoDTO implements Serializable {

	/**
	 * Fixed serialization version; altering it invalidates earlier serialized data.
	 */
	private static final long serialVersionUID = -8931256027719634158L;

	private BigDecimal articulo;
	private String descripcion;
	private String tipoGrupoSidra;
	/**
	 * The day is a String, so this class imposes no date format. Sorting rows by it is lexical
	 * rather than chronological unless the strings use a sortable layout.
	 */
	private String fecha;
	private BigDecimal cantidad;
	private BigDecimal precioFinal;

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

	public String getTipoGrupoSidra() {
		return tipoGrupoSidra;
	}

	public void setTipoGrupoSidra(String tipoGrupoSidra) {
		this.tipoGrupoSidra = tipoGrupoSidra;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public BigDecimal getCantidad() {
		return cantidad;
	}

	public void setCantidad(BigDecimal cantidad) {
		this.cantidad = cantidad;
	}

	public BigDecimal getPrecioFinal() {
		return precioFinal;
	}

	public void setPrecioFinal(BigDecimal precioFinal) {
		this.precioFinal = precioFinal;
	}

}
