/*
 * Struts action for ODS dblink script records. It dispatches one request to a handler chosen by
 * the mapping parameter: list and search, add, view, edit, delete, lock or unlock, deploy to the
 * task list, batch-generate scripts from table columns, and download. Every handler gets its DAOs
 * from the inherited context and runs them on the inherited sqlMap, and reads cached lookup maps
 * through cm. Script text is kept in a separate content table keyed by table name and content
 * type, as ordered chunks numbered by seq. The write paths delete the old chunks and then insert
 * new ones starting at seq 1, while the read paths get the script back as one string through
 * getT18_ods_ftp_shcontent.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.bo.GenerateProScript;
import com.privevel.bmp.hpom.bo.GenerateScriptFile;
import com.privevel.bmp.hpom.bo.GenerateScript_dblink;
import com.privevel.bmp.hpom.bo.ScriptDownload;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.common.InterceptString;
import com.privevel.bmp.hpom.dao.T18_dm_tableDAO;
import com.privevel.bmp.hpom.dao.T18_ods_dblinkDAO;
import com.privevel.bmp.hpom.dao.T18_ods_ftpDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dto.T18_dm_table;
import com.privevel.bmp.hpom.dto.T18_ods_dblink;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_db_link;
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

/**
 * Uses no fields of its own. Request data moves through the T18_ods_dblinkActionForm and through
 * DTOs filled from it with PropertyUtils.copyProperties.
 */
public class T18_ods_dblinkAction extends BaseAction {

