/*
 * Exercises ValidatorUtil's range, overlap, numeric and idCedulaPanamaValid checks, and
 * DateUtils.dateAddDays, on dates built by d. Where a failure carries a DateRangeException
 * constant, the test matches it through getCustomMessage.
 */
package com.ericsson.sdr.utils;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.sdr.exceptions.DateRangeException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

/**
 * ValidatorUtil and DateUtils.
 */
class ValidationAndDatesTest {

	/**
	 * Each date comes out as midnight in the default time zone, so a start and an end on the same
	 * day compare equal.
	 */
	private static Date d(String ddMMyyyy) throws ParseException {
		return new SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
	}

	@Test
	void validatesARangeAndFormatsTheDayAfterIt() throws Exception {
		// A valid range returns normally, and the true flag lets it lie in the past, as these 2021
		// dates do.
		ValidatorUtil.validaRangoFechas(d("01/03/2021"), d("10/03/2021"), true);
		// Adjacent ranges, where the second starts the day after the first ends, are not treated
		// as overlapping.
		ValidatorUtil.validaTraslapeRangoFechas(d("01/03/2021"), d("10/03/2021"), d("11/03/2021"), d("20/03/2021"));
		// Adds one day to 10/03/2021 and formats the result with the given pattern, which gives
		// the next day's text.
		assertEquals("11/03/2021", DateUtils.dateAddDays(d("10/03/2021"), 1, "dd/MM/yyyy"));
	}

	@Test
	void rangeOrderEqualityAndPast() throws Exception {
		DateRangeException e = assertThrows(DateRangeException.class,
				() -> ValidatorUtil.validaRangoFechas(d("10/03/2021"), d("01/03/2021"), true));
		assertEquals(DateRangeException.FECHA_INICIO_MAYOR, e.getCustomMessage());
		e = assertThrows(DateRangeException.class,
				() -> ValidatorUtil.validaRangoFechas(d("01/03/2021"), d("01/03/2021"), true));
		assertEquals(DateRangeException.FECHAS_IGUALES, e.getCustomMessage());
		e = assertThrows(DateRangeException.class, () -> ValidatorUtil.validaRangoFechas(null, d("01/03/2021"), true));
		assertEquals(DateRangeException.FECHA_INICIO_VACIA, e.getCustomMessage());
		e = assertThrows(DateRangeException.class, () -> ValidatorUtil.validaRangoFechas(d("01/03/2021"), null, true));
		assertEquals(DateRangeException.FECHA_FIN_VACIA, e.getCustomMessage());
		// With the flag set to false, a start in the past is refused.
		e = assertThrows(DateRangeException.class,
				() -> ValidatorUtil.validaRangoFechas(d("01/03/2021"), d("10/03/2021"), false));
		assertEquals(DateRangeException.FECHA_INICIO_PASADO, e.getCustomMessage());
		// A start tomorrow and an end two days later pass with the flag set to false.
		Date tomorrow = DateUtils.dateAddDays(new Date(), 1);
		assertDoesNotThrow(() -> ValidatorUtil.validaRangoFechas(tomorrow, DateUtils.dateAddDays(tomorrow, 2), false));
	}

	@Test
	void overlappingRanges() throws Exception {
		// the second starts inside the first, in either argument order
		assertThrows(DateRangeException.class,
				() -> ValidatorUtil.validaTraslapeRangoFechas(d("01/03/2021"), d("10/03/2021"), d("05/03/2021"), d("20/03/2021")));
		// Same two ranges with the arguments swapped, so the overlap is caught whichever range
		// comes first.
		assertThrows(DateRangeException.class,
				() -> ValidatorUtil.validaTraslapeRangoFechas(d("05/03/2021"), d("20/03/2021"), d("01/03/2021"), d("10/03/2021")));
		// same start
		DateRangeException e = assertThrows(DateRangeException.class,
				() -> ValidatorUtil.validaTraslapeRangoFechas(d("01/03/2021"), d("10/03/2021"), d("01/03/2021"), d("05/03/2021")));
		// The message names the first range in dd/MM/yyyy form.
		assertTrue(e.getCustomMessage().startsWith("El rango [01/03/2021 - 10/03/2021] coincide"));
		// an invalid range is refused before the comparison
		assertThrows(DateRangeException.class,
				() -> ValidatorUtil.validaTraslapeRangoFechas(d("01/03/2021"), d("10/03/2021"), d("20/03/2021"), d("11/03/2021")));
	}

	@Test
	void numericAndPanamaCedula() {
		// A leading minus sign counts as numeric, and null gives false rather than throwing.
		assertTrue(ValidatorUtil.isNumeric("-42"));
		assertFalse(ValidatorUtil.isNumeric("12a"));
		assertFalse(ValidatorUtil.isNumeric(null));
		// Three dash-separated numeric groups pass, while two groups, the empty string and null
		// all fail.
		assertTrue(ValidatorUtil.idCedulaPanamaValid("8-123-456"));
		assertFalse(ValidatorUtil.idCedulaPanamaValid("8-123"));
		assertFalse(ValidatorUtil.idCedulaPanamaValid(""));
		assertFalse(ValidatorUtil.idCedulaPanamaValid(null));
	}
}
