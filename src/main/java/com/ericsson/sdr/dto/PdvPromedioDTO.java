/*
 * Holds a per point-of-sale average together with its date window, day count and sale count as a
 * serializable bean. It only stores these values and computes none of them.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PdvPromedioDTO implements Serializable {

	private static final long serialVersionUID = -6713575606284657198L;

	/**
	 * A primitive double, unlike the other fields, so it reads as 0.0 when never set and cannot
	 * hold null. Ids above 2^53 (9007199254740992) lose precision as a double.
	 */
	private double promedioPDVId;
	
	private String tcscPuntoVentaId;
	
	private BigDecimal promedio;
	
	private Date fechaInicio;
	
	private Date fechaFin;
	
	private BigDecimal dias;
	
	private BigDecimal cantVentas;
	
	private String creadoPor;

	public String getTcscPuntoVentaId() {
		return tcscPuntoVentaId;
	}

	public void setTcscPuntoVentaId(String tcscPuntoVentaId) {
		this.tcscPuntoVentaId = tcscPuntoVentaId;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public double getPromedioPDVId() {
		return promedioPDVId;
	}

	public void setPromedioPDVId(double promedioPDVId) {
		this.promedioPDVId = promedioPDVId;
	}
	
	public BigDecimal getPromedio() {
		return promedio;
	}

	public void setPromedio(BigDecimal promedio) {
		this.promedio = promedio;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	/**
	 * Like getFechaInicio, returns the stored Date itself, and no check keeps fechaFin on or after
	 * fechaInicio.
	 */
	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

	public BigDecimal getDias() {
		return dias;
	}

	public void setDias(BigDecimal dias) {
		this.dias = dias;
	}

	public BigDecimal getCantVentas() {
		return cantVentas;
	}

	public void setCantVentas(BigDecimal cantVentas) {
		this.cantVentas = cantVentas;
	}

}
