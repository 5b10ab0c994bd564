/*
 * Serializable bean for one process: a Long id, a name, a description and a status, plus a country
 * id and an interval, each with a plain getter/setter.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;

/**
 * Proceso programable y, si se consulta con su programacion, el pais e intervalo.
 */
public class ProcesoDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it invalidates earlier serialized forms.
	 */
	private static final long serialVersionUID = 2733050467286734101L;

	private Long procesoId;
	private String nombre;
	private String descripcion;
	private String estado;
	/**
	 * These two fields stay null when an instance is filled without them. Callers must check for
	 * null before unboxing to long, or a NullPointerException follows.
	 */
	private Long paisId;
	private Long intervalo;

	public Long getProcesoId() {
		return procesoId;
	}

	public void setProcesoId(Long procesoId) {
		this.procesoId = procesoId;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Long getPaisId() {
		return paisId;
	}

	public void setPaisId(Long paisId) {
		this.paisId = paisId;
	}

	public Long getIntervalo() {
		return intervalo;
	}

	public void setIntervalo(Long intervalo) {
		this.intervalo = intervalo;
	}

}
