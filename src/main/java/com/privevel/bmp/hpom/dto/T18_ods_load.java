/*
 * Carries one ods_load record as a mutable bean. Every field is a String preset to the empty
 * string, except selectloadkey, which is a String array preset to length zero. Each setter assigns
 * its argument with no check, trimming or conversion, and each getter returns the field as stored,
 * so whatever a caller puts in, including null, is exactly what the next read returns. No method
 * reads one field to fill another, so the *_disp fields and the sort fields change only when set
 * directly, and no call order is required.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

/**
 * Extends BaseDTO directly and declares no constructor, so new instances start from the field
 * initializers below.
 */
public class T18_ods_load   extends BaseDTO{
	/**
	 * With empty-string defaults, a freshly built object can be read and concatenated without null
	 * checks until some setter stores null.
	 */
	private String isedit = "";
	private String tableename = "";
	private String createdate = "";
	private String loadkey = "";
	private String isdeploy = "";
	private String creator = "";
	private String islock = "";
	private String shfilename = "";
	private String modifydate = "";
	private String modifier = "";
	private String deploytime = "";
	/**
	 * sort and sort_type are plain strings kept beside the record fields; nothing in this class
	 * uses them to order anything.
	 */
	private String sort="";
	private String sort_type="";
	/**
	 * Starts as a zero-length array rather than null, so a loop over getSelectloadkey() on a new
	 * object runs zero times instead of throwing.
	 */
	private String selectloadkey[] = new String[0];
	/**
	 * isedit_disp and isdeploy_disp are stored apart from isedit and isdeploy, and setting one
	 * never updates the other, so a caller that changes isedit must also set isedit_disp if both
	 * are read.
	 */
	private String isedit_disp="";
	private String isdeploy_disp="";
	private String shcontent="";
	private String shcontenttype="";
	private String seq="";
	private String dskey="";
	private String dsname="";
	private String loadway="";
	private String loadmode="";
	private String oracle_load="";
	private String db2_load="";
	private String db2_import="";
	private String func_allname="";
	private String funccnname="";
	private String runshcontent="";
	private String granularity="";
	private String granularity_disp="";

	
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
	 * Like the other *_disp setters, this leaves the matching code field, granularity, untouched.
	 */
	public void setGranularity_disp(String granularityDisp) {
		granularity_disp = granularityDisp;
	}
	public String getFunc_allname() {
		return func_allname;
	}
	public void setFunc_allname(String funcAllname) {
		func_allname = funcAllname;
	}
	public String getFunccnname() {
		return funccnname;
	}
	public void setFunccnname(String funccnname) {
		this.funccnname = funccnname;
	}
	public String getOracle_load() {
		return oracle_load;
	}
	public void setOracle_load(String oracleLoad) {
		oracle_load = oracleLoad;
	}
	public String getDb2_load() {
		return db2_load;
	}
	public void setDb2_load(String db2Load) {
		db2_load = db2Load;
	}
	public String getDb2_import() {
		return db2_import;
	}
	public void setDb2_import(String db2Import) {
		db2_import = db2Import;
	}
	public String getLoadway() {
		return loadway;
	}
	public void setLoadway(String loadway) {
		this.loadway = loadway;
	}
	public String getLoadmode() {
		return loadmode;
	}
	public void setLoadmode(String loadmode) {
		this.loadmode = loadmode;
	}
	
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public String getDskey() {
		return dskey;
	}
	public void setDskey(String dskey) {
		this.dskey = dskey;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getShcontenttype() {
		return shcontenttype;
	}
	public void setShcontenttype(String shcontenttype) {
		this.shcontenttype = shcontenttype;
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
	/**
	 * Returns the stored array itself, not a copy, so writing into the returned array also changes
	 * this object's selectloadkey.
	 */
	public String[] getSelectloadkey() {
		return selectloadkey;
	}
	/**
	 * Keeps the caller's array reference without copying it; passing null replaces the empty
	 * default, after which getSelectloadkey() returns null.
	 */
	public void setSelectloadkey(String[] selectloadkey) {
		this.selectloadkey = selectloadkey;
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
	public void setIsedit(String iseditStr){
		this.isedit = iseditStr;
	}
	public String getIsedit()  {
		return this.isedit;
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
	public void setLoadkey(String loadkeyStr){
		this.loadkey = loadkeyStr;
	}
	public String getLoadkey()  {
		return this.loadkey;
	}
	public void setIsdeploy(String isdeployStr){
		this.isdeploy = isdeployStr;
	}
	public String getIsdeploy()  {
		return this.isdeploy;
	}
	public void setCreator(String creatorStr){
		this.creator = creatorStr;
	}
	public String getCreator()  {
		return this.creator;
	}
	public void setIslock(String islockStr){
		this.islock = islockStr;
	}
	public String getIslock()  {
		return this.islock;
	}
	public void setShfilename(String shfilenameStr){
		this.shfilename = shfilenameStr;
	}
	public String getShfilename()  {
		return this.shfilename;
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
	public void setDeploytime(String deploytimeStr){
		this.deploytime = deploytimeStr;
	}
	public String getDeploytime()  {
		return this.deploytime;
	}
	public String getRunshcontent() {
		return runshcontent;
	}
	public void setRunshcontent(String runshcontent) {
		this.runshcontent = runshcontent;
	}
	
	
}
