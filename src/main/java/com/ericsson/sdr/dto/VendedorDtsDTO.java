/*
 * Serializable JavaBean that carries one seller record. Its identifiers are BigDecimal and the
 * rest are String. There is no logic: each getter returns the field as last set, and each setter
 * stores its argument unchanged, so every field is null until a caller sets it.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Vendedor de TC_SC_VEND_DTS.
 */
public class VendedorDtsDTO implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it makes instances serialized before
	 * the change fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1534089874426385012L;

	/**
	 * The five BigDecimal fields keep exact numeric values. Compare them with compareTo, not
	 * equals, because equals also weighs scale: 5 and 5.0 are not equal under equals.
	 */
	private BigDecimal tcscVendDtsId;
	private BigDecimal tcscCatPaisId;
	private BigDecimal tcscDtsId;
	private BigDecimal tcscBodegaVirtualId;
	private BigDecimal vendedor;
	/**
	 * The String fields are stored exactly as given, with no trimming, length or format checks, so
	 * an empty string and null stay distinct.
	 */
	private String usuario;
	private String nombre;
	private String apellido;
	private String email;
	private String numRecarga;
	private String pin;
	private String dtsFuente;
	private String canal;
	private String subcanal;
	private String codOficina;
	private String codVendedor;
	/**
	 * estado is free text; this class enforces no set of allowed values.
	 */
	private String estado;

	public BigDecimal getTcscVendDtsId() {
		return tcscVendDtsId;
	}

	public void setTcscVendDtsId(BigDecimal tcscVendDtsId) {
		this.tcscVendDtsId = tcscVendDtsId;
	}

	public BigDecimal getTcscCatPaisId() {
		return tcscCatPaisId;
	}

	public void setTcscCatPaisId(BigDecimal tcscCatPaisId) {
		this.tcscCatPaisId = tcscCatPaisId;
	}

	public BigDecimal getTcscDtsId() {
		return tcscDtsId;
	}

	public void setTcscDtsId(BigDecimal tcscDtsId) {
		this.tcscDtsId = tcscDtsId;
	}

	public BigDecimal getTcscBodegaVirtualId() {
		return tcscBodegaVirtualId;
	}

	public void setTcscBodegaVirtualId(BigDecimal tcscBodegaVirtualId) {
		this.tcscBodegaVirtualId = tcscBodegaVirtualId;
	}

	public BigDecimal getVendedor() {
		return vendedor;
	}

	public void setVendedor(BigDecimal vendedor) {
		this.vendedor = vendedor;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getApellido() {
		return apellido;
	}

	public void setApellido(String apellido) {
		this.apellido = apellido;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNumRecarga() {
		return numRecarga;
	}

	public void setNumRecarga(String numRecarga) {
		this.numRecarga = numRecarga;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getDtsFuente() {
		return dtsFuente;
	}

	public void setDtsFuente(String dtsFuente) {
		this.dtsFuente = dtsFuente;
	}

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public String getSubcanal() {
		return subcanal;
	}

	public void setSubcanal(String subcanal) {
		this.subcanal = subcanal;
	}

	public String getCodOficina() {
		return codOficina;
	}

	public void setCodOficina(String codOficina) {
		this.codOficina = codOficina;
	}

	public String getCodVendedor() {
		return codVendedor;
	}

	public void setCodVendedor(String codVendedor) {
		this.codVendedor = codVendedor;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

}
