/*
 * Carries one statement entry for an indicator: three statement text fields, a main-statement
 * flag, a String sequence, an Integer execution order and a remark, each set and read through
 * plain accessors over BaseDTO.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 指标计算过程类
 */
public class T09_indic_subitem1 extends BaseDTO {
	private static final long serialVersionUID = 6171515864174560672L;
	/** 存储过程语句内容 */
	private String inssql = "";
	/** 指标键值 */
	private String indickey = "";
	/**  是否是主执行语句,0-是，1-否  */
	private String ismainsql = "";
	/** 存储过程执行的顺序 */
	private Integer exeseq = new Integer(0);
	/** 存储过程语句备注 */
	private String des = "";
	/** 存储过程语句顺序号*/
	private String seq = "";
	/** 存储过程语句 */
	private String execsql = "";
	/** 存储过程语句主键key */
	private String execsqlkey = "";

	/**
	 * seq is a String while exeseq is an Integer; they are separate values and nothing here keeps
	 * them in step.
	 */
	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getExecsqlkey() {
		return execsqlkey;
	}

	public void setExecsqlkey(String execsqlkey) {
		this.execsqlkey = execsqlkey;
	}

	public String getExecsql() {
		return execsql;
	}

	public void setExecsql(String execsql) {
		this.execsql = execsql;
	}

	public void setInssql(String inssqlStr) {
		this.inssql = inssqlStr;
	}

	public String getInssql() {
		return inssql;
	}

	public void setIndickey(String indickeyStr) {
		this.indickey = indickeyStr;
	}

	public String getIndickey() {
		return indickey;
	}

	/**
	 * Stores any string; the 0/1 coding in the field comment is not checked here.
	 */
	public void setIsmainsql(String ismainsqlStr) {
		this.ismainsql = ismainsqlStr;
	}

	public String getIsmainsql() {
		return ismainsql;
	}

	/**
	 * Null is accepted and replaces the default 0, so callers unboxing getExeseq must expect null.
	 */
	public void setExeseq(Integer iexeseq) {
		this.exeseq = iexeseq;
	}

	public Integer getExeseq() {
		return exeseq;
	}

	public void setDes(String desStr) {
		this.des = desStr;
	}

	public String getDes() {
		return des;
	}

}
