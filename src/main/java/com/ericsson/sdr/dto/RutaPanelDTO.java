/*
 * Carries one route panel's data as a mutable bean: three Long ids, a name, a state and a type.
 * Each field is read and written through its own getter and setter with no checks or defaults, so
 * any field stays null until it is set.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;

/**
 * Document   : RutaPanelDTO
 * Description: Clase DTO de una ruta panel
 */
public class RutaPanelDTO implements Serializable {

	/**
	 * Fixes the serialized form's version; changing it makes data written with the old value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4611394682627306604L;
	private Long rutaPanelId;
	private Long distribuidorId;
	private Long paisId;
	private Long bodegaVirtualId;
	private String nombre;
	private String estado;
	private String tipo;

	public Long getRutaPanelId() {
		return rutaPanelId;
	}

	/**
	 * @return the tipo
	 */
	public String getTipo() {
		return tipo;
	}

	/**
	 * @param tipo the tipo to set
	 */
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setRutaPanelId(Long rutaPanelId) {
		this.rutaPanelId = rutaPanelId;
	}

	public Long getDistribuidorId() {
		return distribuidorId;
	}

	public void setDistribuidorId(Long distribuidorId) {
		this.distribuidorId = distribuidorId;
	}

	public Long getPaisId() {
		return paisId;
	}

	public void setPaisId(Long paisId) {
		this.paisId = paisId;
	}

	public Long getBodegaVirtualId() {
		return bodegaVirtualId;
	}

	public void setBodegaVirtualId(Long bodegaVirtualId) {
		this.bodegaVirtualId = bodegaVirtualId;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}
}
