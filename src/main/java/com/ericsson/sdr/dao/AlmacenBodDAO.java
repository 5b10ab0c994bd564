/*
 * Reads warehouse rows from tc_sc_almacen_bod for the DAO's country and maps them to
 * AlmacenBodDTO. It also turns a virtual warehouse id into its TCBODEGASCLID. The base query keeps
 * only ALTA rows with a virtual warehouse set, and getBodegaByDstId narrows it with one extra
 * condition. Bind values must follow placeholder order, so the country id always comes first. The
 * caller supplies and owns the Connection.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.AlmacenBodDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class AlmacenBodDAO extends AbstractDAO{

    /**
     * The trailing space after the last condition lets getBodegaByDstId append an AND clause
     * directly. Rows whose TCSCBODEGAVIRTUALID is null are never returned.
     */
    private static final String SQL_GET_BODEGAS = " select tcscalmacenbodid almacenId, "+
                                            "tcscdtsid dtsId, "+
                                            "tcsccatpaisid paisId, "+
                                            "tcbodegasclid bodegaId, "+
                                            "nombre, estado, tcscbodegavirtualid, ultMovimiento "+
                                        "from tc_sc_almacen_bod "+
                                      "where tcsccatpaisid = ?  and ESTADO = 'ALTA'  AND TCSCBODEGAVIRTUALID is not null ";

    /**
     * The ALTA almacen row is matched on the vendor's virtual warehouse, while the parameter
     * filters the bodegavirtual joined through bodega_vendedor. So the result follows the vendor
     * link rather than the parameter directly.
     */
    private static final String SQL_GET_TCBODEGASCLID_BY_BODEGAVIRTUALID = " SELECT ALMBOD.TCBODEGASCLID AS tcBodegaSclId "+
                                                                   "FROM tc_sc_vend_dts vend "+
                                                                   "JOIN tc_sc_bodega_vendedor bodvend "+
                                                                     "ON vend.vendedor = bodvend.vendedor "+
                                                                  "JOIN tc_sc_bodegavirtual bod "+
                                                                     "ON bodvend.tcscbodegavirtualid = bod.tcscbodegavirtualid "+
                                                                   "JOIN TC_SC_ALMACEN_BOD ALMBOD "+
                                                                     "ON ALMBOD.tcscbodegavirtualid = vend.tcscbodegavirtualid "+
                                                                    "AND ALMBOD.ESTADO = 'ALTA' "+
                                                                  "WHERE bod.tcscbodegavirtualid = ? ";

    public AlmacenBodDAO(Usuario usuario, Pais pais) {
        super(usuario, pais);
    }
    
    public List<AlmacenBodDTO> getBodegas(Connection conn) throws SQLException{    
        return sql.queryList(conn, SQL_GET_BODEGAS, AlmacenBodDTO.class,pais.getPaisId());    
        
    }

    /**
     * Builds base query plus dts filter, so binds run paisId then dtsId. A dts that is inactive,
     * in another country, or lacks a virtual warehouse falls outside the filters.
     */
    public AlmacenBodDTO getBodegaByDstId(Connection conn,BigDecimal dtsId) throws SQLException{
        StringBuilder sb = new StringBuilder( SQL_GET_BODEGAS );
        sb.append(" AND TCSCDTSID = ? ");
        return sql.queryObject(conn, sb.toString(), AlmacenBodDTO.class,pais.getPaisId(),dtsId);        
        
    }

     /**
      * Binds only the virtual warehouse id. The TCBODEGASCLID column of the joined result is
      * returned as a BigDecimal.
      */
     public BigDecimal getBodegaSclIdByBodegaVirtualId(Connection conn, BigDecimal bodegaVirtualId) throws SQLException{

        return sql.queryScalar(conn, SQL_GET_TCBODEGASCLID_BY_BODEGAVIRTUALID,bodegaVirtualId);

    }
}
