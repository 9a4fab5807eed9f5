/*
 * Carries one error-log entry for a task run: when the error was raised, its description, how it
 * was handled, when handling finished and who is responsible. It also holds the run's own fields
 * (dates, granularity, keys, status and timings) and sort options. All fields are strings that
 * start empty, and each setter stores its argument as given. manager_disp and tasktype_disp are
 * held apart from manager and tasktype and change only through their own setters.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_errorlog extends BaseDTO {
	/**
	 * donetime and errtime are independent strings. Nothing checks that donetime comes after
	 * errtime or computes a handling duration from them.
	 */
	private String donetime = ""; 	//处理完成时间
	private String manager = ""; 	//负责人
	private String errtime = ""; 	//错误发出时间
	private String logkey = ""; 	//日志key
	private String errdes = ""; 	//错误描述
	private String donemethod = "";
	private String taskkey = "";
	private String sort = "";
	private String sort_type = "";
	private String manager_disp = "";
	private String tasktype_disp = "";
	/**
	 * selectlogkey is a single String, so more than one selected key can only arrive combined in
	 * that string. No splitting happens in this class.
	 */
	private String selectlogkey = "";//选中的日志KEY可多选
	private String granularity = ""; 	//粒度
	private String statisticdate = ""; 	//业务日期
	private String organkey = "";
	private String dskey = ""; 	//数据源
	private String tasktype = ""; 	//任务类型
	private String endtime= ""; 	//结束时间
	private String businesskey = "";
	private String calstatus = ""; 	//运行状态
	/**
	 * usetime is not derived from begintime and endtime here; all three are stored exactly as
	 * given.
	 */
	private String usetime = ""; 	//用时
	private String begintime = ""; 	//开始时间
	
	
	public String getSelectlogkey() {
		return selectlogkey;
	}
	public void setSelectlogkey(String selectlogkey) {
		this.selectlogkey = selectlogkey;
	}
	public void setDonetime(String donetime) {
		this.donetime = donetime;
	}
	public String getDonetime() {
		return donetime;
	}
	public void setManager(String manager) {
		this.manager = manager;
	}
	public String getManager() {
		return manager;
	}
	public void setErrtime(String errtime) {
		this.errtime = errtime;
	}
	public String getErrtime() {
		return errtime;
	}
	public void setLogkey(String logkey) {
		this.logkey = logkey;
	}
	public String getLogkey() {
		return logkey;
	}
	public void setErrdes(String errdes) {
		this.errdes = errdes;
	}
	public String getErrdes() {
		return errdes;
	}
	public void setDonemethod(String donemethod) {
		this.donemethod = donemethod;
	}
	public String getDonemethod() {
		return donemethod;
	}
	public void setTaskkey(String taskkey) {
		this.taskkey = taskkey;
	}
	public String getTaskkey() {
		return taskkey;
	}
	public String getGranularity() {
		return granularity;
	}
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
	public String getStatisticdate() {
		return statisticdate;
	}
	public void setStatisticdate(String statisticdate) {
		this.statisticdate = statisticdate;
	}
	public String getOrgankey() {
		return organkey;
	}
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	public String getDskey() {
		return dskey;
	}
	public void setDskey(String dskey) {
		this.dskey = dskey;
	}
	public String getTasktype() {
		return tasktype;
	}
	public void setTasktype(String tasktype) {
		this.tasktype = tasktype;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public String getBusinesskey() {
		return businesskey;
	}
	public void setBusinesskey(String businesskey) {
		this.businesskey = businesskey;
	}
	public String getCalstatus() {
		return calstatus;
	}
	public void setCalstatus(String calstatus) {
		this.calstatus = calstatus;
	}
	public String getUsetime() {
		return usetime;
	}
	public void setUsetime(String usetime) {
		this.usetime = usetime;
	}
	public String getBegintime() {
		return begintime;
	}
	public void setBegintime(String begintime) {
		this.begintime = begintime;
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
	 * Setting manager_disp does not touch manager, and setting tasktype_disp does not touch
	 * tasktype, so a display value and its code can disagree unless both are set.
	 */
	public void setManager_disp(String manager_disp) {
		this.manager_disp = manager_disp;
	}
	public String getManager_disp() {
		return manager_disp;
	}
	public void setTasktype_disp(String tasktype_disp) {
		this.tasktype_disp = tasktype_disp;
	}
	public String getTasktype_disp() {
		return tasktype_disp;
	}
}
