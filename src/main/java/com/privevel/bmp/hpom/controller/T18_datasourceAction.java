/*
 * Struts action that manages data source records: a paged, searchable list, add/modify/detail
 * pages, saving inserts and updates, deleting, and switching deployment on or off. execute runs
 * preExecute first and then picks one handler from the mapping's parameter. Each handler takes its
 * DAOs from the shared context and copies values between the action form and a T18_datasource DTO
 * with PropertyUtils. It then calls the DAO with sqlMap and returns "success" or "failure",
 * turning any exception into a global error message. Connection details live in one getmethod
 * string joined with "||": save handlers build it from form fields, display handlers split it back
 * and derive a dstype code for the page. Add, modify and delete saves call
 * cm.syncCache("t18_datasource") after the DAO succeeds, and records whose isdeploy is "1" are
 * refused for modify and delete.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.dao.T18_datasourceDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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

/**
 * The handlers rely on the inherited members context (bean lookup), sqlMap (passed to every DAO
 * call) and cm (option-map cache and cache sync), none of which are declared in this class.
 */
public class T18_datasourceAction extends BaseAction {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionForward myforward = null;
        // The mapping's parameter names the operation, so one action class serves every URL mapped
        // to it and the matching below decides which handler runs.
        String myaction = mapping.getParameter();
        // preExecute runs before any handler; its forward is what gets returned when it vetoes the
        // request or when the parameter matches no handler.
        myforward = preExecute(mapping, form, request, response);

