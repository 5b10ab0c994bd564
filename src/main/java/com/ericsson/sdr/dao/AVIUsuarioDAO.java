/*
 * Looks up a user's numeric SEC_USUARIO id by login name, using the inherited SQL helper on a
 * connection the caller supplies.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class AVIUsuarioDAO extends AbstractDAO {

    /**
     * Leaves usuario and pais null; getIdUsuario does not use them, so it still works on an
     * instance built this way.
     */
    public AVIUsuarioDAO() {
        super(null, null);
    }

    private static final String SQL_GET_ID_USUARIO = "SELECT SECUSUARIOID FROM SEC_USUARIO WHERE USUARIO = ? ";

    public AVIUsuarioDAO(Usuario usuario, Pais pais) {
        super(usuario, pais);
    }

    public BigDecimal getIdUsuario(Connection conn, String userName) throws SQLException {        
        return sql.queryScalar(conn, SQL_GET_ID_USUARIO, userName);        
    }

}
