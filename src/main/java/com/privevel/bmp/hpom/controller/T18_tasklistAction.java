/*
 * Struts dispatch action that lists, edits and deletes task-list rows and keeps their dependency
 * rows in step with data-source settings. execute runs the inherited preExecute and then picks one
 * perform method from the mapping parameter. Tasks are keyed by strings of the form
 * tasktype-businesskey-granularity, and the relation list from getT18_task_depRelationList is
 * walked as Menu id/parent_id pairs by getChildListByPid and getDepListByPid. dealCheckInfo and
 * getDepRelationHtml then render those paths as escaped HTML. Multi-row writes run between
 * sqlMap.startTransaction and commitTransaction, with endTransaction in a finally block. The
 * session attribute selectMap carries chosen dependencies from performSetTaskDepDo to
 * performGetTaskDepList.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.dao.T18_datasourceDAO;
import com.privevel.bmp.hpom.dao.T18_dm_tableDAO;
import com.privevel.bmp.hpom.dao.T18_ods_tableDAO;
import com.privevel.bmp.hpom.dao.T18_shcontentDAO;
import com.privevel.bmp.hpom.dao.T18_task_depandonDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.bmp.hpom.dto.T18_ods_table;
import com.privevel.bmp.hpom.dto.T18_shcontent;
import com.privevel.bmp.hpom.dto.T18_task_depandon;
import com.privevel.bmp.hpom.dto.T18_tasklist;
import com.privevel.common.base.BaseAction;
import com.privevel.common.menu.Menu;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Each handler fetches its DAOs by bean name from the inherited context on every call and reads
 * lookup maps through the inherited cache manager cm, so the class itself holds no per-request
 * fields.
 */
public class T18_tasklistAction extends BaseAction{

	public ActionForward execute(ActionMapping mapping,
			                     ActionForm form, 
			                     HttpServletRequest request,
			                     HttpServletResponse response)
	{
       ActionForward myforward = null;
       String myaction = mapping.getParameter();
		
		// preExecute runs before any dispatch; when it leaves the request attribute goWayFlag
		// equal to "false", its forward is returned and no handler runs.
		myforward = preExecute(mapping,form,request,response);
        if ("false".equals(request.getAttribute("goWayFlag")))
        {
           return myforward;
        }
        // The mapping parameter is compared ignoring case against each action name; a parameter
        // matching none of them returns whatever forward preExecute produced.
        if ("getT18_tasklistList".equalsIgnoreCase(myaction))
        {
          myforward = performGetT18_tasklistList(mapping,form,request,response);  
        }else if ("addT18_tasklist".equalsIgnoreCase(myaction))
        {
          myforward = performAddT18_tasklist(mapping,form,request,response);
        }else if ("addT18_tasklistDo".equalsIgnoreCase(myaction))
        {
          myforward = performAddT18_tasklistDo(mapping,form,request,response);
        }else if ("modifyT18_tasklist".equalsIgnoreCase(myaction))
        {
          myforward = performModifyT18_tasklist(mapping,form,request,response);
        }else if ("modifyT18_tasklistDo".equalsIgnoreCase(myaction))
        {
          myforward = performModifyT18_tasklistDo(mapping,form,request,response);
        }else if ("deleteT18_tasklistDo".equalsIgnoreCase(myaction))
        {
          myforward = performDeleteT18_tasklistDo(mapping,form,request,response);
        }else if ("getT18_tasklistDisp".equalsIgnoreCase(myaction))
        {
          myforward = performGetT18_tasklistDisp(mapping,form,request,response);
        }else if ("setTaskTimeDep".equalsIgnoreCase(myaction))
        {
          myforward = performSetTaskTimeDep(mapping,form,request,response);
        }else if ("setTaskTimeDepDo".equalsIgnoreCase(myaction))
        {
          myforward = performSetTaskTimeDepDo(mapping,form,request,response);   
        }else if ("setTaskDep".equalsIgnoreCase(myaction))
        {
          myforward = performSetTaskDep(mapping,form,request,response); 
        }else if ("setTaskDepDo".equalsIgnoreCase(myaction))
        {
          myforward = performSetTaskDepDo(mapping,form,request,response); 
        }else if ("autoSetDepandON".equalsIgnoreCase(myaction))
        {
          myforward = performAutoSetDepandON(mapping,form,request,response);  
        }else if ("autoDelDepandON".equalsIgnoreCase(myaction))
        {
          myforward = performAutoDelDepandON(mapping,form,request,response);
        }else if ("getTaskDepList".equalsIgnoreCase(myaction))
        {
          myforward = performGetTaskDepList(mapping,form,request,response);
        }else if ("checkTaskDepRelation".equalsIgnoreCase(myaction))
        {
          myforward = performCheckTaskDepRelation(mapping,form,request,response);  
        }else if ("checkAllTaskDepRelation".equalsIgnoreCase(myaction))
        {
          myforward = performCheckAllTaskDepRelation(mapping,form,request,response);    
        }

		return myforward;
	}

