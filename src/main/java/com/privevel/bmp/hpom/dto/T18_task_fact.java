/*
 * Holds one task fact record as a mutable bean of String fields, each preset to the empty string.
 * Its getters and setters store and return values unchanged. Codes and their display forms are
 * kept in separate fields: calstatus and calstatus_disp, granularity and granularity_diap, dskey
 * and dsname. Nothing here keeps such a pair in step, so the caller must set both sides.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_task_fact  extends BaseDTO{
	private String granularity = "";
	private String granularity_diap = "";
	private String statisticdate = "";
	/**
	 * statisticdate_begin and statisticdate_end sit beside statisticdate; all three are
	 * independent strings, and no order is enforced between begin and end.
	 */
	private String statisticdate_begin = "";
	private String statisticdate_end = "";
	private String organkey = "";
	private String dskey = "";//数据中心
	private String dsname = "";//数据中心
	private String tasktype = "";
	private String typename = "";
	private String endtime ="";// 也就是回写时间
	private String businesskey = "";
	private String calstatus = "";
	private String calstatus_disp = "";//用来显示运行状态中中文说明
	/**
	 * usetime is stored as given, not computed from begintime and endtime, so the caller must set
	 * all three if they are to agree.
	 */
	private String usetime = "";
	private String begintime = "";	
	private String taskkey = "";
	/**
	 * selecttaskkey is distinct from taskkey; setSelecttaskkey never alters taskkey, and
	 * setTaskkey never alters selecttaskkey.
	 */
	private String selecttaskkey="";
	/**
	 * iserror and iscall hold any string, including null; no getter converts them to booleans.
	 */
	private String iserror="";
	private String iscall="";
	
	public String getSelecttaskkey() {
		return selecttaskkey;
	}
	public String getStatisticdate_begin() {
		return statisticdate_begin;
	}
	public void setStatisticdate_begin(String statisticdateBegin) {
		statisticdate_begin = statisticdateBegin;
	}
	public String getStatisticdate_end() {
		return statisticdate_end;
	}
	public void setStatisticdate_end(String statisticdateEnd) {
		statisticdate_end = statisticdateEnd;
	}
	public void setSelecttaskkey(String selecttaskkey) {
		this.selecttaskkey = selecttaskkey;
	}
	public String getGranularity_diap() {
		return granularity_diap;
	}
	public void setGranularity_diap(String granularityDiap) {
		granularity_diap = granularityDiap;
	}
	/**
	 * @return the typename
	 */
	public String getTypename() {
		return typename;
	}
	/**
	 * @param typename the typename to set
	 */
	public void setTypename(String typename) {
		this.typename = typename;
	}
	/**
	 * @return the calstatus_disp
	 */
	public String getCalstatus_disp() {
		return calstatus_disp;
	}
	/**
	 * @param calstatusDisp the calstatus_disp to set
	 */
	public void setCalstatus_disp(String calstatusDisp) {
		calstatus_disp = calstatusDisp;
	}
	/**
	 * Passing null stores null in place of the empty default, so getGranularity() can return null
	 * afterwards.
	 */
	public void setGranularity(String granularityStr){
		this.granularity = granularityStr;
	}
	public String getGranularity()  {
		return this.granularity;
	}
	public void setStatisticdate(String statisticdateStr){
		this.statisticdate = statisticdateStr;
	}
	public String getStatisticdate()  {
		return this.statisticdate;
	}
	public void setOrgankey(String organkeyStr){
		this.organkey = organkeyStr;
	}
	public String getOrgankey()  {
		return this.organkey;
	}
	public void setDskey(String dskeyStr){
		this.dskey = dskeyStr;
	}
	public String getDskey()  {
		return this.dskey;
	}
	public void setTasktype(String tasktypeStr){
		this.tasktype = tasktypeStr;
	}
	public String getTasktype()  {
		return this.tasktype;
	}
	public void setEndtime(String endtimeStr){
		this.endtime = endtimeStr;
	}
	public String getEndtime()  {
		return this.endtime;
	}
	public void setBusinesskey(String businesskeyStr){
		this.businesskey = businesskeyStr;
	}
	public String getBusinesskey()  {
		return this.businesskey;
	}
	/**
	 * This setter does not refresh calstatus_disp, so changing calstatus leaves any display text
	 * set earlier in place.
	 */
	public void setCalstatus(String calstatusStr){
		this.calstatus = calstatusStr;
	}
	public String getCalstatus()  {
		return this.calstatus;
	}
	public void setUsetime(String usetimeStr){
		this.usetime = usetimeStr;
	}
	public String getUsetime()  {
		return this.usetime;
	}
	public void setBegintime(String begintimeStr){
		this.begintime = begintimeStr;
	}
	public String getBegintime()  {
		return this.begintime;
	}
	public void setTaskkey(String taskkeyStr){
		this.taskkey = taskkeyStr;
	}
	public String getTaskkey()  {
		return this.taskkey;
	}
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public String getIserror() {
		return iserror;
	}
	public void setIserror(String iserror) {
		this.iserror = iserror;
	}
	public String getIscall() {
		return iscall;
	}
	public void setIscall(String iscall) {
		this.iscall = iscall;
	}
	
	
	
}
