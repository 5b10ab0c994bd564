package com.ericsson.sdr.utils;

/**
 * Inventory item groups.
 */
public enum TipoGrupoInventario{
		KIT, TARJETASRASCA, SIMCARD, TERMINAL, BONO, RECARGA, PROMOCIONALES;
}
