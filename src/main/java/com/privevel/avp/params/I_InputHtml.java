package com.privevel.avp.params;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import com.privevel.avp.common.Avp_in_parm;

/**
 * 一种系统输入参数的输入控件：Spring中名为parm_<系统参数编号>的bean
 */
public interface I_InputHtml {

	/**
	 * 参数的输入框，每项为{标签, 输入框HTML}；inputVoMap为已保存的值（参数编码 -> 值，多值以逗号分隔）
	 */
	ArrayList getInputHtml(HttpServletRequest request, Avp_in_parm avp_in_parm, HashMap inputVoMap);

	/** 校验页面提交的值，不通过时抛出带提示的异常 */
	void validateInputVal(HttpServletRequest request, Avp_in_parm avp_in_parm) throws Exception;

	/** 页面提交的值：参数编码 -> 值，多值以逗号分隔 */
	HashMap getInputVal(HttpServletRequest request, String sysinparmcd, String indatatype) throws Exception;
}
