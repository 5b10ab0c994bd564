/*
 * Reads inventory movement data from Oracle tables through the inherited sql helper and maps each
 * row into a DTO. The queries come in two kinds. Per-movement queries take a single movement id
 * and return its article lines. Incremental queries take one destination warehouse id plus a lower
 * id bound, so a caller can ask again with the highest id it has already seen. getRascas is the
 * only path that writes: it reads range rows through one connection and inserts each of them into
 * tc_sc_traslados_fs through a second connection that the caller supplies.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.InventarioVanDTO;
import com.ericsson.sdr.dto.TrasladoInventarioDTO;
import com.ericsson.sdr.dto.rascasVantiveDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Every method works on a Connection passed in by the caller, and the class keeps no state of its
 * own beyond what AbstractDAO holds.
 */
public class InventarioRdbDAO extends AbstractDAO {

	/**
	 * Per-movement query for kit articles. It returns the article lines of the one movement bound
	 * to the single ? mark, but only if that movement is of class PEDIDO, has imprime_guia 'S' and
	 * was inserted less than ten days before the database's current time. The fragments are
	 * concatenated with no separator, so the leading and trailing spaces inside each piece are
	 * what keep keywords apart; the quote that closes '%KITS%' is what lets "and" follow it
	 * directly. ORDER BY 1 sorts by tipo_movimiento, descending.
	 */
	private static final String SQL_GET_KITS = "SELECT "
			+ "    b.tipo_movimiento,"
			+ "    b.accion,"
			+ "    b.clase_movimiento,"
			+ "    b.cod_tipo_movimiento,"
			+ "    e.cod_articulo,"
			+ "    e.descripcion,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_id ) bodega,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_referencia_id) bodega_traslado,"
			+ "    d.serie,"
			+ "    c.costo_unitario,"
			+ "    a.insertado_el "
			+ "FROM"
			+ "      tc_ml_movimiento            a,"
			+ "    tc_ml_tipo_movimiento       b,"
			+ "    tc_ml_articulo_movimiento   c,"
			+ "    tc_ml_serie_articulo_mov    d,"
			+ "    tc_ml_articulo              e,"
			+ "    tc_ml_articulo_centro       f "
			+ "WHERE"
			+ "      a.tcmltipomovimientoid = b.tcmltipomovimientoid"
			+ "    AND a.tcmlmovimientoid = c.tcmlmovimientoid "
			+ "    AND e.descripcion LIKE '%KITS%'and "
			+ "c.tcmlarticulocentroid = f.tcmlarticulocentroid"
			+ "    AND f.tcmlarticuloid = e.tcmlarticuloid"
			+ "    AND c.tcmlarticulomovimientoid = d.tcmlarticulomovimientoid"
			+ "    AND a.insertado_el > SYSDATE - 10"
			+ "    AND a.tcmlmovimientoid = ?"
			+ "    AND b.clase_movimiento = 'PEDIDO'"
			+ "    AND b.imprime_guia = 'S' "
			+ "ORDER BY"
			+ "      1 DESC";

	/**
	 * Same shape as the kit query, but it keeps articles whose description contains TERMINAL. The
	 * LIKE test is a substring match, so any description holding that text qualifies.
	 */
	private static final String SQL_GET_TERMINALES = "SELECT "
			+ "    b.tipo_movimiento,"
			+ "    b.accion,"
			+ "    b.clase_movimiento,"
			+ "    b.cod_tipo_movimiento,"
			+ "    e.cod_articulo,"
			+ "    e.descripcion,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_id ) bodega,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_referencia_id) bodega_traslado,"
			+ "    d.serie,"
			+ "    c.costo_unitario,"
			+ "    a.insertado_el "
			+ "FROM"
			+ "      tc_ml_movimiento            a,"
			+ "    tc_ml_tipo_movimiento       b,"
			+ "    tc_ml_articulo_movimiento   c,"
			+ "    tc_ml_serie_articulo_mov    d,"
			+ "    tc_ml_articulo              e,"
			+ "    tc_ml_articulo_centro       f "
			+ "WHERE"
			+ "      a.tcmltipomovimientoid = b.tcmltipomovimientoid"
			+ "    AND a.tcmlmovimientoid = c.tcmlmovimientoid "
			+ "    AND e.descripcion LIKE '%TERMINAL%'and "
			+ "c.tcmlarticulocentroid = f.tcmlarticulocentroid"
			+ "    AND f.tcmlarticuloid = e.tcmlarticuloid"
			+ "    AND c.tcmlarticulomovimientoid = d.tcmlarticulomovimientoid"
			+ "    AND a.insertado_el > SYSDATE - 10"
			+ "    AND a.tcmlmovimientoid = ?"
			+ "    AND b.clase_movimiento = 'PEDIDO'"
			+ "    AND b.imprime_guia = 'S' "
			+ "ORDER BY"
			+ "      1 DESC";

