/*
 * Form bean holding the nine day-detail values as strings, each defaulting to an empty string with
 * a plain getter and setter. The action copies between this bean and the DTO by matching property
 * names, so renaming a property breaks that copy. The list handler treats an empty statisticdate
 * as a request for today's date. validate reports no errors and reset leaves every value as it
 * was, so values persist until overwritten.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/** 
 * <p>Description: 日別詳細ActionForm</p> 
 */ 

public class V18_day_detailActionForm extends ActionForm 
{ 
  //タスク数
  private String taskcount = "";

  //処理日
  private String statisticdate = "";

  //完了タスク数
  private String finishtask = "";

  //ＤＳキー
  private String dskey = "";

  //タスク種別
  private String tasktype = "";

  //終了時刻
  private String endtime = "";

  //処理時間
  private String usetime = "";

  //開始時刻
  private String begintime = "";

  //処理結果
  private String taskstatus = "";

	public V18_day_detailActionForm() { 
		super(); 
	} 

	//タスク数 
	public void setTaskcount(String taskcountStr) 
	{ 
		this.taskcount = taskcountStr; 
	} 
	public String getTaskcount() 
	{ 
		return this.taskcount; 
	} 

	//処理日 
	public void setStatisticdate(String statisticdateStr) 
	{ 
		this.statisticdate = statisticdateStr; 
	} 
	public String getStatisticdate() 
	{ 
		return this.statisticdate; 
	} 

	//完了タスク数 
	public void setFinishtask(String finishtaskStr) 
	{ 
		this.finishtask = finishtaskStr; 
	} 
	public String getFinishtask() 
	{ 
		return this.finishtask; 
	} 

	//ＤＳキー 
	public void setDskey(String dskeyStr) 
	{ 
		this.dskey = dskeyStr; 
	} 
	public String getDskey() 
	{ 
		return this.dskey; 
	} 

	//タスク種別 
	public void setTasktype(String tasktypeStr) 
	{ 
		this.tasktype = tasktypeStr; 
	} 
	public String getTasktype() 
	{ 
		return this.tasktype; 
	} 

	//終了時刻 
	public void setEndtime(String endtimeStr) 
	{ 
		this.endtime = endtimeStr; 
	} 
	public String getEndtime() 
	{ 
		return this.endtime; 
	} 

	//処理時間 
	public void setUsetime(String usetimeStr) 
	{ 
		this.usetime = usetimeStr; 
	} 
	public String getUsetime() 
	{ 
		return this.usetime; 
	} 

	//開始時刻 
	public void setBegintime(String begintimeStr) 
	{ 
		this.begintime = begintimeStr; 
	} 
	public String getBegintime() 
	{ 
		return this.begintime; 
	} 

	//処理結果 
	public void setTaskstatus(String taskstatusStr) 
	{ 
		this.taskstatus = taskstatusStr; 
	} 
	public String getTaskstatus() 
	{ 
		return this.taskstatus; 
	} 

	/**
	 * Returning null tells Struts there are no validation errors, so every submission reaches the
	 * action unchecked and numeric fields may hold any text.
	 */
	@Override 
	public ActionErrors validate(ActionMapping actionMapping, 
			HttpServletRequest httpServletRequest) 
	{ 
		return null; 
	} 

	//本フォームのリセット 
	@Override 
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) 
	{ 

	} 

}
