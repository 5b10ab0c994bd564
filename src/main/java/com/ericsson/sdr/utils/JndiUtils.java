/*
 * Holds four JNDI names in the java:comp/env/jdbc context, where component-scoped JDBC data
 * sources are looked up.
 */
package com.ericsson.sdr.utils;

public final class JndiUtils {
	public static final String JNDI_SIDRA = "java:comp/env/jdbc/sidra";
	public static final String JNDI_SCL = "java:comp/env/jdbc/scl";
	public static final String JNDI_MSW = "java:comp/env/jdbc/modsec";
	public static final String JNDI_VANTIVE = "java:comp/env/jdbc/telcasv0";

	private JndiUtils() {
	}
}
