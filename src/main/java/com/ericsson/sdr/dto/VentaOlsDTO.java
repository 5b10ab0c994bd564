/*
 * Serializable JavaBean for one sale in the electronic billing queue. It holds the document data
 * (number, series, type, resolution), the customer's identity and address, the amounts split by
 * tax treatment, and the processing state with its retry count, message and link. Accessors only
 * store and return fields, so no field is derived from another; ventaTotal, for example, is never
 * computed from the partial amounts.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Venta en cola para facturacion electronica (OLS), o el rango de su resolucion.
 */
public class VentaOlsDTO implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it stops instances serialized before
	 * the change from deserializing.
	 */
	private static final long serialVersionUID = 3324605810447719426L;

	/**
	 * Both dates are Strings, so their format is whatever the caller writes. fechaTransaccion, by
	 * contrast, is a java.util.Date.
	 */
	private String fechaEmision;
	private String fechaEnvio;
	private BigDecimal terminalId;
	private String pdv;
	/**
	 * Three separate customer document fields. None is required and none is checked for format, so
	 * a record may carry any mix of them or none at all.
	 */
	private String nitCliente;
	private String duiCliente;
	private String nrcCliente;
	private String nombreCliente;
	private String direccionCliente;
	private String departamento;
	private String municipio;
	/**
	 * numFactura is numeric while serie and tipoDocumento are text. The class does not tie
	 * numFactura to the numInicio to numFin range.
	 */
	private BigDecimal numFactura;
	private String serie;
	private String tipoDocumento;
	private String giro;
	/**
	 * id is the only Long in the class, while ventaId and the other keys are BigDecimal. Comparing
	 * id with them needs a conversion such as BigDecimal.valueOf(id).
	 */
	private Long id;
	private BigDecimal ventaId;
	private String transaccionOlsId;
	private String telefono;
	private String correo;
	/**
	 * The getter returns the stored Date object itself, and the setter keeps the caller's object.
	 * Mutating either reference therefore changes this record.
	 */
	private Date fechaTransaccion;
	/**
	 * Three status strings kept independent of each other. Setting one never changes the others,
	 * and none is limited to a fixed set of values.
	 */
	private String estadoFact;
	private String estadoOls;
	/**
	 * reintentoOls changes only through its setter; nothing in this class increments it.
	 */
	private BigDecimal reintentoOls;
	private String mensajeOls;
	/**
	 * Amounts are BigDecimal, so check them with compareTo. equals also compares scale: new
	 * BigDecimal("10") and new BigDecimal("10.00") differ under equals, but compareTo returns 0.
	 */
	private BigDecimal ventaGravada;
	private BigDecimal ventaExenta;
	private BigDecimal ventaNoSujeta;
	private BigDecimal iva;
	private BigDecimal ventaTotal;
	private BigDecimal ivaPercibido;
	private BigDecimal ivaRetenido;
	private BigDecimal cesc;
	private BigDecimal descuentos;
	/**
	 * codDispostivo is kept under this exact spelling, and the getter and setter names follow it,
	 * so bean-property tools see the property as codDispostivo.
	 */
	private String codDispostivo;
	/**
	 * resFecha is a String like the other document dates; no parsing happens here.
	 */
	private String resFecha;
	private String resolucion;
	private String tipoCliente;
	private String estadoNgw;
	private BigDecimal tcscPuntoVentaId;
	private String saleNumDocCliente;
	private String linkFacturaOls;
	/**
	 * numInicio and numFin default to null and are independent. Nothing orders them or checks that
	 * numFin is not below numInicio.
	 */
	private BigDecimal numInicio;
	private BigDecimal numFin;

	/**
	 * Each getter below returns its field as stored, and each setter overwrites it; null is
	 * accepted everywhere.
	 */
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

	public BigDecimal getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(BigDecimal terminalId) {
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

	public BigDecimal getNumFactura() {
		return numFactura;
	}

	public void setNumFactura(BigDecimal numFactura) {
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BigDecimal getVentaId() {
		return ventaId;
	}

	public void setVentaId(BigDecimal ventaId) {
		this.ventaId = ventaId;
	}

	public String getTransaccionOlsId() {
		return transaccionOlsId;
	}

	public void setTransaccionOlsId(String transaccionOlsId) {
		this.transaccionOlsId = transaccionOlsId;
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

	public Date getFechaTransaccion() {
		return fechaTransaccion;
	}

	public void setFechaTransaccion(Date fechaTransaccion) {
		this.fechaTransaccion = fechaTransaccion;
	}

	public String getEstadoFact() {
		return estadoFact;
	}

	public void setEstadoFact(String estadoFact) {
		this.estadoFact = estadoFact;
	}

	public String getEstadoOls() {
		return estadoOls;
	}

	public void setEstadoOls(String estadoOls) {
		this.estadoOls = estadoOls;
	}

	public BigDecimal getReintentoOls() {
		return reintentoOls;
	}

	public void setReintentoOls(BigDecimal reintentoOls) {
		this.reintentoOls = reintentoOls;
	}

	public String getMensajeOls() {
		return mensajeOls;
	}

	public void setMensajeOls(String mensajeOls) {
		this.mensajeOls = mensajeOls;
	}

	public BigDecimal getVentaGravada() {
		return ventaGravada;
	}

	public void setVentaGravada(BigDecimal ventaGravada) {
		this.ventaGravada = ventaGravada;
	}

	public BigDecimal getVentaExenta() {
		return ventaExenta;
	}

	public void setVentaExenta(BigDecimal ventaExenta) {
		this.ventaExenta = ventaExenta;
	}

	public BigDecimal getVentaNoSujeta() {
		return ventaNoSujeta;
	}

	public void setVentaNoSujeta(BigDecimal ventaNoSujeta) {
		this.ventaNoSujeta = ventaNoSujeta;
	}

	public BigDecimal getIva() {
		return iva;
	}

	public void setIva(BigDecimal iva) {
		this.iva = iva;
	}

	public BigDecimal getVentaTotal() {
		return ventaTotal;
	}

	public void setVentaTotal(BigDecimal ventaTotal) {
		this.ventaTotal = ventaTotal;
	}

	public BigDecimal getIvaPercibido() {
		return ivaPercibido;
	}

	public void setIvaPercibido(BigDecimal ivaPercibido) {
		this.ivaPercibido = ivaPercibido;
	}

	public BigDecimal getIvaRetenido() {
		return ivaRetenido;
	}

	public void setIvaRetenido(BigDecimal ivaRetenido) {
		this.ivaRetenido = ivaRetenido;
	}

	public BigDecimal getCesc() {
		return cesc;
	}

	public void setCesc(BigDecimal cesc) {
		this.cesc = cesc;
	}

	public BigDecimal getDescuentos() {
		return descuentos;
	}

	public void setDescuentos(BigDecimal descuentos) {
		this.descuentos = descuentos;
	}

	public String getCodDispostivo() {
		return codDispostivo;
	}

	public void setCodDispostivo(String codDispostivo) {
		this.codDispostivo = codDispostivo;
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

	public String getTipoCliente() {
		return tipoCliente;
	}

	public void setTipoCliente(String tipoCliente) {
		this.tipoCliente = tipoCliente;
	}

	public String getEstadoNgw() {
		return estadoNgw;
	}

	public void setEstadoNgw(String estadoNgw) {
		this.estadoNgw = estadoNgw;
	}

	public BigDecimal getTcscPuntoVentaId() {
		return tcscPuntoVentaId;
	}

	public void setTcscPuntoVentaId(BigDecimal tcscPuntoVentaId) {
		this.tcscPuntoVentaId = tcscPuntoVentaId;
	}

	public String getSaleNumDocCliente() {
		return saleNumDocCliente;
	}

	public void setSaleNumDocCliente(String saleNumDocCliente) {
		this.saleNumDocCliente = saleNumDocCliente;
	}

	public String getLinkFacturaOls() {
		return linkFacturaOls;
	}

	public void setLinkFacturaOls(String linkFacturaOls) {
		this.linkFacturaOls = linkFacturaOls;
	}

	public BigDecimal getNumInicio() {
		return numInicio;
	}

	public void setNumInicio(BigDecimal numInicio) {
		this.numInicio = numInicio;
	}

	public BigDecimal getNumFin() {
		return numFin;
	}

	public void setNumFin(BigDecimal numFin) {
		this.numFin = numFin;
	}

}
