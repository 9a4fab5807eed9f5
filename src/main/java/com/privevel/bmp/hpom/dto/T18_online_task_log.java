/*
 * Carries one online task log record as a mutable bean of String fields, each preset to the empty
 * string. Every accessor pair reads or writes one field directly with no checks, so the class
 * derives nothing, keeps no rule linking one field to another and needs no particular call order.
 * begintime, endtime, errtime and donetime are held as strings, so any ordering or arithmetic on
 * them has to happen outside this class.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

/**
 * Extends BaseDTO and relies on the implicit no-argument constructor.
 */
public class T18_online_task_log  extends BaseDTO{
	private String donetime = "";
	private String manager = "";
	private String errtime = "";
	private String logkey = "";
	private String errdes = "";
	private String donemethod = "";
	private String taskkey = "";
	private String sort="";
	private String sort_type="";
	/**
	 * manager_disp and tasktype_disp are independent of manager and tasktype: neither setter
	 * touches the paired field, so whoever builds the object must fill both.
	 */
	private String manager_disp="";
	private String tasktype_disp="";
	private String selectlogkey="";//用于查询条件
	private String granularity = "";
	private String statisticdate = "";
	private String organkey = "";
	private String dskey = "";
	private String tasktype = "";
	private String endtime = "";
	private String businesskey = "";
	private String calstatus = "";
	/**
	 * usetime is stored as given and is not computed from begintime and endtime here, so a caller
	 * that updates the times must set it too.
	 */
	private String usetime = "";
	private String begintime = "";	
	
	/**
	 * selectlogkey holds a single String, not an array, so at most one key can be stored at a
	 * time.
	 */
	public String getSelectlogkey() {
		return selectlogkey;
	}
	public void setSelectlogkey(String selectlogkey) {
		this.selectlogkey = selectlogkey;
	}
	/**
	 * Setters accept null and store it, after which the getter returns null instead of the
	 * empty-string default.
	 */
	public void setDonetime(String donetimeStr){
		this.donetime = donetimeStr;
	}
	public String getDonetime()  {
		return this.donetime;
	}
	public void setManager(String managerStr){
		this.manager = managerStr;
	}
	public String getManager()  {
		return this.manager;
	}
	public void setErrtime(String errtimeStr){
		this.errtime = errtimeStr;
	}
	public String getErrtime()  {
		return this.errtime;
	}
	public void setLogkey(String logkeyStr){
		this.logkey = logkeyStr;
	}
	public String getLogkey()  {
		return this.logkey;
	}
	public void setErrdes(String errdesStr){
		this.errdes = errdesStr;
	}
	public String getErrdes()  {
		return this.errdes;
	}
	public void setDonemethod(String donemethodStr){
		this.donemethod = donemethodStr;
	}
	public String getDonemethod()  {
		return this.donemethod;
	}
	public void setTaskkey(String taskkeyStr){
		this.taskkey = taskkeyStr;
	}
	public String getTaskkey()  {
		return this.taskkey;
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
	public void setSort_type(String sortType) {
		sort_type = sortType;
	}
	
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
