/*
 * Records and tracks the OLS billing and notification status of a sale in TC_SC_VENTA_OLS, keyed
 * by sale id. addOLSNotification creates the row with OLS state PENDIENTE and both retry counters
 * at zero. Later calls update the billing state or clear the NGW fields, which makes the sale
 * count as pending again, or they read counts and the bill link. Every method runs on the caller's
 * connection through one SQL helper built in the constructor.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.utils.SQL;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class OlsDAO {
	
	SQL sql = null;
	


	/**
	 * Takes 13 bound values: sale id, phone, billing state, nine amounts and the NGW state. The
	 * id, date, OLS state and both counters are fixed in the SQL.
	 */
	private static final String SQL_INSERT_OLS = "INSERT INTO TC_SC_VENTA_OLS("
			+ "ID, "
			+ "  TCSCVENTAID, "
			+ "  TELEFONO,  "
			+ "  FECHA_TRANSACCION, "
			+ "  ESTADO_FACT, "
			+ "  ESTADO_OLS, "
			+ " REINTENTO_OLS, "
			+ " VENTA_GRABADA, "
			+ " VENTA_EXENTA, "
			+ " VENTA_NO_SUJETA, "
			+ " IVA, "
			+ " VENTA_TOTAL, "
			+ " IVA_PERCIBIDO, "
			+ " IVA_RETENIDO, "
			+ " CESC, "
			+ " DESCUENTOS, "
			+ " ESTADO_NGW, "
			+ " REINTENTO_NGW) "//18
			+ " VALUES("
			+ "TC_SC_VENTA_OLS_SQ.nextval,"
			+ "?,"//id venta
			+ "?," //telefono
			+ "sysdate," //fecha
			+ "?,"//estado factura
			+ "'PENDIENTE', "// estado ols
			+ "0,"
			+ "?," //ventagrabada
			+ "?,"//venta exenta
			+ "?," //venta no suject 
			+ "?," //iva 
			+ "?," // venta total
			+ "?," // iva percibido
			+ "?," // iva retenido
			+ "?," // cesc
			+ "?," // desccuentos
			+ "?," // estado ngw
			+ "0)"; // contador ngw
	/**
	 * Besides setting the billing state, this clears ESTADO_NGW, so the sale is counted again by
	 * SQL_GET_PENDIENTE_ENVIO.
	 */
	private static final String SQL_UPDATE_OLS = "UPDATE TC_SC_VENTA_OLS SET ESTADO_FACT = ?, ESTADO_NGW = NULL WHERE TCSCVENTAID = ?";
	private static final String SQL_UPDATE_OLS_SMS = "UPDATE TC_SC_VENTA_OLS SET ESTADO_NGW = NULL, TRANSACCION_NGW = NULL WHERE TCSCVENTAID = ?"; 
	/**
	 * A count of zero means no OLS row has been added for the sale.
	 */
	private static final String SQL_GET_VENTA_SINCRONIZADA = "SELECT COUNT(1) FROM TC_SC_VENTA_OLS WHERE TCSCVENTAID = ?";
	/**
	 * Counts the sale only while ESTADO_NGW is null, as it is after either update clears it.
	 */
	private static final String SQL_GET_PENDIENTE_ENVIO = "SELECT COUNT(1) FROM TC_SC_VENTA_OLS WHERE TCSCVENTAID = ? AND ESTADO_NGW IS NULL";
	private static final String SQL_GET_LINK = "SELECT LINK_FACTURA_OLS FROM TC_SC_VENTA_OLS WHERE TCSCVENTAID = ?";
	
	public OlsDAO() {
		this.sql = new SQL(true);		
	}

	/**
	 * estadoFactura is the last parameter but is bound third, right after the phone number.
	 * Returns the number of rows inserted.
	 */
	public int  addOLSNotification(Connection con,BigDecimal tcscventaid, String telefono, double ventaGrabada, double ventaExenta,
			double ventaNoSujeta, double iva, double ventaTotal, double ivaPercibido, double ivaRetenido, double cesc,
			double descuento, String estadoNGW, String estadoFactura) throws SQLException {

		return this.sql.dml(con,SQL_INSERT_OLS,
				tcscventaid,
				telefono,
				estadoFactura,
				ventaGrabada,
				ventaExenta,
				ventaNoSujeta,
				iva,
				ventaTotal,
				ivaPercibido,
				ivaRetenido,
				cesc,
				descuento,
				estadoNGW);
		
	}
	
	public void updateStatusBill(Connection con, BigDecimal tcscventaid,String estado) throws SQLException {
		this.sql.dml(con, SQL_UPDATE_OLS,estado, tcscventaid);
	}
	
	/**
	 * Clears both the NGW state and the NGW transaction, leaving the billing state as it was.
	 */
	public void updateStatusNGW(Connection con, BigDecimal tcscventaid) throws SQLException {
		this.sql.dml(con, SQL_UPDATE_OLS_SMS, tcscventaid);
	}
	
	public BigDecimal getVentaSincronizada(Connection conn, BigDecimal tcscventaid) throws SQLException {
		return sql.queryScalar(conn, SQL_GET_VENTA_SINCRONIZADA, tcscventaid);
	}
	
	public BigDecimal getVentaPendienteEnvio(Connection conn, BigDecimal tcscventaid) throws SQLException {
		return sql.queryScalar(conn, SQL_GET_PENDIENTE_ENVIO, tcscventaid);
	}
	
	public String getBillLinkOLS(Connection conn, BigDecimal tcscventaid) throws SQLException {
		return sql.queryScalar(conn, SQL_GET_LINK, tcscventaid);
	}
}