        // preExecute signals a veto by setting the request attribute goWayFlag to the string
        // "false"; any other value, or no attribute, lets dispatch continue.
        if ("false".equals(request.getAttribute("goWayFlag"))) {
            return myforward;
        }
        // Matching ignores case, so a parameter of "GETT18_DATASOURCELIST" still reaches the list
        // handler; an unmatched parameter falls through and returns preExecute's forward
        // unchanged.
        if ("getT18_datasourceList".equalsIgnoreCase(myaction)) {
            myforward = performGetT18_datasourceList(mapping, form, request, response);
        } else if ("addT18_datasource".equalsIgnoreCase(myaction)) {
            myforward = performAddT18_datasource(mapping, form, request, response);
        } else if ("addT18_datasourceDo".equalsIgnoreCase(myaction)) {
            myforward = performAddT18_datasourceDo(mapping, form, request, response);
        } else if ("modifyT18_datasource".equalsIgnoreCase(myaction)) {
            myforward = performModifyT18_datasource(mapping, form, request, response);
        } else if ("modifyT18_datasourceDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT18_datasourceDo(mapping, form, request, response);
        } else if ("deleteT18_datasourceDo".equalsIgnoreCase(myaction)) {
            myforward = performDeleteT18_datasourceDo(mapping, form, request, response);
        } else if ("getT18_datasourceDisp".equalsIgnoreCase(myaction)) {
            myforward = performGetT18_datasourceDisp(mapping, form, request, response);
        } else if ("deployT18_datasource".equalsIgnoreCase(myaction)) {
            myforward = performDeployT18_datasource(mapping, form, request, response);
        }
        return myforward;
    }

    /**
     * Sets the deploy flag of the record chosen by select_dskey. When the flag is "1" it also
     * stamps the deploy time and queues a task for the record; any other flag value only updates
     * the record.
     */
    public ActionForward performDeployT18_datasource(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
        T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO) context.getBean("t18_tasklistDAO");
        try {
            T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;
            T18_datasource t18_datasource = new T18_datasource();
            String select_dskey = form.getSelect_dskey();
            // The form value wins unless it is exactly the empty string, in which case the raw
            // isdeploy request parameter is used; a null form value is kept as null because
            // "".equals(null) is false.
            t18_datasource.setIsdeploy("".equals(form.getIsdeploy()) ? request.getParameter("isdeploy") : form
                    .getIsdeploy());
            t18_datasource.setDskey(select_dskey);
            // Only the literal "1" counts as deploying; any other value, including null, takes the
            // else branch and is written through deployT18_datasource without a deploy time.
            if ("1".equals(t18_datasource.getIsdeploy())) {
                // 发布时代为发布日期
                t18_datasource.setDeploytime(DateUtils.getCurrTime());
                // The DTO holds only isdeploy, dskey and deploytime here, so the update is keyed
                // by dskey and carries just these fields.
                t18_datasourceDAO.deployT18_datasource(sqlMap, t18_datasource);
                // 添加发布任务
                t18_tasklistDAO.insertT18_tasklistFromTable(sqlMap, "T18_DATASOURCE","\'"+StringUtils.replace(select_dskey, "'", "''")+"\'", "");
            } else {
                t18_datasourceDAO.deployT18_datasource(sqlMap, t18_datasource);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every handler reports failure the same way: the exception message goes into the
            // "error.common" message, so an Exception("") thrown by a handler shows an empty text.
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * 查询数据源列表信息
     */
    public ActionForward performGetT18_datasourceList(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        // getSession() creates an HTTP session when none exists; the returned session is not used
        // in this method.
        request.getSession();
        ArrayList t18_datasourceList = new ArrayList();
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
        T18_datasource t18_datasource = new T18_datasource();
        // Another handler may pass an error text forward through this request attribute; it is
        // shown on the list page below when non-empty.
        String errMsg = (String) request.getAttribute("errMsg");
        // 初始化各下拉框
        LinkedHashMap flaglocationMap = cm.getMapFromCache("T10061");
        LinkedHashMap flagtypeMap = cm.getMapFromCache("T10062");
        LinkedHashMap isgetMap = cm.getMapFromCache("T10063");
        LinkedHashMap getmodeMap = cm.getMapFromCache("T10064");
        LinkedHashMap putmodeMap = cm.getMapFromCache("T10065");
        LinkedHashMap dbtypeMap = cm.getMapFromCache("T10015");
        LinkedHashMap fetchMap = cm.getMapFromCache("T10068");
        LinkedHashMap map = cm.getMapFromCache("T10002");
        // 排序的下拉框
        TreeMap sortMap = new TreeMap();
        sortMap.put("dsname", "数据源名称 ");
        sortMap.put("flaglocation", "标识文件位置");
        sortMap.put("flagtype", "标识类别");
        sortMap.put("isget", "是否需要取数");
        sortMap.put("getmode", "取数方式");
        sortMap.put("putmode", "送数方式");

        try {
            T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;
            // Search criteria start from whatever the submitted form holds, copied property by
            // property onto the DTO.
            PropertyUtils.copyProperties(t18_datasource, form);
            // The URL is built as context path + "/bmp" + mapping path + ".do"; for context "/app"
            // and path "/t18/list" it gives "/app/bmp/t18/list.do", which getSearchObject receives
            // along with the count query name.
            String url = (new StringBuilder()).append(request.getContextPath()).append("/bmp")
                    .append(actionMapping.getPath()).append(".do").toString();
            // getSearchObject returns the criteria object actually used for the query, which
            // replaces the DTO built from the form.
            t18_datasource = (T18_datasource) getSearchObject(t18_datasource, request, form,
                    "getT18_datasourceListCount", url);
            // Criteria are stored with saveSearchObject only when the returned object's
            // newsearchflag is "1".
            if (t18_datasource.getNewsearchflag().equals("1")) {
                saveSearchObject(t18_datasource, request);
            }
            // Paging comes from the criteria's page number via getStartRec and from the configured
            // page size, so only one page of rows is fetched.
            t18_datasourceList = t18_datasourceDAO.getT18_datasourceList(sqlMap, t18_datasource,
                    getStartRec(t18_datasource.getIntPage()), getIntPageSize());
            // Copying the criteria back onto the form lets the page redisplay the search fields
            // actually used, including restored ones.
            PropertyUtils.copyProperties(form, t18_datasource);
            // 存放到request中
            request.setAttribute("flaglocationMap", getOptionsListByMap(flaglocationMap, null, true)); // 标识文件位置
            request.setAttribute("flagtypeMap", getOptionsListByMap(flagtypeMap, null, true)); // 标识类别
            request.setAttribute("isgetMap", getOptionsListByMap(isgetMap, null, true)); // 是否需要取数
            request.setAttribute("getmodeMap", getOptionsListByMap(getmodeMap, null, true)); // 取数方式
            request.setAttribute("dbtypeMap", getOptionsListByMap(dbtypeMap, null, true)); // 数据库类型
            request.setAttribute("putmodeMap", getOptionsListByMap(putmodeMap, null, true)); // 送数方式
            // sortMap is the only list on this page built with false as the third argument; every
            // other option list here passes true.
            request.setAttribute("sortMap", getOptionsListByMap(sortMap, null, false));
            request.setAttribute("fetchMap",getOptionsListByMap(fetchMap, null, true)); // 获取类型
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
        // The list attribute is set only on the success path; on failure the page gets no
        // t18_datasourceList attribute.
        request.setAttribute("t18_datasourceList", t18_datasourceList);
        return actionMapping.findForward("success");
    }

    /**
     * 新增数据源
     */
    public ActionForward performAddT18_datasource(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;
        T18_datasource t18_datasource = new T18_datasource();
        try {
            // Copying a freshly built DTO onto the form resets the form's shared properties to the
            // DTO defaults, so the add page does not start from leftover values.
            PropertyUtils.copyProperties(form, t18_datasource);
            // 初始化各下拉框
            LinkedHashMap flaglocationMap = cm.getMapFromCache("T10061");
            LinkedHashMap flagtypeMap = cm.getMapFromCache("T10062");
            LinkedHashMap isgetMap = cm.getMapFromCache("T10063");
            LinkedHashMap getmodeMap = cm.getMapFromCache("T10064");
            LinkedHashMap putmodeMap = cm.getMapFromCache("T10065");
            LinkedHashMap dbtypeMap = cm.getMapFromCache("T10015");
            LinkedHashMap fetchMap = cm.getMapFromCache("T10068");
            LinkedHashMap filetypeMap = cm.getMapFromCache("T10069");
            

            // Unlike the list page, the add page passes false as the third argument for most
            // option lists and true only for putmodeMap and filetypeMap.
            request.setAttribute("flaglocationMap", getOptionsListByMap(flaglocationMap, null, false)); // 标识文件位置
            request.setAttribute("flagtypeMap", getOptionsListByMap(flagtypeMap, null, false)); // 标识类别
            request.setAttribute("isgetMap", getOptionsListByMap(isgetMap, null, false)); // 是否需要取数
            request.setAttribute("getmodeMap", getOptionsListByMap(getmodeMap, null, false)); // 取数方式
            request.setAttribute("putmodeMap", getOptionsListByMap(putmodeMap, null, true)); // 送数方式
            request.setAttribute("dbtypeMap", getOptionsListByMap(dbtypeMap, null, false)); // 数据库类型
         request.setAttribute("fetchMap", getOptionsListByMap(fetchMap, null, false)); // 获取类型
           request.setAttribute("filetypeMap", getOptionsListByMap(filetypeMap, null, true)); // 文件类型
            // New records start with dstype "1", so the add page opens with that option chosen.
            form.setDstype("1");
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * 保存新增数据源信息
     */
    public ActionForward performAddT18_datasourceDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
        T18_datasource t18_datasource = new T18_datasource();
        boolean isSucc = false;
        try {
            T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;
            // getmode is read from the raw request parameter here, while the modify save reads it
            // from the form; only "1" after trimming takes the database branch.
            String getmode = request.getParameter("getmode");
            if (StringUtils.trimToEmpty(getmode).equals("1")) {
            	//对于改造后的数据源采集方式,不需要在form中拼装getMethod信息
            	if(!StringUtils.trimToEmpty(form.getFetchmethod()).equals("2")){
            		//拼装数据库信息
            		 form.setGetmethod(StringUtils.trimToEmpty(form.getDriver()) + "||"
                     + StringUtils.trimToEmpty(form.getUrl())
                     + "||" + StringUtils.trimToEmpty(form.getUsername()) + "||"
                     + StringUtils.trimToEmpty(form.getPassword()));
            	}else if(StringUtils.equals("5", form.getDstype())){
            		// With fetchmethod "2" and dstype "5" the submitted getmethod text is appended
            		// as a fifth part, for example "d||u||n||p||select 1"; with fetchmethod "2"
            		// and any other dstype, getmethod is left as submitted.
            		form.setGetmethod(StringUtils.trimToEmpty(form.getDriver()) + "||"
            		                     + StringUtils.trimToEmpty(form.getUrl())
            		                     + "||" + StringUtils.trimToEmpty(form.getUsername()) + "||"
            		                     + StringUtils.trimToEmpty(form.getPassword())+ "||"
            		                     + StringUtils.trimToEmpty(form.getGetmethod()));
            	}
            	   
            } else {
            	//拼装ftp 信息
                form.setGetmethod(StringUtils.trimToEmpty(form.getFtp_url()) + "||"
                        + StringUtils.trimToEmpty(form.getFtp_username()) + "||"
                        + StringUtils.trimToEmpty(form.getFtp_password()) + "||"
                        + StringUtils.trimToEmpty(form.getFtp_path()));
            }

            // flag is forced to "1" on every insert regardless of what the form sent.
            form.setFlag("1");//告警标识新增时默认为1
            // dstype "1" and "2" clear dbtype, and dstype "2" also clears getmode. This is done on
            // the form before the copy, so the DTO and both inserts see the cleared values.
            if (StringUtils.equals("2", form.getDstype()) || StringUtils.equals("1", form.getDstype())) {
                form.setDbtype("");
            }
            if (StringUtils.equals("2", form.getDstype())) {
                form.setGetmode("");
            }

            PropertyUtils.copyProperties(t18_datasource, form);

            // 1、检验数据源编码的唯一性
            int n = t18_datasourceDAO.getT18_datasource_dskey_exsit(sqlMap, t18_datasource.getDskey());
            if (n > 0) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "该数据源编码已经存在！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }
            // 2、增加T18_FLAGFILE记录
            int rows = t18_datasourceDAO.insertT18_flagfile(sqlMap, t18_datasource);
            if (rows <= 0) {
                throw new Exception("");
            }
            // 如果需要取数，用户选择的送数方式清掉
            if (t18_datasource.getIsget().equals("1")) {
                t18_datasource.setPutmode("");
            }
            // isget为2时，取数方式和获取方式清掉
            if (t18_datasource.getIsget().equals("2")) {
                t18_datasource.setGetmode("");
                t18_datasource.setFetchmethod("");
            }
            // 如果需要取数,取数方式为非数据库方式时，获取类型字段清空
            if(t18_datasource.getIsget().equals("1") && t18_datasource.getGetmode().equals("2")){
            	t18_datasource.setFetchmethod("");
            }
            // 3、增加T18_DATASOURCE记录
            rows = t18_datasourceDAO.insertT18_datasource(sqlMap, t18_datasource);
            if (rows <= 0) {
                throw new Exception("");
            }
            // 4、系统同步缓存
            cm.syncCache("t18_datasource");
            // 重新加载form，返回页面
            T18_datasource dto = new T18_datasource();
            // Copying an empty DTO onto the form resets the form's shared properties to the DTO
            // defaults for the page returned after saving.
            PropertyUtils.copyProperties(form, dto);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * 修改数据源信息
     */
    public ActionForward performModifyT18_datasource(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
        T18_datasource t18_datasource = new T18_datasource();
        try {
            T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;
            // 初始化各下拉框
            LinkedHashMap flaglocationMap = cm.getMapFromCache("T10061");
            LinkedHashMap flagtypeMap = cm.getMapFromCache("T10062");
            LinkedHashMap isgetMap = cm.getMapFromCache("T10063");
            LinkedHashMap getmodeMap = cm.getMapFromCache("T10064");
            LinkedHashMap putmodeMap = cm.getMapFromCache("T10065");
            LinkedHashMap dbtypeMap = cm.getMapFromCache("T10015");
            LinkedHashMap fetchMap = cm.getMapFromCache("T10068");
            LinkedHashMap filetypeMap= cm.getMapFromCache("T10069");
           

            // The record to edit is chosen by select_dskey, while the detail handler uses dskey.
            String dskey = form.getSelect_dskey();
            t18_datasource = t18_datasourceDAO.getT18_datasourceDisp(sqlMap, dskey);
            // 已发布不能修改
            if (t18_datasource.getIsdeploy() != null && t18_datasource.getIsdeploy().equals("1")) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "数据源" + dskey + "已经发布，不能修改！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }
            // 类型为数据库，把连接串拆分
            if (StringUtils.trimToEmpty(t18_datasource.getGetmode()).equals("1")) {
            	// PreserveAllTokens keeps empty parts in position, so "||u||n||p" splits into "",
            	// "u", "n", "p" and the URL still lands in s[1]; a null getmethod gives null,
            	// which the check below skips.
            	String[] s = StringUtils.splitByWholeSeparatorPreserveAllTokens(t18_datasource.getGetmethod(), "||");
                // At least four parts are needed to fill the connection fields; a five-part value
                // from dstype "5" also passes, and its fifth part is read later in this method.
                if (s != null && s.length > 3) {
                    t18_datasource.setDriver(StringUtils.trimToEmpty(s[0]));
                    t18_datasource.setUrl(StringUtils.trimToEmpty(s[1]));
                    t18_datasource.setUsername(StringUtils.trimToEmpty(s[2]));
                    t18_datasource.setPassword(StringUtils.trimToEmpty(s[3]));
                }

            } else {
            	// Non-database records hold FTP details; a four-part value fills url, user,
            	// password and path.
            	String[] s = StringUtils.splitByWholeSeparatorPreserveAllTokens(t18_datasource.getGetmethod(), "||");
            	//包含4个子项目的ftp信息
                if(s!=null&&s.length>3){                
                t18_datasource.setFtp_url(StringUtils.trimToEmpty(s[0]));
                t18_datasource.setFtp_username(StringUtils.trimToEmpty(s[1]));
                t18_datasource.setFtp_password(StringUtils.trimToEmpty(s[2]));
                t18_datasource.setFtp_path(StringUtils.trimToEmpty(s[3]));
                }
                //只包含3个子项目的ftp信息
                if(s!=null&&s.length>2&&s.length<4){
                    t18_datasource.setFtp_url(StringUtils.trimToEmpty(s[0]));
                    t18_datasource.setFtp_username(StringUtils.trimToEmpty(s[1]));
                    t18_datasource.setFtp_password(StringUtils.trimToEmpty(s[2]));
                    t18_datasource.setFtp_path("");
                }
            }
            PropertyUtils.copyProperties(form, t18_datasource);
            // 存放到request中
            request.setAttribute("filetypeMap", getOptionsListByMap(filetypeMap, null, true)); // 文件类型
            request.setAttribute("flaglocationMap", getOptionsListByMap(flaglocationMap, null, false)); // 标识文件位置
            request.setAttribute("flagtypeMap", getOptionsListByMap(flagtypeMap, null, false)); // 标识类别
            request.setAttribute("isgetMap", getOptionsListByMap(isgetMap, null, false)); // 是否需要取数
            request.setAttribute("getmodeMap", getOptionsListByMap(getmodeMap, null, false)); // 取数方式
            request.setAttribute("putmodeMap", getOptionsListByMap(putmodeMap, null, false)); // 送数方式
            request.setAttribute("dbtypeMap", getOptionsListByMap(dbtypeMap, null, false)); // 数据库类型
            request.setAttribute("fetchMap", getOptionsListByMap(fetchMap, null, false)); // 获取类型
            
            //根据设置的isget,getmode,fetchmethod和dstype来显示改造后数据源采集方式
            if (StringUtils.equals("2", form.getGetmode()) && StringUtils.equals("1", form.getIsget())) {
               form.setDstype("1");
            } else if (StringUtils.isBlank(form.getGetmode()) && StringUtils.equals("0", form.getIsget())) {
                form.setDstype("2");
            } else if (StringUtils.equals("1", form.getGetmode()) && StringUtils.equals("1", form.getIsget())&&!form.getFetchmethod().equals("2")) {
            
                form.setDstype("3");
            } else if (StringUtils.equals("1", form.getGetmode()) && StringUtils.equals("0", form.getIsget())) {
                form.setDstype("4");
            }else if (StringUtils.equals("1", form.getGetmode()) && StringUtils.equals("1", form.getIsget())&&form.getFetchmethod().equals("2")) {
            	form.setDstype("5");
            	//把url拼接的sql信息拆分开
            	String[] s = StringUtils.splitByWholeSeparatorPreserveAllTokens(t18_datasource.getGetmethod(), "||");
            	if(s.length>4){
            	 form.setGetmethod(s[4]);
            	}else{
                 form.setGetmethod(s[0]);
            	}
            } 
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // 用于返回页面的标题信息
        request.setAttribute("t18_datasourcename", t18_datasource.getDskey());
        return actionMapping.findForward("success");
    }

    /**
     * 保存被修改完成后的数据源数据
     */
    public ActionForward performModifyT18_datasourceDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
        T18_datasource t18_datasource = new T18_datasource();
        try {
            T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;

            // The save path mirrors the add handler's assembly rules, but getmode comes from the
            // form rather than the request parameter, so the joined getmethod must keep the same
            // part order the display handlers split on.
            if (StringUtils.trimToEmpty(form.getGetmode()).equals("1")) {
            	//对于改造后的数据源采集方式,不需要在form中拼装getMethod信息
            	if(!StringUtils.trimToEmpty(form.getFetchmethod()).equals("2")){
            		//拼装数据库信息
            		 form.setGetmethod(StringUtils.trimToEmpty(form.getDriver()) + "||"
                  + StringUtils.trimToEmpty(form.getUrl()) + "||"
                       + StringUtils.trimToEmpty(form.getUsername()) + "||"
                       + StringUtils.trimToEmpty(form.getPassword()));
            	}else if(StringUtils.equals("5", form.getDstype())){
            		form.setGetmethod(StringUtils.trimToEmpty(form.getDriver()) + "||"
            		                     + StringUtils.trimToEmpty(form.getUrl())
            		                     + "||" + StringUtils.trimToEmpty(form.getUsername()) + "||"
            		                     + StringUtils.trimToEmpty(form.getPassword())+ "||"
            		                     + StringUtils.trimToEmpty(form.getGetmethod()));
            	}
                
            } else {
            	//拼装ftp 信息
                form.setGetmethod(StringUtils.trimToEmpty(form.getFtp_url()) + "||"
                        + StringUtils.trimToEmpty(form.getFtp_username()) + "||"
                        + StringUtils.trimToEmpty(form.getFtp_password()) + "||"
                        + StringUtils.trimToEmpty(form.getFtp_path()));
            }
            // The DTO gets every form property, including the freshly joined getmethod, before
            // both tables are updated.
            PropertyUtils.copyProperties(t18_datasource, form);
            // 1、修改T18_FLAGFILE记录
            int b = t18_datasourceDAO.getT18_flagfileByDskey(sqlMap, t18_datasource.getDskey());
            if (b > 0) {
                int a = t18_datasourceDAO.modifyT18_flagfile(sqlMap, t18_datasource);
                if (a <= 0) {
                    throw new Exception("");
                }
            }
            // 2、如果需要取数，送数方式无效
            if (t18_datasource.getIsget().equals("1")) {
                t18_datasource.setPutmode("");
            }
            // 2、isget为2时，取数方式和获取方式无效
            if (t18_datasource.getIsget().equals("2")) {
                t18_datasource.setGetmode("");
                t18_datasource.setFetchmethod(""); // 获取方式字段
            }
            //  如果需要取数,取数方式为非数据库方式时，获取类型字段清空
            if(t18_datasource.getIsget().equals("1") && t18_datasource.getGetmode().equals("2")){
            	t18_datasource.setFetchmethod("");
            }
            //如果dstype为2即不需要识别,取数方式也应该清空
            if (StringUtils.equals("2", form.getDstype())) {
            	  t18_datasource.setGetmode("");
            	}
            // 3、修改T18_DATASOURCE记录
            int rows = t18_datasourceDAO.modifyT18_datasource(sqlMap, t18_datasource);
            if (rows <= 0) {
                throw new Exception("");
            }
            // 4、系统同步缓存
            cm.syncCache("t18_datasource");
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * 删除数据源记录
     */
    public ActionForward performDeleteT18_datasourceDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
        try {
            T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;
            String dskey = form.getSelect_dskey();
            // The current record is loaded first so that a deployed one, with isdeploy "1", is
            // refused before anything is deleted.
            T18_datasource t18_datasource = t18_datasourceDAO.getT18_datasourceDisp(sqlMap, dskey);
            // 已发布，则不能删除
            if (t18_datasource.getIsdeploy() != null && t18_datasource.getIsdeploy().equals("1")) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "数据源" + dskey + "已经发布，不能删除！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }
            // Zero deleted rows aborts with an empty-message exception and skips the cache sync.
            int rows = t18_datasourceDAO.deleteT18_datasource(sqlMap, dskey);
            if (rows <= 0) {
                throw new Exception("");
            }
            cm.syncCache("t18_datasource");
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * 查询某个数据源信息
     */
    public ActionForward performGetT18_datasourceDisp(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
        T18_datasource t18_datasource = new T18_datasource();
        try {
            T18_datasourceActionForm form = (T18_datasourceActionForm) actionForm;
            // The detail page is keyed by the form's dskey, not select_dskey.
            String dskey = form.getDskey();
            t18_datasource = t18_datasourceDAO.getT18_datasourceDisp(sqlMap, dskey);
            if (StringUtils.trimToEmpty(t18_datasource.getGetmode()).equals("1")) {
            	String[] s = StringUtils.splitByWholeSeparatorPreserveAllTokens(t18_datasource.getGetmethod(), "||");
                if (s != null && s.length > 3) {
                    t18_datasource.setDriver(StringUtils.trimToEmpty(s[0]));
                    t18_datasource.setUrl(StringUtils.trimToEmpty(s[1]));
                    t18_datasource.setUsername(StringUtils.trimToEmpty(s[2]));
                    t18_datasource.setPassword(StringUtils.trimToEmpty(s[3]));
                }
            } else {
            String[] s = StringUtils.splitByWholeSeparatorPreserveAllTokens(t18_datasource.getGetmethod(), "||");
                // Only three FTP parts are read here; ftp_path is never filled on the detail page,
                // and fewer than three parts leave all FTP fields unset.
                if (s != null && s.length > 2) {
                    t18_datasource.setFtp_url(StringUtils.trimToEmpty(s[0]));
                    t18_datasource.setFtp_username(StringUtils.trimToEmpty(s[1]));
                    t18_datasource.setFtp_password(StringUtils.trimToEmpty(s[2]));
                }
                
            }
            PropertyUtils.copyProperties(form, t18_datasource);
            
             //根据设置的isget,getmode,fetchmethod和dstype来显示改造后数据源采集方式
            if (StringUtils.equals("2", form.getGetmode()) && StringUtils.equals("1", form.getIsget())) {
               form.setDstype("1");
            } else if (StringUtils.isBlank(form.getGetmode()) && StringUtils.equals("0", form.getIsget())) {
                form.setDstype("2");
            } else if (StringUtils.equals("1", form.getGetmode()) && StringUtils.equals("1", form.getIsget())&&!form.getFetchmethod().equals("2")) {
            
                form.setDstype("3");
            } else if (StringUtils.equals("1", form.getGetmode()) && StringUtils.equals("0", form.getIsget())) {
                form.setDstype("4");
            }else if (StringUtils.equals("1", form.getGetmode()) && StringUtils.equals("1", form.getIsget())&&form.getFetchmethod().equals("2")) {
            	form.setDstype("5");
            	//把url拼接的sql信息拆分开
            	String[] s = StringUtils.splitByWholeSeparatorPreserveAllTokens(t18_datasource.getGetmethod(), "||");
            	// For dstype "5" only the form gets the fifth part as getmethod; the DTO stored in
            	// the request below still holds the full joined string.
            	form.setGetmethod(s.length > 4 ? s[4] : s[0]);
            } 

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // The DTO with its split-out fields is exposed to the page only on success.
        request.setAttribute("t18_datasource", t18_datasource);
        return actionMapping.findForward("success");
    }

}
