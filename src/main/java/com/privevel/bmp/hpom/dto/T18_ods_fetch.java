/*
 * Holds one record of text properties and one String array of selected keys, each read and written
 * through a paired getter and setter with no logic between them. Values that look numeric, such as
 * colnum, fetchseq and seq, stay strings and are never parsed here. Code fields and their _disp
 * forms, like fetchmethod and fetchmethod_disp, are independent, so updating one leaves the other
 * as it was. All text fields start as "" and the array as a zero-length array.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_ods_fetch extends BaseDTO {
	
	private String isedit = "";
	
	/**
	 * sepchar is stored as given, whether empty or several characters long.
	 */
	private String sepchar = "";

	/**
	 * colnum is held as text and not parsed, so a non-numeric value is stored without complaint.
	 */
	private String colnum = "";

	private String tableename = "";

	private String modifydate = "";

	private String creator = "";

	private String deploytime = "";

	/**
	 * fetchseq is a string; compared as text, "10" comes before "9".
	 */
	private String fetchseq = "";

	private String islock = "";

	private String fetchmethod = "";

	private String createdate = "";

	private String dskey = "";

	private String modifier = "";

	private String isdeploy = "";

	/**
	 * fetchsql is stored verbatim with no checks.
	 */
	private String fetchsql = "";

	private String shfilename = "";
	
	private String sort = "";
	
	private String sort_type = "";
	
	/**
	 * A zero-length array by default, so a loop over it runs zero times. The getter returns the
	 * stored reference itself, so a caller's changes to its elements change this object.
	 */
	private String[] selectfetchkey = new String[0];
	private String isedit_disp = "";
	private String isdeploy_disp = "";
	private String shcontent ="";
	private String shcontenttype ="";
	private String seq ="";
	/**
	 * Not derived from fetchmethod; both have to be set separately.
	 */
	private String fetchmethod_disp = "";
	/**
	 * dsname and dskey are separate fields, and neither setter fills the other.
	 */
	private String dsname = "";
	private String granularity = "";
	private String granularity_disp = "";
	
	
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

	public String getDsname() {
		return dsname;
	}

	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

	public String getFetchmethod_disp() {
		return fetchmethod_disp;
	}

	/**
	 * The assignment hits the field only because the parameter is named differently. Giving it the
	 * field's name would turn this into a self-assignment of the parameter.
	 */
	public void setFetchmethod_disp(String fetchmethodDisp) {
		fetchmethod_disp = fetchmethodDisp;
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

	public String[] getSelectfetchkey() {
		return selectfetchkey;
	}

	public void setSelectfetchkey(String[] selectfetchkey) {
		this.selectfetchkey = selectfetchkey;
	}

	public String getIsedit_disp() {
		return isedit_disp;
	}

	public void setIsedit_disp(String iseditDisp) {
		isedit_disp = iseditDisp;
	}

	public String getIsdeploy_disp() {
		return isdeploy_disp;
	}

	public void setIsdeploy_disp(String isdeployDisp) {
		isdeploy_disp = isdeployDisp;
	}

	public String getShcontent() {
		return shcontent;
	}

	public void setShcontent(String shcontent) {
		this.shcontent = shcontent;
	}

	public String getShcontenttype() {
		return shcontenttype;
	}

	public void setShcontenttype(String shcontenttype) {
		this.shcontenttype = shcontenttype;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public void setIsedit(String iseditStr){
		this.isedit = iseditStr;
	}

	public String getIsedit(){
		return this.isedit;
	}

	public void setSepchar(String sepcharStr){
		this.sepchar = sepcharStr;
	}

	public String getSepchar(){
		return this.sepchar;
	}

	public void setColnum(String colnumStr){
		this.colnum = colnumStr;
	}

	public String getColnum(){
		return this.colnum;
	}

	public void setTableename(String tableenameStr){
		this.tableename = tableenameStr;
	}

	public String getTableename(){
		return this.tableename;
	}

	public void setModifydate(String modifydateStr){
		this.modifydate = modifydateStr;
	}

	public String getModifydate(){
		return this.modifydate;
	}

	public void setCreator(String creatorStr){
		this.creator = creatorStr;
	}

	public String getCreator(){
		return this.creator;
	}

	public void setDeploytime(String deploytimeStr){
		this.deploytime = deploytimeStr;
	}

	public String getDeploytime(){
		return this.deploytime;
	}

	public void setFetchseq(String fetchseqStr){
		this.fetchseq = fetchseqStr;
	}

	public String getFetchseq(){
		return this.fetchseq;
	}

	public void setIslock(String islockStr){
		this.islock = islockStr;
	}

	public String getIslock(){
		return this.islock;
	}

	public void setFetchmethod(String fetchmethodStr){
		this.fetchmethod = fetchmethodStr;
	}

	public String getFetchmethod(){
		return this.fetchmethod;
	}

	public void setCreatedate(String createdateStr){
		this.createdate = createdateStr;
	}

	public String getCreatedate(){
		return this.createdate;
	}

	public void setDskey(String dskeyStr){
		this.dskey = dskeyStr;
	}

	public String getDskey(){
		return this.dskey;
	}

	public void setModifier(String modifierStr){
		this.modifier = modifierStr;
	}

	public String getModifier(){
		return this.modifier;
	}

	public void setIsdeploy(String isdeployStr){
		this.isdeploy = isdeployStr;
	}

	public String getIsdeploy(){
		return this.isdeploy;
	}

	public void setFetchsql(String fetchsqlStr){
		this.fetchsql = fetchsqlStr;
	}

	public String getFetchsql(){
		return this.fetchsql;
	}

	public void setShfilename(String shfilenameStr){
		this.shfilename = shfilenameStr;
	}

	/**
	 * Returns "" on a new object, or whatever setShfilename last stored, including null.
	 */
	public String getShfilename(){
		return this.shfilename;
	}

}
