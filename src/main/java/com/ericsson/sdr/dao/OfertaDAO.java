/*
 * Reads offer, price and discount data and writes it into the TC_SC_* tables, each method running
 * one SQL string declared here through the inherited sql helper. The user and country passed to
 * the constructor stay fixed for the DAO's life: most statements bind the country id, and every
 * insert or update records the username as creator or modifier. Every method takes its Connection
 * from the caller and opens, commits and closes nothing itself. The read methods return the
 * counts, ids or DTO lists that the write methods then take as arguments.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.ArticuloDTO;
import com.ericsson.sdr.dto.ConfigurationDTO;
import com.ericsson.sdr.dto.DescuentoDTO;
import com.ericsson.sdr.dto.OfertaDTO;
import com.ericsson.sdr.dto.PrecioArticuloDTO;
import com.ericsson.sdr.dto.PrecioVantiveDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Holds no state of its own beyond the usuario and pais set through the superclass constructor, so
 * one instance is bound to a single user and country.
 */
public class OfertaDAO extends AbstractDAO {

    /**
     * Reads the country's MARKET_OBJECT_ID configuration value as a number; only rows in state
     * ALTA count, and the result is the key getOfertas binds to PIM_MARKET.OBJECT_ID.
     */
    public static final String GET_MARKET_OBJECT_ID = " " +
            "SELECT TO_NUMBER(valor) " +
            "    FROM tc_sc_configuracion " +
            "    WHERE grupo = 'SINC_SIDRA' " +
            "    and nombre = 'MARKET_OBJECT_ID' " +
            "    AND tcsccatpaisid = ? AND ESTADO = 'ALTA'";

    /**
     * Lists PRECIO_SIN_IVA_BONO configuration rows whose NOMBRE, read as a number, has no
     * TC_SC_PRECIO_ARTICULO row yet, so a bono already inserted by addBonoNuevo drops out of the
     * next call. Both placeholders take the same country id; the unqualified column in the
     * subquery resolves to the price table.
     */
    public static final String GET_PRECIO_BONO_NUEVO = " " +
            "SELECT NOMBRE, VALOR " +
            "FROM tc_sc_configuracion c " +
            " WHERE tcsccatpaisid = ? " +
            " AND grupo = 'PRECIO_SIN_IVA_BONO' " +
            " AND UPPER (estado) = 'ALTA' " +
            " AND NOT EXISTS " +
            "   (SELECT p.articulo " +
            "  FROM tc_sc_precio_articulo p " +
            " WHERE tcsccatpaisid = ? " +
            "   and p.articulo = TO_NUMBER (c.NOMBRE))";

    /**
     * Fetches the single 'Tipo' entry of the VALIDAR_RECARGA group for one country; unlike the
     * other configuration queries, it does not check the row's estado.
     */
    public static final String GET_VALIDAR_RECARGA = "SELECT NOMBRE, VALOR " +
            "FROM tc_sc_configuracion " +
            " WHERE GRUPO='VALIDAR_RECARGA' " +
            "AND NOMBRE='Tipo' " +
            "AND tcsccatpaisid = ? ";

