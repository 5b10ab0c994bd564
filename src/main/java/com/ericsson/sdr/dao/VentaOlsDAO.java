/*
 * Data access for sales that must be reported to an external invoicing service (the "OLS" status
 * columns) and then to a second channel (the "NGW" columns). A batch caller first fetches pending
 * sale headers, then per sale loads item lines, serial ranges and payment forms, and finally
 * writes the outcome back with one of the status-update methods. Each query runs on a JDBC
 * connection passed in by the caller, through the `sql` helper and the `pais` field inherited from
 * AbstractDAO, so transactions and connection lifetime stay with the caller. Every query that
 * takes a country binds `pais.getPaisId()` as its first parameter.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.VentaOlsDTO;
import com.ericsson.sdr.dto.VentaOlsDetDTO;
import com.ericsson.sdr.dto.VentaOlsSubDetalleDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * The header query selects a sale when it is registered and its OLS state is ERROR or PENDIENTE,
 * or when it is annulled and its OLS state is ERROR, REGISTRADA_OK or PENDIENTE. It also selects
 * any row already REGISTRADA_OK or ANULADA_OK whose ESTADO_NGW is still null. Rows come oldest
 * emission date first. Point of sale and client are both left-joined on VENTA.IDTIPO, so either
 * may be absent, and the NIT falls back to the sale's own value.
 */
public class VentaOlsDAO extends AbstractDAO {
	
