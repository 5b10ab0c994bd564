/*
 * JUnit 5 tests for country lookup through Pais and PaisDAO, and for LabelDAO and
 * ConfigurationDAO, run on the connection, user and country inherited from DbTest. The tests seed
 * rows with exec and check that each DAO returns only the rows of the requested country, group and
 * state.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.PaisDTO;
import com.ericsson.sdr.security.Pais;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Countries, labels and configuration.
 */
class CountriesAndConfigurationTest extends DbTest {

	@Test
	void readsCountriesLabelsAndConfiguration() throws Exception {
		exec("INSERT INTO TC_SC_CAT_PAIS VALUES (2, '503', 'El Salvador', 'SIDRA SV', 8, 9, 'ALTA')");
		exec("INSERT INTO TC_SC_CAT_PAIS VALUES (4, '505', 'Nicaragua', 'SIDRA NI', 8, 14, 'BAJA')");
		exec("INSERT INTO TC_SC_LABEL VALUES (503, 'moneda', 'USD')");
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (2, 'INTERFACES', 'SOCKET_HOST', '127.0.0.1', 'ALTA')");
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (2, 'INTERFACES', 'FECHA_MOVIMIENTO', '05-03-2021', 'ALTA')");
		exec("INSERT INTO TC_SC_DESTINO_ALARMA VALUES (2, 'JORNADA', 'ops@example.com', 'ALTA')");

		// Lookup by code also works in lower case: "sv" resolves to country 2 with area code 503.
		Pais sv = Pais.getPais("sv");
		assertEquals(new BigDecimal(2), sv.getPaisId());
		assertEquals("503", sv.getCodArea());
		assertEquals("El Salvador", Pais.getPais(2L).getNombre());

		PaisDTO dto = new PaisDAO().getPais(conn, sv.getCodArea());
		assertEquals(new BigDecimal(2), dto.getTcscCatPaisId());
		assertEquals("SIDRA SV", dto.getNombreApp());
		// PaisDAO.getPaises returns both rows, the BAJA one included, while
		// CategoriaPdvDAO.getPais returns one.
		assertEquals(2, new PaisDAO().getPaises(conn).size());
		assertEquals(1, new CategoriaPdvDAO(usuario, sv).getPais(conn).size());

		assertEquals(Collections.singletonMap("moneda", "USD"), new LabelDAO().getCountryLabels(conn, sv.getCodArea()));

		ConfigurationDAO config = new ConfigurationDAO(usuario, sv);
		assertEquals("127.0.0.1", ConfigurationDAO.getConfigGroup(conn, ConfigurationDAO.GRUPO_INTERFACES, 2).get("SOCKET_HOST"));
		Map<String, Object> conf = config.getConf(conn, ConfigurationDAO.GRUPO_INTERFACES);
		assertEquals("05-03-2021", conf.get(ConfigurationDAO.NOMBRE_FECHA_MOVIMIENTOS));
		assertEquals("127.0.0.1", config.getValor(conn, ConfigurationDAO.NOMBRE_SOCKET_HOST));
		Timestamp fecha = config.getValorConfig(conn, ConfigurationDAO.NOMBRE_FECHA_MOVIMIENTOS);
		// The stored 05-03-2021 comes back as a Timestamp that formats to 05/03/2021, so the value
		// is read day first.
		assertEquals("05/03/2021", new SimpleDateFormat("dd/MM/yyyy").format(fecha));
		assertEquals(Arrays.asList("ops@example.com"), ConfigurationDAO.getAlarmRecipients(conn, "JORNADA", 2));
	}

	@Test
	void unknownCountriesGiveNoPais() {
		// Unknown codes and ids, and null of either type, give null rather than an exception.
		assertNull(Pais.getPais("XX"));
		assertNull(Pais.getPais((String) null));
		assertNull(Pais.getPais(9L));
		assertNull(Pais.getPais((Long) null));
	}

	@Test
	void eachCountryReadsItsOwnLabelsAndConfiguration() throws Exception {
		exec("INSERT INTO TC_SC_LABEL VALUES (503, 'saludo', 'SV')");
		exec("INSERT INTO TC_SC_LABEL VALUES (502, 'saludo', 'GT')");
		exec("INSERT INTO TC_SC_CONFIGURACION VALUES (1, 'INTERFACES', 'SOCKET_HOST', 'gt-host', 'ALTA')");
		assertEquals("GT", new LabelDAO().getCountryLabels(conn, "502").get("saludo"));
		assertEquals("SV", new LabelDAO().getCountryLabels(conn, "503").get("saludo"));
		// The INTERFACES group has only a country 1 row, so country 2 sees an empty map; an
		// unknown group is empty too.
		assertTrue(ConfigurationDAO.getConfigGroup(conn, "NO_EXISTE", 1).isEmpty());
		assertTrue(ConfigurationDAO.getConfigGroup(conn, ConfigurationDAO.GRUPO_INTERFACES, 2).isEmpty());
		assertEquals("gt-host", new ConfigurationDAO(usuario, Pais.getPais("GT")).getConf(conn, "INTERFACES").get("SOCKET_HOST"));
		// The inherited DAO country does not see the GT row, so getValor returns null for the
		// missing name instead of throwing.
		assertNull(new ConfigurationDAO(usuario, pais).getValor(conn, "SOCKET_HOST"));
	}

	@Test
	void alarmRecipientsAreTheActiveAddressesOfTheCountry() throws Exception {
		// Of the five rows, only one belongs to country 2 and group JORNADA, has state ALTA and a
		// non-null address. The list holds just that address.
		exec("INSERT INTO TC_SC_DESTINO_ALARMA VALUES (2, 'JORNADA', 'activo@example.com', 'ALTA')");
		exec("INSERT INTO TC_SC_DESTINO_ALARMA VALUES (2, 'JORNADA', 'baja@example.com', 'BAJA')");
		exec("INSERT INTO TC_SC_DESTINO_ALARMA VALUES (2, 'JORNADA', NULL, 'ALTA')");
		exec("INSERT INTO TC_SC_DESTINO_ALARMA VALUES (1, 'JORNADA', 'gt@example.com', 'ALTA')");
		exec("INSERT INTO TC_SC_DESTINO_ALARMA VALUES (2, 'OTRA', 'otra@example.com', 'ALTA')");
		assertEquals(Arrays.asList("activo@example.com"), ConfigurationDAO.getAlarmRecipients(conn, "JORNADA", 2));
	}
}
