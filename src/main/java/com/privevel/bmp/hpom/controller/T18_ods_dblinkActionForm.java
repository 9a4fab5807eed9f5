/*
 * Collects the values of a form as JavaBean properties. Struts calls the setter matching each
 * request parameter, and actions and pages read the values back through the getters. Setters store
 * what they get and getters return it unchanged, so no date, flag or number is parsed or checked
 * here. All String fields begin empty and the key selection begins as a zero-length array, so only
 * a setter given null makes a getter return null.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_ods_dblinkActionForm extends ActionForm {

    /**
     * Flags such as isedit, isdeploy and islock are free text. No code here limits them to a fixed
     * set of values.
     */
    private String isedit = "";		//可否編輯

    private String tableename = "";		//程式名稱

    private String createdate = "";		//創建日期

    private String etlkey = "";		//索引

    private String isdeploy = "";		//是否部屬

    private String creator = "";		//創建人員

    private String islock = "";		//是否有鎖

    private String shfilename = "";		//檔案名稱

    private String modifier = "";		//修改人員

    private String modifydate = "";		//修改日期

    private String deploytime = "";		//最後部屬時間

    private String creatmethod = "";		//產生方法

    /**
     * An empty array by default, so a loop over the selection works on an untouched form. A setter
     * may still replace it with null.
     */
    private String[] selectods2dmkey=new String[0];

    /**
     * Independent of isedit: setting one does not update the other. The same goes for
     * isdeploy_disp with isdeploy, and creatmethod_disp with creatmethod.
     */
    private String isedit_disp = "";    //可否編輯

    private String isdeploy_disp = "";		//是否部屬

    /**
     * shcontent and shcontenttype are set separately. Nothing here ties the type value to the
     * content it describes.
     */
    private String shcontent = "";

    private String shcontenttype = "";

    /**
     * The ordering values stay as text and start empty, so whoever reads a numeric seq must parse
     * it and handle the empty case.
     */
    private String  seq = "";		//排序編號
    private String  sort = "";
    private String  sort_type = "";

    private String creatmethod_disp = "";

    private String server_content = "";

    public String getServer_content() {
        return server_content;
    }

    public void setServer_content(String serverContent) {
        server_content = serverContent;
    }

    public String getCreatmethod_disp() {
        return creatmethod_disp;
    }

    public void setCreatmethod_disp(String creatmethodDisp) {
        creatmethod_disp = creatmethodDisp;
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

    public String getShcontenttype() {
        return shcontenttype;
    }

    public void setShcontenttype(String shcontenttype) {
        this.shcontenttype = shcontenttype;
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

    public void setSort_type(String sortType) {
        sort_type = sortType;
    }

    public void setIsedit(String iseditStr){
            isedit = iseditStr;
    }

    public String getIsedit(){
            return isedit;
    }

    public String getCreatmethod() {
        return creatmethod;
    }

    public void setCreatmethod(String creatmethod) {
        this.creatmethod = creatmethod;
    }

    /**
     * Hands out the stored array itself, so edits to its elements change this form's selection.
     */
    public String[] getSelectods2dmkey(){
            return selectods2dmkey;
    }

    /**
     * Stores the given array without copying it.
     */
    public void setSelectods2dmkey(String[] selectods2dmkey){
            this.selectods2dmkey=selectods2dmkey;
    }

    public void setTableename(String tableenameStr){
            tableename = tableenameStr;
    }

    public String getTableename(){
            return tableename;
    }

    public void setCreatedate(String createdateStr){
            createdate = createdateStr;
    }

    public String getCreatedate(){
            return createdate;
    }

    public void setEtlkey(String etlkeyStr){
            etlkey = etlkeyStr;
    }

    public String getEtlkey(){
            return etlkey;
    }

    public void setIsdeploy(String isdeployStr){
            isdeploy = isdeployStr;
    }

    public String getIsdeploy(){
            return isdeploy;
    }

    public void setCreator(String creatorStr){
            creator = creatorStr;
    }

    public String getCreator(){
            return creator;
    }

    public void setIslock(String islockStr){
            islock = islockStr;
    }

    public String getIslock(){
            return islock;
    }

    public void setShfilename(String shfilenameStr){
            shfilename = shfilenameStr;
    }

    public String getShfilename(){
            return shfilename;
    }

    public void setModifier(String modifierStr){
            modifier = modifierStr;
    }

    public String getModifier(){
            return modifier;
    }

    public void setModifydate(String modifydateStr){
            modifydate = modifydateStr;
    }

    public String getModifydate(){
            return modifydate;
    }

    public void setDeploytime(String deploytimeStr){
            deploytime = deploytimeStr;
    }

    public String getDeploytime(){
            return deploytime;
    }

    /**
     * Returning null means Struts records no errors, so the action runs with whatever was
     * submitted.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }
    /**
     * Resets nothing, so on a reused instance a value set earlier stays in place whenever a
     * request does not send that parameter.
     */
    public void reset(ActionMapping mapping, HttpServletRequest  request) {
    }
}
