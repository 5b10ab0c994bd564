/*
 * Serializable country record, filled either through its setters or by the two getPais factories.
 * The factories copy the code, area code, id and name from a Country and return null when no
 * Country matches; moneda is not set by either factory.
 */
package com.ericsson.sdr.security;

import com.ericsson.sdr.utils.Country;

import java.io.Serializable;
import java.math.BigDecimal;

public class Pais implements Serializable {
	
	private static final long serialVersionUID = -4434566093440337167L;
	private BigDecimal paisId;
	private String nombre;
	private String codArea;
	private String A2Code;
	private String moneda;

	
	public BigDecimal getPaisId() {
		return paisId;
	}
	
	public void setPaisId(BigDecimal paisId) {
		this.paisId = paisId;
	}
	
	public String getNombre() {
		return nombre;
	}
	
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
	public String getCodArea() {
		return codArea;
	}
	
	public void setCodArea(String codArea) {
		this.codArea = codArea;
	}
	
	public String getA2Code() {
		return A2Code;
	}
	
	public void setA2Code(String a2Code) {
		A2Code = a2Code;
	}
	
	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public static Pais getPais(String acronimo) {
		Pais pais = null;
		// The code is upper-cased before both the check and valueOf, so "sv" and "SV" give the
		// same Country; a null code, or one isA2CodeValid rejects, yields null.
		if (acronimo != null && Country.isA2CodeValid(acronimo.toUpperCase())) {
			Country c = Country.valueOf(acronimo.toUpperCase());
			pais = new Pais();
			pais.setA2Code(c.getA2Code());
			// The area code is stored as text through String.valueOf.
			pais.setCodArea(String.valueOf(c.getCodArea()));
			pais.setPaisId(new BigDecimal(c.getCountryId()));
			pais.setNombre(c.getCountryName());
		}
		return pais;
	}

	/**
	 * Lookup by numeric id; a null id, or one getCountryById does not resolve, gives null.
	 */
	public static Pais getPais(Long paisId) {
		Pais pais = null;
		if (paisId != null ) {
			Country c = Country.getCountryById(paisId);
			if(c != null) {
				pais = new Pais();
				pais.setA2Code(c.getA2Code());
				pais.setCodArea(String.valueOf(c.getCodArea()));
				pais.setPaisId(new BigDecimal(c.getCountryId()));
				pais.setNombre(c.getCountryName());
			}
			
		}
		return pais;
	}
}
