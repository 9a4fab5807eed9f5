/*
 * Holds one record's fields, a key, sort settings and a list of selected keys as a Struts form
 * bean. Struts fills each field by calling the setter whose property name matches a request
 * parameter, and the page and the action read the values back through the getters. Every field
 * starts as an empty string or an empty array, so a getter returns a non-null value unless a
 * caller stored null. Validation and reset are both no-ops, so nothing is checked or cleared
 * between submissions.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_ods_ftpActionForm extends ActionForm {
	private String isedit = "";

	private String tableename = "";

	private String createdate = "";

	private String isdeploy = "";

	private String creator = "";

	private String islock = "";

	private String shfilename = "";

	private String modifydate = "";

	private String modifier = "";

	private String deploytime = "";

	private String ftpkey = "";

	private String sort = "";

	private String sort_type = "";

	/**
	 * Starts as an empty array rather than null, so code that loops over the selected keys still
	 * works when nothing was submitted. Struts fills it with every value of a repeated request
	 * parameter, such as several checked boxes.
	 */
	private String[] selectftpkey = {};

	private String isedit_disp = "";

	private String isdeploy_disp = "";

	private String shcontent="";
	
	private String db2filetype = "";
	
	private String dsname = "";

	public String getDsname() {
		return dsname;
	}

	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

	public String getDb2filetype() {
		return db2filetype;
	}

	public void setDb2filetype(String db2filetype) {
		this.db2filetype = db2filetype;
	}

	public String getShcontent() {
		return shcontent;
	}

	public void setShcontent(String shcontent) {
		this.shcontent = shcontent;
	}

	public String getIsedit_disp() {
		return isedit_disp;
	}

	public void setIsedit_disp(String isedit_disp) {
		this.isedit_disp = isedit_disp;
	}

	public String getIsdeploy_disp() {
		return isdeploy_disp;
	}

	public void setIsdeploy_disp(String isdeploy_disp) {
		this.isdeploy_disp = isdeploy_disp;
	}

	public String[] getSelectftpkey() {
		return selectftpkey;
	}

	public void setSelectftpkey(String[] selectftpkey) {
		this.selectftpkey = selectftpkey;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * The underscore stays in the property name, so the page must send a parameter named sort_type
	 * exactly.
	 */
	public String getSort_type() {
		return sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public void setIsedit(String iseditStr) {
		this.isedit = iseditStr;
	}

	public String getIsedit() {
		return this.isedit;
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

	public void setIsdeploy(String isdeployStr) {
		this.isdeploy = isdeployStr;
	}

	public String getIsdeploy() {
		return this.isdeploy;
	}

	public void setCreator(String creatorStr) {
		this.creator = creatorStr;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setIslock(String islockStr) {
		this.islock = islockStr;
	}

	public String getIslock() {
		return this.islock;
	}

	public void setShfilename(String shfilenameStr) {
		this.shfilename = shfilenameStr;
	}

	public String getShfilename() {
		return this.shfilename;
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

	public void setDeploytime(String deploytimeStr) {
		this.deploytime = deploytimeStr;
	}

	public String getDeploytime() {
		return this.deploytime;
	}

	public void setFtpkey(String ftpkeyStr) {
		this.ftpkey = ftpkeyStr;
	}

	public String getFtpkey() {
		return this.ftpkey;
	}

	/**
	 * Returning null tells Struts there are no errors, so every submission reaches the action
	 * whatever its field values.
	 */
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		return null;
	}

	/**
	 * Left empty, so a form kept in session scope keeps values from an earlier request for any
	 * field the new request does not send.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
	}
}
