/*
 * Struts action that serves task-fact records: paged listing (as a JSON array for a page, or as
 * streamed XML for Ajax), add, modify, delete, single display, restart of calculation, call-log
 * history, error log and a usage-time chart. execute picks one handler from the mapping parameter
 * after preExecute has run. Each handler fetches its DAO beans from the shared context, passes the
 * inherited sqlMap to them, and moves data between the form and the record with PropertyUtils.
 * Results go into request attributes before forwarding to "success". Any exception becomes an
 * "error.common" global message and a "failure" forward.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.dao.T18_callogDAO;
import com.privevel.bmp.hpom.dao.T18_errorlogDAO;
import com.privevel.bmp.hpom.dao.T18_task_factDAO;
import com.privevel.bmp.hpom.dto.T18_callog;
import com.privevel.bmp.hpom.dto.T18_errorlog;
import com.privevel.bmp.hpom.dto.T18_task_fact;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Handlers are not synchronized and keep no per-request fields of their own; each works only on
 * locals plus the inherited context, sqlMap and cm.
 */
public class T18_task_factAction extends BaseAction {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward myforward = null;
		// The action name comes from the mapping's parameter attribute, not from the request, so
		// one class serves several mapped paths; names are matched ignoring case.
		String myaction = mapping.getParameter();

