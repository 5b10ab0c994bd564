/*
 * Serializable flat row that pairs a sale header (country, state, and year, month and day parts)
 * with one detail line. The detail covers distributor, virtual warehouse, route panel, work day,
 * seller, item, quantity, prices, discounts and detail state. It only stores values, and no field
 * is derived from another.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class IndVentaDTO implements Serializable {

	/**
	 * Fixed serialization version id, also exposed by the static getSerialversionuid.
	 */
	private static final long serialVersionUID = 425101773230347398L;
	private BigDecimal tcscventaId;
	private BigDecimal tcsccatpaisId;  
	private String estado;
	/**
	 * The date is split into three BigDecimal parts instead of one date value, and nothing here
	 * checks that they form a valid date.
	 */
	private BigDecimal anio;  
	private BigDecimal mes;  
	private BigDecimal dia;  
	/**
	 * Identifies the detail line, while tcscventaId identifies the sale.
	 */
	private BigDecimal tcscventaDetId;  
	private BigDecimal tcscdtsId;  
	private BigDecimal tcscbodegaVirtualId;  
	private BigDecimal bodegaPanelRuta;  
	private BigDecimal tcscjornadaVenId;  
	/**
	 * vendedor and articulo are numeric values held as BigDecimal, like the ids.
	 */
	private BigDecimal vendedor;  
	private BigDecimal articulo;  
	private BigDecimal cantidad;  
	/**
	 * Price fields are independent: precioTotal, both discounts and precioFinal are not computed
	 * here from cantidad or precioUnitario. Whoever fills the object must keep them consistent.
	 */
	private BigDecimal precioUnitario;  
	private BigDecimal precioTotal;  
	private BigDecimal descuentoSidra;  
	private BigDecimal descuentoScl;  
	private BigDecimal precioFinal;  
	/**
	 * tipoGrupoSidra and estadoDet are free text. estadoDet is the detail's state, separate from
	 * the header estado.
	 */
	private String tipoGrupoSidra;  
	private String estadoDet;
	
	
	
	
	public BigDecimal getTcscventaId() {
		return tcscventaId;
	}
	public void setTcscventaId(BigDecimal tcscventaId) {
		this.tcscventaId = tcscventaId;
	}
	public BigDecimal getTcsccatpaisId() {
		return tcsccatpaisId;
	}
	public void setTcsccatpaisId(BigDecimal tcsccatpaisId) {
		this.tcsccatpaisId = tcsccatpaisId;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public BigDecimal getAnio() {
		return anio;
	}
	public void setAnio(BigDecimal anio) {
		this.anio = anio;
	}
	public BigDecimal getMes() {
		return mes;
	}
	public void setMes(BigDecimal mes) {
		this.mes = mes;
	}
	public BigDecimal getDia() {
		return dia;
	}
	public void setDia(BigDecimal dia) {
		this.dia = dia;
	}
	/**
	 * Static accessor that returns the serialization constant and is not tied to any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public BigDecimal getTcscventaDetId() {
		return tcscventaDetId;
	}
	public void setTcscventaDetId(BigDecimal tcscventaDetId) {
		this.tcscventaDetId = tcscventaDetId;
	}
	public BigDecimal getTcscdtsId() {
		return tcscdtsId;
	}
	public void setTcscdtsId(BigDecimal tcscdtsId) {
		this.tcscdtsId = tcscdtsId;
	}
	public BigDecimal getTcscbodegaVirtualId() {
		return tcscbodegaVirtualId;
	}
	public void setTcscbodegaVirtualId(BigDecimal tcscbodegaVirtualId) {
		this.tcscbodegaVirtualId = tcscbodegaVirtualId;
	}
	public BigDecimal getBodegaPanelRuta() {
		return bodegaPanelRuta;
	}
	public void setBodegaPanelRuta(BigDecimal bodegaPanelRuta) {
		this.bodegaPanelRuta = bodegaPanelRuta;
	}
	public BigDecimal getTcscjornadaVenId() {
		return tcscjornadaVenId;
	}
	public void setTcscjornadaVenId(BigDecimal tcscjornadaVenId) {
		this.tcscjornadaVenId = tcscjornadaVenId;
	}
	public BigDecimal getVendedor() {
		return vendedor;
	}
	public void setVendedor(BigDecimal vendedor) {
		this.vendedor = vendedor;
	}
	public BigDecimal getArticulo() {
		return articulo;
	}
	public void setArticulo(BigDecimal articulo) {
		this.articulo = articulo;
	}
	public BigDecimal getCantidad() {
		return cantidad;
	}
	public void setCantidad(BigDecimal cantidad) {
		this.cantidad = cantidad;
	}
	public BigDecimal getPrecioUnitario() {
		return precioUnitario;
	}
	public void setPrecioUnitario(BigDecimal precioUnitario) {
		this.precioUnitario = precioUnitario;
	}
	public BigDecimal getPrecioTotal() {
		return precioTotal;
	}
	public void setPrecioTotal(BigDecimal precioTotal) {
		this.precioTotal = precioTotal;
	}
	public BigDecimal getDescuentoSidra() {
		return descuentoSidra;
	}
	public void setDescuentoSidra(BigDecimal descuentoSidra) {
		this.descuentoSidra = descuentoSidra;
	}
	public BigDecimal getDescuentoScl() {
		return descuentoScl;
	}
	public void setDescuentoScl(BigDecimal descuentoScl) {
		this.descuentoScl = descuentoScl;
	}
	public BigDecimal getPrecioFinal() {
		return precioFinal;
	}
	public void setPrecioFinal(BigDecimal precioFinal) {
		this.precioFinal = precioFinal;
	}
	public String getTipoGrupoSidra() {
		return tipoGrupoSidra;
	}
	public void setTipoGrupoSidra(String tipoGrupoSidra) {
		this.tipoGrupoSidra = tipoGrupoSidra;
	}
	public String getEstadoDet() {
		return estadoDet;
	}
	public void setEstadoDet(String estadoDet) {
		this.estadoDet = estadoDet;
	}

	
	
}
