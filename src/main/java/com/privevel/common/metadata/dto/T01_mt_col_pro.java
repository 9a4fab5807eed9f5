/*
 * Bean for one table column, built either from logical-table rows or by T01_db_linkDAO from
 * information_schema; every field is a string, numbers included, and starts empty.
 */
package com.privevel.common.metadata.dto;

/**
 * 表的字段：COLTYPE为1表示字符型、2数值型、3日期型
 */
public class T01_mt_col_pro {

	private String tablekey = "";
	/**
	 * When built from information_schema, this is the ordinal position as text, such as 1 for the
	 * first column.
	 */
	private String colkey = "";
	private String colename = "";
	private String colcname = "";
	/**
	 * One of 1, 2 or 3, as chosen by T01_db_linkDAO.colType from the information_schema DATA_TYPE
	 * name.
	 */
	private String coltype = "";
	/**
	 * Character length or numeric precision as text, or 0 when neither applies.
	 */
	private String colprecision = "";
	/**
	 * Numeric scale as text, or 0 for non-numeric columns.
	 */
	private String colscale = "";
	private String coltype_disp = "";
	private String func_allname = "";
	private String func_key = "";

	public String getTablekey() {
		return tablekey;
	}

	public void setTablekey(String tablekey) {
		this.tablekey = tablekey;
	}

	public String getColkey() {
		return colkey;
	}

	public void setColkey(String colkey) {
		this.colkey = colkey;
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

	public String getColtype() {
		return coltype;
	}

	public void setColtype(String coltype) {
		this.coltype = coltype;
	}

	public String getColprecision() {
		return colprecision;
	}

	public void setColprecision(String colprecision) {
		this.colprecision = colprecision;
	}

	public String getColscale() {
		return colscale;
	}

	public void setColscale(String colscale) {
		this.colscale = colscale;
	}

	public String getColtype_disp() {
		return coltype_disp;
	}

	public void setColtype_disp(String coltype_disp) {
		this.coltype_disp = coltype_disp;
	}

	public String getFunc_allname() {
		return func_allname;
	}

	public void setFunc_allname(String func_allname) {
		this.func_allname = func_allname;
	}

	public String getFunc_key() {
		return func_key;
	}

	public void setFunc_key(String func_key) {
		this.func_key = func_key;
	}
}
