/*
 * Serializable bean with thirty-two nullable fields covering one inventory movement. These include
 * internal ids for the virtual warehouse, transfer, country and run, and a set of external object
 * ids. It also holds warehouse, order, movement-type and article codes and names, device
 * identifiers, a lot and serial range, quantities, and status text. Each field has only a plain
 * getter/setter, so an instance may carry just the subset its source fills and leave the rest
 * null.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Traslado de inventario recibido (TC_SC_TRASLADOS_FS) o movimiento leido de RDB.
 */
public class TrasladoInventarioDTO implements Serializable {

	/**
	 * Fixed stream version; altering it breaks reading of instances serialized before the change.
	 */
	private static final long serialVersionUID = -4012597753315589640L;

	/**
	 * These four ids are BigDecimal, while EjecucionDTO holds its run id as a Long, so copying
	 * ejecucionId between them needs a conversion such as longValueExact.
	 */
	private BigDecimal bodegaVirtualId;
	private BigDecimal trasladoId;
	private BigDecimal paisId;
	private BigDecimal ejecucionId;
	/**
	 * The five object ids are separate from trasladoId, and nothing here links them, so code
	 * matching rows must compare the intended pair explicitly.
	 */
	private BigDecimal transferObjectId;
	private BigDecimal warehouseObjectId;
	private BigDecimal articleObjectId;
	private BigDecimal movementObjectId;
	private BigDecimal phoneObjectId;
	private String tipoGrupo;
	/**
	 * Warehouse code and name are set independently of warehouseObjectId and of bodega, and none
	 * of these is derived from another.
	 */
	private String warehouseCode;
	private String warehouseName;
	private String orderNumber;
	/**
	 * This is the only Date in the class; it is stored and returned by reference, so a caller that
	 * mutates it changes this bean.
	 */
	private Date transactionDate;
	private String movementTypeCode;
	private String movementTypeName;
	private String articleCode;
	private String articleName;
	private String articleDescription;
	/**
	 * The device identifiers are Strings, so leading zeros and long digit runs are kept exactly as
	 * given.
	 */
	private String imei;
	private String icc;
	private String phone;
	private String kit;
	/**
	 * lot is numeric while the serial bounds are Strings. A range such as firstSerial "0100" to
	 * lastSerial "0199" therefore cannot be counted or compared numerically without parsing.
	 */
	private BigDecimal lot;
	private String firstSerial;
	private String lastSerial;
	/**
	 * quantity and transferido are separate values, and nothing here keeps transferido at or below
	 * quantity. Both start as null rather than zero, so arithmetic on them must handle null first.
	 */
	private BigDecimal quantity;
	private BigDecimal transferido;
	private String serie;
	/**
	 * accion and descripcion are free text, and the class accepts any value for them.
	 */
	private String accion;
	private String descripcion;
	private String bodega;

	public BigDecimal getBodegaVirtualId() {
		return bodegaVirtualId;
	}

	public void setBodegaVirtualId(BigDecimal bodegaVirtualId) {
		this.bodegaVirtualId = bodegaVirtualId;
	}

	public BigDecimal getTrasladoId() {
		return trasladoId;
	}

	public void setTrasladoId(BigDecimal trasladoId) {
		this.trasladoId = trasladoId;
	}

	public BigDecimal getPaisId() {
		return paisId;
	}

	public void setPaisId(BigDecimal paisId) {
		this.paisId = paisId;
	}

	public BigDecimal getEjecucionId() {
		return ejecucionId;
	}

	public void setEjecucionId(BigDecimal ejecucionId) {
		this.ejecucionId = ejecucionId;
	}

	public BigDecimal getTransferObjectId() {
		return transferObjectId;
	}

	public void setTransferObjectId(BigDecimal transferObjectId) {
		this.transferObjectId = transferObjectId;
	}

	public BigDecimal getWarehouseObjectId() {
		return warehouseObjectId;
	}

	public void setWarehouseObjectId(BigDecimal warehouseObjectId) {
		this.warehouseObjectId = warehouseObjectId;
	}

	public BigDecimal getArticleObjectId() {
		return articleObjectId;
	}

	public void setArticleObjectId(BigDecimal articleObjectId) {
		this.articleObjectId = articleObjectId;
	}

	public BigDecimal getMovementObjectId() {
		return movementObjectId;
	}

	public void setMovementObjectId(BigDecimal movementObjectId) {
		this.movementObjectId = movementObjectId;
	}

	public BigDecimal getPhoneObjectId() {
		return phoneObjectId;
	}

	public void setPhoneObjectId(BigDecimal phoneObjectId) {
		this.phoneObjectId = phoneObjectId;
	}

	public String getTipoGrupo() {
		return tipoGrupo;
	}

	public void setTipoGrupo(String tipoGrupo) {
		this.tipoGrupo = tipoGrupo;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getMovementTypeCode() {
		return movementTypeCode;
	}

	public void setMovementTypeCode(String movementTypeCode) {
		this.movementTypeCode = movementTypeCode;
	}

	public String getMovementTypeName() {
		return movementTypeName;
	}

	public void setMovementTypeName(String movementTypeName) {
		this.movementTypeName = movementTypeName;
	}

	public String getArticleCode() {
		return articleCode;
	}

	public void setArticleCode(String articleCode) {
		this.articleCode = articleCode;
	}

	public String getArticleName() {
		return articleName;
	}

	public void setArticleName(String articleName) {
		this.articleName = articleName;
	}

	public String getArticleDescription() {
		return articleDescription;
	}

	public void setArticleDescription(String articleDescription) {
		this.articleDescription = articleDescription;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getIcc() {
		return icc;
	}

	public void setIcc(String icc) {
		this.icc = icc;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getKit() {
		return kit;
	}

	public void setKit(String kit) {
		this.kit = kit;
	}

	public BigDecimal getLot() {
		return lot;
	}

	public void setLot(BigDecimal lot) {
		this.lot = lot;
	}

	public String getFirstSerial() {
		return firstSerial;
	}

	public void setFirstSerial(String firstSerial) {
		this.firstSerial = firstSerial;
	}

	public String getLastSerial() {
		return lastSerial;
	}

	public void setLastSerial(String lastSerial) {
		this.lastSerial = lastSerial;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getTransferido() {
		return transferido;
	}

	public void setTransferido(BigDecimal transferido) {
		this.transferido = transferido;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getAccion() {
		return accion;
	}

	public void setAccion(String accion) {
		this.accion = accion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getBodega() {
		return bodega;
	}

	public void setBodega(String bodega) {
		this.bodega = bodega;
	}

}
