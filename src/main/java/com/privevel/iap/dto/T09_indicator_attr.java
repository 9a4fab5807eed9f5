/*
 * Holds one indicator's attributes as a plain data holder: each instance field has a getter and
 * setter that return or assign it directly, with no validation, conversion or cross-field logic.
 * Several code fields have a companion _disp field that is stored separately, so setting one never
 * changes the other. Strings start empty, repeatusenum and dispseq start at zero and callevel at
 * 0, while the three array fields start as null. Some fields are declared after the accessors that
 * use them, which Java allows because field order does not affect methods.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 功能描述：指标属性与配置
 */
public class T09_indicator_attr  extends BaseDTO { 

	/**
	 * Fixed serialization id: instances serialized under this value deserialize only while it
	 * stays the same, and changing it makes Java reject earlier serialized forms with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3337111508287027533L;

	/** 出账标准值2 */
	private String stdval2 = "";
	/**
	 * Like every string setter here, it stores the argument as given, including null, which
	 * replaces the empty-string default so the getter then returns null.
	 */
	public void setStdval2(String stdval2Str) { this.stdval2 = stdval2Str ; } 
	public String getStdval2() { return this.stdval2; }
	
	/** 内部使用标志 */
	private String inneruseflag = "";
	public void setInneruseflag(String inneruseflagStr) { this.inneruseflag = inneruseflagStr ; } 
	public String getInneruseflag() { return this.inneruseflag; }
	
	/** 关键字 */
	private String indicno = "";
	public void setIndicno(String indicnoStr) { this.indicno = indicnoStr ; } 
	public String getIndicno() { return this.indicno; }
	
	/** 指标公式 */
	private String indicformula = "";
	public void setIndicformula(String indicformulaStr) { this.indicformula = indicformulaStr ; } 
	public String getIndicformula() { return this.indicformula; }
	
	/** 出账标准值1 */
	private String stdval1 = "";
	public void setStdval1(String stdval1Str) { this.stdval1 = stdval1Str ; } 
	public String getStdval1() { return this.stdval1; }
	
	/** 指标内部计算表达式 */
	private String innerindicformula = "";
	public void setInnerindicformula(String innerindicformulaStr) { this.innerindicformula = innerindicformulaStr ; } 
	public String getInnerindicformula() { return this.innerindicformula; }
	
	/** 指标编号 */
	private String indickey = "";
	public void setIndickey(String indickeyStr) { this.indickey = indickeyStr ; } 
	public String getIndickey() { return this.indickey; }
	
	/** 出账标准值3 */
	private String stdval3 = "";
	public void setStdval3(String stdval3Str) { this.stdval3 = stdval3Str ; } 
	public String getStdval3() { return this.stdval3; }
	
	/** 指标计算次数 */
	private Integer repeatusenum = new Integer(0);
	/**
	 * Accepts null, in which case getRepeatusenum returns null rather than the initial zero, and a
	 * caller that unboxes it to int gets a NullPointerException.
	 */
	public void setRepeatusenum(Integer irepeatusenum) { this.repeatusenum = irepeatusenum ; } 
	public Integer getRepeatusenum() { return this.repeatusenum; }
	
	/** 计算方式：金额;比率'1';'2' */
	private String calmode = "";
	/**
	 * The apptype and apptype_disp fields these accessors use are declared near the end of the
	 * class; Java resolves them regardless of where they are declared.
	 */
	public String getApptype() {
		return apptype;
	}
	public void setApptype(String apptype) {
		this.apptype = apptype;
	}
	public String getApptype_disp() {
		return apptype_disp;
	}
	public void setApptype_disp(String apptype_disp) {
		this.apptype_disp = apptype_disp;
	}
	/**
	 * callevel is a primitive int, so unlike the Integer fields it can never be null and reads 0
	 * until set.
	 */
	public int getCallevel() {
		return callevel;
	}
	public void setCallevel(int callevel) {
		this.callevel = callevel;
	}
	/**
	 * Display text kept beside calmode but stored on its own, so setCalmode leaves it unchanged
	 * and both must be set for them to agree.
	 */
	private String calmode_disp = "";
	private String currency = "";
	private String currency_disp = "";
	private String indicname = "";
	private String modifydate = "";
	private String creator = "";// 创建者

	private Integer dispseq = new Integer(0);
	private String granularity = "";
	private String granularity_disp = "";
	/**
	 * Starts as null rather than an empty array, so callers must check for null before reading its
	 * length or elements.
	 */
	private String[] granularity_box = null;
	private String defmode = "";
	private String defmode_disp = "";
	private String flag = "";
	private String flag_disp = "";
	private String indictype = "";
	private String indictype_disp = "";
	private String createdate = "";// 创建时间
	/**
	 * The min and max values are held apart from createdate, with no check that min precedes max
	 * or that createdate lies between them.
	 */
	private String createdate_min = "";
	private String createdate_max = "";

