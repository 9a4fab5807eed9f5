/*
 * Holds one data-model table definition. It covers English and Chinese names, the source ODS table
 * name, a shell file name with its content and content type, creator and modifier stamps, edit,
 * lock and deploy flags, granularity, data-source key and sort options. String fields default to
 * empty and selectdmkey defaults to an empty array, so a new instance yields no nulls. Setters
 * store values without checks, and each _disp field is set independently of the code field beside
 * it.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_dm_table extends BaseDTO {

	/**
	 * The whole shell file body is held as one string and is bounded only by memory. shfilename
	 * and shcontenttype are set separately and are not derived from it.
	 */
	private String shcontent = ""; // shell文件内容
	private String creatmethod = ""; // 创建方式
	private String odstableename = ""; // ODS表名
	private String tablecname = ""; // 中文名称
	private String creator = ""; // 创建人
	private String tableename = ""; // 表英文名
	private String isedit = ""; // 是否编辑
	/**
	 * createdate, and likewise modifydate, are text, so no date parsing happens here. Comparing
	 * them as strings orders them correctly only if every value uses one fixed-width format.
	 */
	private String createdate = ""; // 创建时间
	private String isdeploy = ""; // 是否部署
	/**
	 * Any string other than "1" or "0" is stored unchanged, because setIslock does not check its
	 * argument.
	 */
	private String islock = ""; // 锁定 1：锁定 0：未锁定
	private String deploytime = ""; // 部署时间
	private String modifier = ""; // 修改人
	private String modifydate = ""; // 修改时间
	/**
	 * Starting with an empty array rather than null lets a caller loop over the selection with
	 * zero iterations before anything is set.
	 */
	private String[] selectdmkey = {}; // 选中的数据模型
	private String isedit_disp = "";
	private String isdeploy_disp = "";
	private String seq = "";
	private String sort = "";
	private String sort_type = "";
	private String creatmethod_disp = "";
	private String shfilename = "";//文件名
	private String des = ""; 	//描述
	private String dskey = ""; 	//数据源KEY
	private String granularity = ""; 	//粒度
	private String granularity_disp = ""; 	//粒度
	private String shcontenttype = "";
	
	public String getGranularity_disp() {
		return granularity_disp;
	}

	public void setGranularity_disp(String granularity_disp) {
		this.granularity_disp = granularity_disp;
	}

	public String getShfilename() {
		return shfilename;
	}

	public void setShfilename(String shfilename) {
		this.shfilename = shfilename;
	}

	public String getIsedit_disp() {
		return isedit_disp;
	}

	public void setIsedit_disp(String isedit_disp) {
		this.isedit_disp = isedit_disp;
	}

	public String getGranularity() {
		return granularity;
	}

	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDskey() {
		return dskey;
	}

	public void setDskey(String dskey) {
		this.dskey = dskey;
	}

	public String getIsdeploy_disp() {
		return isdeploy_disp;
	}

	public void setIsdeploy_disp(String isdeploy_disp) {
		this.isdeploy_disp = isdeploy_disp;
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

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public String getCreatmethod_disp() {
		return creatmethod_disp;
	}

	public void setCreatmethod_disp(String creatmethod_disp) {
		this.creatmethod_disp = creatmethod_disp;
	}

	/**
	 * Returns the stored array itself, so writing into the returned array changes this object's
	 * contents.
	 */
	public String[] getSelectdmkey() {
		return selectdmkey;
	}

	/**
	 * Keeps the caller's array reference, so later changes by the caller show through
	 * getSelectdmkey. Passing null makes the getter return null.
	 */
	public void setSelectdmkey(String[] selectdmkey) {
		this.selectdmkey = selectdmkey;
	}

	public void setShcontent(String shcontent) {
		this.shcontent = shcontent;
	}

	public String getShcontent() {
		return shcontent;
	}

	public void setCreatmethod(String creatmethod) {
		this.creatmethod = creatmethod;
	}

	public String getCreatmethod() {
		return creatmethod;
	}

	public void setOdstableename(String odstableename) {
		this.odstableename = odstableename;
	}

	public String getOdstableename() {
		return odstableename;
	}

	public void setTablecname(String tablecname) {
		this.tablecname = tablecname;
	}

	public String getTablecname() {
		return tablecname;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreator() {
		return creator;
	}

	public void setTableename(String tableename) {
		this.tableename = tableename;
	}

	public String getTableename() {
		return tableename;
	}

	public void setIsedit(String isedit) {
		this.isedit = isedit;
	}

	public String getIsedit() {
		return isedit;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setIsdeploy(String isdeploy) {
		this.isdeploy = isdeploy;
	}

	public String getIsdeploy() {
		return isdeploy;
	}

	public void setIslock(String islock) {
		this.islock = islock;
	}

	public String getIslock() {
		return islock;
	}

	public void setDeploytime(String deploytime) {
		this.deploytime = deploytime;
	}

	public String getDeploytime() {
		return deploytime;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifydate(String modifydate) {
		this.modifydate = modifydate;
	}

	public String getModifydate() {
		return modifydate;
	}

	public String getShcontenttype() {
		return shcontenttype;
	}

	public void setShcontenttype(String shcontenttype) {
		this.shcontenttype = shcontenttype;
	}
}
