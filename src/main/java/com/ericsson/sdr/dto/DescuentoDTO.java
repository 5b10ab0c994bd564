/*
 * Serializable holder for one discount row: its ids, linked product offering, name, amount, type
 * and country, with plain getters and setters.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class DescuentoDTO implements Serializable {

	/**
	 * Fixed serialization version id. Keep it unless a field change breaks compatibility with
	 * stored or transmitted instances.
	 */
	private static final long serialVersionUID = 3711548101642334274L;
	/**
	 * Numeric columns are BigDecimal, so amounts keep exact decimal values and unset fields are
	 * null.
	 */
	private BigDecimal tcscdescuentosidrafsid;
	private BigDecimal iddescuento;
	private BigDecimal idproductoffering;	
	private String nombredescuento;
	/**
	 * The amount is stored as given, with no rounding or sign check here, and tipodescuento is
	 * free text.
	 */
	private BigDecimal montodescuento;
	private String tipodescuento;
	private BigDecimal tcsccatpaisid;
	
	
	
	
	public BigDecimal getTcscdescuentosidrafsid() {
		return tcscdescuentosidrafsid;
	}

	public void setTcscdescuentosidrafsid(BigDecimal tcscdescuentosidrafsid) {
		this.tcscdescuentosidrafsid = tcscdescuentosidrafsid;
	}

	public BigDecimal getIddescuento() {
		return iddescuento;
	}

	public void setIddescuento(BigDecimal iddescuento) {
		this.iddescuento = iddescuento;
	}

	public BigDecimal getIdproductoffering() {
		return idproductoffering;
	}

	public void setIdproductoffering(BigDecimal idproductoffering) {
		this.idproductoffering = idproductoffering;
	}

	public String getNombredescuento() {
		return nombredescuento;
	}

	public void setNombredescuento(String nombredescuento) {
		this.nombredescuento = nombredescuento;
	}

	public String getTipodescuento() {
		return tipodescuento;
	}

	public void setTipodescuento(String tipodescuento) {
		this.tipodescuento = tipodescuento;
	}
	
	public BigDecimal getMontodescuento() {
		return montodescuento;
	}

	public void setMontodescuento(BigDecimal montodescuento) {
		this.montodescuento = montodescuento;
	}

	public BigDecimal getTcsccatpaisid() {
		return tcsccatpaisid;
	}

	public void setTcsccatpaisid(BigDecimal tcsccatpaisid) {
		this.tcsccatpaisid = tcsccatpaisid;
	}

	
	
	
}
