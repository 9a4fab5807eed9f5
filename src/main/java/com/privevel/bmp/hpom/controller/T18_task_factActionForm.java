/*
 * Holds the parameters of a task-fact form as string bean properties. Struts fills them through
 * the setters, and an action reads them through the getters. Each field starts as an empty string,
 * so a getter returns "" rather than null until a setter stores something else. validate reports
 * no errors and reset clears nothing, so values stay as they were last set on the same instance.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_task_factActionForm
    extends ActionForm {

  /**
   * Every property, the dates and times included, is kept as raw text; this class never parses or
   * checks the format of any value.
   */
  private String granularity = "";
  private String statisticdate = "";
  private String statisticdate_begin = "";
  private String statisticdate_end = "";
  private String organkey = "";
  private String dskey = "";
  private String tasktype = "";
  private String endtime = "";
  private String businesskey = "";
  private String calstatus = "";
  private String usetime = "";
  private String begintime = "";
  private String taskkey = "";
  //选中task的key值
  private String selecttaskkey = "";
  public T18_task_factActionForm() {
  }

  /**
   * statisticdate_begin and statisticdate_end are separate from statisticdate, so one form can
   * carry a single date and a date range at once; nothing here checks that begin comes before end.
   */
  public String getStatisticdate_begin() {
    return statisticdate_begin;
  }

  public void setStatisticdate_begin(String statisticdate_begin) {
    this.statisticdate_begin = statisticdate_begin;
  }

  public String getStatisticdate_end() {
    return statisticdate_end;
  }

  public void setStatisticdate_end(String statisticdate_end) {
    this.statisticdate_end = statisticdate_end;
  }



  public String getSelecttaskkey() {
    return selecttaskkey;
  }

  public void setSelecttaskkey(String selecttaskkey) {
    this.selecttaskkey = selecttaskkey;
  }

  public void setGranularity(String granularityStr) {
    this.granularity = granularityStr;
  }

  public String getGranularity() {
    return this.granularity;
  }

  public void setStatisticdate(String statisticdateStr) {
    this.statisticdate = statisticdateStr;
  }

  public String getStatisticdate() {
    return this.statisticdate;
  }

  public void setOrgankey(String organkeyStr) {
    this.organkey = organkeyStr;
  }

  public String getOrgankey() {
    return this.organkey;
  }

  public void setDskey(String dskeyStr) {
    this.dskey = dskeyStr;
  }

  public String getDskey() {
    return this.dskey;
  }

  public void setTasktype(String tasktypeStr) {
    this.tasktype = tasktypeStr;
  }

  public String getTasktype() {
    return this.tasktype;
  }

  public void setEndtime(String endtimeStr) {
    this.endtime = endtimeStr;
  }

  public String getEndtime() {
    return this.endtime;
  }

  public void setBusinesskey(String businesskeyStr) {
    this.businesskey = businesskeyStr;
  }

  public String getBusinesskey() {
    return this.businesskey;
  }

  public void setCalstatus(String calstatusStr) {
    this.calstatus = calstatusStr;
  }

  public String getCalstatus() {
    return this.calstatus;
  }

  public void setUsetime(String usetimeStr) {
    this.usetime = usetimeStr;
  }

  public String getUsetime() {
    return this.usetime;
  }

  public void setBegintime(String begintimeStr) {
    this.begintime = begintimeStr;
  }

  public String getBegintime() {
    return this.begintime;
  }

  public void setTaskkey(String taskkeyStr) {
    this.taskkey = taskkeyStr;
  }

  public String getTaskkey() {
    return this.taskkey;
  }

  /**
   * Returning null tells Struts that validation found no errors, so input reaches the action
   * without any check from this form.
   */
  public ActionErrors validate(ActionMapping actionMapping,
                               HttpServletRequest httpServletRequest) {
    return null;
  }

  /**
   * The empty body means fields are not set back to empty strings between requests. A value
   * survives when the same form instance is reused and the new request leaves that parameter out.
   */
  public void reset(ActionMapping actionMapping,
                    HttpServletRequest httpServletRequest) {}
}