    /**
     * Offerings sold on the SIDRA channel in one market, with their price values. One row comes
     * back per matching price value, so an offering with several values yields several rows.
     * PRECIOCONIMPUESTOS is the value times 1.18 rounded to 5 places, e.g. 10 gives 11.8.
     */
    public static final String GET_OFERTAS_RDB = "" +
            "\t\t\tSELECT "+
            "    OFFERING.OBJECT_ID IDPRODUCTOFFERING,"+
            "    OFFERING.NAME NOMBRE,"+
            "    TO_NUMBER(PRECIOS.VALUE) PRECIO,"+
            "    ROUND (TO_NUMBER (PRECIOS.VALUE, '99999.99999') * 1.18, 5)  PRECIOCONIMPUESTOS,"+
            "    TO_NUMBER(PRECIOS.MIN_VALUE) PRECIOMIN,"+
            "    TO_NUMBER(PRECIOS.MAX_VALUE) PRECIOMAX"+
            "    FROM R_TF_PIM_PRD_OFF OFFERING "+
            ""+
            "    INNER JOIN R_TF_PIM_PRD_OFF_DSTCHNA_MLTPL CHANNEL_OFFERING "+
            "    ON CHANNEL_OFFERING.OBJECT_ID = OFFERING.OBJECT_ID "+
            ""+
            "    INNER JOIN R_TF_PIM_DISTRIBUTION_CHANNEL CHANNEL "+
            "    ON CHANNEL.OBJECT_ID = CHANNEL_OFFERING.DST_CHN "+
            "    AND CHANNEL.NAME = 'SIDRA' "+
            ""+
            "    INNER JOIN R_TF_PIM_OFR_PRC_CMPT TABLA_NPI_1 "+
            "    ON TABLA_NPI_1.PARENT_ID = OFFERING.OBJECT_ID "+
            ""+
            "    INNER JOIN R_TF_PIM_ELSE_PRICE_NODE TABLA_NPI_2 "+
            "    ON TABLA_NPI_1.OBJECT_ID = TABLA_NPI_2.PARENT_ID "+
            ""+
            "    INNER JOIN R_TF_PIM_PRICE_VALUE PRECIOS "+
            "    ON PRECIOS.PARENT_ID = TABLA_NPI_2.OBJECT_ID "+
            "    INNER JOIN R_TF_PIM_PRD_OFF_MRKT_AV_MLTPL MLTPL "+
            "    ON MLTPL.OBJECT_ID = CHANNEL_OFFERING.OBJECT_ID "+
            ""+
            "    INNER JOIN R_TF_PIM_MARKET PIM_MARKET "+
            "    ON PIM_MARKET.OBJECT_ID = MLTPL.MRKT "+
            "    AND PIM_MARKET.OBJECT_ID =?";

    /**
     * Price rows for one product offering and country; TCSCPRECIOARTICULOID in each row is the key
     * editPrecioArticuloSidraFS later updates by.
     */
    public static final String GET_PRECIO_ARTICULOS = "SELECT "
            + " TCSCPRECIOARTICULOID, articulo,PRECIO, PRECIO_MIN PRECIOMIN, PRECIO_MAX PRECIOMAX, ID_PRODUCT_OFFERING IDPRODUCTOFFERING "
            + " FROM TC_SC_PRECIO_ARTICULO "
            + " WHERE ID_PRODUCT_OFFERING = ? AND TCSCCATPAISID = ? ";

    /**
     * Discounts attached to one offering, walked through five joined tables. TIPODESCUENTO is the
     * literal 'ES_%' when ABSOLUTE_ALTERATION is null, otherwise the ALTERATION_IN_PERCENT value.
     */
    public static final String GET_DESCUENTOS_RDB = "SELECT TABLA_NPI_2.OBJECT_ID IDDESCUENTO, "+
            " DSLO.OBJECT_ID IDPRODUCTOFFERING, "+
            " TABLA_NPI_2.NAME NOMBREDESCUENTO, "+
            " TO_NUMBER (MONTO_DESCUENTO.NAME) MONTODESCUENTO, "+
            " DECODE (MONTO_DESCUENTO.ABSOLUTE_ALTERATION, "+
            "    NULL, 'ES_%', "+
            "    MONTO_DESCUENTO.ALTERATION_IN_PERCENT) "+
            "    TIPODESCUENTO "+
            "    FROM R_TF_PIM_PRD_OFF DSLO, "+
            " R_TF_PIM_DISCOUNT_OF_MLTPL TABLA_NPI_1, "+
            " R_TF_PIM_DISCOUNT TABLA_NPI_2, "+
            " R_TF_PIM_ALT_PRC_COMP TABLA_NPI_3, "+
            " R_TF_PIM_ES_ALT_PRC_NOD TABLA_NPI_4, "+
            " R_TF_PIM_ALT_PRC_VAL MONTO_DESCUENTO "+
            "   WHERE DSLO.OBJECT_ID =? "+
            " AND DSLO.OBJECT_ID = TABLA_NPI_1.DISCOUNTED_OFFERINGS "+
            " AND TABLA_NPI_1.OBJECT_ID = TABLA_NPI_2.OBJECT_ID "+
            " AND TABLA_NPI_2.OBJECT_ID = TABLA_NPI_3.PARENT_ID "+
            " AND TABLA_NPI_3.OBJECT_ID = TABLA_NPI_4.PARENT_ID "+
            " AND TABLA_NPI_4.OBJECT_ID = MONTO_DESCUENTO.PARENT_ID "+
            " ORDER BY MONTO_DESCUENTO.NAME ASC";

