package com.ericsson.sdr.utils;

/**
 * Identification document types, each with a display label.
 */
public enum TipoIdentificacion{
	CEDULA("C\u00c9DULA"), DUI("DUI"), PASAPORTE("PASAPORTE");

	private final String value;

	TipoIdentificacion(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
