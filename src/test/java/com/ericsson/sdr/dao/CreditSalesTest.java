/*
 * Checks the credit-sales query and the batch sale-state update against rows that the setup method
 * inserts before each test. All seeded rows use country id 5, and the DAOs built for Panama are
 * expected to see them. Helper venta writes one sale and its payment row. Helper ventas runs the
 * credit-sales query with at most one filter. The inherited pais DAO is used where a test needs a
 * country that sees none of the rows.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.sdr.dto.VentaCreditoDTO;
import com.ericsson.sdr.security.Pais;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Credit sales and sale status, on Panama's sales.
 */
class CreditSalesTest extends DbTest {

	/**
	 * Country for most DAOs here. The assertions expect it to match the seeded country id 5.
	 */
	private final Pais panama = Pais.getPais("PA");

	@BeforeEach
	void ventasAlCredito() throws Exception {
		// A sale reaches its route and distributor through its seller. Seller 300's device names
		// route 20 as RESPONSABLE, and route 20 belongs to distributor 10. Seller 301 leads to
		// route 21 and distributor 11 in the same way.
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, NOMBRES) VALUES (10, 5, 'Distribuidora Centro')");
		exec("INSERT INTO TC_SC_DTS (TCSCDTSID, TCSCCATPAISID, NOMBRES) VALUES (11, 5, 'Distribuidora Oeste')");
		exec("INSERT INTO TC_SC_RUTA (TCSCRUTAID, TCSCCATPAISID, TCSCDTSID, NOMBRE) VALUES (20, 5, 10, 'Ruta 1')");
		exec("INSERT INTO TC_SC_RUTA (TCSCRUTAID, TCSCCATPAISID, TCSCDTSID, NOMBRE) VALUES (21, 5, 11, 'Ruta 2')");
		exec("INSERT INTO TC_SC_DISPOSITIVO (TCSCDISPOSITIVOID, TCSCCATPAISID, VENDEDOR_ASIGNADO, RESPONSABLE) VALUES (1, 5, 300, 20)");
		exec("INSERT INTO TC_SC_DISPOSITIVO (TCSCDISPOSITIVOID, TCSCCATPAISID, VENDEDOR_ASIGNADO, RESPONSABLE) VALUES (2, 5, 301, 21)");
		exec("INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID, TCSCCATPAISID, NOMBRE) VALUES (1, 5, 'Tienda A')");
		exec("INSERT INTO TC_SC_PUNTOVENTA (TCSCPUNTOVENTAID, TCSCCATPAISID, NOMBRE) VALUES (2, 5, 'Tienda B')");
		// Sales 1 and 2 are paid on credit and sale 3 in cash, so the credit list is expected to
		// hold only two sales.
		venta(1, 1, 300, "2021-03-05 16:30:00", "Credito", 50);
		venta(2, 2, 301, "2021-03-20 09:00:00", "Credito", 80);
		venta(3, 1, 300, "2021-03-06 10:00:00", "Efectivo", 10);
		// Sale 1 gets two payments, 20 + 10 = 30, which is the expected paid amount. Sale 2 has
		// none, and its paid amount is expected to be zero rather than null.
		exec("INSERT INTO TC_SC_VENTA_ABONO VALUES (1, '20210310', 20)");
		exec("INSERT INTO TC_SC_VENTA_ABONO VALUES (1, '20210315', 10)");
	}

	private void venta(int id, int pdv, int vendedor, String fecha, String formaPago, int monto) throws Exception {
		// Every sale is registered in journey 50 with series A and number 100 + id, so sale 1 gets
		// number 101. The date string must be in the yyyy-mm-dd hh:mm:ss form that
		// Timestamp.valueOf accepts.
		exec("INSERT INTO TC_SC_VENTA (TCSCVENTAID, TCSCCATPAISID, TCSCJORNADAVENID, VENDEDOR, TIPO, IDTIPO, FECHA_EMISION, SERIE, NUMERO, ESTADO) VALUES (?, 5, 50, ?, 'PDV', ?, ?, 'A', ?, 'REGISTRADA')",
				id, vendedor, pdv, java.sql.Timestamp.valueOf(fecha), 100 + id);
		exec("INSERT INTO TC_SC_DET_PAGO VALUES (?, ?, ?)", id, formaPago, monto);
	}

	private List<VentaCreditoDTO> ventas(String param, Object valor) throws Exception {
		// A null param leaves the map empty, which means no filter.
		Map<String, Object> params = new HashMap<>();
		if (param != null) {
			params.put(param, valor);
		}
		return new VentaCreditoDAO(usuario, panama).getVentasCredidoByParam(conn, params);
	}

	@Test
	void creditSalesCarryTheirPayments() throws Exception {
		// Sale 1 is expected first, then sale 2; cash sale 3 is left out.
		List<VentaCreditoDTO> ventas = ventas(null, null);
		assertEquals(2, ventas.size());
		VentaCreditoDTO primera = ventas.get(0);
		assertEquals("Tienda A", primera.getPdv());
		assertEquals("Ruta 1", primera.getRuta());
		assertEquals(0, new BigDecimal(50).compareTo(primera.getMonto()));
		assertEquals(0, new BigDecimal(30).compareTo(primera.getMontoPagado()));
		assertEquals(2, primera.getAbonos().size());
		assertEquals(0, BigDecimal.ZERO.compareTo(ventas.get(1).getMontoPagado()));
		assertEquals(0, ventas.get(1).getAbonos().size());
		// Every sale moves to country id 2, and the DAO built with pais is then still expected to
		// return sale 1's two payments.
		exec("UPDATE TC_SC_VENTA SET TCSCCATPAISID = 2");
		assertEquals(2, new VentaCreditoDAO(usuario, pais).getVentasCredidoByParam(conn, new HashMap<>()).get(0).getAbonos().size());
	}

	@Test
	void eachFilterNarrowsTheSales() throws Exception {
		// Distributor 10 leads through route 20 to seller 300, so only sale 1 is kept. Route 21
		// leads likewise to sale 2.
		assertEquals(new BigDecimal(1), ventas(VentaCreditoDAO.DTS_PARAM, 10).get(0).getTcscventaid());
		assertEquals(new BigDecimal(2), ventas(VentaCreditoDAO.RUTA_PARAM, 21).get(0).getTcscventaid());
		// Dates are dd/MM/yyyy. A start of 6 March drops sale 1, made on 5 March, and keeps sale
		// 2, made on 20 March.
		assertEquals(1, ventas(VentaCreditoDAO.FECHA_INICIO, "06/03/2021").size());
		// Sale 1 was made at 16:30 on the end date and is still expected back, so the end date
		// covers that whole day.
		List<VentaCreditoDTO> hastaEl5 = ventas(VentaCreditoDAO.FECHA_FIN, "05/03/2021");
		assertEquals(1, hastaEl5.size());
		assertEquals(new BigDecimal(1), hastaEl5.get(0).getTcscventaid());
		// Without the country move of the first test, the pais DAO is expected to find none of the
		// country 5 sales.
		assertEquals(0, new VentaCreditoDAO(usuario, pais).getVentasCredidoByParam(conn, new HashMap<>()).size());
	}

	@Test
	void saleStatesAreUpdatedInABatch() throws Exception {
		// Each row is {state, sale id, country id}. Only the first row matches: sale 2 is in
		// country 5, not 2, and sale 9 does not exist. That gives counts 1, 0, 0.
		int[] filas = new FacturacionDAO(usuario, panama).updateEstadoVenta(conn,
				new Object[][] { { "ANULADO", 1, 5 }, { "ANULADO", 2, 2 }, { "ANULADO", 9, 5 } });
		assertArrayEquals(new int[] { 1, 0, 0 }, filas);
		assertEquals("ANULADO", text("SELECT ESTADO FROM TC_SC_VENTA WHERE TCSCVENTAID = 1"));
		assertEquals("REGISTRADA", text("SELECT ESTADO FROM TC_SC_VENTA WHERE TCSCVENTAID = 2"));
	}
}
