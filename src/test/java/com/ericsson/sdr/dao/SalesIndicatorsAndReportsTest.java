/*
 * Exercises the sales-indicator loader and its pivot reports, the inventory reports and the
 * special per-country report against DbTest's database. The @BeforeEach method seeds one
 * distributor, one seller (vendor 300) and one article. It then adds two registered sales through
 * venta and detalle: sale 1 with lines priced 10 and 20, and sale 2 with an active line of 5 and a
 * BAJA line of 7. The pivots read rows that registrarIndicador stored from getVentasByDates, so
 * that order of calls is required. Report rows come back as lists of formatted strings, indexed
 * below by position.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.InventarioDTO;
import com.ericsson.sdr.dto.InventarioDtsDAO;
import com.ericsson.sdr.security.Pais;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Sales indicators and reports.
 */
class SalesIndicatorsAndReportsTest extends DbTest {

	@BeforeEach
	void ventas() throws Exception {
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, NOMBRES) VALUES (10, 2, 'Distribuidora Centro')");
		exec("INSERT INTO TC_SC_VEND_DTS (TCSCVENDDTSID, TCSCCATPAISID, TCSCDTSID, VENDEDOR, USUARIO, NOMBRE, APELLIDO, ESTADO) VALUES (1, 2, 10, 300, 'jperez', 'Juan', 'Perez', 'ALTA')");
		exec("INSERT INTO TC_SC_ARTICULO_INV (TCSCARTICULOINVID, TCSCCATPAISID, ARTICULO, DESCRIPCION, TIPO_GRUPO_SIDRA, ESTADO) VALUES (1, 2, 1001, 'SIM PREPAGO', 'SIMCARD', 'ALTA')");
		venta(1, "2021-03-05", 30);
		venta(2, "2021-04-10", 5);
		detalle(11, 1, 10, "ALTA");
		detalle(12, 1, 20, "ALTA");
		detalle(21, 2, 5, "ALTA");
		detalle(22, 2, 7, "BAJA");
	}

	/**
	 * Every sale is for country 2, work day 50 and seller 300; only id, day and amount vary.
	 */
	private void venta(int id, String fecha, int monto) throws Exception {
		exec("INSERT INTO TC_SC_VENTA (TCSCVENTAID, TCSCCATPAISID, TCSCJORNADAVENID, VENDEDOR, TIPO, FECHA_EMISION, MONTO_FACTURA, ESTADO) VALUES (?, 2, 50, 300, 'PDV', ?, ?, 'REGISTRADA')",
				id, Date.valueOf(fecha), monto);
	}

	/**
	 * Each line is one unit of article 1001, and its state decides whether it counts.
	 */
	private void detalle(int id, int venta, int precio, String estado) throws Exception {
		exec("INSERT INTO TC_SC_VENTA_DET (TCSCVENTADETID, TCSCVENTAID, ARTICULO, CANTIDAD, PRECIO_FINAL, TIPO_GRUPO_SIDRA, ESTADO) VALUES (?, ?, 1001, 1, ?, 'SIMCARD', ?)",
				id, venta, precio, estado);
	}

	@Test
	void loadsSaleLinesOnceAndPivotsThemByDayAndMonth() throws Exception {
		IndVentaDAO indicadores = new IndVentaDAO(usuario, pais);
		// Three lines are stored, because the BAJA line of sale 2 is not loaded.
		assertEquals(3, indicadores.registrarIndicador(conn, indicadores.getVentasByDates(conn, null, null)));
		// Lines already registered are not loaded again, so a second load is empty.
		assertTrue(indicadores.getVentasByDates(conn, null, null).isEmpty());

		// A month row starts with four identity columns. For each day of the month it then has one
		// column per period of the range (here two months), and ends with one total per period.
		// The first sale's day 5 sits at 4 + 2 * 4 and the second sale's day 10 at 4 + 2 * 9 + 1,
		// counting days from zero.
		List<String> mes = indicadores.getIndicadoresPorMes(conn, 2021, 2021, 3, 4, null).get(0);
		assertEquals(Arrays.asList("10", "Distribuidora Centro", "Juan Perez", "jperez"), mes.subList(0, 4));
		// Sale 1 totals 10 + 20 = 30.
		assertEquals("30.00", mes.get(4 + 2 * 4));
		// Sale 2 totals 5 alone, since its line of 7 is BAJA.
		assertEquals("5.00", mes.get(4 + 2 * 9 + 1));
		// Days without sales are filled with 0.00.
		assertEquals("0.00", mes.get(4));
		// The totals follow the 31 day pairs, at 4 + 2 * 31 = 66.
		assertEquals(Arrays.asList("30.00", "5.00"), mes.subList(66, 68));
		// With two years and one month, the two periods are that month in each year, so day 5
		// holds 30.00 for the first year and 0.00 for the second.
		List<String> marzos = indicadores.getIndicadoresPorMes(conn, 2021, 2022, 3, 3, null).get(0);
		assertEquals(Arrays.asList("30.00", "0.00"), marzos.subList(4 + 2 * 4, 4 + 2 * 4 + 2));

		// A year row has one column per year of the range for each of the 12 months. Month 3 of
		// the first year sits at 4 + 2 * 2 and month 4 at 4 + 2 * 3, and the two yearly totals
		// start at 4 + 2 * 12 = 28.
		List<String> anio = indicadores.getIndicadoresPorAnio(conn, 2021, 2022, null).get(0);
		assertEquals("30.00", anio.get(4 + 2 * 2));
		assertEquals("5.00", anio.get(4 + 2 * 3));
		// The first year totals 30 + 5 = 35, and the second has nothing.
		assertEquals(Arrays.asList("35.00", "0.00"), anio.subList(28, 30));
		// A last argument of 1 matches none of the fixture's rows, so both pivots are empty.
		assertTrue(indicadores.getIndicadoresPorAnio(conn, 2021, 2022, BigDecimal.ONE).isEmpty());
		assertTrue(indicadores.getIndicadoresPorMes(conn, 2021, 2021, 3, 4, BigDecimal.ONE).isEmpty());
	}

	@Test
	void theDateFilterLoadsOnlyThatWindow() throws Exception {
		IndVentaDAO indicadores = new IndVentaDAO(usuario, pais);
		// Only sale 1 lies in the window, giving its two active lines.
		assertEquals(2, indicadores.getVentasByDates(conn, Date.valueOf("2021-03-01"), Date.valueOf("2021-03-31")).size());
		// Another country sees none of country 2's sales.
		assertTrue(new IndVentaDAO(usuario, Pais.getPais("GT")).getVentasByDates(conn, null, null).isEmpty());
	}

	@Test
	void inventoryReportsSumPerArticleAndWarehouse() throws Exception {
		// Both warehouses hang under parent 100, and 111 is BAJA.
		exec("INSERT INTO TC_SC_BODEGAVIRTUAL (TCSCBODEGAVIRTUALID, TCSCCATPAISID, IDBODEGA_PADRE, NOMBRE, NIVEL, ESTADO) VALUES (110, 2, 100, 'Bodega Vendedor', 2, 'ALTA')");
		exec("INSERT INTO TC_SC_BODEGAVIRTUAL (TCSCBODEGAVIRTUALID, TCSCCATPAISID, IDBODEGA_PADRE, NOMBRE, NIVEL, ESTADO) VALUES (111, 2, 100, 'Bodega Baja', 2, 'BAJA')");
		exec("INSERT INTO TC_SC_BODEGA_VENDEDOR VALUES (2, 300, 110, 'ALTA')");
		exec("INSERT INTO TC_SC_RUTA VALUES (20, 2, 10, 110, 300, 'Ruta 1', 'ALTA')");
		int id = 1;
		// Warehouse 110 gets two serialized rows of quantity 1 and one row without a serial of
		// quantity 0; warehouse 111 gets one serialized row.
		for (Object[] fila : new Object[][] { { 110, "1" }, { 110, "2" }, { 110, null }, { 111, "3" } }) {
			exec("INSERT INTO TC_SC_INVENTARIO (TCSCINVENTARIOINVID, TCSCCATPAISID, TCSCBODEGAVIRTUALID, ARTICULO, DESCRIPCION, SERIE, CANTIDAD, TIPO_GRUPO, ESTADO) VALUES (?, 2, ?, 1001, 'SIM PREPAGO', ?, ?, 'SIMCARD', 'Disponible')",
					id++, fila[0], fila[1], fila[1] == null ? 0 : 1);
		}
		ReportesDAO reportes = new ReportesDAO(usuario, pais);
		// One row per article in warehouse 110, with quantity 1 + 1 + 0 = 2.
		List<InventarioDTO> resumen = reportes.getInventarioResumen(conn, 110L);
		assertEquals(1, resumen.size());
		assertEquals(Integer.valueOf(2), resumen.get(0).getCantidad());
		// Two of the warehouse's three rows of article 1001 are listed.
		assertEquals(2, reportes.getInventarioDetalle(conn, 110L, 1001L).size());
		// Route 20 is tied to warehouse 110 by its positional insert above.
		assertEquals("Bodega Vendedor", reportes.getBodegaVirtual(conn, 20L).get(0).getNombre());
		// Under parent 100 only the active warehouse 110 counts, giving one row with 2.
		List<InventarioDtsDAO> existencias = reportes.getExistenciaBodegas(conn, 100L);
		assertEquals(1, existencias.size());
		assertEquals(0, new BigDecimal(2).compareTo(existencias.get(0).getCantidad()));
		List<InventarioDTO> indicador = new IndicadoresDAO(usuario, pais).getIndicadorInventario(conn, 110L);
		assertEquals(Integer.valueOf(2), indicador.get(0).getCantidad());
	}

	@Test
	void theSpecialCountryReportFormatsAmountsAndHonoursItsFilter() throws Exception {
		exec("INSERT INTO TC_SC_BODEGAVIRTUAL (TCSCBODEGAVIRTUALID, TCSCCATPAISID, NOMBRE, NIVEL, ESTADO) VALUES (110, 2, 'Bodega Vendedor', 2, 'ALTA')");
		exec("INSERT INTO TC_SC_BODEGA_VENDEDOR VALUES (2, 300, 110, 'ALTA')");
		// Work day 50 ties the seeded sales to this seller's day, device and warehouse.
		exec("INSERT INTO TC_SC_JORNADA_VEND (TCSCJORNADAVENID, TCSCCATPAISID, TCSCDTSID, VENDEDOR, TCSCBODEGAVIRTUAL, FECHA, DESCRIPCION_TIPO, COD_DISPOSITIVO, ESTADO, CREADO_POR) VALUES (50, 2, 10, 300, 110, TIMESTAMP '2021-03-05 21:15:00', 'RUTA', 'D-1', 'CERRADA', 'jperez')");
		// Sale 1 is paid 12.5 plus 17.5 by two methods, its full 30.
		exec("INSERT INTO TC_SC_DET_PAGO VALUES (1, 'Efectivo', 12.5)");
		exec("INSERT INTO TC_SC_DET_PAGO VALUES (1, 'Tarjeta', 17.5)");
		ReporteEspecialPaisDAO reporte = new ReporteEspecialPaisDAO(usuario, pais);
		Date inicio = Date.valueOf("2021-03-01");
		Date fin = Date.valueOf("2021-03-31");
		List<String> fila = reporte.getReporteEspecialPais(conn, inicio, fin, null, null).get(0);
		// The row holds work day id, seller, sale total, the two payment amounts, 0.00, then day
		// and time in separate columns, distributor, warehouse, type, user, device and state, then
		// blanks; amounts carry two decimals.
		assertEquals(Arrays.asList("50", "Juan Perez", "30.00", "12.50", "17.50", "0.00", "05/03/2021", "21:15:00",
				"Distribuidora Centro", "Bodega Vendedor", "RUTA", "jperez", "D-1", "CERRADA", " ", " "), fila.subList(0, 16));
		// both sales of the day are listed, also when the range is that day alone
		assertEquals(2, reporte.getReporteEspecialPais(conn, Date.valueOf("2021-03-05"), Date.valueOf("2021-03-05"), null, null).size());
		// A third argument of 10, the distributor of work day 50, keeps both rows, while 1 keeps
		// none.
		assertEquals(2, reporte.getReporteEspecialPais(conn, inicio, fin, BigDecimal.TEN, null).size());
		assertTrue(reporte.getReporteEspecialPais(conn, inicio, fin, BigDecimal.ONE, null).isEmpty());
		// A non-null fourth argument of 1 empties the result even when the third argument matches.
		assertTrue(reporte.getReporteEspecialPais(conn, inicio, fin, BigDecimal.TEN, BigDecimal.ONE).isEmpty());
		assertEquals("Bodega Vendedor", reporte.getBodegasVendedor(conn, BigDecimal.TEN).get(0).getNombre());
	}
}
