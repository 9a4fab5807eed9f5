/*
 * Holds one output parameter entry as five strings, each starting empty and set or read directly
 * through its own accessor pair with no validation.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 功能描述：输出参数信息表
 */
public class T09_param_list  extends BaseDTO { 
	
	private static final long serialVersionUID = 412100088352469179L;

	/** 目标字段 */
	private String param = "";
	/**
	 * Stores the argument as given; passing null makes getParam return null instead of the empty
	 * default.
	 */
	public void setParam(String paramStr) { this.param = paramStr ; } 
	public String getParam() { return this.param; }
	
	/** 显示名称 */
	private String subitemname = "";
	public void setSubitemname(String subitemnameStr) { this.subitemname = subitemnameStr ; } 
	public String getSubitemname() { return this.subitemname; }
	
	/** 目标字段 */
	private String subitemkey = "";
	public void setSubitemkey(String subitemkeyStr) { this.subitemkey = subitemkeyStr ; } 
	public String getSubitemkey() { return this.subitemkey; }
	
	/** 指标编号 */
	private String indickey = "";
	public void setIndickey(String indickeyStr) { this.indickey = indickeyStr ; } 
	public String getIndickey() { return this.indickey; }
	
	/** 输出参数取值键值 */
	private String parmvalkey = "";
	public void setParmvalkey(String parmvalkeyStr) { this.parmvalkey = parmvalkeyStr ; } 
	public String getParmvalkey() { return this.parmvalkey; }
}
