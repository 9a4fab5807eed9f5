/*
 * Struts action for T18_ods2dmetl records, which are keyed by table name, and for the script text
 * stored with each record. execute runs preExecute and then dispatches on the mapping parameter to
 * one perform method per operation: list, add, edit, delete, view, lock, deploy, create from DM
 * tables, regenerate script, show server content and batch download. Each method fetches its DAOs
 * from the inherited Spring context by bean name and uses the inherited sqlMap and cache manager
 * cm. Script text is saved as numbered chunks of type SHCONTENTTYPE_ODS2DM, and the old chunks are
 * deleted first. Failures are saved as a global error message and forwarded to "failure".
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.bo.GenerateProScript;
import com.privevel.bmp.hpom.bo.GenerateScriptFile;
import com.privevel.bmp.hpom.bo.ScriptDownload;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.common.InterceptString;
import com.privevel.bmp.hpom.dao.T18_dm_tableDAO;
import com.privevel.bmp.hpom.dao.T18_ods2dmetlDAO;
import com.privevel.bmp.hpom.dao.T18_ods_ftpDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dto.T18_dm_table;
import com.privevel.bmp.hpom.dto.T18_ods2dmetl;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_db_link;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.DateUtils;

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

public class T18_ods2dmetlAction extends BaseAction {

	public T18_ods2dmetlAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Holds preExecute's result, so an action name that matches no branch below still returns
		// the forward preExecute chose.
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		myforward = preExecute(mapping, form, request, response);
		// preExecute marks a request that must stop by setting goWayFlag to "false"; in that case
		// its forward is returned without dispatching.
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return (myforward);
		}

		// The mapping parameter picks the handler and is compared ignoring case, so
		// "GETT18_ODS2DMETLLIST" also reaches the list handler.
		if ("getT18_ods2dmetlList".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_ods2dmetlList(mapping, form, request,
					response);
		} else if ("addT18_ods2dmetl".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_ods2dmetl(mapping, form, request, response);
		} else if ("addT18_ods2dmetlDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_ods2dmetlDo(mapping, form, request,
					response);
		} else if ("modifyT18_ods2dmetl".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_ods2dmetl(mapping, form, request,
					response);
		} else if ("modifyT18_ods2dmetlDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_ods2dmetlDo(mapping, form, request,
					response);
		} else if ("deleteT18_ods2dmetlDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT18_ods2dmetlDo(mapping, form, request,
					response);
		} else if ("getT18_ods2dmetlDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_ods2dmetlDisp(mapping, form, request,
					response);
		} else if ("lockT18_ods_ods2dm".equalsIgnoreCase(myaction)) {
			myforward = performLockT18_ods_ods2dm(mapping, form, request, response);
		} else if ("deployT18_ods2dm".equalsIgnoreCase(myaction)) {
			myforward = performDeployT18_ods2dm(mapping, form, request, response);
		} else if ("createtable_from_dm".equalsIgnoreCase(myaction)) {
			myforward = performCreatetable_from_dm(mapping, form, request,
					response);
		} else if ("createtable_from_dmdo".equalsIgnoreCase(myaction)) {
			myforward = performCreatetable_from_dmDo(mapping, form, request,
					response);
		} else if ("ods2dm_batch_download".equalsIgnoreCase(myaction)) { // 批量下载方法定义
			myforward = performOds2dm_batch_download(mapping, form, request,
					response);
		} else if ("getserver_content".equalsIgnoreCase(myaction)) {
			myforward = performGetserver_content(mapping, form, request,
					response);
		} else if ("generateProScript".equalsIgnoreCase(myaction)) {
			myforward = performGenerateProScript(mapping, form, request,
					response);
		}
		return (myforward);
	}
	
	/**
	 * Fills the form with two texts for the first selected table: its stored script chunks of type
	 * SHCONTENTTYPE_ODS2DM, and the create-table SQL read through the db link named by the
	 * "hpom-ods" system parameter.
	 */
	public ActionForward performGetserver_content(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context
				.getBean("t18_ods2dmetlDAO");
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) this.context
				.getBean("t18_ods_ftpDAO");
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) this.context
				.getBean("t01_db_linkDAO");
		T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
		try {
			LinkedHashMap<String, String> t00_system_param = cm
					.getMapFromCache("t00_system_param");
			String dblinkkey = t00_system_param.get("hpom-ods");
			T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
			T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
			// Only the first selected key is used; a null or empty selection throws here and is
			// reported through the failure forward.
			String tableename = form.getSelectods2dmkey()[0];

			// shcontent
			t18_ods_ftp.setTableename(tableename);
			t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
			String content = t18_ods_ftpDAO.getT18_ods_ftp_shcontent(sqlMap,
					t18_ods_ftp);
			form.setShcontent(content);
			// server_content
			String server_content = t01_db_linkDAO.getCreateTableSql(context,
					dblinkkey, StringUtils.trimToEmpty(tableename));
			form.setServer_content(server_content);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	// 批量下载
	private ActionForward performOds2dm_batch_download(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		// getSession creates a session if none exists yet.
		request.getSession();
		XMLProperties sysConfig = (XMLProperties) this.context
				.getBean("sysConfig");
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) this.context
				.getBean("t18_ods_ftpDAO");

		// 文件下载用的方法
		ScriptDownload scriptdownload = new ScriptDownload();

		// 文件名
		String[] selectkey = new String[0];

		try {
			String isgenerating = StringUtils.trimToEmpty(request
					.getParameter("isgenerating"));
			String tableename = StringUtils.trimToEmpty(request
					.getParameter("tableename"));
			String[] selectods2dmkey = request
					.getParameterValues("selectods2dmkey");
			// A single tableename request parameter takes priority over the multi-select keys;
			// with neither, selectkey stays an empty array and an empty set of names is passed on.
			if (!StringUtils.isEmpty(tableename)) {
				selectkey = new String[1];
				selectkey[0] = tableename;
			} else if (selectods2dmkey != null && selectods2dmkey.length > 0) {
				selectkey = selectods2dmkey;
			}

			@SuppressWarnings("unchecked")
			LinkedHashMap<String, String> t00_system_param = cm
					.getMapFromCache("t00_system_param");
			// The server type from system parameter "hpom-server" is passed both to file
			// generation and to the download, so both steps work on the same server type.
			String servertype = t00_system_param.get("hpom-server");

			// isgenerating 非空时先重新生成脚本文件，再批量下载
			if (isgenerating != null && !isgenerating.equals("")) {

				// 查询 生成脚本
				List<T18_ods_ftp> list = new ArrayList<T18_ods_ftp>();
				// For each name, the stored chunks are read back as one text and written to a
				// script file under the "ods2dm" kind, so the download that follows picks up the
				// current database content rather than an older file.
				for (int i = 0; i < selectkey.length; i++) {
					T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
					t18_ods_ftp.setTableename(selectkey[i]);
					t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
					String shcontent = t18_ods_ftpDAO.getT18_ods_ftp_shcontent(
							sqlMap, t18_ods_ftp);
					t18_ods_ftp.setShcontent(shcontent);
					list.add(t18_ods_ftp);
				}
				GenerateScriptFile generateScriptFile = new GenerateScriptFile();
				generateScriptFile.generateDo(sysConfig, list, "ods2dm",
						servertype);
			}

			// batch_download writes its output straight into the response; returning null tells
			// Struts the response is already complete, so no view is forwarded to.
			scriptdownload.batch_download(sysConfig, response, selectkey,
					"ods2dm_script", "ods2dm", servertype);

			return null;
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
	}

	/**
	 * Creates T18_ods2dmetl records for the DM tables chosen in the form. For a DM table whose
	 * creatmethod is "1", a script is generated from the ODS source table into the DM table and
	 * stored in chunks. For any other table, only a record with creatmethod "2" is inserted.
	 */
	public ActionForward performCreatetable_from_dmDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context
				.getBean("t18_ods2dmetlDAO");
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) this.context
				.getBean("t01_db_linkDAO");
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) this.context
				.getBean("t18_ods_ftpDAO");
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO) this.context
				.getBean("t18_dm_tableDAO");
		GenerateProScript gps = new GenerateProScript();

		try {
			T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
			T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
			T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
			// The form is copied into both objects once; they are then reused for every selected
			// table, so any field not reset in the loop carries over from the previous table.
			PropertyUtils.copyProperties(t18_ods_ftp, form);
			PropertyUtils.copyProperties(t18_ods2dmetl, form);
			String[] tables = form.getSelectods2dmkey();
			@SuppressWarnings("unchecked")
			LinkedHashMap<String, String> t00_system_param = cm
					.getMapFromCache("t00_system_param");
			// The two system parameters name the ODS and DM db links; their dbuser values are used
			// as schema prefixes for the generated script.
			String dblinkkey_ods = t00_system_param.get("hpom-ods");
			String dblinkkey_dm = t00_system_param.get("hpom-dm");
			T01_db_link t01_db_link_ods = t01_db_linkDAO.getT01_db_linkDisp(
					sqlMap, dblinkkey_ods);
			T01_db_link t01_db_link_dm = t01_db_linkDAO.getT01_db_linkDisp(
					sqlMap, dblinkkey_dm);
			if (tables != null && tables.length > 0) {
				for (int n = 0; n < tables.length; n++) {

					t18_ods_ftp.setTableename(tables[n]);
					t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
					// Stored chunks for this table are deleted before anything is generated, so a
					// table whose creatmethod is not "1" ends with no stored script.
					t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);
					T18_dm_table t18_dm_table = t18_dm_tableDAO.getT18_dm_tableDisp(sqlMap,tables[n]);
					if("1".equals(t18_dm_table.getCreatmethod())){						
						// Target is "<dm dbuser>.<table>" and source is "<ods
						// dbuser>.<odstableename of the DM record>"; generation type "1" is passed
						// as a fixed value here.
						String content = gps.generate_script(context,t01_db_linkDAO, t01_db_link_dm, 
							t01_db_link_dm.getDbuser() + "."+tables[n], t01_db_link_ods.getDbuser() + "."+t18_dm_table.getOdstableename(),
							"1");

						// interceptString splits the script into pieces of at most
						// SHCONTENTTYPE_LENGTH; each piece is inserted with seq "1", "2", … so the
						// text can be rebuilt in order.
						List<String> resultList = InterceptString.interceptString(
								content, Constants.SHCONTENTTYPE_LENGTH);
						for (int i = 0; i < resultList.size(); i++) {
							// i + 1 is added as a number before the string is appended, so i = 0
							// gives "1", not "01".
							t18_ods_ftp.setSeq(i + 1 + "");
							t18_ods_ftp.setShcontent(resultList.get(i));
							t18_ods_ftp.setTableename(tables[n]);
							t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
							t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
						}
						// An existing record for this table is removed before the insert below;
						// this delete happens only on the creatmethod "1" path.
						t18_ods2dmetlDAO.deleteT18_ods2dmetl(sqlMap, StringUtils.trimToEmpty(tables[n]));
						t18_ods2dmetl.setCreatmethod("1");
					}else{
						t18_ods2dmetl.setCreatmethod("2");
					}
					
					t18_ods2dmetl.setTableename(tables[n]);
					// A new record starts not edited, not deployed and not locked.
					t18_ods2dmetl.setIsedit("0");
					t18_ods2dmetl.setIsdeploy("0");
					t18_ods2dmetl.setIslock("0");
					t18_ods2dmetl.setCreatedate(DateUtils.getCurrTime());
					// The file name replaces the first character of the table name with "P", e.g.
					// "DSALES" becomes "PSALES.sql"; an empty name would throw at substring(1).
					t18_ods2dmetl.setShfilename("P"+tables[n].substring(1)+".sql");
					t18_ods2dmetl.setCreator(this.getAuthorization(request)
							.getT00_user().getUsername());
					int rows1 = t18_ods2dmetlDAO.insertT18_ods2dmetl(sqlMap,
							t18_ods2dmetl);
					if (rows1 < 0) {
						throw new Exception("");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Builds the list of DM tables offered for creation, leaving out every table that already has
	 * a T18_ods2dmetl record.
	 */
	public ActionForward performCreatetable_from_dm(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context
				.getBean("t18_ods2dmetlDAO");
		List dmtablelist=null;
		List ods2dmtablelist=null;
		try {
			dmtablelist = t18_ods2dmetlDAO.getT18_dmtablelist(sqlMap,
					new T18_ods2dmetl(), 0, Integer.MAX_VALUE);
			ods2dmtablelist = t18_ods2dmetlDAO.getT18_ods2dmetlList(sqlMap,
					new T18_ods2dmetl(), 0, Integer.MAX_VALUE);
			// Filtering runs only when both lists are non-empty; otherwise the full DM list is
			// shown.
			if(dmtablelist!=null && dmtablelist.size()>0
					&& ods2dmtablelist!=null && ods2dmtablelist.size()>0){
				// The loop walks a copy while removing from the original, so removals never shift
				// the indexes being iterated. Example: DM tables [A, B, C] with an existing record
				// for B leaves [A, C].
				List temp=new ArrayList();
				temp.addAll(dmtablelist);
				for(int i=0;i<ods2dmtablelist.size();i++){
					T18_ods2dmetl ods2dm=(T18_ods2dmetl) ods2dmtablelist.get(i);
					for(int j=0;j<temp.size();j++){
						T18_ods2dmetl dm=(T18_ods2dmetl) temp.get(j);
						if(ods2dm.getTableename().equals(dm.getTableename())){
							// remove(Object) deletes the same element object taken from the copy,
							// matched by table name.
							dmtablelist.remove(dm);
						}
					}
				}
			}
			request.setAttribute("dmtablelist", dmtablelist);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Deploys or undeploys the selected records. Deploying stamps each record with a deploy time
	 * and then adds task-list entries for the whole selection. Undeploying first calls
	 * deleteT18_tasklistByKey for the selection and stops with a message when it reports a count
	 * above zero.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward performDeployT18_ods2dm(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context
				.getBean("t18_ods2dmetlDAO");
		T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO) this.context.getBean("t18_tasklistDAO");

		try {
			T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
			T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
			String[] tableenames = form.getSelectods2dmkey();
			// The form's isdeploy is used unless it is the empty string, in which case the request
			// parameter of the same name is read; a null form value is kept as null and leads to
			// the undeploy branch.
			t18_ods2dmetl.setIsdeploy("".equals(form.getIsdeploy()) ? request
					.getParameter("isdeploy") : form.getIsdeploy());

			// Only "1" means deploy; any other value, including null, takes the undeploy branch.
			if ("1".equals(t18_ods2dmetl.getIsdeploy())) {
				for (int n = 0; tableenames != null && n < tableenames.length; n++) {
					t18_ods2dmetl.setTableename(tableenames[n]);
					t18_ods2dmetl.setDeploytime(DateUtils.getCurrTime());
					t18_ods2dmetlDAO.deployT18_ods2dm(sqlMap, t18_ods2dmetl);
				}
				// Task entries are added once for the whole selection, after every record has been
				// deployed, with the names joined by formatStr using "," and "'".
				t18_tasklistDAO.insertT18_tasklistFromTable(sqlMap,
						"T18_ODS2DMETL",
						this.formatStr(tableenames, ",", "'"), "");
			} else {
				int count=t18_tasklistDAO.deleteT18_tasklistByKey(sqlMap,
						"T18_ODS2DMETL", this
								.formatStr(tableenames, ",", "'"));
				// A positive count sends the user to failure with TASK_DEPEND_MESSAGE in the
				// errMsg request attribute, and no record is undeployed.
				if(count >0){
					request.setAttribute("errMsg", Constants.TASK_DEPEND_MESSAGE);
					return actionMapping.findForward("failure");
				}else{				
					for (int n = 0; tableenames != null && n < tableenames.length; n++) {
						t18_ods2dmetl.setTableename(tableenames[n]);
						// No deploy time is set here, and the same object carries the non-"1"
						// isdeploy value for every table.
						t18_ods2dmetlDAO.deployT18_ods2dm(sqlMap, t18_ods2dmetl);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Locks or unlocks one record by the form's table name, depending on the islock request
	 * parameter.
	 */
	public ActionForward performLockT18_ods_ods2dm(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context
				.getBean("t18_ods2dmetlDAO");
		T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
		String islock = StringUtils.trimToEmpty(request.getParameter("islock"));
		try {
			T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
			String tableename = form.getTableename();
			// Only "1" locks; a missing or any other islock value unlocks.
			if (islock.equals("1")) {
				int rows = t18_ods2dmetlDAO.lockT18_ods2dm(sqlMap, tableename);
				if (rows < 0) {
					throw new Exception("");
				}
			} else {
				int rows = t18_ods2dmetlDAO
						.unlockT18_ods2dm(sqlMap, tableename);
				if (rows < 0) {
					throw new Exception("");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Lists T18_ods2dmetl records using saved or new search criteria and puts option lists for
	 * sorting, two cached code maps and the result on the request.
	 */
	public ActionForward performGetT18_ods2dmetlList(ActionMapping actionMapping, ActionForm actionForm,
									              HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		request.getSession();
		ArrayList t18_ods2dmetlList = new ArrayList();
		T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context.getBean("t18_ods2dmetlDAO");
		T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
		// errMsg is read as a request attribute, which performDeployT18_ods2dm for example sets;
		// when present it is shown as a global message even though the list loads normally.
		String errMsg = (String) request.getAttribute("errMsg");
		try {
			T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
			PropertyUtils.copyProperties(t18_ods2dmetl, form);
			LinkedHashMap<String,String> map=this.cm.getMapFromCache("T10002");
			LinkedHashMap<String,String> creatmethodmap=this.cm.getMapFromCache("T10067");
			// A TreeMap orders the sort options by column key, not by insertion.
			TreeMap<String,String> sortMap = new TreeMap<String,String>();
			sortMap.put("m.tableename","表名 ");
			sortMap.put("m.createdate","生成时间");
			sortMap.put("m.creatmethod","创建方式");
			String url=request.getContextPath()+"/bmp" + actionMapping.getPath()+".do";
			// getSearchObject receives the count query id and this action's URL; a new search,
			// marked by newsearchflag "1", is then saved so paging and returning keep the same
			// criteria.
			t18_ods2dmetl = (T18_ods2dmetl) getSearchObject(t18_ods2dmetl,request,form,"getT18_ods2dmetlListCount",url);
			if(t18_ods2dmetl.getNewsearchflag().equals("1")){
				saveSearchObject(t18_ods2dmetl,request);
			}
			// The resolved criteria are copied back into the form so the page shows the filters
			// that were actually used.
			PropertyUtils.copyProperties(form, t18_ods2dmetl);			
			// The range Integer.MIN_VALUE to Integer.MAX_VALUE is passed so that no row limit
			// applies from this side.
			t18_ods2dmetlList = t18_ods2dmetlDAO.getT18_ods2dmetlList(sqlMap, t18_ods2dmetl, Integer.MIN_VALUE,
					Integer.MAX_VALUE);
			request.setAttribute("sortMap", getOptionsListByMap(sortMap,null,true));
			request.setAttribute("map", getOptionsListByMap(map,null,true));
			request.setAttribute("creatmethodmap", getOptionsListByMap(creatmethodmap,null,true));
			if(!StringUtils.isEmpty(errMsg)){
				errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",errMsg));
				this.saveMessages(request, errors);
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t18_ods2dmetlList", t18_ods2dmetlList);
		return actionMapping.findForward("success");
	}
   
    /**
     * Only forwards to the add page; nothing is loaded.
     */
    public ActionForward performAddT18_ods2dmetl(ActionMapping actionMapping, ActionForm actionForm,
              HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        return actionMapping.findForward("success");
    }


/**
 * Copies the form into a new record and inserts it; the insert must report at least one row,
 * otherwise failure is returned.
 */
public ActionForward performAddT18_ods2dmetlDo(ActionMapping actionMapping, ActionForm actionForm,
              HttpServletRequest request, HttpServletResponse response) {
    ActionErrors errors = new ActionErrors();
    T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context.getBean("t18_ods2dmetlDAO");
    T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
    boolean isSucc = false;
	try {
		T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
		PropertyUtils.copyProperties(t18_ods2dmetl, form);
		int rows=t18_ods2dmetlDAO.insertT18_ods2dmetl(sqlMap, t18_ods2dmetl);	
		if (rows <= 0) {
			throw new Exception("");
		}
	} catch (Exception e) {
		e.printStackTrace();
		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
		this.saveMessages(request, errors);
		return actionMapping.findForward("failure");
	}
	return actionMapping.findForward("success");
}

/**
 * Loads one record and its stored script text into the form for editing; the table name comes from
 * the form, or else from the first selected key.
 */
public ActionForward performModifyT18_ods2dmetl(ActionMapping actionMapping, ActionForm actionForm,
               HttpServletRequest request, HttpServletResponse response) {
ActionErrors errors = new ActionErrors();
T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context.getBean("t18_ods2dmetlDAO");
T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) this.context.getBean("t18_ods_ftpDAO");
T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
	try {
		T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
		String tableename = form.getTableename();
		if(StringUtils.isEmpty(tableename)){
			tableename = form.getSelectods2dmkey()[0];
		}
		
		//shcontent
		t18_ods_ftp.setTableename(tableename);
		t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
		// getT18_ods_ftp_shcontent returns the stored chunks for this table and type as one
		// string, which is set on the record before the form copy so the editor shows it.
		String shcontent = t18_ods_ftpDAO.getT18_ods_ftp_shcontent(sqlMap,t18_ods_ftp);
		 t18_ods2dmetl = t18_ods2dmetlDAO.getT18_ods2dmetlDisp(sqlMap,tableename);
		t18_ods2dmetl.setShcontent(shcontent);
		PropertyUtils.copyProperties(form, t18_ods2dmetl);
	} catch (Exception e) {
		e.printStackTrace();
		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
		this.saveMessages(request, errors);
		return actionMapping.findForward("failure");
	}
	// Runs only after a successful load, so the record here is the one just read.
	request.setAttribute("t18_ods2dmetlname", t18_ods2dmetl.getEtlkey());
	return actionMapping.findForward("success");
}


/**
 * Saves an edited record and its script: the old chunks are deleted, the submitted text is split
 * and inserted as new chunks, and the record is marked edited with modifier and time.
 */
public ActionForward performModifyT18_ods2dmetlDo(ActionMapping actionMapping, ActionForm actionForm,
             HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors = new ActionErrors();
	T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context.getBean("t18_ods2dmetlDAO");
	T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) this.context.getBean("t18_ods_ftpDAO");
	T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
	T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
	try {
		T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
		PropertyUtils.copyProperties(t18_ods2dmetl, form);
		t18_ods2dmetl.setModifier(this.getAuthorization(request).getT00_user().getUsername().toString());
		t18_ods2dmetl.setModifydate(DateUtils.getCurrTime());
		// The form supplies the table name for the chunk rows, so chunks are deleted and inserted
		// under the table being edited.
		PropertyUtils.copyProperties(t18_ods_ftp, form);
		t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
		t18_ods_ftpDAO.deleteT18_shcontent(sqlMap,t18_ods_ftp);
		String content = form.getShcontent();
		List<String> resultList = InterceptString.interceptString(content,Constants.SHCONTENTTYPE_LENGTH);
		for(int i=0;i<resultList.size();i++){
			// The chunk object is reused; only seq and content change between inserts, so the
			// table and type stay the same for every piece.
			t18_ods_ftp.setSeq( i + 1 + "");
			t18_ods_ftp.setShcontent(resultList.get(i));
			t18_ods_ftpDAO.insertT18_shcontent(sqlMap,t18_ods_ftp);
		}
		// isedit "1" marks the script as hand-edited, unlike the "0" given at creation.
		t18_ods2dmetl.setIsedit("1");
		int rows1=t18_ods2dmetlDAO.modifyT18_ods2dmetl(sqlMap, t18_ods2dmetl);
		if (rows1 < 0) {
			throw new Exception("");
		}
	} catch (Exception e) {
		e.printStackTrace();
		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
		this.saveMessages(request, errors);
		return actionMapping.findForward("failure");
	}
	return actionMapping.findForward("success");
}


/**
 * Deletes every selected record one by one. A null selection throws and leads to failure, and if a
 * later delete fails, the earlier deletes are not undone here.
 */
public ActionForward performDeleteT18_ods2dmetlDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors = new ActionErrors();
	T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context.getBean("t18_ods2dmetlDAO");
	try {
		T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
		String[] selectods2dmkey = form.getSelectods2dmkey();
		for(int i=0;i<selectods2dmkey.length;i++){
			t18_ods2dmetlDAO.deleteT18_ods2dmetl(sqlMap, selectods2dmkey[i]);
		}
	} catch (Exception e) {
		e.printStackTrace();
		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
		this.saveMessages(request, errors);
		return actionMapping.findForward("failure");
	}
	return actionMapping.findForward("success");
}


/**
 * Loads one record by the form's etlkey and exposes it as the request attribute "t18_ods2dmetl".
 */
public ActionForward performGetT18_ods2dmetlDisp(ActionMapping actionMapping, ActionForm actionForm,
              HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors = new ActionErrors();
	T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context.getBean("t18_ods2dmetlDAO");
	T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
	try {
		T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
		String etlkey = form.getEtlkey();
		t18_ods2dmetl = t18_ods2dmetlDAO.getT18_ods2dmetlDisp(sqlMap,etlkey);
	} catch (Exception e) {
		e.printStackTrace();
		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
		this.saveMessages(request, errors);
		return actionMapping.findForward("failure");
	}
	request.setAttribute("t18_ods2dmetl", t18_ods2dmetl);
	return actionMapping.findForward("success");
}

/**
 * Regenerates the script for one table using the genetype request parameter. It replaces the
 * stored chunks, marks the record edited and puts the full new text back on the form.
 */
public ActionForward performGenerateProScript(ActionMapping actionMapping, ActionForm actionForm,
         HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors = new ActionErrors();
	T18_ods2dmetlDAO t18_ods2dmetlDAO = (T18_ods2dmetlDAO) this.context.getBean("t18_ods2dmetlDAO");
	T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) this.context.getBean("t18_ods_ftpDAO");
	T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) this.context.getBean("t01_db_linkDAO");
	T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO) this.context.getBean("t18_dm_tableDAO");
	
	T18_ods2dmetl t18_ods2dmetl = new T18_ods2dmetl();
	T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
	GenerateProScript gps = new GenerateProScript();
	try {
		T18_ods2dmetlActionForm form = (T18_ods2dmetlActionForm) actionForm;
		PropertyUtils.copyProperties(t18_ods2dmetl, form);
		t18_ods2dmetl.setModifier(this.getAuthorization(request).getT00_user().getUsername().toString());
		t18_ods2dmetl.setModifydate(DateUtils.getCurrTime());
		// The DM table record supplies odstableename, which becomes the source table of the
		// script.
		T18_dm_table t18_dm_table = t18_dm_tableDAO.getT18_dm_tableDisp(sqlMap,form.getTableename());
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, String> t00_system_param = cm
				.getMapFromCache("t00_system_param");
		String dblinkkey_ods = t00_system_param.get("hpom-ods");
		String dblinkkey_dm = t00_system_param.get("hpom-dm");
		T01_db_link t01_db_link_ods = t01_db_linkDAO.getT01_db_linkDisp(
				sqlMap, dblinkkey_ods);
		T01_db_link t01_db_link_dm = t01_db_linkDAO.getT01_db_linkDisp(
				sqlMap, dblinkkey_dm);
		String genetype=StringUtils.trimToEmpty(request.getParameter("genetype"));
		// Same target/source pattern as performCreatetable_from_dmDo, "<dm dbuser>.<table>" from
		// "<ods dbuser>.<odstableename>", but the generation type comes from the request instead
		// of "1".
		String content = gps.generate_script(context, t01_db_linkDAO, t01_db_link_dm,
				t01_db_link_dm.getDbuser() + "."+form.getTableename(), t01_db_link_ods.getDbuser() + "."+t18_dm_table.getOdstableename(), genetype);
		PropertyUtils.copyProperties(t18_ods_ftp, form);
		t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
		// Old chunks are removed before the new ones are inserted, so the stored text never mixes
		// two generations.
		t18_ods_ftpDAO.deleteT18_shcontent(sqlMap,t18_ods_ftp);
		List<String> resultList = InterceptString.interceptString(content,Constants.SHCONTENTTYPE_LENGTH);
		for(int i=0;i<resultList.size();i++){
			t18_ods_ftp.setSeq( i + 1 + "");
			t18_ods_ftp.setShcontent(resultList.get(i));
			t18_ods_ftpDAO.insertT18_shcontent(sqlMap,t18_ods_ftp);
		}
		t18_ods2dmetl.setIsedit("1");
		int rows1=t18_ods2dmetlDAO.modifyT18_ods2dmetl(sqlMap, t18_ods2dmetl);
		if (rows1 < 0) {
			throw new Exception("");
		}
		t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
		// The whole generated text, not a chunk, is copied into the form so the page shows the
		// complete new script.
		t18_ods2dmetl.setShcontent(content);
		PropertyUtils.copyProperties(form, t18_ods2dmetl);
	
    } catch (Exception e) {
    	e.printStackTrace();
    	errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
    	this.saveMessages(request, errors);
    	return actionMapping.findForward("failure");
    }
    return actionMapping.findForward("success");
}

}
