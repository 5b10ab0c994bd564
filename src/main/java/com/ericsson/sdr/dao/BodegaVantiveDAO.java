/*
 * Finds ALTA warehouse records in TC_ML_BODEGA by SAP code, by inventory-store id, or by name, and
 * maps them to BodegaVantiveDTO. The code and id lookups join TES_BODEGAS_INT and
 * TES_ALMACENES_INV through the SAP code and report the store id as tcmlbodegaid. The name lookup
 * reads TC_ML_BODEGA alone and returns its own tcmlbodegaid. No query here filters by country, so
 * the inherited usuario and pais are not used.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.BodegaVantiveDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

public class BodegaVantiveDAO extends AbstractDAO{


    /**
     * The joins are written as WHERE conditions. An active bodega with no interface row or no
     * store row therefore yields an empty list, not a partial row.
     */
    private static final String SQL_GET_BODEGA_POR_COD = " SELECT ALM.TESALMACENESINVID AS tcmlbodegaid, "+
                                                "ML.CODIGO_BODEGA AS codigoBodega, "+
                                                "ML.NOMBRE_BODEGA AS nombreBodega, "+
                                                "ML.DIRECCION AS direccion, "+
                                                "ML.ENCARGADO AS encargado "+
                                           "FROM TC_ML_BODEGA ML, "+
                                                "TES_BODEGAS_INT BOD, "+
                                                "TES_ALMACENES_INV ALM "+
                                          "WHERE ML.CODIGO_BODEGA = BOD.COD_BODEGA_SAP "+
                                            "AND BOD.TESALMACENESINVID = ALM.TESALMACENESINVID "+
                                            "AND ML.CODIGO_BODEGA = ? "+
                                            "AND ML.ESTADO = 'ALTA' ";

    /**
     * Uses the same joins and columns as the code lookup and filters on the store id instead.
     * Results from both lookups are therefore interchangeable.
     */
    private static final String SQL_GET_BODEGA_POR_ID = " SELECT ALM.TESALMACENESINVID AS tcmlbodegaid, "+
                                               "ML.CODIGO_BODEGA AS codigoBodega, "+
                                               "ML.NOMBRE_BODEGA AS nombreBodega, "+
                                               "ML.DIRECCION AS direccion, "+
                                               "ML.ENCARGADO AS encargado "+
                                          "FROM TC_ML_BODEGA ML, "+
                                               "TES_BODEGAS_INT BOD, "+
                                               "TES_ALMACENES_INV ALM "+
                                         "WHERE ML.CODIGO_BODEGA = BOD.COD_BODEGA_SAP "+ 
                                           "AND BOD.TESALMACENESINVID = ALM.TESALMACENESINVID "+
                                           "AND ALM.TESALMACENESINVID = ? "+
                                           "AND ML.ESTADO = 'ALTA' ";
    
    /**
     * Applying UPPER on both sides makes the name match ignore case, so "norte" finds "Norte".
     * Matching is otherwise exact, with no wildcard.
     */
    private static final String SQL_GET_BODEGA_BY_NAME = " SELECT tcmlbodegaid, "+
                                                       "       codigo_bodega AS codigoBodega, "+
                                                       "       nombre_bodega AS nombreBodega, "+
                                                       "       direccion, "+
                                                       "       encargado "+
                                                       "  FROM tc_ml_bodega "+
                                                       " WHERE estado = 'ALTA' "+
                                                       "   AND UPPER(nombre_bodega) = UPPER(?) ";

    public BodegaVantiveDAO(Usuario usuario, Pais pais) {
        super(usuario, pais);
    }
    
    /**
     * Returns a list because one SAP code may link to several interface or store rows.
     */
    public List<BodegaVantiveDTO> getBodegaVantive(Connection conn,String codigoBodega) throws SQLException{    
        return sql.queryList(conn, SQL_GET_BODEGA_POR_COD, BodegaVantiveDTO.class, codigoBodega);    
        
    }

    /**
     * The id arrives as a String and is bound to TESALMACENESINVID.
     */
    public List<BodegaVantiveDTO> getBodegaVantiveById(Connection conn,String idBodega) throws SQLException{    
        return sql.queryList(conn, SQL_GET_BODEGA_POR_ID, BodegaVantiveDTO.class, idBodega);    

    }
    /**
     * Wraps the mapped row in Optional, so a null from queryObject reaches the caller as
     * Optional.empty().
     */
    public Optional<BodegaVantiveDTO> getBodegaVantiveByName(Connection conn, String name) throws SQLException{
        BodegaVantiveDTO result = sql.queryObject(conn, SQL_GET_BODEGA_BY_NAME, BodegaVantiveDTO.class, name);        
        return Optional.ofNullable(result);
    }
}
