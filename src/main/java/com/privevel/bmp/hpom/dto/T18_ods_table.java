/*
 * Holds one ods_table record as a mutable bean whose String fields start as the empty string and
 * whose select_tableename array starts with length zero. Each setter assigns its argument
 * unchanged and each getter returns the stored value, so the class applies no validation and
 * derives no field from another.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_ods_table   extends BaseDTO{

	private String tableename = "";
	private String createdate = "";
	private String des = "";
	private String tablecname = "";
	private String dskey = "";
	private String creator = "";
	private String modifydate = "";
	private String modifier = "";
	/**
	 * Zero-length by default, so callers can iterate over it without a null check; the setter and
	 * getter pass the array reference through without copying it.
	 */
	private String select_tableename[] = new String[0];
	private String sort="";
	private String sort_type="";
	private String granularity="";
	/**
	 * granularity_disp is set separately from granularity and is never computed from it here.
	 */
	private String granularity_disp="";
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
	public String[] getSelect_tableename() {
		return select_tableename;
	}
	/**
	 * Storing null here makes getSelect_tableename() return null from then on.
	 */
	public void setSelect_tableename(String[] selectTableename) {
		select_tableename = selectTableename;
	}
	public void setTableename(String tableenameStr){
		this.tableename = tableenameStr;
	}
	public String getTableename()  {
		return this.tableename;
	}
	public void setCreatedate(String createdateStr){
		this.createdate = createdateStr;
	}
	public String getCreatedate()  {
		return this.createdate;
	}
	public void setDes(String desStr){
		this.des = desStr;
	}
	public String getDes()  {
		return this.des;
	}
	public void setTablecname(String tablecnameStr){
		this.tablecname = tablecnameStr;
	}
	public String getTablecname()  {
		return this.tablecname;
	}
	public void setDskey(String dskeyStr){
		this.dskey = dskeyStr;
	}
	public String getDskey()  {
		return this.dskey;
	}
	public void setCreator(String creatorStr){
		this.creator = creatorStr;
	}
	public String getCreator()  {
		return this.creator;
	}
	public void setModifydate(String modifydateStr){
		this.modifydate = modifydateStr;
	}
	public String getModifydate()  {
		return this.modifydate;
	}
	public void setModifier(String modifierStr){
		this.modifier = modifierStr;
	}
	public String getModifier()  {
		return this.modifier;
	}
	public String getGranularity() {
		return granularity;
	}
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
	public String getGranularity_disp() {
		return granularity_disp;
	}
	public void setGranularity_disp(String granularityDisp) {
		granularity_disp = granularityDisp;
	}	
	
}
