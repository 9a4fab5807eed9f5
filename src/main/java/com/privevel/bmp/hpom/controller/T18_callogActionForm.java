/*
 * Struts form bean that carries one task-execution log record as fifteen String properties. It
 * holds keys for the log, task, business, server, organisation, data domain and data source, plus
 * timing, granularity, statistic date, batch and status. Struts creates it and copies matching
 * request parameters in through the setters. When validation is enabled for the mapping, Struts
 * calls validate before an action reads the values through the getters.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Each property follows the get/set naming that Struts uses to fill the form from request
 * parameters of the same name, so a parameter "calseq" goes through setCalseq.
 */
public class T18_callogActionForm extends ActionForm {
  /**
   * Every field starts as "", so a getter returns null only after its setter was given null.
   */
  private String endtime = "";               //任务结束时间
  private String businesskey = "";           //业务KEY
  /**
   * Duration, start time and end time are all free text, and nothing here parses them or derives
   * usetime from begintime and endtime.
   */
  private String usetime = "";               //任务执行时长
  private String begintime = "";             //任务开始时间
  private String serverkey = "";             //任务执行服务器KEY
  private String granularity = "";           //粒度
  private String statisticdate = "";         //统计日期
  private String organkey = "";              //组织KEY
  private String domainkey = "";             //数据域KEY
  private String tasktype = "";              //执行定时任务
  private String dskey = "";                 //数据源KEY
  private String logkey = "";                //日志KEY
  private String calseq = "";                //执行批次
  private String calstatus = "";             //执行状态
  private String taskkey = "";               //时间任务KEY

  public void setEndtime(String endtimeStr) {
    this.endtime = endtimeStr;
  }
  public String getEndtime() {
    return endtime;
  }
  public void setBusinesskey(String businesskeyStr) {
    this.businesskey = businesskeyStr;
  }
  public String getBusinesskey() {
    return businesskey;
  }
  public void setUsetime(String usetimeStr) {
    this.usetime = usetimeStr;
  }
  public String getUsetime() {
    return usetime;
  }
  public void setBegintime(String begintimeStr) {
    this.begintime = begintimeStr;
  }
  public String getBegintime() {
    return begintime;
  }
  public void setServerkey(String serverkeyStr) {
    this.serverkey = serverkeyStr;
  }
  public String getServerkey() {
    return serverkey;
  }
  public void setGranularity(String granularityStr) {
    this.granularity = granularityStr;
  }
  public String getGranularity() {
    return granularity;
  }
  public void setStatisticdate(String statisticdateStr) {
    this.statisticdate = statisticdateStr;
  }
  public String getStatisticdate() {
    return statisticdate;
  }
  public void setOrgankey(String organkeyStr) {
    this.organkey = organkeyStr;
  }
  public String getOrgankey() {
    return organkey;
  }
  public void setDomainkey(String domainkeyStr) {
    this.domainkey = domainkeyStr;
  }
  public String getDomainkey() {
    return domainkey;
  }
  public void setTasktype(String tasktypeStr) {
    this.tasktype = tasktypeStr;
  }
  public String getTasktype() {
    return tasktype;
  }
  public void setDskey(String dskeyStr) {
    this.dskey = dskeyStr;
  }
  public String getDskey() {
    return dskey;
  }
  public void setLogkey(String logkeyStr) {
    this.logkey = logkeyStr;
  }
  public String getLogkey() {
    return logkey;
  }
  public void setCalseq(String calseqStr) {
    this.calseq = calseqStr;
  }
  public String getCalseq() {
    return calseq;
  }
  public void setCalstatus(String calstatusStr) {
    this.calstatus = calstatusStr;
  }
  public String getCalstatus() {
    return calstatus;
  }
  public void setTaskkey(String taskkeyStr) {
    this.taskkey = taskkeyStr;
  }
  public String getTaskkey() {
    return taskkey;
  }
  public T18_callogActionForm() {
  }
  /**
   * Returning null tells Struts there are no errors, so the request always reaches the action, and
   * any checks on these values must happen there.
   */
  public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
    return null;
  }
  /**
   * Left empty, so no field is cleared before population, and if Struts reuses this instance, a
   * parameter missing from a request keeps its earlier value.
   */
  public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {

  }
}
