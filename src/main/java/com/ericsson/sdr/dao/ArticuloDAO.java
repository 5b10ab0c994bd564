/*
 * Manages the per-country article catalogue in TC_SC_ARTICULO_INV. It inserts articles, checks
 * whether a code exists, lists distinct groups, lists details joined with price and distributor,
 * and reads price history over a date range. The country id comes from pais and the creator name
 * from usuario, both fixed at construction. Each method that reads them needs them non-null.
 * Insert success is judged by the affected-row count returned by sql.dml.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.ArticuloDTO;
import com.ericsson.sdr.dto.ArticuloHistoricoDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO para realizar consultas de articulos
 */
public class ArticuloDAO extends AbstractDAO {

    /**
     * The id comes from the TC_SC_ARTICULO_INV_SQ sequence and the creation date from SYSDATE.
     * That leaves six placeholders, bound in addArticulo in the listed column order.
     */
    private static final String SQL_ADD_ARTICULO =
            " INSERT INTO TC_SC_ARTICULO_INV (TCSCARTICULOINVID, TCSCCATPAISID, "+
            "ARTICULO, DESCRIPCION, TIPO_GRUPO_SIDRA, ESTADO,CREADO_EL, CREADO_POR) VALUES(TC_SC_ARTICULO_INV_SQ.NEXTVAL,?,?,?,?,?,SYSDATE,?)";

    private static final String SQL_FIND_ARTICULO=
            " SELECT COUNT(*) FROM TC_SC_ARTICULO_INV"+
            "   WHERE TCSCCATPAISID = ? AND ARTICULO = ? ";


    private static final String SQL_GET_GRUPO_ARTICULO =
            "select DISTINCT TIPO_GRUPO_SIDRA tipoGrupoSidra from tc_sc_articulo_inv "+ 
            "    WHERE TCSCCATPAISID = ? ";

    /**
     * The inner join keeps only articles that have a price row. The left joins keep articles with
     * no inventory or distributor, with null distributor columns.
     */
    private static final String SQL_GET_ARTICULOS_DETALLE =
            "SELECT DISTINCT(a.ARTICULO) articulo,"+ 
            "a.DESCRIPCION descripcion ,"+
            "a.TIPO_GRUPO_SIDRA grupoSidra,"+
            "a.ESTADO estado,a.CREADO_EL creadoEl,a.CREADO_POR creadoPor ,"+
            "b.PRECIO precio, b.DES_MONEDA moneda, d.TCSCDTSID idDistribuidor, d.nombres distribuidor "+
            "FROM TC_SC_ARTICULO_INV a INNER JOIN tc_sc_precio_articulo b ON a.articulo = b.articulo LEFT JOIN TC_SC_INVENTARIO c ON  c.ARTICULO = a.ARTICULO "+
            "LEFT JOIN TC_SC_DTS d ON c.TCSCBODEGAVIRTUALID = d.TCSCBODEGAVIRTUALID " +
            "WHERE a.articulo > 1 AND a.tcsccatpaisid = ? ";

    /**
     * Both date strings are parsed with the dd/MM/yy mask, so callers pass values such as
     * "05/03/24". BETWEEN includes both end dates.
     */
    private static final String SQL_GET_ARTICULOS_HISTORICO =
            "select ID id, ARTICULO articulo, FECHA_PRECIO fechaPrecio, PRECIO precio, CREADO_POR creadoPor "+
            "from TC_SC_PRECIO_ARTICULO_HIST WHERE ARTICULO =  ? AND FECHA_PRECIO BETWEEN  TO_DATE(?, 'dd/MM/yy') AND TO_DATE(?, 'dd/MM/yy')";

    public ArticuloDAO(Usuario usuario, Pais pais) {
        super(usuario, pais);

    }

    public List<String> getTipoGrupoArticulo(Connection conn) throws SQLException{
        return sql.queryScalarList(conn, SQL_GET_GRUPO_ARTICULO,pais.getPaisId());
    }

    public List<ArticuloDTO> getArticulosDetalle(Connection conn) throws SQLException{
        return sql.queryList(conn, SQL_GET_ARTICULOS_DETALLE,ArticuloDTO.class, pais.getPaisId());
    }

    public List<ArticuloHistoricoDTO> getHistorialArticulo(Connection conn, ArticuloDTO  articulo,String fechaInicio, String fechaFin) throws SQLException{
        return sql.queryList(conn, SQL_GET_ARTICULOS_HISTORICO,ArticuloHistoricoDTO.class, articulo.getArticulo() ,fechaInicio,fechaFin);
    }

    /**
     * Returns true when the insert affected one or more rows, otherwise false. SQL errors
     * propagate as SQLException.
     */
    public boolean addArticulo(Connection conn, ArticuloDTO art) throws SQLException
    {
        int rows = sql.dml(conn,SQL_ADD_ARTICULO,pais.getPaisId(), art.getArticulo(), art.getDescripcion(), art.getGrupoSidra(), art.getEstado(), usuario.getUsername());            
        if(rows > 0){
            return true;
        }
        return false;
    }

    /**
     * COUNT(*) yields one row, so count holds a number. A result of 2 means duplicates and still
     * returns true.
     */
    public boolean findArticulo(Connection conn, Long articulo) throws SQLException
    {
        BigDecimal count = sql.queryScalar(conn, SQL_FIND_ARTICULO,pais.getPaisId(), articulo);
        if (count.longValue() > 0){
            return true;
        }
        return false;
    }
}
