/*
 * Inventory and warehouse queries for reports, each returning a list of mapped rows. Each query is
 * scoped either by the country from the inherited context or by a route or parent id. The summary
 * and detail queries form a drill-down: a summary row's warehouse and article can be passed to the
 * detail query to list its individual rows with their series.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.BodegaVirtualDTO;
import com.ericsson.sdr.dto.InventarioDTO;
import com.ericsson.sdr.dto.InventarioDtsDAO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class ReportesDAO extends AbstractDAO {
	
	/**
	 * Only rows with a positive quantity are summed. seriado is grouped but not selected, so one
	 * article can appear in two rows when its rows differ in that column.
	 */
	private static final String SQL_GET_INVENTARIO_RESUMEN = 
			String.join(" ", "SELECT tcscbodegavirtualid bodegaVirtualId, tipo_grupo tipoGrupo, articulo, ",
										"descripcion, sum (cantidad) cantidad", "FROM TC_SC_INVENTARIO ",
										"WHERE tcsccatpaisid = ?", "AND TCSCBODEGAVIRTUALID  = ? ", "AND cantidad > 0",
										"group by tcscbodegavirtualid, tipo_grupo, articulo, seriado, descripcion");
	
	private static final String SQL_GET_INVENTARIO_DETALLE = String.join(" ", "SELECT  tipo_grupo tipoGrupo, "
			+ "articulo,  descripcion, cantidad , tcscbodegavirtualid, serie", "FROM TC_SC_INVENTARIO",
			"WHERE tcsccatpaisid = ?", "and cantidad > 0", " AND TCSCBODEGAVIRTUALID = ?", "AND ARTICULO = ?");
	
	/**
	 * Finds the warehouses assigned to the sellers whose user id is recorded on the given route,
	 * through two nested IN subqueries.
	 */
	private static final String SQL_GET_BODEGA_VIRTUAL = String.join(" ",
		"select   ", "tcscbodegavirtualid bodegaVirtualId, tcsccatpaisid paisId, ",
		"idbodega_origen bodegaOrigenId, idbodega_padre bodegaPadreId, nombre, nivel, ",
		"estado",
		"from tc_sc_bodegavirtual ",
		"where tcscbodegavirtualid IN (",
		"    select tcscbodegavirtualid from tc_sc_bodega_vendedor where vendedor IN (",
		"        select secusuarioid from tc_sc_ruta where tcscrutaid = ?",
		"    )) ");
	
	/**
	 * Sums the stock of the active (ALTA) level-2 children of the given parent, grouped by child
	 * name. Children that share a name are therefore added together.
	 */
	private static final String SQL_GET_EXISTENCIAS_BODEGAS = String.join(" ", 
		"select b.nombre,  i.tipo_grupo tipoGrupo,",
		"i.articulo, i.descripcion, sum (cantidad) cantidad",
		"from tc_sc_bodegavirtual b,  TC_SC_INVENTARIO i",
		"where b.tcscbodegavirtualid = i.tcscbodegavirtualid",
		"and b.idbodega_padre = ?",
		"and b.nivel = 2",
		"and b.estado = 'ALTA'",
		"group by  b.nombre, i.tipo_grupo, i.articulo, i.descripcion");
		
		
	public ReportesDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	public List<InventarioDTO> getInventarioResumen(Connection conn, Long bodegaVirtualId) throws SQLException {
		return sql.queryList(conn, SQL_GET_INVENTARIO_RESUMEN , InventarioDTO.class, pais.getPaisId(), bodegaVirtualId);
	}
	
	public List<InventarioDTO> getInventarioDetalle(Connection conn, Long bodegaVirtualId, Long articulo) throws SQLException {
		return sql.queryList(conn, SQL_GET_INVENTARIO_DETALLE, InventarioDTO.class, pais.getPaisId(), bodegaVirtualId, articulo);
	}
	
	public List<BodegaVirtualDTO> getBodegaVirtual(Connection conn, Long rutaId) throws SQLException {
		return sql.queryList(conn, SQL_GET_BODEGA_VIRTUAL, BodegaVirtualDTO.class, rutaId);
	}
	
	public List<InventarioDtsDAO> getExistenciaBodegas(Connection conn, Long bodegaVirtualIdPadre) throws SQLException{
		return sql.queryList(conn, SQL_GET_EXISTENCIAS_BODEGAS, InventarioDtsDAO.class, bodegaVirtualIdPadre);
	}

}
