package com.ericsson.sdr.enums.venta;

/**
 * VentaDetalleGestion identifies the type of event an account can pass through during its activation lifecycle
 * <li> Venta - A simcard is assigned to an user and its immigrated to respective market
 * <li> Activaciones - Assigned to an user and immigrated to respective market
 * <li> Siembra Simcards - Assigned to an user and immigrated to respective market
 * <li> Sim Gratis - NA
 * 
 *
 */
public enum VentaDetalleGestion {

	/**
	 * The constant names differ from the labels in the class comment, for example SIEMBRASIMCARDS
	 * with no separator, so text mapped with valueOf must match these names exactly.
	 */
	VENTA, ACTIVACIONES, SIEMBRASIMCARDS, SIM_GRATIS;
}
