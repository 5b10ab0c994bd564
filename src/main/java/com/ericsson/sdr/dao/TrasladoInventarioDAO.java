/*
 * Data access for inventory transfers: rows are staged in TC_SC_TRASLADOS_FS, read back as
 * transfer DTOs and inserted into tc_sc_inventario. Watermark queries return the latest
 * transaction date, execution id or transfer number for a warehouse, so the caller can tell where
 * the previous run stopped. Status and last-movement updates record the outcome. Every method runs
 * on a caller-supplied Connection through the inherited sql helper, and most queries are scoped to
 * the country held by the inherited pais.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.MovimientoDTO;
import com.ericsson.sdr.dto.TrasladoInventarioDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public class TrasladoInventarioDAO extends AbstractDAO {
	
	/**
	 * MAX over no matching rows yields a single NULL, so the first extraction for a warehouse gets
	 * null rather than an empty result.
	 */
	private static final String SQL_GET_ULTIMA_EXTRACCION =
			" SELECT MAX(TRANSACTION_DATE) FROM TC_SC_TRASLADOS_FS WHERE PAIS_ID = ? "
		  + "  AND WAREHOUSE_OBJECT_ID = ?";
	
	/**
	 * The IN list holds one placeholder, so it matches only the single virtual warehouse id bound
	 * to it, not a list of ids.
	 */
	private static final String SQL_GET_ULTIMO_MOVIMIENTO_BOD =
			"SELECT "
			+ "    MAX(num_traspaso_scl) "
			+ "	FROM "
			+ "	tc_sc_inventario "
			+ "	WHERE  TCSCCATPAISID = ? "
			+ "    AND  tcscbodegavirtualid in ( "
			+ " 	    ? "
			+ "    ) ";
	
	/**
	 * Unlike the other watermark queries, this one has no country filter and looks at every staged
	 * row for the warehouse object.
	 */
	private static final String SQL_GET_ULTIMO_MOVIMIENTO_RASCAS =	
		    "SELECT "
		    + "    MAX(ejecucion_id) "
		    + "	FROM "
		    + "	TC_SC_TRASLADOS_FS "
		    + "	WHERE "
		    + "    WAREHOUSE_OBJECT_ID = ? ";
		    
	
	/**
	 * The name is bound into LIKE, so wildcards in it widen the match; for example "BOD%" counts
	 * every active warehouse whose name starts with BOD, and a name with no wildcard works as an
	 * exact match.
	 */
	private static final String SQL_VALIDAR_BODEGA =
			" SELECT  "
			+ " 	COUNT(1) " 
			+ "  FROM  "
			+ "    tc_sc_bodegavirtual " 
			+ " WHERE  "
			+ "    tcsccatpaisid = ? " 
			+ "    AND estado = 'ALTA' " 
			+ "    AND nombre LIKE ? ";
		  
	/**
	 * The first column comes from the sequence and CREATE_DATE from SYSDATE, so each params row
	 * supplies values in column order, from PAIS_ID through QUANTITY.
	 */
	private static final String SQL_ADD_INVENTARIO = 
		   " INSERT INTO TC_SC_TRASLADOS_FS("
		   + "TRASLADO_ID,"
		   + "PAIS_ID,"
		   + "EJECUCION_ID,"
		   + "TRANSFER_OBJECT_ID,"
		   + "WAREHOUSE_OBJECT_ID,"
		   + "ARTICLE_OBJECT_ID,"
		   + "MOVEMENT_OBJECT_ID,"
		   + "PHONE_OBJECT_ID,"
		   + "TIPO_GRUPO, " 
		   + "WAREHOUSE_CODE,"
		   + "WAREHOUSE_NAME,"
		   + "ORDER_NUMBER,"
		   + "TRANSACTION_DATE,"
		   + "MOVEMENT_TYPE_CODE,"
		   + "MOVEMENT_TYPE_NAME,"
		   + "ARTICLE_CODE,"
		   + "ARTICLE_NAME,"
		   + "ARTICLE_DESCRIPTION,"
		   + "IMEI,"
		   + "ICC,"
		   + "PHONE,"
		   + "KIT,"
		   + "LOT,"
		   + "FIRST_SERIAL,"
		   + "LAST_SERIAL,"
		   + "QUANTITY,"
		   + "CREATE_DATE"
		   + ") "
		   + "VALUES("
		   + "TC_SC_TRASLADOS_FS_SQ.NEXTVAL,"
		   + "?,"
		   + "?, "
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "?,"
		   + "SYSDATE)";
	
	/**
	 * With no column list, the values map to the table's columns by position, so any change to
	 * that table's column count or order breaks this insert. Each params row fills the eleven
	 * placeholders in the order they appear, and the remaining columns are fixed literals or NULL.
	 */
	private static final String SQL_ADD_INVENTARIO_VAN = 
			"INSERT INTO tc_sc_inventario "
			+ "VALUES ("
			+ "    tc_sc_inventario_sq.NEXTVAL, "
		    + "    2, "
		    + "    ?, "
		    + "    ?, "
		    + "    ?, "
		    + "    ?, "
		    + "    NULL, "
		    + "    ?, "
		    + "    1, "
		    + "    'Available', "
		    + "    NULL, "
		    + "    1, "
		    + "    'INV_TELCA', "
		    + "    ?, "
		    + "    'Disponible', "
		    + "    NULL, "
		    + "    NULL, "
		    + "    NULL, "
		    + "    ?, "
		    + "    NULL, "
		    + "    ?, "
		    + "    NULL, "
		    + "    NULL, "
		    + "    ?, "
		    + "    ?, "
		    + "    NULL, "
		    + "    1, "
		    + "    NULL, "
		    + "    NULL, "
		    + "    0, "
		    + "    sysdate, "
		    + "    'P_SINCR_SIDRA', "
		    + "    NULL, "
		    + "    NULL, "
		    + "    ?, "
		    + "    NULL, "
		    + "    NULL, "
		    + "	   NULL "
		    + " ) ";
	
	/**
	 * Oracle date arithmetic counts in days, so 5/1440 is five minutes. This takes the distinct
	 * articles of inventory rows created in the last five minutes, with descripcion serving as
	 * both name and description.
	 */
	private static final String SQL_GET_ARTICULOS_TRASLADO =
			" SELECT DISTINCT "
			+ "   tcsccatpaisid   paisid, "
			+ "   articulo        articlecode, "
			+ "   descripcion     articlename, "
			+ "   descripcion     articledescription, "
			+ "   tipo_grupo		tipogrupo "
			+ "FROM "
			+ "   tc_sc_inventario "
			+ "WHERE "
			+ "   creado_el > sysdate - 5/1440 ";
	
	/**
	 * Records the transfer outcome and message on the single staged row identified by TRASLADO_ID.
	 */
	private static final String SQL_TRANSFERIDO =
			" update tc_sc_traslados_fs set transferido = ?, mensaje = ? "
			+ "  where TRASLADO_ID = ? ";
	
	/**
	 * DECODE picks the serial by group: ICC for SIMCARD, IMEI for TERMINAL, KIT for KIT. NOT
	 * EXISTS then drops serials already present in inventory, so a rerun does not return them
	 * again. A NULL serial never equals SERIE_COMPLETA, so such rows are kept. The country binds
	 * first and the execution id second.
	 */
	private static final String SQL_GET_TRASLADOS =	
			" SELECT DISTINCT * FROM( "
			+ "  SELECT DTS.TCSCBODEGAVIRTUALID BODEGAVIRTUALID, " 
		    + "      		 PAIS_ID PAISID,EJECUCION_ID EJECUCIONID, "
		    + "      		 WAREHOUSE_OBJECT_ID WAREHOUSEOBJECTID,ARTICLE_OBJECT_ID ARTICLEOBJECTID,MOVEMENT_OBJECT_ID MOVEMENTOBJECTID, "
		    + "     		 PHONE_OBJECT_ID PHONEOBJECTID,TIPO_GRUPO TIPOGRUPO, WAREHOUSE_CODE WAREHOUSECODE, "
		    + "      		 WAREHOUSE_NAME WAREHOUSENAME, "
		    + "      		 MOVEMENT_TYPE_CODE MOVEMENTTYPECODE,MOVEMENT_TYPE_NAME MOVEMENTTYPENAME, "
		    + "     		 ARTICLE_CODE ARTICLECODE,ARTICLE_NAME ARTICLENAME,ARTICLE_DESCRIPTION ARTICLEDESCRIPTION,IMEI,ICC,PHONE,KIT, "
		    + "      		 LOT,FIRST_SERIAL FIRSTSERIAL,LAST_SERIAL LASTSERIAL,QUANTITY,TRANSFERIDO, TO_CHAR(DECODE(TIPO_GRUPO,'SIMCARD',ICC,'TERMINAL', IMEI, 'KIT', KIT)) SERIE  "
		    + "      		 FROM TC_SC_TRASLADOS_FS TRANSF "
		    + "    INNER JOIN TC_SC_ALMACEN_BOD BODEGA " 
		    + "      		 ON TRANSF.WAREHOUSE_OBJECT_ID = BODEGA.TCBODEGASCLID " 
		    + "      		 AND TRANSF.PAIS_ID = BODEGA.TCSCCATPAISID " 
		    + "    INNER JOIN TC_SC_DTS DTS " 
		    + "      		 ON DTS.TCSCDTSID = BODEGA.TCSCDTSID "
		    + "    AND DTS.TCSCCATPAISID = BODEGA.TCSCCATPAISID "
		    + "      		 WHERE PAIS_ID = ? "
		    + "  AND  TRANSF.TIPO_GRUPO IN('SIMCARD','TERMINAL','KIT')) TRASLADO " 
			+ " 		 WHERE NOT EXISTS (SELECT SERIE FROM TC_SC_INVENTARIO WHERE SERIE_COMPLETA = TRASLADO.SERIE)"
			+ "    AND EJECUCIONID = ? ";
	
	/**
	 * Returns only pending (transferido = 0) scratch-card rows. LOT is recomputed as 1 when
	 * FIRST_SERIAL is NULL and 2 otherwise, and SERIE is always NULL. The virtual warehouse id
	 * comes from the warehouse mapping table, with no DTS join.
	 */
	private static final String SQL_GET_TRASLADOS_RASCAS = 
			" SELECT BODEGA.TCSCBODEGAVIRTUALID BODEGAVIRTUALID, "
		   	   +" 	     TRASLADO_ID TRASLADOID,PAIS_ID PAISID,EJECUCION_ID EJECUCIONID,TRANSFER_OBJECT_ID TRANSFEROBJECTID, "
		   	   +" 	    WAREHOUSE_OBJECT_ID WAREHOUSEOBJECTID,ARTICLE_OBJECT_ID ARTICLEOBJECTID,MOVEMENT_OBJECT_ID MOVEMENTOBJECTID, "
		   	   +" 	    PHONE_OBJECT_ID PHONEOBJECTID,TIPO_GRUPO TIPOGRUPO, WAREHOUSE_CODE WAREHOUSECODE, "
		   	   +" 	    WAREHOUSE_NAME WAREHOUSENAME,ORDER_NUMBER ORDERNUMBER,TRANSACTION_DATE TRANSACTIONDATE, "
		   	   +" 	    MOVEMENT_TYPE_CODE MOVEMENTTYPECODE,MOVEMENT_TYPE_NAME MOVEMENTTYPENAME, "
		   	   +" 	    ARTICLE_CODE ARTICLECODE,ARTICLE_NAME ARTICLENAME,ARTICLE_DESCRIPTION ARTICLEDESCRIPTION,IMEI,ICC,PHONE,KIT, "
		   	   +" 	    DECODE(FIRST_SERIAL,NULL,1,2) LOT,FIRST_SERIAL FIRSTSERIAL,LAST_SERIAL LASTSERIAL,QUANTITY,TRANSFERIDO, null SERIE "
		   	   +" 	    FROM TC_SC_TRASLADOS_FS TRANSF " 
		   	   +"  INNER JOIN TC_SC_ALMACEN_BOD BODEGA "
		   	   +"    ON TRANSF.WAREHOUSE_OBJECT_ID = BODEGA.TCBODEGASCLID "
		   	   +"    AND TRANSF.PAIS_ID = BODEGA.TCSCCATPAISID  " 
		   	   +"   WHERE TRANSF.PAIS_ID = ? AND TRANSF.TIPO_GRUPO IN('TARJETASRASCA') "
		   	   +"    AND TRANSF.transferido = 0 AND TRANSF.WAREHOUSE_OBJECT_ID = ? ";
	
	
	/**
	 * The movement id bound is an exclusive lower bound and the date an inclusive one, both
	 * applied to a single reference warehouse.
	 */
	private static final String SQL_GET_MOVIMIENTOS =
		   "SELECT TCMLMOVIMIENTOID tcmlmovimientoID, TCMLTIPOMOVIMIENTOID tcmltipomovimientoID,  "
		 + "   NO_DOCUMENTO noDocumento, BODEGA_ID bodegaID, BODEGA_REFERENCIA_ID bodegaReferenciaID, INSERTADO_EL insertadoEl, MODIFICADO_EL modificadoEL,  "
		 + "   INSERTADO_POR modificadoPor, ESTADO estado, JNL_STATUS jnlStatus, DESCRIPCION descripcion "
		 + "	FROM TC_ML_MOVIMIENTO"
		 + "	WHERE TCMLMOVIMIENTOID > ?"
		 + "	AND   INSERTADO_EL >= ?"
		 + "	AND   BODEGA_REFERENCIA_ID = ?";
		
	/**
	 * Stores the last processed movement for a virtual warehouse, so it can later serve as the
	 * exclusive lower bound for the next movement query.
	 */
	private static final String SQL_UPDATE_ULTIMOMOVIMIENTO = "UPDATE tc_sc_almacen_bod SET ultMovimiento = ? WHERE TCSCBODEGAVIRTUALID = ?";
	
	/**
	 * The country given here supplies the PAIS_ID bound by the country-scoped queries below.
	 */
	public TrasladoInventarioDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	/**
	 * Each inner array is one row for the batch, and the returned array holds one update count per
	 * row.
	 */
	public int[] addInventario(Connection conn, Object[][] params) throws SQLException{
		return sql.executeBatch(conn, SQL_ADD_INVENTARIO, params);
	}
	
	public int[] addInventarioVantive(Connection conn, Object[][] params) throws SQLException{
		return sql.executeBatch(conn, SQL_ADD_INVENTARIO_VAN, params);
	}
	
	/**
	 * Obtiene los movimientos de una bodega de referencia
	 * posteriores al ultimo movimiento indicado
	 * a partir de una fecha dada.
	 * 
	 * @param ultimoMovimiento id del ultimo movimiento ya procesado
	 * @param fechaMovimiento fecha desde la que se buscan movimientos
	 * @param bodegaId la bodega de referencia
	 * @throws SQLException 
	 */
	public List<MovimientoDTO> getMovimientos(Connection conn,
			String ultimoMovimiento, String fechaMovimiento, Long bodegaId) throws SQLException {
		// The arguments bind in order: last movement id, start date, reference warehouse.
		return sql.queryList(conn, SQL_GET_MOVIMIENTOS, MovimientoDTO.class, ultimoMovimiento, fechaMovimiento, bodegaId);
	}

	public Timestamp getUltimaTransaccion(Connection conn, Long warehouseObjectId) throws SQLException{
		// Returns null when the warehouse has no staged rows in the current country.
		return sql.queryScalar(conn, SQL_GET_ULTIMA_EXTRACCION, pais.getPaisId(), warehouseObjectId);
	}
	
	/**
	 * Retorna el ultimo movimiento de la bodega
	 * 
	 * @param idBodegaVirtual
	 * @throws SQLException
	 */
	public BigDecimal getUltimoMovimiento(Connection conn, 
			String idBodegaVirtual) throws SQLException {
		// Returns null when the virtual warehouse has no inventory rows for the current country.
		return sql.queryScalar(conn, SQL_GET_ULTIMO_MOVIMIENTO_BOD, pais.getPaisId(), idBodegaVirtual);
	}
	
	public BigDecimal getUltimoMovimientoRascas(Connection conn, Long idBodega) throws SQLException {
		// Returns null when no row has been staged for this warehouse object.
		return sql.queryScalar(conn, SQL_GET_ULTIMO_MOVIMIENTO_RASCAS, idBodega);
	}
	
	public Long validarBodega(Connection conn, String nombreBodega) throws SQLException {
		// COUNT always returns one row, so the scalar is never null here; 0 means no active
		// warehouse matched the name.
		return sql.<BigDecimal>queryScalar(conn, SQL_VALIDAR_BODEGA, pais.getPaisId(), nombreBodega).longValue();
	}
	
	/**
	 * Obtiene el listado de traslados a procesar
	 *
	 * 
	 * @param conn conexión donde obtiene los traslados ya recibidos
	 * @param ejecucionId indicador de ejecución
	 * @throws SQLException
	 */
	public List<TrasladoInventarioDTO> getTraslados(Connection conn, Long ejecucionId) throws SQLException {
		// Binds the country first and then the execution id, matching the order of the
		// placeholders in the query.
		return sql.queryList(conn, SQL_GET_TRASLADOS, TrasladoInventarioDTO.class, pais.getPaisId(), ejecucionId);
	}
	
	/**
	 * Rows stay in the result until cambiarEstado sets their transferido to a value other than 0.
	 */
	public List<TrasladoInventarioDTO> getTrasladosRascas(Connection connSidra, Long bodegaObjectId) throws SQLException {
		return sql.queryList(connSidra, SQL_GET_TRASLADOS_RASCAS, TrasladoInventarioDTO.class, pais.getPaisId(), bodegaObjectId);
	}
	
	public List<TrasladoInventarioDTO> getArticulosTraslado(Connection conn, Long ejecucionId) throws SQLException {
		// The query binds no parameters, so the result depends only on inventory rows created in
		// the last five minutes.
		return sql.queryList(conn, SQL_GET_ARTICULOS_TRASLADO, TrasladoInventarioDTO.class);
		}
	
	public boolean cambiarEstado(Connection conn, Long transferido, String mensaje, Long trasladoId)
			throws SQLException {
		// The update touches at most the rows with this TRASLADO_ID, so false means the id matched
		// no row.
		if(sql.dml(conn, SQL_TRANSFERIDO , transferido, mensaje, trasladoId) > 0){
			return true;
		}	
		return false;
	}
	
	
	public void updateMaxMovimiento(Connection conn, 
			String movimiento, String idBodega) throws SQLException {
		// The movement is parsed before any SQL runs: "120" binds as 120L, while null or
		// non-numeric text throws NumberFormatException.
		sql.dml(conn, SQL_UPDATE_ULTIMOMOVIMIENTO, 
				Long.parseLong(movimiento), idBodega);
	}

}
