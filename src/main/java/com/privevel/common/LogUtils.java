/*
 * Returns the log4j logger for a class name.
 */
package com.privevel.common;

import org.apache.log4j.Logger;

/**
 * 日志工具
 */
public class LogUtils {

	public static Logger getLogger(String className) {
		return Logger.getLogger(className);
	}
}
