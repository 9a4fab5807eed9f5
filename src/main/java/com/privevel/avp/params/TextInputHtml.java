/*
 * Renders a parameter as a single text box and checks and reads the submitted text. The shown
 * value is the saved one from inputVoMap, else the default. escape and label are shared with the
 * other controls. validateInputVal trims the submission and then checks required, minimum length,
 * maximum length and date format in that order, stopping at the first failure.
 */
package com.privevel.avp.params;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

import com.privevel.avp.common.Avp_in_parm;
import com.privevel.common.db.common.DtUtils;

/**
 * 文本输入框（输入数据类型3为日期，格式yyyy-MM-dd）；readonly时只显示固定值
 */
public class TextInputHtml implements I_InputHtml {

	/**
	 * When true the box gets the readonly attribute; validation and reading do not look at this
	 * flag.
	 */
	private boolean readonly = false;

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public ArrayList getInputHtml(HttpServletRequest request, Avp_in_parm parm, HashMap inputVoMap) {
		String value = inputVoMap == null ? null : (String) inputVoMap.get(parm.getSysinparmcd());
		if (value == null)
			value = StringUtils.defaultString(parm.getDefaultval());
		StringBuffer html = new StringBuffer("<input type=\"text\" name=\"").append(parm.getSysinparmcd())
				.append("\" value=\"").append(escape(value)).append("\"");
		if (parm.getDisplen() != null && parm.getDisplen().intValue() > 0)
			html.append(" size=\"").append(parm.getDisplen()).append("\"");
		if (parm.getMaxlen() != null && parm.getMaxlen().intValue() > 0)
			html.append(" maxlength=\"").append(parm.getMaxlen()).append("\"");
		if (readonly)
			html.append(" readonly");
		html.append(" />");
		if ("3".equals(parm.getIndatatype()))
			html.append("（yyyy-MM-dd）");
		ArrayList list = new ArrayList();
		list.add(new String[] { label(parm), html.toString() });
		return list;
	}

	/** HTML转义（只转义&<>"，中文不转） */
	static String escape(String s) {
		// The ampersand is replaced first so the entities added by later replacements are not
		// escaped again; null becomes "".
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String label(Avp_in_parm parm) {
		// A trailing asterisk marks required parameters.
		return escape(parm.getDispname()) + ("1".equals(parm.getIsness()) ? "*" : "");
	}

	public void validateInputVal(HttpServletRequest request, Avp_in_parm parm) throws Exception {
		// Trimming makes whitespace-only input count as empty and measures length without edge
		// spaces: with minlen 3, " ab " trims to length 2 and fails.
		String value = StringUtils.trimToEmpty(request.getParameter(parm.getSysinparmcd()));
		if (value.length() == 0) {
			if ("1".equals(parm.getIsness()))
				throw new Exception(parm.getDispname() + "不能为空！");
			return;
		}
		if (parm.getMinlen() != null && value.length() < parm.getMinlen().intValue())
			throw new Exception(parm.getDispname() + "不能少于" + parm.getMinlen() + "个字符！");
		// A maxlen of zero or less means no upper limit, matching how getInputHtml omits
		// maxlength.
		if (parm.getMaxlen() != null && parm.getMaxlen().intValue() > 0 && value.length() > parm.getMaxlen().intValue())
			throw new Exception(parm.getDispname() + "不能多于" + parm.getMaxlen() + "个字符！");
		if ("3".equals(parm.getIndatatype())) {
			try {
				// Only a ParseException is turned into the date message; the parsed date itself is
				// discarded.
				DtUtils.chgStrToDt(value);
			} catch (ParseException e) {
				throw new Exception(parm.getDispname() + "不是正确的日期（yyyy-MM-dd）！");
			}
		}
	}

	public HashMap getInputVal(HttpServletRequest request, String sysinparmcd, String indatatype) throws Exception {
		HashMap map = new HashMap();
		// The stored value is trimmed like the validated one, and a missing parameter becomes "".
		map.put(sysinparmcd, StringUtils.trimToEmpty(request.getParameter(sysinparmcd)));
		return map;
	}
}