	/**
	 * Entry point for every mapping bound to this action; the mapping parameter picks the handler.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward myforward = null;

		String myaction = mapping.getParameter();

		// preExecute runs first. If it sets the request attribute goWayFlag to "false", its
		// forward is returned at once and no handler runs.
		myforward = preExecute(mapping, form, request, response);

		if ("false".equals(request.getAttribute("goWayFlag"))) {

			return myforward;
		}

		// Names are matched ignoring case. A parameter that matches none of the names keeps the
		// forward from preExecute as the result.
		if ("getT18_ods_dblinkList".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_ods_dblinkList(mapping, form, request,
					response);
		} else if ("addT18_ods_dblink".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_ods_dblink(mapping, form, request,
					response);
		} else if ("addT18_ods_dblinkDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_ods_dblinkDo(mapping, form, request,
					response);
		} else if ("modifyT18_ods_dblink".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_ods_dblink(mapping, form, request,
					response);
		} else if ("modifyT18_ods_dblinkDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_ods_dblinkDo(mapping, form, request,
					response);
		} else if ("deleteT18_ods_dblinkDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT18_ods_dblinkDo(mapping, form, request,
					response);
		} else if ("getT18_ods_dblinkDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_ods_dblinkDisp(mapping, form, request,
					response);
		} else if ("lockT18_ods_dblink".equalsIgnoreCase(myaction)) {
			myforward = performLockT18_ods_dblink(mapping, form, request,
					response);
		} else if ("deployT18_ods_dblink".equalsIgnoreCase(myaction)) {
			myforward = performDeployT18_ods_dblink(mapping, form, request,
					response);
		} else if ("download_dblink_script".equalsIgnoreCase(myaction)) {
			myforward = performDownload_dblink_script(mapping, form, request,
					response);
		} else if ("generate_script_dblink".equalsIgnoreCase(myaction)) {
			myforward = performGenerate_script_dblink(mapping, form, request,
					response);
		}

		return myforward;
	}

	/**
	 * 下载脚本
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	private ActionForward performDownload_dblink_script(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Errors collected here are shown only on the failure path.
		ActionErrors errors = new ActionErrors();

		XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) context
				.getBean("t18_ods_ftpDAO");

		// Stays null when neither the tableename parameter nor the selectods2dmkey values are
		// given.
		String selectkey[] = null;

		try {
			String tableename = StringUtils.trimToEmpty(request
					.getParameter("tableename"));
			String[] selectods2dmkey = request
					.getParameterValues("selectods2dmkey");

			// 判断选择框是哪个
			if (!StringUtils.isEmpty(tableename)) {
				selectkey = new String[1];
				selectkey[0] = tableename;
			} else if (selectods2dmkey != null && selectods2dmkey.length > 0) {
				selectkey = selectods2dmkey;
			}

			LinkedHashMap t00_system_param = cm
					.getMapFromCache("t00_system_param");
			// The hpom-server value from the system parameter cache goes to both the file writer
			// and the downloader, so both use the same server type.
			String servertype = (String) t00_system_param.get("hpom-server");

			// 获取到脚本内容
			ArrayList list = new ArrayList();
			// One T18_ods_ftp per selected table, filled with the DBLINK-type script text read
			// back from the content table. The list keeps the order of selectkey.
			for (int i = 0; i < selectkey.length; i++) {
				T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
				t18_ods_ftp.setTableename(selectkey[i]);
				t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_DBLINK);
				String shcontent = t18_ods_ftpDAO.getT18_ods_ftp_shcontent(
						sqlMap, t18_ods_ftp);
				t18_ods_ftp.setShcontent(shcontent);
				list.add(t18_ods_ftp);
			}

			// 生成到服务器相应的目录
			GenerateScriptFile generateScriptFile = new GenerateScriptFile();

			// 写入服务器目录
			generateScriptFile.generateDo(sysConfig, list, "dblink", servertype);

			// 下载脚本
			ScriptDownload scriptdownload = new ScriptDownload();
			// The same selectkey array names the files to send, so what is downloaded matches what
			// generateDo just wrote under "dblink".
			scriptdownload.batch_download(sysConfig, response, selectkey,
					"dblink_script", "dblink", servertype);

			// Returning null stops Struts from forwarding, because the response already carries
			// the download.
			return null;

		} catch (Exception e) {
			e.printStackTrace();

			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));

			saveMessages(request, errors);

			return actionMapping.findForward("failure");
		}
	}

	/**
	 * 批量生成dblink脚本
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	private ActionForward performGenerate_script_dblink(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Generates a dblink script for each selected table from its live column list. It then
		// replaces the stored chunks and records the script file name.
		ActionErrors errors = new ActionErrors();

		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) context
				.getBean("t01_db_linkDAO");
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) context
				.getBean("t18_ods_ftpDAO");
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");

		T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();

		GenerateScript_dblink dblinkDo = new GenerateScript_dblink();

		try {
			// The database type from cm is passed to the generator together with each table's
			// columns.
			String dbtype = cm.getDbType();
			LinkedHashMap t00_system_param = cm
					.getMapFromCache("t00_system_param");
			// Columns are read through the database link configured under the hpom-ods system
			// parameter.
			String dblinkkey = (String) t00_system_param.get("hpom-ods");
			String[] selectkey = request.getParameterValues("selectods2dmkey");

			// One transaction covers all selected tables. An exception skips commitTransaction,
			// and endTransaction in the finally block still runs.
			sqlMap.startTransaction();

			for (int i = 0; i < selectkey.length; i++) {
				String tableename = selectkey[i];
				List colnumlist = t01_db_linkDAO.getTableColumnList(context,
						dblinkkey, tableename, "");
				String content = dblinkDo.generate_script(dbtype, tableename,
						colnumlist);
				// A blank generated script is stored as a fixed notice that the table does not
				// exist, so the table still gets a content row.
				if (StringUtils.isBlank(content)) {
					content = "此表不存在，请检查！";
				}

				// 先删除
				t18_ods_ftp.setTableename(tableename);
				t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_DBLINK);
				// Old chunks for this table and DBLINK type are removed first. A shorter new
				// script therefore cannot leave stale rows with higher seq numbers.
				t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);

				// 再新增
				List resultList = InterceptString.interceptString(content, Constants.SHCONTENTTYPE_LENGTH);
				for (int j = 0; j < resultList.size(); j++) {
					t18_ods_ftp.setSeq(String.valueOf(j + 1));
					t18_ods_ftp.setShcontent((String) resultList.get(j));
					t18_ods_ftp.setTableename(tableename);
					t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_DBLINK);
					t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
				}
				
				// 最后更新脚本名称
				t18_ods_dblink.setTableename(tableename);
				// The file name is DBLINK_PREFIX + table name + DBLINK_SUFFIX, written back to the
				// dblink record of the same table.
				t18_ods_dblink.setShfilename(Constants.DBLINK_PREFIX+tableename+Constants.DBLINK_SUFFIX);
				t18_ods_dblinkDAO.modifyT18_ods2dblink_Shfilename(sqlMap, t18_ods_dblink);

			}

			sqlMap.commitTransaction();

		} catch (Exception e) {
			e.printStackTrace();

			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));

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

	/*
	 * 部署到任务库
	 */
	public ActionForward performDeployT18_ods_dblink(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Publishes or withdraws the selected tables. Publishing also adds task list rows, and
		// withdrawing first removes them.
		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");
		T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO) context
				.getBean("t18_tasklistDAO");
		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;
			T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();

