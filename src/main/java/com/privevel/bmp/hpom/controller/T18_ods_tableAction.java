/*
 * Struts action that manages the registry of ODS tables. execute runs preExecute, then dispatches
 * on the mapping parameter to one of eight handlers. Each handler looks up its DAOs by bean name
 * from the Spring context and works through the shared sqlMap and the cm cache inherited from
 * BaseAction. It puts its results in request attributes and forwards to "success" or "failure".
 * Batch add and batch delete each run inside one sqlMap transaction. Add also creates ftp, load,
 * fetch or dblink companion rows according to the chosen datasource, and delete refuses any table
 * deployed in a companion record.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.dao.T18_datasourceDAO;
import com.privevel.bmp.hpom.dao.T18_ods2dmetlDAO;
import com.privevel.bmp.hpom.dao.T18_ods_dblinkDAO;
import com.privevel.bmp.hpom.dao.T18_ods_fetchDAO;
import com.privevel.bmp.hpom.dao.T18_ods_ftpDAO;
import com.privevel.bmp.hpom.dao.T18_ods_loadDAO;
import com.privevel.bmp.hpom.dao.T18_ods_tableDAO;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.bmp.hpom.dto.T18_ods_dblink;
import com.privevel.bmp.hpom.dto.T18_ods_fetch;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.bmp.hpom.dto.T18_ods_load;
import com.privevel.bmp.hpom.dto.T18_ods_table;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_mt_property;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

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
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

/**
 * Keeps no state of its own; every handler builds its DAOs, DTOs and error list per request, so
 * concurrent requests share only what BaseAction supplies.
 */
public class T18_ods_tableAction extends BaseAction {

	public T18_ods_tableAction() {
		super();
	}


