/*
 * Serializable bean for one category record: its own id, the owning country id, a code, a
 * description, and a numeric range given by an initial and a final value. It has plain accessors
 * only.
 */
package com.ericsson.sdr.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Categoria de punto de venta de un pais (TC_SC_CATEGORIA_PDV).
 */
public class CategoriaDTO implements Serializable {

	/**
	 * Fixed serialization version; altering it stops earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = 3618221596212390857L;

	private BigDecimal categoriaPDVId;
	private BigDecimal tcsccatpaisid;
	private String categoria;
	private String descripcion;
	/**
	 * Both bounds are stored exactly as given. Nothing here requires valorInicial to be at most
	 * valorFinal, or says whether either end of the range is inclusive.
	 */
	private BigDecimal valorInicial;
	private BigDecimal valorFinal;

	public BigDecimal getCategoriaPDVId() {
		return categoriaPDVId;
	}

	public void setCategoriaPDVId(BigDecimal categoriaPDVId) {
		this.categoriaPDVId = categoriaPDVId;
	}

	public BigDecimal getTcsccatpaisid() {
		return tcsccatpaisid;
	}

	public void setTcsccatpaisid(BigDecimal tcsccatpaisid) {
		this.tcsccatpaisid = tcsccatpaisid;
	}

	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public BigDecimal getValorInicial() {
		return valorInicial;
	}

	public void setValorInicial(BigDecimal valorInicial) {
		this.valorInicial = valorInicial;
	}

	public BigDecimal getValorFinal() {
		return valorFinal;
	}

	public void setValorFinal(BigDecimal valorFinal) {
		this.valorFinal = valorFinal;
	}

}
