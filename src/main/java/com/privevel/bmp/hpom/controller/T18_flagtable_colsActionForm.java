/*
 * Holds one set of column settings as form properties. Struts fills them from the request through
 * the matching setters, and callers read them through the getters. All fields except order_seq are
 * strings kept verbatim, so fields such as is_date, is_order and is_status accept any text, not
 * only a yes or no value.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_flagtable_colsActionForm extends ActionForm {

    /**
     * Stored as free text with no check against is_order. The two are set independently.
     */
    private String order_type = "";		//排序型態

    private String col_code = "";		//欄位CODE

    private String dskey = "";		//關聯來源

    private String upd_val = "";		//更新值

    private String is_date = "";		//DATE格式

    private String schema_code = "";		//SCHEMA CODE

    private String tab_code = "";		//檔案CODE

    /**
     * The only field that is not a String. It starts at 0, so an untouched form reports an
     * ordering position of 0 rather than null.
     */
    private Integer order_seq = new Integer(0);		//排序順序

    private String domainkey = "";		//DOMAIN

    private String is_order = "";		//排序

    private String serverkey = "";		//SERVERKEY

    private String flag_val = "";		//FLAG VALUE

    private String flag = "";		//FLAG CODE

    private String is_status = "";		//是否狀態

    public void setOrder_type(String order_typeStr){
            order_type = order_typeStr;
    }

    public String getOrder_type(){
            return order_type;
    }

    public void setCol_code(String col_codeStr){
            col_code = col_codeStr;
    }

    public String getCol_code(){
            return col_code;
    }

    public void setDskey(String dskeyStr){
            dskey = dskeyStr;
    }

    public String getDskey(){
            return dskey;
    }

    public void setUpd_val(String upd_valStr){
            upd_val = upd_valStr;
    }

    public String getUpd_val(){
            return upd_val;
    }

    public void setIs_date(String is_dateStr){
            is_date = is_dateStr;
    }

    public String getIs_date(){
            return is_date;
    }

    public void setSchema_code(String schema_codeStr){
            schema_code = schema_codeStr;
    }

    public String getSchema_code(){
            return schema_code;
    }

    public void setTab_code(String tab_codeStr){
            tab_code = tab_codeStr;
    }

    public String getTab_code(){
            return tab_code;
    }

    /**
     * Stores the Integer as given. Passing null makes the getter return null, so callers that
     * unbox the value must check for null first.
     */
    public void setOrder_seq(Integer iorder_seq){
            order_seq = iorder_seq;
    }

    public Integer getOrder_seq(){
            return order_seq;
    }

    public void setDomainkey(String domainkeyStr){
            domainkey = domainkeyStr;
    }

    public String getDomainkey(){
            return domainkey;
    }

    public void setIs_order(String is_orderStr){
            is_order = is_orderStr;
    }

    public String getIs_order(){
            return is_order;
    }

    public void setServerkey(String serverkeyStr){
            serverkey = serverkeyStr;
    }

    public String getServerkey(){
            return serverkey;
    }

    public void setFlag_val(String flag_valStr){
            flag_val = flag_valStr;
    }

    public String getFlag_val(){
            return flag_val;
    }

    public void setFlag(String flagStr){
            flag = flagStr;
    }

    public String getFlag(){
            return flag;
    }

    public void setIs_status(String is_statusStr){
            is_status = is_statusStr;
    }

    public String getIs_status(){
            return is_status;
    }

    /**
     * Returning null reports no errors, so Struts never stops the request here.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }
    /**
     * Clears nothing, so a reused instance keeps the last stored values for any parameters a later
     * request leaves out.
     */
    public void reset(ActionMapping mapping, HttpServletRequest  request) {
    }
}
