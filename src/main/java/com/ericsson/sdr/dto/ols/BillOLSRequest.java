package com.ericsson.sdr.dto.ols;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Factura que se envia a OLS: encabezado de la venta (como lo trae VentaOlsDTO) y sus detalles.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class BillOLSRequest implements Serializable {

	private static final long serialVersionUID = -3586109624577420313L;

	@XmlElement
	private String fechaEmision;

	@XmlElement
	private String fechaEnvio;

	@XmlElement
	private String terminalId;

	@XmlElement
	private String pdv;

	@XmlElement
	private String nitCliente;

	@XmlElement
	private String duiCliente;

	@XmlElement
	private String nrcCliente;

	@XmlElement
	private String nombreCliente;

	@XmlElement
	private String direccionCliente;

	@XmlElement
	private String departamento;

	@XmlElement
	private String municipio;

	@XmlElement
	private String numFactura;

	@XmlElement
	private String serie;

	@XmlElement
	private String tipoDocumento;

	@XmlElement
	private String giro;

	@XmlElement
	private String telefono;

	@XmlElement
	private String correo;

	@XmlElement
	private double ventaGravada;

	@XmlElement
	private double ventaExenta;

	@XmlElement
	private double ventaNoSujeta;

	@XmlElement
	private double iva;

	@XmlElement
	private double ventaTotal;

	@XmlElement
	private double ivaPercibido;

	@XmlElement
	private double ivaRetenido;

	@XmlElement
	private double cesc;

	@XmlElement
	private double descuentos;

	@XmlElement
	private String codDispositivo;

	@XmlElement
	private String resFecha;

	@XmlElement
	private String resolucion;

	@XmlElement
	private List<BillOLSDetailRequest> detalle;

	public String getFechaEmision() {
		return fechaEmision;
	}

	public void setFechaEmision(String fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	public String getFechaEnvio() {
		return fechaEnvio;
	}

	public void setFechaEnvio(String fechaEnvio) {
		this.fechaEnvio = fechaEnvio;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public String getPdv() {
		return pdv;
	}

	public void setPdv(String pdv) {
		this.pdv = pdv;
	}

	public String getNitCliente() {
		return nitCliente;
	}

	public void setNitCliente(String nitCliente) {
		this.nitCliente = nitCliente;
	}

	public String getDuiCliente() {
		return duiCliente;
	}

	public void setDuiCliente(String duiCliente) {
		this.duiCliente = duiCliente;
	}

	public String getNrcCliente() {
		return nrcCliente;
	}

	public void setNrcCliente(String nrcCliente) {
		this.nrcCliente = nrcCliente;
	}

	public String getNombreCliente() {
		return nombreCliente;
	}

	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}

	public String getDireccionCliente() {
		return direccionCliente;
	}

	public void setDireccionCliente(String direccionCliente) {
		this.direccionCliente = direccionCliente;
	}

	public String getDepartamento() {
		return departamento;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public String getMunicipio() {
		return municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	public String getNumFactura() {
		return numFactura;
	}

	public void setNumFactura(String numFactura) {
		this.numFactura = numFactura;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public String getGiro() {
		return giro;
	}

	public void setGiro(String giro) {
		this.giro = giro;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getCorreo() {
		return correo;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	public double getVentaGravada() {
		return ventaGravada;
	}

	public void setVentaGravada(double ventaGravada) {
		this.ventaGravada = ventaGravada;
	}

	public double getVentaExenta() {
		return ventaExenta;
	}

	public void setVentaExenta(double ventaExenta) {
		this.ventaExenta = ventaExenta;
	}

	public double getVentaNoSujeta() {
		return ventaNoSujeta;
	}

	public void setVentaNoSujeta(double ventaNoSujeta) {
		this.ventaNoSujeta = ventaNoSujeta;
	}

	public double getIva() {
		return iva;
	}

	public void setIva(double iva) {
		this.iva = iva;
	}

	public double getVentaTotal() {
		return ventaTotal;
	}

	public void setVentaTotal(double ventaTotal) {
		this.ventaTotal = ventaTotal;
	}

	public double getIvaPercibido() {
		return ivaPercibido;
	}

	public void setIvaPercibido(double ivaPercibido) {
		this.ivaPercibido = ivaPercibido;
	}

	public double getIvaRetenido() {
		return ivaRetenido;
	}

	public void setIvaRetenido(double ivaRetenido) {
		this.ivaRetenido = ivaRetenido;
	}

	public double getCesc() {
		return cesc;
	}

	public void setCesc(double cesc) {
		this.cesc = cesc;
	}

	public double getDescuentos() {
		return descuentos;
	}

	public void setDescuentos(double descuentos) {
		this.descuentos = descuentos;
	}

	public String getCodDispositivo() {
		return codDispositivo;
	}

	public void setCodDispositivo(String codDispositivo) {
		this.codDispositivo = codDispositivo;
	}

	public String getResFecha() {
		return resFecha;
	}

	public void setResFecha(String resFecha) {
		this.resFecha = resFecha;
	}

	public String getResolucion() {
		return resolucion;
	}

	public void setResolucion(String resolucion) {
		this.resolucion = resolucion;
	}

	public List<BillOLSDetailRequest> getDetalle() {
		return detalle;
	}

	public void setDetalle(List<BillOLSDetailRequest> detalle) {
		this.detalle = detalle;
	}

}
