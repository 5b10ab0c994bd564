package com.ericsson.sdr.utils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Static date helpers. The private constructor prevents instances.
 */
public final class DateUtils implements Serializable {
	/** Version de serialización */
	private static final long serialVersionUID = 2086135029740155387L;

	private DateUtils() {
	}

	/**
	 * Agregar días a una fecha dada.
	 * 
	 * @param actualDate
	 * @param amountToAdd
	 * @return {@link Date}
	 */
	public static Date dateAddDays(Date actualDate, int amountToAdd) {
		// Calendar uses the default time zone and locale, so the day arithmetic follows local
		// calendar days.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(actualDate);
		// A negative amount moves the date backwards. Month and year rollover is handled, so Jan
		// 30 plus 3 days gives Feb 2.
		calendar.add(Calendar.DATE, amountToAdd);
		return calendar.getTime();
	}

	/**
	 * Convertir fecha en String de acuerdo al patrón de fecha.
	 * 
	 * @param dateToParse
	 * @param datePattern
	 * @return {@link String}
	 */
	public static String dateToString(Date dateToParse, String datePattern) {
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe. An
		// invalid pattern throws IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
		return sdf.format(dateToParse);
	}

	/**
	 * Agregar días a una fecha y definir formato de salida.
	 * 
	 * @param actualDate
	 * @param amountToAdd
	 * @param datePattern
	 * @return {@link String}
	 */
	public static String dateAddDays(Date actualDate, int amountToAdd, String datePattern) {
		Date resultDate = dateAddDays(actualDate, amountToAdd);
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
		return sdf.format(resultDate);
	}

}
