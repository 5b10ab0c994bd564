package com.ericsson.sdr.utils;

/**
 * Static object helpers. The private constructor prevents instances.
 */
public final class ObjectUtils {

	private ObjectUtils() {
	}

	/**
	 * True for null or a blank String; any other object is not empty.
	 */
	public static boolean isEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof CharSequence) {
			// Whitespace-only text counts as empty: "  " gives true and " a" gives false. trim
			// removes characters up to U+0020.
			return obj.toString().trim().isEmpty();
		}
		// Everything else counts as present, including 0 and empty collections or arrays.
		return false;
	}
}
