/*
 * Carries one record's fields between a page and its action as a Struts form bean, along with sort
 * settings and an array of selected values. Struts sets each field through the matching setter
 * from request parameters. Fields default to an empty string or an empty array, so getters return
 * non-null unless null was stored. Validation and reset do nothing.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_ods_tableActionForm extends ActionForm {
	private String tableename = "";

	private String createdate = "";

	private String des = "";

	private String tablecname = "";

	private String dskey = "";

	private String creator = "";

	private String modifydate = "";

	private String modifier = "";

	private String sort_type = "";

	private String sort = "";

	/**
	 * The empty array default lets callers iterate the selection when none was sent. The request
	 * parameter must be named select_tableename, underscore included.
	 */
	private String[] select_tableename = {};
	
	private String granularity = "";//等级

	public String[] getSelect_tableename() {
		return select_tableename;
	}

	public void setSelect_tableename(String[] select_tableename) {
		this.select_tableename = select_tableename;
	}

	public String getSort_type() {
		return sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setTableename(String tableenameStr) {
		this.tableename = tableenameStr;
	}

	public String getTableename() {
		return this.tableename;
	}

	public void setCreatedate(String createdateStr) {
		this.createdate = createdateStr;
	}

	public String getCreatedate() {
		return this.createdate;
	}

	public void setDes(String desStr) {
		this.des = desStr;
	}

	public String getDes() {
		return this.des;
	}

	public void setTablecname(String tablecnameStr) {
		this.tablecname = tablecnameStr;
	}

	public String getTablecname() {
		return this.tablecname;
	}

	public void setDskey(String dskeyStr) {
		this.dskey = dskeyStr;
	}

	public String getDskey() {
		return this.dskey;
	}

	public void setCreator(String creatorStr) {
		this.creator = creatorStr;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setModifydate(String modifydateStr) {
		this.modifydate = modifydateStr;
	}

	public String getModifydate() {
		return this.modifydate;
	}

	public void setModifier(String modifierStr) {
		this.modifier = modifierStr;
	}

	public String getModifier() {
		return this.modifier;
	}
	
	public String getGranularity() {
		return granularity;
	}

	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}

	/**
	 * Returning null passes every submission to the action unchecked.
	 */
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		return null;
	}

	/**
	 * Empty, so a reused form keeps earlier values for any field the next request omits.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
	}
}