	/**
	 * Dispatches on the action-mapping parameter, compared case-insensitively. When the parameter
	 * matches none of the eight names, the forward returned by preExecute is what the caller
	 * receives.
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response){
			
			ActionForward myforward = null; 
			String myaction = mapping.getParameter(); 
		
			myforward = preExecute(mapping, form, request, response); 
			
			// When the request attribute goWayFlag holds the string "false", no handler runs and
			// preExecute's forward is returned unchanged.
			if("false".equals(request.getAttribute("goWayFlag"))){
				return myforward; 
			}
		  if("getT18_ods_tableList".equalsIgnoreCase(myaction)){
				myforward = performGetT18_ods_tableList(mapping, form, request, response); 
			}else if ("addT18_ods_table".equalsIgnoreCase(myaction)) {
				myforward = performAddT18_ods_table(mapping, form, request, response);
			 }else if("addT18_ods_tableDo".equalsIgnoreCase(myaction)){
				myforward = performAddT18_ods_tableDo(mapping, form, request, response); 
			}else if ("modifyT18_ods_table".equalsIgnoreCase(myaction)) {
				myforward = performModifyT18_ods_table(mapping, form, request, response);
			 }else if("modifyT18_ods_tableDo".equalsIgnoreCase(myaction)){
				myforward = performModifyT18_ods_tableDo(mapping, form, request, response); 
			}else if("deleteT18_ods_tableDo".equalsIgnoreCase(myaction)){
				myforward = performDeleteT18_ods_tableDo(mapping, form, request, response); 
			}else if("getT18_ods_tableDisp".equalsIgnoreCase(myaction)){
				myforward = performGetT18_ods_tableDisp(mapping, form, request, response); 
			}else if("ods_tab_location_do".equalsIgnoreCase(myaction)){
				myforward = performGetOds_tab_location_do(mapping, form, request, response); 
			}
			return myforward; 
	}
	
	/**
	  Desc:获取未登记ODS表的列表，即未登记表=物理表-已登记表
	
	 * @param actionMapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	private ActionForward performGetOds_tab_location_do(
			ActionMapping actionMapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Builds the list of physical tables on a db link that are not yet registered. Example:
		// the link reports A, B and C, the registry holds B, so the page receives A and C.
		ActionErrors 	errors		= new ActionErrors();
     
		List list = new  ArrayList();
		ArrayList t18_datasource_list = new ArrayList();
       
		 T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO)context.getBean("t18_datasourceDAO");
       
		 T01_db_linkDAO t01_db_linkDAO=(T01_db_linkDAO)context.getBean("t01_db_linkDAO");
		 T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO) context.getBean("t18_ods_tableDAO");
	 
		 List t18_ods_tableList = null;
		 try {
			
			
				// dskey selects the datasource whose ODS prefix narrows the physical-table lookup.
				// dblinkkey and tableview_type come straight from the request, with a missing
				// tableview_type turned into a string by null2String.
				String dskey = request.getParameter("dskey");
				String odsprefix = t18_datasourceDAO.getOdsprefixByDskey(sqlMap,dskey);
				
				String dblinkkey=request.getParameter("dblinkkey");
				String tableview_type=StringUtils.null2String(request.getParameter("tableview_type"));
				
				try {
					list = t01_db_linkDAO.getDbTableList(context,dblinkkey,odsprefix,tableview_type,"");
					// An empty filter object with bounds 0 and Integer.MAX_VALUE asks for every
					// registered table, so any registered name can be subtracted.
					t18_ods_tableList = t18_ods_tableDAO.getT18_ods_tableList(sqlMap, new T18_ods_table(), 0, Integer.MAX_VALUE);
						
						// Subtraction happens only when both lists are non-empty; otherwise the
						// physical list is shown as fetched.
						if(list != null && list.size()>0 && t18_ods_tableList != null && t18_ods_tableList.size()>0){
							// The inner loop walks a copy, so removing entries from list does not
							// shift the index being iterated. Names are matched with
							// case-sensitive equals.
							List temp = new ArrayList();
							temp.addAll(list);
							for(int i=0;i<t18_ods_tableList.size();i++){
								T18_ods_table t18 = (T18_ods_table)t18_ods_tableList.get(i);
								for(int j=0;j<temp.size();j++){
									T01_mt_property t01 = (T01_mt_property)temp.get(j);
									if(t18.getTableename().equals(t01.getTableename())){
										list.remove(t01);
									}
								}
							}
							
						}
				} catch(NoSuchBeanDefinitionException e){
					// A missing bean definition during the lookup yields an empty table list
					// instead of the failure page.
					list = new ArrayList();
				} 
				
				request.setAttribute("dblinkkey",dblinkkey);
				request.setAttribute("dskey",dskey);
				// Echoes dblinkkey and dskey back so the page can repeat the same lookup, and
				// supplies table/view options from cache entry T10027.
				request.setAttribute("tableviewMap",this.getOptionsListByMap(cm.getMapFromCache("T10027"),null,true));
				t18_datasource_list = t18_datasourceDAO.getT18_datasourceList(sqlMap);
			 } catch (Exception e) {
				e.printStackTrace();
			
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
				saveMessages(request, errors);
			
				// Any other exception, including the datasource-list query, sends the user to
				// "failure" with the exception message, so the granularity options below are built
				// only on success.
				return actionMapping.findForward("failure");
			}
					// The same three-entry notmap is passed with the T10005 granularity map here,
					// in performAddT18_ods_table and in performModifyT18_ods_table. Changing the
					// offered granularities means editing all three places.
					Map granularitymap=cm.getMapFromCache("T10005");
					Map notmap=new LinkedHashMap();
					notmap.put("2", "周");
					notmap.put("3", "旬");
					notmap.put("6", "半年");
					request.setAttribute("granularitymap",this.getOptionsListByMap(granularitymap,notmap,false));
		
			 
			 	request.setAttribute("list", list);
			 	request.setAttribute("t18_datasource_list", t18_datasource_list);
		return actionMapping.findForward("success");
	}

	/**
	 * 获取已登记的ODS表列表
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT18_ods_tableList(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response) {

			// Lists registered tables with paging and search criteria kept across requests by the
			// BaseAction search helpers.
			ActionErrors errors		= new ActionErrors();
			HttpSession session 	= request.getSession();
			ArrayList t18_ods_tableList = new ArrayList();
			T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO) context.getBean("t18_ods_tableDAO");
			T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
			T18_ods_table t18_ods_table = new T18_ods_table();
			HashMap t18_datasourceMap = new HashMap();

			try{
				
				T18_ods_tableActionForm form = (T18_ods_tableActionForm) actionForm; 
				//将form中的属性拷贝到对象中,一定不能省
				PropertyUtils.copyProperties(t18_ods_table, form);
				 
				// url地址的拼装
				String url = request.getContextPath()+"/bmp"+actionMapping.getPath()+".do"; 
		  	
				// getSearchObject receives the count statement name and the page URL built above,
				// and returns the criteria object used for the query.
				t18_ods_table=(T18_ods_table)this.getSearchObject(t18_ods_table,request,form,"getT18_ods_tableListCount",url);
				
				/*设置查询条件*/
				if(t18_ods_table.getNewsearchflag().equals("1")){
					// The criteria are saved only when newsearchflag is "1", i.e. a new search was
					// submitted.
					this.saveSearchObject(t18_ods_table,request);
				}
				
