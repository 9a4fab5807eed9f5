/*
 * Renders a parameter as a row of checkboxes whose options come from the cached code map named by
 * targetcde, and reads the ticked boxes back as one comma-joined string. getInputHtml ticks each
 * option whose key appears in the saved or default comma list. validateInputVal only requires at
 * least one ticked box for a required parameter.
 */
package com.privevel.avp.params;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

import com.privevel.avp.common.Avp_in_parm;
import com.privevel.common.jcs.CatchManager;

/**
 * 多选框：选项为参数的目标代码（targetcde）的代码表，多个值以逗号分隔
 */
public class CheckboxInputHtml implements I_InputHtml {

	/**
	 * Must be injected before getInputHtml runs, since it supplies the option map.
	 */
	private CatchManager cm;

	public void setCm(CatchManager cm) {
		this.cm = cm;
	}

	public ArrayList getInputHtml(HttpServletRequest request, Avp_in_parm parm, HashMap inputVoMap) {
		String value = inputVoMap == null ? null : (String) inputVoMap.get(parm.getSysinparmcd());
		if (value == null)
			value = StringUtils.defaultString(parm.getDefaultval());
		// StringUtils.split drops empty tokens, so "a,,b" gives [a, b] and an empty value ticks
		// nothing; contains compares against the raw map key, so only String keys can match.
		List checked = Arrays.asList(StringUtils.split(value, ","));
		StringBuffer html = new StringBuffer();
		for (Iterator it = cm.getMapFromCache(parm.getTargetcde()).entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			String key = TextInputHtml.escape(String.valueOf(e.getKey()));
			html.append("<label><input type=\"checkbox\" name=\"").append(parm.getSysinparmcd()).append("\" value=\"")
					.append(key).append("\"").append(checked.contains(e.getKey()) ? " checked" : "").append(" />")
					.append(TextInputHtml.escape(String.valueOf(e.getValue()))).append("</label> ");
		}
		ArrayList list = new ArrayList();
		list.add(new String[] { TextInputHtml.label(parm), html.toString() });
		return list;
	}

	public void validateInputVal(HttpServletRequest request, Avp_in_parm parm) throws Exception {
		if ("1".equals(parm.getIsness()) && request.getParameterValues(parm.getSysinparmcd()) == null)
			throw new Exception(parm.getDispname() + "不能为空！");
	}

	public HashMap getInputVal(HttpServletRequest request, String sysinparmcd, String indatatype) throws Exception {
		HashMap map = new HashMap();
		String[] values = request.getParameterValues(sysinparmcd);
		// No ticked box yields "" rather than a missing entry, so the key is always present;
		// values keep the order they appear in the request.
		map.put(sysinparmcd, values == null ? "" : StringUtils.join(values, ","));
		return map;
	}
}
