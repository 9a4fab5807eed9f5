/*
 * Manages per-table load-script records as a Struts action: it lists, adds, edits, locks, deploys
 * and deletes them, maintains their column and function rows, generates their scripts and
 * downloads them. execute runs preExecute first and then dispatches on the mapping parameter to
 * one handler, each of which fetches its DAO beans from the inherited context, works through the
 * shared sqlMap and reads code maps from the cm cache. The generate and edit handlers store a
 * script as the run script and the script, each passed through StrToBinstr and joined by
 * Constants.SCRIPT_SPLIT. That content is cut into chunks saved with 1-based seq numbers, and
 * performModifyT18_ods_load splits it back into the two parts for editing. Handlers pass data to
 * the next page through request attributes such as tableename and errMsg.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.bo.GenerateLoadScript;
import com.privevel.bmp.hpom.bo.LoadScriptDownload;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.dao.T18_datasourceDAO;
import com.privevel.bmp.hpom.dao.T18_ods_ftpDAO;
import com.privevel.bmp.hpom.dao.T18_ods_loadDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dto.T18_col_pro;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.bmp.hpom.dto.T18_func;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.bmp.hpom.dto.T18_ods_load;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_db_link;
import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.InterceptString;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import org.apache.struts.action.ActionMessages;

/**
 * Keeps no state of its own; every handler works only with its arguments and the inherited
 * context, sqlMap and cm fields, so one instance can serve concurrent requests as far as this
 * class is concerned.
 */
public class T18_ods_loadAction extends BaseAction{	

	/**
	 * Matches the mapping parameter against the handler names ignoring case; a name that matches
	 * none returns whatever preExecute produced.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionForward myforward=null;
		String myaction = mapping.getParameter();		
		// preExecute must run before dispatch, because it sets the goWayFlag attribute tested
		// below; its forward is also the result when no handler name matches.
		myforward = preExecute(mapping,form,request,response);
		/*if not set goway parameter return myforward*/
		if("false".equals(request.getAttribute("goWayFlag"))) return myforward;
		
