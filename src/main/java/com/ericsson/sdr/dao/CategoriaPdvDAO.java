/*
 * Maintains point-of-sale categories in TC_SC_CATEGORIA_PDV. It lists active categories for the
 * DAO's country, inserts, updates by id, and soft-deletes by setting ESTADO to 'B'. It also lists
 * ALTA countries from TC_SC_CAT_PAIS without any country filter. Each write returns the
 * affected-row count from sql.dml, so 0 means no row had that id.
 */
package com.ericsson.sdr.dao;

import com.ericsson.sdr.dto.CategoriaDTO;
import com.ericsson.sdr.dto.PaisDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class CategoriaPdvDAO extends AbstractDAO {
    /**
     * Only ESTADO 'A' rows are listed, so categories removed by deleteCategory no longer appear.
     */
    private static final String SQL_GET_CATEGORIAS_POR_PAIS =
            " SELECT categoriapdvid, tcsccatpaisid,  categoria, descripcion, valor_inicial valorInicial, valor_final valorFinal "+
            "FROM TC_SC_CATEGORIA_PDV  WHERE ESTADO = 'A' AND tcsccatpaisid = ? ";
    
    private static final String SQL_GET_PAIS =
            "SELECT TCSCCATPAISID, AREA, NOMBRE,  NOMBRE_APP nombreApp FROM TC_SC_CAT_PAIS  WHERE ESTADO = 'ALTA' ";
    
    /**
     * The insert has no column list, so values follow table column order: sequence id, six binds,
     * sysdate, then state 'A'.
     */
    private static final String  SQL_ADD_CATEGORY = 
            " INSERT INTO TC_SC_CATEGORIA_PDV " +
            " VALUES(TC_SC_CATEGORIA_PDV_SQ.nextval, ?, ?, ?, ?, ?, ?, sysdate, 'A') ";
    
    private static final String  SQL_UPDATE_CATEGORY = 
            " UPDATE TC_SC_CATEGORIA_PDV " +
            " SET CATEGORIA = ?, " +
            " DESCRIPCION = ?, VALOR_INICIAL = ?, " +
            " VALOR_FINAL = ? WHERE CATEGORIAPDVID = ? ";
    
    /**
     * Soft delete keeps the row and only changes ESTADO to 'B'.
     */
    private static final String  SQL_DELETE_CATEGORY = 
            " UPDATE TC_SC_CATEGORIA_PDV " +
            " SET ESTADO = 'B' " +
            " WHERE CATEGORIAPDVID = ? ";
    
    public CategoriaPdvDAO(Usuario usuario, Pais pais) {
        super(usuario, pais);
    }

    public List<CategoriaDTO> getCategorias(Connection con) throws SQLException {
        return sql.queryList(con, SQL_GET_CATEGORIAS_POR_PAIS, CategoriaDTO.class, pais.getPaisId());
    }
    
    public List<PaisDTO> getPais(Connection con) throws SQLException {
        return sql.queryList(con, SQL_GET_PAIS, PaisDTO.class);
    }

    public int addCategoy(Connection con, CategoriaDTO category) throws SQLException {
        return sql.dml(con, SQL_ADD_CATEGORY, pais.getPaisId(), category.getCategoria(), category.getDescripcion(), 
                            category.getValorInicial(), category.getValorFinal(), usuario.getUsername());
    }
    
    /**
     * Binds follow the SET columns, then the id for WHERE. The category's country is not checked,
     * so any id can be changed.
     */
    public int updateCategory(Connection con, CategoriaDTO category) throws SQLException {
        return sql.dml(con, SQL_UPDATE_CATEGORY, category.getCategoria(), category.getDescripcion(), category.getValorInicial(), 
                            category.getValorFinal(), category.getCategoriaPDVId());
    }
    
    public int deleteCategory(Connection con, CategoriaDTO category) throws SQLException {
        return sql.dml(con, SQL_DELETE_CATEGORY, category.getCategoriaPDVId());
    }
}
