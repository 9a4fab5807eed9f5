/*
 * Holds the values of a form as JavaBean properties, so Struts can fill them by name from the
 * request before an action runs, and the action and its pages can read them back through the
 * getters. Each setter overwrites its field with the value it is given, with no trimming, parsing
 * or checking, and each getter returns that value unchanged. Every String field starts as an empty
 * string and the key selection starts as an empty array, so a field no setter has touched reads as
 * empty rather than null. Neither validate nor reset does any work.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts calls the setter whose name matches each request parameter; for example, a parameter
 * named pagenum reaches setPagenum.
 */
public class T18_downloadActionForm extends ActionForm {

    /**
     * The upper and lower limits are kept as raw text. Nothing here compares minnum with maxnum or
     * checks that either is a valid date, so any such check has to happen where they are read.
     */
    private String maxnum = "";		//上限日期

    private String dloadname = "";		//名稱

    private String minnum = "";		//下限日期

    /**
     * Kept as text, so a caller that uses it as a row count must parse it and handle an empty or
     * non-numeric value itself.
     */
    private String pagenum = "";		//每頁筆數

    private String dloadtype = "";		//類別

    /**
     * Stored apart from dloadtype: setting one never changes the other, so both must be filled
     * when both are read. The same holds for the other _disp fields and their partners.
     */
    private String dloadtype_disp = "";		//類別

    private String apptime = "";		//日期

    private String auditstat = "";		//狀態

    private String auditstat_disp = "";		//狀態

    private String appname = "";		//申請者

    private String appname_disp = "";		//申請者

    private String flag = "";		//標記

    private String audittime = "";		//日期

    private String auditname = "";		//審核者

    private String auditname_disp = "";		//審核者

    private String dloadkey = "";		//索引

    /**
     * Separate from dloadkey, so a query value and a record key can be held at the same time
     * without overwriting each other.
     */
    private String dloadkey_query = "";		//索引

    private String groupkey = "";		//群組關鍵字

    /**
     * Starts as a zero-length array, so a reader can loop over it without a null check until a
     * setter stores something else, which may be null.
     */
    private String[] selectdloadkey=new String[0];		//索引

    private String usetime = "";		//辦文天數

    private String attachkey = "";		//附檔索引

    /**
     * The four begin and end times form two ranges held as plain strings. No code here checks that
     * a begin time comes before its end time.
     */
    private String app_begintime="";

    private String app_endtime="";

    private String audit_begintime="";

    private String audit_endtime="";

    private String appdesc="";

    private String auditdesc="";

    private String dloadback="";

    public String getDloadback() {
        return dloadback;
    }

    public void setDloadback(String dloadback) {
        this.dloadback = dloadback;
    }

    public String getDloadkey_query() {
        return dloadkey_query;
    }

    /**
     * Struts finds this property by the method name, so its request parameter is dloadkey_query.
     * The setter's parameter name plays no part.
     */
    public void setDloadkey_query(String dloadkeyQuery) {
        dloadkey_query = dloadkeyQuery;
    }

    public String getAttachkey() {
        return attachkey;
    }