    /**
     * Binds country, article, price and creator in that order. The id comes from the sequence, and
     * currency, rate, estado and a yyyymmddhh24miss VERSION are fixed in the SQL. No
     * ID_PRODUCT_OFFERING is set, so GET_PRECIO_ARTICULOS never returns these rows.
     */
    public static final String SQL_ADD_PRECIO_ARTICULO = "INSERT "
            + "INTO TC_SC_PRECIO_ARTICULO "
            + "(TCSCPRECIOARTICULOID, "
            + " TCSCCATPAISID, "
            + " ARTICULO, "
            + " PRECIO, "
            + " DESCUENTO, "
            + " ESTADO, "
            + " VERSION, "
            + " CREADO_EL, "
            + " CREADO_POR, "
            + " cod_moneda, "
            + " des_moneda, "
            + " tasa_cambio) "
            + " VALUES (TC_SC_PRECIO_ARTICULO_SQ.NEXTVAL, "
            + " ?, "
            + " ?, "
            + " ?, "
            + " NULL, "
            + " 'ALTA', "
            + " TO_CHAR (SYSDATE, 'yyyymmddhh24miss'), "
            + " SYSDATE,"
            + " ?, "
            + " '002', "
            + " 'US DOLAR', "
            + " 1)";

    /**
     * TCSCCATPAISID is both set and matched, and editOfertaSidraFS passes the same country id to
     * both, so the update never moves a row to another country. VERSION uses a 12-hour clock with
     * an AM/PM suffix.
     */
    public static final String SQL_UPDATE_OFERTA_SIDRA_FS = "UPDATE TC_SC_OFERTA_SIDRA_FS "
            + " SET VERSION = TO_CHAR (SYSDATE, 'YYYY/MM/DD:HH:MI:SSAM'), "
            + " MODIFICADO_EL = SYSDATE, "
            + " MODIFICADO_POR = ?, "
            + " PRECIO = ?, "
            + " PRECIO_MIN =?, "
            + " PRECIO_MAX =?, "
            + " TCSCCATPAISID=? "
            + " WHERE ID_PRODUCT_OFFERING =? "
            + " AND TCSCCATPAISID=?";

    /**
     * Matches on three keys (row id, offering, country), so a row id from another offering or
     * country updates nothing.
     */
    public static final String SQL_UPDATE_PRECIO_ARTICULO_SIDRA = "" +
            "  UPDATE TC_SC_PRECIO_ARTICULO " +
            " SET VERSION = TO_CHAR (SYSDATE, 'YYYY/MM/DD:HH:MI:SSAM'), " +
            " MODIFICADO_EL = SYSDATE, " +
            " MODIFICADO_POR = ?, " +
            " PRECIO = ?, " +
            " PRECIO_MIN =?, " +
            " PRECIO_MAX = ? WHERE TCSCPRECIOARTICULOID = ? AND ID_PRODUCT_OFFERING = ? AND TCSCCATPAISID=?";

