/*
 * Struts controller for data-mart table records and their SQL script text. It lists, adds, edits,
 * deletes, locks and deploys records, builds records from chosen ODS tables, and writes or
 * downloads script files. execute checks permissions through preExecute, then dispatches on the
 * mapping parameter to one handler. Script text is never stored on the main record: each writer
 * splits it into content rows of type Constants.SHCONTENTTYPE_DM, numbered from 1, and each reader
 * joins it back with getT18_dm_shcontent. The handlers that write content or delete records run
 * their steps between sqlMap.startTransaction and commitTransaction, and call endTransaction in a
 * finally block.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.bo.GenerateScriptFile;
import com.privevel.bmp.hpom.bo.ScriptDownload;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.dao.T18_dm_tableDAO;
import com.privevel.bmp.hpom.dao.T18_ods_tableDAO;
import com.privevel.bmp.hpom.dto.T18_dm_table;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.bmp.hpom.dto.T18_ods_table;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.InterceptString;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * context, sqlMap and cm are not declared here, so they come from BaseAction. They are used for
 * bean lookup, database access and cached lookup maps. All handlers share sqlMap and start their
 * transactions on it.
 */
public class T18_dm_tableAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {


		ActionForward myforward = null;
		// The mapping's parameter names the operation and is compared case-insensitively with each
		// action name below. A name that matches none leaves myforward as preExecute returned it.
		String myaction = mapping.getParameter();
		//校验权限
		myforward = preExecute(mapping, form, request, response);
		// preExecute marks a denied request by setting the request attribute goWayFlag to the
		// string "false". In that case its own forward is returned and no handler runs.
		if( ("false").equals( request.getAttribute("goWayFlag") ) ) {
			return myforward;
		}
		if ("getT18_dm_tableList".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_dm_tableList( mapping, form, request, response );
		}else if ("addT18_dm_table".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_dm_table( mapping, form, request, response );
		}else if ("addT18_dm_tableDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_dm_tableDo( mapping, form, request, response );
		}else if ("modifyT18_dm_table".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_dm_table( mapping, form, request, response );
		}else if ("modifyT18_dm_tableDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_dm_tableDo( mapping, form, request, response );
		}else if ("deleteT18_dm_tableDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT18_dm_tableDo( mapping, form, request, response );
		}else if ("getT18_dm_tableDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_dm_tableDisp( mapping, form, request, response );
		}else if ("dm_batch_download".equalsIgnoreCase(myaction)) {
			myforward=performDm_batch_download(mapping, form, request, response);
		}else if ("lock_t18_dmtable".equalsIgnoreCase(myaction)) {
			myforward = performLock_t18_odstable( mapping, form, request, response );
		}else if ("deployT18_dmtable".equalsIgnoreCase(myaction)) {
			myforward = performDeployT18_odstable( mapping, form, request, response );
		}else if ("createtable".equalsIgnoreCase(myaction)) {
			myforward = performCreatetable_from_ods( mapping, form, request, response );
		}else if ("createtableDo".equalsIgnoreCase(myaction)) {
			myforward = performCreatetable_from_odsDo( mapping, form, request, response );
		}else if ("getT18_Shfilename_disp".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_Shfilename_disp( mapping, form, request, response );
		}else if ("getT18_Shfilename_dispDo".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_Shfilename_dispDo( mapping, form, request, response );
		}
		return myforward;
	}
	
	/**
	 * 由ODS表生成建表语句
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performCreatetable_from_odsDo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO)context.getBean("t18_ods_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			// The DTO is filled from the form once and reused for every chosen table. Fields the
			// loop does not set carry the form's values into every inserted record.
			org.apache.commons.beanutils.PropertyUtils.copyProperties(t18_dm_table, myform);
			// selectdmkey holds the chosen ODS table names. When it is null or empty, no
			// transaction is started and the handler goes to success.
			String[] tables=myform.getSelectdmkey();
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			// The database link key is the "hpom-ods" entry of the cached t00_system_param map. It
			// is used to read each table's create statement.
			String dblinkkey = (String)t00_system_param.get("hpom-ods");//源数据库	
			if(tables!=null&&tables.length>0)
			{
			this.sqlMap.startTransaction();
			for(int n=0;n<tables.length;n++){
			 // The ODS record supplies the tablecname and granularity that are copied onto the new
			 // record below.
			 T18_ods_table t18_ods_table=t18_ods_tableDAO.getT18_ods_tableDisp(this.sqlMap,tables[n]);
			 // The name keeps the ODS name after its first character, lower-cased, behind a
			 // capital T. For "ODS_SALES", the lower-cased text is "ods_sales", substring(1) gives
			 // "ds_sales", and the result is "Tds_sales". The name is not trimmed here, though it
			 // is trimmed for getCreateTableSql.
			 String tablename="T"+tables[n].toLowerCase().substring(1, tables[n].length());
			 //调用方法获取建表语句
			 String content = t01_db_linkDAO.getCreateTableSql(context, dblinkkey,  StringUtils.trimToEmpty(tables[n]));
			 T18_dm_table temp_shcontent = new T18_dm_table();
			 temp_shcontent.setShcontenttype(Constants.SHCONTENTTYPE_DM);
			 temp_shcontent.setTableename(tablename);
			 // Old content rows for this name are deleted first. Otherwise a rerun could leave
			 // pieces of a longer earlier script under the same name.
			 t18_dm_tableDAO.deleteT18_shcontent_dm(this.sqlMap, temp_shcontent);
			 List resultList = InterceptString.interceptString(content, Constants.SHCONTENTTYPE_LENGTH);
			 for(int i = 0; i < resultList.size(); i ++) {
			  // i + 1 is added before the empty string is appended, so three pieces get seq values
			  // "1", "2" and "3".
			  temp_shcontent.setSeq(i + 1 + "");
			  temp_shcontent.setShcontent((String)resultList.get(i));
			  t18_dm_tableDAO.insertT18_shcontent_dm(this.sqlMap, temp_shcontent);
			 }
			 // content is emptied, so the main record stores an empty shcontent. The text lives
			 // only in the content rows written above.
			 content="";
			 // Any existing record with this name is deleted before the insert. Rerunning for the
			 // same ODS table therefore replaces the record and resets its flags and creation
			 // date.
			 t18_dm_tableDAO.deleteT18_dm_table(this.sqlMap, tablename);
			 t18_dm_table.setTableename(tablename);
			 // Records built here get creatmethod "1" and islock "0". Their file name is "dm_" +
			 // name + ".sql", for example "dm_Tds_sales.sql". Hand-added records instead get "2",
			 // "1" and no prefix.
			 t18_dm_table.setCreatmethod("1");
			 t18_dm_table.setIsedit("0");
			 t18_dm_table.setIsdeploy("0");
			 t18_dm_table.setIslock("0");
			 t18_dm_table.setCreatedate(DateUtils.getCurrTime());
			 t18_dm_table.setShfilename("dm_"+tablename+".sql");
			 t18_dm_table.setOdstableename(tables[n]);
			 t18_dm_table.setShcontent(content);
			 t18_dm_table.setCreator(getAuthorization(request).getT00_user().getUsername());
			 t18_dm_table.setTablecname(t18_ods_table.getTablecname());
			 t18_dm_table.setGranularity(t18_ods_table.getGranularity());
			 int rows1 =t18_dm_tableDAO.insertT18_dm_table(this.sqlMap, t18_dm_table);
			 // A negative row count throws with an empty message. The throw skips the single
			 // commitTransaction after the loop.
			 if(rows1<0){
			  throw new Exception("");
			 }
			 // The t03_entity_kind_sql cache is resynchronised once per table inside the loop,
			 // before the commit.
			 cm.syncCache("t03_entity_kind_sql");
			}
			this.sqlMap.commitTransaction();
			}
		}catch(Exception e){
			e.printStackTrace();
			
			// Exceptions thrown in this class with "" give an empty detail in the error.common
			// message.
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}finally{
			// endTransaction runs on both paths: after the commit on success, and before the
			// failure forward is returned.
			try {
				this.sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		return mapping.findForward("success");
	}
	
	/**
	 * 选择由ODS表生成建表语句的表
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performCreatetable_from_ods(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		try{
			ArrayList dmtablelist = new ArrayList();
			T18_dm_table t18_dm_table = new T18_dm_table();
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			// The search URL is context path + "/bmp" + mapping path + ".do". For example, "/app"
			// and "/dm/createtable" give "/app/bmp/dm/createtable.do".
			String url = new StringBuilder(String.valueOf(request.getContextPath())).append("/bmp").append(mapping.getPath()).append(".do").toString();
			// getSearchObject gets the count statement name getT18_dmtableListCount and this URL.
			// When the result has newsearchflag "1", the criteria are saved for later requests.
			t18_dm_table = (T18_dm_table)this.getSearchObject(t18_dm_table, request, myform, "getT18_dmtableListCount", url);
			if(t18_dm_table.getNewsearchflag().equals("1"))
				this.saveSearchObject(t18_dm_table, request);
			// Unlike the list page, the form is not copied into the DTO first. The DAO gets
			// Integer.MIN_VALUE and Integer.MAX_VALUE as start and size, not getStartRec and
			// getIntPageSize.
			dmtablelist=t18_dm_tableDAO.getT18_ods_tablelist(this.sqlMap, t18_dm_table, Integer.MIN_VALUE, Integer.MAX_VALUE);
			request.setAttribute("dmtablelist", dmtablelist);
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		return mapping.findForward("success");
	}
	
	/**
	 * 发布模型语句
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDeployT18_odstable(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			String[] tableenames=myform.getSelectdmkey();
			// isdeploy comes from the form unless the form holds exactly the empty string; then
			// the request parameter is used. A null form value stays null, because "".equals(null)
			// is false.
			String isdeploy=("".equals(myform.getIsdeploy()) ? request.getParameter("isdeploy") : myform.getIsdeploy());
			t18_dm_table.setIsdeploy(isdeploy);
			// A null selection skips the loop and still reports success. One DTO is reused, and
			// only its name changes per table.
			for(int n=0;tableenames!=null&&n<tableenames.length;n++){
				t18_dm_table.setTableename(tableenames[n]);
				// The deploy time is stamped only when isdeploy is "1". Once stamped, it stays on
				// the reused DTO for every later table in the same request.
				if("1".equals(t18_dm_table.getIsdeploy())){
					t18_dm_table.setDeploytime(DateUtils.getCurrTime());
				}
				// These updates run without the start and commit calls the delete handler uses. A
				// failing table stops the loop after the earlier tables have already been passed
				// to the DAO.
				int rows =t18_dm_tableDAO.deployT18_odstable(this.sqlMap, t18_dm_table);
				if(rows<0){
					throw new Exception("");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		
		return mapping.findForward("success");
	}
	
	/**
	 * 锁表
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performLock_t18_odstable(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response){
		
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		// The parameter is read from the request and trimmed, so a missing parameter becomes "".
		String islock=StringUtils.trimToEmpty(request.getParameter("islock"));
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			String tableename=myform.getTableename();
			// Only "1" locks. Any other value, including "", unlocks the table named on the form.
			if(islock.equals("1")){
				int rows =t18_dm_tableDAO.lockT18_odstable(this.sqlMap, tableename);
				if(rows<0){
					throw new Exception("");
				}
			}else{
				int rows =t18_dm_tableDAO.unlockT18_odstable(this.sqlMap, tableename);
				if(rows<0){
					throw new Exception("");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		
		return mapping.findForward("success");
	}
	/**
	 * 批量下载
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	private ActionForward performDm_batch_download(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request,HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		
		ScriptDownload  scriptdownload = new ScriptDownload();
		String[] selectkey=new String[]{};
		
		try{

			// A single tableename parameter takes precedence over the selectdmkey values. With
			// neither, selectkey stays an empty array, so nothing is regenerated and
			// batch_download gets no keys.
			String tableename=StringUtils.trimToEmpty(request.getParameter("tableename"));
			String isgenerating=StringUtils.trimToEmpty(request.getParameter("isgenerating"));
			String[] selectdmkey=request.getParameterValues("selectdmkey");
			if(!StringUtils.isEmpty(tableename)){
				selectkey=new String[1];
				selectkey[0]=tableename;
			}else if(selectdmkey!=null && selectdmkey.length>0){
				selectkey=selectdmkey;
			}
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			// The server platform comes from the "hpom-server" entry. It is passed to both
			// generateDo and batch_download.
			String servertype = (String)t00_system_param.get("hpom-server");//服务器平台		
			// trimToEmpty never returns null, so any non-blank isgenerating value rebuilds the
			// scripts. A blank value goes straight to batch_download.
			if(isgenerating!=null&&!isgenerating.equals("")){
				ArrayList list = new ArrayList();
				for (int i = 0; i < selectkey.length; i++) {
					T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
					T18_dm_table t18_dm_table = new T18_dm_table();
					// For each key, the record is loaded and its content is joined back under the
					// DM type. Only the name and the text go into a T18_ods_ftp item for
					// GenerateScriptFile.
					t18_dm_table = t18_dm_tableDAO.getT18_dm_tableDisp(this.sqlMap, selectkey[i]);
					t18_dm_table.setShcontenttype(Constants.SHCONTENTTYPE_DM);
					String shcontent = t18_dm_tableDAO.getT18_dm_shcontent(this.sqlMap,  t18_dm_table);	
					t18_dm_table.setShcontent(shcontent);	
					t18_ods_ftp.setTableename(t18_dm_table.getTableename());		
					t18_ods_ftp.setShcontent(t18_dm_table.getShcontent());
					list.add(t18_ods_ftp);
				}
				GenerateScriptFile generateScriptFile = new GenerateScriptFile();
				generateScriptFile.generateDo(sysConfig, list, "dm", servertype);
			}
			// "dm" is the kind passed here and to generateDo; "dm_script" is also passed to
			// batch_download.
			scriptdownload.batch_download(sysConfig, response, selectkey,"dm_script","dm", servertype);
		}catch(Exception e){
			e.printStackTrace();
			
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
        // Returning null tells Struts not to forward, because batch_download was handed the
        // response to write the download into.
        return null;		
		
	}

	//Action Handler : getT18_dm_tableList
	public ActionForward performGetT18_dm_tableList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t18_dm_tableList = new ArrayList();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		// The cached maps under T10002 and T10067 become the option lists set below as the request
		// attributes map and creatmethodmap.
		Map map = cm.getMapFromCache("T10002");
		Map creatmethodmap = cm.getMapFromCache("T10067");
        // A TreeMap orders by key, so the sort options come out as createdate first and tableename
        // second, whatever the put order.
        TreeMap sortMap = new TreeMap();
        sortMap.put("tableename", "表名 ");
        sortMap.put("createdate", "生成时间");
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			// Form values are copied into the DTO first, so the user's entries reach
			// getSearchObject.
			PropertyUtils.copyProperties(t18_dm_table, myform);
			String url = new StringBuilder(String.valueOf(request.getContextPath())).append("/bmp").append(mapping.getPath()).append(".do").toString();
			t18_dm_table = (T18_dm_table)this.getSearchObject(t18_dm_table,request,myform,"getT18_dm_tableListCount",url);
			if(t18_dm_table.getNewsearchflag().equals("1"))
				this.saveSearchObject(t18_dm_table, request);
			// The start row comes from the DTO's intPage through getStartRec. The size comes from
			// getIntPageSize.
			t18_dm_tableList = t18_dm_tableDAO.getT18_dm_tableList(this.sqlMap, t18_dm_table, this.getStartRec(t18_dm_table.getIntPage()),this.getIntPageSize());
			// Copying back makes the page redisplay the criteria that getSearchObject returned.
			PropertyUtils.copyProperties(myform, t18_dm_table);
			request.setAttribute("sortMap", getOptionsListByMap(sortMap,null,true));
			request.setAttribute("map",getOptionsListByMap(map,null,true));
			request.setAttribute("creatmethodmap",getOptionsListByMap(creatmethodmap,null,true));
		}catch(Exception e){
			e.printStackTrace();
			
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		// The list is set only on success; the failure path returns before this point.
		request.setAttribute("t18_dm_tableList", t18_dm_tableList);
		return mapping.findForward("success");
	}



	//Action Handler : addT18_dm_table
	public ActionForward performAddT18_dm_table(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		
		T18_dm_table t18_dm_table = new T18_dm_table();
		T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
	 
		//把t18_dm_table对象的值赋给form
		try
		{
			// The values of a freshly built DTO are copied onto the form, overwriting whatever the
			// form held from earlier use.
			PropertyUtils.copyProperties(myform, t18_dm_table);
		}
		catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}	 
		// The granularity options come from cache T10005, with notmap (keys "2", "3" and "6") as
		// the second argument. The same block appears in performAddT18_dm_tableDo and
		// performModifyT18_dm_table, so the three copies must change together.
		Map granularitymap = this.cm.getMapFromCache("T10005");
		Map notmap=new LinkedHashMap();
		notmap.put("2", "周");
		notmap.put("3", "旬");
		notmap.put("6", "半年");
		request.setAttribute("granularitymap", this.getOptionsListByMap(granularitymap, notmap, false));
		return mapping.findForward("success");
	}

	//Action Handler : addT18_dm_tableDo
	public ActionForward performAddT18_dm_tableDo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		boolean isSucc=false;
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			PropertyUtils.copyProperties(t18_dm_table, myform);
			// A record that already has this name sends the user back with a message before any
			// transaction starts.
			int n=t18_dm_tableDAO.getT18_dm_table_exsit(this.sqlMap, t18_dm_table.getTableename());
			if(n>0){
				 errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common","该表已经存在！"));
				 this.saveMessages(request, errors);
				 return mapping.findForward("failure");
			}
			//将内容写到单独的表中
			T18_dm_table temp_shcontent = new T18_dm_table();
			temp_shcontent.setShcontenttype(Constants.SHCONTENTTYPE_DM);
			temp_shcontent.setTableename(t18_dm_table.getTableename());
			// The content is split before the transaction starts. Its pieces are inserted before
			// the main row, and both happen inside one transaction.
			List resultList = InterceptString.interceptString(t18_dm_table.getShcontent(), Constants.SHCONTENTTYPE_LENGTH);

			this.sqlMap.startTransaction();
			for(int i = 0; i < resultList.size(); i ++) {
				temp_shcontent.setSeq(i + 1 + "");
				temp_shcontent.setShcontent((String)resultList.get(i));
				t18_dm_tableDAO.insertT18_shcontent_dm(this.sqlMap, temp_shcontent);
			}
			t18_dm_table.setShcontent("");
			// Hand-added records get creatmethod "2", are locked ("1"), and are neither edited nor
			// deployed. Their file name is the table name + ".sql", with no "dm_" prefix.
			t18_dm_table.setCreatmethod("2");
			t18_dm_table.setIslock("1");
			t18_dm_table.setIsedit("0");
			t18_dm_table.setIsdeploy("0");
			t18_dm_table.setShfilename(t18_dm_table.getTableename()+".sql");
			t18_dm_table.setCreator(this.getAuthorization(request).getT00_user().getUsername().toString());
			t18_dm_table.setCreatedate(DateUtils.getCurrTime());
			int rows =t18_dm_tableDAO.insertT18_dm_table(this.sqlMap, t18_dm_table);
			// Here a count of zero also fails, while the other handlers reject only negative
			// counts.
			if(rows<=0){
				throw new Exception("");
			}
			this.sqlMap.commitTransaction();
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}finally {
			try {
				this.sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// This runs in finally, so the granularity options are set for both the success and
			// the failure forwards.
			Map granularitymap = this.cm.getMapFromCache("T10005");
			Map notmap=new LinkedHashMap();
			notmap.put("2", "周");
			notmap.put("3", "旬");
			notmap.put("6", "半年");
			request.setAttribute("granularitymap", this.getOptionsListByMap(granularitymap, notmap, false));
		}
		return mapping.findForward("success");
	}

	//Action Handler : modifyT18_dm_table
	public ActionForward performModifyT18_dm_table(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			// Only the first selected key is edited. A null or empty selection makes this access
			// throw, and the catch returns failure.
			String tableename=myform.getSelectdmkey()[0];			
			t18_dm_table= t18_dm_tableDAO.getT18_dm_tableDisp(this.sqlMap, tableename);
			t18_dm_table.setShcontenttype(Constants.SHCONTENTTYPE_DM);
			String shcontent = t18_dm_tableDAO.getT18_dm_shcontent(this.sqlMap, t18_dm_table);	
			// Missing content and the literal text "null" both show as an empty box.
			if(StringUtils.isEmpty(shcontent)||shcontent.equals("null")){
				t18_dm_table.setShcontent("");
			}else{
				t18_dm_table.setShcontent(shcontent);
			}
			PropertyUtils.copyProperties(myform, t18_dm_table);
			request.setAttribute("odstableename", StringUtils.trimToEmpty(t18_dm_table.getOdstableename()));
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		// This sits after the try, so these attributes are set only when loading succeeded.
		request.setAttribute("t18_dm_tablename", t18_dm_table.getTableename());
		Map granularitymap = this.cm.getMapFromCache("T10005");
		Map notmap=new LinkedHashMap();
		notmap.put("2", "周");
		notmap.put("3", "旬");
		notmap.put("6", "半年");
		request.setAttribute("granularitymap", this.getOptionsListByMap(granularitymap, notmap, false));
		return mapping.findForward("success");
	}

	//Action Handler : modifyT18_dm_tableDo
	public ActionForward performModifyT18_dm_tableDo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			PropertyUtils.copyProperties(t18_dm_table, myform);
			//给文件生成表生成内容
			T18_dm_table temp_shcontent = new T18_dm_table();
			temp_shcontent.setShcontenttype(Constants.SHCONTENTTYPE_DM);
			temp_shcontent.setTableename(t18_dm_table.getTableename());
			this.sqlMap.startTransaction();
			// Old pieces are deleted before the new ones are inserted. Without this, shortening a
			// script from five pieces to two would leave rows with seq 3 to 5 under the same name.
			t18_dm_tableDAO.deleteT18_shcontent_dm(this.sqlMap, temp_shcontent);	
			List resultList = InterceptString.interceptString(t18_dm_table.getShcontent(), Constants.SHCONTENTTYPE_LENGTH);
			for(int i = 0; i < resultList.size(); i ++) {
				temp_shcontent.setSeq(i + 1 + "");
				temp_shcontent.setShcontent((String)resultList.get(i));
				t18_dm_tableDAO.insertT18_shcontent_dm(this.sqlMap, temp_shcontent);
			}
			t18_dm_table.setShcontent("");
			// isedit becomes "1" on every save here, while both creation paths set "0". The
			// modifier and modify date come from the current user and time.
			t18_dm_table.setIsedit("1");
			t18_dm_table.setModifier(this.getAuthorization(request).getT00_user().getUsername().toString());
			t18_dm_table.setModifydate(DateUtils.getCurrTime());
			int row =t18_dm_tableDAO.modifyT18_dm_table(this.sqlMap, t18_dm_table);
			if(row<0){
				throw new Exception("");
			}
			this.sqlMap.commitTransaction();
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}finally{
			try {
				this.sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mapping.findForward("success");
	}

	//Action Handler : deleteT18_dm_tableDo
	public ActionForward performDeleteT18_dm_tableDo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			String[] tableenames=myform.getSelectdmkey();	
			// One transaction covers all selected tables, so the commit is reached only after
			// every table's deletes succeed. A null or empty selection deletes nothing.
			this.sqlMap.startTransaction();
			if (tableenames != null && tableenames.length > 0){
				for(int a=0;a<tableenames.length;a++){
					T18_dm_table temp_shcontent = new T18_dm_table();
					temp_shcontent.setShcontenttype(Constants.SHCONTENTTYPE_DM);
					temp_shcontent.setTableename(tableenames[a]);
					// The content rows are matched on the name as sent, while the main-row delete
					// uses the trimmed name.
					t18_dm_tableDAO.deleteT18_shcontent_dm(this.sqlMap, temp_shcontent);
					int n=t18_dm_tableDAO.deleteT18_dm_table(this.sqlMap, StringUtils.trimToEmpty(tableenames[a]));
					if(n<0){
						throw new Exception("");
					}
				}
			}
			this.sqlMap.commitTransaction();
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}finally{
			try {
				this.sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mapping.findForward("success");
	}
	
	
	//Action Handler : getT18_dm_tableDisp
	public ActionForward performGetT18_dm_tableDisp(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();	
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");

		LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
		// The columns are read from the database behind the "hpom-ods" link, using the data-mart
		// record's own name.
		String dblinkkey = (String)t00_system_param.get("hpom-ods");//源数据库	
		ArrayList colnumlist=new ArrayList();
		LinkedHashMap typemap = cm.getMapFromCache("T10028");
		T18_dm_table t18_dm_table= new T18_dm_table();
		ArrayList list=new ArrayList();
		String tableename="";
		try{
			T18_dm_tableActionForm myform=(T18_dm_tableActionForm)form;
			tableename=myform.getTableename();
			t18_dm_table=t18_dm_tableDAO.getT18_dm_tableDisp(this.sqlMap, tableename);
			colnumlist=t01_db_linkDAO.getTableColumnList(context, dblinkkey, tableename,"");
			// A null column list is treated as empty. Otherwise each column gets a display type
			// looked up in cache T10028 by its coltype; a type missing from that map gives null.
			if(colnumlist==null){
				colnumlist = new ArrayList();
			}else{
				if(colnumlist.size()>0){
					for(int a=0;a<colnumlist.size();a++){
						T01_mt_col_pro t01_mt_col_pro=(T01_mt_col_pro)colnumlist.get(a);
						t01_mt_col_pro.setColtype_disp((String)typemap.get(t01_mt_col_pro.getColtype()));
						list.add(t01_mt_col_pro);
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		// The page gets the columns, the name and the record's tablecname. These lines come after
		// the try, so the attributes are set only on success.
		request.setAttribute("list", list);
		request.setAttribute("tableename", tableename);
		request.setAttribute("tablcname", t18_dm_table.getTablecname());
		return mapping.findForward("success");
	}
	
	/**
	 * 查询Shfilename文件内容
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT18_Shfilename_disp(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table= new T18_dm_table();
		String tableename="";
		try{
			T18_dm_tableActionForm myform=(T18_dm_tableActionForm)form;
			// The name comes from the request parameter, not the form. It is also sent back as the
			// tableename attribute.
			tableename=request.getParameter("tableename");
			t18_dm_table=t18_dm_tableDAO.getT18_dm_tableDisp(this.sqlMap, tableename);
			t18_dm_table.setShcontenttype(Constants.SHCONTENTTYPE_DM);
			String shcontent = t18_dm_tableDAO.getT18_dm_shcontent(this.sqlMap, t18_dm_table);	
			// The joined text is copied into the form together with the record, so the page can
			// edit the whole script.
			t18_dm_table.setShcontent(shcontent);
			PropertyUtils.copyProperties(myform, t18_dm_table);
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		request.setAttribute("tableename", tableename);
		return mapping.findForward("success");
	}
	/**
	 * 保存修改文件
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT18_Shfilename_dispDo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
		T18_dm_table t18_dm_table = new T18_dm_table();
		// The trimmed request parameter is read up front. It is used only for the main-row update
		// below.
		String tableename=StringUtils.trimToEmpty(request.getParameter("tableename"));
		try{
			T18_dm_tableActionForm myform = (T18_dm_tableActionForm)form;
			PropertyUtils.copyProperties(t18_dm_table, myform);
			//给文件生成表生成内容
			T18_dm_table temp_shcontent = new T18_dm_table();
			temp_shcontent.setShcontenttype(Constants.SHCONTENTTYPE_DM);
			// The content rows are keyed on the form's tableename value.
			temp_shcontent.setTableename(t18_dm_table.getTableename());
			this.sqlMap.startTransaction();
			t18_dm_tableDAO.deleteT18_shcontent_dm(this.sqlMap, temp_shcontent);	
			List resultList = InterceptString.interceptString(t18_dm_table.getShcontent(), Constants.SHCONTENTTYPE_LENGTH);
			for(int i = 0; i < resultList.size(); i ++) {
				temp_shcontent.setSeq(i + 1 + "");
				temp_shcontent.setShcontent((String)resultList.get(i));
				t18_dm_tableDAO.insertT18_shcontent_dm(this.sqlMap, temp_shcontent);
			}
			t18_dm_table.setShcontent("");
			t18_dm_table.setIsedit("1");
			t18_dm_table.setModifier(this.getAuthorization(request).getT00_user().getUsername().toString());
			t18_dm_table.setModifydate(DateUtils.getCurrTime());
			// This replaces the form's name just before the update. The main row is matched on the
			// trimmed request parameter, while the content rows above used the form's name.
			t18_dm_table.setTableename(tableename);
			int row =t18_dm_tableDAO.modifyT18_dm_table(this.sqlMap, t18_dm_table);
			if(row<0){
				throw new Exception("");
			}
			this.sqlMap.commitTransaction();
		}catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}finally{
			try {
				this.sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mapping.findForward("success");
	}
}
