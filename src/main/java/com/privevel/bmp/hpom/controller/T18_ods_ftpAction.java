/*
 * Manages per-table FTP script records in a Struts action: listing and searching them, creating
 * records from datasource tables, editing their script text, locking, deploying into the task
 * list, renaming script files and streaming the scripts as a download. The mapping parameter picks
 * one handler, and each handler fetches its DAO beans from the shared context and calls them
 * through the inherited sqlMap. Form data is copied into a T18_ods_ftp object with PropertyUtils
 * before a DAO call, and copied back into the form when a page must show it. Only
 * performModifyT18_ods_ftpDo, performSynchroT18_ods_ftp and performSaveT18_ods_ftp open a
 * transaction on sqlMap and end it in a finally block; the other handlers call the DAOs without
 * one. Handlers that catch an exception print it, store it as a global "error.common" message and
 * return the "failure" forward.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.bo.ScriptDownload;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.common.InterceptString;
import com.privevel.bmp.hpom.dao.T18_datasourceDAO;
import com.privevel.bmp.hpom.dao.T18_ods_ftpDAO;
import com.privevel.bmp.hpom.dao.T18_ods_tableDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.bmp.hpom.dto.T18_ods_table;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T18_ods_ftpAction extends BaseAction{
    /**
     * Dispatches on the mapping's parameter, compared case-insensitively. preExecute runs first,
     * and when it sets the request attribute goWayFlag to "false" its forward is returned and no
     * handler runs. A parameter that matches no name leaves preExecute's forward as the result.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) {

    	ActionForward myforward = null;
    	String myaction = mapping.getParameter();
    	
        myforward = preExecute(mapping, form, request, response);
        if("false".equals(request.getAttribute("goWayFlag"))){
            return myforward;
        }
        
    	if("getT18_ods_ftpList".equalsIgnoreCase(myaction))
    		myforward = performGetT18_ods_ftpList(mapping, form, request, response);
    	else if("addT18_ods_ftp".equalsIgnoreCase(myaction))
   	    	myforward = performAddT18_ods_ftp (mapping, form, request, response);
    	else if("addT18_ods_ftpDo".equalsIgnoreCase(myaction))
   	    	myforward = performAddT18_ods_ftpDo (mapping, form, request, response);
    	else if("modifyT18_ods_ftp".equalsIgnoreCase(myaction))
   	    	myforward = performModifyT18_ods_ftp (mapping, form, request, response);
    	else if("modifyT18_ods_ftpDo".equalsIgnoreCase(myaction))
   	    	myforward = performModifyT18_ods_ftpDo (mapping, form, request, response);
    	else if("deleteT18_ods_ftpDo".equalsIgnoreCase(myaction))
   	    	myforward = performDeleteT18_ods_ftpDo (mapping, form, request, response);
    	else if("getT18_ods_ftpDisp".equalsIgnoreCase(myaction))
   	    	myforward = performGetT18_ods_ftpDisp (mapping, form, request, response);
    	else if("lockT18_ods_ftp".equalsIgnoreCase(myaction))
    		myforward = performLockT18_ods_ftp(mapping, form, request, response);
    	else if("deployT18_ods_ftp".equalsIgnoreCase(myaction))
    		myforward = performDeployT18_ods_ftp(mapping, form, request, response);
        else if("ftp_batch_download".equalsIgnoreCase(myaction))
            myforward = performFtp_batch_download(mapping, form, request, response);
        else if("synchroT18_ods_ftp".equalsIgnoreCase(myaction))
            myforward = performSynchroT18_ods_ftp(mapping, form, request, response);
        else if("saveT18_ods_ftp".equalsIgnoreCase(myaction))
            myforward = performSaveT18_ods_ftp(mapping, form, request, response);
    	return myforward;
    	
    }
    
    /**
     * Streams FTP scripts for the chosen tables into the response. A non-blank tableename
     * parameter wins and gives a single key; otherwise the selectftpkey values are used; with
     * neither, the key array stays empty. Success returns null, which tells Struts the response is
     * already written, so no page is forwarded to.
     */
    private ActionForward performFtp_batch_download(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        ActionErrors errors = new ActionErrors();
        request.getSession();
        XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");
        ScriptDownload scriptdownload = new ScriptDownload();
        String[] selectkey = new String[0];
        try {
            String tableename = StringUtils.trimToEmpty(request.getParameter("tableename"));
            String[] selectftpkey = request.getParameterValues("selectftpkey");
            if (!StringUtils.isEmpty(tableename)){
                selectkey = new String[1];
                selectkey[0] = tableename;
            } else if (selectftpkey != null && selectftpkey.length > 0 ){
                selectkey = selectftpkey;
            }
            // The hpom-server entry of the cached t00_system_param map is passed to batch_download
            // as the server type; a missing map throws and ends in the failure forward.
            LinkedHashMap t00_system_param = this.cm.getMapFromCache("t00_system_param");
            String servertype = (String)t00_system_param.get("hpom-server");
            scriptdownload.batch_download(sysConfig, response, selectkey, "ftp_script", "1", servertype);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return null;
    }
    
    /**
     * Builds the searchable list page. The form is copied into a query object, passed through
     * getSearchObject with the count query name and this action's URL, and the result is copied
     * back into the form so the page shows the criteria actually used.
     */
    public ActionForward performGetT18_ods_ftpList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        request.getSession();
        ArrayList t18_ods_ftpList = new ArrayList();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
        
        try {
            // errMsg may have been set earlier in the same request, as performDeployT18_ods_ftp
            // does when an undeploy is refused; when present it is shown as a message on this
            // page.
            String errMsg = (String)request.getAttribute("errMsg");
            T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
            PropertyUtils.copyProperties(t18_ods_ftp, form);
            LinkedHashMap map = this.cm.getMapFromCache("T10002");
            // A TreeMap iterates in key order, so the sort options come out as b.dsname,
            // deploytime, tableename whatever order they are put in.
            TreeMap sortMap = new TreeMap();
            sortMap.put("b.dsname" , "数据源名称 ");
            sortMap.put("tableename" , "表名 ");
            sortMap.put("deploytime", "部署时间");
            // For a context path "/app" and a mapping path "/ods/ftpList" this gives
            // "/app/bmp/ods/ftpList.do".
            String url = new StringBuilder(String.valueOf(request.getContextPath())).append("/bmp").append(actionMapping.getPath()).append(".do").toString();
            t18_ods_ftp = (T18_ods_ftp)this.getSearchObject(t18_ods_ftp, request, form, "getT18_ods_ftpListCount", url);
            // A newsearchflag of "1" saves the search object and then sets the default sort to
            // b.dsname descending; a null flag throws and leads to the failure forward.
            if (t18_ods_ftp.getNewsearchflag().equals("1")) {
                this.saveSearchObject(t18_ods_ftp, request);
                t18_ods_ftp.setSort("b.dsname");
                t18_ods_ftp.setSort_type("desc");
            }
            PropertyUtils.copyProperties(form, t18_ods_ftp);
            // Integer.MIN_VALUE and Integer.MAX_VALUE are the widest bounds an int can give; every
            // list call in this class passes the same pair.
            t18_ods_ftpList = t18_ods_ftpDAO.getT18_ods_ftpList(sqlMap, t18_ods_ftp, Integer.MIN_VALUE, Integer.MAX_VALUE);
            request.setAttribute("sortMap", getOptionsListByMap(sortMap, null, true));
            request.setAttribute("map", getOptionsListByMap(map, null, true));
            if (!StringUtils.isEmpty(errMsg)) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", errMsg));
                saveMessages(request, errors);
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t18_ods_ftpList", t18_ods_ftpList);
        return actionMapping.findForward("success");
    }
    
    /**
     * Locks or unlocks only the first selected table. islock "1" locks; any other value, including
     * a missing parameter trimmed to "", unlocks. A null or empty selection throws on the index
     * and ends in failure.
     */
    public ActionForward performLockT18_ods_ftp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
		String islock = StringUtils.trimToEmpty(request.getParameter("islock"));
        try{
            T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
            String tableename = form.getSelectftpkey()[0];
            if(islock.equals("1")){
                int rows = t18_ods_ftpDAO.lockT18_ods_ftp(sqlMap, tableename);
                // A negative row count becomes an exception with an empty message, so the page
                // shows error.common with an empty detail.
                if(rows < 0)
                    throw new Exception("");
            }
            else{
                int rows = t18_ods_ftpDAO.unlockT18_ods_ftp(sqlMap, tableename);
                if(rows < 0)
                    throw new Exception("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        
        return actionMapping.findForward("success");
        
    }
    
    /**
     * Deploys or undeploys every selected table. isdeploy comes from the form, with the request
     * parameter as a fallback; "1" deploys and any other value undeploys.
     */
    public ActionForward performDeployT18_ods_ftp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
        
        try{
            T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
            T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
            String[] tableenames = form.getSelectftpkey();
            t18_ods_ftp.setIsdeploy(form.getIsdeploy()==""?request.getParameter("isdeploy"):form.getIsdeploy());
            if("1".equals(t18_ods_ftp.getIsdeploy())){
                // One object is reused for every table; its tableename and deploytime are
                // overwritten before each write, so each table gets its own current time.
                for(int n=0; tableenames!=null && n<tableenames.length; n++){
                    t18_ods_ftp.setTableename(tableenames[n]);
                    t18_ods_ftp.setDeploytime(DateUtils.getCurrTime());
                    t18_ods_ftpDAO.deployT18_ods_ftp(sqlMap, t18_ods_ftp);
                }
                // After the per-table writes, task list entries are inserted for all names in one
                // call. The names are quote-escaped and passed to formatStr with "," and "'".
                t18_tasklistDAO.insertT18_tasklistFromTable(sqlMap, "T18_ODS_FTP", formatStr(escapeQuotes(tableenames),",","'"), "");
            } else {
                // Undeploying starts by deleting the tables' task list entries. A positive count
                // stores Constants.TASK_DEPEND_MESSAGE in errMsg and returns failure before any
                // table is written.
                int count = t18_tasklistDAO.deleteT18_tasklistByKey(sqlMap, "T18_ODS_FTP", formatStr(escapeQuotes(tableenames),",","'"));
                if(count>0){
                    request.setAttribute("errMsg", Constants.TASK_DEPEND_MESSAGE);
                    return actionMapping.findForward("failure");
                }
                else{
                    // Only when the count is zero or less are the tables written, carrying the
                    // non-"1" isdeploy value and no new deploytime.
                    for(int n=0; tableenames!=null && n<tableenames.length; n++){
                        t18_ods_ftp.setTableename(tableenames[n]);
                        t18_ods_ftpDAO.deployT18_ods_ftp(sqlMap, t18_ods_ftp);
                    }
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        
        return actionMapping.findForward("success");
    }

    /**
     * Doubles every single quote so a name can sit inside quoted SQL text: "a'b" becomes "a''b". A
     * null array gives null, null entries stay null, and a new array is built, so the form's array
     * is left as it was.
     */
    private static String[] escapeQuotes(String[] values) {
        if (values == null) {
            return null;
        }
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] == null ? null : values[i].replace("'", "''");
        }
        return result;
    }

    /**
     * Creates a default FTP record for each table of a datasource whose isget is "1" and getmode
     * is "2", when that table name has no record yet. Each datasource gets its own transaction,
     * committed after its tables, so a failure does not touch the rows of datasources already
     * committed; the finally block ends whatever transaction is still open.
     */
    public ActionForward performSynchroT18_ods_ftp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO)context.getBean("t18_datasourceDAO");
        T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO)context.getBean("t18_ods_tableDAO");
        T18_datasource t18_datasource = new T18_datasource();
        T18_ods_table t18_ods_table = new T18_ods_table();
        ArrayList datasourceList = new ArrayList();
        ArrayList ods_tableList = new ArrayList();
        try{
            T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
            T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
//            通过数据源查询所有表
            datasourceList = t18_datasourceDAO.getT18_datasourceList(sqlMap, t18_datasource,Integer.MIN_VALUE,Integer.MAX_VALUE);
            for(int i=0; i<datasourceList.size();i++){
                 t18_datasource = (T18_datasource)datasourceList.get(i);
                 // The same query object serves every datasource; only its dskey changes between
                 // lookups.
                 t18_ods_table.setDskey(t18_datasource.getDskey());
                 ods_tableList = t18_ods_tableDAO.getT18_ods_tableList(sqlMap, t18_ods_table,Integer.MIN_VALUE,Integer.MAX_VALUE);
                 sqlMap.startTransaction();
                 for(int m=0 ; m<ods_tableList.size(); m++){
                     T18_ods_table ods_table = (T18_ods_table)ods_tableList.get(m);
                     String ename = ods_table.getTableename();
                 	 // The test reads only datasource fields, so for a datasource that fails it
                 	 // none of its tables gets a record. A null isget or getmode throws and ends
                 	 // in failure.
                 	 if(t18_datasource != null && t18_datasource.getIsget().equals("1") && t18_datasource.getGetmode().equals("2")){
                        int ftpint = t18_ods_ftpDAO.getT18_ods_ftpByTableename(sqlMap, ename);
                        // A count of zero or less means the table has no record yet. A new record
                        // starts with isedit, isdeploy and islock at "0", the current user as
                        // creator, and the datasource's dskey.
                        if(ftpint<=0){
                            // The reused t18_ods_ftp has every field set here overwritten before
                            // each insert, so no values carry over from the previous table.
                            t18_ods_ftp.setTableename(ename);
                            t18_ods_ftp.setIsedit("0");
                            t18_ods_ftp.setIsdeploy("0");
                            t18_ods_ftp.setIslock("0");
                            t18_ods_ftp.setCreator(getAuthorization(request).getT00_user().getUsername());
                            t18_ods_ftp.setCreatedate(DateUtils.getCurrTime());
                            t18_ods_ftp.setDskey(t18_datasource.getDskey());
                            int rows = t18_ods_ftpDAO.insertT18_ods_ftp(sqlMap,t18_ods_ftp);
                            // An insert that reports zero or fewer rows aborts the whole sync;
                            // this datasource's transaction is left uncommitted and the finally
                            // block ends it.
                            if(rows<=0)
                                throw new Exception("");
                        }                     
                 	}
                 }
                 // Commit and end close this datasource's transaction before the next datasource
                 // starts its own.
                 sqlMap.commitTransaction();
                 sqlMap.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * Only forwards to success; nothing is read or written.
     */
    public ActionForward performAddT18_ods_ftp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
    	
        ActionErrors errors = new ActionErrors();
        
        return actionMapping.findForward("success");
        
    }
    
    /**
     * Inserts a record built from every form property; zero or fewer inserted rows counts as
     * failure. Unlike the sync path, no creator or creation date is set here.
     */
    public ActionForward performAddT18_ods_ftpDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
    	
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
        boolean isSucc = false;
        try{
			T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
			PropertyUtils.copyProperties(t18_ods_ftp, form);
			int rows = t18_ods_ftpDAO.insertT18_ods_ftp(sqlMap,t18_ods_ftp);
            if(rows<=0)
                throw new Exception("");
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        
        return actionMapping.findForward("success");
        
    }

    
    /**
     * Loads the first selected table for editing. The script text is fetched first, using a
     * temporary object holding the table name and the FTP content type. This order matters because
     * the next step replaces that object with the stored record, which is then given the text and
     * copied into the form.
     */
    public ActionForward performModifyT18_ods_ftp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
    	
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
        
        try{
			T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
			String tableename = form.getSelectftpkey()[0];
			t18_ods_ftp.setTableename(tableename);
			t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_FTP);
			String shcontent = t18_ods_ftpDAO.getT18_ods_ftp_shcontent(sqlMap, t18_ods_ftp);
			t18_ods_ftp = t18_ods_ftpDAO.getT18_ods_ftpDisp(sqlMap, tableename);
			// If getT18_ods_ftpDisp returns null, this line throws and the handler ends in
			// failure.
			t18_ods_ftp.setShcontent(shcontent);
            PropertyUtils.copyProperties(form, t18_ods_ftp);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // The loaded record's ftpkey is exposed to the page as t18_ods_ftpname.
        request.setAttribute("t18_ods_ftpname", t18_ods_ftp.getFtpkey());
        return actionMapping.findForward("success");
        
    }
    
    /**
     * Saves edits to a record and its script. The modifier, modify date and FTP content type are
     * stamped first. Then, in one transaction, the stored script rows are deleted, the new text is
     * split by InterceptString with Constants.SHCONTENTTYPE_LENGTH and inserted chunk by chunk,
     * and the record is updated with isedit "1".
     */
    public ActionForward performModifyT18_ods_ftpDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
    	
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
        
        try{
			T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
			PropertyUtils.copyProperties(t18_ods_ftp, form);
			
            t18_ods_ftp.setModifier(getAuthorization(request).getT00_user().getUsername().toString());
            t18_ods_ftp.setModifydate(DateUtils.getCurrTime());
            t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_FTP);
            sqlMap.startTransaction();
            // The old script rows are removed before the new chunks go in, within the same
            // transaction, so a failure before commitTransaction leaves both steps uncommitted.
            t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);
			String content=form.getShcontent();
			List resultList=InterceptString.interceptString(content,Constants.SHCONTENTTYPE_LENGTH);
            for(int i=0;i<resultList.size();i++){
            	// seq is 1-based: three chunks are stored with seq "1", "2" and "3".
            	t18_ods_ftp.setSeq(new StringBuilder(String.valueOf(i+1)).toString());
            	t18_ods_ftp.setShcontent((String)resultList.get(i));
            	t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
            }
            
            t18_ods_ftp.setIsedit("1");
            int rows1 = t18_ods_ftpDAO.modifyT18_ods_ftp(sqlMap, t18_ods_ftp);
            // Only a negative count is treated as failure; an update touching zero rows still
            // commits the new script rows.
            if(rows1<0)
                throw new Exception("");
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        return actionMapping.findForward("success");
        
    }
    
    /**
     * Deletes by the form's ftpkey. The DAO's result is not checked, so deleting nothing still
     * returns success.
     */
    public ActionForward performDeleteT18_ods_ftpDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
    	
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        
        try{
            T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
            String ftpkey = form.getFtpkey();
            t18_ods_ftpDAO.deleteT18_ods_ftp(sqlMap,ftpkey);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        
        return actionMapping.findForward("success");
        
    }
    
    /**
     * Uses the same DAO lookup that performModifyT18_ods_ftp calls with a table name, here with
     * the form's ftpkey, and exposes the result as the request attribute t18_ods_ftp.
     */
    public ActionForward performGetT18_ods_ftpDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
        
        try{
            T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
            String ftpkey = form.getFtpkey();
            t18_ods_ftp = t18_ods_ftpDAO.getT18_ods_ftpDisp(sqlMap, ftpkey);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        
        request.setAttribute("t18_ods_ftp", t18_ods_ftp);
        
        return actionMapping.findForward("success");
        
    }
    
    /**
     * Updates script file names for FTP records in one transaction. Each record's table name is
     * the name of the request parameter carrying its new file name. For table T_A, "T_A=load.sh"
     * stores load.sh, "T_A=" stores T_A, and no T_A parameter leaves the record untouched.
     */
    public ActionForward performSaveT18_ods_ftp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        ActionErrors errors = new ActionErrors();
        T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
        ArrayList ods_ftpList = new ArrayList();
        try {
            T18_ods_ftpActionForm form = (T18_ods_ftpActionForm)actionForm;
            // The records are read with a freshly created, unfilled query object before the
            // transaction starts; the form plays no part in this handler.
            ods_ftpList = t18_ods_ftpDAO.getT18_ods_ftpList(sqlMap, t18_ods_ftp,Integer.MIN_VALUE,Integer.MAX_VALUE);
            sqlMap.startTransaction();
            for (int i = 0; i < ods_ftpList.size(); i++) {
                t18_ods_ftp = (T18_ods_ftp)ods_ftpList.get(i);
                String shfilename =  request.getParameter(t18_ods_ftp.getTableename());
                if(shfilename==null){
                    continue;
                }
                if("".equals(shfilename)){
                    shfilename=t18_ods_ftp.getTableename();
                }
                t18_ods_ftp.setShfilename(shfilename);
                t18_ods_ftpDAO.modifyT18_ods_ftpshfilename(sqlMap, t18_ods_ftp);
            }
            // A failure in any update skips this commit, so the finally block ends the transaction
            // with none of the renames committed.
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }
    
}
