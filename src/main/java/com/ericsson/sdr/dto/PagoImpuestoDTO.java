/*
 * Carries one tax payment line as a serializable bean with five fields, plain accessors and a
 * toString that prints every field for logging.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class PagoImpuestoDTO implements Serializable {
	private static final long serialVersionUID = 5825713188327613207L;

	private BigDecimal tcscPagoImpuestoId;
	
	private BigDecimal tcscVentaId;
	
	private BigDecimal tcscVentaDetId;
	
	private String impuesto;
	
	private BigDecimal valor;

	public BigDecimal getTcscPagoImpuestoId() {
		return tcscPagoImpuestoId;
	}

	public void setTcscPagoImpuestoId(BigDecimal tcscPagoImpuestoId) {
		this.tcscPagoImpuestoId = tcscPagoImpuestoId;
	}

	public BigDecimal getTcscVentaId() {
		return tcscVentaId;
	}

	public void setTcscVentaId(BigDecimal tcscVentaId) {
		this.tcscVentaId = tcscVentaId;
	}

	public BigDecimal getTcscVentaDetId() {
		return tcscVentaDetId;
	}

	public void setTcscVentaDetId(BigDecimal tcscVentaDetId) {
		this.tcscVentaDetId = tcscVentaDetId;
	}

	public String getImpuesto() {
		return impuesto;
	}

	public void setImpuesto(String impuesto) {
		this.impuesto = impuesto;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}
	
	/**
	 * Builds the text by chaining appends. A null field prints as null and each BigDecimal prints
	 * through its own toString, so impuesto left null and valor 12.50 end the text as
	 * impuesto=null, valor=12.50].
	 */
	@Override
	public String toString() {
		return new StringBuilder("PagoImpuestoDTO [tcscPagoImpuestoId=").append(tcscPagoImpuestoId)
				.append(", tcscVentaId=")
				.append(tcscVentaId)
				.append(", tcscVentaDetId=")
				.append(tcscVentaDetId)
				.append(", impuesto=")
				.append(impuesto)
				.append(", valor=")
				.append(valor)
				.append("]")
				.toString();
	}

}
