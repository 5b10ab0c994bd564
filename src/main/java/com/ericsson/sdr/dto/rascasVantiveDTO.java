/*
 * Holds one record as a plain mutable bean of thirteen String fields and one Date. Each field is
 * reached through its own getter and setter, with no validation, conversion or derived values, and
 * stays null until set.
 */
package com.ericsson.sdr.dto;

import java.util.Date;

public class rascasVantiveDTO {
	
	
	
	/**
	 * Ids and monto are Strings, so no numeric parsing or formatting happens here; a value such as
	 * 0012 is stored and returned exactly as given, leading zeros included.
	 */
	private String tcmlarticuloid;
	private String monto;
	private String tctcalmacenrangosheaderid;
	private String bodega;
	private String bodegaDestinoVantive;
	private String codigo;
	private String y1;
	private String y30;
	private String tt;
	private String lote;
	/**
	 * The setter stores the caller's Date reference and the getter returns that same object, so
	 * mutating it on either side changes what this bean reports.
	 */
	private Date swdatecreated;
	private String estado;
	private String descripcion;
	private String tcalmacenrangosdetailID;
	
	
	/**
	 * These accessors keep the field's exact capitalisation, so bean tools derive the property
	 * name tcalmacenrangosdetailID from them, unlike the all-lowercase names of the other id
	 * fields.
	 */
	public String getTcalmacenrangosdetailID() {
		return tcalmacenrangosdetailID;
	}
	public void setTcalmacenrangosdetailID(String tcalmacenrangosdetailID) {
		this.tcalmacenrangosdetailID = tcalmacenrangosdetailID;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getTcmlarticuloid() {
		return tcmlarticuloid;
	}
	public void setTcmlarticuloid(String tcmlarticuloid) {
		this.tcmlarticuloid = tcmlarticuloid;
	}
	public String getMonto() {
		return monto;
	}
	public void setMonto(String monto) {
		this.monto = monto;
	}
	public String getTctcalmacenrangosheaderid() {
		return tctcalmacenrangosheaderid;
	}
	public void setTctcalmacenrangosheaderid(String tctcalmacenrangosheaderid) {
		this.tctcalmacenrangosheaderid = tctcalmacenrangosheaderid;
	}
	public String getBodega() {
		return bodega;
	}
	public void setBodega(String bodega) {
		this.bodega = bodega;
	}
	public String getBodegaDestinoVantive() {
		return bodegaDestinoVantive;
	}
	public void setBodegaDestinoVantive(String bodegaDestinoVantive) {
		this.bodegaDestinoVantive = bodegaDestinoVantive;
	}
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public String getY1() {
		return y1;
	}
	public void setY1(String y1) {
		this.y1 = y1;
	}
	public String getY30() {
		return y30;
	}
	public void setY30(String y30) {
		this.y30 = y30;
	}
	public String getTt() {
		return tt;
	}
	public void setTt(String tt) {
		this.tt = tt;
	}
	public String getLote() {
		return lote;
	}
	public void setLote(String lote) {
		this.lote = lote;
	}
	public Date getSwdatecreated() {
		return swdatecreated;
	}
	public void setSwdatecreated(Date swdatecreated) {
		this.swdatecreated = swdatecreated;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}

	
}
