/*
 * Checks lookups of distributors, sellers, routes, panels, virtual warehouses, stores, warehouses
 * from the external catalog, and security users. The setup inserts one structure for country 2 and
 * a smaller one for country 1. The tests expect each DAO to return only rows of its own country:
 * the inherited pais DAOs see the country 2 structure, and the GT DAOs see the country 1 rows.
 * Seller 300, user jperez, ties the country 2 rows together through the seller table, its
 * warehouse link and route 20.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.AlmacenBodDTO;
import com.ericsson.sdr.dto.BodegaVantiveDTO;
import com.ericsson.sdr.dto.BodegaVirtualDTO;
import com.ericsson.sdr.dto.DistribuidorDTO;
import com.ericsson.sdr.dto.RutaPanelDTO;
import com.ericsson.sdr.dto.VendedorDTO;
import com.ericsson.sdr.dto.VendedorDtsDTO;
import com.ericsson.sdr.security.Pais;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Distributors, sellers, routes and warehouses.
 */
class DistributorsSellersAndWarehousesTest extends DbTest {

	/**
	 * Seller id used by the seller table, the seller-warehouse link and route 20.
	 */
	private static final BigDecimal VENDEDOR = new BigDecimal(300);

	@BeforeEach
	void estructura() throws Exception {
		// In country 2, distributor 10 owns warehouse 100, and warehouse 110 sits under 100 at
		// level 2 as seller 300's warehouse. Store 5001 is bound to distributor 10 and warehouse
		// 100. Country 1 holds distributor 11, warehouse 101, store 5002, and route 21, which has
		// no seller.
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, TCSCBODEGAVIRTUALID, NOMBRES, ESTADO) VALUES (10, 2, 100, 'Distribuidora Centro', 'ALTA')");
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, TCSCBODEGAVIRTUALID, NOMBRES, ESTADO) VALUES (11, 1, 101, 'Distribuidora GT', 'ALTA')");
		exec("INSERT INTO TC_SC_BODEGAVIRTUAL (TCSCBODEGAVIRTUALID, TCSCCATPAISID, NOMBRE, NIVEL, ESTADO, LATITUD) VALUES (100, 2, 'Bodega Centro', 1, 'ALTA', 13.69)");
		exec("INSERT INTO TC_SC_BODEGAVIRTUAL (TCSCBODEGAVIRTUALID, TCSCCATPAISID, IDBODEGA_PADRE, NOMBRE, NIVEL, ESTADO) VALUES (110, 2, 100, 'Bodega Vendedor', 2, 'ALTA')");
		exec("INSERT INTO TC_SC_BODEGAVIRTUAL (TCSCBODEGAVIRTUALID, TCSCCATPAISID, NOMBRE, NIVEL, ESTADO) VALUES (101, 1, 'Bodega GT', 1, 'ALTA')");
		exec("INSERT INTO TC_SC_VEND_DTS (TCSCVENDDTSID, TCSCCATPAISID, TCSCDTSID, TCSCBODEGAVIRTUALID, VENDEDOR, USUARIO, NOMBRE, APELLIDO, NUM_RECARGA, ESTADO) VALUES (1, 2, 10, 100, 300, 'jperez', 'Juan', 'Perez', '77776666', 'ALTA')");
		exec("INSERT INTO TC_SC_BODEGA_VENDEDOR VALUES (2, 300, 110, 'ALTA')");
		exec("INSERT INTO TC_SC_ALMACEN_BOD VALUES (1, 10, 2, 5001, 'Almacen Centro', 'ALTA', 100, NULL)");
		exec("INSERT INTO TC_SC_ALMACEN_BOD VALUES (2, 11, 1, 5002, 'Almacen GT', 'ALTA', 101, NULL)");
		exec("INSERT INTO TC_SC_RUTA VALUES (20, 2, 10, 110, 300, 'Ruta 1', 'ALTA')");
		exec("INSERT INTO TC_SC_RUTA VALUES (21, 1, 11, 101, NULL, 'Ruta GT', 'ALTA')");
		exec("INSERT INTO TC_SC_PANEL VALUES (30, 2, 10, 100, 'Panel 1', 'ALTA', 'S')");
	}

	@Test
	void findsASellersDistributorWarehouseAndRoutes() throws Exception {
		VendedorDtsDTO vendedor = new VendedorDtsDAO().getVendedorByUsuario(conn, "jperez");
		assertEquals(VENDEDOR, vendedor.getVendedor());
		assertEquals("Perez", vendedor.getApellido());

		// The seller's row in TC_SC_VEND_DTS names distributor 10.
		DistribuidorDTO dts = new DistribuidorDAO(usuario, pais).getDtsByVendedor(conn, vendedor.getVendedor());
		assertEquals("Distribuidora Centro", dts.getNombres());
		// Distributor 11 belongs to country 1, so only one distributor is expected.
		assertEquals(1, new DistribuidorDAO(usuario, pais).getDts(conn).size());

		RutaPanelDAO rutas = new RutaPanelDAO(usuario, pais);
		List<RutaPanelDTO> lista = rutas.getRutas(conn);
		assertEquals(1, lista.size());
		assertEquals("RUTA", lista.get(0).getTipo());
		assertEquals("PANEL", rutas.getPaneles(conn).get(0).getTipo());
		// The seller's warehouse 110 comes from the seller-warehouse link. Its parent 100 is that
		// warehouse's IDBODEGA_PADRE.
		VendedorDTO deRuta = rutas.getVendedor(conn, VENDEDOR);
		assertEquals(new BigDecimal(110), deRuta.getBodegaVirtualId());
		assertEquals(new BigDecimal(100), deRuta.getBodegaVirtualPadreId());
		assertEquals(1, rutas.getVendedores(conn).size());

		// Country 2 has warehouses 100 and 110. The first is expected to be 100, whose numeric
		// LATITUD is read back as a Double.
		List<BodegaVirtualDTO> bodegas = new BodegaVirtualDAO(usuario, pais).getBodegas(conn);
		assertEquals(2, bodegas.size());
		assertEquals(Double.valueOf(13.69), bodegas.get(0).getLatitud());
		AlmacenBodDAO almacenes = new AlmacenBodDAO(usuario, pais);
		AlmacenBodDTO almacen = almacenes.getBodegaByDstId(conn, dts.getDistribuidorId());
		assertEquals(Long.valueOf(5001), almacen.getBodegaId());
		// Warehouse 110 has no store row of its own. The expected 5001 is the store bound to its
		// parent warehouse 100.
		assertEquals(new BigDecimal(5001), almacenes.getBodegaSclIdByBodegaVirtualId(conn, new BigDecimal(110)));
	}

	@Test
	void anotherCountrysRecordsAreNotFound() throws Exception {
		Pais gt = Pais.getPais("GT");
		// Seller 300, panel 30 and distributor 10 belong to country 2, so the GT DAOs return null
		// or empty. Store 5002, of country 1, is the one they are expected to list.
		assertNull(new DistribuidorDAO(usuario, gt).getDtsByVendedor(conn, VENDEDOR));
		assertNull(new RutaPanelDAO(usuario, gt).getVendedor(conn, VENDEDOR));
		assertTrue(new RutaPanelDAO(usuario, gt).getPaneles(conn).isEmpty());
		assertEquals("Almacen GT", new AlmacenBodDAO(usuario, gt).getBodegas(conn).get(0).getNombre());
		assertNull(new AlmacenBodDAO(usuario, gt).getBodegaByDstId(conn, BigDecimal.TEN));
		// The country id comes as an argument here rather than from a DAO. The phone of jperez
		// exists in country 2, giving 1, and not in country 1, giving 0.
		assertEquals(BigDecimal.ONE, new VendedorDtsDAO().existeTelefonoUsuario(conn, "77776666", new BigDecimal(2)));
		assertEquals(BigDecimal.ZERO, new VendedorDtsDAO().existeTelefonoUsuario(conn, "77776666", BigDecimal.ONE));
	}

	@Test
	void vantiveWarehousesByCodeIdAndName() throws Exception {
		// Code B-032 is active and maps to internal number 900, which is listed in
		// TES_ALMACENES_INV. B-033 is inactive.
		exec("INSERT INTO TC_ML_BODEGA VALUES (32, 'B-032', 'Bodega San Miguel', 'Av. Roosevelt', 'Ana', 'ALTA')");
		exec("INSERT INTO TC_ML_BODEGA VALUES (33, 'B-033', 'Bodega Cerrada', NULL, NULL, 'BAJA')");
		exec("INSERT INTO TES_BODEGAS_INT VALUES ('B-032', 900)");
		exec("INSERT INTO TES_ALMACENES_INV VALUES (900)");
		BodegaVantiveDAO bodegas = new BodegaVantiveDAO(usuario, pais);
		// Looking up by code yields 900, the mapped number, not the catalog id 32. Looking up by
		// the text "900" leads back to the name.
		assertEquals(new BigDecimal(900), bodegas.getBodegaVantive(conn, "B-032").get(0).getTcmlbodegaid());
		assertEquals("Bodega San Miguel", bodegas.getBodegaVantiveById(conn, "900").get(0).getNombreBodega());
		// Names are expected to match regardless of case. The inactive warehouse is not found even
		// when its exact name is given.
		Optional<BodegaVantiveDTO> porNombre = bodegas.getBodegaVantiveByName(conn, "bodega SAN miguel");
		assertEquals(new BigDecimal(32), porNombre.get().getTcmlbodegaid());
		assertFalse(bodegas.getBodegaVantiveByName(conn, "No existe").isPresent());
		assertFalse(bodegas.getBodegaVantiveByName(conn, "Bodega Cerrada").isPresent());
	}

	@Test
	void securityUsersAreFoundAndTheirCreatorIsUpdated() throws Exception {
		exec("INSERT INTO SEC_USUARIO VALUES (41, 'jperez', 'admin')");
		assertEquals(new BigDecimal(41), new AVIUsuarioDAO().getIdUsuario(conn, "jperez"));
		assertNull(new AVIUsuarioDAO(usuario, pais).getIdUsuario(conn, "nadie"));
		// editusuario is expected to write the first argument into CREADO_POR of the user named by
		// the second. It returns true when that user exists and false for an unknown one.
		assertTrue(new UsuarioSeguridadDAO().editusuario(conn, "tester", "jperez"));
		assertEquals("tester", text("SELECT CREADO_POR FROM SEC_USUARIO WHERE SECUSUARIOID = 41"));
		assertFalse(new UsuarioSeguridadDAO().editusuario(conn, "tester", "nadie"));
	}
}