	/**
	 * Same shape again, filtered on descriptions containing SIM. That substring also matches
	 * longer words that contain it, such as SIMCARD.
	 */
	private static final String SQL_GET_SIMCARDS = "SELECT "
			+ "    b.tipo_movimiento,"
			+ "    b.accion,"
			+ "    b.clase_movimiento,"
			+ "    b.cod_tipo_movimiento,"
			+ "    e.cod_articulo,"
			+ "    e.descripcion,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_id ) bodega,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_referencia_id) bodega_traslado,"
			+ "    d.serie,"
			+ "    c.costo_unitario,"
			+ "    a.insertado_el "
			+ "FROM"
			+ "      tc_ml_movimiento            a,"
			+ "    tc_ml_tipo_movimiento       b,"
			+ "    tc_ml_articulo_movimiento   c,"
			+ "    tc_ml_serie_articulo_mov    d,"
			+ "    tc_ml_articulo              e,"
			+ "    tc_ml_articulo_centro       f "
			+ "WHERE"
			+ "      a.tcmltipomovimientoid = b.tcmltipomovimientoid"
			+ "    AND a.tcmlmovimientoid = c.tcmlmovimientoid "
			+ "    AND e.descripcion LIKE '%SIM%'and "
			+ "c.tcmlarticulocentroid = f.tcmlarticulocentroid"
			+ "    AND f.tcmlarticuloid = e.tcmlarticuloid"
			+ "    AND c.tcmlarticulomovimientoid = d.tcmlarticulomovimientoid"
			+ "    AND a.insertado_el > SYSDATE - 10"
			+ "    AND a.tcmlmovimientoid = ?"
			+ "    AND b.clase_movimiento = 'PEDIDO'"
			+ "    AND b.imprime_guia = 'S' "
			+ "ORDER BY"
			+ "      1 DESC";

