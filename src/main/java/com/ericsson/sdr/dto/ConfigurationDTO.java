/*
 * Two String fields with plain accessors; the value stays untyped, so callers parse it themselves.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;

/**
 * Par nombre/valor de TC_SC_CONFIGURACION.
 */
public class ConfigurationDTO implements Serializable {

	/**
	 * Changing this stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 5113245019385623307L;

	private String nombre;
	private String valor;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
