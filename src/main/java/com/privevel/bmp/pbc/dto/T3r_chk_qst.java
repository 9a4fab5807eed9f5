/*
 * Holds one problem found during an inspection, keyed by qstkey and pointing back to its plan
 * through chk_no and to its calendar entry through logkey. It also repeats plan-level fields such
 * as chk_name, chk_org and the chk_dt_bt to chk_dt_et range. This class never fills them from a
 * plan object, so whatever code builds an instance must copy them in. Every String starts as ""
 * and setters store what they receive, null included. Status and organization values each have a
 * _disp twin held apart from the code field.
 */
package com.privevel.bmp.pbc.dto;

import com.privevel.common.base.BaseDTO;

public class T3r_chk_qst extends BaseDTO {
	private String chk_no=""; //点检编号
	private String chk_name=""; //点检名称
	private String chk_org=""; //点检机构
	private String chk_org_disp=""; //点检机构
	private String chk_dt_bt=""; //点检起始日期
	private String chk_dt_et=""; //点检结束日期
	private String logdt=""; //点检日历
	/**
	 * Key for this record, separate from chk_no and logkey; nothing here generates it or checks
	 * that it is unique.
	 */
	private String qstkey="";  //问题编号
	private String logkey=""; //点检日历编号
	/**
	 * Kept apart from chk_org, so a problem can name a different organization from the plan that
	 * found it.
	 */
	private String qst_org=""; //问题机构
	private String qst_org_disp=""; //问题机构
	private String qst_des=""; //问题描述
	/**
	 * Stored as a free string with no check against a fixed set of statuses, and setQst_status
	 * does not update qst_status_disp.
	 */
	private String qst_status=""; //问题状态
	private String qst_status_disp=""; //问题状态
	/**
	 * Defaults to "", so a problem with no recorded solution reads as blank rather than null.
	 */
	private String solution=""; //解决方案
	private String attach_no=""; //附件号
	private String create_user=""; //创建人	
	private String create_user_disp=""; //创建人	
	private String create_dt=""; //创建时间
	private String create_org=""; //创建部门	
	private String create_org_disp=""; //创建部门
	private String modify_user=""; //修改人
	private String modify_user_disp=""; //修改人
	private String modify_dt=""; //修改时间
	/**
	 * The same field name appears in T3r_check and T3r_chk_log, each with its own separate value.
	 */
	private String organkey="";  //单位

	public String getOrgankey() {
		return organkey;
	}
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	public String getQstkey() {
		return qstkey;
	}
	public void setQstkey(String qstkey) {
		this.qstkey = qstkey;
	}
	public String getChk_no() {
		return chk_no;
	}
	public void setChk_no(String chk_no) {
		this.chk_no = chk_no;
	}
	public String getChk_name() {
		return chk_name;
	}
	public void setChk_name(String chk_name) {
		this.chk_name = chk_name;
	}
	public String getChk_org() {
		return chk_org;
	}
	public void setChk_org(String chk_org) {
		this.chk_org = chk_org;
	}
	public String getChk_org_disp() {
		return chk_org_disp;
	}
	public void setChk_org_disp(String chk_org_disp) {
		this.chk_org_disp = chk_org_disp;
	}
	public String getChk_dt_bt() {
		return chk_dt_bt;
	}
	public void setChk_dt_bt(String chk_dt_bt) {
		this.chk_dt_bt = chk_dt_bt;
	}
	public String getChk_dt_et() {
		return chk_dt_et;
	}
	public void setChk_dt_et(String chk_dt_et) {
		this.chk_dt_et = chk_dt_et;
	}
	public String getLogdt() {
		return logdt;
	}
	public void setLogdt(String logdt) {
		this.logdt = logdt;
	}
	public String getQst_status_disp() {
		return qst_status_disp;
	}
	public void setQst_status_disp(String qst_status_disp) {
		this.qst_status_disp = qst_status_disp;
	}
	public String getLogkey() {
		return logkey;
	}
	public void setLogkey(String logkey) {
		this.logkey = logkey;
	}
	public String getQst_org() {
		return qst_org;
	}
	public void setQst_org(String qst_org) {
		this.qst_org = qst_org;
	}
	public String getQst_des() {
		return qst_des;
	}
	public void setQst_des(String qst_des) {
		this.qst_des = qst_des;
	}
	public String getQst_status() {
		return qst_status;
	}
	public void setQst_status(String qst_status) {
		this.qst_status = qst_status;
	}
	public String getSolution() {
		return solution;
	}
	public void setSolution(String solution) {
		this.solution = solution;
	}
	public String getAttach_no() {
		return attach_no;
	}
	public void setAttach_no(String attach_no) {
		this.attach_no = attach_no;
	}
	public String getCreate_user() {
		return create_user;
	}
	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}
	public String getCreate_user_disp() {
		return create_user_disp;
	}
	public void setCreate_user_disp(String create_user_disp) {
		this.create_user_disp = create_user_disp;
	}
	public String getCreate_dt() {
		return create_dt;
	}
	public void setCreate_dt(String create_dt) {
		this.create_dt = create_dt;
	}
	public String getCreate_org() {
		return create_org;
	}
	public void setCreate_org(String create_org) {
		this.create_org = create_org;
	}
	public String getCreate_org_disp() {
		return create_org_disp;
	}
	public void setCreate_org_disp(String create_org_disp) {
		this.create_org_disp = create_org_disp;
	}
	public String getModify_user() {
		return modify_user;
	}
	public void setModify_user(String modify_user) {
		this.modify_user = modify_user;
	}
	public String getModify_user_disp() {
		return modify_user_disp;
	}
	public void setModify_user_disp(String modify_user_disp) {
		this.modify_user_disp = modify_user_disp;
	}
	public String getModify_dt() {
		return modify_dt;
	}
	public void setModify_dt(String modify_dt) {
		this.modify_dt = modify_dt;
	}
	public String getQst_org_disp() {
		return qst_org_disp;
	}
	public void setQst_org_disp(String qst_org_disp) {
		this.qst_org_disp = qst_org_disp;
	}
}
