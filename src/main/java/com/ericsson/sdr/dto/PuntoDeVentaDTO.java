/*
 * Holds one point-of-sale record as a serializable bean with fifteen fields, plain accessors, a
 * static accessor for its serialization version and a toString that prints every field. Setters
 * store values unchanged and getters return them, including the same Date instance for creadoEl.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PuntoDeVentaDTO implements Serializable {

	/**
	 * Changing this number makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6271214022078045406L;

	private BigDecimal tcscpuntoventaid;

	private BigDecimal tcsccatpaisid;

	private String nombre;

	private String estado;

	private String tipoNegocio;

	private String documento;

	private String nit;

	private String categoria;

	private String distribuidor;
	
	/**
	 * dtsId and rutaId are numeric ids kept next to the text fields distribuidor and ruta; no
	 * setter keeps a text value in step with its id.
	 */
	private BigDecimal dtsId;

	private String ruta;
	
	private BigDecimal rutaId;

	private String giroNegocio;

	private Date creadoEl;

	private String creadoPor;

	public BigDecimal getDtsId() {
		return dtsId;
	}

	public void setDtsId(BigDecimal dtsId) {
		this.dtsId = dtsId;
	}

	/**
	 * Static accessor for the serialization constant. Bean introspection skips static methods, so
	 * despite the get prefix it does not appear as an instance property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public BigDecimal getRutaId() {
		return rutaId;
	}

	public void setRutaId(BigDecimal rutaId) {
		this.rutaId = rutaId;
	}

	public String getDistribuidor() {
		return distribuidor;
	}

	public void setDistribuidor(String distribuidor) {
		this.distribuidor = distribuidor;
	}

	public String getRuta() {
		return ruta;
	}

	public void setRuta(String ruta) {
		this.ruta = ruta;
	}

	public String getGiroNegocio() {
		return giroNegocio;
	}

	public void setGiroNegocio(String giroNegocio) {
		this.giroNegocio = giroNegocio;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getNit() {
		return nit;
	}

	public void setNit(String nit) {
		this.nit = nit;
	}

	public Date getCreadoEl() {
		return creadoEl;
	}

	public void setCreadoEl(Date creadoEl) {
		this.creadoEl = creadoEl;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public BigDecimal getTcsccatpaisid() {
		return tcsccatpaisid;
	}

	public void setTcsccatpaisid(BigDecimal tcsccatpaisid) {
		this.tcsccatpaisid = tcsccatpaisid;
	}

	public String getTipoNegocio() {
		return tipoNegocio;
	}

	public void setTipoNegocio(String tipoNegocio) {
		this.tipoNegocio = tipoNegocio;
	}

	public BigDecimal getTcscpuntoventaid() {
		return tcscpuntoventaid;
	}

	public void setTcscpuntoventaid(BigDecimal tcscpuntoventaid) {
		this.tcscpuntoventaid = tcscpuntoventaid;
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

	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	/**
	 * Appends the fields in declaration order, so a newly added field needs a matching append here
	 * to show up in logs. Null values print as null, BigDecimal ids print through their toString,
	 * and creadoEl prints through Date.toString in the JVM default time zone.
	 */
	@Override
	public String toString() {
		return new StringBuilder("PuntoDeVentaDTO [tcscpuntoventaid=").append(tcscpuntoventaid)
				.append(", tcsccatpaisid=")
				.append(tcsccatpaisid)
				.append(", nombre=")
				.append(nombre)
				.append(", estado=")
				.append(estado)
				.append(", tipoNegocio=")
				.append(tipoNegocio)
				.append(", documento=")
				.append(documento)
				.append(", nit=")
				.append(nit)
				.append(", categoria=")
				.append(categoria)
				.append(", distribuidor=")
				.append(distribuidor)
				.append(", dtsId=")
				.append(dtsId)
				.append(", ruta=")
				.append(ruta)
				.append(", rutaId=")
				.append(rutaId)
				.append(", giroNegocio=")
				.append(giroNegocio)
				.append(", creadoEl=")
				.append(creadoEl)
				.append(", creadoPor=")
				.append(creadoPor)
				.append("]")
				.toString();
	}

}
