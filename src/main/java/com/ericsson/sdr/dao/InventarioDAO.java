/*
 * Reads and writes inventory rows in TC_SC_INVENTARIO, history rows in TC_SC_HISTORICO_INVSIDRA,
 * and draws transfer ids from a sequence, scoping every statement to the country and user given at
 * construction. The availability counts and the transfer updates share the same WHERE conditions.
 * A count taken just before an update, on the same data, therefore predicts how many rows the
 * update moves. Each method runs on the Connection the caller passes in, so transaction boundaries
 * belong to the caller.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.InventarioDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbutils.DbUtils;

public class InventarioDAO extends AbstractDAO {
	
	/**
	 * The sequence supplies the id and SYSDATE the creation time, which leaves 27 placeholders.
	 * addInventario binds them in column order, from the country id first to the username last.
	 */
	private static final String SQL_ADD_INVENTARIO = "Insert into TC_SC_INVENTARIO " + 
			"(TCSCINVENTARIOINVID,TCSCCATPAISID, TCSCBODEGAVIRTUALID,ARTICULO,DESCRIPCION,SERIE,COD_VALIDADOR," + 
			"    SERIE_COMPLETA,CANTIDAD,ESTADO_COMERCIAL,SERIADO,TIPO_INV,TIPO_GRUPO," + 
			"    ESTADO,TIPO_GRUPO_SIDRA, NUM_TELEFONO,OBJECT_ID_ARTICULO,OBJECT_ID_NUMBER,ICC,IMEI,ESTADO_FISICO," + 
			"    NO_LOTE,COD_BODEGA,EXPORT_RANGO,NUM_SINCRONIZACION,RANGO_SERIE_INICIO, RANGO_SERIE_FIN, CREADO_POR,CREADO_EL)" + 
			"     values (TC_SC_INVENTARIO_SQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?," + 
			"    ?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE) ";

	/**
	 * PAIS_PART is a token that editInventario replaces with the country's A2 code, so the update
	 * targets that partition. Quantity is added rather than overwritten, so a negative amount
	 * lowers the stock. Only rows with a null SERIE are touched.
	 */
	private static final String SQL_UPDATE_RASCAS = "UPDATE tc_sc_inventario PARTITION (PAIS_PART) " + 
			"  SET cantidad = cantidad + ?, num_traspaso_scl = ?, modificado_el=sysdate, modificado_por=? " + 
			"  WHERE tcscbodegavirtualid = ? AND articulo = ? and no_lote= ? and serie IS NULL ";

	/**
	 * Counts matching rows by a null SERIE_COMPLETA, whereas SQL_UPDATE_RASCAS selects rows by a
	 * null SERIE.
	 */
	private static final String SQL_FIND_RASCAS = "SELECT COUNT (articulo) " + 
			" FROM tc_sc_inventario " + 
			"    WHERE articulo = ?  " + 
			" AND tcscbodegavirtualid = ? " + 
			" AND no_lote = ?  " + 
			"  AND tcsccatpaisid= ? and serie_completa is null ";
	
	/**
	 * The procedure takes one argument, which addInventarioNoSeriado binds to the country's area
	 * code.
	 */
	private static final String SQL_ADD_INVENTARIO_NO_SERIADO= "{CALL TC_SC_FUNC_SIDRA_PKG3.P_INSERTA_ART_SIDRA(?)}";

	/**
	 * Returns the country's first range that contains the given serial, formatted as
	 * "start - end"; when no range matches, the scalar is whatever the query helper returns for an
	 * empty result.
	 */
	private static final String SQL_IS_RASCA_SERIADA = "SELECT rango_serie_inicio || ' - ' || rango_serie_fin "
			+ "FROM TC_SC_INVENTARIO WHERE ? between rango_serie_inicio and rango_serie_fin and TCSCCATPAISID = ? and rownum = 1";
	
	/**
	 * Counts single-unit Disponible rows whose SERIE lies in the inclusive range for one article,
	 * warehouse, country and lot, and skips rows that carry a serial range of their own. Example:
	 * bounds 100 and 104 with serials 100, 101 and 103 present gives 3.
	 */
	private static final String SQL_ARTICULO_DISPONIBLE = String.join(" ", "SELECT count(*) ",
			"FROM TC_SC_INVENTARIO", "WHERE   ESTADO = 'Disponible'", 
			"AND CANTIDAD = 1", "AND  SERIE BETWEEN ? AND ?", "AND ARTICULO = ?", 
			"AND TCSCBODEGAVIRTUALID = ?", "AND TCSCCATPAISID = ?", "AND NO_LOTE = ?",
			"AND RANGO_SERIE_INICIO IS NULL AND RANGO_SERIE_FIN IS NULL");
	
	/**
	 * Same count as SQL_ARTICULO_DISPONIBLE, but with no lot filter and no condition on the range
	 * columns.
	 */
	private static final String SQL_ARTICULO_DISPONIBLE_SERIE = String.join(" ", "SELECT count(*) ",
			"FROM TC_SC_INVENTARIO", "WHERE   ESTADO = 'Disponible'", 
			"AND CANTIDAD = 1", "AND  SERIE BETWEEN ? AND ?", "AND ARTICULO = ?", 
			"AND TCSCBODEGAVIRTUALID = ?", "AND TCSCCATPAISID = ?");
	
	/**
	 * Binds the destination warehouse and username first, then the same six filter values, in the
	 * same order, as SQL_ARTICULO_DISPONIBLE.
	 */
	private static final String SQL_TRASLADO_ARTICULO = String.join(" ", "UPDATE TC_SC_INVENTARIO", "SET TCSCBODEGAVIRTUALID = ? , MODIFICADO_EL = SYSDATE, MODIFICADO_POR = ? ",
			"WHERE   ESTADO = 'Disponible'", 
			"AND CANTIDAD = 1", "AND  SERIE BETWEEN ? AND ?", "AND ARTICULO = ?", 
			"AND TCSCBODEGAVIRTUALID = ?", "AND TCSCCATPAISID = ?", "AND NO_LOTE = ?",
			"AND RANGO_SERIE_INICIO IS NULL AND RANGO_SERIE_FIN IS NULL");
	
	/**
	 * The lot-free counterpart of SQL_TRASLADO_ARTICULO, matching SQL_ARTICULO_DISPONIBLE_SERIE.
	 */
	private static final String SQL_TRASLADO_ARTICULO_SERIE = String.join(" ", "UPDATE TC_SC_INVENTARIO", "SET TCSCBODEGAVIRTUALID = ? , MODIFICADO_EL = SYSDATE, MODIFICADO_POR = ? ",
			"WHERE   ESTADO = 'Disponible'", 
			"AND CANTIDAD = 1", "AND  SERIE BETWEEN ? AND ?", "AND ARTICULO = ?", 
			"AND TCSCBODEGAVIRTUALID = ?", "AND TCSCCATPAISID = ?");
	
	/**
	 * Takes 13 bound values: country, transaction type, origin, destination, article, quantity,
	 * cod_num, serial, state, inventory type, final serial, transfer id and creator.
	 */
	private static final String SQL_INSERTAR_HISTORICO = "INSERT INTO TC_SC_HISTORICO_INVSIDRA (tcscloginvsidraid, " + 
			"                                      tcsccatpaisid, " + 
			"                                      tcsctipotransaccionid, " + 
			"                                      bodega_origen, " + 
			"                                      bodega_destino, " + 
			"                                      articulo, " + 
			"                                      cantidad, " + 
			"                                      cod_num, " + 
			"                                      serie, " + 
			"                                      estado, " + 
			"                                      tipo_inv, " + 
			"                                      serie_final, " + 
			"                                      tcsctrasladoid, " + 
			"                                      creado_por, " + 
			"                                      creado_el) " + 
			"     VALUES (tc_sc_historico_invsidra_sq.NEXTVAL, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             ?, " + 
			"             SYSDATE) ";
	
	/**
	 * Only the column side is upper-cased, so a code passed in lower case never matches.
	 */
	private static final String SQL_GET_TIPO_TRANSACCION_TRASLADO = 
			"SELECT tcsctipotransaccionid FROM TC_SC_TIPOTRANSACCION WHERE TCSCCATPAISID =? AND UPPER(CODIGO_TRANSACCION) =?";

	/**
	 * The country and user kept here supply the country id, A2 and area codes, and the username
	 * that the statements bind.
	 */
	public InventarioDAO(Usuario usuario, Pais pais) {
		super(usuario, pais);
	}
	
	/**
	 * Returns true when the insert reports at least one affected row.
	 */
	public boolean addInventario(Connection conn, final InventarioDTO inv) throws SQLException {
		if (sql.dml(conn, SQL_ADD_INVENTARIO, 
				this.pais.getPaisId(), inv.getBodegaVirtualId(), inv.getArticulo(), inv.getDescripcion(), 
				inv.getSerie(), inv.getCodValidador(), inv.getSerieCompleta(), inv.getCantidad(), inv.getEstadoComercial(),
				inv.getSeriado(), inv.getTipoInv(), inv.getTipoGrupo(),
				inv.getEstado(), inv.getTipoGrupoSidra(), inv.getNumTelefono(),
				inv.getObjectIdArticulo(), inv.getObjectIdNumber(), inv.getIcc(), inv.getImei(),
				inv.getEstadoFisico(), inv.getNoLote(), inv.getCodBodega(), inv.getExportRango(),
				inv.getNumSincronizacion(), inv.getRangoSerieInicio(), inv.getRangoSerieFin(),
				this.usuario.getUsername()) > 0) {
			return true;
		}
		return false;		
	}
	
	public boolean editInventario(Connection conn, final InventarioDTO inv) throws SQLException {
		// The shared constant is copied with the partition name filled in on each call, so the
		// template stays reusable.
		final String sqlRascas = SQL_UPDATE_RASCAS.replace("PAIS_PART", this.pais.getA2Code());
		// inv.getCantidad() is the amount added to the stock, and inv.getNumeroOrden() is stored
		// in NUM_TRASPASO_SCL. A false result means no row matched the warehouse, article and lot.
		if (sql.dml(conn, sqlRascas, 
				inv.getCantidad(), inv.getNumeroOrden(), this.usuario.getUsername(), 
				inv.getBodegaVirtualId(), inv.getArticulo(), inv.getNoLote()) > 0) {
			return true;
		}
		return false;
	}
	
	public void addInventarioNoSeriado(Connection conn) throws SQLException {
		// The procedure's result is never read. try-with-resources closes the statement even when
		// the call throws.
		try (CallableStatement cs = conn.prepareCall(SQL_ADD_INVENTARIO_NO_SERIADO )) {
			cs.setString(1, this.pais.getCodArea());
			cs.executeQuery();
		}
	}
	
	public boolean findRasca(Connection conn, InventarioDTO inv) throws SQLException {
		BigDecimal count = sql.queryScalar(conn, SQL_FIND_RASCAS, 
				inv.getArticulo(), inv.getBodegaVirtualId(), inv.getNoLote(), this.pais.getPaisId());
		// True when at least one matching row exists.
		if (count.compareTo(BigDecimal.ZERO) > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * The serial is compared against each row's start and end columns, and only the first matching
	 * range is returned.
	 */
	public String getRangoPorSerie(Connection conn, Long serie) throws SQLException {
		return sql.queryScalar(conn, SQL_IS_RASCA_SERIADA, serie, this.pais.getPaisId());
	}
	
	/**
	 * Returns the count from SQL_ARTICULO_DISPONIBLE. Arguments are bound in the query's
	 * placeholder order, with the country id placed before the lot.
	 */
	public BigDecimal getCantidadDisponible(Connection conn, BigDecimal rangoInicio, BigDecimal rangoFin, 
			BigDecimal articulo, BigDecimal bodegaVirtual, Integer lote) throws SQLException {
		return sql.queryScalar(conn,SQL_ARTICULO_DISPONIBLE, rangoInicio, 
				rangoFin, articulo, bodegaVirtual, this.pais.getPaisId(), lote);
	}
	
	public BigDecimal getCantidadDisponibleSerie(Connection conn, BigDecimal rangoInicio, BigDecimal rangoFin, 
			BigDecimal articulo, BigDecimal bodegaVirtual) throws SQLException {
		return sql.queryScalar(conn,SQL_ARTICULO_DISPONIBLE_SERIE, rangoInicio, 
				rangoFin, articulo, bodegaVirtual, this.pais.getPaisId());
	}
	
	/**
	 * Returns the number of rows moved. This can be fewer than rangoFin - rangoInicio + 1 when
	 * serials are missing or not Disponible.
	 */
	public int trasladarInventario(Connection conn, BigDecimal rangoInicio, BigDecimal rangoFin , 
			BigDecimal articulo, BigDecimal bodegaVirtualOrigen, BigDecimal bodegaVirtualDestino, Integer lote) throws SQLException {
		return sql.dml(conn,SQL_TRASLADO_ARTICULO, bodegaVirtualDestino, this.usuario.getUsername(), rangoInicio, 
				rangoFin, articulo, bodegaVirtualOrigen, this.pais.getPaisId(), lote);
	}
	
	/**
	 * Same move as trasladarInventario, without filtering by lot or by the range columns.
	 */
	public int trasladarInventarioSerie(Connection conn, BigDecimal rangoInicio, BigDecimal rangoFin , 
			BigDecimal articulo, BigDecimal bodegaVirtualOrigen, BigDecimal bodegaVirtualDestino) throws SQLException {
		return sql.dml(conn,SQL_TRASLADO_ARTICULO_SERIE, bodegaVirtualDestino, this.usuario.getUsername(), rangoInicio, 
				rangoFin, articulo, bodegaVirtualOrigen, this.pais.getPaisId());
	}
	
	/**
	 * The code must already be upper case to match.
	 */
	public BigDecimal getTipoTransaccionTraslado(Connection conn, String codigo) throws SQLException {
		return sql.queryScalar(conn, SQL_GET_TIPO_TRANSACCION_TRASLADO, this.pais.getPaisId(), codigo);
	}
	
	public boolean addHistoricoInventario(Connection conn, BigDecimal tipoTransaccion, BigDecimal bodegaOrigen, 
			BigDecimal bodegaDestino, BigDecimal articulo, int cantidad, BigDecimal cod_num, 
			 String serie, String estado, String tipoInventario, String serieFinal, BigDecimal trasladoId) throws SQLException {
		
		// cantidad is bound as an int, unlike the BigDecimal ids. Returns true when the row is
		// inserted.
		if (sql.dml(conn, SQL_INSERTAR_HISTORICO, 
				this.pais.getPaisId(), tipoTransaccion, bodegaOrigen,
				bodegaDestino, articulo, cantidad,
				cod_num, serie, estado, tipoInventario, serieFinal,
				trasladoId,this.usuario.getUsername()) > 0) {
			return true;
		}
		return false;		
	}
	
	/**
	 * Each call advances TC_SC_TRASLADO_SQ, so repeated calls return different ids. The cast
	 * relies on the driver returning a NUMBER value as BigDecimal.
	 */
	public BigDecimal getTrasladoId(Connection conn) throws SQLException {
		return (BigDecimal) getOneFieldFromDual(conn, "SELECT TC_SC_TRASLADO_SQ.nextval FROM DUAL");
	}
	
	/**
	 * Returns the first column of the first row, or null when the query yields no rows, and
	 * ignores any further rows.
	 */
	public static Object getOneFieldFromDual(Connection conn, String query) throws SQLException {
        PreparedStatement prepare = null;
        ResultSet result= null;
        Object obj = null;
		try {
			prepare = conn.prepareStatement(query);
	        result = prepare.executeQuery();
	        if(result.next()){
	        	obj = result.getObject(1);
	        }		
		}finally {
            if (prepare != null) {
                DbUtils.closeQuietly(prepare);
            }
            if (result != null) {
                DbUtils.closeQuietly(result);
            }
		}
		return obj;
	}
}