    /**
     * Seven placeholders: offering, name, price, min, max, creator, country; the id and both
     * timestamps are filled by the database.
     */
    public static final String SQL_ADD_OFERTA_SIDRA_FS = " " +
            "INSERT INTO TC_SC_OFERTA_SIDRA_FS (TCSCOFERTASIDRAFSID, " +
            " ID_PRODUCT_OFFERING, " +
            " NOMBRE, " +
            " PRECIO, " +
            " PRECIO_MIN, " +
            " PRECIO_MAX, " +
            " VERSION, " +
            " CREADO_EL, " +
            " CREADO_POR, TCSCCATPAISID) " +
            " VALUES (TC_SC_OFERTA_SIDRA_FS_SQ.NEXTVAL, " +
            " ?, " +
            " ?, " +
            " ?, " +
            " ?, " +
            " ?, " +
            " TO_CHAR (SYSDATE, 'YYYY/MM/DD:HH:MI:SSAM'), " +
            " SYSDATE, " +
            " ?, ?)";

    /**
     * The bind order is discount id, offering, name, amount, type, creator, country, as
     * addDescuentoSidraFs passes them.
     */
    public static final String SQL_ADD_DESCUENTO_SIDRA = "INSERT INTO TC_SC_DESCUENTO_SIDRA_FS (TCSCDESCUENTOSIDRAFSID, "
            + " ID_DESCUENTO, "
            + " ID_PRODUCT_OFFERING, "
            + " NOMBRE_DESCUENTO, "
            + " MONTO_DESCUENTO, "
            + " TIPO_DESCUENTO, "
            + " CREADO_EL, "
            + " CREADO_POR,TCSCCATPAISID) "
            + " VALUES (TC_SC_DESCUENTO_SIDRA_FS_SQ.NEXTVAL, "
            + " ?, "
            + " ?, "
            + " ?, "
            + " ?, "
            + " ?, "
            + " SYSDATE, "
            + " ?,?) ";

    /**
     * Removes all discount rows of one offering for the current country.
     */
    public static final String SQL_DELETE_DESCUENTO_SIDRA = "DELETE TC_SC_DESCUENTO_SIDRA_FS " +
            "    WHERE ID_PRODUCT_OFFERING=? AND tcsccatpaisid   = ?";

    /**
     * Counts across all countries because there is no country filter; COUNT always returns exactly
     * one row, giving 0 when nothing matches.
     */
    public static final String GET_COUNT_OFERTAS = "" +
            "SELECT COUNT (1) TOTAL " +
            "FROM TC_SC_OFERTA_SIDRA_FS " +
            " WHERE ID_PRODUCT_OFFERING = ?";

    public static final String GET_COUNT_PRECIO_ARTICULOS = " " +
            "SELECT COUNT (1) TOTAL " +
            "   FROM TC_SC_PRECIO_ARTICULO " +
            "  WHERE ID_PRODUCT_OFFERING = ?";
    
    /**
     * Counts by article and TIPO_GESTION, the same pair SQL_UPDATE_PRECIO matches, so a result of
     * 0 means that update would change no row.
     */
    public static final String GET_COUNT_PRECIO_ARTICULO_VAN = " " +
            "SELECT COUNT (1) TOTAL " +
            "   FROM TC_SC_PRECIO_ARTICULO " +
            "  WHERE articulo = ? "
    		+ " AND TIPO_GESTION = ? ";

    /**
     * All articles in state ALTA, unfiltered by country.
     */
    public static final String SQL_GET_ARTICULOS_VAN = "SELECT " +
            "    articulo," +
            " descripcion," +
            " tipo_grupo_sidra " +
            "FROM " +
            "    tc_sc_articulo_inv " +
            "WHERE " +
            "    estado = 'ALTA' ";