	/**
	 * Incremental kit query. Movement aa is one whose movimiento_referencia_id points at movement
	 * a, and the destination warehouse comes from aa. codBodDestino turns aa's warehouse code into
	 * a TES_ALMACENES_INV id through the matching cod_bodega_sap. The outer joins keep article
	 * lines that have no serial or no serial-warehouse row. In that case telefono is null, the
	 * contract lookup finds nothing and NVL yields 'L', and the outer CONTRATO IN ('7','+') filter
	 * then drops the row. Inside this query the imei article is aliased codArticulo, so
	 * "codArticulo is not null" requires that article to exist. Binds: first the destination id,
	 * then the exclusive lower movement id.
	 */
	private static final String SQL_GET_KITS_VANTIVE = " SELECT BASE_MOV.* "
			+ " FROM  (SELECT "
			+ "     a. tcmlmovimientoid,"
			+ "     a.tcmlmovimientoid as guiaRemision,"
			+ "     b.tipo_movimiento as tipoMovimiento,"
			+ "     b.accion,"
			+ "     b.clase_movimiento as claseMovimiento,"
			+ "     b.cod_tipo_movimiento as codTipoMovimiento,"
			+ "     'KIT' as tipoGrupo,"
			+ "     H.DESCRIPCION as desTraslado,"
			+ "     e.cod_articulo as codArticuloImei,"
			+ "     e.descripcion as  descripcionImei,"
			+ "     a.bodega_id codBodOrigen,"
			+ "     ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = a.bodega_id ) bodega,"
			+ "     ( SELECT ALM.TESALMACENESINVID FROM TC_ML_BODEGA ML, TES_BODEGAS_INT BOD, TES_ALMACENES_INV ALM WHERE ML.CODIGO_BODEGA = BOD.COD_BODEGA_SAP AND BOD.TESALMACENESINVID = ALM.TESALMACENESINVID AND ML.TCMLBODEGAID = AA.BODEGA_ID) as  codBodDestino, "
			+ "      ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = aa.bodega_id ) bodegaTraslado,"
			+ "     d.serie,"
			+ "     g.icc,g.imei,g.telefono,"
			+ "     (select descripcion from tc_ml_articulo where tcmlarticuloid =  g.tcmlarticuloid_icc ) as descripcionIcc,"
			+ "     (select cod_articulo from tc_ml_articulo where tcmlarticuloid = g.tcmlarticuloid_icc  ) as  codArticuloIcc,"
			+ "     (select descripcion from tc_ml_articulo where tcmlarticuloid =  g.tcmlarticuloid_imei ) as descripcion ,"
			+ "     (select cod_articulo from tc_ml_articulo where tcmlarticuloid = g.tcmlarticuloid_imei  ) as   codArticulo,"
			+ "     NVL((SELECT MIN(C.Contrato)"
			+ "             FROM TC_ML_CONTRATO C,"
			+ "                  TC_ML_RANGOS_CONTRATO RC,"
			+ "                  TC_ML_NUMEROS N"
			+ "             WHERE C.TcMlContratoId        = RC.TcMlContratoId"
			+ "              AND  RC.TcMlRangosContratoId = N.TcMlRangosContratoId"
			+ "              AND  N.Numero_Telefonico     = g.telefono),'L') as contrato,"
			+ "     c.costo_unitario as costoUnitario,"
			+ "     a.insertado_el as insertadoEl "
			+ " FROM"
			+ "     tc_ml_movimiento            a,"
			+ "     tc_ml_movimiento            aa,"
			+ "     tc_ml_tipo_movimiento       b,"
			+ "     tc_ml_articulo_movimiento   c,"
			+ "     tc_ml_serie_articulo_mov    d,"
			+ "     tc_ml_articulo              e,"
			+ "     tc_ml_articulo_centro       f,"
			+ "     tc_ml_serie_Articulo_bodega g,"
			+ "     TC_ML_TECNOLOGIA            H "
			+ " WHERE   a.tcmlmovimientoid = aa.movimiento_referencia_id "
			+ "     AND a.tcmltipomovimientoid = b.tcmltipomovimientoid"
			+ "     AND a.tcmlmovimientoid = c.tcmlmovimientoid"
			+ "     and c.tcmlarticulocentroid = f.tcmlarticulocentroid "
			+ "     AND f.tcmlarticuloid = e.tcmlarticuloid"
			+ "     AND c.tcmlarticulomovimientoid = d.tcmlarticulomovimientoid(+)"
			+ "     AND a.insertado_el > TO_DATE ('01/01/2021 23:59:59', 'dd/mm/yyyy hh24:mi:ss')"
			+ "     AND b.clase_movimiento = 'PEDIDO'"
			+ "     AND b.imprime_guia = 'S'"
			+ "     and d.serie = g.serie (+) "
			+ "     AND e.tcmltecnologiaid = H.tcmltecnologiaid"
			+ "     AND H.tcmltecnologiaid = 1 "
			+ " ORDER BY"
			+ "     1 DESC) BASE_MOV WHERE CONTRATO IN ('7','+') AND codBodDestino IN (?) "
			+ " AND  tcmlmovimientoid > ? "
			+ " AND codArticulo is not null ";

