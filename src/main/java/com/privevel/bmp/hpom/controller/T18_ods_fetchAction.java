/*
 * Struts action that serves the pages for per-table fetch scripts: listing, adding, editing,
 * deleting and showing records, locking them, deploying them, and generating and downloading
 * script files. execute reads the mapping parameter and hands the request to one perform method.
 * Each perform method takes its DAO from context, works through sqlMap and returns a named
 * forward. Script text is stored as numbered chunks keyed by table name and content type. The
 * generate and modify-save steps delete and rewrite those chunks, while the modify screen and the
 * download read them back. Cached lookup maps from cm feed the option lists shown on the pages.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.bo.GenerateScriptFile;
import com.privevel.bmp.hpom.bo.GenerateScript_db;
import com.privevel.bmp.hpom.bo.ScriptDownload;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.common.InterceptString;
import com.privevel.bmp.hpom.dao.T18_ods_fetchDAO;
import com.privevel.bmp.hpom.dao.T18_ods_ftpDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dto.T18_ods_fetch;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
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
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T18_ods_fetchAction extends BaseAction {

	/**
	 * This is the main action called from the Struts framework.
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The optional ActionForm bean for this request.
	 * @param request The HTTP Request we are processing.
	 * @param response The HTTP Response we are processing.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward myforward = null;
		// The mapping's parameter names the operation, and the branches below compare it ignoring
		// case, so "GetT18_ods_fetchList" and "getT18_ods_fetchList" both reach the list method.
		String myaction = mapping.getParameter();

		/* 在进行请求处理之前的预处理操作 */
		myforward = preExecute(mapping, form, request, response);
		// preExecute stops processing by setting the request attribute goWayFlag to the string
		// "false". Any other value, or none, lets dispatch go on, and the stopped request gets
		// whatever forward preExecute chose.
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			//如果不允许继续往下走，就返回
			return myforward;
		}

		if ("getT18_ods_fetchList".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_ods_fetchList(mapping, form, request,response);
		} else if ("addT18_ods_fetch".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_ods_fetch(mapping, form, request, response);
		} else if ("addT18_ods_fetchDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_ods_fetchDo(mapping, form, request,response);
		} else if ("modifyT18_ods_fetch".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_ods_fetch(mapping, form, request,response);
		} else if ("modifyT18_ods_fetchDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_ods_fetchDo(mapping, form, request,response);
		} else if ("deleteT18_ods_fetchDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT18_ods_fetchDo(mapping, form, request,	response);
		} else if ("getT18_ods_fetchDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_ods_fetchDisp(mapping, form, request,response);
		} else if ("deployT18_ods_fetch".equalsIgnoreCase(myaction)) {
			myforward = performDeployT18_ods_fetch(mapping, form, request,response);
		} else if ("lockT18_ods_fetch".equalsIgnoreCase(myaction)) {
			myforward = performLockT18_ods_fetch(mapping, form, request,response);
		} else if ("generate_fetch_script".equalsIgnoreCase(myaction)) {
			myforward = performGenerate_fetch_script(mapping, form, request,response);
		} else if ("download_fetch_script".equalsIgnoreCase(myaction)) {
			myforward = performDownload_fetch_script(mapping, form, request,response);
		}
		// When no branch matches, the forward chosen by preExecute is returned unchanged.
		return myforward;
	}
	
	//下载fetch脚本
	private ActionForward performDownload_fetch_script(ActionMapping actionMapping, ActionForm actionForm, 
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
        XMLProperties sysConfig=(XMLProperties)context.getBean("sysConfig");
        T18_ods_ftpDAO t18_ods_ftpDAO=(T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
        String[] selectkey=new String[0];
        
		try {
			//如果传了参数tableename，则只下载这一个脚本，否则下载页面上选中的脚本
			//selectkey：是页面传来的下载对象
			
			String tableename=StringUtils.trimToEmpty(request.getParameter("tableename"));
			String[] selectfetchkey = request.getParameterValues("selectfetchkey");
			// A non-blank tableename parameter wins over the selected checkboxes. With neither,
			// selectkey stays an empty array, so the loop reads nothing and generation and
			// download are called with empty input.
			if(!StringUtils.isEmpty(tableename)){
				selectkey=new String[]{tableename};
			}else if(selectfetchkey!=null&&selectfetchkey.length>0){
				selectkey=selectfetchkey;
			}

			//获取hpom的服务器(自动化部署脚本远程执行的服务器)
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			// The hpom-server entry of the cached system parameters is passed to both file
			// generation and batch download.
			String servertype=(String)t00_system_param.get("hpom-server");
			
			ArrayList list = new ArrayList();

			for(int i=0;i<selectkey.length;i++){
				T18_ods_ftp t18_ods_ftp=new T18_ods_ftp();
				//读取脚本内容
				t18_ods_ftp.setTableename(selectkey[i]);
				t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_FETCH);
				// Reads the content stored by table name and fetch type, as written by
				// performGenerate_fetch_script or performModifyT18_ods_fetchDo.
				String shcontent = t18_ods_ftpDAO.getT18_ods_ftp_shcontent(sqlMap, t18_ods_ftp);
				t18_ods_ftp.setShcontent(shcontent);
				list.add(t18_ods_ftp);
			}
			GenerateScriptFile generateScriptFile= new GenerateScriptFile();
			// Files for the listed tables are generated before the batch download runs, so the
			// download has them to read.
			generateScriptFile.generateDo(sysConfig,list,"fetch",servertype);
			//批量下载脚本
			ScriptDownload scriptdownload = new ScriptDownload();
			scriptdownload.batch_download(sysConfig,response,selectkey,"dblink_script","fetch",servertype);
			
            // Returning null tells Struts not to forward anywhere, because the download call was
            // given the response to write to.
            return null;
		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			// On any failure the exception message becomes a global message and the failure
			// forward is used.
			return actionMapping.findForward("failure");
		}
		
	}
	
	/**
	 * Rebuilds the stored fetch script of each selected table. For every name it reads the table's
	 * columns through the database link named by the hpom-ods system parameter and builds script
	 * text with GenerateScript_db. It then replaces the stored content chunks and sets the
	 * record's script file name.
	 */
	private ActionForward performGenerate_fetch_script(ActionMapping actionMapping, ActionForm actionForm, 
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T01_db_linkDAO t01_db_linkDAO =(T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		T18_ods_ftpDAO t18_ods_ftpDAO=(T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
		T18_ods_fetchDAO t18_ods_fetchDAO=(T18_ods_fetchDAO)context.getBean("t18_ods_fetchDAO");

		T18_ods_ftp t18_ods_ftp=new T18_ods_ftp();
		T18_ods_fetch t18_ods_fetch= new T18_ods_fetch();
		GenerateScript_db dbDo = new GenerateScript_db();

		try {
			String dbtype = cm.getDbType();
			//获取ods的数据库链接
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			String dblinkkey=(String)t00_system_param.get("hpom-ods");

			XMLProperties load=(XMLProperties)context.getBean("load");

			String[] selectkey = request.getParameterValues("selectfetchkey");
			// All selected tables share one transaction. An exception for any table skips the
			// commit, and the finally block then ends the transaction without having committed it.
			sqlMap.startTransaction();
			for(int i=0;i<selectkey.length;i++){
				String tableename = selectkey[i];
				List colnumlist = t01_db_linkDAO.getTableColumnList(context, dblinkkey, tableename, "");

				String content=dbDo.generate_script(load,dbtype,tableename,colnumlist);

				// Blank generated text is replaced by a message saying the table does not exist,
				// so the stored content is never empty.
				if(StringUtils.isBlank(content)){
					content="此表不存在，请检查！";
				}

				t18_ods_ftp.setTableename(tableename);
				t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_FETCH);
				// Old chunks for this table and type are removed before inserting, so a shorter
				// new script leaves no stale chunks behind.
				t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);

				// InterceptString splits the content using SHCONTENTTYPE_LENGTH. Each piece is
				// stored with seq numbered from 1 in list order, so three pieces get seq 1, 2 and
				// 3.
				List resultList =InterceptString.interceptString(content,Constants.SHCONTENTTYPE_LENGTH);
				for(int j=0;j<resultList.size();j++){
					t18_ods_ftp.setSeq(""+(j+1));
					t18_ods_ftp.setShcontent((String)resultList.get(j));
					t18_ods_ftp.setTableename(tableename);
					t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_FETCH);
					t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
				}
				//T18_ods_fetchDAO中修改数据库中shfilename
				t18_ods_fetch.setTableename(tableename);
				// For example, a table named T18_X gets the file name db_T18_X.sql.
				t18_ods_fetch.setShfilename("db_"+tableename+".sql");
				t18_ods_fetchDAO.modifyT18_ods_fetch_shfilename(sqlMap, t18_ods_fetch);
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try{ 
				// endTransaction runs on success and on failure. Its own SQLException is only
				// printed, so it cannot replace the forward already chosen.
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 锁定/解锁
	 */
	public ActionForward performLockT18_ods_fetch(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
		T18_ods_fetchActionForm t18_ods_fetchForm = (T18_ods_fetchActionForm) actionForm;
		T18_ods_fetch t18_ods_fetch = new T18_ods_fetch();
		//islock: 1 加锁，其他解锁
		String islock = StringUtils.trimToEmpty(request.getParameter("islock"));

		try {
			String tableename=t18_ods_fetchForm.getTableename();

			// Only the exact value "1" locks. A missing parameter becomes "" through trimToEmpty
			// and so unlocks. The table name comes from the form, not from a request parameter.
			if(islock.equals("1")){
				//加锁
				int row = t18_ods_fetchDAO.lockT18_ods_fetch(sqlMap, tableename);
				// An exception with an empty message routes the request to the failure forward
				// through the catch block.
				if (row < 0)
					throw new Exception("");
			}else{
				//解锁
				int row = t18_ods_fetchDAO.unlockT18_ods_fetch(sqlMap, tableename);
				if (row < 0)
					throw new Exception("");
			}
		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	/**
	 * 发布/取消发布
	 */
	public ActionForward performDeployT18_ods_fetch(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
		T18_tasklistDAO t18_tasklistDAO=(T18_tasklistDAO)context.getBean("t18_tasklistDAO");
		
		try {
			T18_ods_fetchActionForm t18_ods_fetchForm = (T18_ods_fetchActionForm) actionForm;
			T18_ods_fetch t18_ods_fetch = new T18_ods_fetch();

			// The selected names may be null. The loops below check for null, and
			// escapeSqlLiterals passes null through.
			String tableenames[] = t18_ods_fetchForm.getSelectfetchkey();
			
			//表单中isdeploy为空时取请求参数
			t18_ods_fetch.setIsdeploy("".equals(t18_ods_fetchForm.getIsdeploy()) ? request.getParameter("isdeploy"):
				t18_ods_fetchForm.getIsdeploy());
			//将所有选中的数据发布,或者取消发布
			if("1".equals(t18_ods_fetch.getIsdeploy())){

				for (int n = 0; tableenames != null && n < tableenames.length; n++) {
					t18_ods_fetch.setTableename(tableenames[n]);
					// Each table gets its own deploy time, read again on every iteration.
					t18_ods_fetch.setDeploytime(DateUtils.getCurrTime());
					//将表中的数据发布
					t18_ods_fetchDAO.deployT18_ods_fetch(sqlMap,t18_ods_fetch);
				}
				// After all rows are deployed, task-list entries are added from T18_ODS_FETCH for
				// the selected names. The names are escaped first and then passed to formatStr
				// with "," and a single quote.
				t18_tasklistDAO.insertT18_tasklistFromTable(sqlMap,"T18_ODS_FETCH",formatStr(escapeSqlLiterals(tableenames),",","\'"),"");

			}else{

				// Undeploy first deletes task-list entries for the selected names. If that removed
				// any rows, TASK_DEPEND_MESSAGE is set as errMsg and failure is returned without
				// undeploying the fetch rows. Only when zero rows were deleted are the records
				// undeployed. performGetT18_ods_fetchList shows errMsg as a global message.
				int deleteRow=t18_tasklistDAO.deleteT18_tasklistByKey(sqlMap,"T18_ODS_FETCH",formatStr(escapeSqlLiterals(tableenames),",","\'"));
				if(deleteRow>0){
					request.setAttribute("errMsg",Constants.TASK_DEPEND_MESSAGE);
					return actionMapping.findForward("failure");
				}else{
					for (int n = 0; tableenames != null && n < tableenames.length; n++) {
						t18_ods_fetch.setTableename(tableenames[n]);
						//将表中的数据取消发布
						t18_ods_fetchDAO.deployT18_ods_fetch(sqlMap,t18_ods_fetch);
					}
				}
			}

		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Returns a new array in which each name has passed through commons-lang escapeSql, which
	 * doubles single quotes: a'b becomes a''b. The input array is not modified, and null input
	 * returns null.
	 */
	private String[] escapeSqlLiterals(String[] values) {
		if (values == null) {
			return null;
		}
		String[] escaped = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			escaped[i] = StringEscapeUtils.escapeSql(values[i]);
		}
		return escaped;
	}

	/**
	 * start performGetT18_ods_fetchList...
	 */
	public ActionForward performGetT18_ods_fetchList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		request.getSession();

		ArrayList t18_ods_fetchList = new ArrayList();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
		T18_ods_fetch t18_ods_fetch = new T18_ods_fetch();

		LinkedHashMap map = cm.getMapFromCache("T10002");
		LinkedHashMap fetchMap = cm.getMapFromCache("T10068");

		TreeMap sortMap = new TreeMap();
		// The page offers two sort choices, table name and creation time. The TreeMap keeps them
		// ordered by key.
		sortMap.put("tableename","表名 ");
		sortMap.put("createdate","生成时间");

		String keys="";
		String names="";
		T18_ods_fetchActionForm t18_ods_fetchActionForm;
		String errMsg=(String)request.getAttribute("errMsg");
		try {
			t18_ods_fetchActionForm = (T18_ods_fetchActionForm) actionForm;

			// An empty or missing sort defaults to fetchseq ascending. This is set before the form
			// is copied into the search DTO, so the query sees the default.
			if(t18_ods_fetchActionForm.getSort()==null||t18_ods_fetchActionForm.getSort().equals("")){
				t18_ods_fetchActionForm.setSort("fetchseq");
				t18_ods_fetchActionForm.setSort_type("asc");
			}
			PropertyUtils.copyProperties(t18_ods_fetch, t18_ods_fetchActionForm);

			//下面为分页需要，必须写的代码
			String url = request.getContextPath() + "/bmp" + actionMapping.getPath() + ".do";
			// getSearchObject receives the count statement name and the page URL built above. The
			// returned DTO is saved as the search object only when its newsearchflag is "1".
			t18_ods_fetch = (T18_ods_fetch) getSearchObject(t18_ods_fetch, request, t18_ods_fetchActionForm, "getT18_ods_fetchListCount", url);
			if (t18_ods_fetch.getNewsearchflag().equals("1")) {
				saveSearchObject(t18_ods_fetch, request);
			}

			// The full int range is passed as the two bounds of the list query.
			t18_ods_fetchList = t18_ods_fetchDAO.getT18_ods_fetchList(sqlMap, t18_ods_fetch, Integer.MIN_VALUE, Integer.MAX_VALUE);

			//拼接全部表名
			if(t18_ods_fetchList!=null){
				for (int n = 0; n < t18_ods_fetchList.size(); n++) {
					T18_ods_fetch dto=(T18_ods_fetch)t18_ods_fetchList.get(n);
					// Example: tables A and B give keys ",A,B" and names "~`A~`B". The substrings
					// below drop the leading separator, leaving "A,B" and "A~`B". An empty or null
					// list leaves both as empty strings.
					keys+=","+dto.getTableename().trim();
					names+="~`"+dto.getTableename().trim();
				}
			}

			// Copying back puts the values set by getSearchObject onto the form, so the page
			// redisplays them.
			PropertyUtils.copyProperties(t18_ods_fetchActionForm, t18_ods_fetch);
			if(keys.length() > 1) keys=keys.substring(1);
			if(names.length() > 2) names=names.substring(2);
			// An errMsg left in the request by another action, such as deploy's undeploy branch,
			// is shown here as a global message.
			if (!StringUtils.isEmpty(errMsg)) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", errMsg));
				saveMessages(request, errors);
			}
			// The cached maps T10002 and T10068 and the sort choices are exposed as option lists
			// named map, fetchMap and sortMap.
			request.setAttribute("sortMap", getOptionsListByMap(sortMap,null,true));
			request.setAttribute("map", getOptionsListByMap(map, null, true));
			request.setAttribute("fetchMap", getOptionsListByMap(fetchMap, null, true));
			request.setAttribute("keys", keys);
			request.setAttribute("names", names);
		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t18_ods_fetchList", t18_ods_fetchList);
		return actionMapping.findForward("success");
	}

	/**
	 * Only forwards to the entry page. Nothing is loaded and no errors are added.
	 */
	public ActionForward performAddT18_ods_fetch(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		return actionMapping.findForward("success");
	}
	public ActionForward performAddT18_ods_fetchDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
		T18_ods_fetch t18_ods_fetch = new T18_ods_fetch();
		boolean isSucc=false;
		try {
			T18_ods_fetchActionForm t18_ods_fetchForm = (T18_ods_fetchActionForm) actionForm;
			PropertyUtils.copyProperties(t18_ods_fetch, t18_ods_fetchForm);
			// An insert that reports zero or fewer rows is treated as failure.
			int row = t18_ods_fetchDAO.insertT18_ods_fetch(sqlMap,t18_ods_fetch);
			if (row <= 0)
				throw new Exception("");


		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");

	}

	/**
	 * Loads the record and stored script content of the first selected table into the form for
	 * editing. Only element 0 of selectfetchkey is used.
	 */
	public ActionForward performModifyT18_ods_fetch(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
		T18_ods_fetch t18_ods_fetch = new T18_ods_fetch();
		LinkedHashMap fetchMap = cm.getMapFromCache("T10068");
		try {
			T18_ods_fetchActionForm t18_ods_fetchForm = (T18_ods_fetchActionForm) actionForm;
			String tableename=t18_ods_fetchForm.getSelectfetchkey()[0];
			t18_ods_fetch = t18_ods_fetchDAO.getT18_ods_fetchDisp(sqlMap,tableename);
			// The table name and content type set on the loaded DTO are the keys for the content
			// lookup that follows.
			t18_ods_fetch.setTableename(tableename);
			t18_ods_fetch.setShcontenttype(Constants.SHCONTENTTYPE_FETCH);
			String shcontent=t18_ods_fetchDAO.getT18_ods_fetch_shcontent(sqlMap,t18_ods_fetch);
			t18_ods_fetch.setShcontent(shcontent);
			PropertyUtils.copyProperties(t18_ods_fetchForm, t18_ods_fetch);	
			request.setAttribute("fetchMap", getOptionsListByMap(fetchMap, null, true));
		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The table name is also exposed as t18_ods_fetchname. This attribute is reached only on
		// success.
		request.setAttribute("t18_ods_fetchname", t18_ods_fetch.getTableename());
		return actionMapping.findForward("success");
	}

	/**
	 * Saves an edit in one transaction. It stamps the modifier and time, replaces the script
	 * chunks with pieces of the submitted content, sets isedit to "1" and updates the record.
	 */
	public ActionForward performModifyT18_ods_fetchDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
		T18_ods_fetch t18_ods_fetch = new T18_ods_fetch();

        try {
            T18_ods_fetchActionForm t18_ods_fetchForm = (T18_ods_fetchActionForm) actionForm;
            PropertyUtils.copyProperties(t18_ods_fetch, t18_ods_fetchForm);

            //修改时间和修改人
            t18_ods_fetch.setModifier(getAuthorization(request).getT00_user().getUsername().toString());
            t18_ods_fetch.setModifydate(DateUtils.getCurrTime());

        	t18_ods_fetch.setShcontenttype(Constants.SHCONTENTTYPE_FETCH);
			sqlMap.startTransaction();
			//将该表内该shcontentype的内容先都删除
			t18_ods_fetchDAO.deleteT18_shcontent_fetch(sqlMap,t18_ods_fetch);

	        //将shcontent按4000字符分段保存
        	String content=(t18_ods_fetchForm.getShcontent());
			List resultList =InterceptString.interceptString(content,Constants.SHCONTENTTYPE_LENGTH);
			for(int i=0;i<resultList.size();i++){
				t18_ods_fetch.setSeq(""+(i+1));
				t18_ods_fetch.setShcontent((String)resultList.get(i));
				t18_ods_fetchDAO.insertT18_shcontent_fetch(sqlMap,t18_ods_fetch);
			}

	        t18_ods_fetch.setIsedit("1");
	        // A null or empty fetchseq is stored as "0".
	        if (t18_ods_fetch.getFetchseq()==null||t18_ods_fetch.getFetchseq().equals(""))
	        	t18_ods_fetch.setFetchseq("0");

            int row = t18_ods_fetchDAO.modifyT18_ods_fetch(sqlMap,t18_ods_fetch);
            // Only a negative count fails. An update touching zero rows still commits along with
            // the rewritten chunks.
            if (row < 0)
                throw new Exception("");
            sqlMap.commitTransaction();

        } catch (Exception e) {
        	e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }finally{
            try{
                // This always ends the transaction. If commit was not reached, it ends without
                // committing.
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");

	}


	/**
	 * Deletes the record named by the form's tableename in one DAO call, without an explicit
	 * transaction.
	 */
	public ActionForward performDeleteT18_ods_fetchDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,	HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");

		try {
			T18_ods_fetchActionForm t18_ods_fetchForm = (T18_ods_fetchActionForm) actionForm;
			String tableename=t18_ods_fetchForm.getTableename();

			t18_ods_fetchDAO.deleteT18_ods_fetch(sqlMap,tableename);

		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Loads one record by the form's tableename and exposes it as the request attribute
	 * t18_ods_fetch. On error the attribute is not set and failure is returned.
	 */
	public ActionForward performGetT18_ods_fetchDisp(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,	HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
		T18_ods_fetch t18_ods_fetch= new T18_ods_fetch();

		try {
			T18_ods_fetchActionForm t18_ods_fetchForm = (T18_ods_fetchActionForm) actionForm;
			String tableename=t18_ods_fetchForm.getTableename();

			t18_ods_fetch = t18_ods_fetchDAO.getT18_ods_fetchDisp(sqlMap,tableename);

		} catch (Exception e) {
        	e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t18_ods_fetch", t18_ods_fetch);
		return actionMapping.findForward("success");
	}

}
