/*
 * Carries an indicator key, a table key, a table English name and a remark as String fields that
 * start as empty strings, accessed only through getter and setter pairs over BaseDTO.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 指标-输入输出关系对象类
 */
public class T09_indic_inout extends BaseDTO {
	private static final long serialVersionUID = -5119347860288462065L;
	
	/**  表示键值 */
	private String indickey = "";
	/**  表英文名称 */
	private String tabename = "";
	/**  表键值 */
	private String tabkey = "";
	/**  备注 */
	private String des = "";

	public void setIndickey(String indickeyStr) {
		this.indickey = indickeyStr;
	}

	public String getIndickey() {
		return indickey;
	}

	public void setTabename(String tabenameStr) {
		this.tabename = tabenameStr;
	}

	public String getTabename() {
		return tabename;
	}

	public void setTabkey(String tabkeyStr) {
		this.tabkey = tabkeyStr;
	}

	public String getTabkey() {
		return tabkey;
	}

	/**
	 * Null is kept as given, after which getDes no longer returns the empty default.
	 */
	public void setDes(String desStr) {
		this.des = desStr;
	}

	public String getDes() {
		return des;
	}

}
