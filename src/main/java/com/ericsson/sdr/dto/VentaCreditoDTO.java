/*
 * Holds one credit sale as a serializable bean: ids and names for the dts, route and pdv, a
 * jornada value, the emission date, series and number, the billed and paid amounts, and a list of
 * AbonoVentaDTO entries. Fields are reached only through plain accessors with no validation or
 * defaults, so unset values stay null. The abonos list is kept as the very reference the caller
 * passed.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class VentaCreditoDTO implements Serializable {

	/**
	 * Java compares this value on deserialization, so altering it rejects instances serialized
	 * with the old one; getSerialversionuid exposes it.
	 */
	private static final long serialVersionUID = 6271214022075045406L;
	private BigDecimal jornada;
    private BigDecimal tcscventaid;
    private BigDecimal dtsId;
    private String dts;
    private BigDecimal rutaId;
    private String ruta;
    private BigDecimal pdvid;
    private String pdv;
    private Date fechaEmision;
    private String serie;
    private BigDecimal numero;
    /**
     * monto and montoPagado are independent fields; nothing here computes montoPagado from monto
     * or from the abonos, so each getter returns exactly what was set.
     */
    private BigDecimal monto;
    private BigDecimal montoPagado;
    private List<AbonoVentaDTO> abonos;
    
    
    
    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object; it is null until setAbonos is called.
     */
    public List<AbonoVentaDTO> getAbonos() {
		return abonos;
	}
	public void setAbonos(List<AbonoVentaDTO> abonos) {
		this.abonos = abonos;
	}
	public BigDecimal getJornada() {
        return jornada;
    }
    public void setJornada(BigDecimal jornada) {
        this.jornada = jornada;
    }
    public BigDecimal getTcscventaid() {
        return tcscventaid;
    }
    public void setTcscventaid(BigDecimal tcscventaid) {
        this.tcscventaid = tcscventaid;
    }
    public BigDecimal getDtsId() {
        return dtsId;
    }
    public void setDtsId(BigDecimal dtsId) {
        this.dtsId = dtsId;
    }
    public String getDts() {
        return dts;
    }
    public void setDts(String dts) {
        this.dts = dts;
    }
    public BigDecimal getRutaId() {
        return rutaId;
    }
    public void setRutaId(BigDecimal rutaId) {
        this.rutaId = rutaId;
    }
    public String getRuta() {
        return ruta;
    }
    public void setRuta(String ruta) {
        this.ruta = ruta;
    }
    public BigDecimal getPdvid() {
        return pdvid;
    }
    public void setPdvid(BigDecimal pdvid) {
        this.pdvid = pdvid;
    }
    public String getPdv() {
        return pdv;
    }
    public void setPdv(String pdv) {
        this.pdv = pdv;
    }
    public Date getFechaEmision() {
        return fechaEmision;
    }
    public void setFechaEmision(Date fechaEmision) {
        this.fechaEmision = fechaEmision;
    }
    public String getSerie() {
        return serie;
    }
    public void setSerie(String serie) {
        this.serie = serie;
    }
    public BigDecimal getNumero() {
        return numero;
    }
    public void setNumero(BigDecimal numero) {
        this.numero = numero;
    }
    public BigDecimal getMonto() {
        return monto;
    }
    public void setMonto(BigDecimal monto) {
        this.monto = monto;
    }
    public BigDecimal getMontoPagado() {
        return montoPagado;
    }
    public void setMontoPagado(BigDecimal montoPagado) {
        this.montoPagado = montoPagado;
    }
    /**
     * Static accessor for the serial version constant; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
