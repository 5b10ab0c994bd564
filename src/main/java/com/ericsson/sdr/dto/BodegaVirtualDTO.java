/*
 * Serializable holder for a virtual warehouse: its identity, parent and origin links, level,
 * state, location, address, generic customer and account data, type and a bank id. It only stores
 * values.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;

public class BodegaVirtualDTO implements Serializable{

	/**
	 * Fixed version id keeps serialized instances readable across builds while fields stay
	 * compatible. Change it when a field change breaks that compatibility.
	 */
	private static final long serialVersionUID = 7702382411172894078L;
	
	private Long bodegaVirtualId;
	private Long paisId;
	private Long bodegaOrigenId;
	/**
	 * bodegaPadreId and bodegaOrigenId are separate links, and either may be null because both are
	 * boxed Long.
	 */
	private Long bodegaPadreId;
	private String nombre;
	/**
	 * nivel is a primitive int, so unlike the Long ids it reads 0 when never set.
	 */
	private int nivel;
	private String estado;
	/**
	 * Coordinates are boxed Double and stay null until set.
	 */
	private Double longitud;
	private Double latitud;
	private String direccion;
	/**
	 * clienteGenerico and cuentaGenerica are text, while customerGenericoId and
	 * customerAccountGenericoId hold numeric ids. Nothing here keeps the two pairs in step.
	 */
	private String clienteGenerico;
	private String cuentaGenerica;
	private String tipo;
	private Long customerGenericoId;
	private Long customerAccountGenericoId;
	/**
	 * bankId is text, not a numeric id.
	 */
	private String bankId;

	
	
	public Long getBodegaVirtualId() {
		return bodegaVirtualId;
	}
	public void setBodegaVirtualId(Long bodegaVirtualId) {
		this.bodegaVirtualId = bodegaVirtualId;
	}
	public Long getPaisId() {
		return paisId;
	}
	public void setPaisId(Long paisId) {
		this.paisId = paisId;
	}
	public Long getBodegaOrigenId() {
		return bodegaOrigenId;
	}
	public void setBodegaOrigenId(Long bodegaOrigenId) {
		this.bodegaOrigenId = bodegaOrigenId;
	}
	public Long getBodegaPadreId() {
		return bodegaPadreId;
	}
	public void setBodegaPadreId(Long bodegaPadreId) {
		this.bodegaPadreId = bodegaPadreId;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public int getNivel() {
		return nivel;
	}
	public void setNivel(int nivel) {
		this.nivel = nivel;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public Double getLongitud() {
		return longitud;
	}
	public void setLongitud(Double longitud) {
		this.longitud = longitud;
	}
	public Double getLatitud() {
		return latitud;
	}
	public void setLatitud(Double latitud) {
		this.latitud = latitud;
	}
	public String getDireccion() {
		return direccion;
	}
	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
	public String getClienteGenerico() {
		return clienteGenerico;
	}
	public void setClienteGenerico(String clienteGenerico) {
		this.clienteGenerico = clienteGenerico;
	}
	public String getCuentaGenerica() {
		return cuentaGenerica;
	}
	public void setCuentaGenerica(String cuentaGenerica) {
		this.cuentaGenerica = cuentaGenerica;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public Long getCustomerGenericoId() {
		return customerGenericoId;
	}
	public void setCustomerGenericoId(Long customerGenericoId) {
		this.customerGenericoId = customerGenericoId;
	}
	public Long getCustomerAccountGenericoId() {
		return customerAccountGenericoId;
	}
	public void setCustomerAccountGenericoId(Long customerAccountGenericoId) {
		this.customerAccountGenericoId = customerAccountGenericoId;
	}
	public String getBankId() {
		return bankId;
	}
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}
}