	/**
	 * Incremental SIM card query. It has the same joins, technology 1 and a fixed insertion-date
	 * cutoff, like the kit query. Here the movement's own article is aliased codArticulo and
	 * descripcion, while the imei article takes the *Imei aliases; this is the reverse of the kit
	 * query. Only contracts M or Y2 pass. Because a row with no phone number gets 'L', such rows
	 * are excluded. There is no null check on codArticulo here.
	 */
	private static final String SQL_GET_SIMCARDS_VANTIVE = " SELECT BASE_MOV.* "
			+ " FROM  (SELECT "
			+ "     a. tcmlmovimientoid,"
			+ "     a.tcmlmovimientoid as guiaRemision,"
			+ "     b.tipo_movimiento as tipoMovimiento,"
			+ "     b.accion,"
			+ "     b.clase_movimiento as claseMovimiento,"
			+ "     b.cod_tipo_movimiento as codTipoMovimiento,"
			+ "     'SIMCARD' as tipoGrupo,"
			+ "     H.DESCRIPCION as desTraslado,"
			+ "     e.cod_articulo as codArticulo,"
			+ "     e.descripcion as descripcion,"
			+ "     a.bodega_id codBodOrigen,"
			+ "     ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = a.bodega_id ) bodega,"
			+ "     ( SELECT ALM.TESALMACENESINVID FROM TC_ML_BODEGA ML, TES_BODEGAS_INT BOD, TES_ALMACENES_INV ALM WHERE ML.CODIGO_BODEGA = BOD.COD_BODEGA_SAP AND BOD.TESALMACENESINVID = ALM.TESALMACENESINVID AND ML.TCMLBODEGAID = AA.BODEGA_ID) as  codBodDestino, "
			+ "      ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = aa.bodega_id ) bodegaTraslado,"
			+ "     d.serie,"
			+ "     g.icc,g.imei,g.telefono,"
			+ "     (select descripcion from tc_ml_articulo where tcmlarticuloid =  g.tcmlarticuloid_icc ) as descripcionIcc,"
			+ "     (select cod_articulo from tc_ml_articulo where tcmlarticuloid = g.tcmlarticuloid_icc  ) as  codArticuloIcc,"
			+ "     (select descripcion from tc_ml_articulo where tcmlarticuloid =  g.tcmlarticuloid_imei ) as descripcionImei,"
			+ "     (select cod_articulo from tc_ml_articulo where tcmlarticuloid = g.tcmlarticuloid_imei  ) as  codArticuloImei,"
			+ "     NVL((SELECT MIN(C.Contrato)"
			+ "             FROM TC_ML_CONTRATO C,"
			+ "                  TC_ML_RANGOS_CONTRATO RC,"
			+ "                  TC_ML_NUMEROS N"
			+ "             WHERE C.TcMlContratoId        = RC.TcMlContratoId"
			+ "              AND  RC.TcMlRangosContratoId = N.TcMlRangosContratoId"
			+ "              AND  N.Numero_Telefonico     = g.telefono),'L') as contrato,"
			+ "     c.costo_unitario as costoUnitario,"
			+ "     a.insertado_el as insertadoEl "
			+ " FROM"
			+ "     tc_ml_movimiento            a,"
			+ "     tc_ml_movimiento            aa,"
			+ "     tc_ml_tipo_movimiento       b,"
			+ "     tc_ml_articulo_movimiento   c,"
			+ "     tc_ml_serie_articulo_mov    d,"
			+ "     tc_ml_articulo              e,"
			+ "     tc_ml_articulo_centro       f,"
			+ "     tc_ml_serie_Articulo_bodega g,"
			+ "     TC_ML_TECNOLOGIA            H "
			+ " WHERE   a.tcmlmovimientoid = aa.movimiento_referencia_id "
			+ "     AND a.tcmltipomovimientoid = b.tcmltipomovimientoid"
			+ "     AND a.tcmlmovimientoid = c.tcmlmovimientoid"
			+ "     and c.tcmlarticulocentroid = f.tcmlarticulocentroid "
			+ "     AND f.tcmlarticuloid = e.tcmlarticuloid"
			+ "     AND c.tcmlarticulomovimientoid = d.tcmlarticulomovimientoid(+)"
			+ "     AND a.insertado_el > TO_DATE ('01/01/2021 23:59:59', 'dd/mm/yyyy hh24:mi:ss')"
			+ "     AND b.clase_movimiento = 'PEDIDO'"
			+ "     AND b.imprime_guia = 'S'"
			+ "     and d.serie = g.serie (+) "
			+ "     AND e.tcmltecnologiaid = H.tcmltecnologiaid"
			+ "     AND H.tcmltecnologiaid = 1 "
			+ " ORDER BY"
			+ "     1 DESC) BASE_MOV WHERE CONTRATO IN ('M','Y2' ) AND codBodDestino IN (?) "
			+ " AND tcmlmovimientoid > ? ";

