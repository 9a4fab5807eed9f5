/*
 * Holds one inspection calendar entry: its own logkey plus the chk_no of the plan it belongs to, a
 * description, an attachment number and audit fields, along with a start and end date pair and a
 * name filter for searching. As in the plan record, every String begins as "" instead of null and
 * setters store values unchanged, so an unset field reads as blank. Each _disp field is kept apart
 * from its code field, and no method ties the two together.
 */
package com.privevel.bmp.pbc.dto;

import com.privevel.common.base.BaseDTO;

public class T3r_chk_log extends BaseDTO {
	private String chk_no=""; //点检编号
	/**
	 * The same field appears in T3r_chk_qst, so a problem record can carry the logkey of the entry
	 * it was found in.
	 */
	private String logkey=""; //点检日历编号
	private String chk_name="";  //点检名称
	private String logdt=""; //点检日期
	private String log_des=""; //点检总结
	private String attach_no=""; //附件号
	private String create_user=""; //创建人

	
	private String create_user_disp=""; //创建人
	private String create_dt=""; //创建时间
	private String create_org=""; //创建部门
	private String create_org_disp=""; //创建部门
	private String modify_user=""; //修改人
	private String modify_user_disp=""; //修改人
	private String modify_dt=""; //修改时间
	private String organkey="";  //单位
	/**
	 * Search range bounds; no order between logdt_bt and logdt_et is enforced, and either may be
	 * left as "".
	 */
	private String logdt_bt=""; //点检日历起始日期
	private String logdt_et=""; //点检日历结束日期
	/**
	 * Not derived from chk_name; each must be set on its own.
	 */
	private String chk_name_s=""; //点检名称(模糊查询用)
	/**
	 * Starts at 0 and setQstcount accepts any int, negative values included.
	 */
	private int qstcount=0;

	
	
	public String getOrgankey() {
		return organkey;
	}
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	public String getLogdt_bt() {
		return logdt_bt;
	}
	public void setLogdt_bt(String logdt_bt) {
		this.logdt_bt = logdt_bt;
	}
	public String getLogdt_et() {
		return logdt_et;
	}
	public void setLogdt_et(String logdt_et) {
		this.logdt_et = logdt_et;
	}
	public String getChk_name_s() {
		return chk_name_s;
	}
	public void setChk_name_s(String chk_name_s) {
		this.chk_name_s = chk_name_s;
	}
	public int getQstcount() {
		return qstcount;
	}
	public void setQstcount(int qstcount) {
		this.qstcount = qstcount;
	}
	public String getChk_name() {
		return chk_name;
	}
	public void setChk_name(String chk_name) {
		this.chk_name = chk_name;
	}
	public String getChk_no() {
		return chk_no;
	}
	public void setChk_no(String chk_no) {
		this.chk_no = chk_no;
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
	public void setLog_des(String log_des) {
		this.log_des = log_des;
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
}
