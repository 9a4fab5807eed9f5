/*
 * A plain data holder for one task type record: a set of string fields, each with a getter and a
 * setter, plus a list of task type strings. No method here calls another, no state is shared
 * between instances, and the setters can be called in any order.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

import java.util.ArrayList;

public class T18_task_type extends BaseDTO {

	
	/**
	 * typename, typegroup, execlass, tasktype, typedes and cfgclass start as empty strings, so
	 * their getters return "" rather than null until a setter runs.
	 */
	private String typename="";

	private String typegroup="";

	/**
	 * Unlike typegroup, this field has no initializer and reads null until setTypegroup_disp is
	 * called.
	 */
	private String typegroup_disp;
 
    private String execlass="";
 
	private String tasktype="";
 
	private String typedes="";
 
	private String cfgclass="";
 
	/**
	 * isflex, isflex_disp, flex, starttime, endtime and exec_server also have no initializer, so
	 * each reads null until set.
	 */
	private String isflex;
 
	private String isflex_disp;
	
	private String flex;
	

	private String starttime;
	
	private String endtime;
	
	private String exec_server;
	
	/** 任务类型List */
	private ArrayList<String> tasktypeList;
    /**
     * Every setter in this class assigns its argument directly, with no trimming or null check, so
     * passing null replaces the empty-string default.
     */
    public void setTypename(String typenameStr){
    	this.typename=typenameStr;
    }
    public String getTypename(){
    	return(this.typename);
    }
    public void setTypegroup(String typegroupStr){
    	this.typegroup=typegroupStr;
    }
    public String getTypegroup(){
    	return(this.typegroup);
    }
    public void setExeclass(String execlassStr){
    	this.execlass=execlassStr;
    }
    public String getExeclass(){
    	return(this.execlass);
    }
    public void setTasktype(String tasktypeStr){
    	this.tasktype=tasktypeStr;
    }
    public String getTasktype(){
    	return(this.tasktype);
    }
    public void setTypedes(String typedesStr){
    	this.typedes=typedesStr;
    }
    public String getTypedes(){
    	return(this.typedes);
    }
    public void setCfgclass(String cfgclassStr){
    	this.cfgclass=cfgclassStr;
    }
    public String getCfgclass(){
    	return(this.cfgclass);
    }
	public String getIsflex() {
		return isflex;
	}
	public void setIsflex(String isflex) {
		this.isflex = isflex;
	}
	public String getFlex() {
		return flex;
	}
	public void setFlex(String flex) {
		this.flex = flex;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public String getExec_server() {
		return exec_server;
	}
	public void setExec_server(String exec_server) {
		this.exec_server = exec_server;
	}
	public String getTypegroup_disp() {
		return typegroup_disp;
	}
	public void setTypegroup_disp(String typegroup_disp) {
		this.typegroup_disp = typegroup_disp;
	}
	public String getIsflex_disp() {
		return isflex_disp;
	}
	public void setIsflex_disp(String isflex_disp) {
		this.isflex_disp = isflex_disp;
	}
	/**
	 * The caller's list is stored by reference, not copied, so later changes the caller makes to
	 * that list show through getTasktypeList.
	 */
	public void setTasktypeList(ArrayList<String> tasktypeList) {
		this.tasktypeList = tasktypeList;
	}
	public ArrayList<String> getTasktypeList() {
		return tasktypeList;
	}
}
