/*
 * Holds the string values of a data-fetch task template as a Struts form bean. Struts fills it
 * from request parameters through the setters, and other code reads it back through the getters.
 * Every scalar field starts as an empty string and the selection array starts with length zero, so
 * a getter returns null only after a setter has been passed null. Neither validate nor reset acts
 * on the fields, so the values are kept exactly as they were set.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 任务（定义）模板拉去数据  表单
 */
public class T18_ods_fetchActionForm extends ActionForm{


	/**
	 * Each field defaults to an empty string rather than null, so a getter still returns a usable
	 * value when the request had no matching parameter.
	 */
	private String isedit = "";			// 是否被更改
	private String sepchar = "";		// 字段分隔符
	/**
	 * The column count is kept as text, and nothing in this class parses it, so a non-numeric
	 * value is accepted as is.
	 */
	private String colnum = "";			// 字段个数
	private String tableename = "";		// 表中文名
	private String modifydate = "";		// 最后修改日期
	private String creator = "";		// 创建者
	private String deploytime = "";		// 部署成功时间
	private String fetchseq = "";		// 抽取顺序
	private String islock = "";			// 是否锁定
	private String fetchmethod = "";	// 抽取方式
	private String createdate = "";		// 创建日期
	private String dskey = "";			// 任务编号
	private String modifier = "";		// 最后修改人
	private String isdeploy = "";		// 是否部署成功
	/**
	 * The extraction statement is stored exactly as submitted, with no trimming or checks here.
	 */
	private String fetchsql = "";		// 抽取语句
	private String shfilename = "";		// 脚本文件名
	/**
	 * Neither sort nor sort_type is checked against any set of allowed values in this class; they
	 * are plain strings that the setters pass through.
	 */
	private String sort = "";
	private String sort_type = "";
	/**
	 * Starts as a zero-length array, so code that reads it can loop or check length without first
	 * testing for null.
	 */
	private String[] selectfetchkey = new String[0];

	/**
	 * These display values are set separately from isedit and isdeploy, and nothing in this class
	 * derives one from the other.
	 */
	private String isedit_disp = "";
	private String isdeploy_disp = "";

	private String shcontent = "";
	private String shcontenttype = "";
	private String seq = "";
	

	
	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
		
