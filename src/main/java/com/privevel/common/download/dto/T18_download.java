/*
 * Bean for one download request, used as a row, a form and a query filter. Stored fields hold
 * codes and times as strings, the two _disp fields take labels that T18_downloadDAO looks up from
 * code caches, and the inherited BaseDTO fields carry paging. Every field starts as an empty
 * string, so an unfilled bean renders and binds without nulls.
 */
package com.privevel.common.download.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 数据下载申请（T18_DOWNLOAD）：申请、审核及下载文件的键
 */
public class T18_download extends BaseDTO {

	/**
	 * Also names the data file: FetchFileService looks for a file called dloadkey, or dloadkey
	 * followed by an extension.
	 */
	private String dloadkey = ""; // 索引
	private String dloadname = ""; // 名称
	private String dloadtype = ""; // 类别
	/**
	 * Label for dloadtype, set by T18_downloadDAO.setDisp; it is null when the code map has no
	 * entry for the code.
	 */
	private String dloadtype_disp = ""; // 类别
	private String appname = ""; // 申请者
	private String apptime = ""; // 申请时间
	private String appdesc = ""; // 申请说明
	private String groupkey = ""; // 群组关键字
	/**
	 * Stored as a code, which is the key looked up to set auditstat_disp.
	 */
	private String auditstat = ""; // 状态
	/**
	 * Label for auditstat, filled the same way from its own code map.
	 */
	private String auditstat_disp = ""; // 状态
	private String audittime = ""; // 审核时间
	private String auditname = ""; // 审核者
	private String auditdesc = ""; // 审核意见
	private String app_begintime = ""; // 申请时间下限
	private String app_endtime = ""; // 申请时间上限

	public String getDloadkey() {
		return dloadkey;
	}

	public void setDloadkey(String dloadkey) {
		this.dloadkey = dloadkey;
	}

	public String getDloadname() {
		return dloadname;
	}

	public void setDloadname(String dloadname) {
		this.dloadname = dloadname;
	}

	public String getDloadtype() {
		return dloadtype;
	}

	public void setDloadtype(String dloadtype) {
		this.dloadtype = dloadtype;
	}

	public String getDloadtype_disp() {
		return dloadtype_disp;
	}

	public void setDloadtype_disp(String dloadtype_disp) {
		this.dloadtype_disp = dloadtype_disp;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public String getApptime() {
		return apptime;
	}

	public void setApptime(String apptime) {
		this.apptime = apptime;
	}

	public String getAppdesc() {
		return appdesc;
	}

	public void setAppdesc(String appdesc) {
		this.appdesc = appdesc;
	}

	public String getGroupkey() {
		return groupkey;
	}

	public void setGroupkey(String groupkey) {
		this.groupkey = groupkey;
	}

	public String getAuditstat() {
		return auditstat;
	}

	public void setAuditstat(String auditstat) {
		this.auditstat = auditstat;
	}

	public String getAuditstat_disp() {
		return auditstat_disp;
	}

	public void setAuditstat_disp(String auditstat_disp) {
		this.auditstat_disp = auditstat_disp;
	}

	public String getAudittime() {
		return audittime;
	}

	public void setAudittime(String audittime) {
		this.audittime = audittime;
	}

	public String getAuditname() {
		return auditname;
	}

	public void setAuditname(String auditname) {
		this.auditname = auditname;
	}

	public String getAuditdesc() {
		return auditdesc;
	}

	public void setAuditdesc(String auditdesc) {
		this.auditdesc = auditdesc;
	}

	public String getApp_begintime() {
		return app_begintime;
	}

	public void setApp_begintime(String app_begintime) {
		this.app_begintime = app_begintime;
	}

	public String getApp_endtime() {
		return app_endtime;
	}

	public void setApp_endtime(String app_endtime) {
		this.app_endtime = app_endtime;
	}
}