	/******************* SQL STATEMENTS **************************/
	private static final String SQL_GET_VENTAS = 
			"	SELECT  TO_CHAR(VENTA.FECHA_EMISION,'DD/MM/YYYY') FECHAEMISION,   "
			+ "    				"
			+ "								TO_CHAR(SYSDATE,'DD/MM/YYYY HH24:MI:SS') FECHAENVIO,  "
			+ "										DISPOSITIVO.TCSCDISPOSITIVOID TERMINALID,          "
			+ " 						  		"
			+ "										PUNTO_VENTA.NOMBRE PDV, "
			+ "										NVL(PUNTO_VENTA.NIT,VENTA.NIT) NITCLIENTE,          "
			+ " 						  		"
			+ "										CLIENTE.NUM_DOC_IDENT DUICLIENTE, "
			+ "										PUNTO_VENTA.REGISTRO_FISCAL NRCCLIENTE,          "
			+ " 						  		"
			+ "										VENTA.NOMBRES_FACTURA || VENTA.APELLIDOS_FACTURA NOMBRECLIENTE,          "
			+ " 						  		"
			+ "										VENTA.DIRECCION DIRECCIONCLIENTE, NVL(PUNTO_VENTA.MUNICIPIO,'SAN SALVADOR') DEPARTAMENTO,           "
			+ " 						  		"
			+ "										NVL(PUNTO_VENTA.DISTRITO,'SAN SALVADOR') MUNICIPIO,           "
			+ " 						  		"
			+ "										VENTA.NUMERO NUMFACTURA, VENTA.SERIE, VENTA.TIPO_DOCUMENTO TIPODOCUMENTO,  PUNTO_VENTA.GIRO_NEGOCIO GIRO,        "
			+ " 						  		"
			+ "										VENTA_OLS.ID,VENTA_OLS.TCSCVENTAID VENTAID,VENTA_OLS.ID_TRANSACCION_OLS transaccionOlsId,          "
			+ " 						  		"
			+ "										VENTA_OLS.TELEFONO,VENTA_OLS.CORREO,VENTA_OLS.FECHA_TRANSACCION FECHATRANSACCION, VENTA_OLS.      "
			+ "               						"
			+ "										ESTADO_FACT ESTADOFACT,          "
			+ " 						  		"
			+ "										VENTA_OLS.ESTADO_OLS ESTADOOLS, VENTA_OLS.REINTENTO_OLS REINTENTOOLS,       "
			+ "               						"
			+ "										VENTA_OLS.MENSAJE_OLS MENSAJEOLS,          "
			+ " 						  		"
			+ "										ROUND(VENTA_OLS.VENTA_GRABADA,2) VENTAGRAVADA,       "
			+ "               						"
			+ "										ROUND(VENTA_OLS.VENTA_EXENTA,2) VENTAEXENTA,          "
			+ " 						  		"
			+ "										ROUND(VENTA_OLS.VENTA_NO_SUJETA,2) VENTANOSUJETA,       "
			+ "               						"
			+ "										ROUND(VENTA_OLS.IVA,2) IVA,       "
			+ "               						"
			+ "										VENTA_OLS.VENTA_TOTAL VENTATOTAL,             "
			+ " 						  		"
			+ "										ROUND(VENTA_OLS.IVA_PERCIBIDO,2) IVAPERCIBIDO,      "
			+ "               						"
			+ "										ROUND(VENTA_OLS.IVA_RETENIDO,2) IVARETENIDO,       "
			+ "               						"
			+ "										ROUND(VENTA_OLS.CESC,2) CESC,       "
			+ "               						"
			+ "										ROUND(VENTA.DESCUENTOS, 2) DESCUENTOS,          "
			+ " 						  		"
			+ "										DISPOSITIVO.CODIGO_DISPOSITIVO CODDISPOSTIVO, TO_CHAR(DISPOSITIVO.FECHA_RESOLUCION,'YYYY/MM/DD') RESFECHA,          "
			+ " 						  		"
			+ "										DISPOSITIVO.RESOLUCION,                            "
			+ "										VENTA_OLS.ID_TRANSACCION_OLS transaccionOlsId,                            "
			+ "										VENTA.TIPO tipoCliente,"
			+ "										VENTA_OLS.ESTADO_NGW AS estadoNgw,  "
			+ "										VENTA.IDTIPO AS tcscPuntoVentaId,  "
			+ "										VENTA.NUM_DOCCLIENTE AS saleNumDocCliente,  "
			+ "										VENTA_OLS.LINK_FACTURA_OLS AS linkFacturaOls                            "
			+ "               						 FROM TC_SC_VENTA_OLS VENTA_OLS          "
			+ " 						  		   INNER JOIN TC_SC_VENTA VENTA       ON VENTA_OLS.TCSCVENTAID = VENTA.TCSCVENTAID          "
			+ "           						   INNER JOIN TC_SC_DISPOSITIVO DISPOSITIVO          "
			+ " 					                     ON DISPOSITIVO.CODIGO_DISPOSITIVO = VENTA.COD_DISPOSITIVO          "
			+ " 						  		    AND DISPOSITIVO.TCSCCATPAISID = VENTA.TCSCCATPAISID                             "
			+ "               						AND DISPOSITIVO.TCSCCATPAISID = ?  "
			+ "               						 LEFT JOIN TC_SC_PUNTOVENTA PUNTO_VENTA          "
			+ " 						  		         ON PUNTO_VENTA.TCSCPUNTOVENTAID = VENTA.IDTIPO            "
			+ "               						LEFT JOIN TC_SC_CLIENTEF_SCL CLIENTE          "
			+ " 						  		          ON CLIENTE.TCSCCLIENTEFSCLID = VENTA.IDTIPO     "
			+ " 						      		WHERE ("
			+ "										(VENTA_OLS.ESTADO_FACT = 'REGISTRADA' AND VENTA_OLS.ESTADO_OLS IN('ERROR', 'PENDIENTE'))"
			+ "										 OR (VENTA_OLS.ESTADO_FACT = 'ANULADA' AND VENTA_OLS.ESTADO_OLS IN ('ERROR', 'REGISTRADA_OK', 'PENDIENTE'))"
			+ "										 OR (VENTA_OLS.ESTADO_OLS IN ('REGISTRADA_OK', 'ANULADA_OK') AND VENTA_OLS.ESTADO_NGW IS NULL)"
			+ "										)                             "
			+ "                						   AND NVL(VENTA_OLS.REINTENTO_OLS,0) < ?  "
			+ "               					 ORDER BY VENTA.FECHA_EMISION  ";
	
