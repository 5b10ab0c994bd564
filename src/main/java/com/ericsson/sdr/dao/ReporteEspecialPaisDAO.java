package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.BodegaVirtualDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReporteEspecialPaisDAO extends AbstractDAO {

	public ReporteEspecialPaisDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	private static final Logger log = LoggerFactory.getLogger(ReporteEspecialPaisDAO.class);

	/**
	 * A sale is counted once per payment type through correlated sums; NVL turns a missing payment
	 * type into 0. The inner joins drop any day without a seller, distributor or warehouse match
	 * in the same country.
	 */
	private static final String SQL_GET_REPORTE_ESPECIAL_PAIS = String.join(" ",
			"SELECT J.TCSCJORNADAVENID JORNADA,",
			"  VD.NOMBRE || ' ' || VD.APELLIDO VENDEDOR,",
			"  V.MONTO_FACTURA TOTAL_VENDIDO,", "  NVL( ( SELECT sum(P.MONTO) FROM TC_SC_DET_PAGO P",
			"    WHERE P.TCSCVENTAID = V.TCSCVENTAID AND P.FORMAPAGO = 'Efectivo'",
			"  ),0) Efectivo,", "  NVL(( SELECT sum(P.MONTO) FROM TC_SC_DET_PAGO P",
			"    WHERE P.TCSCVENTAID = V.TCSCVENTAID AND P.FORMAPAGO = 'Tarjeta'",
			"  ),0) Tarjeta,", "  NVL(( SELECT sum(P.MONTO) FROM TC_SC_DET_PAGO P",
			"    WHERE P.TCSCVENTAID = V.TCSCVENTAID AND P.FORMAPAGO = 'Cheque'",
			"  ),0) Cheque,", "  TO_CHAR(J.FECHA,'dd/MM/yyyy') FECHA,", "  TO_CHAR(J.FECHA,'HH24:MI:ss') HORA,",
			"  J.DESCRIPCION_TIPO RUTAPANEL,", "  D.NOMBRES DISTRIBUIDOR, BV.NOMBRE BODEGA ,J.COD_DISPOSITIVO,",
			"  NVL(J.ESTADO,' ') ESTADO, NVL(J.ESTADO_LIQUIDACION,' ') ESTADO_LIQUIDACION, NVL( J.ESTADO_PAGO,' ') ESTADO_PAGO,",
			"  J.CREADO_EL, J.CREADO_POR", "  FROM TC_SC_JORNADA_VEND J",
			"  JOIN TC_SC_VEND_DTS VD ON (VD.VENDEDOR = J.VENDEDOR AND VD.TCSCCATPAISID = J.TCSCCATPAISID)",
			"  JOIN TC_SC_VENTA V ON V.TCSCJORNADAVENID = J.TCSCJORNADAVENID",
			"  JOIN TC_SC_DTS D ON (D.TCSCDTSID = J.TCSCDTSID AND D.TCSCCATPAISID = J.TCSCCATPAISID)",
			"  JOIN TC_SC_BODEGAVIRTUAL BV ON (BV.TCSCBODEGAVIRTUALID = J.TCSCBODEGAVIRTUAL AND BV.TCSCCATPAISID = J.TCSCCATPAISID)",
			"  WHERE TRUNC(J.FECHA) BETWEEN ? AND ?", "  AND J.TCSCCATPAISID = ?");
	/**
	 * These filters go after the country condition and bind at position 4.
	 */
	private static final String SQL_FILTRO_DTS = "AND D.TCSCDTSID = ?";
	private static final String SQL_FILTRO_BODEGA = "AND  BV.TCSCBODEGAVIRTUALID = ?";
	

	private static final String SQL_GET_BODEGA_VENDEDORES = String.join(" ", "SELECT ",
			"b.tcscbodegavirtualid bodegaVirtualId,     \t\t\t b.tcsccatpaisid paisId, b.idbodega_origen bodegaOrigenId,     ",
			"\t\t\t b.idbodega_padre bodegaPadreId, b.nombre, b.nivel,b.estado,b.longitud,     ",
			"\t\t\t latitud, b.cliente_generico clienteGenerico,b.cuenta_generica cuentaGenerica,     ",
			"\t\t\t b.id_customer_generico customerGenericoId,     ",
			"\t\t\t b.id_customer_account_generico customerAccountGenericoId,  b.direccion",
			"FROM TC_SC_VEND_DTS vd",
			"JOIN TC_SC_BODEGA_VENDEDOR bv ON vd.VENDEDOR = bv.VENDEDOR",
			"JOIN TC_SC_BODEGAVIRTUAL b ON b.TCSCBODEGAVIRTUALID = bv.TCSCBODEGAVIRTUALID ",
			"WHERE vd.TCSCDTSID = ?", "AND b.TCSCCATPAISID = ?");

	/**
	 * Genera el reporte especial para el pais.
	 * @param conn Coneccion a BD 
	 * @param fechaInicio Fecha inicial dada por el usuario
	 * @param fechaFinal Fecha final dada por el usuario
	 * @param tcscdtsid DTS id dado por el usuario
	 * @param bodegaId Bodega Virtual id dado por el usuario
	 * @return listado de filas, cada una con los valores seleccionados del reporte.
	 * @throws SQLException Cuando ocurre una excepcion de SQL
	 */
	public List<List<String>> getReporteEspecialPais(Connection conn, Date fechaInicio, Date fechaFinal, BigDecimal tcscdtsid, BigDecimal bodegaId )
			throws SQLException {
		List<List<String>> result = new ArrayList<>();
		String query = SQL_GET_REPORTE_ESPECIAL_PAIS;
		String filtro = "";
		BigDecimal valor = null;
		if (tcscdtsid != null) {
			filtro = SQL_FILTRO_DTS;
			valor = tcscdtsid;
		}
		if (bodegaId != null) {
			filtro = SQL_FILTRO_BODEGA;
			valor = bodegaId;
		}
		// With no filter, filtro is empty and the join only adds a trailing space.
		query = String.join(" ", query, filtro);
		log.info("Consulta {}", query);
		PreparedStatement pst = conn.prepareStatement(query);
		try {
			// setDate passes only the date part; TRUNC(J.FECHA) keeps every hour of the final
			// date in the range.
			pst.setDate(1, new java.sql.Date(fechaInicio.getTime()));
			pst.setDate(2, new java.sql.Date(fechaFinal.getTime()));
			pst.setBigDecimal(3, pais.getPaisId());
			if (valor != null) {
				pst.setBigDecimal(4, valor);
			}

			// Two fixed decimals, e.g. 1234.5 becomes "1234.50". Amounts pass through double
			// before formatting.
			DecimalFormat formato = new DecimalFormat("##0.00");
			ResultSet rs = pst.executeQuery();
			try {
				while (rs.next()) {
					List<String> row = new ArrayList<>();
					// longValueExact throws if the id has a fractional part or overflows long.
					row.add(rs.getBigDecimal("JORNADA").longValueExact() + "");
					row.add(rs.getString("VENDEDOR"));
					// A null invoice amount here would raise NullPointerException; the payment
					// columns cannot be null because of NVL.
					row.add(formato.format(rs.getBigDecimal("TOTAL_VENDIDO").doubleValue()));
					row.add(formato.format(rs.getBigDecimal("EFECTIVO").doubleValue()));
					row.add(formato.format(rs.getBigDecimal("TARJETA").doubleValue()));
					row.add(formato.format(rs.getBigDecimal("CHEQUE").doubleValue()));
					row.add(rs.getString("FECHA"));
					row.add(rs.getString("HORA"));
					row.add(rs.getString("DISTRIBUIDOR"));
					row.add(rs.getString("BODEGA"));
					row.add(rs.getString("RUTAPANEL"));
					// CREADO_POR is added twice, here and as the last column, so callers rely on
					// this exact position list of 18 values.
					row.add(rs.getString("CREADO_POR"));
					row.add(rs.getString("COD_DISPOSITIVO"));
					row.add(rs.getString("ESTADO"));
					row.add(rs.getString("ESTADO_LIQUIDACION"));
					row.add(rs.getString("ESTADO_PAGO"));
					row.add(rs.getString("CREADO_EL"));
					row.add(rs.getString("CREADO_POR"));
					result.add(row);
				}
			} finally {
				rs.close();
			}
		} finally {
			pst.close();
		}

		return result;
	}

	/**
	 * Obtiene las bodegas relacionadas a un dts.
	 * @param conn Coneccion a BD
	 * @param dtsId identificador del DTS que queremos consultar.
	 * @return Listado de bodegas relacionadas al DTS.
	 * @throws SQLException Error asociado a una excepcion a la base de datos. 
	 */
	public List<BodegaVirtualDTO> getBodegasVendedor(Connection conn, BigDecimal dtsId) throws SQLException {
		// Finds the warehouses of the sellers belonging to the given distributor, restricted to
		// the current country.
		return sql.queryList(conn, SQL_GET_BODEGA_VENDEDORES, BodegaVirtualDTO.class, dtsId,
				pais.getPaisId());
	}

}
