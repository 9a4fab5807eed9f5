/*
 * Plain data holder for one value definition row: each private field is exposed through a getter
 * and setter that return or assign it directly, without validation. All strings default to empty
 * and parmseq to zero, so a fresh instance returns no nulls until a setter is passed null. It
 * shares the names param, subitemkey, subitemname, indickey and parmvalkey with T09_param_list,
 * but nothing here converts or copies between the two classes.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 功能描述：灰度指标取值定义
 */
public class T09_page_in_val  extends BaseDTO { 
	/**
	 * Fixed serialization id; changing it makes Java reject instances serialized under the earlier
	 * value.
	 */
	private static final long serialVersionUID = 7782893468787002686L;
	private String indatatype="";
	private String parmtype="";
	public String getIndatatype() {
		return indatatype;
	}
	public void setIndatatype(String indatatype) {
		this.indatatype = indatatype;
	}
	public String getParmtype() {
		return parmtype;
	}
	public void setParmtype(String parmtype) {
		this.parmtype = parmtype;
	}
	
	/** 是否取值 */
	private String isvalcol = "";
	public void setIsvalcol(String isvalcolStr) { this.isvalcol = isvalcolStr ; } 
	public String getIsvalcol() { return this.isvalcol; }
	
	/** 参数编号 */
	private String parmcd = "";
	/**
	 * Its matching getter, getParmcd, appears further down after the param and subitem accessors.
	 */
	public void setParmcd(String parmcdStr) { this.parmcd = parmcdStr ; } 
	private String param = "";
	public String getParam() {
		return param;
	}
	public void setParam(String param) {
		this.param = param;
	}
	/**
	 * subitemkey and subitemname are stored independently, so setting one does not fill in the
	 * other.
	 */
	private String subitemkey = "";
	
	private String subitemname = "";
	
	public String getSubitemkey() {
		return subitemkey;
	}
	public void setSubitemkey(String subitemkey) {
		this.subitemkey = subitemkey;
	}
	public String getSubitemname() {
		return subitemname;
	}
	public void setSubitemname(String subitemname) {
		this.subitemname = subitemname;
	}
	public String getParmcd() { return this.parmcd; }
	
	/** 参数名称 */
	private String parmname = "";
	public void setParmname(String parmnameStr) { this.parmname = parmnameStr ; } 
	public String getParmname() { return this.parmname; }
	
	/** 流水号 */
	private String parmkey = "";
	public void setParmkey(String parmkeyStr) { this.parmkey = parmkeyStr ; } 
	public String getParmkey() { return this.parmkey; }
	
	/** 是否隐藏 */
	private String ishidecol = "";
	public void setIshidecol(String ishidecolStr) { this.ishidecol = ishidecolStr ; } 
	public String getIshidecol() { return this.ishidecol; }
	
	/** 是否必需 */
	private String isness = "";
	/**
	 * Here isness defaults to an empty string, unlike the "1" default in T09_page_in_parm.
	 */
	public void setIsness(String isnessStr) { this.isness = isnessStr ; } 
	public String getIsness() { return this.isness; }
	
	/** 指标编号 */
	private String indickey = "";
	public void setIndickey(String indickeyStr) { this.indickey = indickeyStr ; } 
	public String getIndickey() { return this.indickey; }
	
	/** 字段序号 */
	private Integer parmseq = new Integer(0);
	/**
	 * Accepts null, replacing the zero default, so callers that unboxed getParmseq would then
	 * throw NullPointerException.
	 */
	public void setParmseq(Integer iparmseq) { this.parmseq = iparmseq ; } 
	public Integer getParmseq() { return this.parmseq; }
	
	/** 灰度指标取值定义主键 */
	private String parmvalkey = "";
	public void setParmvalkey(String parmvalkeyStr) { this.parmvalkey = parmvalkeyStr ; } 
	public String getParmvalkey() { return this.parmvalkey; }
}
