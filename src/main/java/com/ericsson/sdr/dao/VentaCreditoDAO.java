/*
 * Lists point-of-sale credit sales for the DAO's country, optionally narrowed by distributor,
 * route and issue-date range, and attaches each sale's payments. The main query is built from
 * fixed fragments while a parallel list collects the bind values in the same order. One extra
 * query per sale then fills its abonos, all on the caller's connection.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.AbonoVentaDTO;
import com.ericsson.sdr.dto.VentaCreditoDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VentaCreditoDAO extends AbstractDAO {

	/**
	 * Inner joins drop any sale that lacks a matching payment, point of sale, device, route or
	 * distributor row. A sale yields one row per Credito payment line. NVL makes montoPagado 0
	 * when a sale has no abonos.
	 */
	private static final String SQL_GET_VENTAS_CREDITO =
	" select ve.tcscjornadavenid JORNADA,ve.tcscventaid, dts.tcscdtsid dtsId, dts.nombres dts, rut.TCSCRUTAID rutaid, rut.nombre ruta , "+
	" pd.tcscpuntoventaid PDVID, pd.nombre PDV, ve.fecha_emision fechaEmision, ve.serie, ve.NUMERO, pa.monto, "+
	" (select NVL(SUM(MONTO_PAGADO),0) from tc_sc_venta_abono where tcscventaid = ve.tcscventaid) montoPagado "+
	" from tc_sc_venta ve "+
	" join TC_SC_DET_PAGO pa on ve.tcscventaid = pa.tcscventaid "+
	" join TC_SC_PUNTOVENTA pd on ve.idtipo = pd.tcscpuntoventaid "+
	" join tc_sc_dispositivo dis on ve.vendedor = dis.VENDEDOR_ASIGNADO "+
	" join tc_sc_ruta rut on dis.responsable = rut.TCSCRUTAID "+
	" join tc_sc_dts dts on rut.TCSCDTSID = dts.TCSCDTSID "+
	" where ve.tipo = 'PDV' and pa.formapago = 'Credito' "+
	" and ve.tcsccatpaisid = ? ";

	private static final String SQL_FILTER_DTS 	 	= " AND dts.TCSCDTSID = ? ";
	private static final String SQL_FILTER_RUTA 	= " AND rut.TCSCRUTAID = ? ";
	private static final String SQL_FILTER_FECHA_INICIO = " AND ve.fecha_emision >= trunc(to_date( ? ,'dd/mm/yyyy')) ";
	/**
	 * Adding 1 to the truncated end date keeps the whole end day: an end of day D admits sales up
	 * to the midnight that starts D+1.
	 */
	private static final String SQL_FILTER_FECHA_FIN = " AND ve.fecha_emision <= trunc(to_date( ? ,'dd/mm/yyyy')) + 1 ";
	private static final String SQL_ORDER_BY 		= " order by pd.nombre, ve.numero ";
	
	private static final String SQL_GET_ABONOS_POR_VENTA =
	"SELECT ve.tcscventaid, ve.serie, ve.numero,  "+
	"TO_CHAR(TO_DATE(ab.FECHA_PAGO, 'yyyymmdd')) fechaPago, "+
	"ab.monto_pagado montoPagado  "+
	"FROM tc_sc_venta_abono ab "+
	"JOIN TC_SC_VENTA ve  "+
	"on ab.TCSCVENTAID = ve.TCSCVENTAID  "+
	"where ve.tcsccatpaisid = ? and ve.tcscventaid = ? ";
	
	/**
	 * Map keys that callers use to request the optional filters.
	 */
	public static final String DTS_PARAM = "DISTRIBUIDOR";
	public static final String RUTA_PARAM = "RUTA";
	public static final String FECHA_INICIO = "FECHA_INICIO";
	public static final String FECHA_FIN = "FECHA_FIN";
	
	public VentaCreditoDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	public List<VentaCreditoDTO> getVentasCredidoByParam(Connection con, Map<String, Object> params) throws SQLException
	{
		StringBuilder finalQuery = new StringBuilder(SQL_GET_VENTAS_CREDITO);
		
		List<Object> paramsAux = new ArrayList<Object>();
		paramsAux.add(this.pais.getPaisId());
		
		// Filters go by key presence, not by value, so a key mapped to null still adds its clause
		// and binds null. These blocks must keep the same order as the ? marks they append.
		if(params.containsKey(DTS_PARAM)){
			finalQuery.append(SQL_FILTER_DTS);
			paramsAux.add(params.get(DTS_PARAM));
		}
		
		if(params.containsKey(RUTA_PARAM)){
			finalQuery.append(SQL_FILTER_RUTA);
			paramsAux.add(params.get(RUTA_PARAM));
		}
		
		if(params.containsKey(FECHA_INICIO)){
			finalQuery.append(SQL_FILTER_FECHA_INICIO);
			paramsAux.add(params.get(FECHA_INICIO));
		}
		
		if(params.containsKey(FECHA_FIN)){
			finalQuery.append(SQL_FILTER_FECHA_FIN);
			paramsAux.add(params.get(FECHA_FIN));
		}

		// Appended last because it must follow every WHERE condition.
		finalQuery.append(SQL_ORDER_BY);

		List<VentaCreditoDTO> ventas =  sql.queryList(con,finalQuery.toString(),VentaCreditoDTO.class,paramsAux.toArray());
		
		// One query per sale, so n sales cost n+1 round trips.
		for(VentaCreditoDTO v:ventas)
		{
			v.setAbonos(sql.queryList(con,SQL_GET_ABONOS_POR_VENTA,AbonoVentaDTO.class,this.pais.getPaisId(),v.getTcscventaid()));
		}
		
		return ventas;
	}
}
