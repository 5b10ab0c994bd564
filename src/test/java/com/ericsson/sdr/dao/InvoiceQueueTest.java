/*
 * Checks the queue of sales sent for electronic invoicing and then to NGW. Each test starts with
 * sale 1 queued through OlsDAO.addOLSNotification, after the setup inserts its device and point of
 * sale. The tests then drive the sale's state through success, repeated errors and cancellation.
 * After each step, pendientes re-reads the sales still due to be sent.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.VentaOlsDTO;
import com.ericsson.sdr.dto.VentaOlsDetDTO;
import com.ericsson.sdr.dto.VentaOlsSubDetalleDTO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The electronic-invoice (OLS) queue.
 */
class InvoiceQueueTest extends DbTest {

	/**
	 * Id of the only sale queued.
	 */
	private static final BigDecimal VENTA = BigDecimal.ONE;

	@BeforeEach
	void ventaEnCola() throws Exception {
		// Device D-1 carries resolution RES-1, which the range lookup later uses together with
		// device D-1 and series A.
		exec("INSERT INTO TC_SC_DISPOSITIVO VALUES (7, 2, 'D-1', 300, 20, 'RES-1', DATE '2021-01-15')");
		exec("INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID, TCSCCATPAISID, NOMBRE, NIT, ESTADO) VALUES (1, 2, 'Tienda A', '0614-1', 'ACTIVO')");
		exec("INSERT INTO TC_SC_VENTA (TCSCVENTAID, TCSCCATPAISID, TIPO, IDTIPO, FECHA_EMISION, SERIE, NUMERO, TIPO_DOCUMENTO, COD_DISPOSITIVO, DESCUENTOS, ESTADO) VALUES (1, 2, 'PDV', 1, DATE '2021-03-05', 'A', 100, 'FCF', 'D-1', 0, 'REGISTRADA')");
		// The total, 10 + 1.3 = 11.3, is read back as the sale total.
		assertEquals(1, new OlsDAO().addOLSNotification(conn, VENTA, "77001122", 10, 0, 0, 1.3, 11.3, 0, 0, 0, 0, null, "REGISTRADA"));
	}

	private List<VentaOlsDTO> pendientes() throws Exception {
		// The argument acts as a retry ceiling. After three errors the sale drops out under "3"
		// but still appears under "4".
		return new VentaOlsDAO(usuario, pais).getVentasEnviarOLS(conn, "3");
	}

	@Test
	void aQueuedSaleIsSentAndItsLinkAndNotificationAreRecorded() throws Exception {
		OlsDAO ols = new OlsDAO();
		assertEquals(BigDecimal.ONE, ols.getVentaSincronizada(conn, VENTA));
		VentaOlsDTO venta = pendientes().get(0);
		assertEquals("Tienda A", venta.getPdv());
		// The date is read back as dd/MM/yyyy text, and a new entry starts as PENDIENTE.
		assertEquals("05/03/2021", venta.getFechaEmision());
		assertEquals("PENDIENTE", venta.getEstadoOls());
		assertEquals(0, new BigDecimal("11.3").compareTo(venta.getVentaTotal()));

		VentaOlsDAO ventas = new VentaOlsDAO(usuario, pais);
		// Success stores the invoice link and transaction id. The sale stays in the queue and is
		// still pending for NGW, so the pending-send check gives 1.
		assertTrue(ventas.setOkOLS(conn, "https://ols/factura/1", "TX-1", venta.getId()));
		assertEquals("https://ols/factura/1", ols.getBillLinkOLS(conn, VENTA));
		venta = pendientes().get(0);
		assertEquals("REGISTRADA_OK", venta.getEstadoOls());
		assertEquals("TX-1", venta.getTransaccionOlsId());
		assertEquals(BigDecimal.ONE, ols.getVentaPendienteEnvio(conn, VENTA));

		// After the NGW send is recorded, nothing is pending and the sale leaves the queue.
		ventas.actualizarEnvioNGW(conn, "ENVIADO", "NGW-9", "OK", venta.getId());
		assertEquals(BigDecimal.ZERO, ols.getVentaPendienteEnvio(conn, VENTA));
		assertTrue(pendientes().isEmpty());
	}

	@Test
	void aSaleIsRetriedUntilItsRetriesRunOut() throws Exception {
		VentaOlsDAO ventas = new VentaOlsDAO(usuario, pais);
		Long id = pendientes().get(0).getId();
		for (int i = 1; i <= 3; i++) {
			// Each error is expected to count one more retry. An unknown id returns false.
			assertTrue(ventas.setErrorOLS(conn, "Error " + i, id));
		}
		assertTrue(pendientes().isEmpty());
		assertEquals(1, ventas.getVentasEnviarOLS(conn, "4").size());
		assertEquals("Error 3", ventas.getVentasEnviarOLS(conn, "4").get(0).getMensajeOls());
		assertFalse(ventas.setErrorOLS(conn, "Error", 99L));
	}

