/*
 * Serializable bean for one visit row: the point-of-sale id and name, a Date, a seller id, two
 * free-text fields and a paid amount. It has seven fields with plain accessors.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Visita a un punto de venta con el monto pagado de su venta.
 */
public class IndicadorVisitaDTO implements Serializable {

	/**
	 * Fixed stream version; changing it breaks reading earlier serialized instances.
	 */
	private static final long serialVersionUID = 1857430982173652214L;

	private BigDecimal pdvId;
	private String nombre;
	/**
	 * Unlike the String dates in other DTOs here, this is a Date whose reference is stored and
	 * returned as is, so outside changes to it show through.
	 */
	private Date fecha;
	private BigDecimal vendedor;
	private String gestion;
	private String causa;
	private BigDecimal montoPagado;

	public BigDecimal getPdvId() {
		return pdvId;
	}

	public void setPdvId(BigDecimal pdvId) {
		this.pdvId = pdvId;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public BigDecimal getVendedor() {
		return vendedor;
	}

	public void setVendedor(BigDecimal vendedor) {
		this.vendedor = vendedor;
	}

	public String getGestion() {
		return gestion;
	}

	public void setGestion(String gestion) {
		this.gestion = gestion;
	}

	public String getCausa() {
		return causa;
	}

	public void setCausa(String causa) {
		this.causa = causa;
	}

	public BigDecimal getMontoPagado() {
		return montoPagado;
	}

	public void setMontoPagado(BigDecimal montoPagado) {
		this.montoPagado = montoPagado;
	}

}