    public void setAttachkey(String attachkey) {
        this.attachkey = attachkey;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public String getGroupkey() {
        return groupkey;
    }

    public void setGroupkey(String groupkey) {
        this.groupkey = groupkey;
    }

    public String getDloadtype_disp() {
        return dloadtype_disp;
    }

    public void setDloadtype_disp(String dloadtype_disp) {
        this.dloadtype_disp = dloadtype_disp;
    }

    public String getAuditstat_disp() {
        return auditstat_disp;
    }

    public void setAuditstat_disp(String auditstat_disp) {
        this.auditstat_disp = auditstat_disp;
    }

    public String getAppname_disp() {
        return appname_disp;
    }

    public void setAppname_disp(String appname_disp) {
        this.appname_disp = appname_disp;
    }

    public String getAuditname_disp() {
        return auditname_disp;
    }

    public void setAuditname_disp(String auditname_disp) {
        this.auditname_disp = auditname_disp;
    }

    /** setMaxnum(String maxnumStr)將從jsp取回的maxnum設的到T18_downloadActionForm中
    *
    */
    public void setMaxnum(String maxnumStr){
            maxnum = maxnumStr;
    }

    public String getMaxnum(){
            return maxnum;
    }

    /** setDloadname(String dloadnameStr)將從jsp取回的dloadname設的到T18_downloadActionForm中
        *
         */
        public void setDloadname(String dloadnameStr){
                dloadname = dloadnameStr;
        }

        public String getDloadname(){
                return dloadname;
        }

    /** setMinnum(String minnumStr)將從jsp取回的minnum設的到T18_downloadActionForm中
    *
    */
    public void setMinnum(String minnumStr){
            minnum = minnumStr;
    }

    public String getMinnum(){
            return minnum;
    }

    /** setPagenum(String pagenumStr)將從jsp取回的pagenum設的到T18_downloadActionForm中
    *
    */
    public void setPagenum(String pagenumStr){
            pagenum = pagenumStr;
    }

    public String getPagenum(){
            return pagenum;
    }

    /** setDloadtype(String dloadtypeStr)將從jsp取回的dloadtype設的到T18_downloadActionForm中
    *
    */
    public void setDloadtype(String dloadtypeStr){
            dloadtype = dloadtypeStr;
    }

    public String getDloadtype(){
            return dloadtype;
    }

    /** setApptime(String apptimeStr)將從jsp取回的apptime設的到T18_downloadActionForm中
    *
    */
    public void setApptime(String apptimeStr){
            apptime = apptimeStr;
    }

    public String getApptime(){
            return apptime;
    }

    /** setAuditstat(String auditstatStr)將從jsp取回的auditstat設的到T18_downloadActionForm中
    *
    */
    public void setAuditstat(String auditstatStr){
            auditstat = auditstatStr;
    }

    public String getAuditstat(){
            return auditstat;
    }

    /** setAppname(String appnameStr)將從jsp取回的appname設的到T18_downloadActionForm中
    *
    */
    public void setAppname(String appnameStr){
            appname = appnameStr;
    }

    public String getAppname(){
            return appname;
    }

    /** setFlag(String flagStr)將從jsp取回的flag設的到T18_downloadActionForm中
    *
    */
    public void setFlag(String flagStr){
            flag = flagStr;
    }

    public String getFlag(){
            return flag;
    }

    /** setAudittime(String audittimeStr)將從jsp取回的audittime設的到T18_downloadActionForm中
    *
    */
    public void setAudittime(String audittimeStr){
            audittime = audittimeStr;
    }

    public String getAudittime(){
            return audittime;
    }

    /** setAuditname(String auditnameStr)將從jsp取回的auditname設的到T18_downloadActionForm中
    *
    */
    public void setAuditname(String auditnameStr){
            auditname = auditnameStr;
    }

    public String getAuditname(){
            return auditname;
    }

    /** setDloadkey(String dloadkeyStr)將從jsp取回的dloadkey設的到T18_downloadActionForm中
    *
    */
    public void setDloadkey(String dloadkeyStr){
            dloadkey = dloadkeyStr;
    }

    public String getDloadkey(){
            return dloadkey;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up in this
     * form.
     */
    public String[] getSelectdloadkey(){
            return selectdloadkey;
    }

    /**
     * Keeps a reference to the passed array rather than a copy. Passing null replaces the empty
     * default with null.
     */
    public void setSelectdloadkey(String[] selectdloadkey){
            this.selectdloadkey=selectdloadkey;
    }

    /**
     * Returning null tells Struts there are no validation errors, so the action runs with whatever
     * values were set.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }
    /**
     * Leaves every field as it is. Struts calls this before filling the form, so on a reused
     * instance a field whose parameter is missing from a request keeps its earlier value.
     */
    public void reset(ActionMapping mapping, HttpServletRequest  request) {
    }

    /**
     * @return Returns the app_begintime.
     */
    public String getApp_begintime() {
        return app_begintime;
    }
    /**
     * @param appBegintime The app_begintime to set.
     */
    public void setApp_begintime(String appBegintime) {
        app_begintime = appBegintime;
    }
    /**
     * @return Returns the app_endtime.
     */
    public String getApp_endtime() {
        return app_endtime;
    }
    /**
     * @param appEndtime The app_endtime to set.
     */
    public void setApp_endtime(String appEndtime) {
        app_endtime = appEndtime;
    }
    /**
     * @return Returns the audit_begintime.
     */
    public String getAudit_begintime() {
        return audit_begintime;
    }
    /**
     * @param auditBegintime The audit_begintime to set.
     */
    public void setAudit_begintime(String auditBegintime) {
        audit_begintime = auditBegintime;
    }
    /**
     * @return Returns the audit_endtime.
     */
    public String getAudit_endtime() {
        return audit_endtime;
    }
    /**
     * @param auditEndtime The audit_endtime to set.
     */
    public void setAudit_endtime(String auditEndtime) {
        audit_endtime = auditEndtime;
    }
    /**
     * @return Returns the appdesc.
     */
    public String getAppdesc() {
        return appdesc;
    }
    /**
     * @param appdesc The appdesc to set.
     */
    public void setAppdesc(String appdesc) {
        this.appdesc = appdesc;
    }
    /**
     * @return Returns the auditdesc.
     */
    public String getAuditdesc() {
        return auditdesc;
    }
    /**
     * @param auditdesc The auditdesc to set.
     */
    public void setAuditdesc(String auditdesc) {
        this.auditdesc = auditdesc;
    }
}
