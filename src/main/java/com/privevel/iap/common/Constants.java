/*
 * Holds shared static values: the year, season, month and day indicator table names, a
 * query-condition page type, and the date code for custom indicator data types.
 */
package com.privevel.iap.common;

/**
 * 
 * @Title: Constants.java
 * @Package com.privevel.iap.common
 * 
 */

public final class Constants {

	/**
	 * Chinese text meaning "no data".
	 */
	public static String DEFAULE_VALUE="无数据";
	/**
	 * 
	 * 年指标表
	 */
	public static String YEAR_TABLE = "t09_Indic_Year";

	/**
	 * 
	 * 季指标表
	 */
	public static String SEASON_TABLE = "t09_Indic_Season";
	/**
	 * 
	 * 月指标表
	 */
	public static String MONTH_TABLE = "t09_Indic_Month";
	/**
	 * 
	 * 日指标表
	 */
	public static String DAY_TABLE = "t09_Indic_Day";

	/**
	 * 　查询条件
	 */
	public static int PAGE_TYPE_CONDITION = 1;

	/**
	 * 自定义指标的数据类型----日期
	 */
	public static final String DATA_TYPE_DATE = "3";

}
