package com.ericsson.sdr.enums.venta;

/**
 * Only BONO exists here, so any switch over this type has a single case.
 */
public enum TipoGrupoSidra {
	/* An account can have multiple bonos. All these bonos are stored sin a table
	 * and related to an account via 'groupid' field. A special row in table 
	 * related to a account, 'grupoid' of this row will be consider as 
	 * master and the other records as near. */
	BONO
}
