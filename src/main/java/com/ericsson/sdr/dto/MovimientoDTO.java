/*
 * Holds one movement row as a mutable bean: twelve fields, each read and written through a plain
 * get/set pair with no checks, and the class does not implement Serializable. Numeric ids and
 * codes are BigDecimal, and the two audit times are java.sql.Timestamp, which can hold fractional
 * seconds down to nanoseconds.
 */
package com.ericsson.sdr.dto;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class MovimientoDTO {

	private BigDecimal tcmlmovimientoID;
	private BigDecimal tcmltipomovimientoID;
	private BigDecimal noDocumento;
	private BigDecimal bodegaID;
	private BigDecimal bodegaReferenciaID;
	private BigDecimal movimientoReferenciaID;
	private Timestamp insertadoEl;
	/**
	 * The upper-case L in modificadoEL carries into its getter and setter names, so reflective or
	 * bean-based mapping must use getModificadoEL and setModificadoEL exactly.
	 */
	private Timestamp modificadoEL;
	private BigDecimal modificadoPor;
	private String estado;
	/**
	 * Stored as BigDecimal, so compare with compareTo rather than equals, because equals also
	 * checks scale and treats 1 and 1.0 as different.
	 */
	private BigDecimal jnlStatus;
	private String descripcion;
	
	public BigDecimal getTcmlmovimientoID() {
		return tcmlmovimientoID;
	}
	public void setTcmlmovimientoID(BigDecimal tcmlmovimientoID) {
		this.tcmlmovimientoID = tcmlmovimientoID;
	}
	public BigDecimal getTcmltipomovimientoID() {
		return tcmltipomovimientoID;
	}
	public void setTcmltipomovimientoID(BigDecimal tcmltipomovimientoID) {
		this.tcmltipomovimientoID = tcmltipomovimientoID;
	}
	public BigDecimal getNoDocumento() {
		return noDocumento;
	}
	public void setNoDocumento(BigDecimal noDocumento) {
		this.noDocumento = noDocumento;
	}
	public BigDecimal getBodegaID() {
		return bodegaID;
	}
	public void setBodegaID(BigDecimal bodegaID) {
		this.bodegaID = bodegaID;
	}
	public BigDecimal getBodegaReferenciaID() {
		return bodegaReferenciaID;
	}
	public void setBodegaReferenciaID(BigDecimal bodegaReferenciaID) {
		this.bodegaReferenciaID = bodegaReferenciaID;
	}
	public BigDecimal getMovimientoReferenciaID() {
		return movimientoReferenciaID;
	}
	public void setMovimientoReferenciaID(BigDecimal movimientoReferenciaID) {
		this.movimientoReferenciaID = movimientoReferenciaID;
	}
	public Timestamp getInsertadoEl() {
		return insertadoEl;
	}
	/**
	 * Keeps the caller's Timestamp instance, so later changes to that object show through this
	 * DTO, and both getters return the same reference.
	 */
	public void setInsertadoEl(Timestamp insertadoEl) {
		this.insertadoEl = insertadoEl;
	}
	public Timestamp getModificadoEL() {
		return modificadoEL;
	}
	public void setModificadoEL(Timestamp modificadoEL) {
		this.modificadoEL = modificadoEL;
	}
	public BigDecimal getModificadoPor() {
		return modificadoPor;
	}
	public void setModificadoPor(BigDecimal modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public BigDecimal getJnlStatus() {
		return jnlStatus;
	}
	public void setJnlStatus(BigDecimal jnlStatus) {
		this.jnlStatus = jnlStatus;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
}