			// Each table name in this array is one record to update.
			String tableenames[] = form.getSelectods2dmkey();
			// 0:表示不发布（取消）
			// 1:表示发布
			t18_ods_dblink
					.setIsdeploy(form.getIsdeploy() == "" ? request
							.getParameter("isdeploy") : form.getIsdeploy());

			// Publishing stamps each table with the current time and flag "1". The task list rows
			// for all tables are then inserted in one call.
			if ("1".equals(t18_ods_dblink.getIsdeploy())) {
				int n = 0;
				while (tableenames != null && n < tableenames.length) {
					t18_ods_dblink.setTableename(tableenames[n]);
					t18_ods_dblink.setDeploytime(DateUtils.getCurrTime());
					t18_ods_dblinkDAO.deployT18_ods_dblink(sqlMap,
							t18_ods_dblink);
					n++;
				}
				// 处理任务列表
				t18_tasklistDAO.insertT18_tasklistFromTable(sqlMap,
						"T18_ODS_DBLINK",
						formatStr(tableenames, ",", "'"), "");
			} else {
				// 1卸载任务列表
				int count = t18_tasklistDAO.deleteT18_tasklistByKey(sqlMap,
						"T18_ODS_DBLINK",
						formatStr(tableenames, ",", "'"));

				// While a dependency blocks the task removal, the deploy flags are left unchanged,
				// because they are cleared only after this check. performGetT18_ods_dblinkList
				// reads the same errMsg request attribute and shows it as a global message.
				if (count > 0) {// 不能删除存在依赖的任务表
					request.setAttribute("errMsg", Constants.TASK_DEPEND_MESSAGE);
					return actionMapping.findForward("failure");
				}

				// 2.清除发布标志
				int n = 0;
				// The withdraw pass calls the same DAO method with the non-"1" flag. No deploy
				// time is set on the DTO here.
				while (tableenames != null && n < tableenames.length) {
					t18_ods_dblink.setTableename(tableenames[n]);
					t18_ods_dblinkDAO.deployT18_ods_dblink(sqlMap,
							t18_ods_dblink);
					n++;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();

			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));