	private static final String SQL_GET_DETALLE_SERIADO = 
			"		select 	count(*) cantidad, 													"
			+ "  							round(sum(descuento_sidra),2) descuento,   					"
			+ "												ARTICULO.TIPO_GRUPO_SIDRA tipoGrupoSidra,       				"
			+ "  							round(DECODE(venta.tipo_documento,'FCF',venta_detalle.precio_final,'CCF',venta_detalle.precio_total),2) precioUnitario,       "
			+ "  							articulo.articulo,																"
			+ "												articulo.descripcion descripcion, 											"
			+ "												round(sum(DECODE(venta.tipo_documento,'FCF',venta_detalle.precio_final,'CCF',venta_detalle.precio_total)),2) ventasGravadas,    "
			+ "                						 		0 AS precioFinalDet, 														"
			+ "                						 		0 AS cantidadDet, 															"
			+ "                						 		0 AS precioUnitarioDet, 													"
			+ "                						 		0 AS precioTotalDet, 														"
			+ "                						 		0 AS impuestoDet, 															"
			+ "                						 		0 AS descuentoSidraDet 														"
			+ "  							from tc_sc_venta_det venta_detalle                      "
			+ " 						      		inner join tc_sc_venta venta          			"
			+ "  					              		on venta.tcscventaid = venta_detalle.tcscventaid            "
			+ "								      	inner join tc_sc_articulo_inv articulo          "
			+ " 						      		on venta_detalle.articulo = articulo.articulo           "
			+ "								      	and venta.tcsccatpaisid = articulo.tcsccatpaisid        "
			+ "  					              	and venta.tcsccatpaisid = ?                      		"
			+ "								   where venta_detalle.tcscventaid = ?                      "
			+ "								      	and venta_detalle.tipo_grupo_sidra in('SIMCARD','TARJETASRASCA','KIT','TERMINAL')       "
			+ "  					              	group by venta_detalle.precio_unitario,ARTICULO.TIPO_GRUPO_SIDRA, articulo.descripcion,articulo.articulo, 											"
			+ "  						              	round(DECODE(venta.tipo_documento,'FCF',venta_detalle.precio_final,'CCF',venta_detalle.precio_total),2), venta_detalle.precio_total, venta_detalle.precio_final ";
	
	/**
	 * Returns one row per serialized detail line (CANTIDAD fixed at 1) with its serial and
	 * gestion. The unit price is PRECIO_FINAL for FCF documents and PRECIO_TOTAL for CCF
	 * documents, rounded to three decimals; any other document type yields a null price.
	 */
	private static final String SQL_GET_DETALLE_SERIADO_INDIVIDUAL = 
			" SELECT 1 CANTIDAD, 															"
			+ "										ROUND(VENTA_DETALLE.DESCUENTO_SIDRA, 2) DESCUENTO, 			"
			+ "										ARTICULO.TIPO_GRUPO_SIDRA TIPOGRUPOSIDRA, 					"
			+ "										ROUND(DECODE(VENTA.TIPO_DOCUMENTO, 'FCF', 					"
			+ "                						VENTA_DETALLE.PRECIO_FINAL, 'CCF', VENTA_DETALLE.PRECIO_TOTAL), 3) PRECIOUNITARIO, 			"
			+ "												ARTICULO.ARTICULO, 											"
			+ "												ARTICULO.DESCRIPCION DESCRIPCION, 							"
			+ "                						ROUND(DECODE(VENTA.TIPO_DOCUMENTO, 'FCF', 						"
			+ "                						VENTA_DETALLE.PRECIO_FINAL, 'CCF', VENTA_DETALLE.PRECIO_TOTAL), 3) VENTASGRAVADAS, 			"
			+ "												VENTA_DETALLE.SERIE AS serie,													"
			+ "												VENTA_DETALLE.GESTION AS gestion 													"
			+ "										FROM TC_SC_VENTA_DET VENTA_DETALLE 							"
			+ " 						      				INNER JOIN TC_SC_VENTA VENTA ON VENTA.TCSCVENTAID = VENTA_DETALLE.TCSCVENTAID 			"
			+ "								      	INNER JOIN TC_SC_ARTICULO_INV ARTICULO ON 					"
			+ "                						VENTA_DETALLE.ARTICULO = ARTICULO.ARTICULO 					"
			+ "                						AND VENTA.TCSCCATPAISID = ARTICULO.TCSCCATPAISID 				"
			+ "                						AND VENTA.TCSCCATPAISID = ? 									"
			+ "  					              	WHERE VENTA_DETALLE.TCSCVENTAID = ? 										"
			+ "								      	AND VENTA_DETALLE.TIPO_GRUPO_SIDRA IN('SIMCARD', 'TARJETASRASCA', 'KIT', 'TERMINAL') ";
	
