package com.ericsson.sdr.dto.ols;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Unidad de medida de un detalle de factura; el detalle la envia tal como se le asigna.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class UnidadMedidaRequest implements Serializable {

	/**
	 * With no fields to bind, this class marshals as an empty element.
	 */
	private static final long serialVersionUID = 2912460575310869254L;

}