	/**
	 * Per-movement query for articles whose description contains RASCA. It has the same joins,
	 * ten-day window, PEDIDO class and printable-guide filters as the terminal query.
	 */
	private static final String SQL_GET_RASCAS = "SELECT "
			+ "    b.tipo_movimiento,"
			+ "    b.accion,"
			+ "    b.clase_movimiento,"
			+ "    b.cod_tipo_movimiento,"
			+ "    e.cod_articulo,"
			+ "    e.descripcion,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_id ) bodega,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_referencia_id) bodega_traslado,"
			+ "    d.serie,"
			+ "    c.costo_unitario,"
			+ "    a.insertado_el "
			+ "FROM"
			+ "      tc_ml_movimiento            a,"
			+ "    tc_ml_tipo_movimiento       b,"
			+ "    tc_ml_articulo_movimiento   c,"
			+ "    tc_ml_serie_articulo_mov    d,"
			+ "    tc_ml_articulo              e,"
			+ "    tc_ml_articulo_centro       f "
			+ "WHERE"
			+ "      a.tcmltipomovimientoid = b.tcmltipomovimientoid"
			+ "    AND a.tcmlmovimientoid = c.tcmlmovimientoid "
			+ "    AND e.descripcion LIKE '%RASCA%'and "
			+ "c.tcmlarticulocentroid = f.tcmlarticulocentroid"
			+ "    AND f.tcmlarticuloid = e.tcmlarticuloid"
			+ "    AND c.tcmlarticulomovimientoid = d.tcmlarticulomovimientoid"
			+ "    AND a.insertado_el > SYSDATE - 10"
			+ "    AND a.tcmlmovimientoid = ?"
			+ "    AND b.clase_movimiento = 'PEDIDO'"
			+ "    AND b.imprime_guia = 'S' "
			+ "ORDER BY"
			+ "      1 DESC";

	/**
	 * Incremental scratch-card range query over tc_almacen_rangos_detail and its header. The
	 * bodega column is always the code and name of one fixed warehouse row joined by ' -- ',
	 * whatever the header's warehouse is. bodegaDestinoVantive maps the header's warehouse to a
	 * TES_ALMACENES_INV id. y1 and y30 are the range start and end. tt is end minus start, so a
	 * range from 1000 to 1049 gives tt 49. Binds: the destination id first, then the exclusive
	 * lower bound on tcalmacenrangosdetailID.
	 */
	private static final String SQL_GET_RASCAS_VANTIVE = "SELECT BASE_MOV.* "
			+ "  FROM (   SELECT A.tcmlarticuloid, "
			+ "      A.monto, "
			+ "      A.tcalmacenrangosheaderid,  "
			+ "      (SELECT codigo_bodega || ' -- ' || nombre_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = 32) bodega, "
			+ "         ( SELECT ALM.TESALMACENESINVID "
			+ "             FROM  "
			+ "              TC_ML_BODEGA ML, "
			+ "             TES_BODEGAS_INT BOD, "
			+ "             TES_ALMACENES_INV ALM "
			+ "          WHERE ML.CODIGO_BODEGA = BOD.COD_BODEGA_SAP "
			+ "            AND BOD.TESALMACENESINVID = ALM.TESALMACENESINVID "
			+ "            AND ML.TCMLBODEGAID = b.tcmlbodegaid "
			+ "      ) bodegaDestinoVantive, "
			+ "      (SELECT descripcion "
			+ "          FROM tc_ml_articulo "
			+ "         WHERE tcmlarticuloid = a.tcmlarticuloid) descripcion, "
			+ "         (SELECT COD_ARTICULO "
			+ "          FROM tc_ml_articulo "
			+ "         WHERE tcmlarticuloid = a.tcmlarticuloid) CODIGO, "
			+ "       A.rango_inicial y1, "
			+ "        A.rango_final y30, "
			+ "       (A.rango_final - A.rango_inicial) tt, "
			+ "        A.lote, "
			+ "        A.swdatecreated, "
			+ "        A.estado, "
			+ "   A.tcalmacenrangosdetailID "
			+ "  FROM tc_almacen_rangos_detail a, "
			+ "       tc_almacen_rangos_header B, "
			+ "       tc_ml_bodega             C "
			+ "   WHERE A.tcalmacenrangosheaderid = B.tcalmacenrangosheaderid "
			+ "   AND   B.tcmlbodegaid  = C.tcmlbodegaid "
			+ "    and   A.swdatecreated > TO_DATE('27/07/2021', 'DD/MM/YYYY')) BASE_MOV "
			+ "  WHERE BODEGADESTINOVANTIVE IN (?) "
			+ "  AND tcalmacenrangosdetailID > ? ";

