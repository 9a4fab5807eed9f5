/*
 * Null-safe conversions to string: null becomes "", otherwise the value or its toString.
 */
package com.privevel.util;

/**
 * 字符串工具
 */
public class StringUtils {

	/** null转为空串 */
	public static String null2String(String s) {
		return s == null ? "" : s;
	}

	/** null对象转为空串 */
	public static String nullObject2String(Object o) {
		return o == null ? "" : o.toString();
	}
}
