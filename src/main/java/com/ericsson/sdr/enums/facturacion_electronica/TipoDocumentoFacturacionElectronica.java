package com.ericsson.sdr.enums.facturacion_electronica;

/**
 * Enum que representan los tipos de documento de facturacion electronica
 *
 */
public enum TipoDocumentoFacturacionElectronica {

	/* COMPROBANTE CREDITO FISCAL */
	CCF,
	/* FACTURA CONSUMIDOR FINAL */
	FAC,
	/* FACTURA DE EXPORTACION */
	FEX,
	/* FACTURA DE SUJETO EXCLUIDO */
	FSE,
	/* NOTA DE CREDITO */
	NTC,
	/* NOTA DE DEBITO */
	NTD,
	/* COMPROBANTE DE DONACION */
	CDR,
	/* COMPROBANTE DE RETENCION */
	NTR,
	/* COMPROBANTE DE LIBRADOR */
	CL
}
