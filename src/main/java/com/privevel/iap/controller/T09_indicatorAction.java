/*
 * Serves the indicator-management pages of a Struts application: searching and paging indicators,
 * adding, editing and deleting them, requesting and approving their deployment, editing an
 * indicator's multi-SQL definition, and mapping the main SQL's result columns onto a logical table
 * to build its insert statement. execute routes each request to one handler by the action
 * mapping's parameter. Most handlers look up their DAOs by bean name from the inherited context,
 * run them against the inherited sqlMap, and return results to the page through request attributes
 * and a named forward. The session keys indickey and indictype carry the indicator being defined
 * from the add or open-definition step to later pages. Column mapping depends on earlier steps: it
 * reads the main SQL and output table saved by the multi-SQL editor, and its save step reads back
 * the aliasStr that the mapping page put into the form.
 */
package com.privevel.iap.controller;

import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.db.results.I_DatabaseQuery;
import com.privevel.common.metadata.dao.T01_mt_col_proDAO;
import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.common.util.DateUtils;
import com.privevel.iap.dao.T09_indic_colmapDAO;
import com.privevel.iap.dao.T09_indic_inoutDAO;
import com.privevel.iap.dao.T09_indic_subitem1DAO;
import com.privevel.iap.dao.T09_indic_subitem3DAO;
import com.privevel.iap.dao.T09_indicatorDAO;
import com.privevel.iap.dao.T09_indicator_attrDAO;
import com.privevel.iap.dao.T09_page_in_valDAO;
import com.privevel.iap.dto.T09_indic_colmap;
import com.privevel.iap.dto.T09_indic_inout;
import com.privevel.iap.dto.T09_indic_subitem1;
import com.privevel.iap.dto.T09_indic_subitem3;
import com.privevel.iap.dto.T09_indicator;
import com.privevel.iap.dto.T09_indicator_attr;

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
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Declares no fields of its own. Every handler works through inherited members (context, sqlMap,
 * cm, logger and helpers such as getOptionsListByMap), plus request and session attributes.
 */
public class T09_indicatorAction extends BaseAction {

