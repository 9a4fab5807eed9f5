/*
 * Holds two parallel sets of task fields in one mutable bean: a plain set (tasktype, businesskey,
 * granularity) and a _d set. It also holds a depkeys array and two display strings. The accessors
 * pass values through unchanged.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_task_depandon  extends BaseDTO{
	private String tasktype = "";
	private String businesskey = "";
	private String granularity = "";
	private String tasktype_d = "";
	private String businesskey_d = "";
	private String granularity_d = "";
	/**
	 * Unlike the String fields, depkeys starts as null and is package-private. A caller must
	 * therefore null-check getDepkeys() before iterating, and classes in the same package can read
	 * or replace it directly.
	 */
	String depkeys[]=null;
	private String tasktype_d_disp = "";//依赖任务类型中文说明
	private String granularity_d_disp = "";//依赖任务粒度中文说明
	public String getGranularity_d_disp() {
		return granularity_d_disp;
	}
	/**
	 * The _d_disp fields change only through their own setters and are not derived from tasktype_d
	 * or granularity_d.
	 */
	public void setGranularity_d_disp(String granularityDDisp) {
		granularity_d_disp = granularityDDisp;
	}
	public String getGranularity() {
		return granularity;
	}
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
	public String getGranularity_d() {
		return granularity_d;
	}
	public void setGranularity_d(String granularityD) {
		granularity_d = granularityD;
	}
	public String getTasktype_d_disp() {
		return tasktype_d_disp;
	}
	public void setTasktype_d_disp(String tasktypeDDisp) {
		tasktype_d_disp = tasktypeDDisp;
	}
	public String[] getDepkeys() {
		return depkeys;
	}
	public void setDepkeys(String[] depkeys) {
		this.depkeys = depkeys;
	}
	public void setTasktype(String tasktypeStr){
		this.tasktype = tasktypeStr;
	}
	public String getTasktype()  {
		return this.tasktype;
	}
	public void setTasktype_d(String tasktype_dStr){
		this.tasktype_d = tasktype_dStr;
	}
	public String getTasktype_d()  {
		return this.tasktype_d;
	}
	public void setBusinesskey_d(String businesskey_dStr){
		this.businesskey_d = businesskey_dStr;
	}
	public String getBusinesskey_d()  {
		return this.businesskey_d;
	}
	public void setBusinesskey(String businesskeyStr){
		this.businesskey = businesskeyStr;
	}
	public String getBusinesskey()  {
		return this.businesskey;
	}
}
