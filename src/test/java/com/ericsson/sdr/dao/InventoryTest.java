/*
 * Checks InventarioDAO for the inherited country. It adds single units built by unidad and counts
 * availability by serial range, article, warehouse and lot. It also moves serial ranges between
 * warehouses 100 and 110 with a history row, and finds scratch-card lots. Each test adds its own
 * units and shares nothing with the others beyond the database that DbTest opens.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.InventarioDTO;
import com.ericsson.sdr.security.Pais;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * Inventory.
 */
class InventoryTest extends DbTest {

	/**
	 * Article 1001 moves from warehouse 100 to warehouse 110 in these tests.
	 */
	private static final BigDecimal ARTICULO = new BigDecimal(1001);
	private static final BigDecimal ORIGEN = new BigDecimal(100);
	private static final BigDecimal DESTINO = new BigDecimal(110);

	/**
	 * Builds one available SIM unit of article 1001 with quantity 1. The full serial is the short
	 * serial behind a fixed prefix, or null when serie is null, which scratch-card lots use.
	 */
	private InventarioDTO unidad(long bodega, String serie, String lote) {
		InventarioDTO inv = new InventarioDTO();
		inv.setBodegaVirtualId(bodega);
		inv.setArticulo(ARTICULO.longValue());
		inv.setDescripcion("SIM PREPAGO");
		inv.setSerie(serie);
		inv.setSerieCompleta(serie == null ? null : "8950300" + serie);
		inv.setCantidad(1);
		inv.setEstado("Disponible");
		inv.setTipoGrupo("SIMCARD");
		inv.setTipoInv("INV_SIDRA");
		inv.setNoLote(lote);
		return inv;
	}

	@Test
	void countsAvailableUnitsAndTransfersThemWithHistory() throws Exception {
		InventarioDAO inventario = new InventarioDAO(usuario, pais);
		// Serials 10 to 14 go in lot 1 and serial 15 in lot 2, so the range 11 to 13 in lot 1
		// holds exactly 3 units.
		for (int serie = 10; serie <= 14; serie++) {
			assertTrue(inventario.addInventario(conn, unidad(100, String.valueOf(serie), "1")));
		}
		assertTrue(inventario.addInventario(conn, unidad(100, "15", "2")));
		BigDecimal desde = new BigDecimal(11);
		BigDecimal hasta = new BigDecimal(13);
		BigDecimal disponibles = inventario.getCantidadDisponible(conn, desde, hasta, ARTICULO, ORIGEN, 1);
		assertEquals(0, new BigDecimal(3).compareTo(disponibles));

		// The transfer is expected to report one updated row per unit, 3 in all.
		assertEquals(3, inventario.trasladarInventario(conn, desde, hasta, ARTICULO, ORIGEN, DESTINO, 1));
		exec("INSERT INTO TC_SC_TIPOTRANSACCION VALUES (5, 2, 'TRASLADO')");
		BigDecimal tipo = inventario.getTipoTransaccionTraslado(conn, "TRASLADO");
		BigDecimal trasladoId = inventario.getTrasladoId(conn);
		// The history row records 3 units from serial "11" to "13" under the fetched transfer id,
		// which is then used to read its quantity back.
		assertTrue(inventario.addHistoricoInventario(conn, tipo, ORIGEN, DESTINO, ARTICULO, 3, null, "11", "Disponible",
				"INV_SIDRA", "13", trasladoId));

		// The origin now has 0 in the range. The destination holds the 3, counted by the variant
		// that takes no lot.
		assertEquals(0, BigDecimal.ZERO.compareTo(inventario.getCantidadDisponible(conn, desde, hasta, ARTICULO, ORIGEN, 1)));
		assertEquals(0, new BigDecimal(3).compareTo(inventario.getCantidadDisponibleSerie(conn, desde, hasta, ARTICULO, DESTINO)));
		assertEquals(0, new BigDecimal(3).compareTo(scalar("SELECT CANTIDAD FROM TC_SC_HISTORICO_INVSIDRA WHERE TCSCTRASLADOID = ?", trasladoId)));
		// Transferred units carry the DAO user's name, set to "tester" by DbTest.
		assertEquals("tester", text("SELECT MODIFICADO_POR FROM TC_SC_INVENTARIO WHERE SERIE = '12'"));
	}

	@Test
	void availabilityHonoursRangeLotWarehouseAndCountry() throws Exception {
		InventarioDAO inventario = new InventarioDAO(usuario, pais);
		inventario.addInventario(conn, unidad(100, "10", "1"));
		inventario.addInventario(conn, unidad(100, "11", "2"));
		inventario.addInventario(conn, unidad(110, "12", "1"));
		InventarioDTO rango = unidad(100, "13", "1");
		rango.setRangoSerieInicio(13L);
		rango.setRangoSerieFin(20L);
		inventario.addInventario(conn, rango);
		BigDecimal desde = BigDecimal.TEN;
		BigDecimal hasta = new BigDecimal(20);
		// In range 10 to 20, the lot-1 count in warehouse 100 is expected to be 1. The count
		// without a lot is expected to be 3, units 10, 11 and 13, leaving out unit 12, which sits
		// in warehouse 110.
		assertEquals(0, BigDecimal.ONE.compareTo(inventario.getCantidadDisponible(conn, desde, hasta, ARTICULO, ORIGEN, 1)));
		assertEquals(0, new BigDecimal(3).compareTo(inventario.getCantidadDisponibleSerie(conn, desde, hasta, ARTICULO, ORIGEN)));
		assertEquals(0, BigDecimal.ZERO.compareTo(new InventarioDAO(usuario, Pais.getPais("GT"))
				.getCantidadDisponibleSerie(conn, desde, hasta, ARTICULO, ORIGEN)));
		// With no lot filter, both serials 10 and 11 move, in lots 1 and 2.
		assertEquals(2, inventario.trasladarInventarioSerie(conn, BigDecimal.TEN, new BigDecimal(11), ARTICULO, ORIGEN, DESTINO));
		// Serial 15 falls inside the stored range 13 to 20, returned as "13 - 20". Serial 25 lies
		// outside any range.
		assertEquals("13 - 20", inventario.getRangoPorSerie(conn, 15L));
		assertNull(inventario.getRangoPorSerie(conn, 25L));
	}

	@Test
	void scratchCardLotsAreFoundByArticleWarehouseAndLot() throws Exception {
		InventarioDAO inventario = new InventarioDAO(usuario, pais);
		// A lot of 500 scratch cards, numbered 7, with no serial.
		InventarioDTO lote = unidad(100, null, "7");
		lote.setTipoGrupo("TARJETASRASCA");
		lote.setCantidad(500);
		inventario.addInventario(conn, lote);
		assertTrue(inventario.findRasca(conn, lote));
		// Changing only the lot number makes the lookup fail, so the lot takes part in the match.
		lote.setNoLote("8");
		assertFalse(inventario.findRasca(conn, lote));
		// No assertion follows; the test only requires that the call does not throw.
		inventario.addInventarioNoSeriado(conn);
	}
}