	public ActionForward performGetT18_tasklistList(ActionMapping actionMapping,
                                      ActionForm actionForm,
                                      HttpServletRequest request,
                                      HttpServletResponse response)
	{
		     // Builds the task list page: filters tasks by the form, fetches dependency info for
		     // exactly those rows, and narrows the task-type and granularity choices to the
		     // selected data source.
		     T18_tasklistActionForm form = (T18_tasklistActionForm)actionForm;
	         ActionErrors errors = new ActionErrors();
	         HttpSession session = request.getSession();
		     ArrayList t18_tasklistList = new ArrayList();
       	     HashMap taskDepandMap = new HashMap();
		     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
		     T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO)context.getBean("t18_datasourceDAO");
		     T18_tasklist t18_tasklist = new T18_tasklist();
			 LinkedHashMap tasktypeMap = new LinkedHashMap();
			 LinkedHashMap _tasktypeMap = cm.getMapFromCache("t18_task_type");
             ArrayList t18_datasourceList = new ArrayList();
			 T18_datasource curr_t18_datasource = new T18_datasource();
			 try
			 {
				// A null or "DM" (any case) data-source key is normalised to "", which later
				// branches read as "no data source selected"; it must come before the equals("")
				// test further down, which would fail on null.
				if(form.getCurrdskey()==null || form.getCurrdskey().equalsIgnoreCase("DM"))
				{
				    form.setCurrdskey("");
				}
				// The base class's getSearchObject seeds the criteria object first, then the
				// form's filter fields are copied onto it, so these setters take precedence over
				// anything it set for the same fields.
				t18_tasklist=(T18_tasklist)this.getSearchObject(t18_tasklist,request,form);
				t18_tasklist.setBusinesskey(form.getS_businesskey());
				t18_tasklist.setGranularity(form.getS_granularity());
				t18_tasklist.setCurrdskey(form.getCurrdskey());
				t18_tasklist.setSelectedtasktypekey(form.getSelectedtasktypekey());
				t18_tasklist.setSelectedgranularitykey(form.getSelectedgranularitykey());
				// The full int range is passed as the two bounds arguments to the list query.
				t18_tasklistList = t18_tasklistDAO.
		                                  getT18_tasklistList(sqlMap,t18_tasklist,Integer.MIN_VALUE, Integer.MAX_VALUE);
				
				// One key per listed task, in list order. For example, a row with tasktype 301,
				// businesskey ORDERS and granularity 1 gives "301-ORDERS-1". Only these keys are
				// sent to getT18_taskdepandMap, so the dependency map covers just the rows on this
				// page.
				String[] depkeys = new String[t18_tasklistList.size()];
		        Iterator tIter = t18_tasklistList.iterator();
		        int i = 0;
		        while(tIter.hasNext())
		        {
		        	T18_tasklist _t18_tasklist=(T18_tasklist)tIter.next();
		        	depkeys[i] = _t18_tasklist.getTasktype() + "-" + _t18_tasklist.getBusinesskey() + "-" + _t18_tasklist.getGranularity() ;
		        	i++;
		        }
		        T18_task_depandon t18_task_depandon = new T18_task_depandon();
		        t18_task_depandon.setDepkeys(depkeys);
		        taskDepandMap = t18_tasklistDAO.getT18_taskdepandMap(sqlMap, t18_task_depandon,Integer.MIN_VALUE, Integer.MAX_VALUE);
		        t18_datasourceList = t18_datasourceDAO.getT18_datasourceList(sqlMap);
		        // taskMap collects the task-type codes that apply to the chosen data source. 101
		        // is added for any match; then isget "0" with putmode "2" adds 301, isget "1" with
		        // getmode "1" adds 202 and 301, and getmode "2" adds 201 and 301. isget "0" with
		        // putmode "1" leaves only 101.
		        HashMap taskMap = new HashMap();
		        if(!form.getCurrdskey().equals(""))
		        {
			        Iterator iter = t18_datasourceList.iterator();
			        while(iter.hasNext())
			        {
			        	T18_datasource t18_datasource = (T18_datasource) iter.next();	
			        	if(t18_datasource.getDskey().equals(form.getCurrdskey()))
			        	{
			        		curr_t18_datasource = t18_datasource;
			        		taskMap.put("101","数据源准备情况设置");
			        		if(t18_datasource.getIsget().equals("0"))
			        		{
			        			if(t18_datasource.getPutmode().equals("1"))
			        			{
			        				
			        			}
			        			else if(t18_datasource.getPutmode().equals("2"))
			        			{
			        				taskMap.put("301","FILE2ODS");
			        			}
			        		}
			        		else if(t18_datasource.getIsget().equals("1"))
			        		{
			        			if(t18_datasource.getGetmode().equals("1"))
			        			{
			        				taskMap.put("202","GETBYJDBC");
			        				taskMap.put("301","FILE2ODS");
			        			}
			        			else if(t18_datasource.getGetmode().equals("2"))
			        			{
			        				taskMap.put("201","GETBYFTP");
			        				taskMap.put("301","FILE2ODS");
			        			}
			        		}
			        	}
			        }
		        }
				// Filters the cached task types in cache order. With no data source, every code
				// whose first character is 1 or 2, and 301 itself, are dropped; for example 101,
				// 201, 301 and 302 leave only 302. With a data source, only codes present in
				// taskMap are kept.
				Iterator iter = _tasktypeMap.keySet().iterator();
				while(iter.hasNext())
				{
					String tasktype = (String)iter.next();
					if(form.getCurrdskey().equals(""))
					{
						String typegroup = tasktype.substring(0,1);
						if(typegroup.equals("1") || typegroup.equals("2") || tasktype.equals("301"))
						{
							
						}
						else
							tasktypeMap.put(tasktype, _tasktypeMap.get(tasktype));
					}
					else
					{
						if(taskMap.containsKey(tasktype))
							tasktypeMap.put(tasktype, _tasktypeMap.get(tasktype));
					}
				}
			}
			catch(Exception e)
			{
		   	   // Any failure while querying ends here: the message goes to the page and the
		   	   // failure forward is returned before any request attribute is set.
		   	   e.printStackTrace();
			   errors.add(ActionErrors.GLOBAL_MESSAGE,
					      new ActionMessage("error.common", e.getMessage()));
			   saveMessages(request, errors);
			   return actionMapping.findForward("failure");
			}
			String[] tasktypes = form.getSelectedtasktypekey();
			String[] granularitys = form.getSelectedgranularitykey();
			// Keys 2, 3 and 6 are removed from the cached granularity map before it is offered as
			// a filter choice; the remove calls act on the map instance that getMapFromCache
			// returned.
			LinkedHashMap granularityMap = cm.getMapFromCache("T10005");
			if(granularityMap.containsKey("2"))
				granularityMap.remove("2");
			if(granularityMap.containsKey("3"))
				granularityMap.remove("3");
			if(granularityMap.containsKey("6"))
				granularityMap.remove("6");
		    // These attributes are what the success view renders: the chosen data source, the
		    // filter choices with their current selections, and the task rows with their
		    // dependency map.
		    request.setAttribute("currdskey",form.getCurrdskey());
		    request.setAttribute("curr_t18_datasource",curr_t18_datasource);
			request.setAttribute("tasktypes",tasktypes);
			request.setAttribute("tasktypeMap",tasktypeMap);
		    request.setAttribute("granularitys",granularitys);
		    request.setAttribute("granularityMap",granularityMap);

