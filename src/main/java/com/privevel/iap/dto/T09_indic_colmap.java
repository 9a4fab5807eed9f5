/*
 * Carries an indicator key, a source column key and name, a target column key and English name, an
 * Integer execution sequence and a conversion expression as plain fields on top of BaseDTO, read
 * and written only through getter and setter pairs.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 指标-字段映射关系对象类
 */
public class T09_indic_colmap extends BaseDTO {
	/**
	 * Fixed version for Java serialization; changing it makes instances serialized before the
	 * change fail to deserialize.
	 */
	private static final long serialVersionUID = 7307396353555093010L;
	
	/**  统计流程字段名称 */
	private String scolname = "";
	/**  统计流程表示键值 */
	private String indickey = "";
	/**  统计流程字段键值 */
	private String scolkey = "";
	/**  执行的顺序号 */
	private Integer exeseq = new Integer(0);
	/**  表字段键值 */
	private String tcolkey = "";
	/**  表字段转换公式 */
	private String scolexpress = "";
	/**  表字典英文名称 */
	private String tcolename = "";

	/**
	 * Like every setter here, it stores the argument as given, with no trimming or null check, so
	 * null replaces the empty-string default.
	 */
	public void setScolname(String scolnameStr) {
		this.scolname = scolnameStr;
	}

	public String getScolname() {
		return scolname;
	}

	public void setIndickey(String indickeyStr) {
		this.indickey = indickeyStr;
	}

	public String getIndickey() {
		return indickey;
	}

	public void setScolkey(String scolkeyStr) {
		this.scolkey = scolkeyStr;
	}

	public String getScolkey() {
		return scolkey;
	}

	/**
	 * Null is accepted and replaces the default of 0, so code that unboxes getExeseq must expect
	 * null.
	 */
	public void setExeseq(Integer iexeseq) {
		this.exeseq = iexeseq;
	}

	public Integer getExeseq() {
		return exeseq;
	}

	public void setTcolkey(String tcolkeyStr) {
		this.tcolkey = tcolkeyStr;
	}

	public String getTcolkey() {
		return tcolkey;
	}

	public void setScolexpress(String scolexpressStr) {
		this.scolexpress = scolexpressStr;
	}

	public String getScolexpress() {
		return scolexpress;
	}

	public void setTcolename(String tcolenameStr) {
		this.tcolename = tcolenameStr;
	}

	public String getTcolename() {
		return tcolename;
	}

}
