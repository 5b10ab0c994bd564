/*
 * Reads and records per-point-of-sale purchase averages. It computes sale counts, average invoice
 * amounts and elapsed days from TC_SC_VENTA, reads the latest or overall figures stored in
 * TC_SC_PROMEDIO_COMPRA_PDV, and inserts new rows there. getAverageSales takes the date of a
 * previous period, such as one read through getLastRecord, and its figures can then be stored with
 * addAverage. The methods themselves do not enforce that order. Every method runs on a
 * caller-supplied Connection through the inherited sql helper.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.PdvPromedioDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PdvPromedioDAO extends AbstractDAO {
	
	/**
	 * Returns the rows for the given point of sale whose CREADO_EL equals that point of sale's
	 * latest CREADO_EL. The id is bound twice: once for the subquery and once for the outer
	 * filter. Several rows sharing that timestamp would all match.
	 */
	private static final String SQL_GET_LAST_RECORD = " SELECT promediopdvid," +
			" tcscpuntoventaid, " +
			" fecha_inicio fechaInicio, fecha_fin fechaFin, dias, " +
			" cant_ventas cantVentas  " + 
			" FROM TC_SC_PROMEDIO_COMPRA_PDV " +
			" WHERE CREADO_EL = " +
			" ( " +
					" SELECT MAX(CREADO_EL) " +
					" FROM TC_SC_PROMEDIO_COMPRA_PDV  " +
					" WHERE TCSCPUNTOVENTAID = ? " +
			" ) " + 
			" AND TCSCPUNTOVENTAID = ? ";
	
	/**
	 * The ID comes from the sequence, and FECHA_FIN and CREADO_EL both take the database sysdate.
	 * The six placeholders are therefore, in order: point of sale, average, start date, sale
	 * count, days and creator.
	 */
	private static final String SQL_ADD_AVERAGE_PDV = " INSERT INTO TC_SC_PROMEDIO_COMPRA_PDV " +
			" (PROMEDIOPDVID, TCSCPUNTOVENTAID, PROMEDIO, FECHA_INICIO, " +
			" FECHA_FIN, CANT_VENTAS, DIAS, CREADO_EL, CREADO_POR) " +
			" VALUES (TC_SC_PROMEDIO_COMPRA_PDV_SQ.nextval, ?, ?, ?, sysdate, ?, ?, sysdate, ?) ";
	
	private static final String SQL_GET_AVERAGE_SALES = " SELECT AVG(MONTO_FACTURA) " +
			" FROM TC_SC_VENTA WHERE IDTIPO = ? "+
			" AND  estado NOT IN ('ANULADO') ";
	
	private static final String SQL_GET_GENERAL_AVERAGE = " SELECT AVG(PROMEDIO) " +
			" FROM TC_SC_PROMEDIO_COMPRA_PDV " +
			" WHERE TCSCPUNTOVENTAID = ? " ;
			
	
	private static final String SQL_GET_COUNT_SALES = " SELECT COUNT(1) " +
			" FROM TC_SC_VENTA WHERE IDTIPO = ? " + 
			" AND estado NOT IN ('ANULADO') ";
	
	/**
	 * Appended to both the count query and the average query when a previous date is given. The
	 * comparison is strict, so a sale emitted exactly at that instant is left out.
	 */
	private static final String SQL_FILTER_INITIAL_DATE = " AND FECHA_EMISION > ? ";
	
	private static final String SQL_GET_FIRST_DATE = "SELECT MIN(FECHA_EMISION) " + 
			"FROM TC_SC_VENTA " + 
			"WHERE idtipo = ? " + 
			" AND estado NOT IN ('ANULADO') ";
	
	/**
	 * Oracle date subtraction yields fractional days, which are rounded to whole days; for
	 * example, a first sale 3.6 days ago gives 4.
	 */
	private static final String SQL_GET_DAYS_AVERAGE_FIRST = " SELECT ROUND((sysdate - (SELECT MIN(FECHA_EMISION) " + 
			"FROM TC_SC_VENTA " + 
			"WHERE idtipo = ?))) from dual ";
	
	private static final String SQL_GET_DAYS_AVERAGE = " SELECT ROUND((sysdate - (SELECT MAX(FECHA_FIN) " + 
			"FROM TC_SC_PROMEDIO_COMPRA_PDV " + 
			"WHERE tcscpuntoventaid = ?))) from dual ";
	
	/**
	 * Keys of the map returned by getAverageSales.
	 */
	public static final String AVG_DAYS_ID = "days";
	
	public static final String AVG_RECORD_COUNT_ID = "records";
	
	public static final String AVF_AVERAGE_ID = "average";

	public PdvPromedioDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}

	
	/**
	 * Obtiene el promedio de ventas para el pdv en base a la ultima fecha
	 */
	public Map<String, Object> getAverageSales(Connection con, Date lastRecordDate, String pdvId) throws SQLException {
		
		Map<String, Object> response = new HashMap<>();
		
		BigDecimal days = BigDecimal.ZERO;
		
		BigDecimal average = BigDecimal.ZERO;
		
		boolean firstAvg = true;
		
		ArrayList<Object> params = new ArrayList<>();
		
		String sqlGetCount = SQL_GET_COUNT_SALES;
		
		String sqlGetAvgSales = SQL_GET_AVERAGE_SALES;
		
		params.add(pdvId);
		
		if (lastRecordDate != null) {
			sqlGetCount = sqlGetCount + SQL_FILTER_INITIAL_DATE;
			sqlGetAvgSales = sqlGetAvgSales + SQL_FILTER_INITIAL_DATE;
			params.add(lastRecordDate);
			firstAvg = false;
		}
		
		
		BigDecimal records = sql.queryScalar(con, sqlGetCount, params.toArray());
		
		response.put(AVG_RECORD_COUNT_ID, records);
		
		// With no matching sales, the average and days stay at zero and no AVG query runs, since
		// AVG over an empty set would return null.
		if (records.doubleValue() > 0) {
			average = sql.queryScalar(con, sqlGetAvgSales, params.toArray());
			response.put(AVF_AVERAGE_ID, average);
			
			// A first period counts days since the point of sale's earliest sale. A later period
			// counts days since the latest stored FECHA_FIN and binds only the id, because that
			// query has a single placeholder.
			if (firstAvg) {
				days = sql.queryScalar(con, SQL_GET_DAYS_AVERAGE_FIRST, params.toArray());
			} else {
				days = sql.queryScalar(con, SQL_GET_DAYS_AVERAGE, pdvId);
			}
		}
		
		response.put(AVF_AVERAGE_ID, average);
		response.put(AVG_DAYS_ID, days);
		
		return response;

	}
	

	
	public PdvPromedioDTO getLastRecord(Connection con, String pdvId) throws SQLException {
		
		return sql.queryObject(con, SQL_GET_LAST_RECORD, PdvPromedioDTO.class, pdvId, pdvId);
	}
	
	public boolean addAverage(Connection con, PdvPromedioDTO avgDto) throws SQLException {
		
		if (sql.dml(con, SQL_ADD_AVERAGE_PDV, 
				new BigDecimal(avgDto.getTcscPuntoVentaId()),
				avgDto.getPromedio(),
				avgDto.getFechaInicio(),
				avgDto.getCantVentas(),
				avgDto.getDias(),
				avgDto.getCreadoPor()) > 0) {
			return true;
		}
		
		return false;
	}
	
	public Date getFirstDate(Connection con, String pdvId) throws SQLException {
		return sql.queryScalar(con, SQL_GET_FIRST_DATE, pdvId);
	}
	
	public BigDecimal getGeneralAverage(Connection con, String pdvId) throws SQLException {
		return sql.queryScalar(con, SQL_GET_GENERAL_AVERAGE, pdvId);
	}
	

}
