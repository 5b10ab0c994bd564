/*
 * Declares two constants, CF and PDV, with no fields or methods.
 */
package com.ericsson.sdr.utils;

public enum Cliente {
	CF, PDV;
}
