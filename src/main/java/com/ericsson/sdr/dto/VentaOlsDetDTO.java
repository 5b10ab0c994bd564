/*
 * Describes one line of a sale's detail as a serializable bean with two parallel sets of figures.
 * The first set holds primitive int and double values: cantidad, precioUnitario, the sujetas,
 * exentas and gravadas sales, and precioFinal. The second holds BigDecimal values suffixed Det:
 * quantity, unit price, total, tax, discount and final price. The class only stores what callers
 * set, with no field computed from another; primitives default to 0 and objects to null. toString
 * joins every field into one bracketed line.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Document   : VentaOlsDetDTO
 * Description: Clase DTO que contiene los datos del detalle de la venta
 */
public class VentaOlsDetDTO implements Serializable {

	/**
	 * Java compares this version on deserialization, so altering it rejects instances serialized
	 * with 1L.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * cantidad is an int and defaults to 0, so an unset quantity cannot be told apart from a real
	 * zero; cantidadDet is a separate BigDecimal and stays null until set.
	 */
	private int cantidad;
	private String descripcion;
	/**
	 * The double amounts default to 0.0 when never set, unlike the BigDecimal Det amounts, which
	 * default to null.
	 */
	private double precioUnitario;
	private double ventasSujetas;
	private double ventasExentas;
	private double ventasGravadas;
	/**
	 * descuento is kept as a String, while descuentoSidraDet is a BigDecimal; nothing here
	 * converts between the two.
	 */
	private String descuento;
	private double precioFinal;
	private String telefono;
	private String tipoGrupoSidra;
	private String articulo;
	private BigDecimal cantidadDet;
	private BigDecimal precioUnitarioDet;
	/**
	 * precioTotalDet is stored as given: no code here multiplies cantidadDet by precioUnitarioDet
	 * or adds impuestoDet, so the caller supplies each value.
	 */
	private BigDecimal precioTotalDet;
	private BigDecimal impuestoDet;
	private BigDecimal descuentoSidraDet;
	private BigDecimal precioFinalDet;
	private String serie;
	private String observaciones;
	private String tipoGrupoSidraDet;
	private String gestion;
	
	public int getCantidad() {
		return cantidad;
	}
	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public double getPrecioUnitario() {
		return precioUnitario;
	}
	public void setPrecioUnitario(double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}
	public double getVentasSujetas() {
		return ventasSujetas;
	}
	public void setVentasSujetas(double ventasSujetas) {
		this.ventasSujetas = ventasSujetas;
	}
	public double getVentasExentas() {
		return ventasExentas;
	}
	public void setVentasExentas(double ventasExentas) {
		this.ventasExentas = ventasExentas;
	}
	public double getVentasGravadas() {
		return ventasGravadas;
	}
	public void setVentasGravadas(double ventasGravadas) {
		this.ventasGravadas = ventasGravadas;
	}
	public String getDescuento() {
		return descuento;
	}
	public void setDescuento(String descuento) {
		this.descuento = descuento;
	}
	public double getPrecioFinal() {
		return precioFinal;
	}
	public void setPrecioFinal(double precioFinal) {
		this.precioFinal = precioFinal;
	}
	public String getTelefono() {
		return telefono;
	}
	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}
	public String getTipoGrupoSidra() {
		return tipoGrupoSidra;
	}
	public void setTipoGrupoSidra(String tipoGrupoSidra) {
		this.tipoGrupoSidra = tipoGrupoSidra;
	}
	public String getArticulo() {
		return articulo;
	}
	public void setArticulo(String articulo) {
		this.articulo = articulo;
	}
	public BigDecimal getCantidadDet() {
		return cantidadDet;
	}
	public void setCantidadDet(BigDecimal cantidadDet) {
		this.cantidadDet = cantidadDet;
	}
	public BigDecimal getPrecioUnitarioDet() {
		return precioUnitarioDet;
	}
	public void setPrecioUnitarioDet(BigDecimal precioUnitarioDet) {
		this.precioUnitarioDet = precioUnitarioDet;
	}
	public BigDecimal getPrecioTotalDet() {
		return precioTotalDet;
	}
	public void setPrecioTotalDet(BigDecimal precioTotalDet) {
		this.precioTotalDet = precioTotalDet;
	}
	public BigDecimal getImpuestoDet() {
		return impuestoDet;
	}
	public void setImpuestoDet(BigDecimal impuestoDet) {
		this.impuestoDet = impuestoDet;
	}
	public BigDecimal getDescuentoSidraDet() {
		return descuentoSidraDet;
	}
	public void setDescuentoSidraDet(BigDecimal descuentoSidraDet) {
		this.descuentoSidraDet = descuentoSidraDet;
	}
	public BigDecimal getPrecioFinalDet() {
		return precioFinalDet;
	}
	public void setPrecioFinalDet(BigDecimal precioFinalDet) {
		this.precioFinalDet = precioFinalDet;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public String getObservaciones() {
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getTipoGrupoSidraDet() {
		return tipoGrupoSidraDet;
	}
	public void setTipoGrupoSidraDet(String tipoGrupoSidraDet) {
		this.tipoGrupoSidraDet = tipoGrupoSidraDet;
	}
	public String getGestion() {
		return gestion;
	}
	public void setGestion(String gestion) {
		this.gestion = gestion;
	}
	
	/**
	 * Builds the text with one StringBuilder, appending each label and value in field declaration
	 * order. Null references print as null, doubles use Double.toString, and BigDecimals keep
	 * their scale, so 10.00 prints as 10.00. For example, cantidad 2 and precioUnitario 1.5 start
	 * the text as VentaOlsDetDTO [cantidad=2, descripcion=null, precioUnitario=1.5. A new field
	 * appears in the output only if it is appended here by hand.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VentaOlsDetDTO [cantidad=");
		builder.append(cantidad);
		builder.append(", descripcion=");
		builder.append(descripcion);
		builder.append(", precioUnitario=");
		builder.append(precioUnitario);
		builder.append(", ventasSujetas=");
		builder.append(ventasSujetas);
		builder.append(", ventasExentas=");
		builder.append(ventasExentas);
		builder.append(", ventasGravadas=");
		builder.append(ventasGravadas);
		builder.append(", descuento=");
		builder.append(descuento);
		builder.append(", precioFinal=");
		builder.append(precioFinal);
		builder.append(", telefono=");
		builder.append(telefono);
		builder.append(", tipoGrupoSidra=");
		builder.append(tipoGrupoSidra);
		builder.append(", articulo=");
		builder.append(articulo);
		builder.append(", cantidadDet=");
		builder.append(cantidadDet);
		builder.append(", precioUnitarioDet=");
		builder.append(precioUnitarioDet);
		builder.append(", precioTotalDet=");
		builder.append(precioTotalDet);
		builder.append(", impuestoDet=");
		builder.append(impuestoDet);
		builder.append(", descuentoSidraDet=");
		builder.append(descuentoSidraDet);
		builder.append(", precioFinalDet=");
		builder.append(precioFinalDet);
		builder.append(", serie=");
		builder.append(serie);
		builder.append(", observaciones=");
		builder.append(observaciones);
		builder.append(", tipoGrupoSidraDet=");
		builder.append(tipoGrupoSidraDet);
		builder.append(", gestion=");
		builder.append(gestion);
		builder.append("]");
		return builder.toString();
	}
	
}
