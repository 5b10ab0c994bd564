package com.ericsson.sdr.enums.venta;

public enum TipoCliente {
	/**
	 * Client linked to a user: a point of sale (PDV) or a final customer (CF).
	 */
	PDV, /** Punto de venta asociado a usuario **/
	CF   /** Cliente Final asociado a usuario **/
}
