/*
 * Serializable bean for one run record: run, process and country ids as Long, start and end
 * timestamps, a status, a message, a current-date value and the creator. It has nine fields with
 * plain accessors.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Corrida de un proceso en un pais (TC_SC_EJECUCION).
 */
public class EjecucionDTO implements Serializable {

	/**
	 * Fixed stream version; changing it prevents deserializing instances written before.
	 */
	private static final long serialVersionUID = -5608431283934215719L;

	private Long ejecucionId;
	private Long procesoId;
	private Long paisId;
	/**
	 * inicio and fin are independent Date references stored without copying. Nothing here requires
	 * fin to follow inicio, and fin may stay null.
	 */
	private Date inicio;
	private Date fin;
	private String estado;
	private String mensaje;
	private Date fechaActual;
	private String creadoPor;

	public Long getEjecucionId() {
		return ejecucionId;
	}

	public void setEjecucionId(Long ejecucionId) {
		this.ejecucionId = ejecucionId;
	}

	public Long getProcesoId() {
		return procesoId;
	}

	public void setProcesoId(Long procesoId) {
		this.procesoId = procesoId;
	}

	public Long getPaisId() {
		return paisId;
	}

	public void setPaisId(Long paisId) {
		this.paisId = paisId;
	}

	public Date getInicio() {
		return inicio;
	}

	public void setInicio(Date inicio) {
		this.inicio = inicio;
	}

	public Date getFin() {
		return fin;
	}

	public void setFin(Date fin) {
		this.fin = fin;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getMensaje() {
		return mensaje;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public Date getFechaActual() {
		return fechaActual;
	}

	public void setFechaActual(Date fechaActual) {
		this.fechaActual = fechaActual;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

}
