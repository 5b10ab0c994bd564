/*
 * Plain holder for a warehouse record's ids, name, state and last movement, read and written only
 * through getters and setters.
 */
package com.ericsson.sdr.dto;

public class AlmacenBodDTO {

	/**
	 * Ids are boxed Long, so an unset value stays null rather than 0.
	 */
	private Long almacenId;
	private Long dtsId;
	private Long paisId;
	private Long bodegaId; 
	/**
	 * ultMovimiento is a Long like the ids, and nothing here computes or checks it.
	 */
	private Long ultMovimiento; 
	private String nombre; 
	private String estado;
	/**
	 * Unlike the other ids, this one is a String.
	 */
	private String tcscbodegavirtualid;
	
	
	public Long getUltMovimiento() {
		return ultMovimiento;
	}
	public void setUltMovimiento(Long ultMovimiento) {
		this.ultMovimiento = ultMovimiento;
	}
	public String getTcscbodegavirtualid() {
		return tcscbodegavirtualid;
	}
	public void setTcscbodegavirtualid(String tcscbodegavirtualid) {
		this.tcscbodegavirtualid = tcscbodegavirtualid;
	}
	public Long getAlmacenId() {
		return almacenId;
	}
	public void setAlmacenId(Long almacenId) {
		this.almacenId = almacenId;
	}
	public Long getDtsId() {
		return dtsId;
	}
	public void setDtsId(Long dtsId) {
		this.dtsId = dtsId;
	}
	public Long getPaisId() {
		return paisId;
	}
	public void setPaisId(Long paisId) {
		this.paisId = paisId;
	}
	public Long getBodegaId() {
		return bodegaId;
	}
	public void setBodegaId(Long bodegaId) {
		this.bodegaId = bodegaId;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	
}