	/**
	 * Like the RASCA per-movement query, with the extra condition that the article row's own serie
	 * column is not null.
	 */
	private static final String SQL_GET_RASCAS_SERIADAS = "SELECT "
			+ "    b.tipo_movimiento,"
			+ "    b.accion,"
			+ "    b.clase_movimiento,"
			+ "    b.cod_tipo_movimiento,"
			+ "    e.cod_articulo,"
			+ "    e.descripcion,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_id ) bodega,"
			+ "    ( SELECT codigo_bodega FROM tc_ml_bodega WHERE tcmlbodegaid = bodega_referencia_id) bodega_traslado,"
			+ "    d.serie,"
			+ "    c.costo_unitario,"
			+ "    a.insertado_el "
			+ "FROM"
			+ "      tc_ml_movimiento            a,"
			+ "    tc_ml_tipo_movimiento       b,"
			+ "    tc_ml_articulo_movimiento   c,"
			+ "    tc_ml_serie_articulo_mov    d,"
			+ "    tc_ml_articulo              e,"
			+ "    tc_ml_articulo_centro       f "
			+ "WHERE"
			+ "      a.tcmltipomovimientoid = b.tcmltipomovimientoid"
			+ "    AND a.tcmlmovimientoid = c.tcmlmovimientoid "
			+ "    AND e.descripcion LIKE '%RASCA%'"
			+ "    AND e.serie is not null "
			+ "and c.tcmlarticulocentroid = f.tcmlarticulocentroid"
			+ "    AND f.tcmlarticuloid = e.tcmlarticuloid"
			+ "    AND c.tcmlarticulomovimientoid = d.tcmlarticulomovimientoid"
			+ "    AND a.insertado_el > SYSDATE - 10"
			+ "    AND a.tcmlmovimientoid = ?"
			+ "    AND b.clase_movimiento = 'PEDIDO'"
			+ "    AND b.imprime_guia = 'S' "
			+ "ORDER BY"
			+ "      1 DESC";

	/**
	 * Insert with sixteen columns but only twelve ? marks. traslado_id comes from the sequence.
	 * pais_id and lot are the literal 2 and transferido is the literal 0. The ? marks fill, in
	 * order: ejecucion_id, article_code, article_name, article_description, article_object_id,
	 * create_date, quantity, tipo_grupo, first_serial, last_serial, WAREHOUSE_OBJECT_ID and
	 * WAREHOUSE_NAME.
	 */
	private static final String SQL_INSERT_RASCAS = "INSERT INTO tc_sc_traslados_fs ("
			+ "       traslado_id,"
			+ "       pais_id,"
			+ "       ejecucion_id,"
			+ "       article_code,"
			+ "       article_name,"
			+ "       article_description,"
			+ "       article_object_id,"
			+ "       create_date,"
			+ "       quantity,"
			+ "       lot,"
			+ "       tipo_grupo,"
			+ "       first_serial,"
			+ "       last_serial,"
			+ "     WAREHOUSE_OBJECT_ID,"
			+ " WAREHOUSE_NAME, transferido"
			+ " ) VALUES ("
			+ "       tc_sc_traslados_fs_sq.NEXTVAL,"
			+ "       2,"
			+ "       ?,"
			+ "       ?,"
			+ "       ?,"
			+ "       ?,"
			+ "       ?,"
			+ "       ?,"
			+ "       ?,"
			+ "       2,"
			+ "       ?,"
			+ "       ?,"
			+ "       ?,"
			+ " ?,"
			+ "  ?,"
			+ " 0"
			+ " )";