	/**
	 * Returns the complement of the serialized query: lines whose group is not SIMCARD,
	 * TARJETASRASCA, KIT or TERMINAL. Each line carries its raw per-line amounts (quantity, unit,
	 * total, tax, discount, final price) rounded to two decimals, next to the FCF/CCF price
	 * choice.
	 */
	private static final String SQL_GET_DETALLE_NO_SERIADO = 
			"		SELECT 1 	CANTIDAD, 													"
			+ "  								round(descuento_sidra, 2) DESCUENTO,									"
			+ "												VENTA_DETALLE.NUM_TELEFONO TELEFONO,									"
			+ "												ARTICULO.TIPO_GRUPO_SIDRA tipoGrupoSidra,   							"
			+ "												articulo.articulo,														"
			+ "												articulo.descripcion descripcion, 										"
			+ "												round(DECODE(venta.tipo_documento,'FCF',venta_detalle.precio_final,'CCF',venta_detalle.precio_total),2)  precioUnitario  ,   "
			+ "												round(DECODE(venta.tipo_documento,'FCF',venta_detalle.precio_final,'CCF',venta_detalle.precio_total),2) ventasGravadas,  "
			+ "												VENTA_DETALLE.CANTIDAD AS cantidadDet, 									"
			+ "												ROUND(VENTA_DETALLE.PRECIO_UNITARIO, 2) AS precioUnitarioDet, 			"
			+ "												ROUND(VENTA_DETALLE.PRECIO_TOTAL, 2) AS precioTotalDet, 				"
			+ "												ROUND(VENTA_DETALLE.IMPUESTO, 2) AS impuestoDet, 							"
			+ "												ROUND(VENTA_DETALLE.DESCUENTO_SIDRA, 2) AS descuentoSidraDet, 			"
			+ "												ROUND(VENTA_DETALLE.PRECIO_FINAL, 2) AS precioFinalDet, 					"
			+ "												VENTA_DETALLE.OBSERVACIONES AS observaciones, 							"
			+ "												VENTA_DETALLE.TIPO_GRUPO_SIDRA AS tipoGrupoSidraDet, 					"
			+ "												VENTA_DETALLE.GESTION AS gestion 													"
			+ "								 FROM 	tc_sc_venta_det venta_detalle                   "
			+ " 						  		   			inner join tc_sc_venta venta      		"
			+ "  					  		   			on 	venta.tcscventaid = venta_detalle.tcscventaid                     "
			+ "  						  		   	inner join 	tc_sc_articulo_inv articulo      "
			+ " 						  		   			on 	venta_detalle.articulo = articulo.articulo                   "
			+ "							  	   			and 	venta.tcsccatpaisid = articulo.tcsccatpaisid      "
			+ " 						  		   			and 	venta.tcsccatpaisid = ?                     "
			+ "               							where 	venta_detalle.tcscventaid = ?                "
			+ "               							and 	venta_detalle.tipo_grupo_sidra NOT IN('SIMCARD','TARJETASRASCA','KIT','TERMINAL')  ";
	
	// Groups the sale's serial numbers into ranges of consecutive values (start, end, count)
	private static final String SQL_GET_SUBDETALLE = "select min(to_number(serie)) inicio,max(to_number(serie)) fin, max(to_number(serie))-min(to_number(serie))+1 cantidad   from (select  to_number(serie) serie,to_number(serie)  - row_number() over(order by to_number(serie)) rn    from tc_sc_venta_det where tcscventaid = ? and articulo = ? )   group by rn  order by 1";
	
	/**
	 * DISTINCT collapses repeated payment lines of the same form into one value.
	 */
	private static final String SQL_GET_FORMAS_PAGO = " select DISTINCT formapago  from TC_SC_DET_PAGO   where tcscventaid = ?";
	
