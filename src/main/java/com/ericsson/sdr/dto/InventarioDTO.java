/*
 * Carries one inventory row as a plain serializable bean: thirty-five private fields, each with a
 * get/set pair that stores or returns the value unchanged, with no validation, defaults or derived
 * values. Callers fill it through setters and read it through getters in any order. Every
 * reference field starts as null, so readers must treat null as "not set". It holds no shared
 * state beyond its own fields and does no work of its own.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class InventarioDTO implements Serializable {

	/**
	 * Fixed version number for Java serialization. A stream written under one value can only be
	 * read back into a class declaring the same value, so changing it makes earlier serialized
	 * instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 7489796972867519133L;

	/**
	 * Wrapper types such as Long and Integer are used throughout so that a missing value can be
	 * held as null. Unboxing one of them into a primitive while it is null throws
	 * NullPointerException.
	 */
	private Long inventarioId;
	private Long paisId;
	private Long bodegaVirtualId;
	private String tipoGrupo;
	private Long articulo;
	private String descripcion;
	private String estado;
	/**
	 * Stored as an Integer, so counts above Integer.MAX_VALUE (2147483647) cannot be held, and no
	 * check rejects negative or zero amounts.
	 */
	private Integer cantidad;
	private String serie;
	/**
	 * No link between serie, codValidador and serieCompleta is enforced; each is set and read on
	 * its own.
	 */
	private Long codValidador;
	private String serieCompleta;
	private String estadoComercial;
	private String serieAsociada;
	/**
	 * Held as a String rather than a boolean, so any text, including null or an empty string, is
	 * accepted as is.
	 */
	private String seriado;
	private String tipoInv;
	private Long idVendedor;
	private Long solicitudId;
	private Long asignacionReservaId;
	private String tipoGrupoSidra;
	private Long ventaId;
	private String numTelefono;
	/**
	 * Both object ids are BigDecimal while the other ids are Long. Comparing one with a Long id
	 * needs a conversion such as longValue(), which silently drops any fraction and keeps only the
	 * low 64 bits of values outside the long range.
	 */
	private BigDecimal objectIdArticulo;
	private BigDecimal objectIdNumber;
	private String icc;
	private String imei;
	private String estadoFisico;
	private String noLote;
	private String codBodega;
	private String tecnologia;
	private Long exportRango;
	private Long numTraspasoScl;
	private Long numSincronizacion;
	private Long numeroOrden;
	/**
	 * The two range bounds are independent fields. No setter checks that rangoSerieInicio is at
	 * most rangoSerieFin, so a range set as 500 to 100 is stored exactly as given.
	 */
	private Long rangoSerieInicio;
	private Long rangoSerieFin;
	
	public Long getInventarioId() {
		return inventarioId;
	}
	public void setInventarioId(Long inventarioId) {
		this.inventarioId = inventarioId;
	}
	public Long getPaisId() {
		return paisId;
	}
	public void setPaisId(Long paisId) {
		this.paisId = paisId;
	}
	public Long getBodegaVirtualId() {
		return bodegaVirtualId;
	}
	public void setBodegaVirtualId(Long bodegaVirtualId) {
		this.bodegaVirtualId = bodegaVirtualId;
	}
	public String getTipoGrupo() {
		return tipoGrupo;
	}
	public void setTipoGrupo(String tipoGrupo) {
		this.tipoGrupo = tipoGrupo;
	}
	public Long getArticulo() {
		return articulo;
	}
	public void setArticulo(Long articulo) {
		this.articulo = articulo;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public Integer getCantidad() {
		return cantidad;
	}
	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public Long getCodValidador() {
		return codValidador;
	}
	public void setCodValidador(Long codValidador) {
		this.codValidador = codValidador;
	}
	public String getSerieCompleta() {
		return serieCompleta;
	}
	public void setSerieCompleta(String serieCompleta) {
		this.serieCompleta = serieCompleta;
	}
	public String getEstadoComercial() {
		return estadoComercial;
	}
	public void setEstadoComercial(String estadoComercial) {
		this.estadoComercial = estadoComercial;
	}
	public String getSerieAsociada() {
		return serieAsociada;
	}
	public void setSerieAsociada(String serieAsociada) {
		this.serieAsociada = serieAsociada;
	}
	public String getSeriado() {
		return seriado;
	}
	public void setSeriado(String seriado) {
		this.seriado = seriado;
	}
	public String getTipoInv() {
		return tipoInv;
	}
	public void setTipoInv(String tipoInv) {
		this.tipoInv = tipoInv;
	}
	public Long getIdVendedor() {
		return idVendedor;
	}
	public void setIdVendedor(Long idVendedor) {
		this.idVendedor = idVendedor;
	}
	public Long getSolicitudId() {
		return solicitudId;
	}
	public void setSolicitudId(Long solicitudId) {
		this.solicitudId = solicitudId;
	}
	public Long getAsignacionReservaId() {
		return asignacionReservaId;
	}
	public void setAsignacionReservaId(Long asignacionReservaId) {
		this.asignacionReservaId = asignacionReservaId;
	}
	public String getTipoGrupoSidra() {
		return tipoGrupoSidra;
	}
	public void setTipoGrupoSidra(String tipoGrupoSidra) {
		this.tipoGrupoSidra = tipoGrupoSidra;
	}
	public Long getVentaId() {
		return ventaId;
	}
	public void setVentaId(Long ventaId) {
		this.ventaId = ventaId;
	}
	public String getNumTelefono() {
		return numTelefono;
	}
	public void setNumTelefono(String numTelefono) {
		this.numTelefono = numTelefono;
	}
	public BigDecimal getObjectIdArticulo() {
		return objectIdArticulo;
	}
	public void setObjectIdArticulo(BigDecimal objectIdArticulo) {
		this.objectIdArticulo = objectIdArticulo;
	}
	public BigDecimal getObjectIdNumber() {
		return objectIdNumber;
	}
	public void setObjectIdNumber(BigDecimal objectIdNumber) {
		this.objectIdNumber = objectIdNumber;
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
	public String getEstadoFisico() {
		return estadoFisico;
	}
	public void setEstadoFisico(String estadoFisico) {
		this.estadoFisico = estadoFisico;
	}
	public String getNoLote() {
		return noLote;
	}
	public void setNoLote(String noLote) {
		this.noLote = noLote;
	}
	public String getCodBodega() {
		return codBodega;
	}
	public void setCodBodega(String codBodega) {
		this.codBodega = codBodega;
	}
	public String getTecnologia() {
		return tecnologia;
	}
	public void setTecnologia(String tecnologia) {
		this.tecnologia = tecnologia;
	}
	public Long getExportRango() {
		return exportRango;
	}
	public void setExportRango(Long exportRango) {
		this.exportRango = exportRango;
	}
	public Long getNumTraspasoScl() {
		return numTraspasoScl;
	}
	public void setNumTraspasoScl(Long numTraspasoScl) {
		this.numTraspasoScl = numTraspasoScl;
	}
	public Long getNumSincronizacion() {
		return numSincronizacion;
	}
	public void setNumSincronizacion(Long numSincronizacion) {
		this.numSincronizacion = numSincronizacion;
	}
	public Long getNumeroOrden() {
		return numeroOrden;
	}
	public void setNumeroOrden(Long numeroOrden) {
		this.numeroOrden = numeroOrden;
	}
	public Long getRangoSerieInicio() {
		return rangoSerieInicio;
	}
	public void setRangoSerieInicio(Long rangoSerieInicio) {
		this.rangoSerieInicio = rangoSerieInicio;
	}
	public Long getRangoSerieFin() {
		return rangoSerieFin;
	}
	/**
	 * Like every other setter it overwrites the field outright, so calling it with null clears a
	 * previously set bound.
	 */
	public void setRangoSerieFin(Long rangoSerieFin) {
		this.rangoSerieFin = rangoSerieFin;
	}
	
	

	
}
