/*
 * Struts form bean for one DM table record. It holds script content and file name, creation
 * method, English and Chinese table names, source ODS table, audit fields, edit, deploy and lock
 * flags, granularity, sequence and sort settings, and an array of selected table keys. Several
 * values have a _disp twin that holds display text alongside the stored code. Struts fills the
 * form by request parameter name through the setters, and validate and reset do no work.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_dm_tableActionForm extends ActionForm {
  /**
   * Nothing here limits the script text's length, and Constants.SHCONTENTTYPE_LENGTH (4000) is not
   * applied in this form.
   */
  private String shcontent = "";           //脚本内容
  private String creatmethod = "";         //建表方式
  private String odstableename = "";       //ods表英文名称
  private String tablecname = "";          //中文名称
  private String creator = "";             //创建人
  private String tableename = "";          //表名
  private String isedit = "";              //是否可编辑
  private String createdate = "";          //创建日期
  private String isdeploy = "";            //是否已部署
  private String islock = "";              //是否被锁定
  private String deploytime = "";          //部署时间
  private String modifier = "";            //修改人
  private String modifydate = "";          //修改日期
  /**
   * Starts as an empty array rather than null, so a loop over getSelectdmkey() runs zero times
   * when no keys were set. Struts fills it from a repeated parameter, such as several checked
   * boxes named selectdmkey.
   */
  private String[] selectdmkey = new String[0]; //选择表KEY
  /**
   * The _disp fields are separate strings from isedit, isdeploy, creatmethod and granularity, so
   * setting a code does not update its display text.
   */
  private String isedit_disp = "";         //是否可编辑显示字段
  private String isdeploy_disp = "";       //是否被部署显示字段
  /**
   * seq, sort and sort_type are stored as text, and nothing here checks that seq is numeric or
   * that sort names a real column.
   */
  private String seq = "";                 //序号
  private String sort = "";                //排序字段
  private String sort_type ="";            //排序方式
  private String creatmethod_disp = "";    //建表方式显示字段
  private String shfilename = "";
  private String granularity = "";
  private String granularity_disp = "";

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

  public String[] getSelectdmkey() {
    return selectdmkey;
  }

  /**
   * Stores the given array reference as is. A null argument replaces the empty-array default, so
   * getSelectdmkey can then return null.
   */
  public void setSelectdmkey(String[] selectdmkey) {
    this.selectdmkey = selectdmkey;
  }
  public void setShcontent(String shcontentStr) {
    this.shcontent = shcontentStr;
  }
  public String getShcontent() {
    return shcontent;
  }
  public void setCreatmethod(String creatmethodStr) {
    this.creatmethod = creatmethodStr;
  }
  public String getCreatmethod() {
    return creatmethod;
  }
  public void setOdstableename(String odstableenameStr) {
    this.odstableename = odstableenameStr;
  }
  public String getOdstableename() {
    return odstableename;
  }
  public void setTablecname(String tablecnameStr) {
    this.tablecname = tablecnameStr;
  }
  public String getTablecname() {
    return tablecname;
  }
  public void setCreator(String creatorStr) {
    this.creator = creatorStr;
  }
  public String getCreator() {
    return creator;
  }
  public void setTableename(String tableenameStr) {
    this.tableename = tableenameStr;
  }
  public String getTableename() {
    return tableename;
  }
  public void setIsedit(String iseditStr) {
    this.isedit = iseditStr;
  }
  public String getIsedit() {
    return isedit;
  }
  public void setCreatedate(String createdateStr) {
    this.createdate = createdateStr;
  }
  public String getCreatedate() {
    return createdate;
  }
  public void setIsdeploy(String isdeployStr) {
    this.isdeploy = isdeployStr;
  }
  public String getIsdeploy() {
    return isdeploy;
  }
  public void setIslock(String islockStr) {
    this.islock = islockStr;
  }
  public String getIslock() {
    return islock;
  }
  public void setDeploytime(String deploytimeStr) {
    this.deploytime = deploytimeStr;
  }
  public String getDeploytime() {
    return deploytime;
  }
  public void setModifier(String modifierStr) {
    this.modifier = modifierStr;
  }
  public String getModifier() {
    return modifier;
  }
  public void setModifydate(String modifydateStr) {
    this.modifydate = modifydateStr;
  }
  public String getModifydate() {
    return modifydate;
  }
  /**
   * Public no-argument constructor that Struts needs to instantiate the form, and all defaults
   * come from the field initialisers.
   */
  public T18_dm_tableActionForm() {
  }
  /**
   * Returns null, so Struts reports no errors and the action receives values such as an empty
   * tableename unchecked.
   */
  public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
    return null;
  }
  /**
   * Empty, so selectdmkey is not reset to an empty array between requests. On a reused instance,
   * unchecking every box leaves the previous selection in place, because browsers send no
   * parameter for unchecked boxes.
   */
  public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {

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

  public void setGranularity_disp(String granularity_disp) {
    this.granularity_disp = granularity_disp;
  }
}
