/*
 * Builds a two-list picker: left and right multi-selects, buttons to move options between them,
 * and inline script. The move function is named after id so that several pickers can share a page.
 * A submit listener selects every right-hand option so the browser sends all of them under
 * rightName.
 */
package com.privevel.common;

import java.util.Iterator;
import java.util.Map;

/**
 * 页面公共方法
 */
public class StaticMethod {

	/**
	 * 左右两个多选列表：左列表leftName为可选项，右列表rightName为已选项（提交时右列表的全部选项作为rightName的值），
	 * 中间按钮在两列表间移动选中项。id为本组控件的标识，map的键为选项值、值为显示文字。
	 */
	public static String getMultiSelHTML(String leftName, String rightName, String id, Map leftMap, Map rightMap,
			int size) {
		// Element ids combine id and the list name, while the name attributes stay bare, so the
		// submitted fields are leftName and rightName.
		String left = id + "_" + leftName, right = id + "_" + rightName;
		StringBuffer sb = new StringBuffer();
		sb.append("<table><tr><td>");
		appendSelect(sb, leftName, left, leftMap, size);
		sb.append("</td><td>");
		sb.append("<input type=\"button\" value=\"&gt;&gt;\" onclick=\"").append(id).append("_move('").append(left)
				.append("','").append(right).append("')\" /><br />");
		sb.append("<input type=\"button\" value=\"&lt;&lt;\" onclick=\"").append(id).append("_move('").append(right)
				.append("','").append(left).append("')\" />");
		sb.append("</td><td>");
		appendSelect(sb, rightName, right, rightMap, size);
		sb.append("</td></tr></table>\n<script type=\"text/javascript\">\n");
		sb.append("function ").append(id).append("_move(from, to) {\n");
		sb.append("\tvar f = document.getElementById(from), t = document.getElementById(to);\n");
		// The loop runs backwards because appendChild removes the option from the source list,
		// which would shift later indexes.
		sb.append("\tfor (var i = f.options.length - 1; i >= 0; i--)\n");
		sb.append("\t\tif (f.options[i].selected) t.appendChild(f.options[i]);\n}\n");
		sb.append("document.getElementById('").append(right).append("').form.addEventListener('submit', function() {\n");
		sb.append("\tvar r = document.getElementById('").append(right).append("');\n");
		sb.append("\tfor (var i = 0; i < r.options.length; i++) r.options[i].selected = true;\n});\n</script>\n");
		return sb.toString();
	}

	private static void appendSelect(StringBuffer sb, String name, String id, Map map, int size) {
		sb.append("<select name=\"").append(name).append("\" id=\"").append(id).append("\" multiple=\"multiple\" size=\"")
				.append(size).append("\" style=\"width:200px\">");
		// A null map yields an empty select.
		for (Iterator it = map == null ? null : map.entrySet().iterator(); it != null && it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			String value = escape(String.valueOf(e.getKey()));
			// A null display text falls back to the escaped key.
			String text = e.getValue() == null ? value : escape(String.valueOf(e.getValue()));
			sb.append("<option value=\"").append(value).append("\">").append(text).append("</option>");
		}
		sb.append("</select>");
	}

	private static String escape(String s) {
		// Unlike TextInputHtml.escape, this expects non-null input; callers pass keys and values
		// through String.valueOf first.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
