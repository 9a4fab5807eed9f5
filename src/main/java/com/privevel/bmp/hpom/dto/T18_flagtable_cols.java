/*
 * Holds one record of fourteen values as plain properties, thirteen strings and one Integer, each
 * read and written through a matching getter and setter with no checks, conversions or links
 * between fields. The text fields start as the empty string, so a new object returns "" rather
 * than null. It keeps "" until a setter is passed null, which each setter stores as given.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_flagtable_cols extends BaseDTO{

	private String order_type = "";
	private String col_code = "";
	private String dskey = "";
	private String upd_val = "";
	/**
	 * is_date, is_order and is_status are ordinary strings. Nothing here limits them to a fixed
	 * set of values or turns them into booleans.
	 */
	private String is_date = "";
	private String schema_code = "";
	private String tab_code = "";
	/**
	 * order_seq starts as a boxed zero, so getOrder_seq returns 0 on a new object. After
	 * setOrder_seq(null) it returns null, and unboxing that into an int throws
	 * NullPointerException.
	 */
	private Integer order_seq = new Integer(0);
	private String domainkey = "";
	private String is_order = "";
	private String serverkey = "";
	private String flag_val = "";
	private String flag = "";
	private String is_status = "";
	
	public void setOrder_type(String order_typeStr){
		this.order_type = order_typeStr;
	}
	public String getOrder_type(){
		return this.order_type;
	}
	public void setCol_code(String col_codeStr){
		this.col_code = col_codeStr;
	}
	public String getCol_code(){
		return this.col_code;
	}
	public void setDskey(String dskeyStr){
		this.dskey = dskeyStr;
	}
	public String getDskey(){
		return this.dskey;
	}
	public void setUpd_val(String upd_valStr){
		this.upd_val = upd_valStr;
	}
	public String getUpd_val(){
		return this.upd_val;
	}
	public void setIs_date(String is_dateStr){
		this.is_date = is_dateStr;
	}
	public String getIs_date(){
		return this.is_date;
	}
	public void setSchema_code(String schema_codeStr){
		this.schema_code = schema_codeStr;
	}
	public String getSchema_code(){
		return this.schema_code;
	}
	public void setTab_code(String tab_codeStr){
		this.tab_code = tab_codeStr;
	}
	public String getTab_code(){
		return this.tab_code;
	}
	/**
	 * Takes the boxed type, so null is accepted and replaces the zero default.
	 */
	public void setOrder_seq(Integer iorder_seq){
		this.order_seq = iorder_seq;
	}
	public Integer getOrder_seq(){
		return this.order_seq;
	}
	public void setDomainkey(String domainkeyStr){
		this.domainkey = domainkeyStr;
	}
	public String getDomainkey(){
		return this.domainkey;
	}
	public void setIs_order(String is_orderStr){
		this.is_order = is_orderStr;
	}
	public String getIs_order(){
		return this.is_order;
	}
	public void setServerkey(String serverkeyStr){
		this.serverkey = serverkeyStr;
	}
	public String getServerkey(){
		return this.serverkey;
	}
	public void setFlag_val(String flag_valStr){
		this.flag_val = flag_valStr;
	}
	public String getFlag_val(){
		return this.flag_val;
	}
	public void setFlag(String flagStr){
		this.flag = flagStr;
	}
	public String getFlag(){
		return this.flag;
	}
	/**
	 * Like every setter in the class, this stores the argument as passed, so a null here replaces
	 * the empty-string default.
	 */
	public void setIs_status(String is_statusStr){
		this.is_status = is_statusStr;
	}
	public String getIs_status(){
		return this.is_status;
	}
}
