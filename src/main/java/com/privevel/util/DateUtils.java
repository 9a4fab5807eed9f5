/*
 * Date helpers for the yyyy-MM-dd form. Each call builds its own SimpleDateFormat, so no formatter
 * instance is shared between threads.
 */
package com.privevel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具：短格式yyyy-MM-dd
 */
public class DateUtils {

	private static final String SHORT = "yyyy-MM-dd";

	/** 当前日期时间 */
	public static String getCurrTime() {
		return com.privevel.common.util.DateUtils.getCurrTime();
	}

	/** 日期转短格式串，null转为空串 */
	public static String dateToStringShort(Date date) {
		return date == null ? "" : new SimpleDateFormat(SHORT).format(date);
	}

	/** 短格式串（可带时间）转日期，空串或格式不对返回null */
	public static Date stringToDateShort(String s) {
		if (s == null || s.trim().length() == 0)
			return null;
		try {
			// Parsing stops after the date, so any trailing time is ignored and the result is
			// midnight of that day.
			return new SimpleDateFormat(SHORT).parse(s.trim());
		} catch (ParseException e) {
			return null;
		}
	}
}
