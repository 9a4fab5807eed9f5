/*
 * Holds one value item of a system input parameter as a plain bean.
 */
package com.privevel.avp.template.dto;

/**
 * 系统输入参数的取值项（T02_SYS_IN_VAL）：参数编码加ATTACD为取值项的编码
 */
public class T02_sys_in_val {

	private Integer sysinparmkey;
	/**
	 * String fields default to "" and parmseq to zero, so their getters return non-null until a
	 * setter passes null; only sysinparmkey starts null.
	 */
	private String attacd = "";
	private String attaname = "";
	private String isvalcol = "";
	private Integer parmseq = new Integer(0);

	public Integer getSysinparmkey() {
		return sysinparmkey;
	}

	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}

	public String getAttacd() {
		return attacd;
	}

	public void setAttacd(String attacd) {
		this.attacd = attacd;
	}

	public String getAttaname() {
		return attaname;
	}

	public void setAttaname(String attaname) {
		this.attaname = attaname;
	}

	public String getIsvalcol() {
		return isvalcol;
	}

	public void setIsvalcol(String isvalcol) {
		this.isvalcol = isvalcol;
	}

	public Integer getParmseq() {
		return parmseq;
	}

	public void setParmseq(Integer parmseq) {
		this.parmseq = parmseq;
	}
}
