/*
 * Holds one daily summary record's fields, plus the time_begin and time_end search bounds, as
 * strings for Struts. V18_dayAction casts its form to this type and copies it to and from a
 * V18_day bean by property name. All fields start as empty strings. validate reports no errors and
 * reset clears nothing.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class V18_dayActionForm
    extends ActionForm {

  /**
   * Numeric-looking values such as taskcount and usetime are kept as text; the list handler writes
   * usetime straight into the chart's set values.
   */
  private String taskcount = "";
  private String statisticdate = "";
  private String finishtask = "";
  private String endtime = "";
  private String usetime = "";
  private String begintime = "";
  private String taskstatus = "";
  //状态
  private String taskstatus_disp = "";

  /**
   * These bounds must default to "". The list handler fills in a one-week range only when both
   * read exactly as empty strings, and a null default would skip that.
   */
  private String time_begin = "";
  private String time_end = "";

  /**
   * proportion is only stored and returned here.
   */
  private String proportion = "";

  public V18_dayActionForm() {

  }

  public void setTaskcount(String taskcountStr) {
    this.taskcount = taskcountStr;
  }

  public String getTaskcount() {
    return this.taskcount;
  }

  public void setStatisticdate(String statisticdateStr) {
    this.statisticdate = statisticdateStr;
  }

  public String getStatisticdate() {
    return this.statisticdate;
  }

  public void setFinishtask(String finishtaskStr) {
    this.finishtask = finishtaskStr;
  }

  public String getFinishtask() {
    return this.finishtask;
  }

  public void setEndtime(String endtimeStr) {
    this.endtime = endtimeStr;
  }

  public String getEndtime() {
    return this.endtime;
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

  public void setTaskstatus(String taskstatusStr) {
    this.taskstatus = taskstatusStr;
  }

  public String getTaskstatus() {
    return this.taskstatus;
  }

  public String getTaskstatus_disp() {
    return taskstatus_disp;
  }

  public void setTaskstatus_disp(String taskstatus_disp) {
    this.taskstatus_disp = taskstatus_disp;
  }

  public String getTime_begin() {
    return time_begin;
  }

  public void setTime_begin(String timeBegin) {
    this.time_begin = timeBegin;
  }

  public String getTime_end() {
    return time_end;
  }

  public void setTime_end(String timeEnd) {
    this.time_end = timeEnd;
  }

  public String getProportion() {
    return proportion;
  }

  public void setProportion(String proportion) {
    this.proportion = proportion;
  }

  /**
   * A null result tells Struts there are no errors.
   */
  public ActionErrors validate(ActionMapping actionMapping,
                               HttpServletRequest httpServletRequest) {
    return null;
  }

  /**
   * The empty body means a reused instance keeps its earlier bounds, so the one-week default does
   * not apply again once they are filled.
   */
  public void reset(ActionMapping actionMapping,
                    HttpServletRequest httpServletRequest) {}
}
