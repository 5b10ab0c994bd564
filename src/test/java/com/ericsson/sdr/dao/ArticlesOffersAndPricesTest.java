/*
 * JUnit 5 tests for ArticuloDAO and OfertaDAO that run on the connection, user and country
 * inherited from DbTest. Each test seeds rows with exec, calls DAO methods and checks the results.
 * Where a DAO result alone would not show a write, the test reads the table back with scalar. The
 * fixtures put country id 2 in TC_SC_CONFIGURACION and TC_SC_PRECIO_ARTICULO. A DAO built with
 * Pais.getPais("GT") serves as the other country, which must neither see nor change those rows.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.ArticuloDTO;
import com.ericsson.sdr.dto.ArticuloHistoricoDTO;
import com.ericsson.sdr.dto.ConfigurationDTO;
import com.ericsson.sdr.dto.DescuentoDTO;
import com.ericsson.sdr.dto.OfertaDTO;
import com.ericsson.sdr.dto.PrecioArticuloDTO;
import com.ericsson.sdr.dto.PrecioVantiveDTO;
import com.ericsson.sdr.security.Pais;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Articles, offers and prices.
 */
class ArticlesOffersAndPricesTest extends DbTest {

	/**
	 * Product offering id shared by the fixture rows and the DAO calls. It matches the 500
	 * inserted into R_TF_PIM_PRD_OFF and into ID_PRODUCT_OFFERING.
	 */
	private static final BigDecimal OFERTA = new BigDecimal(500);

	/**
	 * Builds an article with the given code, a fixed description, group SIMCARD and state ALTA.
	 * getTipoGrupoArticulo is later expected to return that group.
	 */
	private ArticuloDTO articulo(long codigo) {
		ArticuloDTO art = new ArticuloDTO();
		art.setArticulo(codigo);
		art.setDescripcion("SIM PREPAGO");
		art.setGrupoSidra("SIMCARD");
		art.setEstado("ALTA");
		return art;
	}

	/** An offering of the RDB catalogue sold through SIDRA in market 77, priced at 10. */
	private void catalogo() throws Exception {
		// Each row refers to ids inserted by the rows around it: offering 500 links to channel
		// 600, price component 501, price node 502 and market 77.
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (2, 'SINC_SIDRA', 'MARKET_OBJECT_ID', '77', 'ALTA')");
		exec("INSERT INTO R_TF_PIM_PRD_OFF VALUES (500, 'Plan 10')");
		exec("INSERT INTO R_TF_PIM_DISTRIBUTION_CHANNEL VALUES (600, 'SIDRA')");
		exec("INSERT INTO R_TF_PIM_PRD_OFF_DSTCHNA_MLTPL VALUES (500, 600)");
		exec("INSERT INTO R_TF_PIM_OFR_PRC_CMPT VALUES (501, 500)");
		exec("INSERT INTO R_TF_PIM_ELSE_PRICE_NODE VALUES (502, 501)");
		exec("INSERT INTO R_TF_PIM_PRICE_VALUE VALUES (502, '10', '9', '11')");
		exec("INSERT INTO R_TF_PIM_MARKET VALUES (77)");
		exec("INSERT INTO R_TF_PIM_PRD_OFF_MRKT_AV_MLTPL VALUES (500, 77)");
	}

	@Test
	void addsArticlesAndStoresTheCatalogueOffers() throws Exception {
		ArticuloDAO articulos = new ArticuloDAO(usuario, pais);
		assertTrue(articulos.addArticulo(conn, articulo(1001)));
		assertTrue(articulos.findArticulo(conn, 1001L));
		// The same article code looked up through a GT DAO is not found, so findArticulo is
		// limited to the DAO's country.
		assertFalse(new ArticuloDAO(usuario, Pais.getPais("GT")).findArticulo(conn, 1001L));
		exec("INSERT INTO TC_SC_PRECIO_ARTICULO (TCSCPRECIOARTICULOID, TCSCCATPAISID, ARTICULO, PRECIO, DES_MONEDA) VALUES (1, 2, 1001, 3.5, 'US DOLAR')");
		List<ArticuloDTO> detalle = articulos.getArticulosDetalle(conn);
		assertEquals(1, detalle.size());
		assertEquals(0, new BigDecimal("3.5").compareTo(detalle.get(0).getPrecio()));
		// The inherited user's name is expected in CREADO_POR, which shows that addArticulo
		// records who created the row.
		assertEquals("tester", detalle.get(0).getCreadoPor());
		assertEquals(Arrays.asList("SIMCARD"), articulos.getTipoGrupoArticulo(conn));

		catalogo();
		OfertaDAO ofertas = new OfertaDAO(usuario, pais);
		List<OfertaDTO> rdb = ofertas.getOfertas(conn, ofertas.getMarketObjectId(conn));
		assertEquals(1, rdb.size());
		OfertaDTO oferta = rdb.get(0);
		assertEquals("Plan 10", oferta.getNombre());
		// The offering's price with taxes is expected to be 11.8, which is 1.18 times the first
		// stored price value of 10.
		assertEquals(0, new BigDecimal("11.8").compareTo(oferta.getPrecioConImpuestos()));
		assertTrue(ofertas.addOfertaSidraFs(conn, oferta));
		assertEquals(1, ofertas.getCountOfertas(conn, OFERTA));
	}

