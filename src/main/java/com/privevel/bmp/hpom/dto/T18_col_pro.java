/*
 * Carries the metadata of one column of a data-source table: table and data-source keys, names, an
 * expression, a type with precision and scale, a display order and sort options. Every field is a
 * string that starts empty and is set without checks.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

//采集数据源表字段信息
public class T18_col_pro extends BaseDTO {
	private String tableename = "";
	private String dskey = "";
	private String colename = "";
	private String colcname = "";
	private String colexpress = "";
	private String coltype = "";
	/**
	 * colprecision and colscale are held as text, so any numeric parsing or range check belongs to
	 * the caller; an empty string means the value was never set.
	 */
	private String colprecision = "";
	private String colscale = "";
	/**
	 * dispseq is text, so comparing two values as strings orders "10" before "9"; a caller needing
	 * numeric order must parse it first.
	 */
	private String dispseq = "";
	private String flag = "";
	/**
	 * sort and sort_type are stored side by side, and nothing here checks the value of either one.
	 */
	private String sort = "";
	private String sort_type = "";
	/**
	 * coltype_disp is set on its own and does not follow changes to coltype.
	 */
	private String coltype_disp = "";
	private String func_allname = "";
	public String getFunc_allname() {
		return func_allname;
	}
	
	public void setFunc_allname(String func_allname) {
		this.func_allname = func_allname;
	}
	
	public String getColtype_disp() {
		return coltype_disp;
	}
	public void setColtype_disp(String coltype_disp) {
		this.coltype_disp = coltype_disp;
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
	public String getColprecision() {
		return colprecision;
	}
	public void setColprecision(String colprecision) {
		this.colprecision = colprecision;
	}
	public String getTableename() {
		return tableename;
	}
	public void setTableename(String tableename) {
		this.tableename = tableename;
	}
	public String getDskey() {
		return dskey;
	}
	public void setDskey(String dskey) {
		this.dskey = dskey;
	}
	public String getColename() {
		return colename;
	}
	public void setColename(String colename) {
		this.colename = colename;
	}
	public String getColcname() {
		return colcname;
	}
	public void setColcname(String colcname) {
		this.colcname = colcname;
	}
	public String getColexpress() {
		return colexpress;
	}
	public void setColexpress(String colexpress) {
		this.colexpress = colexpress;
	}
	public String getColtype() {
		return coltype;
	}
	public void setColtype(String coltype) {
		this.coltype = coltype;
	}
	public String getColscale() {
		return colscale;
	}
	public void setColscale(String colscale) {
		this.colscale = colscale;
	}
	public String getDispseq() {
		return dispseq;
	}
	public void setDispseq(String dispseq) {
		this.dispseq = dispseq;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	
}
