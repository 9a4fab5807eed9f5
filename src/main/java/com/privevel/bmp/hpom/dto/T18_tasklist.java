/*
 * A data holder for one task list entry, used as an input or output bean. It carries string keys,
 * paired "_disp", "_d" and "self" string variants, sort settings and several string arrays of
 * selected keys. Each member is a simple getter or setter over its own field, so there is no
 * shared state and no required call order. Some fields are declared after the methods that read
 * them, which Java allows because instance fields are in scope across the whole class body.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_tasklist extends BaseDTO {

	
	/**
	 * The string fields from here down start as empty strings, so their getters return "" until a
	 * setter stores something else, including null.
	 */
	private String granularity="";

	private String depandontype="";
 
	private String organkey="";
 
	private String dskey="";
 
	private String tasktype="";
 
	private String businesskey="";
 
	/**
	 * s_businesskey is a separate field from businesskey; setting one never changes the other.
	 */
	private String s_businesskey="";
	
	private String tasktype_disp="";
 
	private String depandontype_disp="";
 
	private String granularity_disp="";
	
	private String taskdepflag="";
	
	private String timedepflag="";
	
	/**
	 * sort and sort_type are free strings; nothing here checks that they hold a valid column or
	 * direction.
	 */
	private String  sort="";
	private String sort_type="";
	
	/**
	 * Starts as a zero-length array, so a caller can loop over getSelectedbuskey without a null
	 * check unless someone has passed null to setSelectedbuskey.
	 */
	private String selectedbuskey[]={};
	
	private String depflag="";
	
	/**
	 * The "_d" fields are independent of businesskey, tasktype and granularity; no method copies
	 * values between them.
	 */
	private String businesskey_d="";
	private String tasktype_d="";
	private String granularity_d="";
	/**
	 * Reads selfgranularity, which is declared further down the class; this works because
	 * declaration order does not limit access to instance fields from methods.
	 */
	public String getSelfgranularity() {
		return selfgranularity;
	}
	public void setSelfgranularity(String selfgranularity) {
		this.selfgranularity = selfgranularity;
	}
	public String getGranularity_d() {
		return granularity_d;
	}
	public void setGranularity_d(String granularity_d) {
		this.granularity_d = granularity_d;
	}
	public String[] getSelectedgranularitykey() {
		return selectedgranularitykey;
	}
	/**
	 * The array is stored by reference, so later writes to its elements by the caller are visible
	 * through getSelectedgranularitykey.
	 */
	public void setSelectedgranularitykey(String[] selectedgranularitykey) {
		this.selectedgranularitykey = selectedgranularitykey;
	}
	public String getS_businesskey() {
		return s_businesskey;
	}
	public void setS_businesskey(String s_businesskey) {
		this.s_businesskey = s_businesskey;
	}
	public String getCurrdskey() {
		return currdskey;
	}
	public void setCurrdskey(String currdskey) {
		this.currdskey = currdskey;
	}
	public String[] getSelecteddskey() {
		return selecteddskey;
	}
	public void setSelecteddskey(String[] selecteddskey) {
		this.selecteddskey = selecteddskey;
	}
	public String[] getSelectedtasktypekey() {
		return selectedtasktypekey;
	}
	public void setSelectedtasktypekey(String[] selectedtasktypekey) {
		this.selectedtasktypekey = selectedtasktypekey;
	}
	/**
	 * The three "self" fields, keys and currdskey also default to empty strings.
	 */
	private String selfbusinesskey="";
	private String selftasktype="";
	private String selfgranularity="";
	private String keys="";
	/**
	 * The three selected-key arrays default to zero-length arrays; for example,
	 * getSelecteddskey().length is 0 before any setter call.
	 */
	private String[] selecteddskey={};
	private String[] selectedtasktypekey={};
	private String[] selectedgranularitykey={};
	private String currdskey="";
    public void setGranularity(String granularityStr){
    	this.granularity=granularityStr;
    }
    public String getGranularity(){
    	return(this.granularity);
    }
    public void setDepandontype(String depandontypeStr){
    	this.depandontype=depandontypeStr;
    }
    public String getDepandontype(){
    	return(this.depandontype);
    }
	public String getGranularity_disp() {
		return granularity_disp;
	}
	public void setGranularity_disp(String granularity_disp) {
		this.granularity_disp = granularity_disp;
	}

	public String getSort_type() {
		return sort_type;
	}
	/**
	 * The parameter is named sortType, so the assignment needs no "this." to reach the field.
	 */
	public void setSort_type(String sortType) {
		sort_type = sortType;
	}
	public String getTasktype_disp() {
		return tasktype_disp;
	}
	public String getBusinesskey_d() {
		return businesskey_d;
	}
	public String getSelftasktype() {
		return selftasktype;
	}
	public void setSelftasktype(String selftasktype) {
		this.selftasktype = selftasktype;
	}
	public void setBusinesskey_d(String businesskey_d) {
		this.businesskey_d = businesskey_d;
	}
	public String getKeys() {
		return keys;
	}
	public void setKeys(String keys) {
		this.keys = keys;
	}
	public String getTasktype_d() {
		return tasktype_d;
	}
	public void setTasktype_d(String tasktype_d) {
		this.tasktype_d = tasktype_d;
	}
	public String getSelfbusinesskey() {
		return selfbusinesskey;
	}
	public void setSelfbusinesskey(String selfbusinesskey) {
		this.selfbusinesskey = selfbusinesskey;
	}
	public String getTaskdepflag() {
		return taskdepflag;
	}
	public String[] getSelectedbuskey() {
		return selectedbuskey;
	}
	public void setSelectedbuskey(String[] selectedbuskey) {
		this.selectedbuskey = selectedbuskey;
	}
	public void setTaskdepflag(String taskdepflag) {
		this.taskdepflag = taskdepflag;
	}
	public String getTimedepflag() {
		return timedepflag;
	}
	public String getDepflag() {
		return depflag;
	}
	public void setDepflag(String depflag) {
		this.depflag = depflag;
	}
	public void setTimedepflag(String timedepflag) {
		this.timedepflag = timedepflag;
	}
	public String getDepandontype_disp() {
		return depandontype_disp;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public void setDepandontype_disp(String depandontype_disp) {
		this.depandontype_disp = depandontype_disp;
	}
	public void setTasktype_disp(String tasktype_disp) {
		this.tasktype_disp = tasktype_disp;
	}
	public void setOrgankey(String organkeyStr){
    	this.organkey=organkeyStr;
    }
    public String getOrgankey(){
    	return(this.organkey);
    }
    public void setDskey(String dskeyStr){
    	this.dskey=dskeyStr;
    }
    public String getDskey(){
    	return(this.dskey);
    }
    public void setTasktype(String tasktypeStr){
    	this.tasktype=tasktypeStr;
    }
    public String getTasktype(){
    	return(this.tasktype);
    }
    public void setBusinesskey(String businesskeyStr){
    	this.businesskey=businesskeyStr;
    }
    public String getBusinesskey(){
    	return(this.businesskey);
    }
}
