/*
 * Describes one detail line of a bill request, mapped by JAXB under the root element detalle with
 * every field written as an element of the same name. Text fields, five double amounts, an int
 * count, a double recharge quantity and a list of UnidadMedidaRequest entries are plain get/set
 * properties; toString prints them all for logs.
 */
package com.ericsson.sdr.dto.ols;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB read the private fields directly, so the getters and setters play no
 * part in the XML mapping.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement(name = "detalle")
public class BillOLSDetailRequest implements Serializable{

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable after compatible edits to
	 * the class.
	 */
	private static final long serialVersionUID = -7542290151224311311L;

	@XmlElement
	private String descripcion;
	
	@XmlElement
	private String desc;
	
	@XmlElement
	private String fecha;
	
	@XmlElement
	private String delAl;
	
	/**
	 * The amounts are primitive doubles, so an unset value is 0.0 and is still written out rather
	 * than omitted; doubles also carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
	 */
	@XmlElement
	private double precioUnitario;
	
	@XmlElement
	private double ventasNoSujetas;
	
	@XmlElement
	private double ventasExentas;
	
	@XmlElement
	private double ventasGravadas;
	
	@XmlElement
	private double exportaciones;
	
	/**
	 * cantidad is an int, so it cannot hold fractions and defaults to 0, unlike cantidadRecarga,
	 * which is a double.
	 */
	@XmlElement
	private int cantidad;
	
	@XmlElement
	private double cantidadRecarga;
	
	/**
	 * Left null until set; toString then shows null, and JAXB writes no unidadMedida elements.
	 */
	@XmlElement
	private List<UnidadMedidaRequest> unidadMedida;

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public String getDelAl() {
		return delAl;
	}

	public void setDelAl(String delAl) {
		this.delAl = delAl;
	}

	public double getPrecioUnitario() {
		return precioUnitario;
	}

	public void setPrecioUnitario(double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}

	public double getVentasNoSujetas() {
		return ventasNoSujetas;
	}

	public void setVentasNoSujetas(double ventasNoSujetas) {
		this.ventasNoSujetas = ventasNoSujetas;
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

	public double getExportaciones() {
		return exportaciones;
	}

	public void setExportaciones(double exportaciones) {
		this.exportaciones = exportaciones;
	}

	public int getCantidad() {
		return cantidad;
	}

	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}

	public double getCantidadRecarga() {
		return cantidadRecarga;
	}

	public void setCantidadRecarga(double cantidadRecarga) {
		this.cantidadRecarga = cantidadRecarga;
	}

	public List<UnidadMedidaRequest> getUnidadMedida() {
		return unidadMedida;
	}

	public void setUnidadMedida(List<UnidadMedidaRequest> unidadMedida) {
		this.unidadMedida = unidadMedida;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("BillOLSDetailRequest [descripcion=").append(descripcion).append(", desc=")
				.append(desc).append(", fecha=").append(fecha).append(", delAl=").append(delAl)
				.append(", precioUnitario=").append(precioUnitario).append(", ventasNoSujetas=").append(ventasNoSujetas)
				.append(", ventasExentas=").append(ventasExentas).append(", ventasGravadas=").append(ventasGravadas)
				.append(", exportaciones=").append(exportaciones).append(", cantidad=").append(cantidad)
				.append(", cantidadRecarga=").append(cantidadRecarga).append(", unidadMedida=").append(unidadMedida)
				.append("]").toString();
	}
}