	/**
	 * Increments the retry counter, starting a null counter at 0, so a first error stores 1. The
	 * message is cut to its first 999 characters, because Oracle's SUBSTR treats a start position
	 * of 0 as 1.
	 */
	private static final String SQL_SET_ERROR_OLS = " UPDATE TC_SC_VENTA_OLS SET ESTADO_OLS = 'ERROR',FECHA_OLS = SYSDATE, REINTENTO_OLS = NVL(REINTENTO_OLS,0)+1,   MENSAJE_OLS = SUBSTR(?,0,999) WHERE ID = ? ";
	
	/**
	 * Sets any caller-given state and clears the previous message, but leaves FECHA_OLS and the
	 * retry counter untouched.
	 */
	private static final String SQL_SET_ESTADO_OLS = "	UPDATE TC_SC_VENTA_OLS 										"
													 + "   SET ESTADO_OLS = ?, 											"
													 + "   MENSAJE_OLS = NULL										"
													 + "     WHERE ID = ? ";
	
	/**
	 * Records the external transaction id and invoice link alongside the success state.
	 */
	private static final String SQL_SET_OK_OLS = "UPDATE TC_SC_VENTA_OLS SET ESTADO_OLS = 'REGISTRADA_OK', FECHA_OLS = SYSDATE, MENSAJE_OLS = NULL,ID_TRANSACCION_OLS = ?, LINK_FACTURA_OLS = ? WHERE ID = ? ";
	/**
	 * The date is appended by Oracle's implicit date-to-text conversion, so its format follows the
	 * session settings.
	 */
	private static final String SQL_SET_OK_ANULADA_OLS = "UPDATE TC_SC_VENTA_OLS SET ESTADO_OLS = 'ANULADA_OK', MENSAJE_OLS = 'FACTURA ANULADA CON FECHA ' || SYSDATE  WHERE ID = ? ";
	/**
	 * Unlike SQL_SET_ERROR_OLS, this neither increments REINTENTO_OLS, sets FECHA_OLS nor
	 * truncates the message.
	 */
	private static final String SQL_SET_DESC_ERROR_ANULADA_OLS = "	UPDATE TC_SC_VENTA_OLS 									"
															+ "							   SET ESTADO_OLS = 'ERROR',									"
															+ "					           MENSAJE_OLS = ? 										"
															+ "						 WHERE ID = ? ";
	
	/**
	 * Looks up a device's authorized invoice number range by resolution, device and authorized
	 * number.
	 */
	private static final String SQL_GET_RANGO_RESOLUCION = "SELECT START_INV_NUM numInicio, END_INV_NUM  numFin FROM TCAM_SVINVOICENUMRANGE  WHERE RESOLUTION_NUM = ?  AND DEVICE_ID = ?   AND AUTHORIZED_NUM = ? ";
	/**
	 * Writing a non-null ESTADO_NGW takes an already accepted row out of the third selection case
	 * of the header query.
	 */
	private static final String SQL_UPDATE_NGW = "UPDATE TC_SC_VENTA_OLS SET ESTADO_NGW = ?, FECHA_NGW = SYSDATE,TRANSACCION_NGW = ? , MENSAJE_NGW = ? WHERE ID = ? ";

	/**
	 * `usuario` and `pais` go to AbstractDAO; `pais` supplies the country id bound into the header
	 * and detail queries.
	 */
	public VentaOlsDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	/**
	 * The retry limit is compared as `NVL(REINTENTO_OLS,0) < ?`. With a limit of "3", rows with
	 * counts 0, 1 and 2 are returned; after the third setErrorOLS call the count is 3 and the row
	 * is no longer picked up.
	 */
	public List<VentaOlsDTO> getVentasEnviarOLS(Connection sidra, String reintento)
			throws SQLException {
		// The country id must come first, because its placeholder precedes the retry placeholder
		// in the SQL text.
		return sql.queryList(sidra, SQL_GET_VENTAS, VentaOlsDTO.class, pais.getPaisId(), reintento);
	}
	
