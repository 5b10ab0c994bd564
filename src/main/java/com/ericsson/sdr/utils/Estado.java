/*
 * Defines three fixed status constants with no attached data or behavior.
 */
package com.ericsson.sdr.utils;

public enum Estado {
	ALTA, BAJA, ACTIVO
}