            request.setAttribute("t18_datasourceList",t18_datasourceList);
            request.setAttribute("taskDepandMap",taskDepandMap);
            request.setAttribute("t18_tasklistList",t18_tasklistList);
			return actionMapping.findForward("success");
	 }

	public ActionForward performAutoSetDepandON(ActionMapping actionMapping,
                                      ActionForm actionForm,
                                      HttpServletRequest request,
                                      HttpServletResponse response)
	{
		     // Regenerates dependency rows automatically. With a data source selected, it links
		     // that source's ETL task types; otherwise it derives dependencies of type-302 tasks
		     // on ODS tables for all sources.
		     T18_tasklistActionForm form = (T18_tasklistActionForm)actionForm;
	         ActionErrors errors = new ActionErrors();
		     ArrayList t18_tasklistList = new ArrayList();
		     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
		     T18_datasourceDAO t18_datasourceDAO = (T18_datasourceDAO)context.getBean("t18_datasourceDAO");
		     T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO)context.getBean("t18_task_depandonDAO");
		     T18_tasklist t18_tasklist = new T18_tasklist();
             ArrayList t18_datasourceList = new ArrayList();
			 try
			 {
			    // Same normalisation as the list page; unlike the list page, only currdskey is
			    // used as a filter here, so every task of that data source is considered.
			    if(form.getCurrdskey()==null||form.getCurrdskey().equalsIgnoreCase("DM"))
				{
				    form.setCurrdskey("");
				}
				t18_tasklist.setCurrdskey(form.getCurrdskey());
				t18_tasklistList = t18_tasklistDAO.getT18_tasklistList(sqlMap, t18_tasklist,Integer.MIN_VALUE, Integer.MAX_VALUE);
		        t18_datasourceList = t18_datasourceDAO.getT18_datasourceList(sqlMap);
		        HashMap taskMap = new HashMap();
		        // Both branches write many delete/insert pairs. commitTransaction is reached only
		        // if all of them succeed, and endTransaction in the finally block runs on every
		        // path, including the failure return.
		        sqlMap.startTransaction();
		        if(!form.getCurrdskey().equals(""))
		        {
		        	autoSetDepandOnForETL(t18_datasourceList,t18_tasklistList,form);
		        }
		        else
		        {
		        	autoSetDepandOnFor302(t18_datasourceList);
		        }
		        sqlMap.commitTransaction();
			}
			catch(Exception e)
			{
		   	   e.printStackTrace();
			   errors.add(ActionErrors.GLOBAL_MESSAGE,
					      new ActionMessage("error.common", e.getMessage()));
			   saveMessages(request, errors);
			   return actionMapping.findForward("failure");
			}
			finally
			{
				try
				{
				  sqlMap.endTransaction();
				}
				catch(Exception ee)
				{
					ee.printStackTrace();
				}
			}

			return actionMapping.findForward("success");
	 }

	public ActionForward performAutoDelDepandON(ActionMapping actionMapping,
                                      ActionForm actionForm,
                                      HttpServletRequest request,
                                      HttpServletResponse response)
	{
		     // Deletes the dependency rows of every task that matches the list-page filters, so
		     // the same set of tasks the user is looking at is cleared.
		     T18_tasklistActionForm form = (T18_tasklistActionForm)actionForm;
	         ActionErrors errors = new ActionErrors();
		     ArrayList t18_tasklistList = new ArrayList();
		     T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO)context.getBean("t18_task_depandonDAO");
		     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
		     T18_tasklist t18_tasklist = new T18_tasklist();
			 try
			 {
				if(form.getCurrdskey()==null || form.getCurrdskey().equalsIgnoreCase("DM"))
				{
				    form.setCurrdskey("");
				}
				// The criteria are built exactly as in performGetT18_tasklistList so the rows
				// cleared are the rows shown.
				t18_tasklist=(T18_tasklist)this.getSearchObject(t18_tasklist,request,form);
				t18_tasklist.setBusinesskey(form.getS_businesskey());
				t18_tasklist.setGranularity(form.getS_granularity());
				t18_tasklist.setCurrdskey(form.getCurrdskey());
				t18_tasklist.setSelectedtasktypekey(form.getSelectedtasktypekey());
				t18_tasklist.setSelectedgranularitykey(form.getSelectedgranularitykey());
				t18_tasklistList = t18_tasklistDAO.getT18_tasklistList(sqlMap,t18_tasklist,Integer.MIN_VALUE, Integer.MAX_VALUE);
				sqlMap.startTransaction();
				// Each task's rows are removed by businesskey, tasktype and granularity through
				// deleteT18_task_depandon_nd, all inside one transaction.
				for(int i=0;i<t18_tasklistList.size();i++)
				{
					T18_tasklist _t18_tasklist = (T18_tasklist)t18_tasklistList.get(i);
					T18_task_depandon t18_task_depandon = new T18_task_depandon();
					t18_task_depandon.setBusinesskey(_t18_tasklist.getBusinesskey());
					t18_task_depandon.setTasktype(_t18_tasklist.getTasktype());
					t18_task_depandon.setGranularity(_t18_tasklist.getGranularity());
					t18_task_depandonDAO.deleteT18_task_depandon_nd(sqlMap,t18_task_depandon);
				}
				sqlMap.commitTransaction();
			}
			catch(Exception e)
			{
		   	   e.printStackTrace();
			   errors.add(ActionErrors.GLOBAL_MESSAGE,
					      new ActionMessage("error.common", e.getMessage()));
			   saveMessages(request, errors);
			   return actionMapping.findForward("failure");
			}
			finally
			{
				try
				{
				  sqlMap.endTransaction();
				}
				catch(Exception ee)
				{
					ee.printStackTrace();
				}
			}
			// currdskey is passed back so the success view can return to the same data-source
			// list.
			request.setAttribute("currdskey",form.getCurrdskey());
			return actionMapping.findForward("success");
	 }

	/**
	 * 
	 * @param t18_datasourceList
	 * @param t18_tasklistList
	 * @param form
	 * @throws Exception
	 */
	private void autoSetDepandOnForETL(ArrayList t18_datasourceList,ArrayList t18_tasklistList,T18_tasklistActionForm form) throws Exception
	{
	     // Finds the data source whose key equals currdskey and calls setDepandOn(dependent,
	     // dependency) for its task-type chain. getmode "2" links 201 on 101 and 301 on 201.
	     // getmode "1" links 202 on 101 and 301 on 202 when fetchmethod is "0" or "1", and 205 on
	     // 101 when it is "2". putmode "1" writes nothing.
	     T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO)context.getBean("t18_task_depandonDAO");
		        Iterator iter = t18_datasourceList.iterator();
		        while(iter.hasNext())
		        {
		        	T18_datasource t18_datasource = (T18_datasource) iter.next();
		        	if(t18_datasource.getDskey().equals(form.getCurrdskey()))
		        	{
		        		if(t18_datasource.getIsget().equals("0"))
		        		{
		        			if(t18_datasource.getPutmode().equals("1"))
		        			{
		        				
		        			}
		        			else if(t18_datasource.getPutmode().equals("2"))
		        			{
		        				setDepandOn(t18_task_depandonDAO, t18_tasklistList, "301", "101");
		        			}
		        		}
		        		else if(t18_datasource.getIsget().equals("1"))
		        		{
		        			if(t18_datasource.getGetmode().equals("1"))
		        			{
		        				if(t18_datasource.getFetchmethod().equals("0"))
		        				{
		        					setDepandOn(t18_task_depandonDAO, t18_tasklistList, "202", "101");
		        					setDepandOn(t18_task_depandonDAO, t18_tasklistList, "301", "202");
		        				}
		        				else if(t18_datasource.getFetchmethod().equals("1"))
		        				{
		        					setDepandOn(t18_task_depandonDAO, t18_tasklistList, "202", "101");
		        					setDepandOn(t18_task_depandonDAO, t18_tasklistList, "301", "202");
		        				}
		        				else if(t18_datasource.getFetchmethod().equals("2"))
		        				{
		        					setDepandOn(t18_task_depandonDAO, t18_tasklistList, "205", "101");
		        				}
		        				
		        			}
		        			else if(t18_datasource.getGetmode().equals("2"))//FTP
		        			{
		        				setDepandOn(t18_task_depandonDAO, t18_tasklistList, "201", "101");
		        				setDepandOn(t18_task_depandonDAO, t18_tasklistList, "301", "201");
		        			}
		        		}
		        	}
		        }
	}
	/**
	 * 
	 * @param t18_datasourceList
	 * @throws Exception
	 */
	private void autoSetDepandOnFor302(ArrayList t18_datasourceList) throws Exception
	{
	     // Builds dependencies of type-302 rows on the ODS tables named in their scripts.
	     // getT18_dm_tableFromODS is called before any of the reads below.
	     T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO)context.getBean("t18_task_depandonDAO");
	     T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO)context.getBean("t18_dm_tableDAO");
         t18_dm_tableDAO.getT18_dm_tableFromODS(sqlMap);
	     
	     // depDsMap maps each data-source key to the task type a 302 task should depend on for
	     // that source's tables. The default is 301; isget "0" with putmode "1" gives 101, and
	     // isget "1" with fetchmethod "2" gives 205. A null fetchmethod is read as an empty string
	     // through null2String.
	     HashMap depDsMap = new HashMap();//key数据源 tasktype
	     Iterator iter = t18_datasourceList.iterator();
	     while(iter.hasNext())
	     {
	       	T18_datasource t18_datasource = (T18_datasource) iter.next();
	       	String dskey = t18_datasource.getDskey();
    		depDsMap.put(dskey, "301");
    		if(t18_datasource.getIsget().equals("0"))//不提取
    		{
    			if(t18_datasource.getPutmode().equals("1"))
    			{
    				depDsMap.put(dskey, "101");
    			}
    		}
    		else//提取
    		{
    			if( t18_datasource.getIsget().equals("1") && StringUtils.null2String(t18_datasource.getFetchmethod()).equals("2"))
    			{
    				depDsMap.put(dskey, "205");
    			}
    		}
	     }
	     T18_ods_tableDAO t18_ods_tableDAO = (T18_ods_tableDAO)context.getBean("t18_ods_tableDAO");
	     ArrayList odstableList = t18_ods_tableDAO.getT18_ods_tableList(sqlMap,new T18_ods_table(),Integer.MIN_VALUE, Integer.MAX_VALUE);
	     T18_shcontentDAO t18_shcontentDAO = (T18_shcontentDAO)context.getBean("t18_shcontentDAO");
	     ArrayList shcontentList = t18_shcontentDAO.getT18_shcontentListForODS2DM(sqlMap);
	     // Every script row returned for ODS2DM is checked against every ODS table, so the work is
	     // rows times tables.
	     Iterator shIter = shcontentList.iterator();
	     while(shIter.hasNext())
	     {
	       	T18_shcontent t18_shcontent = (T18_shcontent) shIter.next();	
	       	String dmtableename = t18_shcontent.getTableename();
    		String granularity = t18_shcontent.getGranularity();
    		String sh = t18_shcontent.getShcontent();
    		Iterator odsIter = odstableList.iterator();
    		while(odsIter.hasNext())
    		{
    			T18_ods_table t18_ods_table = (T18_ods_table) odsIter.next();	
    			String odstableename = t18_ods_table.getTableename();
    			String odsdskey = t18_ods_table.getDskey();
    			// Each length comparison tests containment: replace removes every occurrence, so a
    			// changed length means the lower-cased script holds the text. A table matches if
    			// the script contains name+"_", or contains the name and name+" " but not
    			// name+"_". For table ods_a, "from ods_a where" matches, "ods_a_hist" matches
    			// through the second clause, and "from ods_a" followed by a line break does not
    			// match.
    			if((sh.toLowerCase().length()!=sh.toLowerCase().replace(odstableename.toLowerCase(), "").length() &&
   			       sh.toLowerCase().length()==sh.toLowerCase().replace(odstableename.toLowerCase()+"_", "").length() &&
    			   sh.toLowerCase().length()!=sh.toLowerCase().replace(odstableename.toLowerCase()+" ", "").length())||
    			   sh.toLowerCase().length()!=sh.toLowerCase().replace(odstableename.toLowerCase()+"_", "").length())
    			{//sh中包含这张表
    				// Tables whose data source is missing from depDsMap are skipped. The row links
    				// the 302 task for the DM table to the dependency at the same granularity. The
    				// dependency's businesskey is the data-source key for type 101 and the ODS
    				// table name for types 301 and 205.
    				if(depDsMap.containsKey(odsdskey))
    				{
    					String tasktype_d = (String)depDsMap.get(odsdskey);
    					T18_task_depandon t18_task_depandon = new T18_task_depandon();
    					t18_task_depandon.setTasktype("302");
    					t18_task_depandon.setTasktype_d(tasktype_d);
    					t18_task_depandon.setGranularity(granularity);
    					t18_task_depandon.setGranularity_d(granularity);
    					t18_task_depandon.setBusinesskey(dmtableename);
    					if(tasktype_d.equals("101"))
    					{
        					t18_task_depandon.setBusinesskey_d(odsdskey);
    						setDepandOn(t18_task_depandonDAO, t18_task_depandon);
    					}
    					else if(tasktype_d.equals("301"))
    					{
        					t18_task_depandon.setBusinesskey_d(odstableename);
    						setDepandOn(t18_task_depandonDAO, t18_task_depandon);
    					}
    					else if(tasktype_d.equals("205"))
    					{
        					t18_task_depandon.setBusinesskey_d(odstableename);
    						setDepandOn(t18_task_depandonDAO, t18_task_depandon);
    					}
    				}
    			}
    		}
	     }
	}

	/**
	 * 
	 * @param t18_task_depandonDAO
	 * @param t18_tasklistList
	 * @param tasktype
	 * @param tasktype_d
	 * @throws Exception
	 */
	private void setDepandOn(T18_task_depandonDAO t18_task_depandonDAO, ArrayList t18_tasklistList,String tasktype,String tasktype_d) throws Exception
	{
			// For each task of type tasktype, builds a row that depends on a task of type
			// tasktype_d at the same granularity. For 101 the first 101 task in the list supplies
			// businesskey_d; for other types it must be the first tasktype_d task with the same
			// businesskey. If none is found, businesskey_d is left unset.
			Iterator iter = t18_tasklistList.iterator();
			while(iter.hasNext())
			{
				T18_tasklist t18_tasklist = (T18_tasklist)iter.next();
				if(t18_tasklist.getTasktype().equals(tasktype))
				{
					T18_task_depandon t18_task_depandon = new T18_task_depandon();
					String businesskey = t18_tasklist.getBusinesskey();
					String granularity = t18_tasklist.getGranularity();

					t18_task_depandon.setTasktype(tasktype);
					t18_task_depandon.setTasktype_d(tasktype_d);
					t18_task_depandon.setBusinesskey(businesskey);
					t18_task_depandon.setGranularity(granularity);
					t18_task_depandon.setGranularity_d(granularity);

					Iterator subIter = t18_tasklistList.iterator();
					while(subIter.hasNext())
					{
                        T18_tasklist _t18_tasklist = (T18_tasklist)subIter.next();
                        // The 101 case ignores the businesskey because the list holds tasks of one
                        // data source, and its 101 task is keyed differently from its table-level
                        // tasks.
                        if(_t18_tasklist.getTasktype().equals(tasktype_d)&&tasktype_d.equals("101"))
                        {
        					t18_task_depandon.setBusinesskey_d(_t18_tasklist.getBusinesskey());
                        	break;
                        }
                        else if(_t18_tasklist.getTasktype().equals(tasktype_d)&&
                        	   (_t18_tasklist.getBusinesskey().equals(businesskey)))
                        {
        					t18_task_depandon.setBusinesskey_d(_t18_tasklist.getBusinesskey());
        					
        					break;
                        }
					}
					// The same object is deleted before it is inserted, as in the single-row
					// overload, so re-running the automatic setup rewrites the row rather than
					// adding to it.
					t18_task_depandonDAO.deleteT18_task_depandon(sqlMap, t18_task_depandon);
					t18_task_depandonDAO.insertT18_task_depandon(sqlMap, t18_task_depandon);
				}
			}
	}

	/**
	 * 
	 * @param t18_task_depandonDAO
	 * @param t18_task_depandon
	 * @throws Exception
	 */
	private void setDepandOn(T18_task_depandonDAO t18_task_depandonDAO, T18_task_depandon t18_task_depandon) throws Exception
	{
						// Single-row form used by autoSetDepandOnFor302: delete then insert with
						// the same fully built object.
						t18_task_depandonDAO.deleteT18_task_depandon(sqlMap, t18_task_depandon);
						t18_task_depandonDAO.insertT18_task_depandon(sqlMap, t18_task_depandon);
	}

	public ActionForward performAddT18_tasklist(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
		// Only opens the add page; no data is read or written.
		ActionErrors  errors = new ActionErrors();
		return actionMapping.findForward("success");
	}
	
	public ActionForward performAddT18_tasklistDo(ActionMapping actionMapping,
                                      ActionForm actionForm,
                                      HttpServletRequest request,
                                      HttpServletResponse response)
	{
         // Copies every same-named property from the form into a new task object and inserts it.
         // An insert count of zero or less is treated as a failure with an empty message.
         ActionForm form = actionForm;
         ActionErrors errors = new ActionErrors();
	     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
         T18_tasklist t18_tasklist = new T18_tasklist();
         boolean isSucc = false;
         try
         {
            T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
            PropertyUtils.copyProperties(t18_tasklist,myform);

            int rows = t18_tasklistDAO.insertT18_tasklist(sqlMap,t18_tasklist);
            if (rows <= 0) throw new Exception("");
         }
         catch (Exception e)
         {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
                       new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
         }
         return actionMapping.findForward("success");
	}
	
	public ActionForward performModifyT18_tasklist(ActionMapping actionMapping,
                                        ActionForm actionForm,
                                        HttpServletRequest request,
                                        HttpServletResponse response)
	{
	     // Loads the task by businesskey alone and copies it back into the form, so the edit page
	     // opens pre-filled. A null lookup result makes copyProperties throw, which leads to the
	     // failure forward.
	     ActionForm form = actionForm;
         ActionErrors errors = new ActionErrors();
	     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
         T18_tasklist t18_tasklist = new T18_tasklist();
         try
         {
            T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
            String businesskey = myform.getBusinesskey();
            t18_tasklist.setBusinesskey(businesskey);
            t18_tasklist = t18_tasklistDAO.getT18_tasklistDisp(sqlMap,t18_tasklist);
            PropertyUtils.copyProperties(myform, t18_tasklist);
         }
         catch (Exception e)
         {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
                       new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
         }
         request.setAttribute("t18_tasklistname",t18_tasklist.getBusinesskey());
		 
         return actionMapping.findForward("success");
	}
	
	public ActionForward performModifyT18_tasklistDo(ActionMapping actionMapping,
                                         ActionForm actionForm,
                                         HttpServletRequest request,
                                         HttpServletResponse response)
	{
         // Copies the edited form into a task object and passes it to modifyT18_tasklist. The DAO
         // decides which fields identify the row.
         ActionForm form = actionForm;
         ActionErrors errors = new ActionErrors();
	     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
         T18_tasklist t18_tasklist = new T18_tasklist();
         try
         {
            T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
            PropertyUtils.copyProperties(t18_tasklist,myform);

            t18_tasklistDAO.modifyT18_tasklist(sqlMap,t18_tasklist);
         }
         catch (Exception e)
         {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
                       new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
         }
         return actionMapping.findForward("success");
	}
	
	public ActionForward performDeleteT18_tasklistDo(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
           // Deletes by businesskey only, taken from the form.
           ActionForm form = actionForm;
           ActionErrors errors = new ActionErrors();
	       T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
           try
           {
              T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
              String businesskey = myform.getBusinesskey();

              t18_tasklistDAO.deleteT18_tasklist(sqlMap,businesskey);
           }
           catch (Exception e)
           {
              e.printStackTrace();
              errors.add(ActionErrors.GLOBAL_MESSAGE,
                         new ActionMessage("error.common", e.getMessage()));
              saveMessages(request, errors);
              return actionMapping.findForward("failure");
           }
		   return actionMapping.findForward("success");
	}
	
	public ActionForward performGetT18_tasklistDisp(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
         // Loads one task by businesskey and exposes it to the view as t18_tasklist, without
         // copying it into the form.
         ActionForm           form = actionForm;
         ActionErrors         errors = new ActionErrors();
	     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
         T18_tasklist t18_tasklist = new T18_tasklist();
         try
         {
            T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
            String businesskey = myform.getBusinesskey();
            t18_tasklist.setBusinesskey(businesskey);
            
            t18_tasklist = t18_tasklistDAO.getT18_tasklistDisp(sqlMap,t18_tasklist);
         }
         catch (Exception e)
         {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
                       new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
         }
         request.setAttribute("t18_tasklist",t18_tasklist);
		  
         return actionMapping.findForward("success");
	}
	
	public ActionForward performSetTaskTimeDep(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
         ActionForm           form = actionForm;
         ActionErrors         errors = new ActionErrors();
	     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
         T18_tasklist t18_tasklist = new T18_tasklist();
         // The key comes from the request parameters businesskey and tasktype rather than the
         // form. The loaded task is then copied into the form for the time-dependency page.
         String businesskey = request.getParameter("businesskey");
         String tasktype = request.getParameter("tasktype");
         try
         {
            T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
            
            t18_tasklist.setBusinesskey(businesskey);
            t18_tasklist.setTasktype(tasktype);
            t18_tasklist = t18_tasklistDAO.getT18_tasklistDisp(sqlMap,t18_tasklist);
            PropertyUtils.copyProperties(myform, t18_tasklist);
         }
         catch (Exception e)
         {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
                       new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
         }
         request.setAttribute("t18_tasklist",t18_tasklist);
         return actionMapping.findForward("success");
	}
	
	public ActionForward performSetTaskTimeDepDo(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
           ActionForm form = actionForm;
           ActionErrors errors = new ActionErrors();
	       T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
           T18_tasklist t18_tasklist = new T18_tasklist();
           // The existing time dependency is always deleted first. A new one is inserted only when
           // the type parameter equals "depend", so any other value just clears it. The
           // t18_time_depandon cache is resynced only after both database steps succeed.
           String type = request.getParameter("type");
           try
           {
              T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
              PropertyUtils.copyProperties(t18_tasklist,myform);
              t18_tasklistDAO.deleteT18_time_depandon(sqlMap,t18_tasklist);
              if("depend".equals(type))
              {
                 t18_tasklistDAO.insertT18_time_depandon(sqlMap,t18_tasklist);
              }
              cm.syncCache("t18_time_depandon");//同步缓存
           }
           catch (Exception e)
           {
              e.printStackTrace();
              errors.add(ActionErrors.GLOBAL_MESSAGE,
                         new ActionMessage("error.common", e.getMessage()));
              saveMessages(request, errors);
              return actionMapping.findForward("failure");
           }
           return actionMapping.findForward("success");
	}
	
	public ActionForward performSetTaskDep(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
         // Prepares the dependency-edit page: loads the task by the three request parameters and
         // fills its type and granularity display labels from the cached lookup maps.
         ActionForm           form = actionForm;
         ActionErrors         errors = new ActionErrors();
	     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
         T18_tasklist t18_tasklist = new T18_tasklist();
         T18_tasklist t18_tasklist_d = new T18_tasklist();
         String businesskey = request.getParameter("businesskey");
         String tasktype = request.getParameter("tasktype");
         String currdskey = request.getParameter("currdskey");
         String granularity = request.getParameter("granularity");
         ArrayList t18_tasklist_dList = new ArrayList();
         T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
        
         try
         {           
            t18_tasklist.setBusinesskey(businesskey);
            t18_tasklist.setTasktype(tasktype);
            t18_tasklist.setGranularity(granularity);
            t18_tasklist = t18_tasklistDAO.getT18_tasklistDisp(sqlMap,t18_tasklist);
            LinkedHashMap tasktypeMap = cm.getMapFromCache("t18_task_type");
    		t18_tasklist.setTasktype_disp((String)tasktypeMap.get(t18_tasklist.getTasktype()));
    		LinkedHashMap granularityMap = cm.getMapFromCache("T10005");
    		t18_tasklist.setGranularity_disp((String)granularityMap.get(t18_tasklist.getGranularity()));

            PropertyUtils.copyProperties(myform, t18_tasklist);
         }
         catch (Exception e)
         {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
                       new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
         }
         // currdskey is set after copyProperties, outside the try block, because the copy would
         // otherwise overwrite it with the task object's value; here the request parameter wins.
         myform.setCurrdskey(currdskey);
         request.setAttribute("t18_tasklist",t18_tasklist);
		  
         return actionMapping.findForward("success");
	}
	
	public ActionForward performSetTaskDepDo(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
           ActionForm form = actionForm;
     		 ActionErrors errors = new ActionErrors();
     		 HttpSession session = request.getSession();
	       T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
	       T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO)context.getBean("t18_task_depandonDAO");
           T18_task_depandon t18_task_depandon = new T18_task_depandon();
     		 // businesskey_d, tasktype_d and granularity_d are parallel comma lists, where index i
     		 // of each describes one chosen dependency. A missing parameter becomes "", and an
     		 // empty key list leaves the arrays null, so the save then only deletes.
     		 String keys = (request.getParameter("businesskey_d") == null ? "":request.getParameter("businesskey_d"));
     		 String types = (request.getParameter("tasktype_d") == null ? "":request.getParameter("tasktype_d"));
     		 String granus = (request.getParameter("granularity_d") == null ? "":request.getParameter("granularity_d"));
           LinkedHashMap tasktypeMap = cm.getMapFromCache("t18_task_type");
           ArrayList list = new ArrayList();
           String buskeys[] = null;
           String tasktype[] = null;
           String granularitys[] = null;
           try
           {
              T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
              PropertyUtils.copyProperties(t18_task_depandon,myform);
              if(!"".equals(keys))
              {
               // The three lists must split to the same count. A shorter tasktype or granularity
               // list throws when indexed below, and the request ends in the failure forward
               // without a commit.
               buskeys = keys.split(",");//形成一个数组
               tasktype = types.split(",");
               granularitys = granus.split(",");
              }
              sqlMap.startTransaction();
              // The relation list is read before the delete, so the cycle check sees relations as
              // they stood before this edit.
              list = t18_tasklistDAO.getT18_task_depRelationList(sqlMap);
              // 删除当前任务的所有的依赖关系
              t18_task_depandonDAO.deleteT18_task_depandon_nd(sqlMap,t18_task_depandon);
              // The current task's own keys are set from the form after the delete, and every
              // inserted row reuses them with a different dependency side.
              t18_task_depandon.setBusinesskey(myform.getBusinesskey());
              t18_task_depandon.setTasktype(myform.getTasktype());
              t18_task_depandon.setGranularity(myform.getGranularity());
              if(buskeys !=null)
              {
              for(int i=0;i<buskeys.length;i++)
              {
                StringBuffer sb = new StringBuffer();
                StringBuffer result = new StringBuffer();
                String key = tasktype[i]+"-"+buskeys[i]+"-"+granularitys[i];
                // getDepListByPid walks from the chosen dependency through the stored relations,
                // with the current task as path start, and returns only paths that revisit a node.
                // For current 302-A-1 choosing 301-B-1, where 301-B-1 already depends on 302-A-1,
                // it returns ",302-A-1->301-B-1->302-A-1".
                String depstr = getDepListByPid(list,key,sb,key,myform.getTasktype()+"-"+myform.getBusinesskey()+"-"+myform.getGranularity(),0,result).toString();
                if(!"".equals(depstr))
                {//有依赖关系
                   // On a cycle, all submitted selections are stored in the session, keyed
                   // businesskey-tasktype-granularity (a different order from the task key), so
                   // the selection page can re-tick them.
                   if(session.getAttribute("selectMap") != null && !"".equals(session.getAttribute("selectMap")))
                   {
                     session.removeAttribute("selectMap");
                   }
                   HashMap selectMap = new HashMap();
                   for(int j=0;j<buskeys.length;j++)
                   {
                	   selectMap.put(buskeys[j] + "-" +tasktype[j] + "-" + granularitys[j], buskeys[j]);
                   }
                   // The leading comma added by getDepListByPid is dropped before the path is
                   // turned into links.
                   depstr = depstr.substring(1,depstr.length());
                   String errmsg = dealCheckInfo(depstr).toString();
                   request.setAttribute("tasktype",myform.getTasktype());
                   request.setAttribute("businesskey",myform.getBusinesskey());
                   request.setAttribute("granularity",myform.getGranularity());
                   session.setAttribute("selectMap",selectMap);
                   errors.add(ActionErrors.GLOBAL_MESSAGE,
                              new ActionMessage("error.pagertitle.common", "业务编码为"+escapeHtml(buskeys[i])+"  任务类型为"+tasktypeMap.get(tasktype[i])+"已存在关系  "+errmsg+"  请修改！"));
                   saveMessages(request, errors);
                   // Returning here skips commitTransaction; the finally block still ends the
                   // transaction that covered the earlier delete.
                   return actionMapping.findForward("failure");
                }
               // With no cycle, one row is inserted per chosen dependency.
               t18_task_depandon.setBusinesskey_d(buskeys[i]);
               t18_task_depandon.setTasktype_d(tasktype[i]);
               t18_task_depandon.setGranularity_d(granularitys[i]);
               t18_task_depandonDAO.insertT18_task_depandon(sqlMap,t18_task_depandon);
              }
              }
              sqlMap.commitTransaction();
           }
           catch (Exception e)
           {
              e.printStackTrace();
              errors.add(ActionErrors.GLOBAL_MESSAGE,
                         new ActionMessage("error.common", e.getMessage()));
              saveMessages(request, errors);
              return actionMapping.findForward("failure");
           }
           finally
           {
        	   try
        		{
        		  sqlMap.endTransaction();
        		}
        		catch(Exception e)
        		{
        			e.printStackTrace();
        		}
           }
           return actionMapping.findForward("success");
	}

	/**
	 * 关系对比
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performCheckAllTaskDepRelation(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
         // Reports every dependency path of every task whose taskdepflag equals "是". Paths
         // carrying Constants.TASK_DEPEND_FLAG go to errorResult (the part before the flag); the
         // rest go to rightResult.
         ActionForm           form = actionForm;
         ActionErrors         errors = new ActionErrors();
	     T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
	     T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO)context.getBean("t18_task_depandonDAO");
         T18_tasklist t18_tasklist = new T18_tasklist();
         T18_task_depandon t18_task_depandon = new T18_task_depandon();
         ArrayList list = new ArrayList();
         ArrayList tasklist = new ArrayList();
         StringBuffer errorResult = new StringBuffer();
         StringBuffer rightResult = new StringBuffer();
         String depHtmlStr = "";
         try
         {           
        	T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
            PropertyUtils.copyProperties(t18_tasklist,myform);
            tasklist = t18_tasklistDAO.getT18_tasklistAllList(sqlMap);
            list = t18_tasklistDAO.getT18_task_depRelationList(sqlMap);
            t18_task_depandon.setBusinesskey(myform.getBusinesskey());
            t18_task_depandon.setTasktype(myform.getTasktype());
            
            if(tasklist.size()>0)
            {
            	for(int i=0; i<tasklist.size();i++)
            	{
            		T18_tasklist tempobj = (T18_tasklist)(tasklist.get(i));
            		if("是".equals(tempobj.getTaskdepflag()))
            		{
            			StringBuffer sb = new StringBuffer();
            	        StringBuffer result = new StringBuffer();
            			String key=tempobj.getTasktype() + "-" + tempobj.getBusinesskey() + "-" + tempobj.getGranularity();
            			// Each task gets its own StringBuffer, so paths from different tasks are
            			// not mixed during the walk.
            			String depstr = getChildListByPid(list,key,sb,key,0).toString();
            			if(!"".equals(depstr))
            			{
                            String[] array = depstr.split(",");
                            for(int j=0;j<array.length;j++)
                            {
                             if(!"".equals(array[j]))
                              {
                        	   if(array[j].indexOf(Constants.TASK_DEPEND_FLAG)!=-1)
                        	   {
                        		   String[] temp = array[j].split(Constants.TASK_DEPEND_FLAG);
                        		   errorResult.append(",").append(dealCheckInfo(temp[0]));
                        	   }
                        	   else
                        	   {
                        		   rightResult.append(",").append(dealCheckInfo(array[j]));
                        	   }
                              }
                            }
            			}
                   }
            	}
            }
            // delete(0,1) strips the leading comma; on an empty buffer StringBuffer clamps the end
            // index, so it does nothing.
            errorResult.delete(0,1);
            rightResult.delete(0,1);
            // The error paths come first, so getDepRelationHtml styles the part before
            // TASK_DEPEND_SPLIT as problems. Only a joined string longer than two characters is
            // rendered; otherwise depHtmlStr stays empty.
            StringBuffer result = errorResult.append(Constants.TASK_DEPEND_SPLIT).append(rightResult);
            if(result.length()>2)
            	depHtmlStr = getDepRelationHtml(result.toString());
            request.setAttribute("depHtmlStr",depHtmlStr);
         }
         catch (Exception e)
         {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
                       new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
         }
         return actionMapping.findForward("success");
	}
	
	public ActionForward performGetTaskDepList(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
           // Builds the dependency picker: lists candidate tasks for the task given by the self
           // parameters, passing any selections left in the session so the DAO can mark them.
           ActionForm form = actionForm;
           ActionErrors errors = new ActionErrors();
           HttpSession session = request.getSession();
    	   T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
           T18_tasklist tempobj = new T18_tasklist();
           String selfbusinesskey = request.getParameter("selfbusinesskey");
           String selftasktype = request.getParameter("selftasktype");
           String selfgranularity = request.getParameter("selfgranularity");
           LinkedHashMap _tasktypeMap = cm.getMapFromCache("t18_task_type");
           LinkedHashMap _granMap = cm.getMapFromCache("T10005");
           LinkedHashMap tasktypeMap = new LinkedHashMap();
           LinkedHashMap granMap = new LinkedHashMap();
           LinkedHashMap dsMap = new LinkedHashMap();
           ArrayList list = new ArrayList();
           HashMap taskdepMap = new HashMap();
           try
           {
              T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
              PropertyUtils.copyProperties(tempobj,myform);
              tempobj.setSelftasktype(selftasktype);
              tempobj.setSelfbusinesskey(selfbusinesskey);
              tempobj.setSelfgranularity(selfgranularity);
              //设置已选的
              taskdepMap= (HashMap)session.getAttribute("selectMap");
              list = t18_tasklistDAO.getT18_taskListByTasktype(sqlMap,tempobj,taskdepMap);
              session.removeAttribute("selectMap");
              // Collects the distinct task types, granularities and data-source keys present in
              // the results, in first-seen order, with labels from the cached maps. The filter
              // dropdowns therefore offer only values that occur.
              for(int i=0;i<list.size();i++)
              {
                 T18_tasklist task = (T18_tasklist)list.get(i);
                 String dskey = task.getDskey();
                 String tasktype = task.getTasktype();
                 String granularity = task.getGranularity();
                 if(!tasktypeMap.containsKey(tasktype))
                 {
                    tasktypeMap.put(tasktype,_tasktypeMap.get(tasktype));
                 }
                 if(!granMap.containsKey(granularity))
                 {
                    granMap.put(granularity,_granMap.get(granularity));
                 }
                 if(!dsMap.containsKey(dskey))
                 {
                    dsMap.put(dskey,dskey);
                 }
              }
           }
           catch (Exception e)
           {
              e.printStackTrace();
              errors.add(ActionErrors.GLOBAL_MESSAGE,
                         new ActionMessage("error.common", e.getMessage()));
              saveMessages(request, errors);
              return actionMapping.findForward("failure");
           }
           request.setAttribute("list",list);
           request.setAttribute("selftasktype",selftasktype);
           request.setAttribute("selfbusinesskey",selfbusinesskey);
           request.setAttribute("selfgranularity",selfgranularity);
           request.setAttribute("granMap",getOptionsListByMap(granMap, null,true));
           request.setAttribute("tasktypeMap",getOptionsListByMap(tasktypeMap, null,true));
           request.setAttribute("dsMap",getOptionsListByMap(dsMap, null,true));
           return actionMapping.findForward("success");
	}
	
	/**
	 * 依赖关系循环
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performCheckTaskDepRelation(ActionMapping actionMapping,
                                     ActionForm actionForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
	{
           // Shows the dependency paths of the first selected key in getSelectedbuskey. A null or
           // empty selection throws and leads to the failure forward.
           ActionForm form = actionForm;
           ActionErrors errors = new ActionErrors();
    	   T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
           T18_tasklist tempobj = new T18_tasklist();
           ArrayList list = new ArrayList();
           LinkedHashMap _tasktypeMap = cm.getMapFromCache("t18_task_type");
           StringBuffer rightResult = new StringBuffer();
           StringBuffer sb = new StringBuffer();
           StringBuffer errorResult = new StringBuffer();
           String[] array = null;
           String id="";
           String depHtmlStr = "";
           try
           {
              T18_tasklistActionForm myform = (T18_tasklistActionForm)form;
              PropertyUtils.copyProperties(tempobj,myform);
              id = myform.getSelectedbuskey()[0];
              list = t18_tasklistDAO.getT18_task_depRelationList(sqlMap);
              String depstr = getChildListByPid(list,id,sb,id,0).toString();
              // Paths are split only when the walk found at least one relation, since each hop is
              // written as "->". Otherwise both buffers stay empty and depHtmlStr remains "".
              if(depstr.indexOf("->")!=-1)
              {
                    array = depstr.split(",");
                    for(int j=0;j<array.length;j++)
                    {
                     if(!"".equals(array[j]))
                      {
                    	   // Segments carrying TASK_DEPEND_FLAG are loops; the text before the
                    	   // flag goes to the error list, and all others go to the normal list, as
                    	   // in the check-all handler.
                    	   if(array[j].indexOf(Constants.TASK_DEPEND_FLAG)!=-1)
                           {
                    	   String[] temp = array[j].split(Constants.TASK_DEPEND_FLAG);
                		   errorResult.append(",").append(dealCheckInfo(temp[0]));
                           }
                    	   else
                           {
                    		   rightResult.append(",").append(dealCheckInfo(array[j]));
                           }
                      }
                    }
              }
                errorResult.delete(0,1);
                rightResult.delete(0,1);
                StringBuffer result = errorResult.append(Constants.TASK_DEPEND_SPLIT).append(rightResult);
                if(result.length()>2)
                	depHtmlStr = getDepRelationHtml(result.toString());
                request.setAttribute("depHtmlStr",depHtmlStr);
           }
           catch (Exception e)
           {
              e.printStackTrace();
              errors.add(ActionErrors.GLOBAL_MESSAGE,
                         new ActionMessage("error.common", e.getMessage()));
              saveMessages(request, errors);
              return actionMapping.findForward("failure");
           }
           return actionMapping.findForward("success");
	}
	
	
	/**
	 * 根据传入的Id从list中取出子节点列表
	 * @param list
	 * @param Id
	 * @return ArrayList
	 */
	public ArrayList getParentListById(ArrayList list,String Id){
		// Linear scan returning every Menu whose id equals Id, in list order. An exception inside
		// the loop is printed, and the entries collected so far are returned.
		ArrayList childList = new ArrayList();
		try{
			Iterator it = list.iterator();
			while(it.hasNext()){
				Menu menu = (Menu)it.next();
				if(Id.equals(menu.getId())){							
					childList.add(menu);
				}			
			}	
			return childList;
		}catch(Exception e){
			e.printStackTrace();
		}			
		return childList;
	}
	
	private StringBuffer getChildListByPid(ArrayList list,String key,StringBuffer sb,String pid,int level){
		
		// Depth-first walk from key along parent_id links, appending to the shared sb. Each path
		// starts with ",". For A depending on B and C, the result is ",A->B,A->C". A later sibling
		// reuses the prefix stored in pid: with A->B, B->C and B->D it gives ",A->B->C,A->B->D".
		ArrayList templist = getParentListById(list,key);
		Menu obj;
		for(int i=0;i<templist.size();i++)
		{
			obj = (Menu)templist.get(i);
			String taskstr = "";
			// At level 0 every match opens a new path from the start key. Deeper down, the first
			// match continues the current path and later ones open a new path copied from pid.
			if( level == 0)
			{
				sb.append(",").append(pid);
			}
			else
			{
				if(level != 0 && i != 0)
					sb.append(",").append(pid);
			}	
           if(sb.indexOf(",")!=-1)
             taskstr = sb.substring(sb.lastIndexOf(",")+1,sb.length());
           
           // A loop is detected when the next parent id already occurs in the current path. With
           // A->B and B->A this yields ",A->B->A" followed by the flag, and the walk stops there
           // instead of recursing forever.
           if(taskstr.indexOf(obj.getParent_id())!=-1)//有循环
           {
         	  sb.append("->").append(obj.getParent_id()).append(Constants.TASK_DEPEND_FLAG);
           }
           else
           {
         	  sb.append("->").append(obj.getParent_id());
         	  // pid becomes the current path minus its last hop. That prefix is what the next
         	  // sibling in this loop copies, which is how the branching example above keeps
         	  // "A->B".
         	  pid = sb.substring(sb.lastIndexOf(",")+1,sb.length());
              if(pid.indexOf("->")!=-1)
               pid = pid.substring(0,pid.lastIndexOf("->"));
              getChildListByPid(list,obj.getParent_id(),sb,pid,level+1);
           }
		}
		 return sb;
	}
	
	/**
	 * 循环依赖关系查询
	 * @param list
	 * @param key
	 * @return StringBuffer
	 */
	private StringBuffer getDepListByPid(ArrayList list,String key,StringBuffer sb,String pid,String taskid,int level,StringBuffer result){
		
		// Same walk as getChildListByPid, but the first path is written as taskid->start key, so
		// paths begin at the task being edited. Only looping paths are copied into result, and
		// result is what is returned; sb serves as working space.
		ArrayList templist = getParentListById(list,key);
		Menu obj;
		for(int i=0;i<templist.size();i++)
		{
			obj = (Menu)templist.get(i);
			String taskstr = "";
			// When the start key equals taskid, the path begins with taskid alone. Later level-0
			// siblings reuse pid, which by then holds the taskid prefix.
			if( level == 0 && i==0)
			{
				if(!taskid.equals(pid))
				{
				    sb.append(",").append(taskid).append("->").append(pid);
				}
				else
				{
				  sb.append(",").append(taskid);
				}
			}
			else
			{
				if(level != 0 && i != 0 || level == 0 && i!=0)
					sb.append(",").append(pid);
			}	
           if(sb.indexOf(",")!=-1)
             taskstr = sb.substring(sb.lastIndexOf(",")+1,sb.length());
           
           if(taskstr.indexOf(obj.getParent_id())!=-1)//有循环
           {
         	  // The looping segment, from its leading comma onward plus the repeated id, is
         	  // appended to result; the marker text is added only to sb.
         	  result.append(sb.substring(sb.lastIndexOf(","),sb.length())).append("->").append(obj.getParent_id());
         	  sb.append("->").append(obj.getParent_id()).append(" 依赖关系存在问题！");
           }
           else
           {
         	  sb.append("->").append(obj.getParent_id());
         	  pid = sb.substring(sb.lastIndexOf(",")+1,sb.length());
              if(pid.indexOf("->")!=-1)
            	pid = pid.substring(0,pid.lastIndexOf("->"));
              getDepListByPid(list,obj.getParent_id(),sb,pid,taskid,level+1,result);
           }
		}
		 return result;
	}
	
	/**
	 * 循环带搜索按钮详细信息
	 * @param checkStr
	 * @return
	 */
	private StringBuffer dealCheckInfo(String checkStr)
	{
		  // Turns comma-separated paths of "->"-joined task keys into links to the dependency
		  // page. Each node must split on "-" into type, businesskey and granularity; fewer than
		  // three parts, including an empty input, throws at taskArr[1] or taskArr[2].
		  LinkedHashMap tasktypeMap = cm.getMapFromCache("t18_task_type");
		  LinkedHashMap granularityMap = cm.getMapFromCache("T10005");
		  StringBuffer sb = new StringBuffer();
    	  String array[] = checkStr.split(",");
    	  for(int i=0;i<array.length;i++)
    	  {
    		  String[] tempArr= array[i].split("->");
    		  for(int j=0;j<tempArr.length;j++)
    		  {
    			  String[] taskArr = tempArr[j].split("-");
    			  // URL parameters are escaped for the JavaScript string inside the attribute, and
    			  // the visible label is HTML-escaped. A code missing from a cache prints as
    			  // "null" through String.valueOf.
    			  sb.append("<a href=\"javascript:open_relation('/awp/bmp/t18_tasklist/t18_task_dep_open.do?businesskey=")
    			  .append(escapeJsString(taskArr[1])).append("&tasktype=").append(escapeJsString(taskArr[0]))
    			  .append("&granularity=").append(escapeJsString(taskArr[2])).append("')\">");
    			  sb.append(escapeHtml(String.valueOf(tasktypeMap.get(taskArr[0])))).append("-").append(escapeHtml(taskArr[1])).append("-")
    			  .append(escapeHtml(String.valueOf(granularityMap.get(taskArr[2])))).append("</a>").append("->");
    		  }
    		  // Each node ends with "->", so the last two characters are removed per path. The
    		  // final comma is removed after the loop, leaving "link->link,link->link".
    		  sb = sb.delete(sb.length()-2, sb.length());
    		  sb.append(",");
          }
    	  sb = sb.delete(sb.length()-1, sb.length());
		return sb;
	}

	/**
	 * Replaces &, <, >, double quote and single quote with HTML entities; for example "a<b"
	 * becomes "a&lt;b". Because '>' is escaped, no "->" survives inside a label to be mistaken for
	 * a path separator.
	 */
	private static String escapeHtml(String s)
	{
		StringBuffer out = new StringBuffer();
		for(int i=0;i<s.length();i++)
		{
			char c = s.charAt(i);
			switch(c)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	private static String escapeJsString(String s)
	{
		StringBuffer out = new StringBuffer();
		for(int i=0;i<s.length();i++)
		{
			char c = s.charAt(i);
			if(c=='\\' || c=='\'' || c=='"' || c=='<' || c=='>' || c=='&'
					|| c=='\r' || c=='\n' || c=='\u2028' || c=='\u2029')
			{
				String hex = Integer.toHexString(c);
				out.append("\\u");
				for(int k=hex.length();k<4;k++)
					out.append('0');
				out.append(hex);
			}
			else
			{
				out.append(c);
			}
		}
		return out.toString();
	}
	
	/**
	 * 依赖关系生成HTML
	 * @param depStr
	 * @return
	 */
	public String getDepRelationHtml(String depStr)
	{
	     // Builds one table row per path. Paths in the part before TASK_DEPEND_SPLIT get the
	     // awp_taskrely_dif class, and the numbering continues across both parts. An empty part
	     // adds no rows.
	     StringBuffer sb = new StringBuffer();
		 int seq = 0;
		 try
		 {
		   sb.append("<table>");
	       String[] depArray = depStr.split(Constants.TASK_DEPEND_SPLIT);
	       for(int k=0;k<depArray.length;k++)
	       {
	        if(!"".equals(depArray[k]))
	        {
	        String [] array = depArray[k].split(",");
	        for (int i = 0; i < array.length; i++) 
		    {
	     	  if(k==0)
	     	  {
			     sb.append("<tr class=\"awp_taskrely_dif\">");
	     	  }else
	     	  {
			    sb.append("<tr>");
	     	  }
			    seq++;
			    sb.append("<td>");
		        sb.append(seq).append(".");
		        sb.append("</td>");
		        // Splitting on "->" recovers the link nodes that dealCheckInfo joined. Each node
		        // gets its own cell, with an arrow cell between neighbours but not after the last.
		        String[] item = array[i].split("->");
		        for (int j = 0; j < item.length; j++) 
			    {
			    	// Every "-" in a node becomes "<p></p>", which puts type, key and granularity
			    	// on separate lines.
			    	String task = item[j].replace("-", "<p></p>");
			    	sb.append("<td><span>").append(task).append("</span></td>");
			    	if (j != item.length - 1) 
			    	{
	                	sb.append("<td>");
	                	sb.append("<span class=\"arrow\"></span>");
	                	sb.append("</td>");
			        }
		        }
		    }
	        }
	       }
		 }
		 catch (Exception e)
		 {
			e.printStackTrace();
		 }
		 // The closing tag is appended even when an exception stopped the loop, so partial output
		 // is still a complete table.
		 sb.append("</table>");
		 return sb.toString();
	}
}