		// 预执行操作 验证操作权限 
		myforward = preExecute(mapping, form, request, response);
		// preExecute runs first and may set goWayFlag to "false"; in that case its forward is
		// returned as is and no handler runs.
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward;
		}

		// Only one branch can match. An unknown action name leaves myforward as the forward
		// preExecute returned.
		if ("getT18_task_factList".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_task_factList(mapping, form, request,
					response);
		} else if ("addT18_task_fact".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_task_fact(mapping, form, request,
					response);
		} else if ("addT18_task_factDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT18_task_factDo(mapping, form, request,
					response);
		} else if ("modifyT18_task_fact".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_task_fact(mapping, form, request,
					response);
		} else if ("modifyT18_task_factDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT18_task_factDo(mapping, form, request,
					response);
		} else if ("deleteT18_task_factDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT18_task_factDo(mapping, form, request,
					response);
		} else if ("getT18_task_factDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_task_factDisp(mapping, form, request,
					response);
		}else if ("restart_calculation".equalsIgnoreCase(myaction)) {
			myforward = performRestart_calculation(mapping, form, request,
					response);
		}else if ("getT18_task_fact_history".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_task_fact_history(mapping, form, request,
					response);
		}else if ("getT18_task_fact_error".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_task_fact_error(mapping, form, request,
					response);
		}else if ("taskanalysis".equalsIgnoreCase(myaction)) {
			myforward = performGettaskanalysis(mapping, form, request,
					response);
		}
		
		// This check stands apart from the chain above, but its name matches none of those
		// branches, so still at most one handler runs.
		if ("getT18_task_factListByAjax".equalsIgnoreCase(myaction)) {
			myforward = performGetT18_task_factListByAjax(mapping, form, request,
					response);
		}
		return myforward;
	}
	
	/**
	 * 功能描述：分页输出任务信息列表（XML）
	 */
	public ActionForward performGetT18_task_factListByAjax(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)  {
		// The handler writes the XML straight to the response and returns null, so Struts does not
		// forward after success.
		ActionMessages errors = new ActionMessages();
		List t18_task_factList = null;
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context.getBean("t18_task_factDAO");
		T18_task_fact t18_task_fact = new T18_task_fact(); 
		 String htmlstr ="";
		 
		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			// The date range defaults to yesterday only when both bounds are empty strings; a null
			// bound, or only one empty bound, leaves the criteria as submitted.
			if ("".equals(form.getStatisticdate_begin()) && "".equals(form.getStatisticdate_end())){
	    		Calendar cal = Calendar.getInstance();
	        	cal.add(Calendar.DATE,-1);
	        	String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
	        	form.setStatisticdate_begin(yesterday);
	    		form.setStatisticdate_end(yesterday);
	    	}
			// The form is copied into a fresh record, which then serves as the query criteria for
			// the DAO.
			PropertyUtils.copyProperties(t18_task_fact, form);
			
			//获得当前页page
	        int intPage = Integer.parseInt(request.getParameter("intPage"));
			// intPage is 1-based, so the offset is (intPage-1)*pageSize; for example page 3 with a
			// page size of 20 starts at row 40 and fetches 20 rows. A missing or non-numeric
			// intPage throws NumberFormatException and ends in the failure forward.
			t18_task_factList = t18_task_factDAO.getT18_task_factList(sqlMap, t18_task_fact,(intPage-1)*this.getIntPageSize(),this.getIntPageSize());

			// no-cache keeps the browser from reusing an older page of results; the GBK charset in
			// the header must match the encoding named in the XML declaration.
			response.setHeader("Cache-Control", "no-cache");
			response.setContentType("text/xml; charset=GBK");
			PrintWriter out = response.getWriter();
			// The whole list is iterated; an empty list still yields a valid, empty taskList
			// element.
			Iterator iterator = t18_task_factList.iterator();
			out.println("<?xml version=\"1.0\" encoding=\"GBK\"?>");
			out.println("<taskList>");
			
			while (iterator.hasNext()) {

				T18_task_fact temp = (T18_task_fact) iterator.next();
				
				String taskkey = temp.getTaskkey();
				String typename = temp.getTypename();
				String bussnesskey = temp.getBusinesskey();
				String dskey = temp.getDskey();
				String dsname = temp.getDsname();
				String granularity_diap = temp.getGranularity_diap();
				String statisticdate = temp.getStatisticdate();
				String begintime = temp.getBegintime();
				String endtime = temp.getEndtime();
				String usetime = temp.getUsetime();
				String calstatus=temp.getCalstatus();
				String calstatus_disp=temp.getCalstatus_disp();
				// These four fields go through trimToEmpty, so null becomes an empty element
				// rather than the text "null" that string concatenation gives for the other null
				// fields.
				String iscall = StringUtils.trimToEmpty(temp.getIscall());
				String iserror = StringUtils.trimToEmpty(temp.getIserror());
				String businesskey = StringUtils.trimToEmpty(temp.getBusinesskey());
				String tasktype = StringUtils.trimToEmpty(temp.getTasktype());


				// All task elements are collected in htmlstr and printed once, after the opening
				// taskList tag.
				htmlstr += "<task>";
				htmlstr += "<taskkey>" + taskkey + "</taskkey>";
				// Only the text-like fields are XML-escaped; keys, dates, times and status codes
				// are written as they come.
				htmlstr += "<typename>" + StringEscapeUtils.escapeXml(typename) + "</typename>";
				htmlstr += "<businesskey>" + StringEscapeUtils.escapeXml(bussnesskey) + "</businesskey>";
				htmlstr += "<dskey>" + StringEscapeUtils.escapeXml(dskey) + "</dskey>";
				htmlstr += "<dsname>" + StringEscapeUtils.escapeXml(dsname) + "</dsname>";	
				htmlstr += "<granularity_diap>" + StringEscapeUtils.escapeXml(granularity_diap)+ "</granularity_diap>";
				htmlstr += "<statisticdate>" + statisticdate + "</statisticdate>";	
				htmlstr += "<begintime>" + begintime + "</begintime>";
				htmlstr += "<endtime>" + endtime + "</endtime>";	
				htmlstr += "<usetime>" + usetime + "</usetime>";
				htmlstr += "<calstatus>" + calstatus + "</calstatus>";
				htmlstr += "<calstatus_disp>" + StringEscapeUtils.escapeXml(calstatus_disp) + "</calstatus_disp>";
				htmlstr += "<iscall>" + iscall + "</iscall>";
				htmlstr += "<iserror>" + iserror + "</iserror>";
				// Each task carries businesskey twice: first the raw value escaped, then the
				// trimmed value escaped; clients read whichever they expect.
				htmlstr += "<businesskey>" + StringEscapeUtils.escapeXml(businesskey) + "</businesskey>";
				htmlstr += "<tasktype>" + tasktype + "</tasktype>";
				htmlstr += "</task>";

			}
			out.println(htmlstr);
			out.println("</taskList>");
			out.flush();
			out.close();

			// Null tells Struts the response is already complete.
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
	}

    /**设置任务重新计算状态
     * 
     */
	private ActionForward performRestart_calculation(
			ActionMapping actionMapping, 
			ActionForm actionForm,
			HttpServletRequest request, 
			HttpServletResponse response) {
		// Marks each selected task for recalculation through the DAO, one taskkey at a time.
		ActionMessages errors = new ActionMessages();
    	T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context.getBean("t18_task_factDAO");
    	T18_task_fact t18_task_fact = new T18_task_fact();
    	try {
    		T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
    		//构造要修改任务ids
    		String[] selecttaskkey = request.getParameterValues("selecttaskkey");  
    		//执行修改状态
    		if(selecttaskkey!=null&&selecttaskkey.length>0)
    		{
    			for (int i = 0; i < selecttaskkey.length; i++) {  
    				String taskkey=selecttaskkey[i];
    				int n=t18_task_factDAO.modifyT18_task_factByTaskkey(sqlMap, taskkey);
    				// Only a negative count is treated as failure, so 0 rows updated still counts
    				// as success. On failure, keys earlier in the array have already been passed
    				// to the DAO before the exception stops the loop.
    				if(n<0)
    				{
    					throw new Exception("设置重新计算，任务id"+taskkey+"失败");
    				}
    			}
    			
    		}
    		
    	} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

     
     /**任务分析
     * 
     */
	private ActionForward performGettaskanalysis(
			ActionMapping actionMapping, 
			ActionForm actionForm,
			HttpServletRequest request, 
			HttpServletResponse response) {
		// Builds chart XML of usage time against statistic date for one business key and task
		// type, plus the raw call-log list, for the page to render.
		ActionMessages errors = new ActionMessages();
    	T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context.getBean("t18_task_factDAO");
    	T18_task_fact t18_task_fact = new T18_task_fact();
    	ArrayList t18_callogList=new ArrayList();
    	StringBuffer datestr=new StringBuffer();
    	try {
    		T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
    		String businesskey=form.getBusinesskey();
    		String tasktype=form.getTasktype();
    		// The date sent to the DAO is whatever DateUtils.getCurrDate returns, not a value from
    		// the form.
    		String statisticdate=DateUtils.getCurrDate();
    		
    		
    		t18_callogList=t18_task_factDAO.getT18_callogListByTaskkey(sqlMap, businesskey, tasktype, statisticdate);
    		
    		// Category labels go into datestr and data values into tempstr in the same loop.
    		// tempstr is appended after categories closes, so the chart XML keeps categories
    		// before dataset while the i-th label still pairs with the i-th value.
    		StringBuffer tempstr=new StringBuffer();
    		if(t18_callogList!=null&&t18_callogList.size()>0)
    		{
    			// For example, two call-log rows with usage times 5 and 7 produce two category
    			// labels and set values 5 then 7.
    			datestr.append("<chart palette=\"3\" showValues=\"0\" formatNumberScale=\"0\" useRoundEdges=\"1\" caption=\"任务分析-实际耗时与数据时间走势\" "
    		    		+"baseFontSize=\"14\" rotateLabels=\"1\" slantLabels=\"1\" yAxisName=\"实际耗时（秒）\" rotateYAxisName=\"2\">");
    			datestr.append("<categories>");
    			tempstr.append("<dataset seriesName=\"\" renderAs=\"Column\" parentYAxis=\"P\">");
    			for(int i=0;i<t18_callogList.size();i++)
    			{
    				T18_callog t18_callog=(T18_callog)t18_callogList.get(i);
    				datestr.append("<category label=\""+t18_callog.getStatisticdate()+"\"/>");
    				tempstr.append("<set value=\""+t18_callog.getUsetime()+"\"/>");
    			}
    			datestr.append("</categories>");
    			tempstr.append("</dataset>");
    			datestr.append(tempstr);
    			datestr.append("</chart>");
    		}
    		
    	} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// With no call-log rows datestr stays empty, so the page receives an empty string rather
		// than an empty chart.
		request.setAttribute("datestr", datestr.toString());
		request.setAttribute("t18_callogList", t18_callogList);
		return actionMapping.findForward("success");
	}
	
     /**错误日志页面
      * 	
     */
	private ActionForward performGetT18_task_fact_error(
			ActionMapping actionMapping, 
			ActionForm actionForm,
			HttpServletRequest request, 
			HttpServletResponse response) {
    	ActionMessages errors = new ActionMessages();
    	T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context.getBean("t18_task_factDAO");
    	T18_errorlogDAO t18_errorlogDAO = (T18_errorlogDAO) context.getBean("t18_errorlogDAO");
    	T18_task_fact t18_task_fact =new T18_task_fact();
    	ArrayList t18_errorlog_list=new ArrayList();
    	T18_errorlog t18_errorlog=new T18_errorlog();
    	try {
    		T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
    		// taskkey comes from the form and falls back to the request parameter only when the
    		// form value is null.
    		String taskkey=form.getTaskkey()==null?request.getParameter("taskkey"):form.getTaskkey();
    		//查询任务信息
    		t18_task_fact=t18_task_factDAO.getT18_task_factDisp(sqlMap, taskkey);
    		//查询任务错误日志
    		if(t18_task_fact!=null)
    		{
    			// The error log is looked up only when the task exists; otherwise the page gets a
    			// null task and an empty list.
    			t18_errorlog_list=t18_errorlogDAO.getT18_errorlogListByTaskkey(sqlMap, taskkey);
    		}
    	}catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		 // Both attributes are set even when the task was not found.
		 request.setAttribute("t18_task_fact", t18_task_fact);
		 request.setAttribute("t18_errorlog_list", t18_errorlog_list);
        return actionMapping.findForward("success");
	}
	
	/**历史数据页面
    * 	
   */
	private ActionForward performGetT18_task_fact_history(
			ActionMapping actionMapping, 
			ActionForm actionForm,
			HttpServletRequest request, 
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context.getBean("t18_task_factDAO");
		T18_callogDAO t18_callogDAO = (T18_callogDAO) context.getBean("t18_callogDAO");
		T18_task_fact t18_task_fact =new T18_task_fact();
		ArrayList t18_callog_list=new ArrayList();
		T18_callog t18_callog=new T18_callog();
		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			// History reads taskkey only from the form, with no request-parameter fallback.
			String taskkey=form.getTaskkey();
			//查询任务信息
			t18_task_fact=t18_task_factDAO.getT18_task_factDisp(sqlMap, taskkey);
			//查询任务调用数据信息
			if(t18_task_fact!=null)
			{
				// The call-log query takes both the taskkey and the task's own statistic date, so
				// only calls for that date are listed.
				t18_callog.setTaskkey(taskkey);
				t18_callog.setStatisticdate(t18_task_fact.getStatisticdate());;
				t18_callog_list=t18_callogDAO.getT18_callogListByTaskkey(sqlMap, t18_callog);
			}
		}catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t18_task_fact", t18_task_fact);
		request.setAttribute("t18_callog_list", t18_callog_list);
		return actionMapping.findForward("success");
	}

	public ActionForward performGetT18_task_factList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)  {
		ActionMessages errors = new ActionMessages();
		List t18_task_factList = null;
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context.getBean("t18_task_factDAO");
		T18_task_fact t18_task_fact = new T18_task_fact(); 

		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			
			// Same yesterday default as the Ajax list; it applies only when both bounds are empty
			// strings.
			if ("".equals(form.getStatisticdate_begin()) && "".equals(form.getStatisticdate_end())){
	    		Calendar cal = Calendar.getInstance();
	        	cal.add(Calendar.DATE,-1);
	        	String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
	        	form.setStatisticdate_begin(yesterday);
	    		form.setStatisticdate_end(yesterday);
	    	}
			// The criteria are copied into the record before getSearchObject, which gets the
			// record, the form, the count statement name and the page URL.
			PropertyUtils.copyProperties(t18_task_fact, form);
			
			//以下代码是用来处理查询条件对象
			String url = request.getContextPath() + "/bmp"
			+ actionMapping.getPath() + ".do";

			// 获取设置回传的查询对象
			t18_task_fact = (T18_task_fact) this.getSearchObject(t18_task_fact,	request, form, "getT18_task_factListCount", url);

			//	如果是新查询，处理查询条件对象，将查询条件对象保存到会话范围
			if(t18_task_fact.getNewsearchflag().equals("1")){
				// A newsearchflag of "1" marks a new search, whose criteria are saved to the
				// session; any other value keeps what was there.
				this.saveSearchObject(t18_task_fact, request);
			}
			
			// The start row comes from getStartRec using the record's intPage, and the page size
			// from getIntPageSize.
			t18_task_factList = t18_task_factDAO.getT18_task_factList(sqlMap,
							t18_task_fact, this.getStartRec(t18_task_fact
									.getIntPage()), this.getIntPageSize());

			// Copying back fills the form with the criteria actually used, including any dates
			// defaulted above.
			PropertyUtils.copyProperties(form, t18_task_fact);
			
			//在查询条件_任务步骤_设置任务选项
			LinkedHashMap task_typeMap = cm.getMapFromCache("t18_task_type");
			request.setAttribute("task_typeMap",getOptionsListByMap(task_typeMap,null,true));
			//在查询条件_任务步骤_设置数据源选项
			LinkedHashMap datasourceMap = cm.getMapFromCache("t18_datasource");
			request.setAttribute("datasourceMap",getOptionsListByMap(datasourceMap,null,true));
			//在查询条件_设置粒度及计算状态选项
			LinkedHashMap granularityMap = cm.getMapFromCache("T10005");
			LinkedHashMap calstatusMap = cm.getMapFromCache("T10036");
			request.setAttribute("granularityMap",getOptionsListByMap(granularityMap,null,true));
			request.setAttribute("calstatusMap",getOptionsListByMap(calstatusMap,null,true));
			
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// Only the current page's rows are counted here, not the total match count.
		System.out.println("----总记录数："+t18_task_factList.size()+"---------");
		// The rows are converted to a JSON array before being stored, so the page reads JSON
		// rather than a Java list.
		JSONArray jsonArr = JSONArray.fromObject(t18_task_factList);
		request.setAttribute("t18_task_factList", jsonArr);
		return actionMapping.findForward("success");
	}

	/**
	 * Only forwards to the entry page; nothing is read or loaded.
	 */
	public ActionForward performAddT18_task_fact(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();

		return actionMapping.findForward("success");
	}

	public ActionForward performAddT18_task_factDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context
				.getBean("t18_task_factDAO");
		T18_task_fact t18_task_fact = new T18_task_fact();
		boolean isSucc = false;
		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			PropertyUtils.copyProperties(t18_task_fact, form);

			//	增加任务信息 
			int rows = t18_task_factDAO.insertT18_task_fact(sqlMap,
					t18_task_fact);
			// Zero rows inserted is a failure; the exception has an empty message, so the error
			// text shown to the user is blank.
			if (rows <= 0)
				throw new Exception("");
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Loads the task into the form so the edit page shows its current values.
	 */
	public ActionForward performModifyT18_task_fact(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
			{
		ActionMessages errors = new ActionMessages();
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context
				.getBean("t18_task_factDAO");
		T18_task_fact t18_task_fact = new T18_task_fact();
		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			String taskkey = form.getTaskkey();

			//	获得任务信息 
			t18_task_fact = t18_task_factDAO.getT18_task_factDisp(sqlMap,
					taskkey);
			// If the DAO finds no task, copyProperties gets a null source and throws, which leads
			// to the failure forward.
			PropertyUtils.copyProperties(form, t18_task_fact);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The attribute named t18_task_factname holds the taskkey.
		request.setAttribute("t18_task_factname", t18_task_fact.getTaskkey());
		return actionMapping.findForward("success");
	}

	public ActionForward performModifyT18_task_factDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context
				.getBean("t18_task_factDAO");
		T18_task_fact t18_task_fact = new T18_task_fact();
		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			PropertyUtils.copyProperties(t18_task_fact, form);

			//	修改任务信息 
			t18_task_factDAO.modifyT18_task_fact(sqlMap, t18_task_fact);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	public ActionForward performDeleteT18_task_factDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
			 {
		ActionMessages errors = new ActionMessages();
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context
				.getBean("t18_task_factDAO");
		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			String taskkey = form.getTaskkey();

			//	删除任务信息 
			t18_task_factDAO.deleteT18_task_fact(sqlMap, taskkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	public ActionForward performGetT18_task_factDisp(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
			{
		ActionMessages errors = new ActionMessages();
		T18_task_factDAO t18_task_factDAO = (T18_task_factDAO) context
				.getBean("t18_task_factDAO");
		T18_task_fact t18_task_fact = new T18_task_fact();
		try {
			T18_task_factActionForm form = (T18_task_factActionForm) actionForm;
			String taskkey = form.getTaskkey();

			//	获得任务信息 
			t18_task_fact = t18_task_factDAO.getT18_task_factDisp(sqlMap,
					taskkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t18_task_fact", t18_task_fact);
		return actionMapping.findForward("success");
	}
}
