package com.ericsson.sdr.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Static object helpers. The private constructor prevents instances.
 */
public final class ObjectUtils {

	private ObjectUtils() {
	}

	/**
	 * True for null, a blank String, an empty collection or map, or an array of length zero; any
	 * other object is not empty.
	 */
	public static boolean isEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof CharSequence) {
			return obj.toString().trim().isEmpty();
		}
		if (obj instanceof Collection) {
			return ((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).isEmpty();
		}
		if (obj.getClass().isArray()) {
			return Array.getLength(obj) == 0;
		}
		return false;
	}
}
