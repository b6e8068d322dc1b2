/*
 * Returns today's date as MM-DD by cutting the four-digit year and its hyphen from the ISO
 * yyyy-MM-dd string.
 */
package me.ixlavel.infinity.util;

import java.time.LocalDate;

public class DateUtil {

	public static String getDayAndMonth() {
		LocalDate date = LocalDate.now();
		return date.toString().substring(5, date.toString().length());
	}
	
}