	/**
	 * Hands the user and country to AbstractDAO, which provides the sql helper used by every query
	 * here.
	 */
	public InventarioRdbDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}

	/**
	 * Returns an empty list when the movement is not a printable PEDIDO inside the ten-day window,
	 * or when none of its articles mention TERMINAL.
	 */
	public List<TrasladoInventarioDTO> getTerminales(Connection conn, BigDecimal movimientoID) throws SQLException {
		return sql.queryList(conn, SQL_GET_TERMINALES, TrasladoInventarioDTO.class, movimientoID);
	}

	/**
	 * Binds the single movement id. Results follow the SIM substring filter, so any article whose
	 * description contains SIM is returned.
	 */
	public List<TrasladoInventarioDTO> getSimcards(Connection conn, BigDecimal movimientoID) throws SQLException {
		return sql.queryList(conn, SQL_GET_SIMCARDS, TrasladoInventarioDTO.class, movimientoID);
	}

	/**
	 * The arguments follow the order of the ? marks: bodegaId fills codBodDestino IN (?), and
	 * movimientoID is an exclusive lower bound, not an exact match. Passing 500 returns rows for
	 * movements 501 and above. Since IN (?) has one mark, only one warehouse id can be given per
	 * call.
	 */
	public List<InventarioVanDTO> getSimcardsVantive(Connection conn, BigDecimal movimientoID, Long bodegaId)
			throws SQLException {
		return sql.queryList(conn, SQL_GET_SIMCARDS_VANTIVE, InventarioVanDTO.class, bodegaId,
				movimientoID);
	}

	/**
	 * Same bind order as getSimcardsVantive: bodegaId first, then movimientoID as the exclusive
	 * lower movement id. Rows come back already filtered to kit contracts and to lines with an
	 * imei article.
	 */
	public List<InventarioVanDTO> getKitsVantive(Connection conn, BigDecimal movimientoID, Long bodegaId)
			throws SQLException {
		return sql.queryList(conn, SQL_GET_KITS_VANTIVE, InventarioVanDTO.class, bodegaId, movimientoID);
	}


	/**
	 * Copies scratch-card ranges from conn into tc_sc_traslados_fs on sidraCon. Here movimientoID
	 * bounds tcalmacenrangosdetailID, not a movement id.
	 */
	public int getRascas(Connection conn, Connection sidraCon, BigDecimal movimientoID, Long bodegaId)
			throws SQLException {

		// Bind order matches the query: destination warehouse first, then the lower detail id.
		List<rascasVantiveDTO> rascas = sql.queryList(conn, SQL_GET_RASCAS_VANTIVE, rascasVantiveDTO.class,
				bodegaId, movimientoID);

		// Each range becomes one insert. If an insert throws, the SQLException leaves the method,
		// and rows already inserted on sidraCon are not undone here.
		for (rascasVantiveDTO rasca : rascas) {
			// The values line up with SQL_INSERT_RASCAS. The detail id goes to ejecucion_id.
			// Codigo fills both article_code and article_object_id, and descripcion fills both
			// name and description. tt becomes the quantity and the literal TARJETASRASCA the
			// group. y1 and y30 become the first and last serial. The destination id becomes the
			// warehouse object id, and the fixed bodega text becomes the warehouse name.
			sql.dml(sidraCon, SQL_INSERT_RASCAS, rasca.getTcalmacenrangosdetailID(), rasca.getCodigo(),
					rasca.getDescripcion(), rasca.getDescripcion(), rasca.getCodigo(), rasca.getSwdatecreated(),
					rasca.getTt(), "TARJETASRASCA", rasca.getY1(), rasca.getY30(), rasca.getBodegaDestinoVantive(),
					rasca.getBodega());
		}

		// The count is the number of rows read, which equals the rows inserted when no exception
		// occurs; an empty result gives 0 and makes no inserts.
		return rascas.size();
	}

	/**
	 * Per-movement lookup that binds the single movement id. It returns only RASCA articles whose
	 * article row has a non-null serie.
	 */
	public List<TrasladoInventarioDTO> getRascasSeriadas(Connection conn, BigDecimal movimientoID) throws SQLException {
		return sql.queryList(conn, SQL_GET_RASCAS_SERIADAS, TrasladoInventarioDTO.class, movimientoID);
	}

}
