/*
 * Wraps a Commons DbUtils QueryRunner so callers pass an open JDBC Connection, SQL and positional
 * parameters, and get back update counts, mapped beans, scalars or column lists. The caller owns
 * the connection: none of these methods open, commit or close it, so a transaction is finished
 * through the static commit and rollback helpers. Only dml and queryList log the statement at
 * debug level.
 */
package com.ericsson.sdr.utils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.ColumnListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SQL {
	private static final Logger log = LoggerFactory.getLogger(SQL.class);
	private QueryRunner qr;

	/**
	 * The flag goes straight to QueryRunner, which uses it to decide whether to rely on the
	 * driver's parameter metadata when setting null parameters.
	 */
	public SQL(boolean pmdKnownBroken) {
		qr = new QueryRunner(pmdKnownBroken);
	}

	public final int dml(Connection conn, String sql, Object... params) throws SQLException {
	    log.debug("consulta: {}  Paramatros: {} ", sql, params);
	    return qr.update(conn, sql, params);
	}

	/**
	 * BeanHandler maps only the first row onto a new instance of cl and returns null when the
	 * query yields no rows.
	 */
	public final <T> T queryObject(Connection conn, String sql, Class<T> cl, Object... params) throws SQLException {
		return qr.query(conn, sql, new BeanHandler<T>(cl), params);
	}

	public final <T> List<T> queryList(Connection conn, String sql, Class<T> cl, Object... params) throws SQLException {
	    log.debug("consulta: {}  Paramatros: {} ", sql, params);
	    List<T> list = query(conn, sql, new BeanListHandler<T>(cl), params);
		// The null check means callers always receive a list, empty when nothing matched.
		return null == list ? new ArrayList<>() : list;
	}

	@SuppressWarnings("unchecked")
	public final <T> T queryScalar(Connection conn, String sql, Object... params) throws SQLException {
		// ScalarHandler returns the first column of the first row, or null with no rows; the
		// unchecked cast means a wrong T only fails at the caller's assignment.
		return (T) query(conn, sql, new ScalarHandler(), params);
	}

	public final <T> List<T> queryScalarList(Connection conn, String sql, Object... params) throws SQLException {
		// ColumnListHandler collects the first column of every row, in result order.
		return query(conn, sql, new ColumnListHandler<T>(), params);
	}

	private <T> T query(Connection conn, String sql, ResultSetHandler<T> rsh, Object... params) throws SQLException {
		return qr.query(conn, sql, rsh, params);
	}
	
	/**
	 * Each params array is one execution of the same statement; the returned array holds one
	 * update count per array, in the same order.
	 */
	public int[] executeBatch(Connection conn, String sql, Object[]... params) throws SQLException {
		return qr.batch(conn, sql, params);
	}

	/**
	 * A null connection is ignored, and a failed commit is only logged, so the caller gets no
	 * exception and cannot tell the commit failed.
	 */
	public static final void commit(Connection conn) {
		if (null != conn) {
			try {
				conn.commit();
			} catch (SQLException e) {
				log.error("Error in commit connection.", e);
			}
		}
	}
	
	public static final void rollback(Connection conn) {
		if (null != conn) {
			try {
				conn.rollback();
			} catch (SQLException e) {
				log.error("Error in rollback connection.", e);
			}
		}
	}
}
