package com.ericsson.sdr.dao;

import com.ericsson.sdr.security.Pais;
import com.ericsson.sdr.security.Usuario;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.OracleDatabase;

/**
 * Base of the DAO tests: each test gets an empty database on the Oracle stand-in, the country SV
 * and a user, as a caller hands them in.
 */
public abstract class DbTest {

	/**
	 * Shared by all test classes, so every test opens a database with its own name and starts
	 * empty.
	 */
	private static final AtomicInteger DATABASES = new AtomicInteger();

	protected Connection conn;
	protected final Pais pais = Pais.getPais("SV");
	/**
	 * One user per test instance. Its username is set before each test, and the DAOs under test
	 * write it into audit columns.
	 */
	protected final Usuario usuario = new Usuario();

	@BeforeEach
	void openDatabase() throws SQLException {
		conn = OracleDatabase.open("test" + DATABASES.incrementAndGet());
		usuario.setUsername("tester");
	}

	@AfterEach
	void closeDatabase() throws SQLException {
		conn.close();
	}

	/** The first column of the first row, or null. */
	protected BigDecimal scalar(String sql, Object... params) throws SQLException {
		try (PreparedStatement pst = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are numbered from 1.
				pst.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = pst.executeQuery()) {
				// No row gives null, never zero, so callers can tell "absent" from a zero value.
				return rs.next() ? rs.getBigDecimal(1) : null;
			}
		}
	}

	/** The first column of the first row as text. */
	protected String text(String sql) throws SQLException {
		try (PreparedStatement pst = conn.prepareStatement(sql); ResultSet rs = pst.executeQuery()) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Runs one statement of test data. */
	protected void exec(String sql, Object... params) throws SQLException {
		try (PreparedStatement pst = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				pst.setObject(i + 1, params[i]);
			}
			pst.executeUpdate();
		}
	}
}
