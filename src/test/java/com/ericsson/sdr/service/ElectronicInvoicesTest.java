/*
 * Sends and cancels an electronic invoice through OLSServiceImpl, wrapped in
 * BillOLSServiceTracing, against a local OLS service started before and stopped after each test.
 * Each call passes the endpoint URL and the same user and password the local service was started
 * with. The cancellation test sends the bill first, so there is a document to cancel.
 */
package com.ericsson.sdr.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ericsson.sdr.dto.ols.BillOLSDetailRequest;
import com.ericsson.sdr.dto.ols.BillOLSRequest;
import com.ericsson.sdr.dto.ols.BillOLSResponse;
import com.ericsson.sdr.dto.ols.BillOLSServiceTracing;
import com.ericsson.sdr.dto.ols.CancelBillOLSRequest;
import com.ericsson.sdr.dto.ols.CancelBillOLSResponse;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.OlsService;

/**
 * Electronic invoices through OLSServiceImpl, wrapped in BillOLSServiceTracing as a caller
 * wraps it, against the OLS stand-in.
 */
class ElectronicInvoicesTest {

	/**
	 * Tests call through the tracing wrapper, so its delegation to the implementation is exercised
	 * too.
	 */
	private final OLSService service = new BillOLSServiceTracing(new OLSServiceImpl());
	private OlsService ols;

	@BeforeEach
	void start() throws Exception {
		// These credentials must match those passed to every service call below.
		ols = OlsService.start("sidra", "secreto");
	}

	@AfterEach
	void stop() {
		ols.stop();
	}

	/**
	 * The amounts agree: 2 units at 5 give 10 taxable, 13% IVA on that is 1.3, and the total is
	 * 11.3.
	 */
	private BillOLSRequest factura() {
		BillOLSRequest factura = new BillOLSRequest();
		factura.setTipoDoc("FAC");
		factura.setNumDoc(100);
		factura.setSerie("A");
		factura.setFechaDoc("05/03/2021");
		factura.setNombreCliente("Tienda A");
		factura.setVentaGravada(10);
		factura.setIva(1.3);
		factura.setVentaTotal(11.3);
		BillOLSDetailRequest detalle = new BillOLSDetailRequest();
		detalle.setDescripcion("SIM PREPAGO");
		detalle.setCantidad(2);
		detalle.setPrecioUnitario(5);
		detalle.setVentasGravadas(10);
		factura.setDetalle(Arrays.asList(detalle));
		return factura;
	}

	@Test
	void sendsABill() {
		BillOLSResponse respuesta = service.sendBillOLS(factura(), ols.url() + "/sendbill", "sidra", "secreto");
		assertNotNull(respuesta.getCodigoGeneracion());
		// The response echoes the document number as a BigDecimal, though the request set an int.
		assertEquals(new BigDecimal(100), respuesta.getNumDoc());
		assertEquals("FAC", respuesta.getTipoDoc());
		assertEquals("05/03/2021", respuesta.getFechaDoc());
	}

	@Test
	void cancelsABill() {
		service.sendBillOLS(factura(), ols.url() + "/sendbill", "sidra", "secreto");
		CancelBillOLSRequest anulacion = new CancelBillOLSRequest();
		anulacion.setTipoDoc("FAC");
		anulacion.setNumDoc(100);
		anulacion.setFechaDoc("05/03/2021");
		// The internal number is the series and number of the bill sent above.
		anulacion.setCorrelativoInterno("A-100");
		anulacion.setFechaAnulacion("06/03/2021");
		CancelBillOLSResponse respuesta = service.cancelBillOLS(anulacion, ols.url() + "/cancelbill", "sidra", "secreto");
		assertEquals(new BigDecimal(100), respuesta.getNumDoc());
		assertEquals("A-100", respuesta.getCorrelativoInterno());
		// The message text is expected verbatim.
		assertEquals("Documento anulado", respuesta.getMessage());
	}
}
