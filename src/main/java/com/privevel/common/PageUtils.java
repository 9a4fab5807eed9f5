/*
 * Works out the current page number from the request.
 */
package com.privevel.common;

import javax.servlet.http.HttpServletRequest;

/**
 * 分页工具
 */
public class PageUtils {

	/**
	 * 当前页码：新查询(newsearchflag为1或2)从第1页开始，否则取请求参数intPage（分页栏的链接带此参数）
	 */
	public static int intPage(HttpServletRequest request, String newsearchflag) {
		String page = request.getParameter("intPage");
		// Non-digit input such as "-2" or "x" falls back to page 1, and "0" is raised to 1.
		if ("1".equals(newsearchflag) || "2".equals(newsearchflag) || page == null || !page.matches("\\d+"))
			return 1;
		return Math.max(Integer.parseInt(page), 1);
	}
}
