/*
 * Carries a point-of-sale reassignment from an origin distributor and route to a destination, plus
 * a success flag and a message for the outcome.
 */
package com.ericsson.sdr.dto;

public class AsignacionPdvDTO {

	/**
	 * Text fields start as empty strings, so getters return "" instead of null unless a setter
	 * stores null.
	 */
	private String pdvId = "";
	private String dtsOrigenId = "";
	private String rutaOrigenId = "";
	private String dtsDestino = "";
	private String rutaDestino = "";
	/**
	 * Stays false until setResult is called, and resultMessage stays empty unless it is set.
	 */
	private boolean result;
	private String resultMessage = "";
	
	public String getPdvId() {
		return pdvId;
	}
	public void setPdvId(String pdvId) {
		this.pdvId = pdvId;
	}
	public String getDtsOrigenId() {
		return dtsOrigenId;
	}
	public void setDtsOrigenId(String dtsOrigenId) {
		this.dtsOrigenId = dtsOrigenId;
	}
	public String getRutaOrigenId() {
		return rutaOrigenId;
	}
	public void setRutaOrigenId(String rutaOrigenId) {
		this.rutaOrigenId = rutaOrigenId;
	}
	public String getDtsDestino() {
		return dtsDestino;
	}
	public void setDtsDestino(String dtsDestino) {
		this.dtsDestino = dtsDestino;
	}
	public String getRutaDestino() {
		return rutaDestino;
	}
	public void setRutaDestino(String rutaDestino) {
		this.rutaDestino = rutaDestino;
	}
	public boolean isResult() {
		return result;
	}
	public void setResult(boolean result) {
		this.result = result;
	}
	public String getResultMessage() {
		return resultMessage;
	}
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	
	
}
