/*
 * Carries the fields of a Struts 1 form as JavaBean properties, grouped by prefix into chk_*, log*
 * and qst_* values plus three String[] selection lists. Struts fills them through the setters by
 * property name, and callers read them back through the getters. No method reads another field, so
 * call order matters only in that the last write wins. Every String starts as "", so reads before
 * any set return empty text, while the selection arrays start as null.
 */
package com.privevel.bmp.pbc.controller;

import org.apache.struts.action.ActionForm;

/**
 * Adds only accessors to ActionForm; reset and validate are not overridden, so values stay as the
 * initializers or the last setter calls left them.
 */
public class T3r_checkActionForm extends ActionForm{

	/**
	 * Each *_disp field is a separate display string beside its code field; setting chk_org,
	 * chk_status, create_user or the others never updates the matching *_disp.
	 */
	private String		chk_no			="";
	private String		chk_name		="";
	private String		chk_name_s		="";
	private String		chk_org			="";
	private String		chk_org_disp	="";
	/**
	 * Range bounds are kept as unparsed text; nothing here checks their format or that the begin
	 * value is not after the end.
	 */
	private String		chk_dt_bt		="";
	private String		chk_dt_et		="";
	private String		chk_des			="";
	private String		attach_no		="";
	private String		chk_status		="";
	private String		chk_status_disp	="";
	private String		create_user		="";
	private String		create_user_disp="";
	private String		create_dt		="";
	private String		create_org		="";
	private String		create_org_disp	="";
	private String		modify_user		="";
	private String		modify_user_disp="";
	private String		modify_dt		="";

	private String		logkey			="";
	private String		logdt			="";
	/**
	 * Same as chk_dt_bt and chk_dt_et: a text range with no parsing or ordering check.
	 */
	private String		logdt_bt		="";
	private String		logdt_et		="";
	private String		log_des			="";

	private String		qstkey			="";
	private String		qst_org			="";
	private String		qst_org_disp	="";
	private String		qst_des			="";
	private String		qst_status		="";
	private String      solution        ="";

	/**
	 * Null by default, unlike the String fields, so readers must handle null before any value is
	 * set.
	 */
	private String[]	selectedchk_nos = null;
	private String[]	selectedlogkeys = null;
	private String[]	selectedqstkeys = null;


	public String getLogdt_bt() {
		return this.logdt_bt;
	}
	public void setLogdt_bt(String logdt_bt) {
		this.logdt_bt = logdt_bt;
	}
	public String getLogdt_et() {
		return this.logdt_et;
	}
	public void setLogdt_et(String logdt_et) {
		this.logdt_et = logdt_et;
	}
	
