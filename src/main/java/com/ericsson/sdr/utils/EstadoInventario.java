/*
 * Five state constants, each carrying a fixed label string that getValor returns unchanged.
 */
package com.ericsson.sdr.utils;

public enum EstadoInventario {
	RESERVADO("Reservado"), VENDIDO("Vendido"), DISPONIBLE("Disponible"), SINIESTRADO("Siniestrado"), DEVOLUCION("En Proceso Devoluci\u00f3n");

	private String valor;

	EstadoInventario(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}	
	
}
