/*
 * Exercises the point-of-sale, category and purchase-average DAOs against the database that DbTest
 * supplies through conn, usuario and pais. The @BeforeEach method seeds distributors, routes and
 * points of sale, then links two points to routes through PdvDAO itself, so every test starts from
 * those rows. Each test builds its own DAO for the fixture user and country. It checks both the
 * returned objects and raw column values read back with text and scalar. The assertions treat the
 * fixture country as id 2 and its user as "tester".
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.CategoriaDTO;
import com.ericsson.sdr.dto.PdvPromedioDTO;
import com.ericsson.sdr.dto.PuntoDeVentaDTO;
import com.ericsson.sdr.exceptions.SdrException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Points of sale, their categories and purchase averages.
 */
class PointsOfSaleTest extends DbTest {

	/**
	 * Of the four points, only 1 and 2 are both active and in country 2; point 3 is BAJA and point
	 * 4 belongs to country 1, and the later counts depend on that. Point 1 goes to route 20
	 * (distributor 10) and point 2 to route 21 (distributor 11).
	 */
	@BeforeEach
	void puntosDeVenta() throws Exception {
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, NOMBRES) VALUES (10, 2, 'Distribuidora Centro')");
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, NOMBRES) VALUES (11, 2, 'Distribuidora Oriente')");
		exec("INSERT INTO TC_SC_RUTA (TCSCRUTAID, TCSCCATPAISID, TCSCDTSID, NOMBRE, ESTADO) VALUES (20, 2, 10, 'Ruta 1', 'ALTA')");
		exec("INSERT INTO TC_SC_RUTA (TCSCRUTAID, TCSCCATPAISID, TCSCDTSID, NOMBRE, ESTADO) VALUES (21, 2, 11, 'Ruta 2', 'ALTA')");
		exec("INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID, TCSCDTSID, TCSCCATPAISID, NOMBRE, ESTADO, CATEGORIA, NIT) VALUES (1, 10, 2, 'Tienda La Esquina', 'ACTIVO', 'A', '0614-1')");
		exec("INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID, TCSCDTSID, TCSCCATPAISID, NOMBRE, ESTADO, CATEGORIA) VALUES (2, 11, 2, 'Farmacia Central', 'ACTIVO', 'B')");
		exec("INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID, TCSCDTSID, TCSCCATPAISID, NOMBRE, ESTADO) VALUES (3, 10, 2, 'Tienda Cerrada', 'BAJA')");
		exec("INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID, TCSCDTSID, TCSCCATPAISID, NOMBRE, ESTADO) VALUES (4, 10, 1, 'Tienda Guatemala', 'ACTIVO')");
		PdvDAO pdvs = new PdvDAO(usuario, pais);
		pdvs.assingRoute(conn, BigDecimal.ONE, new BigDecimal(20));
		pdvs.assingRoute(conn, new BigDecimal(2), new BigDecimal(21));
	}

	@Test
	void findsTheActivePointsOfSaleOfTheCountry() throws Exception {
		PdvDAO pdvs = new PdvDAO(usuario, pais);
		// Two of the four rows come back: point 3 drops out for its BAJA state and point 4 for its
		// country.
		assertEquals(2, pdvs.getPdv(conn).size());
		PuntoDeVentaDTO tienda = pdvs.getPdvById(conn, BigDecimal.ONE).get();
		assertEquals("Tienda La Esquina", tienda.getNombre());
		assertEquals("0614-1", tienda.getNit());
		// An unknown id gives an empty Optional, not an exception.
		assertFalse(pdvs.getPdvById(conn, new BigDecimal(999)).isPresent());

		Map<String, Object> params = new HashMap<>();
		// Distributor 10 owns points 1 and 3, but only the active point 1 is expected back.
		params.put(PdvDAO.DTS_PARAM, new BigDecimal(10));
		List<PuntoDeVentaDTO> delDts = pdvs.getPdvByParams(conn, params);
		assertEquals(1, delDts.size());
		// Distributor and route come back as "id - name" strings built from the joined rows.
		assertEquals("10 - Distribuidora Centro", delDts.get(0).getDistribuidor());
		assertEquals("20 - Ruta 1", delDts.get(0).getRuta());
		params.clear();
		// The name filter matches part of a name, here that of point 2.
		params.put(PdvDAO.NAME_PARAM, "Central");
		assertEquals(new BigDecimal(2), pdvs.getPdvByParams(conn, params).get(0).getTcscpuntoventaid());
		// Filters combine: point 2 matches the name but belongs to distributor 11, so adding
		// distributor 10 leaves nothing.
		params.put(PdvDAO.DTS_PARAM, new BigDecimal(10));
		assertTrue(pdvs.getPdvByParams(conn, params).isEmpty());
	}

	@Test
	void anEmptyIdIsRefusedBeforeTheQuery() {
		PdvDAO pdvs = new PdvDAO(usuario, pais);
		// A null id must fail with SdrException, with no row needed to exist.
		assertThrows(SdrException.class, () -> pdvs.getPdvById(conn, null));
	}

	@Test
	void reassigningCopiesThePointOfSaleAndDisablingSetsBaja() throws Exception {
		PdvDAO pdvs = new PdvDAO(usuario, pais);
		PuntoDeVentaDTO tienda = pdvs.getPdvById(conn, BigDecimal.ONE).get();
		// The changed distributor on the DTO is what reAsignPdv carries into the copy, as the
		// scalar read below checks.
		tienda.setDtsId(new BigDecimal(11));
		// The caller supplies the copy's id, here the sequence value plus 100, and the copy is
		// later read back under exactly that id.
		BigDecimal nuevoId = pdvs.getSeqPdv(conn).add(new BigDecimal(100));
		assertEquals(1, pdvs.reAsignPdv(conn, tienda, nuevoId));
		// The old row is disabled; a second call returns 0, so a point that is already BAJA is not
		// counted again.
		assertEquals(1, pdvs.updateDisablePdv(conn, tienda));
		assertEquals(0, pdvs.updateDisablePdv(conn, tienda));
		assertEquals("BAJA", text("SELECT ESTADO FROM TC_SC_PUNTOVENTA WHERE TCSCPUNTOVENTAID = 1"));
		PuntoDeVentaDTO copia = pdvs.getPdvById(conn, nuevoId).get();
		assertEquals("Tienda La Esquina", copia.getNombre());
		// compareTo is used rather than equals because the column may come back with a different
		// scale than 11.
		assertEquals(0, new BigDecimal(11).compareTo(scalar("SELECT TCSCDTSID FROM TC_SC_PUNTOVENTA WHERE TCSCPUNTOVENTAID = ?", nuevoId)));
		// The copy's creator comes from the DAO's user, not from the copied row.
		assertEquals("tester", text("SELECT CREADO_POR FROM TC_SC_PUNTOVENTA WHERE TCSCPUNTOVENTAID = " + nuevoId));
		// One row is expected to change, and point 2 then reads back category "C" where the
		// fixture set "B".
		assertEquals(1, pdvs.updateCategory(conn, "2"));
		assertEquals("C", pdvs.getPdvById(conn, new BigDecimal(2)).get().getCategoria());
	}

	@Test
	void routesAreAssignedAndUnassigned() throws Exception {
		PdvDAO pdvs = new PdvDAO(usuario, pais);
		// Point 1 now has active links to both route 20 and route 21.
		assertEquals(1, pdvs.assingRoute(conn, BigDecimal.ONE, new BigDecimal(21)));
		Map<String, Object> params = new HashMap<>();
		params.put(PdvDAO.NAME_PARAM, "Esquina");
		// Two rows for one point: the search yields one row per active route link.
		assertEquals(2, pdvs.getPdvByParams(conn, params).size());
		// Unassigning marks only that link BAJA; the link to route 20 stays ALTA, as the next two
		// reads check.
		assertEquals(1, pdvs.updateUnnasignRoute(conn, BigDecimal.ONE, new BigDecimal(21)));
		assertEquals("BAJA", text("SELECT ESTADO FROM TC_SC_RUTA_PDV WHERE TCSCPUNTOVENTAID = 1 AND TCSCRUTAID = 21"));
		assertEquals("ALTA", text("SELECT ESTADO FROM TC_SC_RUTA_PDV WHERE TCSCPUNTOVENTAID = 1 AND TCSCRUTAID = 20"));
		// pdvExiste is expected to be true only for a number whose TC_SC_NUMRECARGA row is ALTA.
		exec("INSERT INTO TC_SC_NUMRECARGA VALUES ('77778888', 'ALTA')");
		exec("INSERT INTO TC_SC_NUMRECARGA VALUES ('77779999', 'BAJA')");
		assertTrue(pdvs.pdvExiste(conn, "77778888"));
		assertFalse(pdvs.pdvExiste(conn, "77779999"));
	}

	@Test
	void categoriesAreAddedEditedAndDeleted() throws Exception {
		CategoriaPdvDAO categorias = new CategoriaPdvDAO(usuario, pais);
		CategoriaDTO oro = new CategoriaDTO();
		oro.setCategoria("ORO");
		oro.setDescripcion("Compras mayores");
		oro.setValorInicial(new BigDecimal(1000));
		oro.setValorFinal(new BigDecimal(5000));
		assertEquals(1, categorias.addCategoy(conn, oro));
		CategoriaDTO guardada = categorias.getCategorias(conn).get(0);
		// The stored country id is expected to be the DAO's country, 2, even though the DTO never
		// set it.
		assertEquals(new BigDecimal(2), guardada.getTcsccatpaisid());
		guardada.setDescripcion("Compras grandes");
		assertEquals(1, categorias.updateCategory(conn, guardada));
		assertEquals("Compras grandes", categorias.getCategorias(conn).get(0).getDescripcion());
		// The creator is again the DAO's user.
		assertEquals("tester", text("SELECT CREADO_POR FROM TC_SC_CATEGORIA_PDV"));
		assertEquals(1, categorias.deleteCategory(conn, guardada));
		assertTrue(categorias.getCategorias(conn).isEmpty());
	}

	@Test
	void aStoredAverageIsReadBackBesideTheFirstSale() throws Exception {
		PdvPromedioDAO promedios = new PdvPromedioDAO(usuario, pais);
		// With no sales yet, count, average and days all come back as zero.
		Map<String, Object> sinVentas = promedios.getAverageSales(conn, null, "1");
		// The count is compared by value, but average and days must equal BigDecimal.ZERO exactly,
		// scale included.
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) sinVentas.get(PdvPromedioDAO.AVG_RECORD_COUNT_ID)));
		assertEquals(BigDecimal.ZERO, sinVentas.get(PdvPromedioDAO.AVF_AVERAGE_ID));
		assertEquals(BigDecimal.ZERO, sinVentas.get(PdvPromedioDAO.AVG_DAYS_ID));

		// Point 1 gets two sales, and the earlier one is ANULADO.
		exec("INSERT INTO TC_SC_VENTA (TCSCVENTAID, TCSCCATPAISID, IDTIPO, TIPO, FECHA_EMISION, MONTO_FACTURA, ESTADO) VALUES (1, 2, 1, 'PDV', DATE '2021-03-01', 50, 'ANULADO')");
		exec("INSERT INTO TC_SC_VENTA (TCSCVENTAID, TCSCCATPAISID, IDTIPO, TIPO, FECHA_EMISION, MONTO_FACTURA, ESTADO) VALUES (2, 2, 1, 'PDV', DATE '2021-03-05', 20, 'REGISTRADA')");
		// getFirstDate skips the cancelled sale and returns the day of the registered one.
		Date primera = promedios.getFirstDate(conn, "1");
		assertEquals("05/03/2021", new SimpleDateFormat("dd/MM/yyyy").format(primera));

		PdvPromedioDTO promedio = new PdvPromedioDTO();
		promedio.setTcscPuntoVentaId("1");
		promedio.setPromedio(new BigDecimal(20));
		promedio.setFechaInicio(primera);
		promedio.setCantVentas(BigDecimal.ONE);
		promedio.setDias(new BigDecimal(3));
		promedio.setCreadoPor("tester");
		// Only average, start date, count, days and creator are set, yet the stored record comes
		// back with an end date as well.
		assertTrue(promedios.addAverage(conn, promedio));
		PdvPromedioDTO ultimo = promedios.getLastRecord(conn, "1");
		assertNotNull(ultimo.getFechaFin());
		assertEquals(0, BigDecimal.ONE.compareTo(ultimo.getCantVentas()));
		promedio.setPromedio(new BigDecimal(30));
		promedios.addAverage(conn, promedio);
		// The general average is the mean of the stored averages, (20 + 30) / 2 = 25, compared by
		// value to ignore scale.
		assertEquals(0, new BigDecimal(25).compareTo(promedios.getGeneralAverage(conn, "1")));
		// A point without records gives null rather than zero, unlike the empty result of
		// getAverageSales.
		assertNull(promedios.getGeneralAverage(conn, "2"));
	}
}