			saveMessages(request, errors);

			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/*
	 * 锁定或解锁脚本
	 */
	public ActionForward performLockT18_ods_dblink(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Locks or unlocks the one table named in the form.
		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");
		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();

		// Read before the try block and trimmed to empty, so a missing parameter becomes "" and
		// falls to the unlock branch.
		String islock = StringUtils.trimToEmpty(request.getParameter("islock"));
		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;
			String tableename = form.getTableename();

			// Only "1" locks. Any other value, including blank, unlocks.
			if (islock.equals("1")) {
				// 锁定
				int rows = t18_ods_dblinkDAO.lockT18_ods2dblink(sqlMap,
						tableename);
				// Only a negative row count counts as failure. The empty message then reaches the
				// failure page through error.common.
				if (rows < 0) {
					throw new Exception("");
				}
			} else {
				// 解锁
				int rows = t18_ods_dblinkDAO
						.unlockT18_ods2dblink(sqlMap, tableename);
				if (rows < 0) {
					throw new Exception("");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	public ActionForward performGetT18_ods_dblinkList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		// Builds the search page: it restores or saves the criteria, loads the matching records
		// and exposes the option lists for the dropdowns.
		ActionErrors errors = new ActionErrors();
		request.getSession();

		List t18_ods_dblinkList = new ArrayList();

		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");
		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();

		// May have been set by an earlier handler in the same request, for example a blocked
		// withdraw in performDeployT18_ods_dblink.
		String errMsg = (String)request.getAttribute("errMsg");

		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;

			// Copies the submitted form into the DTO, which then serves as the search criteria.
			PropertyUtils.copyProperties(t18_ods_dblink, form);

			LinkedHashMap map = cm.getMapFromCache("T10002");

			LinkedHashMap creatmethodmap = cm
					.getMapFromCache("T10067");

			// The TreeMap orders the sort choices by column key: m.createdate, m.creatmethod,
			// m.tableename.
			TreeMap sortMap = new TreeMap();
			sortMap.put("m.tableename", "表名 ");
			sortMap.put("m.createdate", "生成时间");
			sortMap.put("m.creatmethod", "创建方式");

			// The paging URL is built from the context path, "/bmp" and the mapping path.
			// getSearchObject uses it together with the count statement name.
			String url = request.getContextPath()
					+ "/bmp" + actionMapping.getPath() + ".do";

			t18_ods_dblink = (T18_ods_dblink) this.getSearchObject(
					t18_ods_dblink, request, form,
					"getT18_ods_dblinkListCount", url);
			// Criteria are stored only when newsearchflag is "1"; other requests reuse the
			// criteria getSearchObject returned.
			if (t18_ods_dblink.getNewsearchflag().equals("1")) {
				// 只有当第一次提交FORM的时候才进行保存；
				saveSearchObject(t18_ods_dblink, request);
			}

			// Copies the effective criteria back so the form shows what the search actually used.
			PropertyUtils.copyProperties(form, t18_ods_dblink);

			// The widest int bounds are passed, so this call asks the DAO for no narrower row
			// window.
			t18_ods_dblinkList = t18_ods_dblinkDAO.getT18_ods_dblinkList(
					sqlMap, t18_ods_dblink, Integer.MIN_VALUE,
					Integer.MAX_VALUE);

			request.setAttribute("sortMap", getOptionsListByMap(sortMap, null,
					true));
			request.setAttribute("map",
					getOptionsListByMap(map, null, true));
			request.setAttribute("creatmethodmap", getOptionsListByMap(
					creatmethodmap, null, true));

			// A message from an earlier handler is shown here even when the list loads without
			// error.
			if(!StringUtils.isEmpty(errMsg)){
				errors.add(ActionErrors.GLOBAL_MESSAGE,
						new ActionMessage("error.common", errMsg));
				saveMessages(request, errors);
			}

		} catch (Exception e) {
			e.printStackTrace();

			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		// The list attribute is set only on success; the failure forward never sees it.
		request.setAttribute("t18_ods_dblinkList", t18_ods_dblinkList);

		return actionMapping.findForward("success");
	}

	/**
	 * Only forwards to the input page; nothing is read or written.
	 */
	public ActionForward performAddT18_ods_dblink(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		return actionMapping.findForward("success");
	}

	public ActionForward performAddT18_ods_dblinkDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");

		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();

		boolean isSucc = false;
		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;

			PropertyUtils.copyProperties(t18_ods_dblink, form);

			// Fails when no row is inserted. A zero count raises an exception with an empty
			// message.
			int rows = t18_ods_dblinkDAO.insertT18_ods_dblink(sqlMap,
					t18_ods_dblink);

			if (rows <= 0) {
				throw new Exception("");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Loads one record and its stored script into the form for editing.
	 */
	public ActionForward performModifyT18_ods_dblink(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");

		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();
		
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) context
		.getBean("t18_ods_ftpDAO");
		
		T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();

		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;

			String tableename = form.getTableename();
			// With no tableename on the form, the first checked key is used instead.
			if(StringUtils.isEmpty(tableename)){
				tableename = form.getSelectods2dmkey()[0];
			}

			// 获取到脚本内容
			t18_ods_ftp.setTableename(tableename);
			t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_DBLINK);
			// The chunks come back as one string, which is attached to the record so that the copy
			// into the form carries the script to the edit page.
			String shcontent = t18_ods_ftpDAO.getT18_ods_ftp_shcontent(sqlMap,
					t18_ods_ftp);

			t18_ods_dblink = t18_ods_dblinkDAO.getT18_ods_dblinkDisp(sqlMap,
					tableename);
			t18_ods_dblink.setShcontent(shcontent);

			PropertyUtils.copyProperties(form, t18_ods_dblink);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// etlkey holds the table name
		request.setAttribute("t18_ods_dblinkname", t18_ods_dblink.getEtlkey());
		return actionMapping.findForward("success");
	}

	public ActionForward performModifyT18_ods_dblinkDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Saves an edited record together with its hand-edited script text, replacing all stored
		// chunks.
		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) context
				.getBean("t18_ods_ftpDAO");
		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();
		T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();

		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;