	/**
	 * Marks a row as failed and counts the attempt toward the retry limit used by
	 * getVentasEnviarOLS.
	 */
	public boolean setErrorOLS(Connection sidra, String mensaje, Long id)
			throws SQLException {
		// Returns true when the update touched at least one row; an id that matches nothing yields
		// false rather than an exception.
		if(sql.dml(sidra, SQL_SET_ERROR_OLS, mensaje, id)>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Overwrites the OLS state with any caller-given value and clears the message, without
	 * counting a retry.
	 */
	public boolean setEstadoOLS(Connection sidra, Long id, String estadoOls)
			throws SQLException {
		if(sql.dml(sidra, SQL_SET_ESTADO_OLS, estadoOls, id)>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Arguments are bound in SQL order, transaction id then link then row id, which differs from
	 * the parameter order of this method.
	 */
	public boolean setOkOLS(Connection sidra, String link, String transaccionOlsId, Long id)
			throws SQLException {
		if(sql.dml(sidra, SQL_SET_OK_OLS, transaccionOlsId, link, id)>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Marks an annulment as accepted, with a dated message; the ESTADO_NGW column is left as it
	 * was.
	 */
	public boolean setOkAnuladaOLS(Connection sidra, Long id)
			throws SQLException {
		if(sql.dml(sidra, SQL_SET_OK_ANULADA_OLS, id)>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Stores an annulment error text without consuming a retry.
	 */
	public boolean setDescErrorAnuladaOLS(Connection sidra, String error, Long id)
			throws SQLException {
		if(sql.dml(sidra, SQL_SET_DESC_ERROR_ANULADA_OLS, error, id)>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Picks one of two complementary detail queries: serialized lines one by one, or all other
	 * lines with their per-line amounts. Both bind the country id and then the sale id.
	 */
	public List<VentaOlsDetDTO> getDetalles(Connection sidra, long ventaId, boolean seriado)
			throws SQLException {
		// Defaults to the serialized query; only `seriado == false` switches to the non-serialized
		// one.
		String query = SQL_GET_DETALLE_SERIADO_INDIVIDUAL;
		if (!seriado) {
			query = SQL_GET_DETALLE_NO_SERIADO;
		}
		return sql.queryList(sidra, query, VentaOlsDetDTO.class, pais.getPaisId(), ventaId);
	}
	
	/**
	 * Groups the serials of one article in one sale into consecutive ranges. Each serial minus its
	 * row number is constant across a run: serials 100, 101, 102 and 105 give keys 99, 99, 99 and
	 * 101, producing the ranges (100–102, count 3) and (105–105, count 1), ordered by start.
	 */
	public List<VentaOlsSubDetalleDTO> getSubdetallesSeriado(Connection sidra, long ventaId, String articuloId)
			throws SQLException {
		// The serial numbers must convert with TO_NUMBER, otherwise Oracle raises an error here.
		return sql.queryList(sidra, SQL_GET_SUBDETALLE, VentaOlsSubDetalleDTO.class, ventaId, articuloId );
	}
	
	/**
	 * Returns each payment form used by the sale once, as plain strings.
	 */
	public List<String> getFormasPago(Connection sidra, long ventaId)
			throws SQLException {
		return sql.queryScalarList(sidra, SQL_GET_FORMAS_PAGO, ventaId);
	}
	
	/**
	 * Runs on a separate connection (`rbm`) rather than the sales connection. Only the range
	 * columns numInicio and numFin of the returned DTO are filled.
	 */
	public VentaOlsDTO getRangoResolucion(Connection rbm, String resolucion, String dispositivo, String serie)
			throws SQLException {
		// `serie` is bound to AUTHORIZED_NUM, the third placeholder.
		return sql.queryObject(rbm, SQL_GET_RANGO_RESOLUCION, VentaOlsDTO.class, resolucion, dispositivo, serie );
	}
	
	/**
	 * Records the NGW result with the server time. The affected-row count is discarded, so an
	 * unknown olsId passes silently.
	 */
	public void actualizarEnvioNGW(Connection sidra, String estado, String idTransaccionNGW, String mensaje, Long olsId)
			throws SQLException {
		sql.dml(sidra, SQL_UPDATE_NGW, estado, idTransaccionNGW, mensaje, olsId );
	}
}