		if ("getT18_ods_loadList".equalsIgnoreCase(myaction))
		{
			myforward = performGetT18_ods_loadList(mapping,form,request,response);
		}
		else if ("addT18_ods_load".equalsIgnoreCase(myaction))
		{
			myforward = performAddT18_ods_load(mapping,form,request,response);
		}
		else if ("addT18_ods_loadDo".equalsIgnoreCase(myaction))
		{
			myforward = performAddT18_ods_loadDo(mapping,form,request,response);
		}
		else if ("modifyT18_ods_load".equalsIgnoreCase(myaction))
		{
			myforward = performModifyT18_ods_load(mapping,form,request,response);
		}
		else if ("modifyT18_ods_loadDo".equalsIgnoreCase(myaction))
		{
			myforward = performModifyT18_ods_loadDo(mapping,form,request,response);
		}
		else if ("deleteT18_ods_loadDo".equalsIgnoreCase(myaction))
		{
			myforward = performDeleteT18_ods_loadDo(mapping,form,request,response);
		}
		else if ("getT18_ods_loadDisp".equalsIgnoreCase(myaction))
		{
			myforward = performGetT18_ods_loadDisp(mapping,form,request,response);
		}
		else if ("lockT18_ods_load".equalsIgnoreCase(myaction))
		{
			myforward = performLockT18_ods_load(mapping,form,request,response);
		}
		else if ("deployT18_ods_load".equalsIgnoreCase(myaction))
		{
			myforward = performDeployT18_ods_load(mapping,form,request,response);
		}
		else if ("load_batch_download".equalsIgnoreCase(myaction))
		{
			myforward = performLoad_batch_download(mapping,form,request,response);
		}
		else if ("maintain_cols".equalsIgnoreCase(myaction))
		{
			myforward = performMaintain_cols(mapping,form,request,response);
		}
		else if ("maintain_colsDo".equalsIgnoreCase(myaction))
		{
			myforward = performMaintain_colsDo(mapping,form,request,response);
		}
		else if ("collist_transfer_order".equalsIgnoreCase(myaction))
		{
			myforward = performCollist_transfer_order(mapping,form,request,response);
		}
		else if ("generate_script".equalsIgnoreCase(myaction))
		{
			myforward = performGenerate_script(mapping,form,request,response);
		}
		else if ("dgenerate_script".equalsIgnoreCase(myaction))
		{
			myforward = performDgenerate_script(mapping,form,request,response);
		}
		return myforward;	
	}

	/**
	 * Regenerates the script for the single table named by the form's tableename, first saving the
	 * load mode chosen on the edit page, then replacing the stored chunks and marking the record
	 * with isedit "1".
	 */
	private ActionForward performDgenerate_script(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		// getSession with no argument creates a session when none exists, so later session-based
		// code finds one.
		request.getSession();
		
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO)context.getBean("t18_datasourceDAO");
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		
		XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
		XMLProperties load = (XMLProperties)context.getBean("load");
		GenerateLoadScript load_script = new GenerateLoadScript();
		Map result_map = new HashMap();
		
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
		T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
		
		try {
			
			T18_ods_loadActionForm form =	(T18_ods_loadActionForm) actionForm;
			
			// The cached system parameters supply the server type handed to the generator and the
			// key of the database link whose dbtype decides which form fields give the load mode.
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			
			String servertype = (String)t00_system_param.get("hpom-server");
			String dblinkkey = (String)t00_system_param.get("hpom-ods");
			
			T01_db_link t01_db_link = t01_db_linkDAO.getT01_db_linkDisp(sqlMap,dblinkkey);
			
			Map map_table = new HashMap();
			
			
			
			String tableename = form.getTableename();
			
			
			T18_ods_load t18_ods_load = t18_ods_loadDAO.getT18_ods_loadDisp(sqlMap, tableename);
			T18_datasource t18_datasource = t18_datasourceDAO.getT18_datasourceDispByTableename(sqlMap, tableename);
			
			// Only dbtype "1" or "2" changes the record: "1" takes oracle_load as loadmode, "2"
			// stores loadway and then takes db2_load for "load" or db2_import for "import"; any
			// other value, or another loadway, leaves loadmode as read.
			String dbname = t01_db_link.getDbtype().toLowerCase();
			if("1".equals(dbname)){
				String oracle_load = form.getOracle_load();
				t18_ods_load.setLoadmode(oracle_load);
			}else if("2".equals(dbname)){
				String loadway = form.getLoadway();
				t18_ods_load.setLoadway(loadway);
				if("load".equals(loadway)){
					String db2_load = form.getDb2_load();
					t18_ods_load.setLoadmode(db2_load);
				}else if("import".equals(loadway)){
					String db2_import = form.getDb2_import();
					t18_ods_load.setLoadmode(db2_import);
				}
			}
			// The chosen load mode is saved before the generator is called; the record is saved a
			// second time below with isedit set.
			t18_ods_loadDAO.modifyT18_ods_load(sqlMap, t18_ods_load);
			Map map = new HashMap();
			ArrayList list = new ArrayList();
			list.add(tableename);
			// Builds the same datasource-to-table-names map that performGenerate_script builds for
			// many tables, here with one entry holding one table name.
			map.put(t18_datasource, list);
			// The result is read by key: tableename plus "_runscript", tableename plus "_script",
			// and, in performGenerate_script, the bare tableename for the shell file name.
			result_map = load_script.generate_script(context,t01_db_link,sqlMap,servertype,map);
			
			t18_ods_ftp.setTableename(tableename);
			t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_LOAD);
			// Earlier chunks of this table are deleted first, since the inserts below restart seq
			// at 1 and would otherwise sit beside the old rows.
			t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);
			
			// run script and script joined by "&&", stored in chunks of 4000 characters
			String content = InterceptString.StrToBinstr((String)result_map.get(tableename+"_runscript"))+Constants.SCRIPT_SPLIT+InterceptString.StrToBinstr((String)result_map.get(tableename+"_script"));
			// If interceptString cuts by SHCONTENTTYPE_LENGTH as the comment above states, 9000
			// characters of content give three rows with seq 1, 2 and 3 holding 4000, 4000 and
			// 1000 characters.
			List resultList  = InterceptString.interceptString(content,Constants.SHCONTENTTYPE_LENGTH);
			for (int j = 0; j < resultList.size(); j++) {
				// seq is stored as a string; j + 1 + "" adds before concatenating, so the first
				// chunk gets "1", not "01".
				t18_ods_ftp.setSeq(j + 1 + "");
				t18_ods_ftp.setShcontent((String)resultList.get(j));
				 t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
			}
			t18_ods_load.setIsedit("1");
            // Only a negative row count counts as failure here; an update touching zero rows still
            // goes on to success.
            int rows = t18_ods_loadDAO.modifyT18_ods_load(sqlMap, t18_ods_load);

            if (rows < 0){
                throw  new  Exception("");
            }

            // The single table is put back as the form's selection, so the forwarded page sees it
            // as the selected key.
            String[] tables = {tableename};
            form.setSelectloadkey(tables);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add (ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));     
            saveMessages (request, errors);
            // Any exception, including a missing record or db link, lands here; this method opens
            // no transaction of its own, and the exception message goes to the page as the error
            // text.
            return actionMapping.findForward ("failure");
		}
		return actionMapping.findForward ("success");
		
	}

	/**
	 * Generates scripts for every table in the selectloadkey request values in one generator call,
	 * grouping the tables by data source, then for each table stores the shell file name and
	 * replaces its script chunks.
	 */
	private ActionForward performGenerate_script(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		request.getSession();
		
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO)context.getBean("t18_datasourceDAO");
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		
		XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
		XMLProperties load = (XMLProperties)context.getBean("load");
		GenerateLoadScript load_script = new GenerateLoadScript();
		Map result_map = new HashMap();
		
		T18_datasource t18_datasource = new T18_datasource();
		
		T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO)context.getBean("t18_ods_ftpDAO");
		T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
		
		try {
			
			String isDo = StringUtils.trimToEmpty(request.getParameter("isDo"));
			
			// The selection comes from the raw request parameters rather than the form, so it
			// lists exactly what was checked on the submitted page.
			String[] selectkey = request.getParameterValues("selectloadkey");
			
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			
			String servertype = (String)t00_system_param.get("hpom-server");
			String dblinkkey = (String)t00_system_param.get("hpom-ods");

			
			
			T01_db_link t01_db_link = t01_db_linkDAO.getT01_db_linkDisp(sqlMap,dblinkkey);
			
			Map datasourceMap = new HashMap();
			T18_ods_load t18_ods_load = new T18_ods_load();
			t18_ods_load.setSelectloadkey(selectkey);
			
			// The DAO is given the selected table names through setSelectloadkey and returns one
			// row per table carrying its dskey and tableename.
			ArrayList dskeyList = t18_ods_loadDAO.getDskeyListBytableename(sqlMap, t18_ods_load);
			
			for (int i = 0; i < dskeyList.size(); i++) {
				T18_ods_load temp = (T18_ods_load)dskeyList.get(i);
				String dskey = temp.getDskey();
				// Groups table names by dskey; for example tables A and B on data source D1 and C
				// on D2 give {D1: [A, B], D2: [C]}.
				ArrayList tableList = datasourceMap.containsKey(dskey) ? (ArrayList)datasourceMap.get(dskey) : new ArrayList();
	            tableList.add(temp.getTableename());
				datasourceMap.put(dskey, tableList);
			}
			Map map = new HashMap();
			
			Iterator it =   datasourceMap.entrySet().iterator();  
	        while (it.hasNext()) {  
	            Map.Entry entry = (Map.Entry) it.next();  
		        // Each group's key is turned into its datasource record, which becomes the key of
		        // the map the generator expects, with the list of table names as the value.
		        t18_datasource= t18_datasourceDAO.getT18_datasourceDisp(sqlMap,(String) entry.getKey());  
	            map.put(t18_datasource, entry.getValue()); 
	        }  

			result_map = load_script.generate_script(context,t01_db_link,sqlMap,servertype,map);
			
			// One T18_ods_load is reused for all tables; each iteration overwrites tableename, and
			// shfilename is overwritten only when the result map is non-empty.
			T18_ods_load temp = new T18_ods_load();
			for (int i = 0; i < selectkey.length; i++) {
				String tableename = selectkey[i];

				temp.setTableename(tableename);
				// The shell file name is taken from the result entry keyed by the bare table name
				// and saved by table name only when the generator returned something.
				if(null!=result_map&&result_map.size()>0){
				    temp.setShfilename((String)result_map.get(tableename));
				    t18_ods_loadDAO.modifyT18_ods_loadBytableename(sqlMap, temp);
				}
				
				t18_ods_ftp.setTableename(tableename);
				t18_ods_ftp.setShcontenttype(Constants.SHCONTENTTYPE_LOAD);
				t18_ods_ftpDAO.deleteT18_shcontent(sqlMap, t18_ods_ftp);
				
				// Same layout as in performDgenerate_script: encoded run script, separator,
				// encoded script; performModifyT18_ods_load relies on this order when splitting.
				String content = InterceptString.StrToBinstr((String)result_map.get(tableename+"_runscript"))+Constants.SCRIPT_SPLIT+InterceptString.StrToBinstr((String)result_map.get(tableename+"_script"));
				List resultList  = InterceptString.interceptString(content,Constants.SHCONTENTTYPE_LENGTH);
				for (int j = 0; j < resultList.size(); j++) {
					t18_ods_ftp.setSeq(j + 1 + "");
					t18_ods_ftp.setShcontent((String)resultList.get(j));
					 t18_ods_ftpDAO.insertT18_shcontent(sqlMap, t18_ods_ftp);
				}
				temp.setIsedit("1");
	            // As in the single-table path, a negative count aborts with an empty-message
	            // exception, sending the request to failure.
	            int rows = t18_ods_loadDAO.modifyT18_ods_load(sqlMap, temp);

	            if (rows < 0){
	                throw  new  Exception("");
	            }
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add (ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));     
            saveMessages (request, errors);
            return actionMapping.findForward ("failure");
		}
		return actionMapping.findForward ("success");
		
	}

	/**
	 * Shows a table's stored column definitions sorted by dispseq ascending, with type and
	 * function display names, and builds comma-joined and "~`"-joined column name strings for the
	 * page.
	 */
	public ActionForward performCollist_transfer_order(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		T18_col_pro t18_col_pro = new T18_col_pro();
		T18_func t18_func = new T18_func();
		List colnumlist = new ArrayList();
		
		LinkedHashMap typemap = cm.getMapFromCache("T10028");
		LinkedHashMap funmap = cm.getMapFromCache("T10074");
		
		List list = new ArrayList();
		String keys="",names="",tableename="";
		String sort = request.getParameter("sort");
		
		
		
		try {
			T18_ods_loadActionForm form = (T18_ods_loadActionForm)actionForm;
			
			// With sort "1" the table comes from the request parameter; otherwise it comes from a
			// request attribute, such as the one performMaintain_colsDo sets after saving.
			if(!StringUtils.trimToEmpty(sort).equals("")&&StringUtils.trimToEmpty(sort).equals("1")){
				tableename = request.getParameter("tableename");
			}else{
				tableename = (String)request.getAttribute("tableename");
			}
			
			t18_col_pro.setSort("dispseq");
			t18_col_pro.setSort_type("asc");
			t18_col_pro.setTableename(tableename);
			// Column rows are read with sort field dispseq and direction asc set on the query
			// object.
			colnumlist = t18_ods_loadDAO.getT18_col_proList(sqlMap,t18_col_pro);
			if(colnumlist.size()>0){
				for (int a = 0; a < colnumlist.size(); a++) {
					T18_col_pro dto = (T18_col_pro)colnumlist.get(a);
					// keys and names gather a leading separator per column, removed after the
					// loop; columns A and B give ",A,B" and "~`A~`B", trimmed to "A,B" and "A~`B".
					keys += ","+dto.getColename().trim();
					names += "~`"+dto.getColename().trim();
					// The same T18_func query object is reused for every column, with tableename
					// and colename reset each time.
					t18_func.setTableename(tableename);
					t18_func.setColename(dto.getColename());
					List funclist = t18_ods_loadDAO.getT18_funcList(sqlMap,t18_func);
					// Only one or two function rows produce func_allname; a column with three or
					// more keeps whatever func_allname the DAO filled, and two rows are shown as
					// their mapped names joined by a comma.
					if(funclist.size()>0&&funclist.size()==1){
						T18_func t18_func1 = (T18_func)funclist.get(0);
						dto.setFunc_allname((String)funmap.get(t18_func1.getFunccnname()));
					}
					if(funclist.size()>0&&funclist.size()==2){
						T18_func t18_func1 = (T18_func)funclist.get(0);
						T18_func t18_func2 = (T18_func)funclist.get(1);
						dto.setFunc_allname((String)funmap.get(t18_func1.getFunccnname())+","+(String)funmap.get(t18_func2.getFunccnname()));
					}
					// Type codes are turned into display text through the cached T10028 map; a
					// code absent from the map gives null.
					dto.setColtype_disp((String)typemap.get(dto.getColtype()));
					list.add(dto);
				}
			}
			// The length checks keep substring from failing when no columns were found and the
			// strings are still empty.
			if(keys.length()>1){
				keys = keys.substring(1);
			}
			if(names.length()>2){
				names = names.substring(2);
			}
			request.setAttribute("list", list);
			request.setAttribute("tableename", tableename);
			request.setAttribute("keys", keys);
			request.setAttribute("names", names);
			
		} catch (Exception e) {
			e.printStackTrace();
			 errors.add (ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));     
	          saveMessages (request, errors);
	          return actionMapping.findForward ("failure");
		}
		return actionMapping.findForward ("success");
	}

	/**
	 * Shows the live column list of the first selected table as read through the database link,
	 * adding type display text and, when the table already has function rows, their names and
	 * codes.
	 */
	public ActionForward performMaintain_cols(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		T18_func t18_func = new T18_func();
		LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
		String dblinkkey = (String)t00_system_param.get("hpom-ods");
		
		
		LinkedHashMap typemap = cm.getMapFromCache("T10028");
		LinkedHashMap funmap = cm.getMapFromCache("T10074");
		List colnumlist = new ArrayList();
		List list = new ArrayList();
		
		try {
			T18_ods_loadActionForm form = (T18_ods_loadActionForm)actionForm;
			// Only the first selected key is used; an empty or missing selection throws and ends
			// in the failure forward.
			String tableename = form.getSelectloadkey()[0];
			// Columns are read from the database behind the hpom-ods link key, not from the stored
			// column rows used by the display handlers.
			colnumlist = t01_db_linkDAO.getTableColumnList(context,dblinkkey,tableename,"");
			
			// n is the result of the per-table function query; when it is not above zero the
			// per-column function lookups are skipped and only the type text is set.
			int n = t18_ods_loadDAO.getT18_funcByTableename(sqlMap,tableename);

			// A null column list is replaced by an empty one; either way the page receives an
			// empty list.
			if(colnumlist == null){
				colnumlist = new ArrayList();
			}else if(colnumlist.size()>0){
				for (int a = 0; a < colnumlist.size(); a++) {
					T01_mt_col_pro t01_mt_col_pro = (T01_mt_col_pro)colnumlist.get(a);
					if(n>0){
						t18_func.setTableename(tableename);
						t18_func.setColename(t01_mt_col_pro.getColename());
						t01_mt_col_pro.setColtype_disp((String)typemap.get(t01_mt_col_pro.getColtype()));
						List  funclist= t18_ods_loadDAO.getT18_funcList(sqlMap,t18_func);
						if(funclist.size()>0&&funclist.size()==1){
							T18_func dto = (T18_func)funclist.get(0);
							t01_mt_col_pro.setFunc_allname((String)funmap.get(dto.getFunccnname()));
							// func_key keeps the raw function codes joined by commas, the same
							// format performMaintain_colsDo splits from the func_key_ parameters
							// when saving.
							t01_mt_col_pro.setFunc_key(dto.getFunccnname());
						}
						if(funclist.size()>0&&funclist.size()==2){
							T18_func dto = (T18_func)funclist.get(0);
							T18_func dto1 = (T18_func)funclist.get(1);
							t01_mt_col_pro.setFunc_allname((String)funmap.get(dto.getFunccnname())+","+(String)funmap.get(dto1.getFunccnname()));
							t01_mt_col_pro.setFunc_key(dto.getFunccnname()+","+dto1.getFunccnname());
						}
						list.add(t01_mt_col_pro);
					}else{
						t01_mt_col_pro.setColtype_disp((String)typemap.get(t01_mt_col_pro.getColtype()));
						list.add(t01_mt_col_pro);
					}
				}
			}
			request.setAttribute("list", list);
			request.setAttribute("tableename", tableename);
			// The function code map is also turned into an options list for choosing functions per
			// column.
			request.setAttribute("funmap", getOptionsListByMap(funmap,null,true));
		} catch (Exception e) {
			e.printStackTrace();
			errors.add (ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));     
            saveMessages (request, errors);
            return actionMapping.findForward ("failure");
		}
		
		return actionMapping.findForward ("success");
	}

	/**
	 * Replaces all function and column property rows of one table with those posted from the
	 * maintenance page, inside one transaction.
	 */
	public ActionForward performMaintain_colsDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		T18_col_pro t18_col_pro = new T18_col_pro();
		T18_ods_load t18_ods_load = new T18_ods_load();
		
		T18_func t18_func = new T18_func();
		List colnumlist = new ArrayList();
		List list = new ArrayList();
	
		String tableename = request.getParameter("tableename");
		try {
			// The deletes and inserts run between startTransaction and commitTransaction;
			// endTransaction in finally runs whether or not commit was reached.
			sqlMap.startTransaction();
			
			t18_ods_loadDAO.deleteT18_func(sqlMap,tableename);
			t18_ods_loadDAO.deleteT18_col_pro(sqlMap,tableename);
			
			// The load record is read only to copy its dskey onto every inserted row; a missing
			// record makes getDskey throw and the request ends in failure.
			t18_ods_load = t18_ods_loadDAO.getT18_ods_loadDisp(sqlMap,tableename);
			
			// Each posted colename names a column; its other values arrive as parameters named by
			// prefix plus column name, such as colcname_ID for column ID.
			String[] colenames = request.getParameterValues("colename");
			for (int i = 0; colenames!=null && i < colenames.length; i++) {
				String colename = colenames[i];
				
				String func_key = StringUtils.trimToEmpty(request.getParameter("func_key_"+colename));
				t18_func.setTableename(tableename);
				t18_func.setDskey(t18_ods_load.getDskey());
				t18_func.setColename(colename);
				if(StringUtils.isNotEmpty(func_key)){
					// Each function code in the comma list becomes its own row, with executeseq
					// taken from its position; "F1,F2" gives rows with executeseq "0" and "1".
					String[] keys = func_key.split(",");
					for (Integer n = 0; keys!=null && n < keys.length; n++) {
						t18_func.setFunccnname(keys[n]);
						t18_func.setExecuteseq(n+"");
						t18_ods_loadDAO.insertT18_func(sqlMap,t18_func);
					}
				}
				
				String colcname = StringUtils.trimToEmpty(request.getParameter("colcname_"+colename));
				String coltype = StringUtils.trimToEmpty(request.getParameter("coltype_"+colename));
				String length = StringUtils.trimToEmpty(request.getParameter("length_"+colename));
				// A blank or missing scale is stored as "0"; other values are stored trimmed but
				// otherwise as posted.
				String scale = "".equals(StringUtils.trimToEmpty(request.getParameter("scale_"+colename))) ? "0":StringUtils.trimToEmpty(request.getParameter("scale_"+colename));
				
				t18_col_pro.setTableename(tableename);
				t18_col_pro.setDskey(t18_ods_load.getDskey());
				t18_col_pro.setColcname(colcname);
				t18_col_pro.setColename(colename);
				t18_col_pro.setColprecision(length);
				t18_col_pro.setColscale(scale);
				t18_col_pro.setColtype(coltype);
				// Every row is saved with flag "1", the column name as its expression and dispseq
				// "0", so all saved columns share the same display sequence.
				t18_col_pro.setFlag("1");
				t18_col_pro.setColexpress(colename);
				t18_col_pro.setDispseq("0");
				t18_ods_loadDAO.insertT18_col_pro(sqlMap,t18_col_pro);
			}
			sqlMap.commitTransaction();
			// The table name is handed on as a request attribute for the page reached through the
			// success forward.
			request.setAttribute("tableename",tableename);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add (ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));     
            saveMessages (request, errors);
            return actionMapping.findForward ("failure");
		}finally{
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		return actionMapping.findForward ("success");
	}

	/**
	 * Writes the stored load scripts of one or more tables straight into the response through
	 * LoadScriptDownload, grouped by data source.
	 */
	private ActionForward performLoad_batch_download(ActionMapping actionMapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		
		request.getSession();
		
		XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
		
		
		LoadScriptDownload loadscriptdownload = new LoadScriptDownload();
		
		String[] selectkey = new String[0] ;
		 
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO)context.getBean("t18_datasourceDAO"); 
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		T18_datasource t18_datasource = new T18_datasource();
		
		try {
			String tableename = StringUtils.trimToEmpty(request.getParameter("tableename"));
			String[] selectloadkey = request.getParameterValues("selectloadkey");
			// A non-blank tableename parameter wins over selectloadkey; with neither, selectkey
			// stays an empty array.
			if(!StringUtils.isEmpty(tableename)){
				selectkey = new String[1];
				selectkey[0] = tableename;
			}else if(selectloadkey!=null&&selectloadkey.length>0){
				selectkey = selectloadkey;
			}
			
			
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			
			String servertype = (String)t00_system_param.get("hpom-server");
			String dblinkkey = (String)t00_system_param.get("hpom-ods");
		
			T01_db_link t01_db_link = t01_db_linkDAO.getT01_db_linkDisp(sqlMap,dblinkkey);
			
			
			Map datasourceMap = new HashMap();
			T18_ods_load t18_ods_load = new T18_ods_load();
			t18_ods_load.setSelectloadkey(selectkey);
			ArrayList dskeyList = t18_ods_loadDAO.getDskeyListBytableename(sqlMap, t18_ods_load);
			ArrayList tableList = new ArrayList();
			
			for (int i = 0; i < dskeyList.size(); i++) {
				T18_ods_load temp = (T18_ods_load)dskeyList.get(i);
				String dskey = temp.getDskey();
				// Unlike the generate path, each group here holds whole T18_ods_load rows with
				// their stored script content attached, not table names.
				tableList = datasourceMap.containsKey(dskey) ? (ArrayList)datasourceMap.get(dskey) : new ArrayList();
				t18_ods_load.setTableename(temp.getTableename());
				t18_ods_load.setShcontenttype(Constants.SHCONTENTTYPE_LOAD);
			   	// The same query object is reused: its selection stays fixed while tableename and
			   	// content type are reset for each row before the content lookup.
			   	String shcontent = t18_ods_loadDAO.getT18_ods_load_shcontent(sqlMap,t18_ods_load);
			   	temp.setShcontent(shcontent);
            tableList.add(temp);
            datasourceMap.put(dskey, tableList);
			}
			
			String dbtype = t01_db_link.getDbtype();
			// dbtype and server type are passed through so the downloader can choose the script
			// format; "load_script" is handed over as a fixed argument.
			loadscriptdownload.batch_download(sysConfig, (HashMap)datasourceMap, response,sqlMap, "load_script",dbtype,servertype);
			
			
			
		} catch (Exception e) {
			e.printStackTrace();
			
			errors.add (ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));     
            saveMessages (request, errors);
            return actionMapping.findForward ("failure");
		}
		
		// Returning null tells Struts not to forward, since the response has already been written
		// by batch_download.
		return null;
	}

	/**
	 * Deploys or undeploys the selected tables depending on isdeploy, keeping the task list in
	 * step with the load records.
	 */
	public ActionForward performDeployT18_ods_load(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
		try
		{
	        
		    T18_ods_loadActionForm form = (T18_ods_loadActionForm)actionForm;
	        
	        T18_ods_load t18_ods_load = new T18_ods_load();
	        String[] tableenames = form.getSelectloadkey();
	        
	        t18_ods_load.setIsdeploy(form.getIsdeploy()==""?request.getParameter("isdeploy"):form.getIsdeploy());
	        
	        // With isdeploy "1" each table gets the current time as deploy time before the update,
	        // then one task list insert covers all selected tables.
	        if ("1".equals(t18_ods_load.getIsdeploy())) {
	        	for (int n = 0; tableenames!=null && n < tableenames.length; n++) {
	        		t18_ods_load.setTableename(tableenames[n]);
	        		t18_ods_load.setDeploytime(DateUtils.getCurrTime());
					t18_ods_loadDAO.deployT18_ods_load(sqlMap, t18_ods_load);
				}
	        	// The table names are passed as one quoted, comma-separated string built by
	        	// formatQuotedList.
	        	t18_tasklistDAO.insertT18_tasklistFromTable(sqlMap,"T18_ODS_LOAD",this.formatQuotedList(tableenames),"");
	        }else {
	            // Any other isdeploy value first deletes the matching task list entries; a
	            // positive count returned here stops with failure before any record is changed.
	            int count = t18_tasklistDAO.deleteT18_tasklistByKey(sqlMap,"T18_ODS_LOAD",this.formatQuotedList(tableenames));
	            if (count > 0) {
	            	// errMsg is the request attribute that performGetT18_ods_loadList reads and
	            	// shows as an error message.
	            	request.setAttribute("errMsg", Constants.TASK_DEPEND_MESSAGE);
	            	return actionMapping.findForward("failure");
	            }
	            for (int n = 0; tableenames!=null && n < tableenames.length; n++) {
	        		t18_ods_load.setTableename(tableenames[n]);
					t18_ods_loadDAO.deployT18_ods_load(sqlMap, t18_ods_load);
				}
	        }
	        
	        
		} catch (Exception e) {
			e.printStackTrace();
			errors.add (ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));     
            saveMessages (request, errors);
            return actionMapping.findForward ("failure");
		}
		return actionMapping.findForward ("success");
	}

	/**
	 * Doubles each single quote in every value before formatStr joins the values with "," and
	 * quotes them with "'"; "A" and "B'C" are passed on as "A" and "B''C". A null array is handed
	 * to formatStr unchanged and null elements stay null.
	 */
	private String formatQuotedList(String[] values) {
		if (values == null) {
			return this.formatStr(values, ",", "'");
		}
		String[] escaped = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			escaped[i] = values[i] == null ? null : values[i].replace("'", "''");
		}
		return this.formatStr(escaped, ",", "'");
	}

	/**
	 * Lists load records a page at a time, using the saved search when no new search was
	 * submitted, and offers sort fields and the T10002 code map as options.
	 */
	public ActionForward performGetT18_ods_loadList(
            ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();

        request.getSession();

        List t18_ods_loadList = new ArrayList();
        /*set the action or Dao*/
		T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
		T18_ods_load t18_ods_load = new T18_ods_load();
      
        // An errMsg attribute left by an earlier handler, such as the deploy failure, is shown on
        // this page as an error message.
        String errMsg = (String)request.getAttribute("errMsg");


        try
        {
            T18_ods_loadActionForm form =
                    (T18_ods_loadActionForm) actionForm;
            
            // The form's search fields are copied onto the query object, which getSearchObject
            // then completes with paging and the record count from getT18_ods_loadListCount.
            PropertyUtils.copyProperties(t18_ods_load , form);
            
            LinkedHashMap map = cm.getMapFromCache("T10002");
            
            // A TreeMap keeps the sort options ordered by field key, so tableename and createdate
            // appear in key order.
            TreeMap sortMap = new TreeMap();
            //set sort field 
            sortMap.put ("tableename" , "表名 ");
            sortMap.put ("createdate" , "生成时间");
            
            //return path
            String url = request.getContextPath () + "/bmp" + actionMapping.getPath () + ".do";
            
            //search the first object and list the number
            t18_ods_load = (T18_ods_load)getSearchObject(t18_ods_load , request ,
                                                         form ,"getT18_ods_loadListCount" , url);
            // 判断是否需要保存用户输入,如果有新的用户输入,则重新保存
            if (t18_ods_load.getNewsearchflag().equals("1"))
            {
              saveSearchObject(t18_ods_load , request);
            }
            
            //the list of search page number
            t18_ods_loadList = t18_ods_loadDAO.getT18_ods_loadList(sqlMap ,t18_ods_load , getStartRec(t18_ods_load.getIntPage()), getIntPageSize());
            
            // Copying back lets the form show the paging and search state that getSearchObject
            // resolved.
            PropertyUtils.copyProperties(form , t18_ods_load);
            
            request.setAttribute("sortMap" , getOptionsListByMap(sortMap,null, true));
            request.setAttribute("map",getOptionsListByMap(map,null, true));
            
            
            if (!StringUtils.isEmpty(errMsg))
            {
                errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , errMsg));
                saveMessages (request , errors);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace ();
            errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages (request , errors);
            return actionMapping.findForward ("failure");
        }

        request.setAttribute ("t18_ods_loadList" , t18_ods_loadList);
        return actionMapping.findForward ("success");
    }


    /**
     * Only forwards to the entry page; nothing is read or saved.
     */
    public ActionForward performAddT18_ods_load(ActionMapping actionMapping, ActionForm actionForm,
                                           HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        return actionMapping.findForward ("success");
    }


    /**
     * Copies the form onto a new record and inserts it; an insert that reports zero or fewer rows
     * counts as failure, unlike the update handlers that fail only below zero.
     */
    public ActionForward performAddT18_ods_loadDo(ActionMapping actionMapping,
                                         ActionForm actionForm,
                                         HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();

        T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
        T18_ods_load t18_ods_load = new T18_ods_load();
        boolean isSucc = false;
        try
        {
            T18_ods_loadActionForm form =
                    (T18_ods_loadActionForm) actionForm;

            PropertyUtils.copyProperties(t18_ods_load, form);

            int rows = t18_ods_loadDAO.insertT18_ods_load(sqlMap, t18_ods_load);

            if (rows <= 0){
                throw  new  Exception("");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages (request , errors);
            return actionMapping.findForward ("failure");
        }

        return actionMapping.findForward ("success");
    }


    /**
     * Prepares the edit page for the first selected table: loads the record, splits its stored
     * script into run script and script, puts the load mode into the form field that matches its
     * load way, and supplies the option lists.
     */
    public ActionForward performModifyT18_ods_load(ActionMapping actionMapping,
                                          ActionForm actionForm,
                                          HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();

        T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
        T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO)context.getBean("t01_db_linkDAO");
        T18_ods_load t18_ods_load = new T18_ods_load();

        LinkedHashMap oracleloadmap = cm.getMapFromCache("T10071");
        LinkedHashMap db2loadmap = cm.getMapFromCache("T10073");
        LinkedHashMap db2importmap = cm.getMapFromCache("T10072");
        LinkedHashMap loadwaymap = cm.getMapFromCache("T10070");
        LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
		String dblinkkey = (String)t00_system_param.get("hpom-ods");
        
        try
        {
            T18_ods_loadActionForm form =
                    (T18_ods_loadActionForm) actionForm;
            
    	    // An empty or missing selection throws here and ends in the failure forward.
    	    String tableename = form.getSelectloadkey()[0];
    	    
    	    T01_db_link t01_db_link = t01_db_linkDAO.getT01_db_linkDisp(sqlMap,dblinkkey);
    	    String dbname = t01_db_link.getDbtype().toLowerCase();
    	    
            t18_ods_load = t18_ods_loadDAO.getT18_ods_loadDisp(sqlMap,tableename);
            t18_ods_load.setTableename(tableename);
            t18_ods_load.setShcontenttype(Constants.SHCONTENTTYPE_LOAD);
            
            String shcontent = t18_ods_loadDAO.getT18_ods_load_shcontent(sqlMap,t18_ods_load);
            String shs[] = (shcontent + Constants.SCRIPT_SPLIT).split(Constants.SCRIPT_SPLIT, -1);  //a script never generated has no content: both parts stay empty
            // Each half goes through InterceptString.toStr, while every save path passes each half
            // through StrToBinstr; "R" SPLIT "S" plus the appended separator splits into "R", "S"
            // and an empty third part.
            t18_ods_load.setRunshcontent(InterceptString.toStr(shs[0]));
            t18_ods_load.setShcontent(InterceptString.toStr(shs[1]));
            
            
            // Copying the record onto the form happens after the two script fields are set, so the
            // form receives the split parts.
            PropertyUtils.copyProperties(form,t18_ods_load);
            
            
            // The one stored loadmode is shown in the field for its load way: "import" fills
            // db2_import, "load" fills db2_load, and a blank load way with a non-blank mode fills
            // oracle_load.
            if(!StringUtils.trimToEmpty(form.getLoadway()).equals("")&&form.getLoadway().equals("import"))
            {
            	form.setDb2_import(form.getLoadmode());
            }
            if(!StringUtils.trimToEmpty(form.getLoadway()).equals("")&&form.getLoadway().equals("load")){
            	form.setDb2_load(form.getLoadmode());
            }
            if(StringUtils.trimToEmpty(form.getLoadway()).equals("")&&!StringUtils.trimToEmpty(form.getLoadmode()).equals("")){
            	form.setOracle_load(form.getLoadmode());
            }
            
            request.setAttribute("oracleloadmap", getOptionsListByMap(oracleloadmap,null,false));
            request.setAttribute("db2loadmap", getOptionsListByMap(db2loadmap,null,false));
            request.setAttribute("db2importmap",getOptionsListByMap(db2importmap,null,false));
            request.setAttribute("loadwaymap", getOptionsListByMap(loadwaymap,null,false));
            request.setAttribute("dbname", dbname);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages (request , errors);
            return actionMapping.findForward ("failure");
        }
        
        // Set only on success, since the failure path returns before reaching it.
        request.setAttribute("t18_ods_loadname", t18_ods_load.getLoadkey());
        
        return actionMapping.findForward ("success");
    }


    /**
     * Saves the edited record with modifier and time, replaces its script chunks with the edited
     * run script and script, and maps the chosen mode back into loadmode, all in one transaction.
     */
    public ActionForward performModifyT18_ods_loadDo(ActionMapping actionMapping,
                                             ActionForm actionForm,
                                             HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();

        T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
        T18_ods_load t18_ods_load = new T18_ods_load();
        try
        {
            T18_ods_loadActionForm form = (T18_ods_loadActionForm) actionForm;

            PropertyUtils.copyProperties(t18_ods_load, form);
           
            // The modifier is the user name of the current authorization; a request without one
            // throws and ends in failure.
            t18_ods_load.setModifier(getAuthorization(request).getT00_user().getUsername().toString());
            t18_ods_load.setModifydate(DateUtils.getCurrTime());
            t18_ods_load.setShcontenttype(Constants.SHCONTENTTYPE_LOAD);
            
            sqlMap.startTransaction();
            // Old chunks are deleted before the new ones are inserted with seq from 1, so a
            // shorter script leaves no stale trailing chunks.
            t18_ods_loadDAO.deleteT18_shcontent_load(sqlMap, t18_ods_load);
            
            // Built in the same order performModifyT18_ods_load splits: encoded run script,
            // separator, encoded script.
            String content = InterceptString.StrToBinstr(form.getRunshcontent()) + Constants.SCRIPT_SPLIT + InterceptString.StrToBinstr(form.getShcontent());
			List resultList = InterceptString.interceptString(content, Constants.SHCONTENTTYPE_LENGTH);
			for (int i = 0; i < resultList.size(); i++) {
				t18_ods_load.setSeq(i + 1 + "");
				t18_ods_load.setShcontent((String)resultList.get(i));
				t18_ods_loadDAO.insertT18_shcontent_load(sqlMap, t18_ods_load);
			}
			
			// The reverse of the edit page's mapping: the field matching loadway supplies
			// loadmode, and with a blank loadway oracle_load is used only when it is not blank.
			if(!StringUtils.trimToEmpty(t18_ods_load.getLoadway()).equals("")&&t18_ods_load.getLoadway().equals("import"))
            {
            	t18_ods_load.setLoadmode(t18_ods_load.getDb2_import());
            }
            if(!StringUtils.trimToEmpty(t18_ods_load.getLoadway()).equals("")&&t18_ods_load.getLoadway().equals("load")){
            	t18_ods_load.setLoadmode(form.getDb2_load());
            }
            if(StringUtils.trimToEmpty(t18_ods_load.getLoadway()).equals("")&&!StringUtils.trimToEmpty(t18_ods_load.getOracle_load()).equals("")){
            	t18_ods_load.setLoadmode(t18_ods_load.getOracle_load());
            }
            
            t18_ods_load.setIsedit("1");
            
            int rows = t18_ods_loadDAO.modifyT18_ods_load(sqlMap, t18_ods_load);

            // A negative count throws before commitTransaction, so the commit is skipped;
            // endTransaction still runs in finally.
            if (rows < 0){
                throw  new  Exception("");
            }
            sqlMap.commitTransaction();

        }
        catch (Exception e)
        {
            e.printStackTrace ();
            errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages (request , errors);
            return actionMapping.findForward ("failure");
        }
        finally
        {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return actionMapping.findForward ("success");
    }

    /**
     * Locks the form's table when islock is "1" and unlocks it for any other value, including a
     * missing parameter.
     */
    public ActionForward performLockT18_ods_load(ActionMapping actionMapping, ActionForm actionForm,
                                            HttpServletRequest request, HttpServletResponse response)
    {

        ActionErrors errors = new ActionErrors();


        T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
        T18_ods_load t18_ods_load = new T18_ods_load();
        String islock =  StringUtils.trimToEmpty(request.getParameter("islock"));


        try
        {

            T18_ods_loadActionForm form = (T18_ods_loadActionForm) actionForm;
            String tableename = form.getTableename();

            if(islock.equals("1")){
                int rows =  t18_ods_loadDAO.lockT18_ods_load(sqlMap, tableename);
                if(rows<0){
                    throw  new  Exception("");
                }
            }else{
                int rows =  t18_ods_loadDAO.unlockT18_ods_load(sqlMap, tableename);
                if(rows<0){
                    throw  new  Exception("");
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace ();
            errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages (request , errors);
            return actionMapping.findForward ("failure");
        }

        return actionMapping.findForward ("success");
    }

    /**
     * Deletes the record whose key is the form's loadkey; the DAO result is not checked, so only
     * an exception leads to failure.
     */
    public ActionForward performDeleteT18_ods_loadDo(ActionMapping actionMapping, ActionForm actionForm,
                                            HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");

        try
        {
            T18_ods_loadActionForm form = (T18_ods_loadActionForm) actionForm;

            String loadkey = form.getLoadkey();

            t18_ods_loadDAO.deleteT18_ods_load(sqlMap, loadkey);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages (request , errors);
            return actionMapping.findForward ("failure");
        }
        return actionMapping.findForward ("success");
    }

    /**
     * Shows a table's stored columns in dispseq order with type and function display text, as
     * performCollist_transfer_order does, but takes the table from the form and builds no keys or
     * names strings.
     */
    public ActionForward performGetT18_ods_loadDisp(ActionMapping actionMapping, ActionForm actionForm,
                                            HttpServletRequest request, HttpServletResponse response)
    {

        ActionErrors errors = new ActionErrors();

        T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO)context.getBean("t18_ods_loadDAO");
        T18_col_pro t18_col_pro = new T18_col_pro();
        T18_func t18_func = new T18_func();
        
        LinkedHashMap typemap = cm.getMapFromCache("T10028");
		LinkedHashMap funmap = cm.getMapFromCache("T10074");
        List list = new ArrayList();
        String tableename="";

        try
        {
            T18_ods_loadActionForm form = (T18_ods_loadActionForm) actionForm;
            
            tableename = form.getTableename();
            t18_col_pro.setSort("dispseq");
			t18_col_pro.setSort_type("asc");
			t18_col_pro.setTableename(tableename);
			List colnumlist = t18_ods_loadDAO.getT18_col_proList(sqlMap,t18_col_pro);
			if(colnumlist.size()>0){
				for (int a = 0; a < colnumlist.size(); a++) {
					T18_col_pro dto = (T18_col_pro)colnumlist.get(a);
					
					t18_func.setTableename(tableename);
					t18_func.setColename (dto.getColename());
					List funclist = t18_ods_loadDAO.getT18_funcList(sqlMap,t18_func);
					// One function row shows its mapped name, two are joined by a comma; more rows
					// leave func_allname as the DAO returned it.
					if(funclist.size()>0&&funclist.size()==1){
						T18_func t18_func1 = (T18_func)funclist.get(0);
						dto.setFunc_allname((String)funmap.get(t18_func1.getFunccnname()));
					}
					if(funclist.size()>0&&funclist.size()==2){
						T18_func t18_func1 = (T18_func)funclist.get(0);
						T18_func t18_func2 = (T18_func)funclist.get(1);
						dto.setFunc_allname((String)funmap.get(t18_func1.getFunccnname())+","+(String)funmap.get(t18_func2.getFunccnname()));
					}
					dto.setColtype_disp((String)typemap.get(dto.getColtype()));
					list.add(dto);
				}
			}

            request.setAttribute("list", list);
            request.setAttribute ("tableename", tableename);
            
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            errors.add (ActionMessages.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages (request , errors);
            return actionMapping.findForward ("failure");
        }
        return actionMapping.findForward ("success");
    }

}