				/*调用查询*/
				PropertyUtils.copyProperties(form, t18_ods_table);
		  	
				// Copying back into the form before the query lets the page redisplay the
				// effective criteria. The query bounds Integer.MIN_VALUE and Integer.MAX_VALUE are
				// passed as given.
				t18_ods_tableList = t18_ods_tableDAO.getT18_ods_tableList(sqlMap, t18_ods_table, Integer.MIN_VALUE, Integer.MAX_VALUE);
				// Maps each distinct dskey in the result to its datasource name from the cached
				// "t18_datasource" map. A key absent from the cache maps to an empty string, so
				// the page never receives a null name.
				LinkedHashMap dsMap = cm.getMapFromCache("t18_datasource");
				Iterator iter = t18_ods_tableList.iterator();
				while(iter.hasNext()){
					T18_ods_table t18_ods_table_temp = (T18_ods_table)iter.next();
					String dsname = (String) dsMap.get(t18_ods_table_temp.getDskey());
					if(dsname==null) dsname="";
					t18_datasourceMap.put(t18_ods_table_temp.getDskey(), dsname);
				}
				
				/*查询页面的排序*/
				TreeMap sortMap = new TreeMap();
				// TreeMap orders the sort options by key, so "t.tablecname" is listed before
				// "t.tableename".
				sortMap.put("t.tablecname", "中文名 ");
				sortMap.put("t.tableename", "英文名");
				request.setAttribute("sortMap",this.getOptionsListByMap(sortMap,null,false));
				
		
			} catch (Exception e) {
			
				e.printStackTrace();
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
				saveMessages(request, errors);
			
				return actionMapping.findForward("failure");
			}
		 
			request.setAttribute("t18_ods_tableList", t18_ods_tableList);
			request.setAttribute("t18_datasourceMap", t18_datasourceMap);
			return actionMapping.findForward("success");
	}

	/**
	 * 新增ODS表登记页面弹出页
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT18_ods_table(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response){
	 
			// Prepares the add page with the default db link key and the datasource list.
			ActionErrors errors		= new ActionErrors();
			T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
			ArrayList t18_datasource_list = new ArrayList();
			String dblinkkey="";
			try{
				LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			
					// dblinkkey is the system parameter "hpom-ods"; if that key is absent from the
					// cached map, the page receives null.
					dblinkkey = (String)t00_system_param.get("hpom-ods");
					t18_datasource_list = t18_datasourceDAO.getT18_datasourceList(sqlMap);
			} 
			catch (Exception e) {
				
				e.printStackTrace();
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
				saveMessages(request, errors);
			
				return actionMapping.findForward("failure");
			}
				request.setAttribute("dblinkkey", dblinkkey);
				request.setAttribute("t18_datasource_list", t18_datasource_list);
				
				// The granularity options are built after the try, so they are set only when the
				// datasource query succeeded.
				Map granularitymap=cm.getMapFromCache("T10005");
				Map notmap=new LinkedHashMap();
				notmap.put("2", "周");
				notmap.put("3", "旬");
				notmap.put("6", "半年");
				request.setAttribute("granularitymap",this.getOptionsListByMap(granularitymap,notmap,false));
				
			return actionMapping.findForward("success");
	}

	/**
	 * 批量新增ODS表登记
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT18_ods_tableDo(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response){

			// Registers or updates every table named in the repeated tableename parameter under
			// one datasource, and creates its companion rows, all in one transaction.
			ActionErrors errors		= new ActionErrors();
			HttpSession session = request.getSession();
		  
			T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO) context.getBean("t18_ods_tableDAO");
			T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) context.getBean("t18_ods_ftpDAO");	
			T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO) context.getBean("t18_ods_loadDAO");
			T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO) context.getBean("t18_datasourceDAO");
			T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
			T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context.getBean("t18_ods_dblinkDAO");			
			T18_ods_dblink t18_ods_dblink = new T18_ods_dblink();
			T01_db_linkDAO t01_db_linkDAO=(T01_db_linkDAO)context.getBean("t01_db_linkDAO");
			T18_ods_table t18_ods_table = new T18_ods_table();
			T18_ods_ftp t18_ods_ftp = new T18_ods_ftp();
			T18_ods_load t18_ods_load = new T18_ods_load();
			T18_ods_fetch t18_ods_fetch = new T18_ods_fetch();			
			// dblinkkey here is used later only to count a table's columns when a fetch row is
			// built.
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			String dblinkkey = (String)t00_system_param.get("hpom-ods");
			boolean isSucc = false;
			try{
				AuthBean authBean = (AuthBean) session.getAttribute("authBean");
			
				Authorization auth = authBean.getAuthToken();
			
				// The current user, taken from the session's authBean, is stamped as creator or
				// modifier on every row written below.
				String username = auth.getT00_user().getUsername(); 
				String dskey = request.getParameter("dskey");
				T18_datasource t18_datasource = t18_datasourceDAO.getT18_datasourceDisp(sqlMap, dskey);
				String[] tableename = request.getParameterValues("tableename");
				// With no tableename values or no dskey, nothing is written, no transaction is
				// started and the method still forwards to "success".
				if(tableename!=null && tableename.length > 0&&dskey!=null){
					sqlMap.startTransaction(); 
			 
					// The same DTO instances are reused for every table, so any field not set in
					// this iteration keeps the value from the previous table.
					for(int i=0; i<tableename.length; i++){
						String ename = tableename[i];
						t18_ods_table.setTableename(ename);
						// Per-table details come from parameters suffixed with the table name,
						// e.g. des_ORDERS for table ORDERS. des is trimmed, so a missing des
						// parameter throws and aborts the whole batch.
						t18_ods_table.setTablecname(request.getParameter("tablecname_"+ename));
						t18_ods_table.setDskey(dskey);
						t18_ods_table.setDes(request.getParameter("des_"+ename).trim());
						t18_ods_table.setGranularity(request.getParameter("granularity_"+ename));
						// Upsert by name: no existing row means insert with creator data,
						// otherwise update with modifier data. Either path throws if no row was
						// affected.
						int count = t18_ods_tableDAO.getT18_ods_tableCountByTableename(sqlMap, ename);
						if(count<=0){
							t18_ods_table.setCreator(username);
							t18_ods_table.setCreatedate(DateUtils.getCurrTime());
							int rows = t18_ods_tableDAO.insertT18_ods_table(sqlMap, t18_ods_table);
							if(rows<=0)
								throw new Exception("t18_ods_table----插入失败");
						}else{
							t18_ods_table.setModifier(username);
							t18_ods_table.setModifydate(DateUtils.getCurrTime());
							int rows = t18_ods_tableDAO.modifyT18_ods_table(sqlMap, t18_ods_table);
							if(rows<=0)
								throw new Exception("t18_ods_table----更新失败");
						}			
								
						// An FTP script row is added only for datasources with isget "1" and
						// getmode "2". An existing FTP row for the table is left untouched.
						if(t18_datasource!=null&&t18_datasource.getIsget().equals("1")&&t18_datasource.getGetmode().equals("2")){
							int ftpint = t18_ods_ftpDAO.getT18_ods_ftpByTableename(sqlMap, ename);
							if(ftpint<=0){
								t18_ods_ftp.setTableename(ename);
								t18_ods_ftp.setIsedit("0");
								t18_ods_ftp.setIsdeploy("0");
								t18_ods_ftp.setIslock("0");
								t18_ods_ftp.setCreator(username);
								t18_ods_ftp.setCreatedate(DateUtils.getCurrTime());
								t18_ods_ftp.setDskey(dskey);
								t18_ods_ftp.setShfilename(ename);
								int rows = t18_ods_ftpDAO.insertT18_ods_ftp(sqlMap, t18_ods_ftp);
								if(rows<=0)
									throw new Exception("");
							}
						}
						
					// A load row is needed when isget is "1" and fetchmethod is anything but "2"
					// (null counts as not "2"), or when isget is "0" and putmode is "2". Example:
					// isget "1" with fetchmethod "1" gets a load row, with fetchmethod "2" it does
					// not. An existing load row is kept.
					if(t18_datasource!=null&&((t18_datasource.getIsget().equals("1")&&	!StringUtils.null2String(t18_datasource.getFetchmethod()).equals("2")) || (t18_datasource.getIsget().equals("0")&&t18_datasource.getPutmode().equals("2")))){	
							int loadint = t18_ods_loadDAO.getT18_ods_loadByTableename(sqlMap, ename);
							if(loadint<=0){
								t18_ods_load.setTableename(ename);
								t18_ods_load.setIsedit("0");
								t18_ods_load.setIsdeploy("0");
								t18_ods_load.setIslock("0");
								t18_ods_load.setCreator(username);
								t18_ods_load.setCreatedate(DateUtils.getCurrTime());
								t18_ods_load.setDskey(dskey);
								int rows = t18_ods_loadDAO.insertT18_ods_load(sqlMap, t18_ods_load);
								if(rows<=0)
									throw new Exception("");
							}							
						}
						
						// For isget "1" and getmode "1", fetchmethod "2" produces a dblink row and
						// any other value a fetch row. Either way the old row is deleted first, so
						// re-registering replaces it.
						if(t18_datasource!=null&&t18_datasource.getIsget().equals("1")&&t18_datasource.getGetmode().equals("1")){	
							if(t18_datasource.getFetchmethod().equals("2")){
								t18_ods_dblinkDAO.deleteT18_ods_dblink(sqlMap, ename);
								t18_ods_dblink.setTableename(ename);
								t18_ods_dblink.setIsedit("0");
								t18_ods_dblink.setIsdeploy("0");
								t18_ods_dblink.setIslock("0");
								t18_ods_dblink.setCreator(username);
								t18_ods_dblink.setCreatedate(DateUtils.getCurrTime());
								t18_ods_dblink.setGranularity(request.getParameter("granularity_"+ename));
								t18_ods_dblink.setDskey(dskey);
								t18_ods_dblink.setOdstableename(ename);
								int rows = t18_ods_dblinkDAO.insertT18_ods_dblink(sqlMap, t18_ods_dblink);
								if(rows<=0)
									throw new Exception("");
							}else{
								t18_ods_fetchDAO.deleteT18_ods_fetch(sqlMap, ename);
								t18_ods_fetch.setTableename(ename);
								t18_ods_fetch.setIsedit("0");
								t18_ods_fetch.setIsdeploy("0");
								t18_ods_fetch.setIslock("0");
								t18_ods_fetch.setCreator(username);
								t18_ods_fetch.setCreatedate(DateUtils.getCurrTime());
								t18_ods_fetch.setFetchseq("0");
								t18_ods_fetch.setDskey(dskey);
								t18_ods_fetch.setFetchmethod(t18_datasource.getFetchmethod());
								// The column count comes from the table's column list on the
								// "hpom-ods" link. colnum is "0" for fetchmethod "0" and the count
								// for "1", e.g. twelve columns give "12". For other methods colnum
								// is not set in this iteration.
								List colnumlist = t01_db_linkDAO.getTableColumnList(context,dblinkkey, ename,"");
								Integer size = colnumlist.size();
								if(t18_datasource!=null ){
									if(t18_datasource.getFetchmethod().equals("0")){											
										t18_ods_fetch.setColnum("0");
									}
									if(t18_datasource.getFetchmethod().equals("1")){
										t18_ods_fetch.setColnum(size.toString());
									}
								}
								int rows = t18_ods_fetchDAO.insertT18_ods_fetch(sqlMap, t18_ods_fetch);
								if(rows<=0)
									throw new Exception("");
							}		
						}
					}
					// commitTransaction is reached only after every table and companion row
					// succeeded; any exception skips it, and endTransaction in finally still runs.
					sqlMap.commitTransaction(); 
			 
				}
			}
			catch (Exception e) {
			
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			
			return actionMapping.findForward("failure");
			}
			finally{
				try {
					sqlMap.endTransaction();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

		return actionMapping.findForward("success");
	}

	/**
	 * 修改ODS表登记
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT18_ods_table(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response){

			// Loads one registered table into the form for editing.
			ActionErrors errors		= new ActionErrors();
			T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO) context.getBean("t18_ods_tableDAO");
			T18_ods_table t18_ods_table = new T18_ods_table();
			try{
				T18_ods_tableActionForm form = (T18_ods_tableActionForm) actionForm; 
				// Only the first selected name is used. An absent or empty selection throws and
				// leads to "failure".
				String tableename = form.getSelect_tableename()[0];
				t18_ods_table = t18_ods_tableDAO.getT18_ods_tableDisp(sqlMap, tableename); 
				//将对象中的属性拷贝到form中,一定不能省
				PropertyUtils.copyProperties(form, t18_ods_table);
			} 
			catch (Exception e) {
			
				e.printStackTrace();
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
				saveMessages(request, errors);
			
				return actionMapping.findForward("failure");
			}
					// 粒度下拉中去掉周、旬、半年
					Map granularitymap=cm.getMapFromCache("T10005");
					Map notmap=new LinkedHashMap();
					notmap.put("2", "周");
					notmap.put("3", "旬");
					notmap.put("6", "半年");
					request.setAttribute("granularitymap",this.getOptionsListByMap(granularitymap,notmap,false));
			return actionMapping.findForward("success");
	}

	/**
	 * 修改ODS表登记
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT18_ods_tableDo(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response){

		// Saves an edited table from the form without an explicit transaction.
		ActionErrors 	errors		= new ActionErrors();
		HttpSession 	session			= request.getSession();
		T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO) context.getBean("t18_ods_tableDAO");
		T18_ods_table t18_ods_table = new T18_ods_table();
		try{
		
			T18_ods_tableActionForm form = (T18_ods_tableActionForm) actionForm;
		  
		  
			//将form中的属性拷贝到对象中,一定不能省
			PropertyUtils.copyProperties(t18_ods_table, form);
				   		
			AuthBean authBean = (AuthBean) session.getAttribute("authBean");
		
			Authorization auth = authBean.getAuthToken();
		
			String username = auth.getT00_user().getUsername(); 
		
			t18_ods_table.setModifier(username);
		
			t18_ods_table.setModifydate(DateUtils.getCurrTime());
			// The affected-row count is not checked here, so an update that matches no row still
			// forwards to "success".
			t18_ods_tableDAO.modifyT18_ods_tableByObj(sqlMap, t18_ods_table);
		 	
		} 
		catch (Exception e) {
			e.printStackTrace();
		
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}
	
	/**
	 * 删除ODS表登记
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDeleteT18_ods_tableDo(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response){

			// Deletes the selected registrations and their companion rows, refusing any table that
			// is deployed in a companion record.
			ActionErrors errors		= new ActionErrors();
			T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO) context.getBean("t18_ods_tableDAO");
			T18_ods_ftpDAO t18_ods_ftpDAO = (T18_ods_ftpDAO) context.getBean("t18_ods_ftpDAO");	
			T18_ods_loadDAO t18_ods_loadDAO = (T18_ods_loadDAO) context.getBean("t18_ods_loadDAO");
			T18_ods_fetchDAO t18_ods_fetchDAO = (T18_ods_fetchDAO) context.getBean("t18_ods_fetchDAO");
			T18_ods2dmetlDAO t18_ods2dmetlDAO=(T18_ods2dmetlDAO) context.getBean("t18_ods2dmetlDAO");
			T18_ods_dblinkDAO t18_ods_dblinkDAO = (T18_ods_dblinkDAO) context.getBean("t18_ods_dblinkDAO");
			try{
			
				T18_ods_tableActionForm form = (T18_ods_tableActionForm) actionForm;
				String[] tableenames = form.getSelect_tableename();
				sqlMap.startTransaction(); 
				// A null selection skips the loop and commits an empty transaction.
				for(int i=0;tableenames!=null && i<tableenames.length ; i++){
					// Each deploy flag is null-safe through null2String, so a record without
					// isdeploy counts as not deployed.
					String ftp = StringUtils.null2String(t18_ods_ftpDAO.getT18_ods_ftpDisp(sqlMap, tableenames[i]).getIsdeploy());
					String load = StringUtils.null2String(t18_ods_loadDAO.getT18_ods_loadDisp(sqlMap, tableenames[i]).getIsdeploy());
					String fetch = StringUtils.null2String(t18_ods_fetchDAO.getT18_ods_fetchDisp(sqlMap, tableenames[i]).getIsdeploy());
					String ods2dmetl=StringUtils.null2String(t18_ods2dmetlDAO.getT18_ods2dmtableDisp(sqlMap, tableenames[i]).getIsdeploy());
					if( !( "1".equals(ftp) || "1".equals(load) || "1".equals(fetch)|| "1".equals(ods2dmetl) ) ){
						// Rows are removed from six tables by name: the registration, ftp, load,
						// fetch, ods2dmetl and dblink.
						t18_ods_tableDAO.deleteT18_ods_table(sqlMap, tableenames[i]);
						t18_ods_ftpDAO.deleteT18_ods_ftp(sqlMap, tableenames[i]);
						t18_ods_loadDAO.deleteT18_ods_load(sqlMap, tableenames[i]);
						t18_ods_fetchDAO.deleteT18_ods_fetch(sqlMap, tableenames[i]);
						t18_ods2dmetlDAO.deleteT18_ods2dmetl(sqlMap, tableenames[i]);
						t18_ods_dblinkDAO.deleteT18_ods_dblink(sqlMap, tableenames[i]);
					}else{
						// The message names every place where the table is deployed, concatenated
						// in the order FTP, LOAD, DB and ODS2DM. For a table deployed in FTP and
						// LOAD, both fragments follow the table name.
						String err="此表："+tableenames[i]+"已经在";
						
						if("1".equals(ftp))
							err +="[数据抽取脚本管理(FTP)]中发布";
						if("1".equals(load))
							err +="[数据装载脚本管理(LOAD)]中发布";
						if("1".equals(fetch))
							err +="[数据卸载脚本管理（DB）]中发布";
						if("1".equals(ods2dmetl))
							err +="[数据转换脚本(ODS2DM)]中发布";
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.pagertitle.common","“"+err+"”,请先撤销发布再删除!"));
						saveMessages(request, errors);
			
						// Returning here skips commitTransaction, so deletions already made for
						// earlier tables in the same batch are not committed.
						return actionMapping.findForward("failure");
					}
				}
				sqlMap.commitTransaction();
			 
			}
			catch (Exception e) {
		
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
	 * 查看ODS表登记信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT18_ods_tableDisp(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response){

			// Loads one registration by the form's tableename for read-only display and exposes it
			// as request attribute t18_ods_table.
			ActionErrors errors		= new ActionErrors();
			T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO) context.getBean("t18_ods_tableDAO");
			T18_ods_table t18_ods_table = new T18_ods_table();
			try{
			
				T18_ods_tableActionForm form = (T18_ods_tableActionForm) actionForm;
			 
			 
				String tableename = form.getTableename();
				t18_ods_table = t18_ods_tableDAO.getT18_ods_tableDisp(sqlMap, tableename);
			} 
			catch (Exception e) {
				e.printStackTrace();
			
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
				saveMessages(request, errors);
			
				return actionMapping.findForward("failure");
			}
				request.setAttribute("t18_ods_table", t18_ods_table);
		
			return actionMapping.findForward("success");
	}
	
}
