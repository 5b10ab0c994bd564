/*
 * Declares two constants, VENTA and NO_VENTA, with no fields or methods.
 */
package com.ericsson.sdr.utils;

public enum Gestion {
	VENTA, NO_VENTA;
}