	public String getSort_type() {
		return sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public String[] getSelectfetchkey() {
		return selectfetchkey;
	}

	/**
	 * The array reference is stored as given, so passing null replaces the empty default and later
	 * callers see null.
	 */
	public void setSelectfetchkey(String[] selectfetchkey) {
		this.selectfetchkey = selectfetchkey;
	}

	public String getIsedit_disp() {
		return isedit_disp;
	}

	public void setIsedit_disp(String isedit_disp) {
		this.isedit_disp = isedit_disp;
	}

	public String getIsdeploy_disp() {
		return isdeploy_disp;
	}

	public void setIsdeploy_disp(String isdeploy_disp) {
		this.isdeploy_disp = isdeploy_disp;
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
	
	/**
	 * 设置字段分隔符
	 * @param sepcharStr
	 */
	public void setSepchar(String sepcharStr){
		this.sepchar = sepcharStr;
	}
	/**
	 * 取得字段分隔符
	 * @return
	 */
	public String getSepchar(){
		return this.sepchar;
	}
	
	/**
	 * 设置字段个数
	 * @param colnumStr
	 */
	public void setColnum(String colnumStr){
		this.colnum = colnumStr;
	}
	/**
	 * 取得字段个数
	 * @return
	 */
	public String getColnum(){
		return this.colnum;
	}
	
	/**
	 * 设置表中文名
	 * @param tableenameStr
	 */
	public void setTableename(String tableenameStr){
		this.tableename = tableenameStr;
	}
	/**
	 * 取得表中文名
	 * @return
	 */
	public String getTableename(){
		return this.tableename;
	}
	
	/**
	 * 设置最后修改日期
	 * @param modifydateStr
	 */
	public void setModifydate(String modifydateStr){
		this.modifydate = modifydateStr;
	}
	/**
	 * 取得最后修改日期
	 * @return
	 */
	public String getModifydate(){
		return this.modifydate;
	}
	
	/**
	 * 设置创建者
	 * @param creatorStr
	 */
	public void setCreator(String creatorStr){
		this.creator = creatorStr;
	}
	/**
	 * 取得创建者
	 * @return
	 */
	public String getCreator(){
		return this.creator;
	}
	
	/**
	 * 设置部署成功时间
	 * @param deploytimeStr
	 */
	public void setDeploytime(String deploytimeStr){
		this.deploytime = deploytimeStr;
	}
	/**
	 * 取得部署成功时间
	 * @return
	 */
	public String getDeploytime(){
		return this.deploytime;
	}
	
	/**
	 * 设置抽取顺序
	 * @param fetchseqStr
	 */
	public void setFetchseq(String fetchseqStr){
		this.fetchseq = fetchseqStr;
	}
	/**
	 * 取得抽取顺序
	 * @return
	 */
	public String getFetchseq(){
		return this.fetchseq;
	}
	
	/**
	 * 设置是否锁定
	 * @param islockStr
	 */
	public void setIslock(String islockStr){
		this.islock = islockStr;
	}
	/**
	 * 取得是否锁定
	 * @return
	 */
	public String getIslock(){
		return this.islock;
	}
	
	/**
	 * 设置抽取方式
	 * @param fetchmethodStr
	 */
	public void setFetchmethod(String fetchmethodStr){
		this.fetchmethod = fetchmethodStr;
	}
	/**
	 * 取得抽取方式
	 * @return
	 */
	public String getFetchmethod(){
		return this.fetchmethod;
	}
	
	/**
	 * 设置创建日期
	 * @param createdateStr
	 */
	public void setCreatedate(String createdateStr){
		this.createdate = createdateStr;
	}
	/**
	 * 取得创建日期
	 * @return
	 */
	public String getCreatedate(){
		return this.createdate;
	}
	
	/**
	 * 设置任务编号
	 * @param dskeyStr
	 */
	public void setDskey(String dskeyStr){
		this.dskey = dskeyStr;
	}
	/**
	 * 取得任务编号
	 * @return
	 */
	public String getDskey(){
		return this.dskey;
	}
	
	/**
	 * 设置最后修改人
	 * @param modifierStr
	 */
	public void setModifier(String modifierStr){
		this.modifier = modifierStr;
	}
	/**
	 * 取得最后修改人
	 * @return
	 */
	public String getModifier(){
		return this.modifier;
	}
	
	/**
	 * 设置是否部署成功
	 * @param isdeployStr
	 */
	public void setIsdeploy(String isdeployStr){
		this.isdeploy = isdeployStr;
	}
	/**
	 * 取得是否部署成功
	 * @return
	 */
	public String getIsdeploy(){
		return this.isdeploy;
	}
	
	/**
	 * 设置抽取语句
	 * @param fetchsqlStr
	 */
	public void setFetchsql(String fetchsqlStr){
		this.fetchsql = fetchsqlStr;
	}
	/**
	 * 取得抽取语句
	 * @return
	 */
	public String getFetchsql(){
		return this.fetchsql;
	}
	
	/**
	 * 设置脚本文件名称
	 * @param shfilenameStr
	 */
	public void setShfilename(String shfilenameStr){
		this.shfilename = shfilenameStr;
	}
	/**
	 * 取得脚本文件名称
	 * @return
	 */
	public String getShfilename(){
		return this.shfilename;
	}
	
	/**
	 * Returning null tells Struts there are no errors, so populating this form never stops a
	 * request with error messages at this stage.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		
		return null;
	}

	/**
	 * Struts calls reset before it copies request values into the form. Because this body is
	 * empty, any field that the new request does not supply keeps its earlier value.
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		
	}
}