    /**
     * Takes an article code and maps it to inventory ids through tc_ml_articulo and
     * tes_articulos_int. It then keeps ALTA prices whose window strictly contains the current
     * time, and only the highest price id per inventory id and price type. The MAX subquery does
     * not filter on estado or dates, so if the newest row of a type is inactive or outside its
     * window, that type returns nothing.
     */
    public static final String SQL_GET_PRECIOS_VANTIVE = "SELECT " +
            "         art.tcpreciosarticulosid, " +
            "         art.tesarticulosinvid, " +
            "         art.tctiposprecioid, " +
            "         art.precio, " +
            "         pr.des_tipo_precio   AS tipoprecio, " +
            "         art.fecha_inicio     AS fechainicio, " +
            "         art.fecha_fin        AS fechafin " +
            "     FROM " +
            "         tc_precios_articulos   art " +
            "         JOIN tc_tipos_precio        pr ON art.tctiposprecioid = pr.tctiposprecioid " +
            "     WHERE " +
            "         tesarticulosinvid IN ( " +
            "             SELECT " +
            "                 c.tesarticulosinvid " +
            "             FROM " +
            "                 tes_articulos_inv   c, " +
            "                 tes_articulos_int   b, " +
            "                 tc_ml_articulo      a " +
            "             WHERE " +
            "                 a.cod_articulo = ? " +
            "                 AND a.cod_articulo = b.cod_articulo_sap " +
            "                 AND b.tesarticulosinvid = c.tesarticulosinvid " +
            "         ) " +
            "         AND art.estado = 'ALTA' " +
            "         AND art.fecha_inicio < sysdate " +
            "         AND art.fecha_fin > sysdate " +
            "         AND art.tcpreciosarticulosid IN ( " +
            "             SELECT " +
            "                 MAX(tcpreciosarticulosid) " +
            "             FROM " +
            "                 tc_precios_articulos " +
            "             WHERE " +
            "                 tesarticulosinvid = art.tesarticulosinvid " +
            "                 AND art.tctiposprecioid = tctiposprecioid " +
            "         ) " +
            "     ORDER BY " +
            "         art.tctiposprecioid ";

    /**
     * The country column is fixed in the SQL rather than bound from pais. The placeholders are
     * article, price, TIPO_GESTION, min, max, creator and ID_PRODUCT_OFFERING.
     */
    public static final String SQL_INSERT_PRECIO = "INSERT INTO tc_sc_precio_articulo ( " +
            "        tcscprecioarticuloid, " +
            "        tcsccatpaisid, " +
            "        articulo, " +
            "        precio, TIPO_GESTION ," +
            "        precio_min, " +
            "        precio_max, " +
            "        cod_moneda, " +
            "        des_moneda, " +
            "        estado, " +
            "        creado_el, " +
            "        creado_por, " +
            "        tasa_cambio,  ID_PRODUCT_OFFERING " +
            "    ) VALUES ( " +
            "        tc_sc_precio_articulo_sq.NEXTVAL, " +
            "        2, " +
            "        ?, " +
            " ?," +
            "        ?, " +
            "        ?, " +
            "        ?, " +
            "        '002', " +
            "        'US DOLAR', " +
            "        'ALTA', " +
            "        sysdate, " +
            "        ?, " +
            "        1, " +
            " ? " +
            "    )";

    /**
     * Matches by article and TIPO_GESTION only, across every country.
     */
    public static final String SQL_UPDATE_PRECIO = "UPDATE tc_sc_precio_articulo " +
            "   SET " +
            "       precio = ?,  ID_PRODUCT_OFFERING = ?" +
            "   WHERE " +
            "       articulo = ?" +
            "    AND tipo_gestion = ? ";

    /**
     * Writes a price id into the inventory article row; the WHERE clause has no other filter.
     */
    public static final String SQL_UPDATE_INV_ID = " UPDATE tc_sc_articulo_inv " +
            " SET tcpreciosarticulosid = ? " +
            " WHERE ARTICULO = ? ";

    public OfertaDAO(Usuario usuario, Pais pais) {
        super(usuario, pais);
    }

    public long getCountOfertas(Connection conn, BigDecimal idProductOffering) throws SQLException {

        // COUNT returns a row even when nothing matches, so valor holds a count, 0 when empty.
        BigDecimal valor = sql.queryScalar(conn, GET_COUNT_OFERTAS, idProductOffering);
        return valor.longValue();
    }

