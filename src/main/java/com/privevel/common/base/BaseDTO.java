/*
 * Base for list-query DTOs, carrying the new-search flag and the current page, with defaults so an
 * unset form still pages from page 1.
 */
package com.privevel.common.base;

/**
 * DTO基类：保存列表查询的新查询标志和当前页码
 */
public class BaseDTO {

	private String newsearchflag = "0"; // "1"为新查询
	private int intPage = 1; // 当前页码

	public String getNewsearchflag() {
		return newsearchflag;
	}

	public void setNewsearchflag(String newsearchflag) {
		// A null flag is stored as "0", so the getter never returns null.
		this.newsearchflag = newsearchflag == null ? "0" : newsearchflag;
	}

	public int getIntPage() {
		return intPage;
	}

	public void setIntPage(int intPage) {
		this.intPage = intPage;
	}
}
