package com.icon.sqlUtils;

/**
 * Stand-in for the exception of the icon sqlUtils library, which these machines lack: a checked
 * exception for a value whose data type the query cannot take.
 */
public class DataTypeSQLException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataTypeSQLException(String message) {
		super(message);
	}
}
