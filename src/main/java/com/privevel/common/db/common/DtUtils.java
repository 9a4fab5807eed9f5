/*
 * Converts between Date and yyyy-MM-dd strings, making a fresh formatter on each call.
 */
package com.privevel.common.db.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期字符串转换，格式yyyy-MM-dd
 */
public class DtUtils {

	private static final String PATTERN = "yyyy-MM-dd";

	/** 字符串转为日期，空串为null，格式不对时抛出ParseException */
	public static Date chgStrToDt(String str) throws ParseException {
		if (str == null || str.trim().length() == 0)
			return null;
		SimpleDateFormat format = new SimpleDateFormat(PATTERN);
		// Parsing is strict, so a day 30 in month 02 throws ParseException instead of rolling into
		// the next month.
		format.setLenient(false);
		return format.parse(str.trim());
	}

	/** 日期转为字符串，null为空串 */
	public static String chgDtTostr(Date date) {
		return date == null ? "" : new SimpleDateFormat(PATTERN).format(date);
	}
}
