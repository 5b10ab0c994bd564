/*
 * Serializable bean for one country record: an id, an area, two names, two length values and a
 * status, each with a plain getter/setter.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Fila de TC_SC_CAT_PAIS, con los alias de PaisDAO y CategoriaPdvDAO.
 */
public class PaisDTO implements Serializable {

	/**
	 * Fixed stream version; altering it stops earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = -2215104329380166529L;

	private BigDecimal tcscCatPaisId;
	private String area;
	private String nombre;
	private String nombreApp;
	/**
	 * Both lengths are BigDecimal, so a caller using them as int counts must convert, for example
	 * with intValueExact. That call throws if the value has a fractional part or exceeds the int
	 * range.
	 */
	private BigDecimal longNumero;
	private BigDecimal longIdentificacion;
	private String estado;

	public BigDecimal getTcscCatPaisId() {
		return tcscCatPaisId;
	}

	public void setTcscCatPaisId(BigDecimal tcscCatPaisId) {
		this.tcscCatPaisId = tcscCatPaisId;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getNombreApp() {
		return nombreApp;
	}

	public void setNombreApp(String nombreApp) {
		this.nombreApp = nombreApp;
	}

	public BigDecimal getLongNumero() {
		return longNumero;
	}

	public void setLongNumero(BigDecimal longNumero) {
		this.longNumero = longNumero;
	}

	public BigDecimal getLongIdentificacion() {
		return longIdentificacion;
	}

	public void setLongIdentificacion(BigDecimal longIdentificacion) {
		this.longIdentificacion = longIdentificacion;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

}
