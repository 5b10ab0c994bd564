/*
 * Serializable bean describing one warehouse by numeric id, code, name, address and person in
 * charge, with five nullable fields, plain accessors and no behaviour.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Bodega de Vantive (TC_ML_BODEGA) con su almacen de inventario.
 */
public class BodegaVantiveDTO implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it breaks deserialization of earlier
	 * streams.
	 */
	private static final long serialVersionUID = -1093462178440913861L;

	/**
	 * The id is held as a BigDecimal, so comparisons elsewhere need compareTo, because
	 * BigDecimal.equals also compares scale: 5 and 5.0 are not equal under equals.
	 */
	private BigDecimal tcmlbodegaid;
	private String codigoBodega;
	private String nombreBodega;
	private String direccion;
	private String encargado;

	public BigDecimal getTcmlbodegaid() {
		return tcmlbodegaid;
	}

	public void setTcmlbodegaid(BigDecimal tcmlbodegaid) {
		this.tcmlbodegaid = tcmlbodegaid;
	}

	public String getCodigoBodega() {
		return codigoBodega;
	}

	public void setCodigoBodega(String codigoBodega) {
		this.codigoBodega = codigoBodega;
	}

	public String getNombreBodega() {
		return nombreBodega;
	}

	public void setNombreBodega(String nombreBodega) {
		this.nombreBodega = nombreBodega;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getEncargado() {
		return encargado;
	}

	public void setEncargado(String encargado) {
		this.encargado = encargado;
	}

}
