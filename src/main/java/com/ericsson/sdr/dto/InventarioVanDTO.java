/*
 * Holds one inventory movement record as a mutable bean with twenty-three fields and a get/set
 * pair per field, doing no validation or conversion. Unlike InventarioDTO it does not implement
 * Serializable and declares no serialVersionUID, so ObjectOutputStream rejects it with
 * NotSerializableException. Values pass in and out unchanged, and reference fields read as null
 * until set.
 */
package com.ericsson.sdr.dto;

import java.math.BigDecimal;
import java.util.Date;

public class InventarioVanDTO {

	/**
	 * BigDecimal rather than Long, so equality checks should use compareTo, since equals treats 5
	 * and 5.0 as different.
	 */
	private BigDecimal tcmlmovimientoid;
	
	private String guiaRemision;
	private String tipoMovimiento;
	private String accion;
	private String claseMovimiento;
	private String codTipoMovimiento;
	private String tipoGrupo;
	private String desTraslado;
	private String codArticulo;
	private String descripcion;
	private BigDecimal codBodOrigen;
	/**
	 * The field name starts with an upper-case letter while the setter's parameter is the
	 * lower-case bodega, so the unqualified assignment in setBodega still reaches this field.
	 */
	private String Bodega;
	private BigDecimal codBodDestino;
	private String serie;
	private String icc;
	private String imei;
	private String telefono;
	/**
	 * The ICC and IMEI each carry their own article code and description beside codArticulo and
	 * descripcion. The class keeps all of them as separate values and never fills one from
	 * another.
	 */
	private String descripcionIcc;
	private String codArticuloIcc;
	private String descripcionImei;
	private String codArticuloImei;
	private String contrato;
	/**
	 * The cost is kept as text and nothing here parses it, so any string, including a non-numeric
	 * one, is stored. A caller needing arithmetic must convert it, for example with new
	 * BigDecimal(costoUnitario), which throws NumberFormatException on bad input.
	 */
	private String costoUnitario;
	private Date insertadoEl;
	

	
	
	public String getCodArticulo() {
		return codArticulo;
	}
	
	public void setCodArticulo(String codArticulo) {
		this.codArticulo = codArticulo;
	}
	public BigDecimal getTcmlmovimientoid() {
		return tcmlmovimientoid;
	}
	public void setTcmlmovimientoid(BigDecimal tcmlmovimientoid) {
		this.tcmlmovimientoid = tcmlmovimientoid;
	}
	public String getGuiaRemision() {
		return guiaRemision;
	}
	public void setGuiaRemision(String guiaRemision) {
		this.guiaRemision = guiaRemision;
	}
	public String getTipoMovimiento() {
		return tipoMovimiento;
	}
	public void setTipoMovimiento(String tipoMovimiento) {
		this.tipoMovimiento = tipoMovimiento;
	}
	public String getAccion() {
		return accion;
	}
	public void setAccion(String accion) {
		this.accion = accion;
	}
	public String getClaseMovimiento() {
		return claseMovimiento;
	}
	public void setClaseMovimiento(String claseMovimiento) {
		this.claseMovimiento = claseMovimiento;
	}
	public String getCodTipoMovimiento() {
		return codTipoMovimiento;
	}
	public void setCodTipoMovimiento(String codTipoMovimiento) {
		this.codTipoMovimiento = codTipoMovimiento;
	}
	public String getTipoGrupo() {
		return tipoGrupo;
	}
	public void setTipoGrupo(String tipoGrupo) {
		this.tipoGrupo = tipoGrupo;
	}
	public String getDesTraslado() {
		return desTraslado;
	}
	public void setDesTraslado(String desTraslado) {
		this.desTraslado = desTraslado;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public BigDecimal getCodBodOrigen() {
		return codBodOrigen;
	}
	public void setCodBodOrigen(BigDecimal codBodOrigen) {
		this.codBodOrigen = codBodOrigen;
	}
	public String getBodega() {
		return Bodega;
	}
	public void setBodega(String bodega) {
		Bodega = bodega;
	}
	public BigDecimal getCodBodDestino() {
		return codBodDestino;
	}
	public void setCodBodDestino(BigDecimal codBodDestino) {
		this.codBodDestino = codBodDestino;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public String getIcc() {
		return icc;
	}
	public void setIcc(String icc) {
		this.icc = icc;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getTelefono() {
		return telefono;
	}
	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}
	public String getDescripcionIcc() {
		return descripcionIcc;
	}
	public void setDescripcionIcc(String descripcionIcc) {
		this.descripcionIcc = descripcionIcc;
	}
	public String getCodArticuloIcc() {
		return codArticuloIcc;
	}
	public void setCodArticuloIcc(String codArticuloIcc) {
		this.codArticuloIcc = codArticuloIcc;
	}
	public String getDescripcionImei() {
		return descripcionImei;
	}
	public void setDescripcionImei(String descripcionImei) {
		this.descripcionImei = descripcionImei;
	}
	public String getCodArticuloImei() {
		return codArticuloImei;
	}
	public void setCodArticuloImei(String codArticuloImei) {
		this.codArticuloImei = codArticuloImei;
	}
	public String getContrato() {
		return contrato;
	}
	public void setContrato(String contrato) {
		this.contrato = contrato;
	}
	public String getCostoUnitario() {
		return costoUnitario;
	}
	public void setCostoUnitario(String costoUnitario) {
		this.costoUnitario = costoUnitario;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that calls setTime on it changes this
	 * object's value too; setInsertadoEl likewise keeps the caller's instance.
	 */
	public Date getInsertadoEl() {
		return insertadoEl;
	}

	public void setInsertadoEl(Date insertadoEl) {
		this.insertadoEl = insertadoEl;
	}

}
