package com.ericsson.sdr.dto;

/**
 * Modelo para guardar los parametros enviados para configurar la programacion del job.
 *
 */
public class ProgramacionDTO {

	private Long paisId;
	private Long procesoId;
	/**
	 * No unit or range is enforced here; null, zero or negative values pass through unchanged.
	 */
	private Long intervalo;

	public Long getPaisId() {
		return paisId;
	}

	public void setPaisId(Long paisId) {
		this.paisId = paisId;
	}

	public Long getProcesoId() {
		return procesoId;
	}

	public void setProcesoId(Long procesoId) {
		this.procesoId = procesoId;
	}

	public Long getIntervalo() {
		return intervalo;
	}

	public void setIntervalo(Long intervalo) {
		this.intervalo = intervalo;
	}

}
