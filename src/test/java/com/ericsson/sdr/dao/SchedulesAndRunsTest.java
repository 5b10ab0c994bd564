/*
 * Exercises the process, schedule and run DAOs in sequence: a process row is inserted directly, a
 * schedule is added for it, and runs are added, edited and read back. Run ids come from
 * getEjecucionId before each insert, and the run read back later carries that same id. ProcesoDAO
 * takes no user or country, while schedules and runs are scoped to the DAO's country and record
 * its user.
 */
package com.ericsson.sdr.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.dto.EjecucionDTO;
import com.ericsson.sdr.dto.ProcesoDTO;
import com.ericsson.sdr.dto.ProgramacionDTO;
import com.ericsson.sdr.security.Pais;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Process schedules and runs.
 */
class SchedulesAndRunsTest extends DbTest {

	@Test
	void schedulesAProcessAndRecordsItsRuns() throws Exception {
		exec("INSERT INTO TC_SC_PROCESO VALUES (7, 'TRASLADOS', 'Traslados de inventario', 'ALTA')");
		// The lookup ignores case, so a lowercase name finds the uppercase row.
		ProcesoDTO proceso = new ProcesoDAO().getProcessoPorNombre(conn, "traslados");
		assertEquals(Long.valueOf(7), proceso.getProcesoId());

		ProgramacionDAO programaciones = new ProgramacionDAO(usuario, pais);
		ProgramacionDTO prog = new ProgramacionDTO();
		prog.setProcesoId(7L);
		prog.setIntervalo(15L);
		assertTrue(programaciones.addProgramacion(conn, prog));
		assertEquals(Long.valueOf(15), programaciones.getProgramacion(conn, 7L).getIntervalo());
		// Listing scheduled processes reports the schedule's country, 2, which comes from the
		// schedule DAO.
		assertEquals(Long.valueOf(2), new ProcesoDAO().getProcesosConProg(conn).get(0).getPaisId());

		EjecucionDAO ejecuciones = new EjecucionDAO(usuario, pais);
		EjecucionDTO ejec = new EjecucionDTO();
		ejec.setEjecucionId(ejecuciones.getEjecucionId(conn));
		ejec.setPaisId(2L);
		ejec.setProcesoId(7L);
		ejec.setEstado("EN_PROCESO");
		assertTrue(ejecuciones.addEjecucion(conn, ejec));
		ejec.setEstado("OK");
		ejec.setMensaje("Proceso ejecutado exitosamente");
		assertTrue(ejecuciones.editEjecucion(conn, ejec));

		EjecucionDTO ultima = ejecuciones.getUltimaEjecucion(conn, 7L);
		assertEquals(ejec.getEjecucionId(), ultima.getEjecucionId());
		assertEquals("OK", ultima.getEstado());
		// fin is never set on the DTO, yet it is expected to be filled after the edit.
		assertNotNull(ultima.getFin());
		assertTrue(programaciones.deleteProgramacion(conn, 7L));
		assertNull(programaciones.getProgramacion(conn, 7L));
	}

	@Test
	void runsAreListedNewestFirstPerCountry() throws Exception {
		EjecucionDAO ejecuciones = new EjecucionDAO(usuario, pais);
		// Two runs are stored for country 2 and one for country 1.
		for (int i = 0; i < 3; i++) {
			EjecucionDTO ejec = new EjecucionDTO();
			ejec.setEjecucionId(ejecuciones.getEjecucionId(conn));
			ejec.setPaisId(i < 2 ? 2L : 1L);
			ejec.setProcesoId(7L);
			ejec.setEstado("OK");
			ejecuciones.addEjecucion(conn, ejec);
		}
		List<EjecucionDTO> lista = ejecuciones.getEjecuciones(conn, 7L);
		assertEquals(2, lista.size());
		// Newest first: the larger id leads.
		assertTrue(lista.get(0).getEjecucionId() > lista.get(1).getEjecucionId());
		assertEquals("tester", lista.get(0).getCreadoPor());
		// The country "GT" sees only the single run stored with country 1.
		assertEquals(1, new EjecucionDAO(usuario, Pais.getPais("GT")).getEjecuciones(conn, 7L).size());
	}

	@Test
	void editingOrDeletingWhatIsNotThereReportsFalse() throws Exception {
		EjecucionDTO ejec = new EjecucionDTO();
		ejec.setEjecucionId(99L);
		// A missing id makes edit and delete report false and the last-run lookup give null.
		assertFalse(new EjecucionDAO(usuario, pais).editEjecucion(conn, ejec));
		assertFalse(new ProgramacionDAO(usuario, pais).deleteProgramacion(conn, 7L));
		assertNull(new EjecucionDAO(usuario, pais).getUltimaEjecucion(conn, 7L));
		exec("INSERT INTO TC_SC_PROCESO VALUES (8, 'SIN_PROG', 'Sin programacion', 'ALTA')");
		// Only the process inserted here exists, and with no schedule it is absent from
		// getProcesosConProg.
		assertEquals(1, new ProcesoDAO().getProcesos(conn).size());
		assertTrue(new ProcesoDAO().getProcesosConProg(conn).isEmpty());
	}
}
