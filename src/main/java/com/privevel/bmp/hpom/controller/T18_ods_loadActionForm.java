/*
 * Carries a record's fields between a page and its action as a Struts form bean. It has the same
 * shared fields as the sibling forms, plus load settings, a function code and name, and a second
 * script text. Struts calls the matching setter for each request parameter, and the page reads
 * values through the getters. Every field defaults to an empty string or an empty array, so
 * getters return non-null unless null was stored. Validation and reset do nothing.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_ods_loadActionForm extends ActionForm {
	private String isedit = "";

	private String tableename = "";

	private String createdate = "";

	private String loadkey = "";

	private String isdeploy = "";

	private String creator = "";

	private String islock = "";

	private String shfilename = "";

	private String modifydate = "";

	private String modifier = "";

	private String deploytime = "";

	private String sort = "";

	private String sort_type = "";

	/**
	 * The empty array default lets the selected keys be iterated when nothing was ticked. Struts
	 * fills it with every value of the repeated parameter named selectloadkey.
	 */
	private String[] selectloadkey = {};

	private String isedit_disp = "";

	private String isdeploy_disp = "";

	private String shcontent="";
	
	private String loadway="";//抽数方式
	private String loadmode="";//装载方式
	/**
	 * The getter and setter names keep the underscore, so the property and the request parameter
	 * are oracle_load; the same holds for db2_load, db2_import and func_allname.
	 */
	private String oracle_load="";//ORACLE服务器数据装载
	private String db2_load="";//DB2服务器数据装载
	private String db2_import="";//DB2服务器数据导入
	private String func_allname="";//函数编码
	private String funccnname="";
	/**
	 * Kept apart from shcontent, so both script texts can be posted and read back on the same form
	 * without overwriting each other.
	 */
	private String runshcontent="";//手动执行脚本

	public String getOracle_load() {
		return oracle_load;
	}

	public String getFunc_allname() {
		return func_allname;
	}

	public void setFunc_allname(String func_allname) {
		this.func_allname = func_allname;
	}

	public String getFunccnname() {
		return funccnname;
	}

	public void setFunccnname(String funccnname) {
		this.funccnname = funccnname;
	}

	public void setOracle_load(String oracle_load) {
		this.oracle_load = oracle_load;
	}

	public String getDb2_load() {
		return db2_load;
	}

	public void setDb2_load(String db2_load) {
		this.db2_load = db2_load;
	}

	public String getDb2_import() {
		return db2_import;
	}

	public void setDb2_import(String db2_import) {
		this.db2_import = db2_import;
	}

	public String getLoadway() {
		return loadway;
	}

	public void setLoadway(String loadway) {
		this.loadway = loadway;
	}

	public String getLoadmode() {
		return loadmode;
	}

	public void setLoadmode(String loadmode) {
		this.loadmode = loadmode;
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

	/**
	 * Returns the stored array itself, so any change a caller makes to its elements shows up in
	 * the form.
	 */
	public String[] getSelectloadkey() {
		return selectloadkey;
	}

	public void setSelectloadkey(String[] selectloadkey) {
		this.selectloadkey = selectloadkey;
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

	public String getShcontent() {
		return shcontent;
	}

	public void setShcontent(String shcontent) {
		this.shcontent = shcontent;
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

	public void setLoadkey(String loadkeyStr) {
		this.loadkey = loadkeyStr;
	}

	public String getLoadkey() {
		return this.loadkey;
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

	public String getRunshcontent() {
		return runshcontent;
	}

	public void setRunshcontent(String runshcontent) {
		this.runshcontent = runshcontent;
	}

	/**
	 * Null means no errors to Struts, so any combination of values, including empty strings,
	 * reaches the action.
	 */
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		return null;
	}

	/**
	 * Nothing is cleared here. With session scope, fields absent from a new request keep their
	 * earlier values, and because unticked checkboxes send no value, selectloadkey would keep the
	 * old selection.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
	}
}
