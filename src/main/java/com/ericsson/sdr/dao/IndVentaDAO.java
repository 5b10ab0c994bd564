/*
 * Moves sale detail rows into the TC_SC_IND_VENTA indicator table and builds reports from it, all
 * scoped to the country id in the inherited pais field. getVentasByDates finds detail rows not yet
 * copied, and registrarIndicador batch-inserts them, so a caller passes the list from the first
 * into the second. The three report methods build SQL by joining fixed fragments with year, month
 * and day literals. They then bind the country and an optional DTS id by position and turn each
 * result row into a list of strings. Appending a fragment shifts the index of every later
 * placeholder, so fragment order and binding order must change together.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.IndVentaDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.dbutils.DbUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IndVentaDAO extends AbstractDAO {
	private static final Logger log = LoggerFactory.getLogger(IndVentaDAO.class);

	public IndVentaDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}

	/**
	 * Joins each sale header to its detail, article and seller rows within one country, keeping
	 * only details in state ALTA. The NOT IN subquery drops details already present in
	 * TC_SC_IND_VENTA, so running the copy again picks up only new details. The single placeholder
	 * is the country id, and aliases drop underscores, as in PRECIO_UNITARIO AS PRECIOUNITARIO.
	 */
	private static final String SQL_GET_ALL_VENTAS = String.join(" ", 
			"SELECT   v.TCSCVENTAID,vd.TCSCVENTADETID, v.TCSCCATPAISID,v.ESTADO,",
			"EXTRACT (YEAR FROM v.FECHA_EMISION) AS ANIO,EXTRACT (MONTH FROM V.FECHA_EMISION) AS MES, EXTRACT (DAY FROM V.FECHA_EMISION) AS DIA,",
			"vdts.TCSCDTSID,vd.TCSCBODEGAVIRTUALID,vd.BODEGA_PANEL_RUTA as BODEGAPANELRUTA,", 
			"v.TCSCJORNADAVENID,v.VENDEDOR,",
			"vd.ARTICULO,vd.CANTIDAD,vd.PRECIO_UNITARIO AS PRECIOUNITARIO,vd.PRECIO_TOTAL AS PRECIOTOTAL,vd.DESCUENTO_SIDRA AS DESCUENTOSIDRA," , 
			"vd.DESCUENTO_SCL AS DESCUENTOSCL,vd.PRECIO_FINAL AS PRECIOFINAL,vd.TIPO_GRUPO_SIDRA AS TIPOGRUPOSIDRA,vd.ESTADO AS ESTADODET",
			"FROM TC_SC_VENTA v, TC_SC_VENTA_DET vd, TC_SC_ARTICULO_INV ai,TC_SC_VEND_DTS vdts",
			"WHERE v.TCSCVENTAID = vd.TCSCVENTAID",
			"AND ai.ARTICULO = vd.ARTICULO", "AND vdts.VENDEDOR = v.VENDEDOR ",
			"AND ai.TCSCCATPAISID = v.TCSCCATPAISID AND vdts.TCSCCATPAISID = v.TCSCCATPAISID ",
			"AND v.TCSCCATPAISID = ? ", "AND vd.ESTADO = 'ALTA' ",
			"AND vd.TCSCVENTADETID NOT IN (SELECT TCSCVENTADETID  FROM TC_SC_IND_VENTA vd1 WHERE vd1.TCSCVENTAID = v.TCSCVENTAID)");

	/**
	 * Appended after the main query, so its two placeholders bind second and third, after the
	 * country id.
	 */
	private static final String SQL_FILTER_DATES = "AND v.FECHA_EMISION BETWEEN ? AND ? ";

	/**
	 * The twenty-one placeholders must stay in the same order as the setter indices in
	 * registrarIndicador.
	 */
	private static final String SQL_GUARDAR_INDICADOR = String.join(" ", "INSERT INTO TC_SC_IND_VENTA",
			"(TCSCVENTAID, TCSCCATPAISID, ESTADO, ANIO, MES, DIA, TCSCVENTADETID, TCSCDTSID, TCSCBODEGAVIRTUALID,",
			" BODEGA_PANEL_RUTA, TCSCJORNADAVENID, VENDEDOR, ARTICULO, CANTIDAD, PRECIO_UNITARIO, PRECIO_TOTAL,",
			" DESCUENTO_SIDRA, DESCUENTO_SCL, PRECIO_FINAL, TIPO_GRUPO_SIDRA, ESTADO_DET)", "VALUES(?,?,?,?,?,?,?,?,?,?,",
			"?,?,?,?,?,?,?,?,?,?,?)");

	// TC_SC_IND_VENTA
	private static final String SQL_CASE = ",SUM (CASE WHEN T1.ANIO = ";
	/**
	 * Joined with SQL_CASE and literal values to form one summed column per period, for example
	 * ,SUM (CASE WHEN T1.ANIO = 2021 AND T1.MES = 3 AND T1.DIA = 1 THEN T1.PRECIO_FINAL ELSE 0
	 * END) A2021M3D1.
	 */
	private static final String SQL_AND_MES = " AND T1.MES = ";
	/**
	 * Gives daily PRECIO_FINAL totals per DTS, seller and date. The country id is its first
	 * placeholder, and the caller appends month and year conditions before
	 * SQL_INDICADOR_VENTA_MES_GROUP.
	 */
	private static final String SQL_INDICADOR_VENTA_MES = String.join(" ",
			"SELECT I.TCSCDTSID, I.VENDEDOR, I.ANIO, I.MES, I.DIA, SUM(I.PRECIO_FINAL) PRECIO_FINAL",
			"	FROM TC_SC_IND_VENTA I", "	WHERE TCSCCATPAISID = ?");
	/**
	 * Shared by the monthly and yearly reports; it goes after the base WHERE, so its placeholder
	 * follows those already in the subquery.
	 */
	private static final String SQL_INDICADOR_VENTAS_MES_FILTRO = "	AND TCSCDTSID = ?";

	private static final String SQL_INDICADOR_VENTA_MES_GROUP = "	GROUP BY I.TCSCDTSID,I.VENDEDOR, I.ANIO,I.MES,I.DIA";

	/**
	 * Gives monthly totals over a year range. The placeholders are first year, last year, then
	 * country id, and the optional DTS filter binds fourth.
	 */
	private static final String SQL_INDICADOR_VENTA_ANIO = String.join(" ",
			"SELECT I.TCSCDTSID, I.VENDEDOR, I.ANIO, I.MES, SUM(I.PRECIO_FINAL) PRECIO_FINAL\n" + "	FROM TC_SC_IND_VENTA I",
			"	WHERE I.ANIO BETWEEN ? AND ?", "	AND I.TCSCCATPAISID = ?");

	private static final String SQL_INDICADOR_VENTA_ANIO_GROUP = "GROUP BY I.TCSCDTSID, I.VENDEDOR, I.ANIO, I.MES";

	/**
	 * For each point of sale in the country, finds the latest NO VENTA visit inside the date range
	 * that is not earlier than that point's latest VENTA visit. NVL falls back to the visit's own
	 * date when there was no sale visit, so the test then holds. The outer query joins back to
	 * that visit, keeps active points, and cuts DIAS to one decimal, so 3.76 days becomes 3.7. The
	 * placeholders are start, end, then the country id three times.
	 */
	private static final String SQL_INDICADOR_NO_VISITAS = String.join(" ",
			"SELECT UNIQUE V.TCSCPUNTOVENTAID,P.NOMBRE,V.VENDEDOR,",
			"NVL(vdts.NOMBRE,'') ||' '|| NVL(vdts.APELLIDO,'') NOMBREVENDEDOR,",
			"V.FECHA,trunc(trunc(sysdate - V.FECHA,1),1) DIAS",
			"FROM ( SELECT V1.TCSCPUNTOVENTAID,MAX (V1.FECHA) UV", "FROM TC_SC_VISITA V1",
			"WHERE V1.GESTION = 'NO VENTA'", "AND V1.FECHA BETWEEN  ? AND ?", "AND V1.TCSCCATPAISID = ?",
			"AND V1.FECHA >=  (", "SELECT NVL(MAX (V2.FECHA),V1.FECHA)", "FROM TC_SC_VISITA V2",
			"WHERE V2.GESTION = 'VENTA'", "AND V2.TCSCPUNTOVENTAID = V1.TCSCPUNTOVENTAID","AND V2.TCSCCATPAISID = ?", ")", "GROUP BY V1.TCSCPUNTOVENTAID",
			") T1, TC_SC_VISITA V,TC_SC_PUNTOVENTA p, TC_SC_VEND_DTS VDTS", "WHERE T1.TCSCPUNTOVENTAID = V.TCSCPUNTOVENTAID","AND VDTS.TCSCCATPAISID = V.TCSCCATPAISID",  "AND VDTS.VENDEDOR = V.VENDEDOR",
			"AND T1.UV = V.FECHA", "AND V.TCSCCATPAISID = ?", "AND v.TCSCPUNTOVENTAID = p.TCSCPUNTOVENTAID",
			"AND p.ESTADO = 'ACTIVO'");
	/**
	 * Appended after the fixed conditions, so its placeholder binds sixth.
	 */
	private static final String SQL_FILTER_VISITAS = "AND p.TCSCDTSID = ?";

	public List<IndVentaDTO> getVentasByDates(Connection conn, Date fechaInicio, Date fechaFin) throws SQLException {
		StringBuilder finalQuery = new StringBuilder(SQL_GET_ALL_VENTAS);
		List<Object> paramsAux = new ArrayList<>();
		paramsAux.add(pais.getPaisId());
		// Both dates are needed for the range; if either is null, no date filter is added and
		// every pending detail for the country is returned.
		if (fechaInicio != null && fechaFin != null) {
			finalQuery.append(SQL_FILTER_DATES);
			paramsAux.add(fechaInicio);
			paramsAux.add(fechaFin);
		}
		log.info("query: " + finalQuery);
		// Values are bound in list order, which matches the order of the placeholders in the
		// assembled query.
		return sql.queryList(conn, finalQuery.toString(), IndVentaDTO.class, paramsAux.toArray());
	}

	public int registrarIndicador(Connection conn, List<IndVentaDTO> indicadores) throws SQLException {
		int ret = 0;
		PreparedStatement pstmt = null;
		try {
			pstmt = conn.prepareStatement(SQL_GUARDAR_INDICADOR);
			log.info("Iniciando inserts ...");
			// Auto-commit is off so all batches land in one transaction, committed after the loop;
			// the finally block turns it back on for the caller's connection.
			conn.setAutoCommit(false);
			for (IndVentaDTO ind : indicadores) {
				pstmt.setBigDecimal(1, ind.getTcscventaId());
				pstmt.setBigDecimal(2, ind.getTcsccatpaisId());
				pstmt.setString(3, ind.getEstado());
				pstmt.setInt(4, ind.getAnio().intValue());
				pstmt.setInt(5, ind.getMes().intValue());
				pstmt.setInt(6, ind.getDia().intValue());
				pstmt.setBigDecimal(7, ind.getTcscventaDetId());
				pstmt.setBigDecimal(8, ind.getTcscdtsId());
				pstmt.setBigDecimal(9, ind.getTcscbodegaVirtualId());
				pstmt.setBigDecimal(10, ind.getBodegaPanelRuta());
				pstmt.setBigDecimal(11, ind.getTcscjornadaVenId());
				pstmt.setBigDecimal(12, ind.getVendedor());
				pstmt.setBigDecimal(13, ind.getArticulo());
				pstmt.setBigDecimal(14, ind.getCantidad());
				pstmt.setBigDecimal(15, ind.getPrecioUnitario());
				pstmt.setBigDecimal(16, ind.getPrecioTotal());
				pstmt.setBigDecimal(17, ind.getDescuentoSidra());
				pstmt.setBigDecimal(18, ind.getDescuentoScl());
				pstmt.setBigDecimal(19, ind.getPrecioFinal());
				pstmt.setString(20, ind.getTipoGrupoSidra());
				pstmt.setString(21, ind.getEstadoDet());
				pstmt.addBatch();
				ret++;
				// Flushes every 1000 rows. With 2500 indicators, batches run at 1000 and 2000, and
				// the call after the loop sends the last 500 before the single commit.
				if (ret % 1000 == 0) {
					log.info("agregando : " + ret + " ...");
					pstmt.executeBatch();
				}
			}
			pstmt.executeBatch();
			conn.commit();
			log.info("Insertando un total de: " + ret + " Indicadores");
		} catch (SQLException e) {
			// A failed batch undoes every row of the call, including rows already flushed. The
			// exception is logged, not rethrown, and ret still holds the count queued before the
			// failure.
			conn.rollback();
			log.error("Error al insertar datos.", e);
		} finally {
			DbUtils.closeQuietly(pstmt);
			conn.setAutoCommit(true);
		}
		return ret;
	}

	/**
	 * Builds two day columns for each of days 1 to 31, one for each year/month pair, plus the two
	 * monthly totals. For 2021/3 and 2022/4, the aliases are A2021M3D1, A2022M4D1 ... A2021M3D31,
	 * A2022M4D31, then SUM1 and SUM2. Row layout: DTS id, name, seller name, user, 62 day values,
	 * SUM1, SUM2.
	 */
	public List<List<String>> getIndicadoresPorMes(Connection conn, Integer anioInicial, Integer anioFinal, Integer mesInicial,
			Integer mesFinal, BigDecimal tcscdtsid) throws SQLException {
		List<List<String>> result = new ArrayList<>();
		String sqlCase = "SELECT t1.TCSCDTSID, t2.NOMBRES,NVL(vdts.NOMBRE,'') ||' '|| NVL(vdts.APELLIDO,'') VENDEDOR ,VDTS.USUARIO";
		// Year, month and day are joined in as literals rather than bound, so the only
		// placeholders are the country id and the optional DTS id.
		for (int i = 1; i <= 31; i++) {
			sqlCase = String.join("", sqlCase, SQL_CASE, anioInicial.toString(), SQL_AND_MES, mesInicial.toString(),
					" AND T1.DIA = ", String.valueOf(i)," THEN T1.PRECIO_FINAL ELSE 0 END) A", anioInicial.toString(), "M", mesInicial.toString(), "D", i + " ");
			sqlCase = String.join("", sqlCase, SQL_CASE, anioFinal.toString(), SQL_AND_MES, mesFinal.toString(),
					" AND T1.DIA = ", String.valueOf(i)," THEN T1.PRECIO_FINAL ELSE 0 END) A", anioFinal.toString(), "M", mesFinal.toString(), "D", i + " ");
		}
		// The totals do not test the day, so SUM1 covers every day of the first year/month pair
		// and SUM2 every day of the second.
		sqlCase = String.join(" ", sqlCase, SQL_CASE, anioInicial.toString(), SQL_AND_MES, mesInicial.toString(),
				" THEN T1.PRECIO_FINAL ELSE 0 END) SUM1", 
				SQL_CASE, anioFinal.toString(), SQL_AND_MES,mesFinal.toString(),
				" THEN T1.PRECIO_FINAL ELSE 0 END) SUM2");
		// The subquery keeps rows whose month is either month and whose year is either year, so
		// 2021/3 with 2022/4 also admits 2021/4 and 2022/3. Those rows match no CASE condition and
		// add zero to every column. Equal years use ANIO = instead of IN.
		sqlCase = String.join(" ", sqlCase, "FROM (", SQL_INDICADOR_VENTA_MES,
				tcscdtsid != null ? SQL_INDICADOR_VENTAS_MES_FILTRO : "", "AND MES IN (", mesInicial.toString(), ",",
				mesFinal.toString(), ")",
				anioInicial.equals(anioFinal) ? "AND ANIO = " + anioInicial
						: "AND ANIO IN (" + anioInicial + "," + anioFinal + ")",
				SQL_INDICADOR_VENTA_MES_GROUP,
				") T1, tC_SC_DTS t2, TC_SC_VEND_DTS VDTS  WHERE T1.TCSCDTSID = t2.TCSCDTSID ", "AND t2.TCSCCATPAISID = vdts.TCSCCATPAISID",
				"	AND t1.vendedor = vdts.VENDEDOR",
				"GROUP BY T1.TCSCDTSID ,T2.NOMBRES, NVL(vdts.NOMBRE,'') ||' '|| NVL(vdts.APELLIDO,'') ,VDTS.USUARIO ORDER BY TCSCDTSID , VENDEDOR ASC ");
		PreparedStatement pst = conn.prepareStatement(sqlCase);
		try {
			// The country id is the first placeholder, inside the subquery, and the DTS filter
			// follows it as the second.
			pst.setBigDecimal(1, this.pais.getPaisId());
			if (tcscdtsid != null) {
				pst.setBigDecimal(2, tcscdtsid);
			}

			ResultSet rs = pst.executeQuery();
			try {
				while (rs.next()) {
					List<String> row = new ArrayList<>();
					// The DTS id must be a whole number within long range, or longValueExact
					// throws ArithmeticException.
					row.add(String.valueOf(rs.getBigDecimal("TCSCDTSID").longValueExact()));
					row.add(rs.getString("nombres"));
					row.add(rs.getString("VENDEDOR"));
					row.add(rs.getString("USUARIO"));

					for (int i = 1; i <= 31; i++) {
						// Half-even rounding, so 1.005 becomes 1.00 and 1.015 becomes 1.02. The
						// column name must match the alias built above exactly.
						row.add(rs.getBigDecimal("A" + anioInicial + "M" + mesInicial + "D" + i).setScale(2, RoundingMode.HALF_EVEN).toString());
						row.add(rs.getBigDecimal("A" + anioFinal + "M" + mesFinal + "D" + i).setScale(2, RoundingMode.HALF_EVEN).toString());
					}

					row.add(rs.getBigDecimal("SUM1").setScale(2, RoundingMode.HALF_EVEN).toString());
					row.add(rs.getBigDecimal("SUM2").setScale(2, RoundingMode.HALF_EVEN).toString());
					result.add(row);
				}
			} finally {
				rs.close();
			}
		} finally {
			pst.close();
		}
		return result;
	}

	public List<List<String>> getIndicadoresPorAnio(Connection conn, Integer anioInicial, Integer anioFinal,
			BigDecimal tcscdtsid) throws SQLException {

		List<List<String>> result = new ArrayList<>();
		String sqlCase = "SELECT t1.TCSCDTSID, t2.NOMBRES,NVL(vdts.NOMBRE,'') ||' '|| NVL(vdts.APELLIDO,'') VENDEDOR ,VDTS.USUARIO";
		// Twelve months for each of the two years give 24 columns named A{anio}M{i}. They are read
		// back below in the same alternating order, and the years are inlined as literals.
		for (int i = 1; i <= 12; i++) {
			sqlCase = String.join("", sqlCase, SQL_CASE, anioInicial.toString(), SQL_AND_MES, String.valueOf(i),
					" THEN T1.PRECIO_FINAL ELSE 0 END) A", anioInicial.toString(), "M", i + " ");
			sqlCase = String.join("", sqlCase, SQL_CASE, anioFinal.toString(), SQL_AND_MES, String.valueOf(i),
					" THEN T1.PRECIO_FINAL ELSE 0 END) A", anioFinal.toString(), "M", i + " ");
		}
		// The totals test only the year, so SUM1 sums every month of the first year and SUM2 every
		// month of the second.
		sqlCase = String.join(" ", sqlCase, 
				SQL_CASE, anioInicial.toString(), "THEN T1.PRECIO_FINAL ELSE 0 END) SUM1",
				SQL_CASE,anioFinal.toString(), "THEN T1.PRECIO_FINAL ELSE 0 END) SUM2");
		// ORDER BY 3 refers to the third select column, the seller's full name.
		sqlCase = String.join(" ", sqlCase, "FROM (", SQL_INDICADOR_VENTA_ANIO, tcscdtsid != null ? 
				SQL_INDICADOR_VENTAS_MES_FILTRO : "", SQL_INDICADOR_VENTA_ANIO_GROUP,
				")  T1, tC_SC_DTS t2, TC_SC_VEND_DTS VDTS WHERE T1.TCSCDTSID = t2.TCSCDTSID", "AND t2.TCSCCATPAISID = vdts.TCSCCATPAISID",
				"AND T1.vendedor = vdts.VENDEDOR", " GROUP BY T1.TCSCDTSID,T2.NOMBRES," + "NVL(vdts.NOMBRE,'') ||' '|| NVL(vdts.APELLIDO,'')," + "VDTS.USUARIO"
				+ " ORDER BY T1.TCSCDTSID," + "3 ASC ");
		PreparedStatement pst = conn.prepareStatement(sqlCase);
		try {
			// Both years are bound to the BETWEEN in the subquery, so years between them are
			// fetched too, but only the two named years feed any column.
			pst.setInt(1, anioInicial);
			pst.setInt(2, anioFinal);
			pst.setBigDecimal(3, this.pais.getPaisId());
			if (tcscdtsid != null) {
				pst.setBigDecimal(4, tcscdtsid);
			}

			ResultSet rs = pst.executeQuery();
			try {
				while (rs.next()) {
					List<String> row = new ArrayList<>();
					row.add(String.valueOf(rs.getBigDecimal("TCSCDTSID").longValueExact()));
					row.add(rs.getString("nombres"));
					row.add(rs.getString("VENDEDOR"));
					row.add(rs.getString("USUARIO"));

					for (int i = 1; i <= 12; i++) {
						// Row layout is DTS id, name, seller and user, then 24 monthly values
						// alternating first and last year, then SUM1 and SUM2.
						row.add(rs.getBigDecimal("A" + anioInicial + "M" + i).setScale(2, RoundingMode.HALF_EVEN).toString());
						row.add(rs.getBigDecimal("A" + anioFinal + "M" + i).setScale(2, RoundingMode.HALF_EVEN).toString());
					}

					row.add(rs.getBigDecimal("SUM1").setScale(2, RoundingMode.HALF_EVEN).toString());
					row.add(rs.getBigDecimal("SUM2").setScale(2, RoundingMode.HALF_EVEN).toString());
					result.add(row);
				}
			} finally {
				rs.close();
			}
		} finally {
			pst.close();
		}
		return result;
	}

	public List<List<String>> getIndicadoresVisitas(Connection conn, Date fechaInicio, Date fechaFinal,
			BigDecimal tcscdtsid) throws SQLException {
		List<List<String>> result = new ArrayList<>();
		// The DTS filter sits after the fixed conditions and before ORDER BY.
		String query = String.join(" ", SQL_INDICADOR_NO_VISITAS, tcscdtsid != null ? SQL_FILTER_VISITAS : "",
				"ORDER BY V.TCSCPUNTOVENTAID ASC");
		PreparedStatement pst = conn.prepareStatement(query);
		try {
			int contador = 1;
			pst.setDate(contador, new java.sql.Date(fechaInicio.getTime()));
			++contador;
			pst.setDate(contador, new java.sql.Date(fechaFinal.getTime()));
			++contador;
			// The country id is bound three times, once each for the V1, V2 and V query blocks, in
			// the order they appear.
			pst.setBigDecimal(contador, this.pais.getPaisId());
			++contador;
			pst.setBigDecimal(contador, this.pais.getPaisId());
			++contador;
			pst.setBigDecimal(contador, this.pais.getPaisId());
			// the DTS filter is appended at the end of the query, so it binds last
			if (tcscdtsid != null) {
				++contador;
				pst.setBigDecimal(contador, tcscdtsid);
			}
			// Formats the last-visit date as day/month/year, for example 05/03/2022.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			ResultSet rs = pst.executeQuery();
			try {
				while (rs.next()) {
					List<String> row = new ArrayList<>();
					row.add(String.valueOf(rs.getBigDecimal("TCSCPUNTOVENTAID").longValueExact()));
					row.add(rs.getString("NOMBRE"));
					row.add(rs.getString("NOMBREVENDEDOR"));
					row.add(sdf.format(rs.getDate("FECHA")));
					// DIAS is passed through as the query returns it, without rescaling.
					row.add(String.valueOf(rs.getBigDecimal("DIAS")));
					result.add(row);
				}
			} finally {
				rs.close();
			}
		} finally {
			pst.close();
		}
		return result;
	}

}
