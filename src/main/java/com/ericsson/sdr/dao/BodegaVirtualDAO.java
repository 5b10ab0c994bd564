/*
 * Lists every virtual warehouse of the DAO's country from tc_sc_bodegavirtual, in any state. Each
 * row is mapped to BodegaVirtualDTO, with the country id from pais as the only bind value.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.BodegaVirtualDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class BodegaVirtualDAO extends AbstractDAO{

    /**
     * The camelCase aliases, such as bodegaPadreId and customerGenericoId, are the column names
     * seen when rows are mapped to BodegaVirtualDTO. There is no estado filter, so inactive
     * warehouses are included.
     */
    private static final String SQL_GET_BODEGAS = "select tcscbodegavirtualid bodegaVirtualId, "+
                                            "     tcsccatpaisid paisId, "+
                                            "    idbodega_origen bodegaOrigenId, "+
                                             "     idbodega_padre bodegaPadreId, "+
                                            "    nombre, "+
                                            "    nivel, "+
                                            "    estado, "+
                                             "    longitud, "+
                                            "     latitud, "+
                                            "    cliente_generico clienteGenerico, "+
                                            "    cuenta_generica cuentaGenerica, "+
                                             "     id_customer_generico customerGenericoId, "+
                                             "     id_customer_account_generico customerAccountGenericoId, "+
                                            "    direccion "+
                                             "     from tc_sc_bodegavirtual "+
                                             "  where tcsccatpaisid = ? "+
                                            "    ";

    public BodegaVirtualDAO(Usuario usuario, Pais pais) {
        super(usuario, pais);
    }
    
    /**
     * Needs pais non-null when called, because its id fills the single placeholder.
     */
    public List<BodegaVirtualDTO> getBodegas(Connection conn) throws SQLException{    
        return sql.queryList(conn, SQL_GET_BODEGAS, BodegaVirtualDTO.class,pais.getPaisId());    
        
    }
}
