/*
 * Null-safe string helper and a money formatter that rounds half-up before adding thousands
 * separators.
 */
package com.privevel.common.util;

import java.math.BigDecimal;

/**
 * 字符串工具
 */
public class StringUtils {

	/** null转为空串 */
	public static String null2String(String s) {
		return s == null ? "" : s;
	}

	/** 按指定小数位数格式化金额（千分位） */
	public static String MoneyFormat(Double value, int scale) {
		if (value == null)
			return "";
		// The rounding happens here, half-up on the decimal text of the double, so the pattern has
		// nothing left to round: scale 2 builds "#,##0.00" and 1234.565 prints as "1,234.57".
		BigDecimal d = BigDecimal.valueOf(value.doubleValue()).setScale(scale, BigDecimal.ROUND_HALF_UP);
		StringBuffer pattern = new StringBuffer("#,##0");
		for (int i = 0; i < scale; i++)
			pattern.append(i == 0 ? ".0" : "0");
		return new java.text.DecimalFormat(pattern.toString()).format(d);
	}
}
