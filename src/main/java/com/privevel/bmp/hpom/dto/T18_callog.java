/*
 * Holds one run record of a calculation task as string properties, each reached through a getter
 * and setter pair. Every field starts as an empty string, so a new instance returns no nulls until
 * a setter is given null. Setters store their argument as given, with no trimming, checks or
 * derived values. Code fields and their _disp partners, such as calstatus and calstatus_disp, are
 * independent: setting one leaves the other unchanged, so callers set both.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_callog extends BaseDTO {
	private String endtime = ""; 	//结束时间
	private String businesskey = "";
	/**
	 * usetime is not computed from begintime and endtime anywhere in this class, so all three must
	 * be filled by the caller to agree with each other.
	 */
	private String usetime = ""; 	//用时
	private String begintime = ""; 	//开始时间
	private String serverkey = "";
	private String granularity = ""; 	//粒度
	/**
	 * granularity_disp has no link to granularity here; it stays empty until setGranularity_disp
	 * is called.
	 */
	private String granularity_disp = "";
	private String statisticdate = ""; 	//业务日期
	private String organkey = "";
	private String domainkey = "";
	private String tasktype = ""; 	//任务类型
	private String typename = ""; 	//任务类型(名称)
	private String dskey = ""; 	//数据源
	private String dsname = ""; 	//数据源(名称)
	private String logkey = ""; 	//日志key
	/**
	 * calseq is a string, so any ordering by it in Java compares characters and puts "10" before
	 * "9".
	 */
	private String calseq = ""; 	//流水号
	private String calstatus = ""; 	//运行状态
	private String calstatus_disp = ""; 	//运行状态
	private String taskkey = "";

	public String getGranularity_disp() {
		return granularity_disp;
	}
	public void setGranularity_disp(String granularity_disp) {
		this.granularity_disp = granularity_disp;
	}
	public String getTypename() {
		return typename;
	}
	public void setTypename(String typename) {
		this.typename = typename;
	}
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public String getCalstatus_disp() {
		return calstatus_disp;
	}
	public void setCalstatus_disp(String calstatus_disp) {
		this.calstatus_disp = calstatus_disp;
	}
	/**
	 * Each setter is a plain assignment, so passing null replaces the empty-string default and the
	 * matching getter then returns null.
	 */
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setBusinesskey(String businesskey) {
		this.businesskey = businesskey;
	}
	public String getBusinesskey() {
		return businesskey;
	}
	public void setUsetime(String usetime) {
		this.usetime = usetime;
	}
	public String getUsetime() {
		return usetime;
	}
	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}
	public String getBegintime() {
		return begintime;
	}
	public void setServerkey(String serverkey) {
		this.serverkey = serverkey;
	}
	public String getServerkey() {
		return serverkey;
	}
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
	public String getGranularity() {
		return granularity;
	}
	public void setStatisticdate(String statisticdate) {
		this.statisticdate = statisticdate;
	}
	public String getStatisticdate() {
		return statisticdate;
	}
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	public String getOrgankey() {
		return organkey;
	}
	public void setDomainkey(String domainkey) {
		this.domainkey = domainkey;
	}
	public String getDomainkey() {
		return domainkey;
	}
	public void setTasktype(String tasktype) {
		this.tasktype = tasktype;
	}
	public String getTasktype() {
		return tasktype;
	}
	public void setDskey(String dskey) {
		this.dskey = dskey;
	}
	public String getDskey() {
		return dskey;
	}
	public void setLogkey(String logkey) {
		this.logkey = logkey;
	}
	public String getLogkey() {
		return logkey;
	}
	public void setCalseq(String calseq) {
		this.calseq = calseq;
	}
	public String getCalseq() {
		return calseq;
	}
	public void setCalstatus(String calstatus) {
		this.calstatus = calstatus;
	}
	public String getCalstatus() {
		return calstatus;
	}
	public void setTaskkey(String taskkey) {
		this.taskkey = taskkey;
	}
	public String getTaskkey() {
		return taskkey;
	}
}