	public String getChk_no() {
		return chk_no;
	}
	/**
	 * The parameter name is camelCase, but the JavaBeans property stays chk_no, taken from the
	 * getter and setter names; request parameters must match that name.
	 */
	public void setChk_no(String chkNo) {
		chk_no = chkNo;
	}
	public String getChk_name() {
		return chk_name;
	}
	public void setChk_name(String chkName) {
		chk_name = chkName;
	}
	public String getChk_org() {
		return chk_org;
	}
	public void setChk_org(String chkOrg) {
		chk_org = chkOrg;
	}
	public String getChk_org_disp() {
		return chk_org_disp;
	}
	public void setChk_org_disp(String chkOrgDisp) {
		chk_org_disp = chkOrgDisp;
	}
	public String getChk_dt_bt() {
		return chk_dt_bt;
	}
	public void setChk_dt_bt(String chkDtBt) {
		chk_dt_bt = chkDtBt;
	}
	public String getChk_dt_et() {
		return chk_dt_et;
	}
	public void setChk_dt_et(String chkDtEt) {
		chk_dt_et = chkDtEt;
	}
	public String getChk_des() {
		return chk_des;
	}
	public void setChk_des(String chkDes) {
		chk_des = chkDes;
	}
	public String getAttach_no() {
		return attach_no;
	}
	public void setAttach_no(String attachNo) {
		attach_no = attachNo;
	}
	public String getChk_status() {
		return chk_status;
	}
	public void setChk_status(String chkStatus) {
		chk_status = chkStatus;
	}
	public String getChk_status_disp() {
		return chk_status_disp;
	}
	public void setChk_status_disp(String chkStatusDisp) {
		chk_status_disp = chkStatusDisp;
	}
	public String getCreate_user() {
		return create_user;
	}
	public void setCreate_user(String createUser) {
		create_user = createUser;
	}
	public String getCreate_user_disp() {
		return create_user_disp;
	}
	public void setCreate_user_disp(String createUserDisp) {
		create_user_disp = createUserDisp;
	}
	public String getCreate_dt() {
		return create_dt;
	}
	public void setCreate_dt(String createDt) {
		create_dt = createDt;
	}
	public String getCreate_org() {
		return create_org;
	}
	public void setCreate_org(String createOrg) {
		create_org = createOrg;
	}
	public String getCreate_org_disp() {
		return create_org_disp;
	}
	public void setCreate_org_disp(String createOrgDisp) {
		create_org_disp = createOrgDisp;
	}
	public String getModify_user() {
		return modify_user;
	}
	public void setModify_user(String modifyUser) {
		modify_user = modifyUser;
	}
	public String getModify_user_disp() {
		return modify_user_disp;
	}
	public void setModify_user_disp(String modifyUserDisp) {
		modify_user_disp = modifyUserDisp;
	}
	public String getModify_dt() {
		return modify_dt;
	}
	public void setModify_dt(String modifyDt) {
		modify_dt = modifyDt;
	}
	public String getLogkey() {
		return logkey;
	}
	public void setLogkey(String logkey) {
		this.logkey = logkey;
	}
	public String getLogdt() {
		return logdt;
	}
	public void setLogdt(String logdt) {
		this.logdt = logdt;
	}	
	public String getLog_des() {
		return log_des;
	}
	public void setLog_des(String logDes) {
		log_des = logDes;
	}
	public String getQstkey() {
		return qstkey;
	}
	public void setQstkey(String qstkey) {
		this.qstkey = qstkey;
	}
	public String getQst_org() {
		return qst_org;
	}
	public void setQst_org(String qstOrg) {
		qst_org = qstOrg;
	}
	public String getQst_org_disp() {
		return qst_org_disp;
	}
	public void setQst_org_disp(String qstOrgDisp) {
		qst_org_disp = qstOrgDisp;
	}
	public String getQst_des() {
		return qst_des;
	}
	public void setQst_des(String qstDes) {
		qst_des = qstDes;
	}
	public String getQst_status() {
		return qst_status;
	}
	public void setQst_status(String qstStatus) {
		qst_status = qstStatus;
	}
	public String getSolution() {
		return solution;
	}
	public void setSolution(String solution) {
		this.solution = solution;
	}
	/**
	 * Returns the stored array itself, so changes to its elements are seen by every holder of the
	 * form.
	 */
	public String[] getSelectedchk_nos() {
		return selectedchk_nos;
	}
	/**
	 * Stores the caller's array reference as is, including null.
	 */
	public void setSelectedchk_nos(String[] selectedchkNos) {
		selectedchk_nos = selectedchkNos;
	}
	public String[] getSelectedlogkeys() {
		return selectedlogkeys;
	}
	public void setSelectedlogkeys(String[] selectedlogkeys) {
		this.selectedlogkeys = selectedlogkeys;
	}
	public String[] getSelectedqstkeys() {
		return selectedqstkeys;
	}
	public void setSelectedqstkeys(String[] selectedqstkeys) {
		this.selectedqstkeys = selectedqstkeys;
	}
	/**
	 * chk_name_s is a property separate from chk_name; neither setter touches the other.
	 */
	public String getChk_name_s() {
		return chk_name_s;
	}
	public void setChk_name_s(String chkNameS) {
		chk_name_s = chkNameS;
	}

}