	/** 根据mapping参数分发到对应的处理方法 **/
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		// preExecute always runs first. If it sets the request attribute goWayFlag to "false", its
		// forward is returned and no handler runs.
		myforward = preExecute(mapping, form, request, response);
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward;
		}
		// Action names are compared ignoring case. A parameter that matches no branch returns
		// whatever forward preExecute produced.
		if ("getT01_indicatorList".equalsIgnoreCase(myaction)) {
			myforward = performGetT01_indicatorList(mapping, form, request,response);
		} else if ("addT01_indicator_page".equalsIgnoreCase(myaction)) {
			myforward = performAddT01_indicator_page(mapping, form, request,response);
		} else if ("addT01_indicator".equalsIgnoreCase(myaction)) {
			myforward = performAddT01_indicator(mapping, form, request,response);
		} else if ("addT01_indicatorDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT01_indicatorDo(mapping, form, request,response);
		} else if ("modifyT01_indicator".equalsIgnoreCase(myaction)) {
			myforward = performModifyT01_indicator(mapping, form, request,response);
		} else if ("modifyT01_indicatorDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT01_indicatorDo(mapping, form, request,response);
		} else if ("deleteT01_indicatorDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT01_indicatorDo(mapping, form, request,response);
		} else if ("getT01_indicatorDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT01_indicatorDisp(mapping, form, request,response);
		} else if ("deployT01_indicatorDo".equalsIgnoreCase(myaction)) {
			myforward = performDeployT01_indicatorDo(mapping, form, request,response);
		} else if ("getT01_indicatordepolyList".equalsIgnoreCase(myaction)) {
			myforward = performGetT01_indicatordepolyList(mapping, form,request, response);
		} else if ("depolyT01_indicatorDo".equalsIgnoreCase(myaction)) {
			myforward = performDepolyT01_indicatorDo(mapping, form, request,response);
		} else if ("mulsqlEditT01_indicator".equalsIgnoreCase(myaction)) {
			myforward = performMulSqlEditT01_indicator(mapping, form, request,response);
		} else if ("mulsqlEditT01_indicatorDo".equalsIgnoreCase(myaction)) {
			myforward = performMulSqlEditT01_indicatorDo(mapping, form, request,response);
		} else if ("colMapT01_indicator".equalsIgnoreCase(myaction)) {
			myforward = performColMapT01_indicator(mapping, form, request,response);
		} else if ("colMapT01_indicatorDo".equalsIgnoreCase(myaction)) {
			myforward = performColMapT01_indicatorDo(mapping, form, request,response);
		} else if("modifyT01_indicator_page".equalsIgnoreCase(myaction)){
			// The mapping name modifyT01_indicator_page is routed to
			// performModifyT01_indicator_pageDo, which stores the chosen indicator in the session,
			// not to performModifyT01_indicator.
			myforward = performModifyT01_indicator_pageDo(mapping, form, request,response);
		}else if("setT09_indicator_md_backDo".equalsIgnoreCase(myaction)){
			myforward = performSetT09_indicator_md_backDo(mapping, form, request,response);
		}else if("getT01_indicator_taskDo".equalsIgnoreCase(myaction)){
			myforward = performGetT01_indicator_taskDo(mapping, form, request,response);
		}
		return myforward;

	}
	//返回指标任务定义
	public ActionForward performGetT01_indicator_taskDo(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response){
		// Builds the task view for one indicator: it loads the indicator, then gathers the names
		// of the tables it feeds into taskMap. For indictype 1 with implway 1 this is the output
		// table from the in/out record; with implway 2 it is every table of the model linked to
		// the indicator. Indictype 3 leaves early on the success3 forward. Any other type reaches
		// the success forward with an empty task list and null SQL list.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indic_subitem1DAO t09_indic_subitem1DAO = (T09_indic_subitem1DAO) context.getBean("t09_indic_subitem1DAO");
		T09_indic_inoutDAO t09_indic_inoutDAO = (T09_indic_inoutDAO) context.getBean("t09_indic_inoutDAO");
		T09_indicator t01_indicator = null;
		ArrayList indicator_mulsqlList = null;
		T09_indic_inout t09_indic_inout = null;
		ArrayList dmtableList = null;
		//用于记录任务表的名称，使用表名作为键，这样可以防止有重复记录
		Map taskMap = new HashMap();
		// The deploy parameter is not used here; it is only passed back to the page as a request
		// attribute.
		String deploy = request.getParameter("deploy");
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			// Only the first selected key is used. A missing selection throws inside the try and
			// ends on the failure forward.
			String indickey = form.getSelectedindickey()[0];
			//得到定义信息
			t01_indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickey);
			//得到相应指标定义的类型。
			String indictype = t01_indicator.getIndictype();
			String implway = t01_indicator.getImplway();
			request.setAttribute("indictype", indictype);
			request.setAttribute("implway", implway);
			//保存指标编号，用来前台操作连接使用
			request.setAttribute("selectedindickey", indickey);
			if("1".equals(indictype)){
				//指标定义由多sql组成。
				indicator_mulsqlList = t09_indic_subitem1DAO.getT09_indic_subitem1List(sqlMap, indickey);
				if("1".equals(implway)){//SQL
					Iterator mulsqlit = indicator_mulsqlList.iterator();
					while(mulsqlit.hasNext()){
						T09_indic_subitem1 t09_indic_subitem1 = (T09_indic_subitem1) mulsqlit.next();
						String execsql = t09_indic_subitem1.getExecsql();
					}
					//将指标的输出表加入任务列表
					t09_indic_inout = t09_indic_inoutDAO.getT09_indic_inoutDisp(sqlMap, indickey);
					// The table name is both key and value of a HashMap, so a table named twice
					// appears once in the options.
					taskMap.put(t09_indic_inout.getTabename(), t09_indic_inout.getTabename());
				}else if("2".equals(implway)){//模型
					//根据指标编号获取模型的主键，再得到该模型对应的表。
					String tplakey = t09_indicatorDAO.getT05_md_info_keyIsIndicator(sqlMap, indickey);
					List tablelist = t09_indicatorDAO.getTableListByTplakey(sqlMap, tplakey);
					for(int i = 0;i < tablelist.size() ; i++){
						String tableename =(String) tablelist.get(i);
						taskMap.put(tableename, tableename);
					}
				}
			}else if("3".equals(indictype)){
				//不需要实现数据流程
				return actionMapping.findForward("success3");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// These attributes are set only on the success path. The failure forward and the success3
		// forward return before any of them are set.
		request.setAttribute("deploy", deploy);
		request.setAttribute("indicator_mulsqlList", indicator_mulsqlList);
		request.setAttribute("indicator", t01_indicator);
		request.setAttribute("t09_indic_inout", t09_indic_inout);
		request.setAttribute("taskMap", getOptionsListByMap(taskMap, null, false));
		return actionMapping.findForward("success");
	}
	//将指标状态设置为2
	public ActionForward performSetT09_indicator_md_backDo(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response){
		// Marks one indicator with flag "2" through modifyT01_indicator, inside a transaction. The
		// DTO passed carries only the key and the flag.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator t01_indicator = new T09_indicator();
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			// The update and the model-key lookup share one transaction. If either throws, the
			// commit is skipped and the failure forward is returned.
			sqlMap.startTransaction();
			t01_indicator.setFlag("2");
			t01_indicator.setIndickey(form.getIndickey());
			//修改完成
			t09_indicatorDAO.modifyT01_indicator(sqlMap, t01_indicator);
			String tplakey = t09_indicatorDAO.getT05_md_info_keyIsIndicator(sqlMap, form.getIndickey());
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				// endTransaction runs in finally on every path, including the failure return. When
				// commitTransaction was not reached, none of this method's writes have been
				// committed.
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}
	/**
	 * 获取指标管理列表
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT01_indicatorList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Lists indicators for the search page with paging. It turns the checkbox parameters into
		// a granularity filter, normalises the creation-date bounds, and reuses or refreshes the
		// saved search object. It then fetches one page, copies the criteria back into the form
		// for redisplay and fills the option lists and sort choices.
		ActionErrors errors = new ActionErrors();
		ArrayList t01_indicatorList = null;

		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context
				.getBean("t09_indicatorDAO");
		T09_indicator t01_indicator = new T09_indicator();

		String errMsg = (String) request.getAttribute("errMsg");

		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;

			// Only the presence of a parameter counts; any value, even empty, gives "1", and an
			// absent parameter gives "0".
			String guizld_1 = (request.getParameter("guizld_1") == null) ? "0": "1";

			String guizld_4 = (request.getParameter("guizld_4") == null) ? "0": "1";

			String guizld_5 = (request.getParameter("guizld_5") == null) ? "0": "1";

			String guizld_7 = (request.getParameter("guizld_7") == null) ? "0": "1";

			// Granularity is a seven-character flag string. Positions 1, 4, 5 and 7 come from the
			// checkboxes, and positions 2, 3 and 6 are fixed "0". Example: guizld_1 and guizld_5
			// checked give "1000100".
			String guizld = guizld_1 + "00" + guizld_4 + guizld_5 + "0"+ guizld_7;

			// With nothing checked the filter is cleared to an empty string. Otherwise every "0"
			// becomes "_": "1000100" turns into "1___1__", so only the checked positions are
			// pinned.
			if (guizld.equals("0000000")) {
				form.setGranularity("");
			} else {
				form.setGranularity(guizld.replace("0", "_"));
			}

			// Both bounds pass through the inherited start and end date-time helpers before the
			// search object is built, so the query sees the normalised values.
			form.setCreatedate_min(getStartDateTime(form.getCreatedate_min()));
			form.setCreatedate_max(getEndDateTime(form.getCreatedate_max()));

			String url = request.getContextPath() + "/iap"+ actionMapping.getPath() + ".do";
			// getSearchObject is given the count statement name and this action's URL. When its
			// result has newsearchflag "1", the form's criteria are copied over it and saved, so
			// later pages reuse the stored criteria instead of the form.
			t01_indicator = (T09_indicator) getSearchObject(t01_indicator,request, form, "getT09_indicatorListCount",url);
			if (t01_indicator.getNewsearchflag().equals("1")) {
				PropertyUtils.copyProperties(t01_indicator, form);
				saveSearchObject(t01_indicator, request);//保存查询对象
			}
			// The start record is derived from the search object's page number and the inherited
			// page size. The list is therefore one page of results, not all matches.
			t01_indicatorList = t09_indicatorDAO.getT01_indicatorList(sqlMap,t01_indicator, getStartRec(t01_indicator.getIntPage()),getIntPageSize());
			// The criteria are copied back to the form. Any date bound longer than ten characters
			// keeps only its first ten, and the result is copied to the form again, so the page
			// shows the shortened values.
			PropertyUtils.copyProperties(form, t01_indicator);
			if (!form.getCreatedate_min().equals("")&& form.getCreatedate_min().length() > 10) {
				t01_indicator.setCreatedate_min(form.getCreatedate_min().substring(0, 10));
			}
			if (!form.getCreatedate_max().equals("")&& form.getCreatedate_max().length() > 10) {
				t01_indicator.setCreatedate_max(form.getCreatedate_max().substring(0, 10));
			}
			PropertyUtils.copyProperties(form, t01_indicator);
			// 错误信息
			if (!StringUtils.isEmpty(errMsg)) {
				errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", errMsg));
				saveMessages(request, errors);
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t01_indicatorList", t01_indicatorList);
		convertDispOptions(request, "list");
		// A TreeMap orders the sort options by key, so they come out as APPTYPE, CALMODE, FLAG,
		// INDICTYPE, not in the order they are put.
		TreeMap sortMap = new TreeMap();
		// 排序方式
		sortMap.put("APPTYPE", "指标类别");
		sortMap.put("INDICTYPE", "指标属性");
		sortMap.put("CALMODE", "计算方式");
		sortMap.put("FLAG", "状态");
		request.setAttribute("sortMap", getOptionsListByMap(sortMap, null, false));
		return actionMapping.findForward("success");
	}

	/**
	 * 准备页面下拉框选项，列表页面包含空项
	 * 
	 * @param request
	 * @param pageType
	 */
	private void convertDispOptions(HttpServletRequest request, String pageType) {
		// 指标类别
		LinkedHashMap apptypeMap = cm.getMapFromCache("t00_categoryMap");
		// 指标属性
		LinkedHashMap indictypeMap = cm.getMapFromCache("T10021");
		// 统计结果值类型
		LinkedHashMap resultypeMap = cm.getMapFromCache("T10022");
		// 定义方式
		LinkedHashMap defmodeMap = cm.getMapFromCache("T10024");
		// 计算方式
		LinkedHashMap calmodeMap = cm.getMapFromCache("T10018");
		// 维粒度
		LinkedHashMap granularityMap = cm.getMapFromCache("granularity");
		// 状态
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		// 发布状态
		LinkedHashMap indicdeployMap = cm.getMapFromCache("T10046");

		// 是否传递空项
		boolean haveAll = false;
		// The haveAll flag is true only for the "list" page type, ignoring case. The add and
		// modify pages ("add", "modify") get the option lists without it.
		if (pageType.equalsIgnoreCase("list")) {
			haveAll = true;
		}
		// The granularity options are always built without the haveAll flag, whatever the page
		// type, and are then passed through getSubListByList with 4.
		request.setAttribute("granularityList", getSubListByList(getOptionsListByMap(granularityMap, null, false), 4));
		request.setAttribute("apptypeMap", getOptionsListByMap(apptypeMap, null, haveAll));
		request.setAttribute("indictypeMap", getOptionsListByMap(indictypeMap,null, haveAll));
		request.setAttribute("resultypeMap", getOptionsListByMap(resultypeMap,null, haveAll));
		request.setAttribute("defmodeMap", getOptionsListByMap(defmodeMap, null,haveAll));
		request.setAttribute("calmodeMap", getOptionsListByMap(calmodeMap, null,haveAll));
		request.setAttribute("indicdeployMap", getOptionsListByMap(indicdeployMap, null, haveAll));
		// The flag options alone receive a second map, holding code "2"; every other option list
		// passes null in that place.
		HashMap notMap = new HashMap();
		notMap.put("2", "删除");// 删除
		request.setAttribute("flagMap", getOptionsListByMap(flagMap, notMap,haveAll));

	}

	// 将list中的代码转换为对应的中文名称输出到前台显示。
	private List convertCodeInList(List list) {
		// Fills the *_disp fields of each indicator with names looked up in the cache by code,
		// changing the same objects it was given. Every element must be a T09_indicator, or the
		// cast throws.
		ArrayList resList = new ArrayList();
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T09_indicator t01 = (T09_indicator) iter.next();
			t01.setApptype_disp((String) cm.getValueFromCatch("t00_categoryMap", t01.getApptype()));
			t01.setIndictype_disp((String) cm.getValueFromCatch("T10021", t01.getIndictype()));
			t01.setResultype_disp((String) cm.getValueFromCatch("T10022", t01.getResultype()));
			t01.setDefmode_disp((String) cm.getValueFromCatch("T10024", t01.getDefmode()));
			t01.setCalmode_disp((String) cm.getValueFromCatch("T10018", t01.getCalmode()));
			t01.setFlag_disp((String) cm.getValueFromCatch("T10001", t01.getFlag()));
			resList.add(t01);
		}
		// A non-empty input returns the new list holding the same, now updated objects. An empty
		// input returns the original list unchanged.
		if (resList.size() > 0) {
			return resList;
		}
		return list;
	}

	/**
	 * 添加一个新指标前需要转入的界面，移出Session中保存的指标编号和指标属性。
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT01_indicator_page(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		try {
			// Clears indickey and indictype from the session when a non-empty key is present, so
			// the add flow does not start on an indicator chosen earlier.
			if (session.getAttribute("indickey") == null|| "".equals(session.getAttribute("indickey"))) {
			} else {
				session.removeAttribute("indickey");
				session.removeAttribute("indictype");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 增加指标，准备下拉框的各种资料
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT01_indicator(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		// Only prepares the option lists; with type "add" they carry no haveAll entries.
		convertDispOptions(request, "add");
		return actionMapping.findForward("success");
	}
	/**
	 * 提交增加的指标，校验编码和名称是否重复后写入数据库；
	 * 指标属性为3时还需写入指标属性附属表。
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT01_indicatorDo(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		// Creates an indicator. It rejects a key or name that already exists, fixes the defaulted
		// fields, and inserts the row, plus an attribute row when indictype is "3", in one
		// transaction. It then records the new key and type in the session for the definition
		// pages that follow.
		ActionErrors errors = new ActionErrors();

		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator_attrDAO t09_indicator_attrDAO = (T09_indicator_attrDAO) context.getBean("t09_indicator_attrDAO");
		//指标基本表操作对象
		T09_indicator t01_indicator = new T09_indicator();
		HttpSession session = request.getSession();
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			String indickey = form.getIndickey();
			String indicname = form.getIndicname();
			Authorization auth = getAuthorization(request);
			t01_indicator.setIndickey(form.getIndickey());
			t01_indicator.setIndicname(form.getIndicname());
			// The check matches on key or name. Only the first returned record is inspected, so
			// the message describes just that one match.
			ArrayList vIndicatorList = t09_indicatorDAO.validateT01_indicator(sqlMap, t01_indicator);
			if (vIndicatorList.size() > 0) {
				T09_indicator vIndicator = (T09_indicator) vIndicatorList.get(0);
				String errMsg = "";
				// Example: if the first match has the same key, a different name and flag "2", the
				// message is 指标编码“K9”已经存在,且该指标目前处于删除状态！. If both key and name match, the two parts
				// are joined by 、.
				if (vIndicator.getIndickey().trim().equals(indickey.trim()))
					errMsg = "指标编码“" + indickey + "”已经存在";
				if (vIndicator.getIndicname().trim().equals(indicname.trim())) {
					if (errMsg.length() > 0)
						errMsg += "、";
					errMsg += "指标名称“" + indicname + "”已经存在";
				}
				if (vIndicator.getFlag().equals("2"))
					errMsg += ",且该指标目前处于删除状态！";
				errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.common",errMsg));
				saveMessages(request, errors);
				// The option lists are rebuilt before the failure forward, since the add page
				// needs them to render again.
				convertDispOptions(request, "add");
				return actionMapping.findForward("failure");
			}
			form.getGranularity_box();
			// 维粒度
			String guizld_1 = (request.getParameter("guizld_1") == null) ? "0": "1";
			String guizld_4 = (request.getParameter("guizld_4") == null) ? "0": "1";
			String guizld_5 = (request.getParameter("guizld_5") == null) ? "0": "1";
			String guizld_7 = (request.getParameter("guizld_7") == null) ? "0": "1";
			// Built the same way as in the list search, but kept with its "0" characters, so the
			// stored value always has seven characters. The modify page relies on that length when
			// it splits the value.
			String granularityStr = guizld_1 + "00" + guizld_4 + guizld_5+ "0" + guizld_7;
			form.setGranularity(granularityStr);
			// 默认计算层级为1
			form.setCallevel(1);
			//计算方式默认都为1
			form.setCalmode("1");
			// 创建人
			form.setCreator(auth.getT00_user().getUsername());
			// 创建时间
			form.setCreatedate(DateUtils.getCurrTime());
			//实现方式始终为SQL
			form.setImplway("1");
			// PropertyUtils.copyProperties takes the destination first, so here the form,
			// including the defaults just set, is copied into the DTO that is inserted.
			PropertyUtils.copyProperties(t01_indicator, form);
			sqlMap.startTransaction();
			// A row count of zero or less is turned into an exception. The catch then returns
			// failure, and the finally ends the transaction without a commit.
			int rows = t09_indicatorDAO.insertT01_indicator(sqlMap, t01_indicator);
			if (rows <= 0)
				throw new Exception("新增指标出错！");
			// 指标属性为3时设置指标属性附属表
			if (t01_indicator.getIndictype().equals("3")) {
				int attr = t09_indicator_attrDAO.insertT01_indicator_attr(sqlMap, t01_indicator);
				if (attr <= 0)
					throw new Exception("新增指标属性附属表出错！");
			}
			sqlMap.commitTransaction();
			// The session is updated only after the commit, so a failed insert leaves any earlier
			// session key in place.
			if (session.getAttribute("indickey") == null|| "".equals(session.getAttribute("indickey"))) {
			} else {
				session.removeAttribute("indickey");
				session.removeAttribute("indictype");
			}
			session.setAttribute("indickey", indickey);
			session.setAttribute("indictype", form.getIndictype());
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 修改指标信息，读取指标资料填写到页面中
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT01_indicator(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator_attrDAO t09_indicator_attrDAO = (T09_indicator_attrDAO) context.getBean("t09_indicator_attrDAO");
		T09_indicator t01_indicator = new T09_indicator();

		T09_indicator_attr t01_indicator_attr = new T09_indicator_attr();

		// 首先需要得到指标编号，根据指标编号得到指标的类型等等
		String indickey = request.getParameter("indickey");
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			// 验证数据合法性
			if(!StringUtils.isNotBlank(indickey)) {
				// A null, empty or whitespace-only indickey parameter is rejected before any
				// lookup.
				logger.error("未选择相应指标。");
				throw new Exception("请选择一项指标！");
			}
			//得到这个指标编号所对应的指标具体对象。
			t01_indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickey);
			// 对维粒度的处理，拆分为页面上的各个选项。
			String granularity = t01_indicator.getGranularity();
			// Reverses the layout built on save: characters at indexes 0, 3, 4 and 6 are the four
			// checkbox flags. The stored value must have at least seven characters, or substring
			// throws and the catch returns failure.
			String guizld_1 = granularity.substring(0, 1);
			String guizld_4 = granularity.substring(3, 4);
			String guizld_5 = granularity.substring(4, 5);
			String guizld_7 = granularity.substring(6, 7);
			t01_indicator.setGuizld_1(guizld_1);
			t01_indicator.setGuizld_4(guizld_4);
			t01_indicator.setGuizld_5(guizld_5);
			t01_indicator.setGuizld_7(guizld_7);
			// Here the DTO is the source, so the loaded indicator, with its four split flags,
			// fills the form for the edit page.
			PropertyUtils.copyProperties(form, t01_indicator);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The option lists are built with type "modify", so they carry no haveAll entries.
		convertDispOptions(request, "modify");
		return actionMapping.findForward("success");
	}

	/**
	 * 提交修改的指标信息
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT01_indicatorDo(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		// Saves an edited indicator. Granularity is rebuilt from the checkboxes, callevel and
		// calmode are reset to their defaults, the modifier and time are stamped, and the update
		// method is chosen by indictype.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator t01_indicator = new T09_indicator();
		T09_indicator_attrDAO t09_indicator_attrDAO = (T09_indicator_attrDAO) context.getBean("t09_indicator_attrDAO");
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;

			Authorization auth = getAuthorization(request);
			// 对维粒度的处理
			String guizld_1 = (request.getParameter("guizld_1") == null) ? "0": "1";
			String guizld_4 = (request.getParameter("guizld_4") == null) ? "0": "1";
			String guizld_5 = (request.getParameter("guizld_5") == null) ? "0": "1";
			String guizld_7 = (request.getParameter("guizld_7") == null) ? "0": "1";
			// An unchecked box is stored as "0", so clearing every box saves "0000000", not an
			// empty value.
			String granularityStr = guizld_1 + "00" + guizld_4 + guizld_5+ "0" + guizld_7;
			form.setGranularity(granularityStr);

			// 默认计算层级为1
			form.setCallevel(1);
			//计算方式默认都为1
			form.setCalmode("1");
			// 修改人
			form.setModifier(auth.getT00_user().getUsername());
			// 修改时间
			form.setModifydate(DateUtils.getCurrTime());
			// The form's values, including the ones set just above, overwrite the DTO before the
			// update.
			PropertyUtils.copyProperties(t01_indicator, form);
			sqlMap.startTransaction();
			// For indictype "3", both the main row (through modifyT01_indicatorIsgran) and the
			// attribute row are updated in one transaction. Every other type uses
			// modifyT01_indicator alone.
			if (t01_indicator.getIndictype().equals("3")) {//指标属性为3时同时修改附属属性
				t09_indicatorDAO.modifyT01_indicatorIsgran(sqlMap, t01_indicator);
				//这个方法用来修改附属属性
				t09_indicator_attrDAO.modifyT01_indicator_attr(sqlMap, t01_indicator);
			} else {
			t09_indicatorDAO.modifyT01_indicator(sqlMap, t01_indicator);
			}
			sqlMap.commitTransaction();
			// The key is handed to the next page as a request attribute only after the commit
			// succeeds.
			request.setAttribute("indickey", form.getIndickey());
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			// An exception from endTransaction is dropped here, so it never changes the forward
			// already chosen.
			try {
				sqlMap.endTransaction();
			} catch (Exception e2) {
			}
		}
		return actionMapping.findForward("success");
	}
	//删除选中的指标。
	public ActionForward performDeleteT01_indicatorDo(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response){
		// Deletes every selected indicator through the DAO, one call per key, batched inside a
		// single transaction.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator_attrDAO t09_indicator_attrDAO = (T09_indicator_attrDAO) context.getBean("t09_indicator_attrDAO");
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			String[] indickeyArray = form.getSelectedindickey();// 获取用户选择的指标编码
			sqlMap.startTransaction();
			// The deletes are queued in a batch and sent by executeBatch before the commit. Any
			// error skips the commit, so none of the selected keys are committed.
			sqlMap.startBatch();
			// With no selection the batch is empty, and the method still commits and returns
			// success.
			if (indickeyArray != null) {
				for (int i = 0; i < indickeyArray.length; i++) {
					t09_indicatorDAO.deleteT01_indicator(sqlMap,indickeyArray[i]);
				}
			}
			sqlMap.executeBatch();
			sqlMap.commitTransaction();

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", e.getMessage()));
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
	 * 查看指标信息，指标编号通过请求参数传入
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT01_indicatorDisp(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {

		// Shows one indicator, identified by the indickey request parameter, not by the form.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator t01_indicator = new T09_indicator();
		List t01_indic_subitem1_List = null;
		try {
			String indickey = request.getParameter("indickey");//从请求可以获取数据
			// Only a missing parameter is rejected here; an empty string goes on to the lookup.
			if (indickey == null) {
				throw new Exception("指标编码不能为空!");
			}
			t01_indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t01_indicator", t01_indicator);
		request.setAttribute("t01_indic_subitem1_List", t01_indic_subitem1_List);
		return actionMapping.findForward("success");
	}

	/**
	 * 按分号拆分SQL，注释中的分号不作为分隔符
	 */
	public ArrayList getsqlList(String sql) {
		ArrayList list = new ArrayList();
		int begin = 0;
		boolean isSingleMemo = false;// 单行注释
		boolean isMultMemo = false;// 多行注释
		char[] sqlstr = sql.toCharArray();
		for (int i = 0; i < sqlstr.length; i++) {
			// 判断单行注释开始
			if (i + 1 < sqlstr.length && sqlstr[i] == '-' && sqlstr[i + 1] == '-' && !isMultMemo) {
				isSingleMemo = true;
				continue;
			}
			// 判断单行注释结束
			if (isSingleMemo && sqlstr[i] == '\n') {
				isSingleMemo = false;
				continue;
			}
			// 如果单行注释没结束，说明该分号当做普通的字符
			if (isSingleMemo) {
				continue;
			}
			// 多行注释开始
			if (i + 1 < sqlstr.length && sqlstr[i] == '/' && sqlstr[i + 1] == '*') {
				isMultMemo = true;
				continue;
			}
			// 多行注释结束
			if (i + 1 < sqlstr.length && sqlstr[i] == '*' && sqlstr[i + 1] == '/') {
				isMultMemo = false;
				continue;
			}
			// 如果有多行注释没结束，说明该分号当做普通的字符
			if (isMultMemo) {
				continue;
			}
			// 判断分号
			if (sqlstr[i] == ';') {
				String sq = sql.substring(begin, i);
				list.add(sq);
				begin = i + 1;
			}
		}
		// 最后一段
		String end = sql.substring(begin, sqlstr.length);
		list.add(end);
		return list;
	}
	/**
	 * 对指标的申请发布操作。只有指标属性为1的指标可以申请，其余指标记入错误信息。
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDeployT01_indicatorDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		// Requests deployment for the selected indicators. Each key with indictype "1" gets its
		// existing deploy record deleted and a new one written with deployflag "1". Keys of other
		// types are only collected into a message. All writes share one batch and one transaction.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator indicator = new T09_indicator();

		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			String[] indickeyArray = form.getSelectedindickey();// 选择的指标编码
			if (indickeyArray != null) {
				indicator.setIndickey(formatStr(indickeyArray, ",", "'"));
				String errMsg = "";
				HashMap canDeployIndicMap = new HashMap();
				sqlMap.startTransaction();
				sqlMap.startBatch();
				// Each key is read again from the database, so the type check uses the stored
				// indictype, not anything sent by the page.
				for (int i = 0; i < indickeyArray.length; i++) {
					String indickey = indickeyArray[i];
					T09_indicator temp = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickey);
					// canDeployIndicMap is created empty and nothing is put in it, so in practice
					// the test depends on indictype alone.
					if (!"1".equals(temp.getIndictype())&& !canDeployIndicMap.containsKey(indickey)) {
						errMsg += "、“" + indickey + "”";
					} else {
						// 删除原有发布记录
						T09_indicator myIndic = new T09_indicator();
						// The delete is given the key wrapped in single quotes, the same quoted
						// form the cancel branch of performDepolyT01_indicatorDo passes to this
						// DAO method. The key is set back to its plain form before the insert.
						myIndic.setIndickey("'" + indickey + "'");
						t09_indicatorDAO.deleteT01_indicator_deploy(sqlMap,
								myIndic);
						myIndic.setIndickey(indickey);
						// 写入新的发布记录
						myIndic.setDeployflag("1");
						myIndic.setIndictype("1");
						t09_indicatorDAO.deployT01_indicator(sqlMap, myIndic);
					}
				}
				// The rejected keys do not stop the batch: the accepted keys are committed, and
				// the rest are only reported.
				sqlMap.executeBatch();
				sqlMap.commitTransaction();
				// errMsg starts with a 、 separator, which substring(1) drops. Example: K2 of type
				// 3 and K3 of type 2 give 指标“K2”、“K3”计算公式没有被编辑，不能申请发布！. The forward is still
				// success.
				if (errMsg.length() > 1) {
					errMsg = "指标"
							+ errMsg.substring(1)
							+ "计算公式没有被编辑，不能申请发布！";
					errors.add(ActionErrors.GLOBAL_MESSAGE,
							new ActionMessage("error.common", errMsg));
					saveMessages(request, errors);
				}
			}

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

	/**
	 * 返回指标发布列表。
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT01_indicatordepolyList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		// Works like the indicator list but runs the deploy list and count statements. It writes
		// the shortened date bounds straight into the form and converts codes to display names
		// before the page gets the list.
		ActionErrors errors = new ActionErrors();
		ArrayList t01_indicatorList = null;

		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indicator t01_indicator = new T09_indicator();

		String errMsg = (String) request.getAttribute("errMsg");

		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			String guizld_1 = (request.getParameter("guizld_1") == null) ? "0": "1";

			String guizld_4 = (request.getParameter("guizld_4") == null) ? "0": "1";

			String guizld_5 = (request.getParameter("guizld_5") == null) ? "0": "1";

			String guizld_7 = (request.getParameter("guizld_7") == null) ? "0": "1";

			String guizld = guizld_1 + "00" + guizld_4 + guizld_5 + "0"+ guizld_7;

			if (guizld.equals("0000000")) {
				form.setGranularity("");
			} else {
				form.setGranularity(guizld.replace("0", "_"));
			}

			form.setCreatedate_min(getStartDateTime(form.getCreatedate_min()));
			form.setCreatedate_max(getEndDateTime(form.getCreatedate_max()));

			String url = request.getContextPath() + "/iap"+ actionMapping.getPath() + ".do";
			t01_indicator = (T09_indicator) getSearchObject(t01_indicator,request, form, "getT09_indicatordepolyListCount",url);
			if (t01_indicator.getNewsearchflag().equals("1")) {
				PropertyUtils.copyProperties(t01_indicator, form);
				saveSearchObject(t01_indicator, request);//保存查询对象
			}
			// Paging works as in performGetT01_indicatorList: one page from the start record and
			// the inherited page size.
			t01_indicatorList = t09_indicatorDAO.getT01_indicatordepolyList(sqlMap,t01_indicator, getStartRec(t01_indicator.getIntPage()),getIntPageSize());
			PropertyUtils.copyProperties(form, t01_indicator);
			if (!form.getCreatedate_min().equals("")&& form.getCreatedate_min().length() > 10) {
				form.setCreatedate_min(form.getCreatedate_min().substring(0,10));
			}
			if (!form.getCreatedate_max().equals("")&& form.getCreatedate_max().length() > 10) {
				form.setCreatedate_max(form.getCreatedate_max().substring(0,10));
			}
			// 错误信息
			if (!StringUtils.isEmpty(errMsg)) {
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
		// The list reaches the page with its *_disp fields filled in from the cache.
		request.setAttribute("t01_indicatorList", convertCodeInList(t01_indicatorList));
		convertDispOptions(request, "list");
		// With DEPLOYFLAG in place of FLAG, the TreeMap order becomes APPTYPE, CALMODE,
		// DEPLOYFLAG, INDICTYPE.
		TreeMap sortMap = new TreeMap();
		// 排序方式
		sortMap.put("APPTYPE", "指标类别");
		sortMap.put("INDICTYPE", "指标属性");
		sortMap.put("CALMODE", "计算方式");
		sortMap.put("DEPLOYFLAG", "发布状态");

		request.setAttribute("sortMap", getOptionsListByMap(sortMap, null,
				false));
		return actionMapping.findForward("success");
	}

	/**
	 * 根据deploy参数更新选中指标的发布状态：2、1设置发布标记，3撤销申请。
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDepolyT01_indicatorDo(ActionMapping actionMapping,ActionForm actionForm, HttpServletRequest request,HttpServletResponse response) {
		// Changes deployment state for the selected keys, chosen by the deploy parameter. "2" and
		// "1" set the matching deployflag on every selected key in one DAO call. "3" cancels the
		// request by deleting the deploy records, unless the status check counts any of them.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T09_indic_subitem3DAO t09_indic_subitem3DAO = (T09_indic_subitem3DAO) context.getBean("t09_indic_subitem3DAO");
		T09_indicator t01_indicator = new T09_indicator();
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			String deploy = request.getParameter("deploy");
			/**
			 * 选取的指标编码
			 */
			String[] indickeyArray = form.getSelectedindickey();
			sqlMap.startTransaction();
			if (indickeyArray != null) {
				// Only the flag update in this branch writes to the database; the lookups after it
				// do not change what is committed.
				if ("2".equals(deploy)) {
					Map guizldMap = null;
					String indickey = indickeyArray[0];
					t01_indicator.setDeployflag("2");
					t01_indicator.setIndickey(formatStr(indickeyArray, ",","'"));
					t09_indicatorDAO.deployT01_indicatordo(sqlMap,t01_indicator);
					// Only the first selected key is loaded to read its granularity and type, even
					// when several keys were updated.
					T09_indicator indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickeyArray[0]);
					// 提取维粒度状态
					if (indicator.getGranularity() != null) {
						String granularity = indicator.getGranularity();
						String guizld_1 = granularity.substring(0, 1);
						String guizld_4 = granularity.substring(3, 4);
						String guizld_5 = granularity.substring(4, 5);
						String guizld_7 = granularity.substring(6, 7);
						guizldMap = new HashMap();
						guizldMap.put("1", guizld_1);
						guizldMap.put("4", guizld_4);
						guizldMap.put("5", guizld_5);
						guizldMap.put("7", guizld_7);
					}
					String indictype = indicator.getIndictype();
					if ("1".equals(indictype)) {
						String[] tables = request.getParameterValues("list2");// 用户选取的发布的表
						Iterator it = guizldMap.keySet().iterator();
						while (it.hasNext()) {
							String granularity = (String) it.next();
							String guizld = (String) guizldMap.get(granularity);
							if ("1".equals(guizld)) {
								for (int i = 0; tables != null
										&& i < tables.length; i++) {
									String s = tables[i];
								}
							}
						}
					} else if ("3".equals(indictype)) {
						// 如果是属性3
						T09_indic_subitem3 t09_indic_subitem3 = t09_indic_subitem3DAO.getT09_indic_subitem3ByIndickey(sqlMap, indickey);
						String tableename = t09_indic_subitem3.getTableename();
						if (!tableename.equalsIgnoreCase("")) {
							if (tableename.equalsIgnoreCase("t09_Indic")) {
								String item2_itemkey = t09_indic_subitem3.getItemkey();
							} else if (tableename
									.equalsIgnoreCase("t09_HandInData")) {
								// 临时表不用处理

							} else {
								Iterator it = guizldMap.keySet().iterator();
								while (it.hasNext()) {
									String granularity = (String) it.next();
									String guizld = (String) guizldMap
											.get(granularity);
									if ("1".equals(guizld) && "1".equals(granularity)) {
										if (granularity.equals("1")) {
											tableename += "_day";
										} else if (granularity.equals("4")) {
											tableename += "_month";
										} else if (granularity.equals("5")) {
											tableename += "_season";
										} else if (granularity.equals("7")) {
											tableename += "_year";
										}
									}
								}
							}
						}
					}
				} else if ("1".equals(deploy)) {
					// 将选择到的指标发布标记设置为1
					t01_indicator.setDeployflag("1");
					t01_indicator.setIndickey(formatStr(indickeyArray, ",","'"));
					t09_indicatorDAO.deployT01_indicatordo(sqlMap,t01_indicator);
				} else if (deploy.equals("3")) {
					// 取消申请
					t01_indicator.setIndickey(formatStr(indickeyArray, ",","'"));
					// 存在已发布的记录时需要先撤销发布，再撤销申请。
					int c = t09_indicatorDAO.getT01_indicator_deploy_status2(
							sqlMap, t01_indicator);
					// A count above zero throws before anything is deleted, so the message asks
					// the user to withdraw the deployment first.
					if (c > 0) {
						throw new Exception("请先撤销发布，再撤销申请！");
					}
					// The delete receives every selected key in one formatted string, so the whole
					// selection is cancelled together.
					t09_indicatorDAO.deleteT01_indicator_deploy(sqlMap,
							t01_indicator);
				}
			}
			// The commit runs even when indickeyArray is null, in which case nothing was written.
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			// On any exception the message is saved, but the success forward is returned, so the
			// result page shows the error.
			return actionMapping.findForward("success");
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
	 * 获取多SQL指标定义，供编辑页面使用
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performMulSqlEditT01_indicator(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Loads what the multi-SQL editor needs for one indicator: its SQL items, its output
		// table, its basic fields, its page parameters and the system-function options. The type
		// parameter is passed through so the page can tell defining from editing.
		ActionErrors errors = new ActionErrors();
		T09_indic_subitem1DAO t09_indic_subitem1DAO = (T09_indic_subitem1DAO) context.getBean("t09_indic_subitem1DAO");
		T09_indic_inoutDAO t09_indic_inoutDAO = (T09_indic_inoutDAO) context.getBean("t09_indic_inoutDAO");
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		
		T09_page_in_valDAO t09_page_in_valDAO = (T09_page_in_valDAO) context.getBean("t09_page_in_valDAO");
		T09_indicator t01_indicator = new T09_indicator();
		T09_indicator t09_indicator = new T09_indicator();

		HashMap parMap = new HashMap();
		String type = request.getParameter("type");
		String indickey = "";
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			/**
			 * 获取指标编号
			 */
			indickey = form.getIndickey();
			/**
			 * 获取多sql指标的定义List
			 */
			ArrayList indicator_mulsqlList = t09_indic_subitem1DAO.getT09_indic_subitem1List(sqlMap, indickey);
			/**
			 * 获取指标的输出表信息
			 */
			T09_indic_inout t01_indic_inout = t09_indic_inoutDAO.getT09_indic_inoutDisp(sqlMap, indickey);
			/**
			 * 获取相应指标的指标定义，导入表单数据
			 */
			t01_indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickey);
			/**
			 * 通过指标编码来获取参数信息
			 */
			parMap = t09_page_in_valDAO.getT09_page_in_valHashMap(sqlMap, indickey);
			// copy对象
			PropertyUtils.copyProperties(form, t01_indicator);
			//把表编码和表名称放入到表单中。
			form.setTabkey(t01_indic_inout.getTabkey());
			// The logical table key and name come from the in/out record. The submit step reads
			// them back as the tabkey and tabename parameters.
			form.setTabename(t01_indic_inout.getTabename());
			LinkedHashMap sysfunctionMap = cm.getMapFromCache("T10033");
			// The system-function options come from the cache map T10033 and carry no haveAll
			// entry.
			request.setAttribute("sysfunctionMap", getOptionsListByMap(
					sysfunctionMap, null, false));
			//区分定义指标和编辑指标。
			request.setAttribute("type", type);
			// The parameter map for this indicator is turned into options the same way.
			request.setAttribute("parMap", getOptionsListByMap(parMap, null,
					false));
			request.setAttribute("indicator_mulsqlList", indicator_mulsqlList);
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
	 * 保存多SQL指标定义：先删除该指标原有的定义，再按页面提交的内容重新插入。
	 */
	public ActionForward performMulSqlEditT01_indicatorDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Replaces the whole multi-SQL definition of an indicator. It deletes the stored SQL text,
		// the SQL items and the in/out record, then inserts the rows the page submitted and a new
		// in/out record, all in one transaction.
		ActionErrors errors = new ActionErrors();
		T09_indic_subitem1DAO t09_indic_subitem1DAO = (T09_indic_subitem1DAO) context.getBean("t09_indic_subitem1DAO");
		T09_indic_inoutDAO t09_indic_inoutDAO = (T09_indic_inoutDAO) context.getBean("t09_indic_inoutDAO");
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			sqlMap.startTransaction();
			String indickey = form.getIndickey();
			// The three deletes run before any insert, so the rows inserted below are the only
			// definition left once the commit succeeds.
			t09_indic_subitem1DAO.deleteT09_tp_exec_qry_seq(sqlMap, indickey);
			//在执行之前先删除这个indickey下的一切多SQL指标。之后再进行相应的插入操作
			t09_indic_subitem1DAO.deleteT09_indic_subitem1(sqlMap, indickey);
			t09_indic_inoutDAO.deleteT09_indic_inout(sqlMap, indickey);	
			// totalSize stays 0 unless the trimmed parameter passes StringUtils.isNumeric, so a
			// value such as "-1" or "abc" inserts no SQL rows. The in/out record is still written.
			int totalSize = 0;
			// 得到参数总数
			if (StringUtils.isNumeric(StringUtils.trimToEmpty(request
					.getParameter("totalSize")))) {
				totalSize = new Integer(request
						.getParameter("totalSize"))
						.intValue();
			}
			// ismainsql names the row number of the main SQL. Only the row whose index equals it,
			// compared as text, gets flag "1".
			String mainsql = StringUtils.trimToEmpty(request
					.getParameter("ismainsql"));
			/**
			 * 循环插入页面上的每条SQL
			 */
			for (int i = 1; i < totalSize; i++) {
				// Rows are numbered from 1 to totalSize-1. Example: totalSize=3 reads
				// selsql1/exeseq1 and selsql2/exeseq2. A missing or non-numeric exeseq parameter
				// throws, so nothing is committed.
				String _selsql = "selsql" + new Integer(i).toString();
				String _exeseq = "exeseq" + new Integer(i).toString();
				T09_indic_subitem1 t01_indic_subitem1 = new T09_indic_subitem1();
				// Each row gets a new key from the named sequence before it is inserted.
				t01_indic_subitem1.setExecsqlkey(getSequenceNextVal("t09_indic_subitem1__key"));
				t01_indic_subitem1.setIndickey(indickey);
				t01_indic_subitem1.setIsmainsql("0");
				t01_indic_subitem1.setExeseq(new Integer(i));
				//设置是否为主SQL语句的标志
				String ismainsql = "0";
				// Example: ismainsql="2" marks only the second row as main. The column-mapping
				// pages later look up the main SQL through this flag.
				if (mainsql.equals(new Integer(i).toString())) {
					ismainsql = "1";
				}
				t01_indic_subitem1.setIsmainsql(ismainsql);
				//得到执行序号的值
				t01_indic_subitem1.setExeseq(new Integer(request
						.getParameter(_exeseq)));
				/**
			     * 插入到T09_indic_subitem1中
			     */	
				int rows = t09_indic_subitem1DAO
						.insertT09_indic_subitem1(sqlMap, t01_indic_subitem1);
				// A failed insert throws with the row number. The catch then returns failure, and
				// no row of this submission is committed.
				if (rows <= 0) {
					throw new Exception("插入第" + i + "SQL失败！");
				}
				// The SQL text is stored in a separate table through insertT09_tp_exec_qry_seq,
				// linked to the item just inserted.
				String execsql = request.getParameter(_selsql);
				/**
		    	 * 插入T09_tp_exec_qry_seq
				 */
				t09_indic_subitem1DAO.insertT09_tp_exec_qry_seq(sqlMap,
						t01_indic_subitem1, execsql);
			}
			// t09_indic_inout中对应的插入。
			T09_indic_inout t01_indic_inout = new T09_indic_inout();
			// The in/out record is rebuilt from the tabkey and tabename parameters, trimmed to
			// empty when missing.
			t01_indic_inout.setIndickey(indickey); // 设置指标编码
			t01_indic_inout.setTabkey(StringUtils.trimToEmpty(request
					.getParameter("tabkey"))); // 设置逻辑表编号
		    //设置界面上输入的表名称。
			t01_indic_inout.setTabename(StringUtils.trimToEmpty(request
					.getParameter("tabename")));
			int indicRows = t09_indic_inoutDAO.insertT09_indic_inout(sqlMap,
					t01_indic_inout);
			// A zero row count here also throws, so the SQL rows inserted above are not committed
			// either.
			if (indicRows <= 0) {
				throw new Exception("更新T01_INDIC_INOUT表失败！");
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

	/**
	 * 字段映射页面：解析主SQL的结果列，与逻辑表字段及已保存的映射一起交给页面
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
		public ActionForward performColMapT01_indicator(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Prepares the column-mapping page. It sends the logical table's columns, the saved
		// mappings, and the result columns of the main SQL. It also stores the "||"-joined column
		// labels in the form's aliasStr, which the save step uses to order the insert columns.
		ActionErrors errors = new ActionErrors();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T01_mt_col_proDAO t01_mt_col_proDAO = (T01_mt_col_proDAO) context.getBean("t01_mt_col_proDAO");
		T09_indic_colmapDAO t09_indic_colmapDAO = (T09_indic_colmapDAO) context.getBean("t09_indic_colmapDAO");
		T09_indic_subitem1DAO t09_indic_subitem1DAO = (T09_indic_subitem1DAO) context.getBean("t09_indic_subitem1DAO");
		T09_indic_inoutDAO t09_indic_inoutDAO = (T09_indic_inoutDAO) context.getBean("t09_indic_inoutDAO");
		String type = request.getParameter("type");
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			/**
			 * 指标编号
			 */
			String indickey = form.getIndickey();
			// The indicator's fields fill the form first, so the page also sees indickey and the
			// other basic values.
			T09_indicator t01_indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickey);
			//把对象中的值copy到form中。
			PropertyUtils.copyProperties(form, t01_indicator);
			// 取得多sql指标定义的主sql
			T09_indic_subitem1 t01_indic_subitem1 = t09_indic_subitem1DAO.getT09_indic_subitem1MainSqlByIndickey(sqlMap, indickey);
			T09_indic_inout t01_indic_inout = t09_indic_inoutDAO.getT09_indic_inoutDisp(sqlMap, indickey);
			/**
			 * 取得逻辑表的字段。
			 */
			T01_mt_col_pro _t01_mt_col_pro = new T01_mt_col_pro();
			_t01_mt_col_pro.setTablekey(t01_indic_inout.getTabkey());
			ArrayList mt_colList = t01_mt_col_proDAO.getT01_mt_col_proList(sqlMap, _t01_mt_col_pro);
			ArrayList colmapList = t09_indic_colmapDAO.getT09_indic_colmapList(sqlMap, indickey);
			// Saved mappings are keyed by target column key with the source column name as value.
			// If two saved rows share a target key, the later one wins.
			HashMap colmapHash = new HashMap();
			Iterator _iter = colmapList.iterator();
			//已保存的映射：逻辑表字段编号 -> 来源字段名称
			while (_iter.hasNext()) {
				T09_indic_colmap t01_indic_colmap = (T09_indic_colmap) _iter.next();
				String value = t01_indic_colmap.getScolname();
				String key = t01_indic_colmap.getTcolkey();
				colmapHash.put(key, value);
			}
			int cal = 0;
			String aliasStr = "";
			//主SQL的结果列，保持列的顺序
			LinkedHashMap bdsMap = new LinkedHashMap();
			// Parsing errors get their own catch, so the page shows a fixed message instead of the
			// exception text.
			try {
				String parseSQL = t01_indic_subitem1.getExecsql();
				I_DatabaseQuery dbqueryexec = null;
				//从缓存中取得系统参数信息
				LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
				// The database-query bean is found by a name stored under "hpom-dm" in the cached
				// system parameters, so the main SQL is described against that connection.
				String dblinkkey_dm = (String) t00_system_param.get("hpom-dm");
				dbqueryexec = (I_DatabaseQuery) context.getBean(dblinkkey_dm);
				//解析主SQL的结果列信息
				List sqlcolList = dbqueryexec.getRsltMetaInfo(parseSQL);
				// Each result column is a map. columnlabel becomes the key and colaliascd the
				// value, and the LinkedHashMap keeps the SQL's column order.
				Iterator colIter = sqlcolList.iterator();
				while (colIter.hasNext()) {
					Map colsubMap = (Map) colIter.next();
					String key = (String) colsubMap.get("columnlabel");
					String pValue = (String) colsubMap.get("colaliascd");
					bdsMap.put(key, pValue);
					//将列名用||连接成一个字符串
					aliasStr += "||" + key;
				}
				// Each label is prefixed with "||", so the first two characters are cut. Example:
				// labels ORG and AMT give "||ORG||AMT" and then "ORG||AMT". With no columns the
				// string stays empty.
				if (aliasStr.length() > 0) {
					//截去开头的||符号
					aliasStr = aliasStr.substring(2);
				}
				// aliasStr goes back to the page in the form and comes back on submit. The save
				// step depends on it.
				form.setAliasStr(aliasStr);
			} catch (Exception e) {
				// Any exception in this block, not only a SQL syntax error, leads to the same
				// fixed message and the failure forward.
				e.printStackTrace();
				errors.add(
						ActionErrors.GLOBAL_MESSAGE,
						new ActionMessage("error.common",
								"定义的输入SQL语句有错误，无法解析，请检查！"));
				saveMessages(request, errors);
				return actionMapping.findForward("failure");
			}
			// These attributes are set only after the main SQL was described without error.
			request.setAttribute("mt_colList", mt_colList);
			request.setAttribute("bdsMap", bdsMap);
			request.setAttribute("colmapHash", colmapHash);
			request.setAttribute("type", type);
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
	 * 保存字段映射，并据此生成主SQL的插入语句。
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performColMapT01_indicatorDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Saves the column mapping and derives the main SQL's insert statement. Every logical
		// column must be given a source column, and no source may be used twice. The old mappings
		// are replaced, and the insert column list follows the order of the main SQL's result
		// columns.
		ActionErrors errors = new ActionErrors();
		T01_mt_col_proDAO t01_mt_col_proDAO = (T01_mt_col_proDAO) context.getBean("t01_mt_col_proDAO");
		T09_indic_colmapDAO t09_indic_colmapDAO = (T09_indic_colmapDAO) context.getBean("t09_indic_colmapDAO");
		T09_indic_subitem1DAO t09_indic_subitem1DAO = (T09_indic_subitem1DAO) context.getBean("t09_indic_subitem1DAO");
		T09_indic_inoutDAO t09_indic_inoutDAO = (T09_indic_inoutDAO) context.getBean("t09_indic_inoutDAO");
		String forward = "success";
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			String indickey = form.getIndickey();
			String aliasStr = form.getAliasStr();
			String type = com.privevel.util.StringUtils.null2String(request.getParameter("type"));
			// A type of "inedit" sends a successful save to success1; any other value uses
			// success. Failures always use failure.
			if (type.equals("inedit")) {
				forward = "success1";
			}

			// The in/out record, the logical columns and the main SQL are read before the
			// transaction starts. Only the writes below are inside it.
			T09_indic_inout t01_indic_inout = t09_indic_inoutDAO. getT09_indic_inoutDisp(sqlMap, indickey);
			T01_mt_col_pro _t01_mt_col_pro = new T01_mt_col_pro();
			_t01_mt_col_pro.setTablekey(t01_indic_inout.getTabkey());
			ArrayList mt_colList = t01_mt_col_proDAO.getT01_mt_col_proList(	sqlMap, _t01_mt_col_pro);
			T09_indic_subitem1 t01_indic_subitem1 = t09_indic_subitem1DAO. getT09_indic_subitem1MainSqlByIndickey(sqlMap,indickey);
			// start事务
			sqlMap.startTransaction();
			// The delete, the mapping inserts and the inssql update are all queued in one batch
			// and sent by executeBatch before the commit.
			sqlMap.startBatch();
			// The early failure returns below happen after this delete. The finally still ends the
			// transaction, and no commit has run, so the old mappings are not replaced.
			t09_indic_colmapDAO.deleteT09_indic_colmap(sqlMap, indickey);
			// 保存映射字段：来源字段名称 -> 逻辑表字段名称
			HashMap targetHash = new HashMap();
			int seq = 0;
			Iterator iter = mt_colList.iterator();
			while (iter.hasNext()) {
				/**
				 * 逻辑表字段集合循环
				 */
				seq++;
				T01_mt_col_pro t01_mt_col_pro = (T01_mt_col_pro) iter.next();
				String tcolkey = t01_mt_col_pro.getColkey();
				String tcolename = t01_mt_col_pro.getColename();
				String key = "skey_" + tcolkey;//命名规则
				//得到页面参数
				String tempStr = request.getParameter(key);
				// Each logical column needs a non-empty skey_<colkey> parameter. One missing entry
				// fails the whole save.
				if (tempStr == null || tempStr.equals("")) {
					errors.add(ActionErrors.GLOBAL_MESSAGE,
							new ActionMessage("error.common",
									"映射关系不匹配，请检查！"));
					saveMessages(request, errors);
					return actionMapping.findForward("failure");
				}
				// commons-lang split treats each character of "||" as a separator and merges
				// adjacent ones. So "AMT||sum(x)" gives AMT and sum(x). A value without "|" has no
				// second part, and temps[1] throws.
				String[] temps = StringUtils.split(tempStr, "||");
				String scolname = temps[0];// 来源字段名称
				String scolexpress = temps[1]; // 来源字段表达式
				T09_indic_colmap _t09_indic_colmap = new T09_indic_colmap();
				_t09_indic_colmap.setIndickey(indickey);
				// seq counts logical columns from 1, and each mapping row stores it as its
				// execution order.
				_t09_indic_colmap.setExeseq(new Integer(seq));
				//来源字段编号
				_t09_indic_colmap.setScolkey("");
				//来源字段名称
				_t09_indic_colmap.setScolname(scolname);
				//来源字段表达式
				_t09_indic_colmap.setScolexpress(scolexpress);
				//逻辑表字段编号
				_t09_indic_colmap.setTcolkey(tcolkey);
				//逻辑表字段名称
				_t09_indic_colmap.setTcolename(tcolename);
				t09_indic_colmapDAO.insertT09_indic_colmap(sqlMap,_t09_indic_colmap);
				// The map is keyed by source name, so a source chosen for two targets keeps only
				// the later target.
				targetHash.put(scolname, tcolename);
			}
			// 来源字段被重复选择时映射数量不一致
			if (seq != targetHash.size()) {
				// Example: three logical columns with two of them mapped to source ORG leave seq=3
				// but only two map entries, so the save is rejected.
				errors.add(ActionErrors.GLOBAL_MESSAGE,
						new ActionMessage("error.common",
								"映射关系不匹配，请检查！"));
				saveMessages(request, errors);
				return actionMapping.findForward("failure");
			}

			// The insert column list follows the aliases, not the logical table's column order.
			// Example: table t_out, aliasStr "ORG||AMT", ORG→ORG_ID and AMT→AMOUNT give INSERT
			// INTO T_OUT(ORG_ID,AMOUNT).
			String[] aliass = StringUtils.split(aliasStr, "||");
			String insertSQL = "INSERT INTO "+ t01_indic_inout.getTabename().toUpperCase() + "(";
			String insertCols = "";
			//按主SQL结果列的顺序拼接目标字段
			for (int i = 0; i < aliass.length; i++) {
				// Each alias is looked up in targetHash by its source name to find the target
				// column name.
				String key = aliass[i];//别名名称
				insertCols += "," + (String) targetHash.get(key);
			}
			// substring(1) drops the leading comma. An empty aliasStr leaves insertCols empty,
			// substring throws, and the catch returns failure.
			insertSQL += insertCols.substring(1) + ")";
			// The whole statement is upper-cased, including the column names from the mapping.
			t01_indic_subitem1.setInssql(insertSQL.toUpperCase());
			
			// 修改t09_indic_subitem1表中的inssql值
			t09_indic_subitem1DAO.updateT09_indic_subitem1InsertSql(sqlMap,t01_indic_subitem1);
	
			// The batch is sent only after all checks pass, followed by the commit.
			sqlMap.executeBatch();
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				// An exception from endTransaction is dropped, so the forward chosen above is
				// returned unchanged.
				sqlMap.endTransaction();
			} catch (Exception e) {
			}
		}

		// forward is either success or success1, depending on the type parameter.
		return actionMapping.findForward(forward);
	}

	//打开指标定义页面，将选中的指标编号和指标属性保存到Session中。
	public ActionForward performModifyT01_indicator_pageDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Opens the definition pages for an existing indicator. It takes the first selected key,
		// loads the indicator, and replaces indickey and indictype in the session with that key
		// and its stored type.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context
				.getBean("t09_indicatorDAO");
		T09_indicator t09_indicator = new T09_indicator();
		String indickey = "";
		try {
			T09_indicatorActionForm form = (T09_indicatorActionForm) actionForm;
			// A null or empty selection throws and ends on the failure forward, leaving the
			// session unchanged.
			String[] indickeyArray = form.getSelectedindickey();
			if (indickeyArray == null || indickeyArray.length <= 0) {
				logger.error("未选择相应指标。");
				throw new Exception("请选择一项指标！");
			}
			// Only the first key is used when several indicators are selected.
			indickey = indickeyArray[0];
			// The lookup runs before the session is changed, so an exception here keeps the
			// previous session values.
			t09_indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap,indickey);
			if (session.getAttribute("indickey") == null|| "".equals(session.getAttribute("indickey"))) {
			} else {
				session.removeAttribute("indickey");
				session.removeAttribute("indictype");
			}
			// The stored indictype, not a page value, is written to the session, so later pages
			// branch on the type held in the database.
			session.setAttribute("indickey", indickey);
			session.setAttribute("indictype", t09_indicator.getIndictype());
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