	@Test
	void priceHistoryKeepsBothDateBounds() throws Exception {
		// Article 1001 has rows on 1, 10 and 11 March, and article 1002 has one. The query from
		// 01/03/21 to 10/03/21 must return the first two, so both bounds are inclusive and other
		// articles are excluded.
		exec("INSERT INTO TC_SC_PRECIO_ARTICULO_HIST VALUES (1, 1001, DATE '2021-03-01', 3, 'a')");
		exec("INSERT INTO TC_SC_PRECIO_ARTICULO_HIST VALUES (2, 1001, DATE '2021-03-10', 4, 'a')");
		exec("INSERT INTO TC_SC_PRECIO_ARTICULO_HIST VALUES (3, 1001, DATE '2021-03-11', 5, 'a')");
		exec("INSERT INTO TC_SC_PRECIO_ARTICULO_HIST VALUES (4, 1002, DATE '2021-03-05', 6, 'a')");
		List<ArticuloHistoricoDTO> historial = new ArticuloDAO(usuario, pais).getHistorialArticulo(conn, articulo(1001),
				"01/03/21", "10/03/21");
		assertEquals(2, historial.size());
	}

	@Test
	void offersDiscountsAndPricesAreAddedEditedCountedAndDeleted() throws Exception {
		OfertaDAO ofertas = new OfertaDAO(usuario, pais);
		OfertaDTO oferta = new OfertaDTO();
		oferta.setIdProductOffering(OFERTA);
		oferta.setNombre("Plan 10");
		oferta.setPrecio(BigDecimal.TEN);
		assertTrue(ofertas.addOfertaSidraFs(conn, oferta));
		oferta.setPrecio(new BigDecimal(12));
		assertTrue(ofertas.editOfertaSidraFS(conn, oferta));
		// Editing through a GT DAO returns false, so edits touch only the DAO's own country.
		assertFalse(new OfertaDAO(usuario, Pais.getPais("GT")).editOfertaSidraFS(conn, oferta));
		// No offering with id 1 was stored, so its count is 0.
		assertEquals(0, ofertas.getCountOfertas(conn, BigDecimal.ONE));

		exec("INSERT INTO TC_SC_PRECIO_ARTICULO (TCSCPRECIOARTICULOID, TCSCCATPAISID, ARTICULO, PRECIO, ID_PRODUCT_OFFERING) VALUES (9, 2, 1001, 10, 500)");
		List<PrecioArticuloDTO> precios = ofertas.getArticulos(conn, OFERTA);
		assertEquals(1, ofertas.getCountPrecioArticulos(conn, OFERTA));
		// The offering now costs 12. Editing the linked article price copies that 12 onto the row
		// that held 10, as the next check reads back.
		assertTrue(ofertas.editPrecioArticuloSidraFS(conn, precios.get(0), oferta));
		assertEquals(0, new BigDecimal(12).compareTo(ofertas.getArticulos(conn, OFERTA).get(0).getPrecio()));

		exec("INSERT INTO R_TF_PIM_DISCOUNT_OF_MLTPL VALUES (700, 500)");
		exec("INSERT INTO R_TF_PIM_DISCOUNT VALUES (700, 'Descuento 5')");
		exec("INSERT INTO R_TF_PIM_ALT_PRC_COMP VALUES (701, 700)");
		exec("INSERT INTO R_TF_PIM_ES_ALT_PRC_NOD VALUES (702, 701)");
		exec("INSERT INTO R_TF_PIM_ALT_PRC_VAL VALUES (702, '5', NULL, '0')");
		exec("INSERT INTO R_TF_PIM_PRD_OFF VALUES (500, 'Plan 10')");
		List<DescuentoDTO> descuentos = ofertas.getDescuentos(conn, OFERTA);
		// For the alternate price values 5, null and 0, the test expects this discount type.
		assertEquals("ES_%", descuentos.get(0).getTipodescuento());
		assertTrue(ofertas.addDescuentoSidraFs(conn, descuentos.get(0)));
		assertTrue(ofertas.deleteDescuentoSidraFs(conn, OFERTA));
		// The second delete finds nothing left for the offering and returns false.
		assertFalse(ofertas.deleteDescuentoSidraFs(conn, OFERTA));
	}

