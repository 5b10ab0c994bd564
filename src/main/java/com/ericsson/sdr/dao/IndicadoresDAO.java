/*
 * Runs the reporting queries behind the sales indicators and maps each result row into a DTO
 * through the inherited `sql.queryList` helper. The covered reports are visits to points of sale,
 * quantities sold per article and day, stock per virtual warehouse, and the weekly count of
 * assigned points per route. The country id comes from the `pais` given to the constructor. Each
 * method builds its bind values in exactly the order of the `?` placeholders in its SQL.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.EfectividadVentasSemanalDTO;
import com.ericsson.sdr.dto.IndicadorInventarioVendidoDTO;
import com.ericsson.sdr.dto.IndicadorVisitaDTO;
import com.ericsson.sdr.dto.InventarioDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class IndicadoresDAO extends AbstractDAO {

	/**
	 * The base class keeps `pais`, and most queries here read it to filter by country.
	 */
	public IndicadoresDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}

	
	/**
	 * `trunc(?+1)` takes the end timestamp to midnight at the start of the following day, so
	 * visits at any time on the last day still fall inside the range.
	 */
	private static final String SQL_GET_VISITAS =
			"select pdv.tcscpuntoventaid pdvId, "
			+ "     pdv.nombre, "
			+ "     vis.fecha,"
			+ "     vis.vendedor,"
			+ "     vis.gestion,"
			+ "     vis.causa, "
			+ "     venta.monto_pagado montoPagado"
			+ "     from tc_sc_visita vis "
			+ "     inner join tc_sc_puntoventa pdv"
			+ "     on vis.tcsccatpaisid = pdv.tcsccatpaisid "
			+ "     and vis.tcscpuntoventaid = pdv.tcscpuntoventaid"
			+"     left join tc_sc_venta venta "
			+ "     on venta.tcscventaid = vis.tcscventaid"
			+ "    where vis.tcsccatpaisid = ? and pdv.tcscdtsid = ?"
			+ "   and vis.fecha between trunc(?) and trunc(?+1) ";
	
	
	/**
	 * Filters by country, dts and date range, with optional filters on management type and
	 * point-of-sale name. Passing null for either optional argument leaves its condition out.
	 */
	public List<IndicadorVisitaDTO> getIndicadorVisita(Connection conn, Long dtsId, Timestamp inicio, Timestamp fin,
			String gestion, String nombre) throws SQLException{
		
		String sqlToExecute =SQL_GET_VISITAS;
		// These four values bind, in this order, to the four placeholders of the base query, so
		// the appended conditions' values must come after them.
		List<Object> params = new ArrayList<>();
		params.add(pais.getPaisId());
		params.add(dtsId);
		params.add(inicio);
		params.add(fin);
		if(gestion != null){
			sqlToExecute += SQL_WHERE_TIPO_GESTION;
			params.add(gestion);
		}
		if(nombre != null){
			sqlToExecute += SQL_WHERE_NOMBRE; 
			// Wrapping the name in `%` makes the LIKE a substring match, so "Centro" is bound as
			// "%Centro%".
			params.add("%"+nombre + "%"); 
		}
		
		// ORDER BY is appended last because it must follow every WHERE condition added above.
		sqlToExecute += SQL_ORDER_BY;
		
		return this.sql.queryList(conn, sqlToExecute, IndicadorVisitaDTO.class, params.toArray());
	
	}
	
	/**
	 * Unlike the query above, it also joins the route assignments and adds a route id placeholder
	 * as the third parameter.
	 */
	private static final String SQL_GET_VISITAS_X_RUTA =
			"select pdv.tcscpuntoventaid pdvId,  "
			+ "      pdv.nombre,      "
			+ "			  vis.fecha,"
			+ "       vis.vendedor,"
			+ "       vis.gestion,"
			+ "       vis.causa,      "
			+ "			  venta.monto_pagado montoPagado "
			+ "                     from tc_sc_visita vis      "
			+ "			  inner join tc_sc_puntoventa pdv "
			+ "                     on vis.tcsccatpaisid = pdv.tcsccatpaisid "
			+ "                   inner join tc_sc_ruta_pdv ruta_pdv "
			+ "                on pdv.tcscpuntoventaid = ruta_pdv.tcscpuntoventaid "
			+ "                and pdv.tcsccatpaisid = ruta_pdv.tcsccatpaisid "
			+ "			  and vis.tcscpuntoventaid = pdv.tcscpuntoventaid "
			+ "                     left join tc_sc_venta venta      "
			+ "			  on venta.tcscventaid = vis.tcscventaid "
			+ "                  where vis.tcsccatpaisid = ? "
			+ "               and pdv.tcscdtsid = ? "
			+ "               and ruta_pdv.tcscrutaid = ?  "
			+ "			   and vis.fecha between trunc(?) and trunc(? + 1) ";
	
	/**
	 * Both visit queries reuse these fragments, and each starts with a space so it can be
	 * concatenated directly.
	 */
	private static final String SQL_WHERE_TIPO_GESTION = " and vis.gestion = ? ";
	private static final String SQL_WHERE_NOMBRE = " and pdv.nombre like ? ";
	private static final String SQL_ORDER_BY= " ORDER BY  FECHA ";
	
	/**
	 * Route-filtered variant. It accepts no name filter, and its binding order is country, dts,
	 * route, start, end, then the optional management type.
	 */
	public List<IndicadorVisitaDTO> getIndicadorVisita(Connection conn, Long dtsId, Long rutaId, Timestamp inicio,
			Timestamp fin, String gestion) throws SQLException{
		String sqlToExecute =SQL_GET_VISITAS_X_RUTA;
		List<Object> params = new ArrayList<>();
		params.add(pais.getPaisId());
		params.add(dtsId);
		params.add(rutaId);
		params.add(inicio);
		params.add(fin);
		if(gestion != null){
			sqlToExecute += SQL_WHERE_TIPO_GESTION;
			params.add(gestion);
		}
		
		sqlToExecute += SQL_ORDER_BY;
		
		return this.sql.queryList(conn, sqlToExecute, IndicadorVisitaDTO.class, params.toArray());
	}
	
	/**
	 * Sums quantity and final price per article and emission day, leaving out sales in state
	 * ANULADO. The ORDER BY turns the day text back into a date so that days sort chronologically
	 * rather than as text. Country is not a filter here.
	 */
	private static final String SQL_GET_INVENTARIO_VENDIDO =
			"select art.articulo, art.descripcion, art.tipo_grupo_sidra tipoGrupoSidra, TO_CHAR(ENC.fecha_emision,'dd-mm-yyyy') fecha," +
			"      sum(det.cantidad) cantidad, sum(det.precio_final) precioFinal"+
			"     from tc_sc_venta enc"+
			"      inner join tc_sc_venta_det det"+
			"     on enc.tcscventaid = det.tcscventaid"+
			"      inner join tc_sc_articulo_inv art"+
			"     on art.articulo = det.articulo"+
			"      inner join tc_sc_jornada_vend jornada"+
			"     on jornada.tcscjornadavenid = enc.tcscjornadavenid"+
			"      and jornada.tcscdtsid = ? "+
			" where enc.fecha_emision between trunc(?) and trunc(?+1)  "+
			" and enc.estado != 'ANULADO'"+
			"      group by art.articulo, art.descripcion, art.tipo_grupo_sidra,TO_CHAR(ENC.fecha_emision,'dd-mm-yyyy')"+
			"      order by tipogruposidra,to_date(fecha,'dd-mm-yyyy')";
	
	public List<IndicadorInventarioVendidoDTO> getIndicadorInventarioVendido(Connection conn, Long dtsId, Timestamp inicio, Timestamp fin) throws SQLException{
		// The bind order is dts id, then start, then end, matching the three placeholders.
		return this.sql.queryList(conn, SQL_GET_INVENTARIO_VENDIDO, IndicadorInventarioVendidoDTO.class, dtsId, inicio, fin);
	}
	
	/**
	 * Adds up quantities per article and state for one warehouse in the current country. Rows
	 * whose `articulo` is not above 1 are left out.
	 */
	private static final String SQL_GET_INVENTARIO =
			"select tcsccatpaisid paisid,"+
			"     tcscbodegavirtualid bodegaVirtualId,"+
			"     tipo_grupo tipoGrupo,"+
			"     articulo,"+
			"     descripcion,"+
			"     estado,"+
			"     sum(cantidad) cantidad"+
			"     from tc_sc_inventario inv"+
			"     where tcsccatpaisid = ? "+
			" and tcscbodegavirtualid = ?  "+
			" and articulo > 1"+
			"     group by"+
			"     tcsccatpaisid,"+
			"     tcscbodegavirtualid,"+
			"     tipo_grupo,"+
			"     articulo,"+
			"     descripcion,"+
			"     estado";

	public List<InventarioDTO> getIndicadorInventario(Connection conn, Long bodegaVirtualId) throws SQLException{
		return this.sql.queryList(conn, SQL_GET_INVENTARIO, InventarioDTO.class, this.pais.getPaisId(), bodegaVirtualId);
	}
	
	/**
	 * The inner query uppercases the visit day name, replaces accented capital vowels and trims
	 * it, so that a value stored as "Miércoles" matches the PIVOT label 'MIERCOLES'. PIVOT then
	 * counts points per route into seven day columns, and day names outside the list are not
	 * counted.
	 */
	private final static String SQL_GET_PDVS_ASIGNADOS_SEMANAL="SELECT * FROM("
			+"    SELECT RUTA.TCSCBODEGAVIRTUALID BODEGAVIRTUALID, RUTA.NOMBRE RUTA,TRIM(translate(upper(DIAVISITA.nombre),'\u00c1\u00c9\u00cd\u00d3\u00da','AEIOU')) diaVisita,pdv.NOMBRE"
			+"    FROM TC_SC_RUTA RUTA"
			+"    INNER JOIN TC_SC_RUTA_PDV RUTAPDV"
			+"    ON RUTA.tcscrutaid = RUTAPDV.tcscrutaid"
			+"    AND RUTA.TCSCCATPAISID =RUTAPDV.TCSCCATPAISID"
			+"    inner join tc_sc_puntoventa pdv"
			+"    ON pdv.TCSCPUNTOVENTAID = RUTAPDV.TCSCPUNTOVENTAID"
			+"    INNER JOIN TC_SC_DIAVISITA DIAVISITA"
			+"    on DIAVISITA.tcscpuntoventaid = pdv.tcscpuntoventaid"
			+"    where RUTA.TCSCCATPAISID = ?)"
			+"    PIVOT(count(NOMBRE) FOR DIAVISITA IN('LUNES'as lunes,'MARTES' as martes,'MIERCOLES' as miercoles,"
			+"    'JUEVES' as jueves,'VIERNES' as viernes,'SABADO' as sabado,'DOMINGO' as domingo))"
			+"    ";
	
	/**
	 * Only the country id is bound, so the result covers every route in the country.
	 */
	public List<EfectividadVentasSemanalDTO> getPdvsAsignadosSemanal(Connection conn) throws SQLException{
		
		return this.sql.queryList(conn, SQL_GET_PDVS_ASIGNADOS_SEMANAL, EfectividadVentasSemanalDTO.class, pais.getPaisId());
	}
}
