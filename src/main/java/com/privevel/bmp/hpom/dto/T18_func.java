/*
 * Carries five text values of one record through paired getters and setters with no logic between
 * them; each field starts as "" and a setter stores whatever it receives, null included.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_func extends BaseDTO {

	private String dskey = "";
	
	private String tableename = "";

	private String colename = "";

	private String funccnname = "";

	/**
	 * executeseq is held as text, so compared as strings "10" comes before "9".
	 */
	private String executeseq = "";

	public String getDskey() {
		return dskey;
	}

	public void setDskey(String dskey) {
		this.dskey = dskey;
	}

	public String getTableename() {
		return tableename;
	}

	public void setTableename(String tableename) {
		this.tableename = tableename;
	}

	public String getColename() {
		return colename;
	}

	public void setColename(String colename) {
		this.colename = colename;
	}

	public String getFunccnname() {
		return funccnname;
	}

	public void setFunccnname(String funccnname) {
		this.funccnname = funccnname;
	}

	public String getExecuteseq() {
		return executeseq;
	}

	public void setExecuteseq(String executeseq) {
		this.executeseq = executeseq;
	}
}
