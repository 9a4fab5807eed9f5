/*
 * Holds one page input parameter as a plain bean that the input controls read. The controls use
 * sysinparmcd as the form field name and as the key in value maps. They use dispname and isness
 * for the label and the required check, and defaultval when no value is saved. targetcde,
 * indatatype and the length fields shape and check the input.
 */
package com.privevel.avp.common;

/**
 * 页面输入参数（T09_PAGE_IN_PARM的一行），由输入控件生成输入框并取值
 */
public class Avp_in_parm {

	/**
	 * String fields start as empty strings, so their getters return non-null unless a setter is
	 * given null.
	 */
	private String parmkey = "";
	private Integer sysinparmkey;
	private String sysinparmcd = "";
	private String parmtype = "";
	private String dispname = "";
	/**
	 * The input controls treat only "1" as required; any other value, including empty, means
	 * optional.
	 */
	private String isness = "";
	private String defaultval = "";
	private String targetcde = "";
	private String indatatype = "";
	/**
	 * The Integer limits start null, and TextInputHtml skips the matching attribute or check when
	 * a limit is null; displen or maxlen of zero or less is skipped as well.
	 */
	private Integer displen;
	private Integer maxlen;
	private Integer minlen;

	public String getParmkey() {
		return parmkey;
	}

	public void setParmkey(String parmkey) {
		this.parmkey = parmkey;
	}

	public Integer getSysinparmkey() {
		return sysinparmkey;
	}

	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}

	public String getSysinparmcd() {
		return sysinparmcd;
	}

	public void setSysinparmcd(String sysinparmcd) {
		this.sysinparmcd = sysinparmcd;
	}

	public String getParmtype() {
		return parmtype;
	}

	public void setParmtype(String parmtype) {
		this.parmtype = parmtype;
	}

	public String getDispname() {
		return dispname;
	}

	public void setDispname(String dispname) {
		this.dispname = dispname;
	}

	public String getIsness() {
		return isness;
	}

	public void setIsness(String isness) {
		this.isness = isness;
	}

	public String getDefaultval() {
		return defaultval;
	}

	public void setDefaultval(String defaultval) {
		this.defaultval = defaultval;
	}

	public String getTargetcde() {
		return targetcde;
	}

	public void setTargetcde(String targetcde) {
		this.targetcde = targetcde;
	}

	public String getIndatatype() {
		return indatatype;
	}

	public void setIndatatype(String indatatype) {
		this.indatatype = indatatype;
	}

	public Integer getDisplen() {
		return displen;
	}

	public void setDisplen(Integer displen) {
		this.displen = displen;
	}

	public Integer getMaxlen() {
		return maxlen;
	}

	public void setMaxlen(Integer maxlen) {
		this.maxlen = maxlen;
	}

	public Integer getMinlen() {
		return minlen;
	}

	public void setMinlen(Integer minlen) {
		this.minlen = minlen;
	}
}