    public long getCountPrecioArticulos(Connection conn, BigDecimal idProductOffering) throws SQLException {

        BigDecimal valor = sql.queryScalar(conn, GET_COUNT_PRECIO_ARTICULOS, idProductOffering);
        return valor.longValue();
    }
    
    public long getCountPrecioArticulosVan(Connection conn, Long idProductOffering, String tipoGestion) throws SQLException {

        // The first argument is bound to the articulo column, not to an offering id.
        BigDecimal valor = sql.queryScalar(conn, GET_COUNT_PRECIO_ARTICULO_VAN, idProductOffering, tipoGestion);
        return valor.longValue();
    }
    
    public BigDecimal getMarketObjectId(Connection conn) throws SQLException {

        // Returns the scalar from the configuration lookup, with the country taken from this DAO.
        return sql.queryScalar(conn, GET_MARKET_OBJECT_ID, pais.getPaisId());
    }
    
    public List<PrecioArticuloDTO> getArticulos(Connection sidra, BigDecimal idProductOffering) throws SQLException {
        // Binds the offering first and the country second, matching the order of the placeholders.
        return sql.queryList(
                sidra, GET_PRECIO_ARTICULOS, PrecioArticuloDTO.class, idProductOffering, pais.getPaisId());
    }

    public List<PrecioVantiveDTO> getPreciosVantive(Connection sidra, BigDecimal idProductOffering) throws SQLException {
        // The argument is bound to a.cod_articulo, so it has to be an article code for rows to
        // match.
        return sql.queryList(
                sidra, SQL_GET_PRECIOS_VANTIVE, PrecioVantiveDTO.class, idProductOffering);
    }

    public List<ArticuloDTO> getArticulosVan(Connection sidra) throws SQLException {
        return sql.queryList(
                sidra, SQL_GET_ARTICULOS_VAN, ArticuloDTO.class);
    }

    public boolean editPrecioArticuloSidraFS(Connection conn, PrecioArticuloDTO articulo, OfertaDTO oferta) throws SQLException {
        // The price, minimum and maximum come from the offer, not from the article row, and only
        // the article's row id is taken from it. The method returns true when at least one row
        // changed.
        if (sql.dml(conn, SQL_UPDATE_PRECIO_ARTICULO_SIDRA, usuario.getUsername(), oferta.getPrecio(), oferta.getPrecioMin(), oferta.getPrecioMax(), articulo.getTcscPrecioArticuloId(), oferta.getIdProductOffering(), pais.getPaisId()) > 0) {
            return true;
        }
        return false;
    }

    public List<OfertaDTO> getOfertas(Connection conn, BigDecimal marketObjectId) throws SQLException {
        // marketObjectId is normally the value from getMarketObjectId.
        return sql.queryList(conn, GET_OFERTAS_RDB, OfertaDTO.class, marketObjectId);
    }

    public List<DescuentoDTO> getDescuentos(Connection conn, BigDecimal idProductOffering) throws SQLException {
        // Each returned DTO carries the offering id, so it can go straight into
        // addDescuentoSidraFs.
        return sql.queryList(conn, GET_DESCUENTOS_RDB, DescuentoDTO.class, idProductOffering);
    }

    public List<ConfigurationDTO> getPrecioBonosNuevos(Connection sidra) throws SQLException {
        // The country id is passed twice, once for the outer query and once for the NOT EXISTS
        // subquery.
        return sql.queryList(
                sidra, GET_PRECIO_BONO_NUEVO,
                ConfigurationDTO.class,
                pais.getPaisId(), pais.getPaisId());
    }

    public ConfigurationDTO getValidarRecarga(Connection sidra) throws SQLException {
        // queryObject expects at most the single configuration row.
        return sql.queryObject(
                sidra, GET_VALIDAR_RECARGA, ConfigurationDTO.class, pais.getPaisId());
    }

