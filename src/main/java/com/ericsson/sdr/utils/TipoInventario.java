package com.ericsson.sdr.utils;

/**
 * Inventory sources.
 */
public enum TipoInventario {
	INV_SIDRA, INV_TELCA
}