	@Test
	void newBonusesArePricedOnceAndANonNumericNameIsRefused() throws Exception {
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (2, 'PRECIO_SIN_IVA_BONO', '3001', '2.5', 'ALTA')");
		// Only the ALTA bonus 3001 is listed, because 3002 is BAJA. Once 3001 is priced the list
		// is empty, so bonuses that already have a price are left out.
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (2, 'PRECIO_SIN_IVA_BONO', '3002', '4', 'BAJA')");
		OfertaDAO ofertas = new OfertaDAO(usuario, pais);
		List<ConfigurationDTO> bonos = ofertas.getPrecioBonosNuevos(conn);
		assertEquals(1, bonos.size());
		assertTrue(ofertas.addBonoNuevo(conn, bonos.get(0)));
		assertTrue(ofertas.getPrecioBonosNuevos(conn).isEmpty());

		ConfigurationDTO malo = new ConfigurationDTO();
		malo.setNombre("BONO");
		malo.setValor("1");
		// A non-numeric name makes addBonoNuevo throw NumberFormatException. The price table still
		// holds only the one row priced above.
		assertThrows(NumberFormatException.class, () -> ofertas.addBonoNuevo(conn, malo));
		assertEquals(1, scalar("SELECT COUNT(*) FROM TC_SC_PRECIO_ARTICULO").intValue());
	}

	@Test
	void vantivePricesAreTheNewestActiveOnePerType() throws Exception {
		exec("INSERT INTO TC_ML_ARTICULO VALUES (1, '1001', 'SIM PREPAGO', NULL, 1)");
		exec("INSERT INTO TES_ARTICULOS_INT VALUES ('1001', 40)");
		exec("INSERT INTO TES_ARTICULOS_INV VALUES (40)");
		exec("INSERT INTO TC_TIPOS_PRECIO VALUES (1, 'VENTA')");
		exec("INSERT INTO TC_TIPOS_PRECIO VALUES (2, 'MAYOREO')");
		// VENTA has prices 3 (from 30 days ago) and 4 (from yesterday). MAYOREO has 5 (from 30
		// days ago) and 6 (from tomorrow). The test expects a single result: VENTA at 4, from row
		// 11.
		exec("INSERT INTO TC_PRECIOS_ARTICULOS VALUES (10, 40, 1, 3, 'ALTA', SYSDATE - 30, SYSDATE + 30)");
		exec("INSERT INTO TC_PRECIOS_ARTICULOS VALUES (11, 40, 1, 4, 'ALTA', SYSDATE - 1, SYSDATE + 30)");
		exec("INSERT INTO TC_PRECIOS_ARTICULOS VALUES (12, 40, 2, 5, 'ALTA', SYSDATE - 30, SYSDATE + 30)");
		exec("INSERT INTO TC_PRECIOS_ARTICULOS VALUES (13, 40, 2, 6, 'ALTA', SYSDATE + 1, SYSDATE + 30)");
		OfertaDAO ofertas = new OfertaDAO(usuario, pais);
		List<PrecioVantiveDTO> precios = ofertas.getPreciosVantive(conn, new BigDecimal(1001));
		assertEquals(1, precios.size());
		PrecioVantiveDTO precio = precios.get(0);
		assertEquals("VENTA", precio.getTipoPrecio());
		assertEquals(0, new BigDecimal(4).compareTo(precio.getPrecio()));

		new ArticuloDAO(usuario, pais).addArticulo(conn, articulo(1001));
		ArticuloDTO art = ofertas.getArticulosVan(conn).get(0);
		assertTrue(ofertas.addNuevoPrecio(conn, precio, art));
		assertEquals(1, ofertas.getCountPrecioArticulosVan(conn, 1001L, "VENTA"));
		precio.setPrecio(new BigDecimal(7));
		assertTrue(ofertas.updateNuevoPrecio(conn, precio, art));
		// Article 1002 was never added, so updating its price returns false.
		assertFalse(ofertas.updateNuevoPrecio(conn, precio, articulo(1002)));
		assertTrue(ofertas.updateIDInv(conn, precio, art));
		assertEquals(0, new BigDecimal(7).compareTo(scalar("SELECT PRECIO FROM TC_SC_PRECIO_ARTICULO WHERE ARTICULO = 1001")));
		// updateIDInv is expected to store the chosen TC_PRECIOS_ARTICULOS row id, 11, in
		// TC_SC_ARTICULO_INV.
		assertEquals(0, new BigDecimal(11).compareTo(scalar("SELECT TCPRECIOSARTICULOSID FROM TC_SC_ARTICULO_INV WHERE ARTICULO = 1001")));

		// getValidarRecarga is expected to return the VALIDAR_RECARGA row seeded here.
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (2, 'VALIDAR_RECARGA', 'Tipo', 'SCL', 'ALTA')");
		assertEquals("SCL", ofertas.getValidarRecarga(conn).getValor());
	}
}
