/*
 * Holds a shcontent string together with businesskey, tableename, granularity and an Integer seq;
 * the string fields start empty and seq starts at zero.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_shcontent  extends BaseDTO{
	private String shcontent = "";
	/**
	 * Because seq is an Integer, setSeq(null) is accepted and getSeq() then returns null, so
	 * unboxing that result into an int would throw NullPointerException.
	 */
	private Integer seq = new Integer(0);
	private String businesskey = "";
	private String tableename = "";
	private String granularity = "";
	
	
	public String getGranularity() {
		return granularity;
	}
	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
	public String getTableename() {
		return tableename;
	}
	public void setTableename(String tableename) {
		this.tableename = tableename;
	}
	public void setShcontent(String shcontentStr){
		this.shcontent = shcontentStr;
	}
	public String getShcontent()  {
		return this.shcontent;
	}
	public void setSeq(Integer iseq){
		this.seq = iseq;
	}
	public Integer getSeq()  {
		return this.seq;
	}
	public void setBusinesskey(String businesskeyStr){
		this.businesskey = businesskeyStr;
	}
	public String getBusinesskey()  {
		return this.businesskey;
	}
}
