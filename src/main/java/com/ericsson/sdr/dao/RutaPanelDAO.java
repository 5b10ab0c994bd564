/*
 * Reads routes, panels and sellers from the database, each limited to the country held by the
 * DAO's Pais. Every query binds pais.getPaisId() as its first parameter. The caller supplies the
 * Connection, so opening and closing it stay with the caller. Routes and panels map to the same
 * RutaPanelDTO, and the literal tipo column tells the two kinds of row apart.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.RutaPanelDTO;
import com.ericsson.sdr.dto.VendedorDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RutaPanelDAO extends AbstractDAO{

	private static final Logger log = LoggerFactory.getLogger(RutaPanelDAO.class);

	private static final String BEGIN_METHOD = "Begin - {}";
	private static final String END_METHOD = "End - {}";

	private static final String SQL_GET_RUTAS = "select"
			+" tcscrutaid rutaPanelId, " + 
			" 'RUTA' tipo, " + 
			"  tcsccatpaisid paisId, " + 
			"    tcscdtsid distribuidorId, " + 
			"    tcscbodegavirtualId bodegaVirtualId, " + 
			"    nombre, " + 
			"    estado "+
			"    from tc_sc_ruta " + 
			"    where tcsccatpaisid = ? ";
	/**
	 * Unlike the route query, this one also selects recargas, so only panel rows fill that column
	 * of RutaPanelDTO.
	 */
	private static final String SQL_GET_PANELES = "select " + 
			"tcscpanelid rutaPanelId,  " + 
			" 'PANEL' tipo,  " + 
			" tcsccatpaisid paisId, " + 
			"    tcscdtsid distribuidorId, " + 
			"    tcscbodegavirtualId bodegaVirtualId, " + 
			"    nombre, " + 
			"    estado, "+
			"    recargas "+
			"    from tc_sc_panel " + 
			"    where tcsccatpaisid = ? ";
	/**
	 * The country filter sits in the inner join's ON clause instead of a WHERE, which still drops
	 * rows from other countries. The text ends with that condition so getVendedor can append
	 * further AND terms after it.
	 */
	private static final String SQL_GET_VENDEDORES =
			"\tSELECT \tvend_dts.TCSCBODEGAVIRTUALID bodegaVirtualPadreId, " + 
					"\t\t\t\t\t\t\t\t\t\t\t\t\tVEND_DTS.ESTADO,    " + 
					"\t\t\t\t\t\t\t\t\t\t\t\t\tVEND.TCSCBODEGAVIRTUALID bodegaVirtualId, " + 
					"\t\t\t\t\t\t\t\t\t\t\t\t\tVEND.VENDEDOR, VEND_DTS.USUARIO, " + 
					"\t\t\t\t\t\t\t\t\t\t\t\t\tVEND_DTS.NOMBRE, VEND_DTS.APELLIDO,    " + 
					"\t\t\t\t\t\t\t\t\t\t\t\t\tVEND_DTS.EMAIL AS email\t\t\t\t\t\t\t\t\t\t\t" + 
					"FROM \tTC_SC_BODEGA_VENDEDOR VEND" + 
					"    INNER JOIN TC_SC_VEND_DTS VEND_DTS" + 
					"    ON VEND.TCSCCATPAISID = VEND_DTS.TCSCCATPAISID" + 
					"    AND VEND.VENDEDOR = VEND_DTS.VENDEDOR" + 
					"   AND VEND.ESTADO = VEND_DTS.ESTADO"+ 
					"  AND VEND.TCSCCATPAISID  = ? " ;

	public RutaPanelDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}

	/**
	 * Returns the routes of the DAO's country, each tagged with tipo 'RUTA'.
	 */
	public List<RutaPanelDTO> getRutas(Connection conn) throws SQLException {
		return this.sql.queryList(conn, SQL_GET_RUTAS, RutaPanelDTO.class, pais.getPaisId());
	}

	public List<RutaPanelDTO> getPaneles(Connection conn) throws SQLException {
		return this.sql.queryList(conn, SQL_GET_PANELES, RutaPanelDTO.class, pais.getPaisId());
	}

	public List<VendedorDTO> getVendedores(Connection conn) throws SQLException {
		return this.sql.queryList(conn, SQL_GET_VENDEDORES, VendedorDTO.class, pais.getPaisId());
	}	
	
	public VendedorDTO getVendedor(Connection conn, BigDecimal codVendedor)  throws SQLException {
		final String METHOD_NAME = "getVendedor()";
		log.info(BEGIN_METHOD, METHOD_NAME);
		log.debug("{} - codVendedor {}", METHOD_NAME, codVendedor);
	
		StringBuilder sb = new StringBuilder(SQL_GET_VENDEDORES);
		
		
		// This goes after the country placeholder, so paisId must be bound first and codVendedor
		// second.
		sb.append(" AND VEND.VENDEDOR = ? ");
		
		
		log.debug(MessageFormat.format("{0} - query {1}, params [{2}, {3}]", METHOD_NAME, sb.toString(), pais.getPaisId(), codVendedor));
		// The arguments follow the order of the two placeholders: country first, then seller code.
		VendedorDTO vendedor = this.sql.queryObject(conn, sb.toString(), VendedorDTO.class, pais.getPaisId(),codVendedor);
		
		log.info(END_METHOD, METHOD_NAME);
		return vendedor;
	}		

}