	private String modifier = ""; // 修改人
	private int callevel=0; //指标调用层次
	/** 结果数据类型：数值'1';判断;字符串'3';公式 */
	private String resultype = "";
	private String resultype_disp = "";
	/**
	 * Sets only the code; calmode_disp is not derived from it.
	 */
	public void setCalmode(String calmode) { this.calmode = calmode ; } 
	public String getCalmode() { return this.calmode; }
	public String getCalmode_disp() {
		return calmode_disp;
	}
	public void setCalmode_disp(String calmode_disp) {
		this.calmode_disp = calmode_disp;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getCreatedate_max() {
		return createdate_max;
	}
	public void setCreatedate_max(String createdate_max) {
		this.createdate_max = createdate_max;
	}
	public String getCreatedate_min() {
		return createdate_min;
	}
	public void setCreatedate_min(String createdate_min) {
		this.createdate_min = createdate_min;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getCurrency_disp() {
		return currency_disp;
	}
	public void setCurrency_disp(String currency_disp) {
		this.currency_disp = currency_disp;
	}
	public String getDefmode() {
		return defmode;
	}
	public void setDefmode(String defmode) {
		this.defmode = defmode;
	}
	public String getDefmode_disp() {
		return defmode_disp;
	}
	public void setDefmode_disp(String defmode_disp) {
		this.defmode_disp = defmode_disp;
	}
	public String getDeployflag() {
		return deployflag;
	}
	public void setDeployflag(String deployflag) {
		this.deployflag = deployflag;
	}
	/** 描述 */
	private String des = "";
	public void setDes(String des) { this.des = des ; } 
	public String getDes() { return this.des; }
	public Integer getDispseq() {
		return dispseq;
	}
	public void setDispseq(Integer dispseq) {
		this.dispseq = dispseq;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getFlag_disp() {
		return flag_disp;
	}
	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}
	public String getGranularity() {
		return granularity;
	}
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
	public String[] getGranularity_box() { return granularity_box; }
	/**
	 * Keeps the caller's array reference itself, so later writes by the caller into that array
	 * show through getGranularity_box.
	 */
	public void setGranularity_box(String[] granularity_box) { this.granularity_box = granularity_box; }
	public String getGranularity_disp() {
		return granularity_disp;
	}
	public void setGranularity_disp(String granularity_disp) {
		this.granularity_disp = granularity_disp;
	}
	/**
	 * Only the guizld_ suffixes 1, 4, 5 and 7 have fields and accessors in this class.
	 */
	public String getGuizld_1() {
		return guizld_1;
	}
	public void setGuizld_1(String guizld_1) {
		this.guizld_1 = guizld_1;
	}
	public String getGuizld_4() {
		return guizld_4;
	}
	public void setGuizld_4(String guizld_4) {
		this.guizld_4 = guizld_4;
	}
	public String getGuizld_5() {
		return guizld_5;
	}
	public void setGuizld_5(String guizld_5) {
		this.guizld_5 = guizld_5;
	}
	public String getGuizld_7() {
		return guizld_7;
	}
	public void setGuizld_7(String guizld_7) {
		this.guizld_7 = guizld_7;
	}
	public String getIndicname() {
		return indicname;
	}
	public void setIndicname(String indicname) {
		this.indicname = indicname;
	}
	public String getIndictype() {
		return indictype;
	}
	public void setIndictype(String indictype) {
		this.indictype = indictype;
	}
	public String getIndictype_disp() {
		return indictype_disp;
	}
	public void setIndictype_disp(String indictype_disp) {
		this.indictype_disp = indictype_disp;
	}
	public String getIsorgan() {
		return isorgan;
	}
	public void setIsorgan(String isorgan) {
		this.isorgan = isorgan;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public String getModifydate() {
		return modifydate;
	}
	public void setModifydate(String modifydate) {
		this.modifydate = modifydate;
	}
	public String getResultype() {
		return resultype;
	}
	public void setResultype(String resultype) {
		this.resultype = resultype;
	}
	public String getResultype_disp() {
		return resultype_disp;
	}
	public void setResultype_disp(String resultype_disp) {
		this.resultype_disp = resultype_disp;
	}
	public String getRulekey() {
		return rulekey;
	}
	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}
	public String[] getSelectedindickey() {
		return selectedindickey;
	}
	public void setSelectedindickey(String[] selectedindickey) {
		this.selectedindickey = selectedindickey;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getSort_type() {
		return sort_type;
	}
	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}
	public String[] getSysfunctions() {
		return sysfunctions;
	}
	public void setSysfunctions(String[] sysfunctions) {
		this.sysfunctions = sysfunctions;
	}
	public String getTabkey() {
		return tabkey;
	}
	public void setTabkey(String tabkey) {
		this.tabkey = tabkey;
	}
	
	/** 是否按机构 */
	private String isorgan = "";
	/** 应用范围 */
	private String apptype = "";
	private String apptype_disp = "";
	/**
	 * Null until set, like sysfunctions; their setters keep the passed array reference rather than
	 * copying it.
	 */
	private String[] selectedindickey = null;
	private String sort = "";
	private String sort_type = "";
	private String[] sysfunctions = null;
	private String rulekey = "";
	private String tabkey = "";
	private String guizld_1 = "";
	private String guizld_4 = "";
	private String guizld_5 = "";
	private String guizld_7 = "";
	/**
	 * Last field of the class; getDeployflag and setDeployflag, declared earlier, read and assign
	 * it directly.
	 */
	private String deployflag="";
	
}
