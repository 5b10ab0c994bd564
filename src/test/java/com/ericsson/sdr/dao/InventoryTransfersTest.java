/*
 * Checks how transfers from the external warehouse system are stored and read into SIDRA.
 * TrasladoInventarioDAO takes transfer rows for run 40 and store 5001. It lists SIM transfers not
 * yet in inventory and scratch-card transfers still pending, marks them transferred, and tracks
 * last movements. The setup ties store 5001 to virtual warehouse 100 of distributor 10. Later
 * tests read movements, and in the last test a second database plays the external side, from which
 * InventarioRdbDAO copies ranges into the test connection.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.MovimientoDTO;
import com.ericsson.sdr.dto.TrasladoInventarioDTO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.OracleDatabase;

/**
 * Inventory transfers, from the Vantive/RDB movements into SIDRA.
 */
class InventoryTransfersTest extends DbTest {

	/**
	 * Run id and store id shared by the rows built by traslado and by the lookups.
	 */
	private static final long EJECUCION = 40L;
	private static final long ALMACEN = 5001L;

	@BeforeEach
	void almacen() throws Exception {
		// Store 5001 is bound to virtual warehouse 100, and the test expects the listed transfers
		// to report that warehouse.
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, TCSCBODEGAVIRTUALID, NOMBRES) VALUES (10, 2, 100, 'Distribuidora Centro')");
		exec("INSERT INTO TC_SC_ALMACEN_BOD VALUES (1, 10, 2, 5001, 'Almacen Centro', 'ALTA', 100, NULL)");
		exec("INSERT INTO TC_SC_BODEGAVIRTUAL (TCSCBODEGAVIRTUALID, TCSCCATPAISID, NOMBRE, NIVEL, ESTADO) VALUES (100, 2, 'Bodega Centro', 1, 'ALTA')");
	}

	/** One received transfer row, in the column order of TrasladoInventarioDAO.addInventario. */
	private Object[] traslado(String tipoGrupo, String icc, Object firstSerial, Timestamp fecha) {
		// Values are positional. Moving one shifts every later column, so the order must follow
		// the DAO's insert. Only tipoGrupo, icc, firstSerial and fecha vary, while positions 1 and
		// 3 fix run 40 and store 5001.
		return new Object[] { 2, EJECUCION, 1, ALMACEN, 77, 88, null, tipoGrupo, "B-032", "Bodega San Miguel", "ORD-1", fecha,
				"TR", "Traslado", "1001", "SIM PREPAGO", "SIM PREPAGO", null, icc, null, null, 1, firstSerial, null, 1 };
	}

	@Test
	void storesTransfersListsThemForTheirRunAndMarksThemTransferred() throws Exception {
		TrasladoInventarioDAO traslados = new TrasladoInventarioDAO(usuario, pais);
		Timestamp ayer = Timestamp.valueOf("2021-03-05 10:30:00");
		// Two SIM rows with ICCs and one scratch-card row with first serial 500 are stored in one
		// batch, each counting one row.
		int[] filas = traslados.addInventario(conn, new Object[][] { traslado("SIMCARD", "89503001", null, ayer),
				traslado("SIMCARD", "89503002", null, ayer), traslado("TARJETASRASCA", null, "500", ayer) });
		assertArrayEquals(new int[] { 1, 1, 1 }, filas);
		// The last transaction time of store 5001 is expected to be the rows' date, and the last
		// scratch-card movement its run id 40.
		assertEquals(ayer, traslados.getUltimaTransaccion(conn, ALMACEN));
		assertEquals(0, new BigDecimal(EJECUCION).compareTo(traslados.getUltimoMovimientoRascas(conn, ALMACEN)));

		List<TrasladoInventarioDTO> simcards = traslados.getTraslados(conn, EJECUCION);
		assertEquals(2, simcards.size());
		assertEquals(new BigDecimal(100), simcards.get(0).getBodegaVirtualId());
		// Once the first ICC appears in inventory of warehouse 100, only one SIM transfer is still
		// expected to be listed. The last movement of that warehouse becomes 123, the final value
		// of the row.
		traslados.addInventarioVantive(conn, new Object[][] { { 100, 1001, "SIM PREPAGO", "89503001", "89503001", "SIMCARD",
				"SIMCARD", "77001122", "89503001", null, 123 } });
		assertEquals(1, traslados.getTraslados(conn, EJECUCION).size());
		assertEquals(0, new BigDecimal(123).compareTo(traslados.getUltimoMovimiento(conn, "100")));

		List<TrasladoInventarioDTO> rascas = traslados.getTrasladosRascas(conn, ALMACEN);
		assertEquals(1, rascas.size());
		assertEquals(0, new BigDecimal(2).compareTo(rascas.get(0).getLot()));
		// Marking the scratch-card row as transferred by its transfer id removes it from the
		// pending list. An unknown id changes nothing and gives false.
		assertTrue(traslados.cambiarEstado(conn, 1L, "Transferido", rascas.get(0).getTrasladoId().longValue()));
		assertTrue(traslados.getTrasladosRascas(conn, ALMACEN).isEmpty());
		assertFalse(traslados.cambiarEstado(conn, 1L, "Transferido", 999L));

		// The movement number is passed as text and read back as a Long on the store bound to
		// warehouse 100.
		traslados.updateMaxMovimiento(conn, "4567", "100");
		assertEquals(Long.valueOf(4567), new AlmacenBodDAO(usuario, pais).getBodegas(conn).get(0).getUltMovimiento());
	}

	@Test
	void warehousesAreValidatedByNamePattern() throws Exception {
		TrasladoInventarioDAO traslados = new TrasladoInventarioDAO(usuario, pais);
		// Counts virtual warehouses whose name matches the LIKE pattern: "Bodega%" matches Bodega
		// Centro, and "Otra%" matches none.
		assertEquals(Long.valueOf(1), traslados.validarBodega(conn, "Bodega%"));
		assertEquals(Long.valueOf(0), traslados.validarBodega(conn, "Otra%"));
	}

	@Test
	void readsMovementsOfAReferenceWarehouse() throws Exception {
		exec("INSERT INTO TC_ML_MOVIMIENTO (TCMLMOVIMIENTOID, TCMLTIPOMOVIMIENTOID, BODEGA_ID, BODEGA_REFERENCIA_ID, INSERTADO_EL, ESTADO) VALUES (70, 1, 31, 32, SYSDATE, 'A')");
		exec("INSERT INTO TC_ML_MOVIMIENTO (TCMLMOVIMIENTOID, TCMLTIPOMOVIMIENTOID, BODEGA_ID, BODEGA_REFERENCIA_ID, INSERTADO_EL, ESTADO) VALUES (71, 1, 31, 33, SYSDATE, 'A')");
		exec("INSERT INTO TC_ML_MOVIMIENTO (TCMLMOVIMIENTOID, TCMLTIPOMOVIMIENTOID, BODEGA_ID, BODEGA_REFERENCIA_ID, INSERTADO_EL, ESTADO) VALUES (60, 1, 31, 32, SYSDATE, 'A')");
		// Only movement 70 is expected. Movement 71 has reference warehouse 33, and movement 60
		// lies below the "65" passed in.
		List<MovimientoDTO> movimientos = new TrasladoInventarioDAO(usuario, pais).getMovimientos(conn, "65", "2021-01-01", 32L);
		assertEquals(1, movimientos.size());
		assertEquals(new BigDecimal(70), movimientos.get(0).getTcmlmovimientoID());
		assertNotNull(movimientos.get(0).getInsertadoEl());
	}

	@Test
	void readsMovementsAndScratchCardRangesFromVantive() throws Exception {
		// A separate, uniquely named database plays the external system. getRascas reads from it
		// and writes into the test connection.
		try (Connection vantive = OracleDatabase.open("vantive-" + System.nanoTime())) {
			exec(vantive, "INSERT INTO TC_ML_BODEGA VALUES (32, 'B-032', 'Bodega San Miguel', NULL, NULL, 'ALTA')");
			exec(vantive, "INSERT INTO TES_BODEGAS_INT VALUES ('B-032', 5001)");
			exec(vantive, "INSERT INTO TES_ALMACENES_INV VALUES (5001)");
			exec(vantive, "INSERT INTO TC_ML_ARTICULO VALUES (1, '2001', 'TARJETA RASCA 5', '1', 1)");
			exec(vantive, "INSERT INTO TC_ML_ARTICULO VALUES (2, '2002', 'TERMINAL X1', NULL, 1)");
			exec(vantive, "INSERT INTO TC_ALMACEN_RANGOS_HEADER VALUES (1, 32)");
			// Two scratch-card ranges of header 1: detail 80 covers 1000 to 1029 and detail 81
			// covers 2000 to 2009.
			exec(vantive, "INSERT INTO TC_ALMACEN_RANGOS_DETAIL VALUES (80, 1, 1, 5, 1000, 1029, 1, SYSDATE, 'A')");
			exec(vantive, "INSERT INTO TC_ALMACEN_RANGOS_DETAIL VALUES (81, 1, 1, 5, 2000, 2009, 1, SYSDATE, 'A')");
			exec(vantive, "INSERT INTO TC_ML_TIPO_MOVIMIENTO VALUES (1, 'SALIDA', 'TRASLADO', 'PEDIDO', 'P1', 'S')");
			exec(vantive, "INSERT INTO TC_ML_MOVIMIENTO (TCMLMOVIMIENTOID, TCMLTIPOMOVIMIENTOID, BODEGA_ID, BODEGA_REFERENCIA_ID, INSERTADO_EL) VALUES (70, 1, 32, 32, SYSDATE)");
			exec(vantive, "INSERT INTO TC_ML_ARTICULO_CENTRO VALUES (1, 1)");
			exec(vantive, "INSERT INTO TC_ML_ARTICULO_CENTRO VALUES (2, 2)");
			exec(vantive, "INSERT INTO TC_ML_ARTICULO_MOVIMIENTO VALUES (90, 70, 1, 0.5)");
			exec(vantive, "INSERT INTO TC_ML_ARTICULO_MOVIMIENTO VALUES (91, 70, 2, 80)");
			exec(vantive, "INSERT INTO TC_ML_SERIE_ARTICULO_MOV VALUES (90, 'R-1000')");
			exec(vantive, "INSERT INTO TC_ML_SERIE_ARTICULO_MOV VALUES (91, 'IMEI-1')");

			InventarioRdbDAO rdb = new InventarioRdbDAO(usuario, pais);
			// In movement 70, article 2 carries serial IMEI-1 as a terminal and article 1 carries
			// serial R-1000 as a scratch card of warehouse B-032. No SIM cards are expected.
			assertEquals("IMEI-1", rdb.getTerminales(vantive, new BigDecimal(70)).get(0).getSerie());
			assertEquals("B-032", rdb.getRascasSeriadas(vantive, new BigDecimal(70)).get(0).getBodega());
			assertTrue(rdb.getSimcards(vantive, new BigDecimal(70)).isEmpty());

			// Passing 80 copies one range, that of detail 81, not detail 80. Its first serial is
			// 2000, and its quantity is expected to be 2009 − 2000 = 9. No stored row carries run
			// 80.
			assertEquals(1, rdb.getRascas(vantive, conn, new BigDecimal(80), ALMACEN));
			List<TrasladoInventarioDTO> recibidos = new TrasladoInventarioDAO(usuario, pais).getTrasladosRascas(conn, ALMACEN);
			assertEquals(1, recibidos.size());
			assertEquals("2000", recibidos.get(0).getFirstSerial());
			assertEquals(0, new BigDecimal(9).compareTo(recibidos.get(0).getQuantity()));
			assertEquals(0, BigDecimal.ZERO.compareTo(scalar("SELECT COUNT(*) FROM TC_SC_TRASLADOS_FS WHERE EJECUCION_ID = 80")));
		}
	}

	/**
	 * Runs one statement without parameters on a connection other than the inherited one.
	 */
	private void exec(Connection other, String sql) throws Exception {
		try (java.sql.Statement st = other.createStatement()) {
			st.executeUpdate(sql);
		}
	}
}
