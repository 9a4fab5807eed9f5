/*
 * Builds the parameter page title and lays out the {label, input} pairs from the controls into a
 * table.
 */
package com.privevel.avp.params;

import java.util.ArrayList;


/**
 * 参数页面的HTML：标题和条件表格（bean parmUtils）
 */
public class ParmHtmlUtils {

	/** 页面标题 */
	public String getTitleHtmlStr(String title, int pageType) {
		return "<h3>" + TextInputHtml.escape(title) + " 参数设置</h3>";
	}

	/**
	 * 条件表格：inputHtmlList每项为{标签, 输入框HTML}，每行cols项，标签列宽labelWidth（%）
	 */
	public String getCondHtmlStr(ArrayList inputHtmlList, String cols, Integer labelWidth, ArrayList condList) {
		// cols must parse as an integer or parseInt throws; values below 1 become 1. With 5 items
		// and cols "2", rows hold items 0-1, 2-3 and 4, and the size check closes the last row
		// early.
		int perRow = Math.max(Integer.parseInt(cols), 1);
		StringBuffer sb = new StringBuffer("<table>");
		for (int i = 0; i < inputHtmlList.size(); i++) {
			String[] input = (String[]) inputHtmlList.get(i);
			if (i % perRow == 0)
				sb.append("<tr>");
			sb.append("<td width=\"").append(labelWidth).append("%\">").append(input[0]).append("</td><td>")
					.append(input[1]).append("</td>");
			if (i % perRow == perRow - 1 || i == inputHtmlList.size() - 1)
				sb.append("</tr>");
		}
		return sb.append("</table>").toString();
	}
}