    public boolean addBonoNuevo(Connection sidra, ConfigurationDTO bono) throws SQLException {
        // The string NOMBRE becomes the article and VALOR the price; new BigDecimal throws
        // NumberFormatException when either string is not numeric, before any SQL runs.
        if (sql.dml(sidra, SQL_ADD_PRECIO_ARTICULO, pais.getPaisId(), new BigDecimal(bono.getNombre()),
                new BigDecimal(bono.getValor()), usuario.getUsername()) > 0) {
            return true;
        }
        return false;
    }

    public boolean addNuevoPrecio(Connection sidra, PrecioVantiveDTO precio, ArticuloDTO art) throws SQLException {
        // The price is bound three times, so min and max equal the price. getTipoPrecio fills
        // TIPO_GESTION and getTctiposprecioid fills ID_PRODUCT_OFFERING.
        if (sql.dml(sidra, SQL_INSERT_PRECIO, art.getArticulo(), 
        		precio.getPrecio(),precio.getTipoPrecio(), precio.getPrecio(), precio.getPrecio(), usuario.getUsername(), precio.getTctiposprecioid()) > 0) {
            return true;
        }
        return false;
    }

    public boolean updateNuevoPrecio(Connection sidra, PrecioVantiveDTO precio, ArticuloDTO art) throws SQLException {
        // Uses the same column mapping as addNuevoPrecio, so a row inserted there is found here by
        // its article and its price-type description.
        if (sql.dml(sidra, SQL_UPDATE_PRECIO, precio.getPrecio(), precio.getTctiposprecioid(), art.getArticulo(), precio.getTipoPrecio()) > 0) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns false when no inventory row has that article.
     */
    public boolean updateIDInv(Connection sidra, PrecioVantiveDTO precio, ArticuloDTO art) throws SQLException {
        // The id of the price row is written into tcpreciosarticulosid of every row for this
        // article.
        if (sql.dml(sidra, SQL_UPDATE_INV_ID, precio.getTcpreciosarticulosid(), art.getArticulo()) > 0) {
            return true;
        }
        return false;
    }

    public boolean addOfertaSidraFs(Connection sidra, OfertaDTO oferta) throws SQLException {

        // Returns true once the insert reports a row; a failing insert raises SQLException instead
        // of returning false.
        if (sql.dml(sidra,
                SQL_ADD_OFERTA_SIDRA_FS,
                oferta.getIdProductOffering(),
                oferta.getNombre(),
                oferta.getPrecio(),
                oferta.getPrecioMin(), 
                oferta.getPrecioMax(), 
                usuario.getUsername(), 
                pais.getPaisId()) > 0) {
            return true;
        }
        return false;
    }

    public boolean editOfertaSidraFS(Connection sidra, OfertaDTO oferta) throws SQLException {

        // The country id appears twice, once as the new value and once as the filter.
        if (sql.dml(sidra, SQL_UPDATE_OFERTA_SIDRA_FS,
                usuario.getUsername(), oferta.getPrecio(), oferta.getPrecioMin(), 
                oferta.getPrecioMax(),pais.getPaisId(), oferta.getIdProductOffering(), pais.getPaisId()) > 0) {
            return true;
        }
        return false;
    }

    public boolean addDescuentoSidraFs(Connection sidra, DescuentoDTO descuento) throws SQLException {

        // The creator and the country come from this DAO, not from the DTO.
        if (sql.dml(sidra, SQL_ADD_DESCUENTO_SIDRA,
                descuento.getIddescuento(),
                descuento.getIdproductoffering(),
                descuento.getNombredescuento(),
                descuento.getMontodescuento(),
                descuento.getTipodescuento(),
                usuario.getUsername(), pais.getPaisId()) > 0) {
            return true;
        }
        return false;
    }

    public boolean deleteDescuentoSidraFs(Connection sidra, BigDecimal idProductOffering) throws SQLException {

        // Returns false also when the offering simply had no discount rows, so false here does not
        // signal an error.
        if (sql.dml(sidra, SQL_DELETE_DESCUENTO_SIDRA, idProductOffering, pais.getPaisId()) > 0) {
            return true;
        }
        return false;
    }
}
