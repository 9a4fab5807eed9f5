/*
 * Holds one record as text properties plus one String array of selected keys, each read and
 * written through a getter and setter with no checks or conversions. Several values come as a code
 * and a _disp form (isedit, isdeploy, creatmethod, granularity). The class never derives one from
 * the other, so each of the pair has to be set on its own. Text fields start as the empty string
 * and the array as a zero-length array, so a new object returns no nulls until a setter is passed
 * one.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_ods2dmetl extends BaseDTO {

	private String isedit = "";
	
	private String tableename = "";

	/**
	 * createdate, modifydate and deploytime are kept as strings; no date format is checked or
	 * parsed here.
	 */
	private String createdate = "";

	private String etlkey = "";

	private String isdeploy = "";

	private String creator = "";

	private String islock = "";

	private String shfilename = "";

	private String modifier = "";

	private String modifydate = "";

	private String deploytime = "";

	private String creatmethod = "";
	
	/**
	 * Starts as a zero-length array, not null, so its length can be read at once. The getter and
	 * setter pass the same array reference through without copying, so changing its elements after
	 * setSelectods2dmkey also changes what getSelectods2dmkey returns.
	 */
	private String[] selectods2dmkey = new String[0];
	private String isedit_disp = "";
	private String isdeploy_disp = "";
	private String shcontent ="";
	private String shcontenttype ="";
	/**
	 * seq is text as well; compared as strings, "10" comes before "9".
	 */
	private String seq ="";
	/**
	 * sort and sort_type are stored exactly as passed; nothing in this class reads or applies
	 * them.
	 */
	private String sort = "";
	private String sort_type = "";
	private String creatmethod_disp = "";
	
	private String tablecname = "";
	private String server_content ="";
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

	/**
	 * The assignment reaches the field only because the parameter name differs from it. If the
	 * parameter were renamed granularity_disp, it would shadow the field and the call would leave
	 * the field unchanged. The same holds for the other unqualified assignments below.
	 */
	public void setGranularity_disp(String granularityDisp) {
		granularity_disp = granularityDisp;
	}

	public String getServer_content() {
		return server_content;
	}

	public void setServer_content(String serverContent) {
		server_content = serverContent;
	}

	public String getTablecname() {
		return tablecname;
	}

	public void setTablecname(String tablecname) {
		this.tablecname = tablecname;
	}

	public String getCreatmethod_disp() {
		return creatmethod_disp;
	}

	public void setCreatmethod_disp(String creatmethodDisp) {
		creatmethod_disp = creatmethodDisp;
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

	public String[] getSelectods2dmkey() {
		return selectods2dmkey;
	}

	public void setSelectods2dmkey(String[] selectods2dmkey) {
		this.selectods2dmkey = selectods2dmkey;
	}

	public String getCreatmethod() {
		return creatmethod;
	}

	public void setCreatmethod(String creatmethod) {
		this.creatmethod = creatmethod;
	}

	public void setIsedit(String iseditStr){
		this.isedit = iseditStr;
	}
	public String getIsedit(){
		return this.isedit;
	}
	/**
	 * setTableename and setTablecname fill two separate fields; neither copies into the other.
	 */
	public void setTableename(String tableenameStr){
		this.tableename = tableenameStr;
	}
	public String getTableename(){
		return this.tableename;
	}
	public void setCreatedate(String createdateStr){
		this.createdate = createdateStr;
	}
	public String getCreatedate(){
		return this.createdate;
	}
	public void setEtlkey(String etlkeyStr){
		this.etlkey = etlkeyStr;
	}
	public String getEtlkey(){
		return this.etlkey;
	}
	public void setIsdeploy(String isdeployStr){
		this.isdeploy = isdeployStr;
	}
	public String getIsdeploy(){
		return this.isdeploy;
	}
	public void setCreator(String creatorStr){
		this.creator = creatorStr;
	}
	public String getCreator(){
		return this.creator;
	}
	public void setIslock(String islockStr){
		this.islock = islockStr;
	}
	public String getIslock(){
		return this.islock;
	}
	public void setShfilename(String shfilenameStr){
		this.shfilename = shfilenameStr;
	}
	public String getShfilename(){
		return this.shfilename;
	}
	public void setModifier(String modifierStr){
		this.modifier = modifierStr;
	}
	public String getModifier(){
		return this.modifier;
	}
	public void setModifydate(String modifydateStr){
		this.modifydate = modifydateStr;
	}
	public String getModifydate(){
		return this.modifydate;
	}
	public void setDeploytime(String deploytimeStr){
		this.deploytime = deploytimeStr;
	}
	/**
	 * Returns "" until setDeploytime is called, and null if that call passed null.
	 */
	public String getDeploytime(){
		return this.deploytime;
	}
}
