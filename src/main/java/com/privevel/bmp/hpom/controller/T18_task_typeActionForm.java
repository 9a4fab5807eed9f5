/*
 * Carries the fields of a task-type form for Struts, including a multi-value selection in
 * tasktypes beside a single string tasktypeStr. The six descriptive fields start as empty strings.
 * isflex, flex, starttime, endtime, exec_server, tasktypes and tasktypeStr start as null, so code
 * that reads those must handle null. validate reports no errors and reset leaves every field as it
 * was.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_task_typeActionForm
    extends ActionForm {

  private String typename = "";
  private String typegroup = "";
  private String execlass = "";
  private String tasktype = "";
  private String typedes = "";
  private String cfgclass = "";

  /**
   * From here on no field has an initializer, so these getters return null until the matching
   * setter runs.
   */
  private String isflex;
  private String flex;
  private String starttime;
  private String endtime;
  //执行服务器主机
  private String exec_server;
  //多选
  private String[] tasktypes;
  /**
   * Kept independently of tasktypes; nothing in this class builds one from the other.
   */
  private String tasktypeStr;

  public T18_task_typeActionForm() {}

  public void setTypename(String typenameStr) {
    this.typename = typenameStr;
  }

  public String getTypename() {
    return this.typename;
  }

  public void setTypegroup(String typegroupStr) {
    this.typegroup = typegroupStr;
  }

  public String getTypegroup() {
    return this.typegroup;
  }

  public void setExeclass(String execlassStr) {
    this.execlass = execlassStr;
  }

  public String getExeclass() {
    return this.execlass;
  }

  public void setTasktype(String tasktypeStr) {
    this.tasktype = tasktypeStr;
  }

  public String getTasktype() {
    return this.tasktype;
  }

  public void setTypedes(String typedesStr) {
    this.typedes = typedesStr;
  }

  public String getTypedes() {
    return this.typedes;
  }

  public void setCfgclass(String cfgclassStr) {
    this.cfgclass = cfgclassStr;
  }

  public String getCfgclass() {
    return this.cfgclass;
  }


  public String getIsflex() {
    return isflex;
  }

  public void setIsflex(String isflex) {
    this.isflex = isflex;
  }

  public String getFlex() {
    return flex;
  }

  public void setFlex(String flex) {
    this.flex = flex;
  }

  public String getStarttime() {
    return starttime;
  }

  public void setStarttime(String starttime) {
    this.starttime = starttime;
  }

  public String getEndtime() {
    return endtime;
  }

  public void setEndtime(String endtime) {
    this.endtime = endtime;
  }


  public String getExec_server() {
    return exec_server;
  }

  public void setExec_server(String exec_server) {
    this.exec_server = exec_server;
  }

  /**
   * A null result means no errors to Struts, so the action always runs.
   */
  public ActionErrors validate(ActionMapping actionMapping,
                               HttpServletRequest httpServletRequest) {
    return null;
  }

  /**
   * Leaves fields untouched: a null field stays null, and a field that was set keeps its value.
   */
  public void reset(ActionMapping actionMapping,
                    HttpServletRequest httpServletRequest) {
  }

  /**
   * Stores the caller's array itself, so later changes to that array show through getTasktypes.
   */
  public void setTasktypes(String[] tasktypes) {
    this.tasktypes = tasktypes;
  }

  public String[] getTasktypes() {
    return tasktypes;
  }

  public void setTasktypeStr(String tasktypeStr) {
    this.tasktypeStr = tasktypeStr;
  }

  public String getTasktypeStr() {
    return tasktypeStr;
  }

}
