/*
 * Serializable bean of fourteen nullable fields describing a distributor. These are ids linking it
 * to a country and a virtual warehouse, contact and status text, client and account codes, and two
 * customer ids. Each field has a plain getter/setter and no validation.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Distribuidor (DTS) de un pais, segun TC_SC_DTS.
 */
public class DistribuidorDTO implements Serializable {

	/**
	 * Fixed stream version; altering it breaks reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = 8216049315962044516L;

	/**
	 * The ids are BigDecimal, so compare them with compareTo rather than equals when scale may
	 * differ, since 7 and 7.00 are unequal under equals.
	 */
	private BigDecimal distribuidorId;
	private BigDecimal paisId;
	private BigDecimal bodegaVirtualId;
	private String tipo;
	private String nombres;
	/**
	 * Held as a String, unlike the BigDecimal ids, so leading zeros or non-digit characters are
	 * kept exactly as given.
	 */
	private String numero;
	private String email;
	private String estado;
	private String administrador;
	/**
	 * Client and account codes are free Strings, and the class does not tie them to the numeric
	 * customer ids further down, so keeping both in step is the caller's job.
	 */
	private String codCliente;
	private String codCuenta;
	private String cuentaGenerica;
	private BigDecimal idCustomerAccount;
	private BigDecimal idCustomerGenerico;

	public BigDecimal getDistribuidorId() {
		return distribuidorId;
	}

	public void setDistribuidorId(BigDecimal distribuidorId) {
		this.distribuidorId = distribuidorId;
	}

	public BigDecimal getPaisId() {
		return paisId;
	}

	public void setPaisId(BigDecimal paisId) {
		this.paisId = paisId;
	}

	public BigDecimal getBodegaVirtualId() {
		return bodegaVirtualId;
	}

	public void setBodegaVirtualId(BigDecimal bodegaVirtualId) {
		this.bodegaVirtualId = bodegaVirtualId;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getNombres() {
		return nombres;
	}

	public void setNombres(String nombres) {
		this.nombres = nombres;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getAdministrador() {
		return administrador;
	}

	public void setAdministrador(String administrador) {
		this.administrador = administrador;
	}

	public String getCodCliente() {
		return codCliente;
	}

	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}

	public String getCodCuenta() {
		return codCuenta;
	}

	public void setCodCuenta(String codCuenta) {
		this.codCuenta = codCuenta;
	}

	public String getCuentaGenerica() {
		return cuentaGenerica;
	}

	public void setCuentaGenerica(String cuentaGenerica) {
		this.cuentaGenerica = cuentaGenerica;
	}

	public BigDecimal getIdCustomerAccount() {
		return idCustomerAccount;
	}

	public void setIdCustomerAccount(BigDecimal idCustomerAccount) {
		this.idCustomerAccount = idCustomerAccount;
	}

	public BigDecimal getIdCustomerGenerico() {
		return idCustomerGenerico;
	}

	public void setIdCustomerGenerico(BigDecimal idCustomerGenerico) {
		this.idCustomerGenerico = idCustomerGenerico;
	}

}
