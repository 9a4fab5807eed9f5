/*
 * Carries the fields of a form between the request and an action. Struts fills each String
 * property through its setter, and the action and page read them back through the getters. Every
 * field starts as an empty string and is stored exactly as given, with no parsing of the time
 * fields and no checking of the sort values.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_errorlogActionForm extends ActionForm {

    /**
     * Times are kept as text. An empty string, not null, is the starting value until a setter
     * stores null.
     */
    private String donetime = "";		//辦理時間

    private String manager = "";		//列管狀態

    private String errtime = "";		//異常時間

    private String logkey = "";		//異常索引

    private String errdes = "";		//異常說明

    private String donemethod = "";		//辦理方法

    private String taskkey = "";		//關聯排程

    /**
     * The three sort fields are plain strings with no allowed values enforced here. Whatever reads
     * them decides how they map to a column and a direction.
     */
    private String sort = "";

    private String sort_type = "";

    private String sortMap = "";

    /**
     * A single string rather than an array, so it holds one key value at a time.
     */
    private String selectlogkey = "";



    public String getSelectlogkey() {
        return selectlogkey;
    }

    public void setSelectlogkey(String selectlogkey) {
        this.selectlogkey = selectlogkey;
    }

    /** setDonetime(String donetimeStr)將從jsp取回的donetime設的到T18_errorlogActionForm中
    *
    */
    public void setDonetime(String donetimeStr){
            donetime = donetimeStr;
    }

    public String getDonetime(){
            return donetime;
    }

    /** setManager(String managerStr)將從jsp取回的manager設的到T18_errorlogActionForm中
    *
    */
    public void setManager(String managerStr){
            manager = managerStr;
    }

    public String getManager(){
            return manager;
    }

    /** setErrtime(String errtimeStr)將從jsp取回的errtime設的到T18_errorlogActionForm中
    *
    */
    public void setErrtime(String errtimeStr){
            errtime = errtimeStr;
    }

    public String getErrtime(){
            return errtime;
    }

    /** setLogkey(String logkeyStr)將從jsp取回的logkey設的到T18_errorlogActionForm中
    *
    */
    public void setLogkey(String logkeyStr){
            logkey = logkeyStr;
    }

    public String getLogkey(){
            return logkey;
    }

    /** setErrdes(String errdesStr)將從jsp取回的errdes設的到T18_errorlogActionForm中
    *
    */
    public void setErrdes(String errdesStr){
            errdes = errdesStr;
    }

    public String getErrdes(){
            return errdes;
    }

    /** setDonemethod(String donemethodStr)將從jsp取回的donemethod設的到T18_errorlogActionForm中
    *
    */
    public void setDonemethod(String donemethodStr){
            donemethod = donemethodStr;
    }

    public String getDonemethod(){
            return donemethod;
    }

    /** setTaskkey(String taskkeyStr)將從jsp取回的taskkey設的到T18_errorlogActionForm中
    *
    */
    public void setTaskkey(String taskkeyStr){
            taskkey = taskkeyStr;
    }

    public String getTaskkey(){
            return taskkey;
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

    public String getSortMap() {
        return sortMap;
    }

    public void setSortMap(String sortMap) {
        this.sortMap = sortMap;
    }

    /**
     * Null means no errors to Struts, so every submission passes to the action unchecked.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }
    /**
     * Does nothing, so on a reused instance, values from an earlier fill remain when a request
     * leaves out their parameters.
     */
    public void reset(ActionMapping mapping, HttpServletRequest  request) {
    }
}
