/*
 * A Struts action that dispatches on the mapping parameter to manage download-task records: paged
 * listing, add, modify, delete, detail view, approval, rejection, the current user's own list, and
 * streaming a task's file back to the browser. Most handlers cast the form to
 * T18_downloadActionForm, fetch DAOs from the inherited context by bean name, run them against the
 * inherited sqlMap, and forward to "success", or to "failure" after saving the exception message
 * as a global error. Rejection takes two requests: the condition handler joins the selected keys
 * into the form's dloadback string, and the back handler splits that string again. Approval is the
 * only handler that groups its updates in one transaction.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.common.base.BaseAction;
import com.privevel.common.download.dao.T18_downloadDAO;
import com.privevel.common.download.dao.T18_onlinetask_factDAO;
import com.privevel.common.download.dto.T18_download;
import com.privevel.common.download.services.I_FetchDataService;
import com.privevel.common.util.DateUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Holds no instance state of its own; every handler works only with locals, the form and inherited
 * members such as context, cm and sqlMap.
 */
public class T18_downloadAction extends BaseAction {
	private static final long serialVersionUID = -4574050427026645508L;
	/**
	 * Runs preExecute before any dispatch, then picks a handler by comparing the mapping parameter
	 * case-insensitively against fixed action names.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward myforward = null;
        String myaction = mapping.getParameter();
        myforward = preExecute(mapping, form, request, response);
        // Only the exact string "false" stops dispatch; if the attribute is unset, or holds any
        // other value, dispatch goes ahead.
        if ("false".equals(request.getAttribute("goWayFlag"))) return myforward;

        if ("getT18_downloadList".equalsIgnoreCase(myaction)){
            myforward = performGetT18_downloadList(mapping, form, request, response);
        } else if ("addT18_download".equalsIgnoreCase(myaction)){
            myforward = performAddT18_download(mapping, form, request, response);
        } else if ("addT18_downloadDo".equalsIgnoreCase(myaction)){
            myforward = performAddT18_downloadDo(mapping, form, request, response);
        } else if ("modifyT18_download".equalsIgnoreCase(myaction)){
            myforward = performModifyT18_download(mapping, form, request, response);
        } else if ("modifyT18_downloadDo".equalsIgnoreCase(myaction)){
            myforward = performModifyT18_downloadDo(mapping, form, request, response);
        } else if ("deleteT18_downloadDo".equalsIgnoreCase(myaction)){
            myforward = performDeleteT18_downloadDo(mapping, form, request, response);
        } else if ("getT18_downloadDisp".equalsIgnoreCase(myaction)){
            myforward = performGetT18_downloadDisp(mapping, form, request, response);
        } else if ("audit_T18_download".equalsIgnoreCase(myaction)){
            myforward = performAuditT18_download(mapping, form, request, response);
        }else if ("T18_mydownload".equalsIgnoreCase(myaction)){
            myforward = perform_T18_mydownloadList(mapping, form, request, response);
        }else if ("t18_mydownload_execDo".equalsIgnoreCase(myaction)){
            myforward = perform_T18_mydownload_execDo(mapping, form, request, response);
        }else if ("t18_mydownload_downloadDo".equalsIgnoreCase(myaction)){
            myforward = perform_T18_mydownload_downloadDo(mapping, form, request, response);
        }else if ("audit_T18_download_cond".equalsIgnoreCase(myaction)){
            myforward = performAudit_T18_download_cond(mapping, form, request, response);
        }else if ("audit_T18_download_back".equalsIgnoreCase(myaction)){
            myforward = performAuditT18_download_back(mapping, form, request, response);
        }

        // If no action name matched, this is whatever preExecute returned.
        return myforward;
    }

    //取得T18_downloadList
    public ActionForward performGetT18_downloadList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        List t18_downloadList = null;
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_download t18_download = new T18_download();
        // These cached code maps are turned into option lists and exposed to the page as
        // auditstatMap and dloadtypeMap after the query.
        LinkedHashMap auditstatMap = cm.getMapFromCache("T18012");
        LinkedHashMap dloadtypeMap = cm.getMapFromCache("T18011");
        Map paramMap=new HashMap();
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            String searchUrl = request.getContextPath() + "/bmp" + actionMapping.getPath() + ".do";

            // The current group key is put on the form before the form is converted into the
            // search object, so it travels with the other search criteria.
            String groupkey=getAuthorization(request).getCurrGroupkey();
            form.setGroupkey(groupkey);
            // getSearchObject receives the form, the count statement name and the URL of this
            // action, and returns the criteria object that also carries the paging state.
            t18_download = (T18_download)getSearchObject(t18_download, request, form, "getT18_downloadListCount", searchUrl);
            // A null flag makes equals throw here, and the catch then forwards to failure; "1"
            // causes the criteria to be saved.
            if(t18_download.getNewsearchflag().equals("1"))
                saveSearchObject(t18_download, request);
            // The start record is derived from the requested page number, and the page length
            // comes from getIntPageSize.
            t18_downloadList = t18_downloadDAO.getT18_downloadList(sqlMap, t18_download, getStartRec(t18_download.getIntPage()), getIntPageSize());
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("auditstatMap", getOptionsListByMap(auditstatMap, null, true));
        request.setAttribute("dloadtypeMap", getOptionsListByMap(dloadtypeMap, null, true));
        request.setAttribute("t18_downloadList", t18_downloadList);
        request.setAttribute("t18_downloadList", t18_downloadList);

        return actionMapping.findForward("success");
    }
    //新增页面 - 转发
    public ActionForward performAddT18_download(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        return actionMapping.findForward("success");
    }
    //新增页面 - 保存
    public ActionForward performAddT18_downloadDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        int rows;
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_download t18_download = new T18_download();
        boolean isSucc = false;
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            // Copies the form's properties onto a fresh record, so the insert receives whatever
            // the page submitted.
            PropertyUtils.copyProperties(t18_download, form);
            rows = t18_downloadDAO.insertT18_download(sqlMap, t18_download);
            // A zero or negative row count is turned into an exception with an empty message, so
            // the user lands on the failure page just as with a database error.
            if(rows<=0){
                throw new Exception("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }
    //修改页面 - 转发
    public ActionForward performModifyT18_download(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_download t18_download = new T18_download();
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            String dloadkey = form.getDloadkey();
            t18_download = t18_downloadDAO.getT18_downloadDisp(sqlMap, dloadkey);
            PropertyUtils.copyProperties(form, t18_download);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t18_downloadname", t18_download.getDloadkey());
        return actionMapping.findForward("success");
    }
    //修改页面 - 保存
    public ActionForward performModifyT18_downloadDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_download t18_download = new T18_download();
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            PropertyUtils.copyProperties(t18_download, form);
            // The update result is not checked, so an update that matches no row still forwards to
            // success.
            t18_downloadDAO.modifyT18_download(sqlMap, t18_download);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }
    //删除T18_download信息
    public ActionForward performDeleteT18_downloadDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            String dloadkey = form.getDloadkey();
            t18_downloadDAO.deleteT18_download(sqlMap, dloadkey);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }
    //查看单条详细信息
    public ActionForward performGetT18_downloadDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_download t18_download = new T18_download();
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            String dloadkey = form.getDloadkey();
            // The record is exposed as request attribute t18_download only when the lookup throws
            // nothing.
            t18_download = t18_downloadDAO.getT18_downloadDisp(sqlMap, dloadkey);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t18_download",t18_download);
        return actionMapping.findForward("success");
    }

    //审核下载任务
    public ActionForward performAuditT18_download(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_onlinetask_factDAO t18_onlinetask_factDAO = (T18_onlinetask_factDAO)context.getBean("t18_onlinetask_factDAO");
        T18_download t18_download = new T18_download();
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            String[] dloadkeys=form.getSelectdloadkey();
            // Started before the loop, so all keys are approved in one transaction; a null
            // selection array throws inside it and ends on the failure forward.
            sqlMap.startTransaction();
            for(String dloadkey : dloadkeys){
                // The same record object is reused for every key; each field is set again on every
                // pass, so no value carries over from the previous key.
                t18_download.setDloadkey(dloadkey);
                t18_download.setAuditstat("2");
                t18_download.setAudittime(DateUtils.getCurrTime());
                t18_download.setAuditname(getAuthorization(request).getT00_user().getUsername());
                t18_download.setAuditdesc("审核通过");
                t18_downloadDAO.modifyT18_download_pass(sqlMap, t18_download);

                // The online task is addressed by the download key itself.
                String taskkey =dloadkey;
                t18_onlinetask_factDAO.modifyT18_online_task_factByTaskkey(sqlMap, taskkey);

            }
            // Committed only after every key has been processed; if any update throws, the commit
            // is skipped and the finally block ends the transaction without it.
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }finally{
            try {
                // Runs on both the success and the failure path; an error here is only printed and
                // does not change the forward already chosen.
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }

    //驳回
    public ActionForward performAuditT18_download_back(ActionMapping actionMapping, ActionForm actionForm,
                                                  HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_download t18_download = new T18_download();
        try{
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            // The pattern matches a comma followed by optional spaces, undoing the ", " join: "K1,
            // K2" becomes K1 and K2.
            String[] dloadkeys=form.getDloadback().split(",\\s*");
            // No transaction surrounds this loop, so if one update fails, keys processed earlier
            // remain rejected.
            for(String dloadkey : dloadkeys){
                t18_download.setDloadkey(dloadkey);
                t18_download.setAuditstat("3");
                t18_download.setAudittime(DateUtils.getCurrTime());
                t18_download.setAuditname(getAuthorization(request).getT00_user().getUsername());
                t18_download.setAuditdesc(form.getAuditdesc());
                t18_downloadDAO.modifyT18_download_pass(sqlMap, t18_download);
            }
        }catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");

    }
    //取得当前用户的T18_downloadList
    public ActionForward perform_T18_mydownloadList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        List t18_downloadList = null;
        T18_downloadDAO t18_downloadDAO = (T18_downloadDAO)context.getBean("t18_downloadDAO");
        T18_download t18_download = new T18_download();
        LinkedHashMap auditstatMap = cm.getMapFromCache("T18012");
        LinkedHashMap dloadtypeMap = cm.getMapFromCache("T18011");
        Map paramMap=new HashMap();
        try {
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            String searchUrl = request.getContextPath() + "/bmp" + actionMapping.getPath() + ".do";

            form.setAppname(getAuthorization(request).getT00_user().getUsername());
            // The begin and end times are normalised by inherited helpers before they become
            // search criteria.
            form.setApp_begintime(getStartDateTime(form.getApp_begintime()));
            form.setApp_endtime(getEndDateTime(form.getApp_endtime()));
            t18_download = (T18_download)getSearchObject(t18_download, request, form, "getT18_mydownloadListCount", searchUrl);
            if(t18_download.getNewsearchflag().equals("1"))
                saveSearchObject(t18_download, request);
            t18_downloadList = t18_downloadDAO.getMyT18_downloadList(sqlMap, t18_download, getStartRec(t18_download.getIntPage()), getIntPageSize());
            // The selection is cleared after the query, so the page is rendered with no keys
            // selected.
            form.setSelectdloadkey(null);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("auditstatMap", getOptionsListByMap(auditstatMap, null, true));
        request.setAttribute("dloadtypeMap", getOptionsListByMap(dloadtypeMap, null, true));
        request.setAttribute("t18_downloadList", t18_downloadList);
        return actionMapping.findForward("success");
    }

    //读取并清空选中的下载任务
    public ActionForward perform_T18_mydownload_execDo (ActionMapping actionMapping, ActionForm actionForm,
                                                       HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T18_download t18_download = new T18_download();
        List<String> downloadlist = new ArrayList<String>();
        try{
            T18_downloadActionForm form = (T18_downloadActionForm)actionForm;
            String[] selectdloadkey = form.getSelectdloadkey();

            // A null key array makes Arrays.asList throw, which the catch turns into the failure
            // forward.
            downloadlist = Arrays.asList(selectdloadkey);
            downloadlist.size();
            form.setSelectdloadkey(null);
        }catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    //文件下载
    public ActionForward perform_T18_mydownload_downloadDo(ActionMapping actionMapping, ActionForm actionForm,
                                                    HttpServletRequest request, HttpServletResponse response){
        ActionMessages errors = new ActionMessages();

        I_FetchDataService fetchFile = (I_FetchDataService)context.getBean("fetchFile");
        String dloadkey = request.getParameter("dloadkey");
        File tfile = null;
        String contentType = "application/x-download";

        String extname = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        // 文件流
        FileInputStream is = null;
        BufferedOutputStream oStream = null;

        byte[] buffer = new byte[8192];
        int bytesRead = 0;


        try{
            // With an empty or absent key, no fetch is attempted and tfile stays null, which leads
            // to the first error message further down.
            if (StringUtils.isNotEmpty(dloadkey)) {
                tfile = fetchFile.execute(dloadkey);
            }

            if(tfile!=null&&tfile.exists())
            {
                // The extension keeps its dot and comes after the last dot: "data.tar.gz" gives
                // ".gz", and a name without a dot gives "".
                extname=tfile.getName().lastIndexOf(".")<0?"":StringUtils.substring(tfile.getName(), tfile.getName().lastIndexOf("."));
                // The download name is a timestamp, an underscore, the key and the extension: key
                // K7 with file "data.csv" gives "<yyyyMMddHHmmss>_K7.csv".
                String filename = dateFormat.format(new Date())+"_"+dloadkey+extname;

                response.setContentType(contentType);
                // The attachment disposition makes the browser save the body under the given name
                // instead of displaying it.
                response.setHeader("content-disposition", "attachment;filename=\"" + filename + "\"");

                try
                {
                    is = new FileInputStream(tfile);

                    oStream = new BufferedOutputStream(response.getOutputStream());

                    // 读出文件并写到response
                    while((bytesRead = is.read(buffer, 0, buffer.length)) != -1) {
                        oStream.write(buffer, 0, bytesRead);
                    }

                    oStream.flush();
                    // Flushing the buffered stream and then the response buffer sends all
                    // remaining bytes to the client before the streams are closed.
                    response.flushBuffer();
                }catch(Exception e){
                    e.printStackTrace();
                    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
                    saveMessages(request, errors);
                    return actionMapping.findForward("failure");

                }finally {
                    // An IOException from close is not caught here and reaches the outer catch,
                    // which forwards to failure.
                    if (is != null) is.close();
                    if (oStream != null) oStream.close();
                }
            }else {
                // The two checks separate a key that could not be resolved to any file from one
                // whose file is no longer on disk, each with its own message.
                if(tfile==null){
                    throw new Exception("文件解析失败，如需查看详细信息，请查看后台日志信息!");
                }
                if(!tfile.exists()){
                    throw new Exception("下载文件不存在，请联系管理员!");
                }

            }
        }catch (Exception e){
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

               // Unless a forward with an empty name is configured, the lookup finds nothing and
               // returns null, so Struts renders no further view after the file has been streamed.
               return actionMapping.findForward("");
    }

    //下载任务审核驳回条件
    public ActionForward performAudit_T18_download_cond(ActionMapping actionMapping, ActionForm actionForm,
                                              HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();

        try {
            T18_downloadActionForm form = (T18_downloadActionForm) actionForm;
            String dloadback= Arrays.toString(form.getSelectdloadkey());
            // Arrays.toString yields "[K1, K2]", and stripping the first and last character leaves
            // "K1, K2", which is the format performAuditT18_download_back splits.
            form.setDloadback(dloadback.substring(1,dloadback.length()-1));

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

}
