/*
 * Formats the current time or parts of a Date using a new SimpleDateFormat on each call, so no
 * formatter is shared between threads, and slices the year and month out of date strings by
 * position.
 */
package com.privevel.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期时间工具，日期格式yyyy-MM-dd，时间格式yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

	private static String format(String pattern, Date date) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/** 当前日期时间 */
	public static String getCurrTime() {
		return format("yyyy-MM-dd HH:mm:ss", new Date());
	}

	/** 当前日期 */
	public static String getCurrDate() {
		return format("yyyy-MM-dd", new Date());
	}

	/** 当前日期时间 */
	public static String getCurrDateTime() {
		return getCurrTime();
	}

	/** 日期串中的年 */
	public static String getYear(String date) {
		return date.substring(0, 4);
	}

	/** 日期串中的月 */
	public static String getMonth(String date) {
		// Expects the yyyy-MM-dd layout, in which characters 5 and 6 are the month, after the dash
		// at index 4.
		return date.substring(5, 7);
	}

	public static String getHour(Date date) {
		return format("HH", date);
	}

	public static String getMinute(Date date) {
		return format("mm", date);
	}

	public static String getSecond(Date date) {
		return format("ss", date);
	}
}
