package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the Oracle databases (sidra, scl, modsec, Vantive/RDB, NGW), which these machines
 * lack: an in-memory H2 database in Oracle mode, loaded with the schema that ships in
 * src/main/resources/schema.sql. It declares what H2 lacks (TO_NUMBER and the stored procedure
 * TC_SC_FUNC_SIDRA_PKG3.P_INSERTA_ART_SIDRA) and hands out connections whose results give every
 * integral number back as BigDecimal, as Oracle's driver does. The project's SQL is not rewritten.
 */
public final class OracleDatabase {

	private OracleDatabase() {
	}

	/**
	 * Opens a connection to the database of that name, creating and loading it on first use. The
	 * database lives until the JVM ends.
	 */
	public static Connection open(String name) throws SQLException {
		String url = "jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";
		Connection conn = DriverManager.getConnection(url);
		try (Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'TC_SC_CAT_PAIS'")) {
			rs.next();
			if (rs.getInt(1) == 0) {
				st.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
				st.execute("CREATE ALIAS TO_NUMBER FOR \"standin.OracleDatabase.toNumber\"");
				st.execute("CREATE SCHEMA TC_SC_FUNC_SIDRA_PKG3");
				st.execute("CREATE ALIAS TC_SC_FUNC_SIDRA_PKG3.P_INSERTA_ART_SIDRA FOR \"standin.OracleDatabase.insertaArtSidra\"");
			}
		}
		return wrap(conn, Connection.class);
	}

	/** TO_NUMBER(text): null stays null, anything else must be a number. */
	public static BigDecimal toNumber(String value) {
		return value == null ? null : new BigDecimal(value.trim());
	}

	/** TO_NUMBER(text, format): the format only says how the text is written, so it is not needed here. */
	public static BigDecimal toNumber(String value, String format) {
		// The format is ignored in this stub, unlike Oracle's TO_NUMBER, which reads the text by
		// it, so text such as "1,234" fails here.
		return toNumber(value);
	}

	/**
	 * The procedure that loads a country's non-serialised articles: its body lives in the real
	 * database and is not known here, so the stand-in accepts the call and does nothing.
	 */
	public static void insertaArtSidra(String codArea) {
	}

	@SuppressWarnings("unchecked")
	private static <T> T wrap(Object target, Class<T> type) {
		InvocationHandler handler = (proxy, method, args) -> {
			Object result;
			try {
				result = method.invoke(target, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			if (result instanceof ResultSet) {
				return wrap(result, ResultSet.class);
			}
			if (result instanceof CallableStatement) {
				return wrap(result, CallableStatement.class);
			}
			if (result instanceof PreparedStatement) {
				return wrap(result, PreparedStatement.class);
			}
			if (result instanceof Statement) {
				return wrap(result, Statement.class);
			}
			if (type == ResultSet.class && method.getName().equals("getObject") && args.length == 1) {
				return asOracleNumber(result);
			}
			return result;
		};
		return (T) Proxy.newProxyInstance(OracleDatabase.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private static Object asOracleNumber(Object value) {
		if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
			return BigDecimal.valueOf(((Number) value).longValue());
		}
		if (value instanceof BigInteger) {
			return new BigDecimal((BigInteger) value);
		}
		return value;
	}
}
