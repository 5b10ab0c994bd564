/*
 * Reads and changes point-of-sale rows in TC_SC_PUNTOVENTA and their route links in TC_SC_RUTA_PDV
 * by running SQL constants through the inherited sql helper. Reads and route assignment are scoped
 * to the country of the Pais given at construction, and writes that record an author use the
 * Usuario's username. getSeqPdv supplies a new id and reAsignPdv copies an existing row under that
 * id, while updateDisablePdv marks a row BAJA. Every method takes the caller's Connection, so any
 * transaction around several calls belongs to the caller.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.PuntoDeVentaDTO;
import com.ericsson.sdr.exceptions.SdrException;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;
import com.ericsson.sdr.utils.Estado;
import com.ericsson.sdr.utils.ObjectUtils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class PdvDAO extends AbstractDAO {
	
	/**
	 * Ends with the country placeholder and only matches ACTIVO rows, so any condition appended to
	 * it binds its values after the country id.
	 */
	private static final String SQL_GET_PDV = "\t\tSELECT  TCSCPUNTOVENTAID, \t\t\t\t\t\t\t\t\t\t\t\t"
		+ "TCSCCATPAISID,  \t\t\t\t\t\t\t\t\t\t\t"
		+ "NOMBRE, \t\t\t\t\t\t\t\t\t\t\t\t"
		+ "ESTADO, \t\t\t\t\t\t\t\t\t\t\t\t"
		+ "TIPO_NEGOCIO tipoNegocio, \t\t\t\t\t\t\t\t\t\t\t\t"
		+ "DOCUMENTO documento, \t\t\t\t\t\t\t\t\t\t\t\t"
		+ "NIT nit, \t\t\t\t\t\t\t\t\t\t\t\t"
		+ "CATEGORIA   \t\t\t\t\t\t\t\t\t"
		+ "FROM \tTC_SC_PUNTOVENTA  \t\t\t\t\t\t\t\t\t"
		+ "WHERE \tESTADO = 'ACTIVO'   \t\t\t\t\t\t\t\t\t"
		+ "AND \tTCSCCATPAISID = ? ";
	
	/**
	 * The inner joins drop a point of sale with no route link, route or distributor, and a point
	 * of sale linked to two routes comes back twice; links are joined whatever their ESTADO.
	 */
	private static final String SQL_GET_PDV_BY_PARAM = "SELECT pv.tcscpuntoventaid tcscpuntoventaid,  pv.NOMBRE, dts.TCSCDTSID || ' - ' || dts.NOMBRES distribuidor, dts.TCSCDTSID dtsId, " +
			" r.TCSCRUTAID || ' - ' || r.NOMBRE ruta, r.TCSCRUTAID rutaId,  pv.TIPO_NEGOCIO tipoNegocio, pv.GIRO_NEGOCIO giroNegocio, " + 
			" pv.NIT, pv.CREADO_EL creadoEl, pv.CREADO_POR creadoPor  " + 
			" FROM tc_sc_puntoventa pv " + 
			" JOIN TC_SC_RUTA_PDV rp ON pv.TCSCPUNTOVENTAID = rp.TCSCPUNTOVENTAID " + 
			" JOIN TC_SC_RUTA r ON rp.TCSCRUTAID = r.TCSCRUTAID " + 
			" JOIN TC_SC_DTS dts ON  pv.TCSCDTSID = dts.TCSCDTSID " + 
			" WHERE pv.tcsccatpaisid = ? " + 
			" AND pv.ESTADO = 'ACTIVO' ";
	
	/**
	 * Copies the source row under a new id with INSERT ... SELECT, replacing only the id,
	 * distributor, state, CREADO_EL (sysdate) and CREADO_POR; binds run new id, distributor id,
	 * state, username, source id, and a source id that matches no row inserts nothing.
	 */
	private static final String SQL_UPDATE_DTS_PDV = "INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID,TCSCDTSID,TCSCCATPAISID,CANAL,SUBCANAL, " + 
			"CATEGORIA,NOMBRE,ESTADO,TIPO_NEGOCIO,DOCUMENTO,NIT,NOMBRE_FISCAL,REGISTRO_FISCAL,GIRO_NEGOCIO,DIRECCION,TCSCZONACOMERCIALID, " + 
			"DISTRITO,DEPARTAMENTO,MUNICIPIO,LATITUD,LONGITUD,OBSERVACIONES,FRECUENCIA_VISITA,TIPO_PRODUCTO,CALLE,AVENIDA,PASAJE,CASA, " + 
			"COLONIA,REFERENCIA,TIPO_CONTRIBUYENTE,DIGITO_VALIDADOR,BARRIO,COD_CLIENTE,ID_CUSTOMER_ACCOUNT,RESULTADO_SCL,ENVIADO_MAPA, " + 
			"QR,ID_CUSTOMER,BILLING_CONTACT_ID,ID_GEOGRAPHIC_LOCATION,INVOICE_TYPE,ID_CONTACT,CREADO_EL,CREADO_POR,MODIFICADO_EL,MODIFICADO_POR) " + 
			" SELECT  ? as TCSCPUNTOVENTAID, ? as TCSCDTSID, TCSCCATPAISID, CANAL, SUBCANAL, CATEGORIA, " + 
			" NOMBRE, ?, TIPO_NEGOCIO, DOCUMENTO, NIT, NOMBRE_FISCAL, REGISTRO_FISCAL, GIRO_NEGOCIO, DIRECCION, TCSCZONACOMERCIALID, " + 
			" DISTRITO, DEPARTAMENTO, MUNICIPIO, LATITUD, LONGITUD, OBSERVACIONES, FRECUENCIA_VISITA, TIPO_PRODUCTO, CALLE, AVENIDA, PASAJE, " + 
			" CASA, COLONIA, REFERENCIA, TIPO_CONTRIBUYENTE, DIGITO_VALIDADOR, BARRIO, COD_CLIENTE, ID_CUSTOMER_ACCOUNT, RESULTADO_SCL, " + 
			" ENVIADO_MAPA, QR, ID_CUSTOMER, BILLING_CONTACT_ID, ID_GEOGRAPHIC_LOCATION, INVOICE_TYPE, ID_CONTACT, sysdate, ?, " + 
			" MODIFICADO_EL, MODIFICADO_POR " + 
			" FROM TC_SC_PUNTOVENTA " + 
			" WHERE TCSCPUNTOVENTAID  = ? ";
	
	private static final String SQL_GET_SEQ_PDV = " SELECT TC_SC_PUNTOVENTA_SQ.nextval FROM DUAL";
	
	/**
	 * The ACTIVO condition means a second call on the same row changes 0 rows.
	 */
	private static final String SQL_UPDATE_STATUS_PDV = "UPDATE tc_sc_puntoventa " + 
			" SET ESTADO = ? " + 
			" WHERE TCSCPUNTOVENTAID = ? " + 
			" AND ESTADO = 'ACTIVO' ";
	
	private static final String SQL_ASSIGN_ROUTE_PDV = " INSERT INTO TC_SC_RUTA_PDV (TCSCPUNTOVENTAID, TCSCRUTAID, TCSCCATPAISID, ESTADO, CREADO_EL, CREADO_POR) " + 
			" VALUES( ?, ?, ?, ?, sysdate, ?) ";
	
	/**
	 * Has no ESTADO condition, so every link row for the pair changes, including ones already
	 * BAJA.
	 */
	private static final String SQL_UPDATE_UNASSIGN_ROUTE =" UPDATE TC_SC_RUTA_PDV " + 
			" SET ESTADO = ? " + 
			" WHERE TCSCPUNTOVENTAID = ? " + 
			" AND TCSCRUTAID = ? ";
	
	/**
	 * Filter fragments appended to SQL_GET_PDV_BY_PARAM, each adding one placeholder after the
	 * country id.
	 */
	private static final String SQL_FILTER_DTS = " AND pv.TCSCDTSID = ? ";
	
	private static final String SQL_FILTER_NAME = " AND pv.NOMBRE like ? ";
	
	private static final String SQL_UPDATE_PDV = " UPDATE TC_SC_PUNTOVENTA SET CATEGORIA = 'C' WHERE TCSCPUNTOVENTAID = ? AND ESTADO = 'ACTIVO'  ";

	/**
	 * Counts ALTA recharge numbers in TC_SC_NUMRECARGA matching the given number.
	 */
	private static final String SQL_EXISTE_PDV = " SELECT COUNT(1) EXISTE  " + 
					"  FROM TC_SC_NUMRECARGA " + 
					" WHERE NUM_RECARGA = ?  " + 
					"  AND ESTADO = 'ALTA' ";
	
	/**
	 * Map keys that getPdvByParams checks to decide which filters to add.
	 */
	public static final String DTS_PARAM = "DISTRIBUIDOR";
	
	public static final String NAME_PARAM = "NOMBRE";
	
	public PdvDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	public List<PuntoDeVentaDTO> getPdv(Connection con) throws SQLException {
		return this.sql.queryList(con, SQL_GET_PDV, PuntoDeVentaDTO.class, this.pais.getPaisId());
	}
	
	/**
	 * An empty id is rejected before any query runs; the country is bound before the id to follow
	 * the placeholder order of SQL_GET_PDV.
	 */
	public Optional<PuntoDeVentaDTO> getPdvById(Connection conn, BigDecimal id) throws SQLException, SdrException {
		if (ObjectUtils.isEmpty(id)) {
			throw new SdrException("El id para la busqueda el punto de venta es requerido");
		}
		StringBuilder sb = new StringBuilder();
		sb.append(SQL_GET_PDV);
		sb.append(" AND TCSCPUNTOVENTAID = ? ");
		return Optional.ofNullable(this.sql.queryObject(conn, sb.toString(), PuntoDeVentaDTO.class, this.pais.getPaisId(),
				id));
	}
	
	/**
	 * Builds the parameter list in the order the placeholders are appended; with both keys and
	 * name "ana" it binds country id, the distributor value, then "%ana%". containsKey decides, so
	 * a key present with a null value still adds its filter.
	 */
	public List<PuntoDeVentaDTO> getPdvByParams(Connection con, Map<String, Object> params) throws SQLException {
		StringBuilder finalQuery = new StringBuilder(SQL_GET_PDV_BY_PARAM);
		List<Object> paramsAux = new ArrayList<Object>();
		paramsAux.add(this.pais.getPaisId());
		if (params.containsKey(DTS_PARAM)) {
			finalQuery.append(SQL_FILTER_DTS);
			paramsAux.add(params.get(DTS_PARAM));
		}
		if (params.containsKey(NAME_PARAM)) {
			finalQuery.append(SQL_FILTER_NAME);
			paramsAux.add('%' + (String) params.get(NAME_PARAM) + '%');
		}
		return this.sql.queryList(con, finalQuery.toString(), PuntoDeVentaDTO.class, paramsAux.toArray());
	}
	
	/**
	 * Returns the number of rows inserted; 0 when the source id does not exist.
	 */
	public int reAsignPdv(Connection con, PuntoDeVentaDTO pdvDto, BigDecimal newId) throws SQLException {
		return this.sql.dml(con, SQL_UPDATE_DTS_PDV, newId, pdvDto.getDtsId(), Estado.ACTIVO.toString(), 
				this.usuario.getUsername(), pdvDto.getTcscpuntoventaid());
	}
	
	/**
	 * Sets the row to BAJA through the ACTIVO-only update, returning the rows changed.
	 */
	public int updateDisablePdv(Connection con, PuntoDeVentaDTO pdvDto) throws SQLException {
		return this.sql.dml(con, SQL_UPDATE_STATUS_PDV, Estado.BAJA.toString(), pdvDto.getTcscpuntoventaid());
	}
	
	public int updateUnnasignRoute(Connection con, BigDecimal pdvId, BigDecimal routeId) throws SQLException {
		return this.sql.dml(con, SQL_UPDATE_UNASSIGN_ROUTE, Estado.BAJA.toString(), pdvId, routeId);
	}
	
	/**
	 * Inserts a new ALTA link for the current country, stamped with sysdate and the username,
	 * rather than reactivating a BAJA link.
	 */
	public int assingRoute(Connection con, BigDecimal pdvId, BigDecimal routeId) throws SQLException {
		return this.sql.dml(con, SQL_ASSIGN_ROUTE_PDV, pdvId, routeId, 
				this.pais.getPaisId(), Estado.ALTA.toString(), this.usuario.getUsername());
	}

	/**
	 * Sets CATEGORIA to 'C' only when the row is ACTIVO.
	 */
	public int updateCategory(Connection con,String pdvId) throws SQLException {
		return this.sql.dml(con,SQL_UPDATE_PDV,pdvId);
	}
	/**
	 * Each call advances TC_SC_PUNTOVENTA_SQ, so a fetched value is consumed even if never
	 * inserted.
	 */
	public BigDecimal getSeqPdv(Connection conn) throws SQLException {
		return this.sql.queryScalar(conn, SQL_GET_SEQ_PDV);
	}
	/**
	 * True when at least one ALTA row holds the number, false when the count is 0.
	 */
	public boolean pdvExiste (Connection con, String telRecarga) throws SQLException {
		BigDecimal count = this.sql.queryScalar(con, SQL_EXISTE_PDV, telRecarga);
		if(count.longValue()>0 ) {
			return true;
		}
		return false;
		
	}
	
}
