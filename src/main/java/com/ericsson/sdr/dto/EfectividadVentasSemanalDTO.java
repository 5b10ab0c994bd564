/*
 * Serializable bean holding a virtual-warehouse id, a route text and one BigDecimal value for each
 * weekday from Monday to Sunday. Each field is reached through a plain getter/setter.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Puntos de venta asignados por ruta para cada dia de la semana.
 */
public class EfectividadVentasSemanalDTO implements Serializable {

	/**
	 * Fixed serialization version for this bean; changing it breaks older streams.
	 */
	private static final long serialVersionUID = 4462081639287741905L;

	private BigDecimal bodegaVirtualId;
	private String ruta;
	/**
	 * Day values start as null, not zero, so code that totals the week must handle unset days
	 * first. For example, lunes 3 with martes unset fails, because 3.add(null) throws
	 * NullPointerException.
	 */
	private BigDecimal lunes;
	private BigDecimal martes;
	private BigDecimal miercoles;
	private BigDecimal jueves;
	private BigDecimal viernes;
	private BigDecimal sabado;
	private BigDecimal domingo;

	public BigDecimal getBodegaVirtualId() {
		return bodegaVirtualId;
	}

	public void setBodegaVirtualId(BigDecimal bodegaVirtualId) {
		this.bodegaVirtualId = bodegaVirtualId;
	}

	public String getRuta() {
		return ruta;
	}

	public void setRuta(String ruta) {
		this.ruta = ruta;
	}

	public BigDecimal getLunes() {
		return lunes;
	}

	public void setLunes(BigDecimal lunes) {
		this.lunes = lunes;
	}

	public BigDecimal getMartes() {
		return martes;
	}

	public void setMartes(BigDecimal martes) {
		this.martes = martes;
	}

	public BigDecimal getMiercoles() {
		return miercoles;
	}

	public void setMiercoles(BigDecimal miercoles) {
		this.miercoles = miercoles;
	}

	public BigDecimal getJueves() {
		return jueves;
	}

	public void setJueves(BigDecimal jueves) {
		this.jueves = jueves;
	}

	public BigDecimal getViernes() {
		return viernes;
	}

	public void setViernes(BigDecimal viernes) {
		this.viernes = viernes;
	}

	public BigDecimal getSabado() {
		return sabado;
	}

	public void setSabado(BigDecimal sabado) {
		this.sabado = sabado;
	}

	public BigDecimal getDomingo() {
		return domingo;
	}

	public void setDomingo(BigDecimal domingo) {
		this.domingo = domingo;
	}

}
