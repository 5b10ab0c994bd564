package com.ericsson.sdr.dao;

import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;
import com.ericsson.sdr.utils.SQL;

/**
 * Clase Abstracta de DAOs
 * Provee los atributos necesarios
 * para indicar el pais y usuario
 * en cada operacion
 */
public abstract class AbstractDAO {
    protected Usuario usuario;
    protected Pais pais;
    protected final SQL sql;

    /**
     * Every DAO builds its own SQL helper; user and country are kept as given and are read later
     * by the queries that filter by country or stamp the creator.
     */
    public AbstractDAO(Usuario usuario, Pais pais) {
        this.usuario = usuario;
        this.pais = pais;
        sql = new SQL(true);
    }
}
