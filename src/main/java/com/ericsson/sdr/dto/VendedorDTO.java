/*
 * Serializable bean for one seller: a parent virtual-warehouse id, the seller's own
 * virtual-warehouse id, a numeric seller id, a status, a user name, first and last names and an
 * email. It has plain accessors only.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Vendedor de un distribuidor con su bodega virtual.
 */
public class VendedorDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = 9027346151006624837L;

	/**
	 * The parent and own warehouse ids are both BigDecimal, and nothing here stops them from being
	 * equal or null, so code going from a seller to its parent must check both.
	 */
	private BigDecimal bodegaVirtualPadreId;
	private String estado;
	private BigDecimal bodegaVirtualId;
	/**
	 * The seller id is BigDecimal, matching IndicadorVisitaDTO.vendedor, so the two can be
	 * compared with compareTo without conversion.
	 */
	private BigDecimal vendedor;
	private String usuario;
	private String nombre;
	private String apellido;
	private String email;

	public BigDecimal getBodegaVirtualPadreId() {
		return bodegaVirtualPadreId;
	}

	public void setBodegaVirtualPadreId(BigDecimal bodegaVirtualPadreId) {
		this.bodegaVirtualPadreId = bodegaVirtualPadreId;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public BigDecimal getBodegaVirtualId() {
		return bodegaVirtualId;
	}

	public void setBodegaVirtualId(BigDecimal bodegaVirtualId) {
		this.bodegaVirtualId = bodegaVirtualId;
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

}