			PropertyUtils.copyProperties(t18_ods_dblink, form);
			// The modifier comes from the logged-in user's name, and the modify date from the
			// current time.
			t18_ods_dblink.setModifier(getAuthorization(request).getT00_user()
					.getUsername().toString());
			t18_ods_dblink.setModifydate(DateUtils.getCurrTime());

			// The form is copied into the content DTO too, so its table name keys the delete and
			// the inserts.
			PropertyUtils.copyProperties(t18_ods_ftp, form);
			t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_DBLINK);
			// The delete, the chunk inserts and the record update all share this transaction. The
			// finally block ends it whether or not commit was reached.
			sqlMap.startTransaction();
			t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);

			// 再新增
			String content = form.getShcontent();
			// Chunking is the same as in performGenerate_script_dblink, with seq starting at 1.
			List resultList = InterceptString.interceptString(content, Constants.SHCONTENTTYPE_LENGTH);
			for (int i = 0; i < resultList.size(); i++) {
				t18_ods_ftp.setSeq(String.valueOf(i + 1));
				t18_ods_ftp.setShcontent((String) resultList.get(i));

				t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
			}
			// isedit "1" marks the record as changed by hand.
			t18_ods_dblink.setIsedit("1");// 手动修改过
			int rows = t18_ods_dblinkDAO
					.modifyT18_ods_dblink(sqlMap, t18_ods_dblink);
			// Only a negative row count is treated as failure.
			if (rows < 0) {
				throw new Exception("");
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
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

	public ActionForward performDeleteT18_ods_dblinkDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");

		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;

			String selectods2dmkey[] = form.getSelectods2dmkey();

			// Each selected key is deleted with its own DAO call, in array order.
			for (int i = 0; i < selectods2dmkey.length; i++) {
				t18_ods_dblinkDAO.deleteT18_ods_dblink(sqlMap,
						selectods2dmkey[i]);
			}

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	public ActionForward performGetT18_ods_dblinkDisp(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");
		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();

		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;

			// The form's etlkey is the lookup key, and the loaded record goes to the page as
			// t18_ods_dblink.
			String etlkey = form.getEtlkey();

			t18_ods_dblink = t18_ods_dblinkDAO.getT18_ods_dblinkDisp(sqlMap,
					etlkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t18_ods_dblink", t18_ods_dblink);
		return actionMapping.findForward("success");
	}

	public ActionForward performGenerateProScript(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Generates a script that moves data from the ODS table into a DM table. It stores the
		// script under the ODS2DM content type, marks the dblink record as edited and shows the
		// script in the form.
		ActionErrors errors = new ActionErrors();
		T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context
				.getBean("t18_ods_dblinkDAO");
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) context
				.getBean("t18_ods_ftpDAO");

		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) context
				.getBean("t01_db_linkDAO");
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO) context
				.getBean("t18_dm_tableDAO");
		
		T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();
		T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();

		GenerateProScript gps = new GenerateProScript();
		try {
			T18_ods_dblinkActionForm form = (T18_ods_dblinkActionForm) actionForm;

			PropertyUtils.copyProperties(t18_ods_dblink, form);
			t18_ods_dblink.setModifier(getAuthorization(request).getT00_user()
					.getUsername().toString());
			t18_ods_dblink.setModifydate(DateUtils.getCurrTime());

			String tableename = form.getTableename();//表名变量
			
			// The DM table record supplies odstableename, which is the source table of the script.
			T18_dm_table t18_dm_table = t18_dm_tableDAO.getT18_dm_tableDisp(sqlMap, tableename);

			LinkedHashMap t00_system_param = cm
					.getMapFromCache("t00_system_param");
			// The system parameters name two database links, hpom-ods and hpom-dm. Their records
			// give the schema users that qualify the table names.
			String dblinkkey_ods = (String) t00_system_param.get("hpom-ods");
			String dblinkkey_dm = (String) t00_system_param.get("hpom-dm");

			T01_db_link t01_db_link_ods = t01_db_linkDAO
					.getT01_db_linkDisp(sqlMap, dblinkkey_ods);
			T01_db_link t01_db_link_dm = t01_db_linkDAO
					.getT01_db_linkDisp(sqlMap, dblinkkey_dm);

			String genetype = StringUtils.trimToEmpty(request
					.getParameter("genetype"));
			// The target is the DM user plus the form's table name, and the source is the ODS user
			// plus odstableename. With DM user "DMU", table "T1", ODS user "ODSU" and source "S1",
			// they are "DMU.T1" and "ODSU.S1".
			String content = gps.generate_script(context, t01_db_linkDAO,
					t01_db_link_dm,
					t01_db_link_dm.getDbuser() + "." + form.getTableename(),
					t01_db_link_ods.getDbuser() + "."
							+ t18_dm_table.getOdstableename(), genetype);
			
			// 再插入脚本存储表
			PropertyUtils.copyProperties(t18_ods_ftp, form);
			// These chunks are stored under the ODS2DM type, so they sit apart from the
			// DBLINK-type script of the same table.
			t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
			
			// 先删除再插入
			t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);
			
			// Same chunking and 1-based seq as the other write paths. This method opens no
			// transaction of its own.
			List resultList = InterceptString.interceptString(content, Constants.SHCONTENTTYPE_LENGTH);
			for (int i = 0; i < resultList.size(); i++) {

				t18_ods_ftp.setSeq(String.valueOf(i + 1));
				t18_ods_ftp.setShcontent((String) resultList.get(i));

				t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
			}

			t18_ods_dblink.setIsedit("1");// 手动修改过
			int rows = t18_ods_dblinkDAO
					.modifyT18_ods_dblink(sqlMap, t18_ods_dblink);
			// Only a negative row count raises the failure.
			if (rows < 0) {
				throw new Exception("");
			}

			t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_ODS2DM);
			// The full generated text goes back into the form so the result page shows it.
			t18_ods_dblink.setShcontent(content);
			PropertyUtils.copyProperties(form, t18_ods_dblink);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

}
