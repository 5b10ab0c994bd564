package com.ericsson.sdr.example;

import com.ericsson.sdr.dao.CategoriaPdvDAO;
import com.ericsson.sdr.dao.ConfigurationDAO;
import com.ericsson.sdr.dto.CategoriaDTO;
import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import standin.OracleDatabase;

/**
 * Ejemplo de uso de la libreria, como lo hace un llamador: toma una conexion (aqui del sustituto
 * de Oracle), arma el pais y el usuario, administra categorias de punto de venta y lee un grupo de
 * configuracion.
 */
public class CategoriasExample {

	public static void main(String[] args) throws Exception {
		// try-with-resources closes the connection at the end, including when any step below
		// throws.
		try (Connection conn = OracleDatabase.open("ejemplo")) {
			// getPais returns null for an unknown code, so a wrong code would surface later as a
			// NullPointerException at pais.getPaisId().
			Pais pais = Pais.getPais("SV");
			Usuario usuario = new Usuario();
			usuario.setUsername("ejemplo");

			// La base del sustituto esta vacia: se carga el grupo de configuracion que se leera.
			try (PreparedStatement pst = conn.prepareStatement("INSERT INTO TC_SC_CONFIGURACION (TCSCCATPAISID, GRUPO, NOMBRE, VALOR, ESTADO) VALUES (?, ?, ?, ?, 'ALTA')")) {
				String[][] filas = { { ConfigurationDAO.NOMBRE_SOCKET_HOST, "127.0.0.1" }, { ConfigurationDAO.NOMBRE_SOCKET_PORT, "9090" } };
				for (String[] fila : filas) {
					// All four parameters are set again on every row, so no value carries over
					// between executions. ESTADO is fixed to 'ALTA' in the statement itself.
					pst.setBigDecimal(1, pais.getPaisId());
					pst.setString(2, ConfigurationDAO.GRUPO_INTERFACES);
					pst.setString(3, fila[0]);
					// VALOR holds text, so the port goes in as the string "9090", not a number.
					pst.setString(4, fila[1]);
					pst.executeUpdate();
				}
			}

			CategoriaPdvDAO categorias = new CategoriaPdvDAO(usuario, pais);
			CategoriaDTO oro = new CategoriaDTO();
			oro.setCategoria("ORO");
			oro.setDescripcion("Compras mayores");
			// The two categories cover separate ranges, 1000 to 5000 and 100 to 999.99.
			oro.setValorInicial(new BigDecimal("1000"));
			oro.setValorFinal(new BigDecimal("5000"));
			categorias.addCategoy(conn, oro);
			CategoriaDTO plata = new CategoriaDTO();
			plata.setCategoria("PLATA");
			plata.setDescripcion("Compras medianas");
			plata.setValorInicial(new BigDecimal("100"));
			plata.setValorFinal(new BigDecimal("999.99"));
			categorias.addCategoy(conn, plata);

			// Edits whichever category getCategorias lists first; that order is set by the DAO.
			// get(0) throws IndexOutOfBoundsException if the list is empty.
			CategoriaDTO editada = categorias.getCategorias(conn).get(0);
			editada.setValorFinal(new BigDecimal("7500"));
			categorias.updateCategory(conn, editada);

			System.out.println("Categorias de " + pais.getNombre() + ":");
			for (CategoriaDTO c : categorias.getCategorias(conn)) {
				System.out.println("  " + c.getCategoriaPDVId() + " " + c.getCategoria() + " (" + c.getDescripcion() + "): "
						+ c.getValorInicial() + " - " + c.getValorFinal());
			}
			// Reads back the group inserted above, for the same country.
			Map<String, Object> conf = new ConfigurationDAO(usuario, pais).getConf(conn, ConfigurationDAO.GRUPO_INTERFACES);
			System.out.println("Configuracion " + ConfigurationDAO.GRUPO_INTERFACES + ": " + conf);
		}
	}
}
