/*
 * Gathers the filter, sort and selection parameters of a task-list page as Struts form properties.
 * Single-value filters sit beside s_-prefixed copies, _disp display texts, two dependency flags,
 * and the sort field and direction. Four String[] properties receive multi-select values. Every
 * field starts non-null, strings as "" and arrays as zero-length arrays, so a caller can loop over
 * a selection without a null check unless a setter stores null. validate reports nothing and reset
 * keeps all values.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_tasklistActionForm
    extends ActionForm {

  private String organkey = "";
  private String tasktype = "";
  private String granularity = "";
  private String dskey = "";
  private String businesskey = "";
  /**
   * The s_-prefixed fields are separate properties from businesskey and granularity; setting one
   * never changes the other.
   */
  private String s_businesskey = "";
  private String s_granularity = "";
  /**
   * The _disp fields are stored as given; no method here derives them from tasktype, depandontype
   * or granularity.
   */
  private String tasktype_disp = "";
  private String depandontype_disp = "";
  private String granularity_disp = "";
  private String taskdepflag = "";
  private String timedepflag = "";

  /**
   * sort and sort_type are free text; no allowed values are enforced here.
   */
  private String sort = "";
  private String sort_type = "";
  private String depandontype = "";
  /**
   * Zero-length arrays instead of null, so a selection with no items still has length 0.
   */
  private String[] selectedbuskey = {};
  private String[] selecteddskey = {};
  private String[] selectedtasktypekey = {};
  private String[] selectedgranularitykey = {};
  /**
   * A single data-source key kept apart from dskey and from the selecteddskey array.
   */
  private String currdskey = "";

  public T18_tasklistActionForm() {}

  public String getS_granularity() {
    return s_granularity;
  }

  public void setS_granularity(String s_granularity) {
    this.s_granularity = s_granularity;
  }

  /**
   * The array getters return the stored array itself, so a change by the caller alters the form's
   * state.
   */
  public String[] getSelectedgranularitykey() {
    return selectedgranularitykey;
  }

  /**
   * Passing null replaces the empty-array default with null, and later reads must then handle
   * null.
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

  public void setOrgankey(String organkeyStr) {
    this.organkey = organkeyStr;
  }

  public String getOrgankey() {
    return this.organkey;
  }

  public void setTasktype(String tasktypeStr) {
    this.tasktype = tasktypeStr;
  }

  public String getTasktype() {
    return this.tasktype;
  }

  public void setGranularity(String granularityStr) {
    this.granularity = granularityStr;
  }

  public String getGranularity() {
    return this.granularity;
  }

  public String getSort_type() {
    return sort_type;
  }

  public void setSort_type(String sort_type) {
    this.sort_type = sort_type;
  }

  public void setDskey(String dskeyStr) {
    this.dskey = dskeyStr;
  }

  public String[] getSelectedbuskey() {
    return selectedbuskey;
  }

  public void setSelectedbuskey(String[] selectedbuskey) {
    this.selectedbuskey = selectedbuskey;
  }

  public String getDskey() {
    return this.dskey;
  }

  public String getDepandontype() {
    return depandontype;
  }

  public void setDepandontype(String depandontype) {
    this.depandontype = depandontype;
  }

  public void setBusinesskey(String businesskeyStr) {
    this.businesskey = businesskeyStr;
  }

  public String getBusinesskey() {
    return this.businesskey;
  }

  public String getTasktype_disp() {
    return tasktype_disp;
  }

  public void setTasktype_disp(String tasktype_disp) {
    this.tasktype_disp = tasktype_disp;
  }

  public String getDepandontype_disp() {
    return depandontype_disp;
  }

  public void setDepandontype_disp(String depandontype_disp) {
    this.depandontype_disp = depandontype_disp;
  }

  public String getGranularity_disp() {
    return granularity_disp;
  }

  public void setGranularity_disp(String granularity_disp) {
    this.granularity_disp = granularity_disp;
  }

  public String getTaskdepflag() {
    return taskdepflag;
  }

  public void setTaskdepflag(String taskdepflag) {
    this.taskdepflag = taskdepflag;
  }

  public String getTimedepflag() {
    return timedepflag;
  }

  public void setTimedepflag(String timedepflag) {
    this.timedepflag = timedepflag;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  /**
   * A null result means no validation errors for Struts.
   */
  public ActionErrors validate(ActionMapping actionMapping,
                               HttpServletRequest httpServletRequest) {
    return null;
  }

  /**
   * Nothing is reset, so on a reused instance the selections from an earlier request stay when the
   * new request omits those parameters, as happens when no checkbox is ticked.
   */
  public void reset(ActionMapping actionMapping,
                    HttpServletRequest httpServletRequest) {

  }
}
