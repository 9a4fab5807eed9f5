/*
 * Carries one input parameter definition and its display settings as a plain data holder whose
 * accessors assign and return fields directly, with no validation. Defaults differ by field:
 * displen starts at 20, isness and keyvisible at "1", sysinparmkey at 0, while dispseq, maxlen,
 * minlen and the list start as null and the remaining strings as empty. A raw List field lets one
 * parameter carry a nested collection whose element type the compiler does not check.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

import java.util.List;

/**
 * 功能描述：输入参数信息表
 */
public class T09_page_in_parm  extends BaseDTO { 
	
	private static final long serialVersionUID = -1020991491470230805L;
	/**
	 * The default of 20 holds until setDisplen is called; passing null replaces it and getDisplen
	 * then returns null.
	 */
	private Integer displen = new Integer(20);
	private String parmintype = "";
	/** 是否必需 */
	private String isness = "1";
	/** 是否必需 */
	private String isness_disp= "";
	/** 显示名称 */
	private String dispname = "";
	
	/** 显示顺序 */
	private Integer dispseq = null;
	/** 指标编号 */
	private String indickey = "";
	/** 目标字段 */
	private String targetcde = "";
	/** 目标字段 */
	private String targetcde_disp = "";
	
	/** 流水号 */
	private String sysinparmcd = "";
	/** 参数编号 */
	private String parmkey = "";
	/** 默认值 */
	private String defaultval = "";
	
	/** 输入参数序号 */
	private Integer sysinparmkey = new Integer(0);
	/** 输入参项名称 */
	private String parmname = "";
	/** 取值类型：模型属性'1';模型类别'2'; */
	private String parmtype = "";
	/** 取值类型：模型属性'1';模型类别'2'; */
	private String parmtype_disp = "";
	/** 描述 */
	private String des = "";
	
	/** 最大长度 */
	private Integer maxlen = null;
	/** 最小长度 */
	private Integer minlen = null;
	/** 指标值类型：数值'1';字符串'2'; */
	private String indatatype = "";
	/** 格式验证 */
	private String warning = "";
	/**
	 * Raw List, null until set, so a fresh instance returns null from its getter and readers must
	 * cast each element themselves.
	 */
	private List t02_page_in_valList;
	private String systemflag = "";
	/**
	 * Defaults to "1", as isness does, so both read "1" until a setter changes them.
	 */
	private String keyvisible="1";
	
	public void setDisplen(Integer idisplen) { this.displen = idisplen ; } 
	public Integer getDisplen() { return this.displen; }
	/**
	 * A third text for targetcde besides targetcde_disp; the two are set independently and neither
	 * is derived from targetcde.
	 */
	private String targetcde_tree_disp="";
	
	public String getTargetcde_tree_disp() {
		return targetcde_tree_disp;
	}
	public void setTargetcde_tree_disp(String targetcde_tree_disp) {
		this.targetcde_tree_disp = targetcde_tree_disp;
	}
	public String getIsness_disp() {
		return isness_disp;
	}
	public void setIsness_disp(String isness_disp) {
		this.isness_disp = isness_disp;
	}
	public String getTargetcde_disp() {
		return targetcde_disp;
	}
	public void setTargetcde_disp(String targetcde_disp) {
		this.targetcde_disp = targetcde_disp;
	}
	public String getParmname() {
		return parmname;
	}
	public void setParmname(String parmname) {
		this.parmname = parmname;
	}
	public String getParmtype_disp() {
		return parmtype_disp;
	}
	public void setParmtype_disp(String parmtype_disp) {
		this.parmtype_disp = parmtype_disp;
	}
	public List getT02_page_in_valList() {
		return t02_page_in_valList;
	}
	/**
	 * Stores the passed list reference itself, so the caller and this object share the same list.
	 */
	public void setT02_page_in_valList(List pageInValList) {
		t02_page_in_valList = pageInValList;
	}
	public void setParmintype(String parmintype) { this.parmintype = parmintype ; } 
	public String getParmintype() { return this.parmintype; }
	public void setKeyvisible(String keyvisible) { this.keyvisible = keyvisible ; } 
	public String getKeyvisible() { return this.keyvisible; }
	/**
	 * isness starts at "1" while isness_disp starts empty, so the code and its display text
	 * disagree until isness_disp is also set.
	 */
	public void setIsness(String isness) { this.isness = isness ; } 
	public String getIsness() { return this.isness; }
	public void setSystemflag(String systemflag) { this.systemflag = systemflag ; } 
	public String getSystemflag() { return this.systemflag; }
	public void setIndickey(String indickey) { this.indickey = indickey ; } 
	public String getIndickey() { return this.indickey; }
	public void setDispname(String dispname) { this.dispname = dispname ; } 
	public String getDispname() { return this.dispname; }
	/**
	 * dispseq starts null, so a caller that unboxes or sorts on it before it is set gets a
	 * NullPointerException.
	 */
	public void setDispseq(Integer idispseq) { this.dispseq = idispseq ; } 
	public Integer getDispseq() { return this.dispseq; }
	public void setIndatatype(String indatatype) { this.indatatype = indatatype ; } 
	public String getIndatatype() { return this.indatatype; }
	public void setTargetcde(String targetcde) { this.targetcde = targetcde ; } 
	public String getTargetcde() { return this.targetcde; }
	/**
	 * minlen and maxlen both start null and are set independently, with no check that minlen does
	 * not exceed maxlen.
	 */
	public void setMinlen(Integer iminlen) { this.minlen = iminlen ; } 
	public Integer getMinlen() { return this.minlen; }
	public void setSysinparmcd(String sysinparmcd) { this.sysinparmcd = sysinparmcd ; } 
	public String getSysinparmcd() { return this.sysinparmcd; }
	public void setParmkey(String parmkey) { this.parmkey = parmkey ; } 
	public String getParmkey() { return this.parmkey; }
	public void setDefaultval(String defaultval) { this.defaultval = defaultval ; } 
	public String getDefaultval() { return this.defaultval; }
	/**
	 * Unlike the other Integer fields of this class, sysinparmkey starts at zero rather than null.
	 */
	public Integer getSysinparmkey() {
		return sysinparmkey;
	}
	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}
	public void setMaxlen(Integer imaxlen) { this.maxlen = imaxlen ; } 
	public Integer getMaxlen() { return this.maxlen; }
	public void setWarning(String warning) { this.warning = warning ; } 
	public String getWarning() { return this.warning; }
	public void setParmtype(String parmtype) { this.parmtype = parmtype ; } 
	public String getParmtype() { return this.parmtype; }
	public void setDes(String des) { this.des = des ; } 
	public String getDes() { return this.des; }
}
