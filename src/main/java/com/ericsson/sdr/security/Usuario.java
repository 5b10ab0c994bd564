package com.ericsson.sdr.security;

import java.io.Serializable;

/**
 * Usuario que opera los DAOs; su nombre queda como CREADO_POR o MODIFICADO_POR.
 */
public class Usuario implements Serializable {

	private static final long serialVersionUID = 6038419072354918223L;
	/**
	 * Not validated here; a null or blank name is kept unchanged.
	 */
	private String username;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
