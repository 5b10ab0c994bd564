package com.ericsson.sdr.utils;

/**
 * Document type codes.
 */
public enum TipoDocumento {
	FCF,FFC,TKT, TCK, CCF;
}