	@Test
	void cancellationStatesAreRecorded() throws Exception {
		VentaOlsDAO ventas = new VentaOlsDAO(usuario, pais);
		OlsDAO ols = new OlsDAO();
		Long id = pendientes().get(0).getId();
		ventas.setOkOLS(conn, "link", "TX-1", id);
		ventas.actualizarEnvioNGW(conn, "ENVIADO", "NGW-9", "OK", id);
		// Marking the invoice as cancelled after it was sent puts the sale back in the queue.
		ols.updateStatusBill(conn, VENTA, "ANULADA");
		assertEquals("ANULADA", pendientes().get(0).getEstadoFact());

		// A cancellation error sets the state to ERROR and resets the retries to 0.
		assertTrue(ventas.setDescErrorAnuladaOLS(conn, "No se pudo anular", id));
		assertEquals("ERROR", pendientes().get(0).getEstadoOls());
		assertEquals(0, BigDecimal.ZERO.compareTo(pendientes().get(0).getReintentoOls()));
		// A cancellation success sets ANULADA_OK with a fixed message followed by a date.
		assertTrue(ventas.setOkAnuladaOLS(conn, id));
		VentaOlsDTO anulada = pendientes().get(0);
		assertEquals("ANULADA_OK", anulada.getEstadoOls());
		assertTrue(anulada.getMensajeOls().startsWith("FACTURA ANULADA CON FECHA "));

		ventas.actualizarEnvioNGW(conn, "ENVIADO", "NGW-10", "OK", id);
		assertTrue(pendientes().isEmpty());
		// Clearing the NGW state brings the sent sale back into the queue. Setting PENDIENTE again
		// clears the earlier message.
		ols.updateStatusNGW(conn, VENTA);
		assertNull(pendientes().get(0).getEstadoNgw());
		assertTrue(ventas.setEstadoOLS(conn, id, "PENDIENTE"));
		assertNull(pendientes().get(0).getMensajeOls());
	}

	@Test
	void readsTheSaleDetailsPaymentsAndResolutionRange() throws Exception {
		exec("INSERT INTO TC_SC_ARTICULO_INV (TCSCARTICULOINVID, TCSCCATPAISID, ARTICULO, DESCRIPCION, TIPO_GRUPO_SIDRA) VALUES (1, 2, 1001, 'SIM PREPAGO', 'SIMCARD')");
		exec("INSERT INTO TC_SC_ARTICULO_INV (TCSCARTICULOINVID, TCSCCATPAISID, ARTICULO, DESCRIPCION, TIPO_GRUPO_SIDRA) VALUES (2, 2, 2001, 'RECARGA', 'RECARGA')");
		int det = 1;
		for (String serie : new String[] { "8950", "8951", "8952", "8960" }) {
			// Four SIM rows with serials 8950, 8951, 8952 and 8960 carry only PRECIO_FINAL 2.5,
			// which is expected back as the unit price.
			exec("INSERT INTO TC_SC_VENTA_DET (TCSCVENTADETID, TCSCVENTAID, ARTICULO, SERIE, CANTIDAD, PRECIO_FINAL, DESCUENTO_SIDRA, TIPO_GRUPO_SIDRA) VALUES (?, 1, 1001, ?, 1, 2.5, 0, 'SIMCARD')",
					det++, serie);
		}
		exec("INSERT INTO TC_SC_VENTA_DET (TCSCVENTADETID, TCSCVENTAID, ARTICULO, NUM_TELEFONO, CANTIDAD, PRECIO_UNITARIO, PRECIO_FINAL, DESCUENTO_SIDRA, TIPO_GRUPO_SIDRA) VALUES (9, 1, 2001, '77001122', 1, 5, 5, 0, 'RECARGA')");
		exec("INSERT INTO TC_SC_DET_PAGO VALUES (1, 'Efectivo', 10)");
		exec("INSERT INTO TC_SC_DET_PAGO VALUES (1, 'Efectivo', 5)");
		exec("INSERT INTO TCAM_SVINVOICENUMRANGE VALUES ('RES-1', 'D-1', 'A', 1, 500)");

		VentaOlsDAO ventas = new VentaOlsDAO(usuario, pais);
		List<VentaOlsDetDTO> seriados = ventas.getDetalles(conn, 1, true);
		assertEquals(4, seriados.size());
		assertEquals(2.5, seriados.get(0).getPrecioUnitario());
		VentaOlsDetDTO recarga = ventas.getDetalles(conn, 1, false).get(0);
		assertEquals("77001122", recarga.getTelefono());
		// Consecutive serials are grouped: 8950 to 8952 form one range of 3, and 8960 forms a
		// second range.
		List<VentaOlsSubDetalleDTO> rangos = ventas.getSubdetallesSeriado(conn, 1, "1001");
		assertEquals(2, rangos.size());
		assertEquals(Arrays.asList(new BigDecimal(8950), new BigDecimal(8952), new BigDecimal(3)),
				Arrays.asList(rangos.get(0).getInicio(), rangos.get(0).getFin(), rangos.get(0).getCantidad()));
		// Two cash payments give the payment form only once.
		assertEquals(Arrays.asList("Efectivo"), ventas.getFormasPago(conn, 1));
		// The range is found by resolution, device and series, and ends at 500.
		VentaOlsDTO rango = ventas.getRangoResolucion(conn, "RES-1", "D-1", "A");
		assertEquals(new BigDecimal(500), rango.getNumFin());
	}
}
