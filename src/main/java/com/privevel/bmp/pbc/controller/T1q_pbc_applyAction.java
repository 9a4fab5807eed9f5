/*
 * Serves the Struts requests of an application workflow over records keyed by tb_id: paged search
 * lists, adding and editing applications, choosing their columns, submitting, auditing, approving
 * or returning them, and downloading the generated zip. execute picks one private handler from the
 * mapping parameter, and each handler gets the t1q_pbc_applyDao bean from the inherited context
 * and hands it the inherited sqlMap. List handlers keep their search criteria in the session,
 * several under the shared key ta_pbc_applySearchObj. Most write handlers report through a global
 * ActionError and forward to success or failure, while the popup return handlers and the download
 * write the response themselves and return null.
 */
package com.privevel.bmp.pbc.controller;

import com.privevel.bmp.pbc.dao.T1q_pbc_applyDao;
import com.privevel.bmp.pbc.dto.T1q_pbc_apply;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.StaticMethod;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import flex.messaging.util.URLEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Relies on members inherited from BaseAction: context for DAO beans, sqlMap for database calls,
 * cm for cached code maps, and intPage with getStartRec and getIntPageSize for paging. Handlers
 * that declare no local intPage page with the inherited value. The fields below serve only the
 * download handler.
 */
public class T1q_pbc_applyAction extends BaseAction {

	/**
	 * Assigned in the static block; the error paths log through it.
	 */
	private static Logger logger;
	/**
	 * Read buffer size in bytes for streaming the zip download; a 150000-byte file is sent as
	 * 65000 + 65000 + 20000 bytes.
	 */
	private int blockSize = 65000; 
	/**
	 * Set on the response just before the file bytes are written, replacing the GBK text/html type
	 * set earlier in the download handler.
	 */
	private String contentType = "application/x-msdownload";
	/**
	 * Holds the Content-Disposition prefix; the download handler sets it to attachment; before
	 * building each header.
	 */
	private String m_contentDisposition;

	static {
		// The value returned by LogUtils.getLogger is discarded; the logger field is bound to the
		// log4j logger named aml instead.
		LogUtils.getLogger(T1q_pbc_applyAction.class.getName());
		logger = Logger.getLogger("aml");
	}

	/**
	 * preExecute runs first and may mark the request with goWayFlag "false", in which case its
	 * forward is returned and no handler runs. Otherwise the mapping parameter picks exactly one
	 * handler. Most names are matched ignoring case, but getT1q_pbc_apply_result_file and
	 * getT1q_pbc_apply_modify must match exactly. An unknown name falls through every branch, and
	 * the forward from preExecute is returned.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		myforward = preExecute(mapping, form, request, response);
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward;
		}
		if ("getT1q_pbc_applyList".equalsIgnoreCase(myaction)) {
			myforward = performGetT1q_pbc_applyList(mapping, form, request,
					response);
		}else if("getT1q_pbc_apply_result_file".equals(myaction)){//查询申请数据对应操作文件
			myforward = performGetT1q_pbc_apply_result_file(mapping,form,request,response);
		}else if("getT1q_pbc_apply_task_logList".equalsIgnoreCase(myaction)){//申请成功列表
			myforward = performGetT1q_pbc_apply_task_logList(mapping,form,request,response);
		}else if("getT1q_apply_result_taskCheck".equalsIgnoreCase(myaction)){//回调失败原因
			myforward = performGetT1q_pbc_apply_result_taskCheck(mapping,form,request,response);
		}else if ("getT1q_pbc_apply_definedList".equalsIgnoreCase(myaction)) {//查询申请数据表
			myforward = performGetT1q_pbc_apply_definedList(mapping, form, request, response);
		}else if("performGetT1q_pbc_file_info".equalsIgnoreCase(myaction)){
			myforward = performGetT1q_pbc_file_info(mapping, form, request, response);
		}else if ("getT1q_pbc_approveList".equalsIgnoreCase(myaction)) {//入库成功数据审批
			myforward = performGetT1q_pbc__approveList(mapping, form, request, response);
		}else if ("getT1q_pbc_approvePass".equalsIgnoreCase(myaction)) {//待审批列表通过
			myforward = performGetT1q_pbc_approvePass(mapping, form, request, response);
		}else if ("getT1q_pbc_approveReturn".equalsIgnoreCase(myaction)) {//待审批列表退回
			myforward = performGetT1q_pbc_approveReturn(mapping, form, request, response);
		}else if ("getT1q_pbc_approveReturn_save".equalsIgnoreCase(myaction)) {//清空条件保存
			myforward = performGetT1q_pbc_approveReturn_save(mapping, form, request, response);
		}else if ("getT1q_pbc_application_list".equalsIgnoreCase(myaction)) {//入库成功数据查询申请表
			myforward = performGetT1q_pbc_application_list(mapping, form, request, response);
		}else if("getT1q_apply_define_columns".equalsIgnoreCase(myaction)){//查询已定义附件
			myforward = performGetT1q_apply_define_columns(mapping, form, request, response);
		}else if ("getT1q_pbc_app_addList".equalsIgnoreCase(myaction)) {//添加申请表查询
			myforward = performGetT1q_pbc_app_addList(mapping, form, request, response);
		}else if ("getT1q_pbc_app_add_other".equalsIgnoreCase(myaction)) {//入库成功数据引用添加
			myforward = performGetT1q_pbc_app_addOtherList(mapping, form, request, response);
		}else if ("getT1q_pbc_app_delete".equalsIgnoreCase(myaction)) {//查询添加表上删除
			myforward = performGetT1q_pbc_app_delete(mapping, form, request, response);
		}else if ("getT1q_pbc_app_submit".equalsIgnoreCase(myaction)) {//查询添加表上申请
			myforward = performGetT1q_pbc_app_submit(mapping, form, request, response);
		}else if ("t1q_apply_field_definition".equalsIgnoreCase(myaction)) {//添加字段定义
			myforward = performGetT1q_apply_field_definition(mapping, form, request, response);
		}else if ("tb_apply_field_delete".equalsIgnoreCase(myaction)) {//删除已经定义字段
			myforward = performGetTb_apply_field_delete(mapping, form, request, response);
		}else if ("getT1q_pbc_app_add_save".equalsIgnoreCase(myaction)) {//添加申请表保存
			myforward = performGetT1q_pbc_app_add_save(mapping, form, request, response);
		}else if ("getT1q_pbc_app_modify".equalsIgnoreCase(myaction)) {//入库成功修改页面
			myforward = performGetT1q_pbc_app_modify(mapping, form, request, response);
		}else if ("getT1q_pbc_app_modify_do".equalsIgnoreCase(myaction)) {//入库成功修改
			myforward = performGetT1q_pbc_app_modify_do(mapping, form, request, response);
		}else if ("getT1q_pbc_table_lock".equalsIgnoreCase(myaction)) {//字段是否可用   Y-N
			myforward = performGetT1q_pbc_table_lock(mapping, form, request, response);
		}else if ("getT1q_pbc_apply_conf_save".equalsIgnoreCase(myaction)) {//字段定义保存
			myforward = performGetT1q_pbc_apply_conf_save(mapping, form, request, response);
		}else if ("getT1q_pbc_approveReturn_do".equalsIgnoreCase(myaction)) {//待审批列表被退回原因修改保存
			myforward = performGetT1q_pbc_approveReturn_do(mapping, form, request, response);
		}else if ("getT1q_pbc_auditList".equalsIgnoreCase(myaction)) {//待审核列表查询
			myforward = performGetT1q_pbc_auditList(mapping, form, request, response);
		}else if ("getT1q_pbc_auditPass".equalsIgnoreCase(myaction)) {//审核通过
			myforward = performGetT1q_pbc_auditPasst(mapping, form, request, response);
		}else if ("getT1q_pbc_approveSave".equalsIgnoreCase(myaction)) {//待审批列表通过
			myforward = performGetT1q_pbc_approveSave(mapping, form, request, response);
		}else if ("getT1q_pbc_approveIsFile".equalsIgnoreCase(myaction)) {//修改生成文件状态
			myforward = performGetT1q_pbc_approveIsFile(mapping, form, request, response);
		}else if ("getT1q_apply_result_file_zip".equalsIgnoreCase(myaction)) {//点击文件生成查看
			myforward = performGetT1q_apply_result_file_zip(mapping, form, request, response);
		}else if("getT1q_pbc_auditReturn".equalsIgnoreCase(myaction)){//被退回列表退回原因
			myforward = performGetT1q_pbc_auditReturn(mapping,form,request,response);
		}else if("getT1q_pbc_auditReturn_do".equalsIgnoreCase(myaction)){//被退回列表退回修改保存
			myforward = performGetT1q_pbc_auditReturn_do(mapping,form,request,response);
		}else if("getT1q_pbc_applyCheck".equalsIgnoreCase(myaction)){//申请列表异常明细
			myforward = performGetT1q_pbc_applyCheck(mapping, form, request, response);
		}else if ("getT1q_apply_field_definition_modify".equalsIgnoreCase(myaction)) {//字段定义修改
			myforward = performGetT1q_apply_field_definition_modify(mapping, form, request, response);
		}else if ("getT1q_pbc_apply_modify".equals(myaction)) {//申请数据表修改提交
			myforward = performGetT1q_pbc_apply_modify(mapping, form, request, response);
		}else if ("getT1q_pbc_app_add_other_modify".equalsIgnoreCase(myaction)) {//从入库成功中添加操作
			myforward = performGetT1q_pbc_app_add_other_modify(mapping, form, request, response);
		}else if ("getT1q_pbc_table_lock_modify".equalsIgnoreCase(myaction)) {//修改添加表字段可用    Y-N逻辑修改相反
			myforward = performGetT1q_pbc_table_lock_modify(mapping, form, request, response);
		}else if ("getT1q_pbc_apply_modify_put".equalsIgnoreCase(myaction)) {//新建申请表修改后保存
			myforward = performGetT1q_pbc_apply_modify_put(mapping, form, request, response);
		}else if ("getT1q_pbc_apply_conf_modify_save".equalsIgnoreCase(myaction)) {//修改字段定义保存
			myforward = performGetT1q_pbc_apply_conf_modify_save(mapping, form, request, response);
		}else if ("getT1q_pbc_approve_download".equalsIgnoreCase(myaction)) {//待审批列表下载
			myforward = performGetT1q_pbc_approve_download(mapping, form, request, response);
		}else if ("getT1q_errorlog_list".equalsIgnoreCase(myaction)) {//异常明细
			myforward = performGetT1q_errorlog_list(mapping, form, request, response);
		}
		
		return myforward;
	}
	
	/**
	 * 修改添加表字段可用    N-Y逻辑修改相反
	 */
	private ActionForward performGetT1q_pbc_table_lock_modify(
			ActionMapping mapping, ActionForm form, HttpServletRequest request,	
			HttpServletResponse response) {
		// Switches a table's column-availability flag by tableename and reports the result as a
		// message. Flag "1" calls updateT1q_pbc_apply_conf1 and reports disabling; any other value
		// calls updateT1q_pbc_apply_conf0 and reports enabling. A zero row count gives the failure
		// message but still forwards to success. A missing flag parameter throws
		// NullPointerException inside the try and ends on the failure forward.
		ActionErrors errors = new ActionErrors();
		String tableename=request.getParameter("tableename");
		String flag=request.getParameter("flag");
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context.getBean("t1q_pbc_applyDao");
		int i=0;
		try {
			if(flag.equals("1")){
				i=t1q_pbc_applyDao.updateT1q_pbc_apply_conf1(sqlMap,tableename);
				if (i > 0) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","禁用成功！"));
					saveErrors(request, errors);
				} else {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","禁用失败！"));
					saveErrors(request, errors);
				}
			}else{
				i=t1q_pbc_applyDao.updateT1q_pbc_apply_conf0(sqlMap, tableename);
				if (i > 0) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","启用成功！"));
					saveErrors(request, errors);
				} else {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","启用失败！"));
					saveErrors(request, errors);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");

		}

		return mapping.findForward("success");
	}
	
	/**
	 * 从入库成功中添加查询
	 */
	private ActionForward performGetT1q_pbc_app_add_other_modify(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request,	
			HttpServletResponse response) {
		// Lists defined tables for the tb_id through GetT1q_pbc_apply_defined_modifyList, paged by
		// the inherited intPage. Each row's flag_disp is filled from the cached yesNo map, so a
		// flag code with no entry gets a null label. On SQLException the still-empty list2 is
		// published, so the page shows no rows rather than failing.
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		LinkedHashMap file_typeMap = cm
				.getMapFromCache("file_type");
		request.setAttribute("file_typeMap", getOptionsListByMap(file_typeMap,
				null, true));
		LinkedHashMap isuse_typeMap = cm
				.getMapFromCache("yesNo");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		String tb_id = request.getParameter("tb_id");
		apply.setTb_id(tb_id);
		List<T1q_pbc_apply> list2=new ArrayList<T1q_pbc_apply>();
		List<T1q_pbc_apply> list = new ArrayList<T1q_pbc_apply>();
		try {
			list = t1q_pbc_applyDao.GetT1q_pbc_apply_defined_modifyList(sqlMap, apply, this
					.getStartRec(intPage), this.getIntPageSize());
			if (list.size() > 0){
				for(T1q_pbc_apply apply1:list){
					apply1.setFlag_disp((String) isuse_typeMap.get(apply1.getFlag()));
					list2.add(apply1);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		request.setAttribute("ta_pbc_applyList", list2);

		return mapping.findForward("success");

	}

	/**
	 * 申请表修改
	 */
	private ActionForward performGetT1q_pbc_apply_modify(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request,	
			HttpServletResponse response) {
		// Loads one application for editing. The id is the first checked box in select_rulekey, or
		// the tb_id request parameter when nothing is checked. Any exception, such as a null
		// record for the id, is printed, and the form keeps its previous values while still
		// forwarding to success.
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		
		LinkedHashMap file_typeMap = cm
				.getMapFromCache("file_type");
		request.setAttribute("file_typeMap", getOptionsListByMap(file_typeMap,
				null, true));
		
		LinkedHashMap organtypeMap = cm
				.getMapFromCache("organ");//取到全部机构
	
		try {
			String tb_id_array[] = actionForm.getSelect_rulekey();

			String id = "";
			if (tb_id_array != null && tb_id_array.length > 0) {
				id = tb_id_array[0];
			} else {
				id = request.getParameter("tb_id");
			}
			apply = t1q_pbc_applyDao.queryT1q_pbc_applyById(sqlMap,id);
			// The stored data_dt_start and data_dt_end strings are copied into the display fields
			// the form edits; blank values leave the display fields as loaded.
			if(apply.getData_dt_start()!=null&&!"".equals(apply.getData_dt_start())){
				apply.setApply_dt_start_disp(apply.getData_dt_start());
			}
			if(apply.getData_dt_end()!=null&&!"".equals(apply.getData_dt_end())){
				apply.setApply_dt_end_disp(apply.getData_dt_end());
			}

			// organName is looked up from the cached organ map by organkey, and an unknown key
			// gives null. The filled record is then copied into the form.
			apply.setOrganName((String) organtypeMap.get(apply.getOrgankey()));
			MyBeanUtils.copyBean2Bean(actionForm, apply);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mapping.findForward("success");

	}

	/**
	 * 字段定义修改
	 */
	private ActionForward performGetT1q_apply_field_definition_modify(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request,	
			HttpServletResponse response) {
		
		// Builds the two-list column picker for an existing application. queryT1q_pbc_apply_conf
		// gives the columns defined for table_ename, and queryT1q_pbc_apply_right gives those
		// already chosen for this tb_id.
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_apply apply = new T1q_pbc_apply();
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
		.getBean("t1q_pbc_applyDao");
	
		String table_ename = request.getParameter("table_ename");
		String tb_id = request.getParameter("tb_id");
		apply.setTb_id(tb_id);
		apply.setTable_ename(table_ename);

		try {

				// 定义字段查询
				HashMap leftHash = t1q_pbc_applyDao.queryT1q_pbc_apply_conf(sqlMap, table_ename);
				// 已选字段查询
				HashMap rightHash = t1q_pbc_applyDao.queryT1q_pbc_apply_right(sqlMap,apply);

				// 已选字段不再出现在左侧
				Set set= rightHash.keySet();
			    // Removing the chosen keys from the left map keeps each column on one side only.
			    // With left {A, B, C} and right {B}, the picker shows A and C on the left and B on
			    // the right.
			    Iterator it = set.iterator();
			    while(it.hasNext()){
			        String key = (String)it.next();
			        leftHash.remove(key);
			    }
				// getMultiSelHTML produces the string published as multiSeHTMLStr, with list1 and
				// list2 passed as names. The save handlers read the chosen values back from the
				// list2 request parameter.
				String multiSeHTMLStr = StaticMethod.getMultiSelHTML("list1",
						"list2", "hi", leftHash, rightHash, 15);
				// 添加至request
				request.setAttribute("multiSeHTMLStr", multiSeHTMLStr);

		} catch (SQLException e) {
			e.printStackTrace();
		}

		// tb_id and table_ename are set on the form whether or not the queries succeeded.
		actionForm.setTb_id(tb_id);
		actionForm.setTable_ename(table_ename);
		return mapping.findForward("success");

	}

	/**
	 * 待审批列表被退回修改
	 */
	private ActionForward performGetT1q_pbc_auditReturn_do(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request,	
			HttpServletResponse response) {
		
		// Saves a return reason from the audit list. return_advi and tb_id come from the form and
		// go to updateGetTa_pbc_approveReturn, the same update that getT1q_pbc_approveReturn_do
		// uses.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
	
		String tb_id = actionForm.getTb_id();
		try {
			T1q_pbc_apply apply=new T1q_pbc_apply();
			apply.setReturn_advi(actionForm.getReturn_advi());
			apply.setTb_id(tb_id);
			int updateCount = t1q_pbc_applyDao.updateGetTa_pbc_approveReturn(sqlMap, apply);
			if (updateCount > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","退回成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","退回失败！"));
				saveErrors(request, errors);
			}
			// Instead of forwarding, the handler writes a small page. Its script points the opener
			// window's first form at getT1q_pbc_auditList.do, submits it to refresh that list, and
			// closes this popup. The method then returns null so Struts does not forward again.
			// Any exception is only printed, which leaves an empty response if it happens before
			// writing.
			String path = request.getContextPath() + "/datacheck/pbc/getT1q_pbc_auditList.do";
			StringBuffer sb = new StringBuffer("<html>")
					.append("<head>")
					.append(
							"<script language=\"javascript\">")
					.append("opener.document.forms[0].action='").append(path).append(
							"';").append(
							"window.opener.document.forms[0].submit();").append(
							"window.close();").append(
							"</script>").append(
							"</head>").append(
							"<body>").append(
							"</body>")
					.append("</html>");

			response.setContentType("text/html");
			PrintWriter pw = response.getWriter();
			pw.print(sb.toString());
			pw.flush();
			pw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 被退回原因
	 */
	private ActionForward performGetT1q_pbc_auditReturn(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request,	
			HttpServletResponse response) {
		
		// Loads one application by the tb_id parameter for the return-reason page. If the query
		// throws, the empty T1q_pbc_apply created above is shown instead; if it returns null, the
		// page receives null.
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
	
		String tb_id = request.getParameter("tb_id");
		T1q_pbc_apply apply=new T1q_pbc_apply();
		try {
			apply = t1q_pbc_applyDao.queryT1q_pbc_applyByTbId(sqlMap, tb_id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		request.setAttribute("ta_pbc_apply", apply);
		return mapping.findForward("success");
	}
	
	
	/**
	 * 从入库成功中添加查询
	 */
	private ActionForward performGetT1q_pbc_app_addOtherList(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request,	
			HttpServletResponse response) {
		// Works like the modify variant but lists through GetT1q_pbc_apply_definedList. The tb_id
		// parameter is the only criterion set, and the inherited intPage picks the page.
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		LinkedHashMap file_typeMap = cm
				.getMapFromCache("file_type");
		request.setAttribute("file_typeMap", getOptionsListByMap(file_typeMap,
				null, true));
		LinkedHashMap isuse_typeMap = cm
				.getMapFromCache("yesNo");
		String tb_id = request.getParameter("tb_id");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		apply.setTb_id(tb_id);
	
		List<T1q_pbc_apply> list2=new ArrayList<T1q_pbc_apply>();
		List<T1q_pbc_apply> list = new ArrayList<T1q_pbc_apply>();
		try {
			list = t1q_pbc_applyDao.GetT1q_pbc_apply_definedList(sqlMap, apply, this
					.getStartRec(intPage), this.getIntPageSize());
			if (list.size() > 0){
				for(T1q_pbc_apply apply1:list){
					apply1.setFlag_disp((String) isuse_typeMap.get(apply1.getFlag()));
					list2.add(apply1);
				}
			}
		
		} catch (SQLException e) {
			e.printStackTrace();
		}
		request.setAttribute("ta_pbc_applyList", list2);
		return mapping.findForward("success");

	}
	
	/**
	 * 查询申请数据列表
	 */
	
	private ActionForward performGetT1q_pbc_applyList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Shows the paged application task list, limited to the user's organs. authBean must be in
		// the session, because a missing one throws NullPointerException before the try. The
		// transeday value from the cached t87_syspara map is passed to the page as para.
		HttpSession session = request.getSession();
		AuthBean authBean = (AuthBean) session
				.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		LinkedHashMap applyStatusMap = cm
				.getMapFromCache("ApplyStatus");
		request.setAttribute("applyStatusMap", getOptionsListByMap(
				applyStatusMap, null, true));
		LinkedHashMap sysparaMap = cm.getMapFromCache("t87_syspara");
		String para=(String)sysparaMap.get("transeday");
		List<T1q_pbc_apply> applyList = new ArrayList<T1q_pbc_apply>();
		T1q_pbc_apply apply = new T1q_pbc_apply();
		// newsearchflag "2" marks a fresh search. Any other value, including a missing one turned
		// into "", reuses the saved criteria, which is how paging keeps the filter.
		String newsearchflag = request.getParameter("newsearchflag");
		if (newsearchflag == null) {
			newsearchflag = "";
		}
		String pageInfo = "";
		String or_id = "";
		try {
		    or_id = auth.getOrganstr(); 
			apply.setOrgankeystr(or_id);
			// This local intPage, read by PageUtils for this request, shadows the inherited field
			// for the paging calls below.
			int intPage = PageUtils.intPage(request, newsearchflag);
			if (newsearchflag.equals("2")) {
				// The form is copied into the criteria object, and the two date strings are parsed
				// into apply_dt_end and apply_dt_start. The criteria are saved under the session
				// key apply, which only this list uses.
				MyBeanUtils.copyBean2Bean(apply, actionForm);//FORM对象装载PO对象
				if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
					apply.setApply_dt_end(DateUtils.stringToDateShort(actionForm.getApply_dt_end_disp()));
				}
				if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
					apply.setApply_dt_start(DateUtils.stringToDateShort(actionForm.getApply_dt_start_disp()));
				}
		
				// 设置为全局变量
				session.setAttribute("apply", apply);
			} else {
				// The form is first overwritten from a blank object, then from the saved criteria
				// when present, so the page redisplays the filter behind the rows. apply is then
				// the stored session object itself, so the organkeystr set below also changes what
				// the session holds.
				apply = new T1q_pbc_apply();
				MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				apply = (T1q_pbc_apply) session
						.getAttribute("apply");
				if (apply != null) {
					MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				}
			}
			// With no saved criteria an empty object is used. organkeystr is set again after the
			// copying, so the query always stays within the user's organs.
			if (apply == null) apply = new T1q_pbc_apply();
			apply.setOrgankeystr(or_id);//查询条件复制后仍只查本机构
			// The list and the count take the same criteria, start row and page size. The count,
			// the page number and a URL built from the context path, /datacheck, the action path
			// and .do make the pager. With context /app and path /pbc/getT1q_pbc_applyList, the
			// links target /app/datacheck/pbc/getT1q_pbc_applyList.do.
			applyList = t1q_pbc_applyDao.getT1q_pbc_apply_taskList(
					sqlMap, apply, this.getStartRec(intPage), this.getIntPageSize());
			
			int totalRow = t1q_pbc_applyDao.getT1q_pbc_apply_taskListCount(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			String url = request.getContextPath()
					+ "/datacheck" + mapping.getPath()
					+ ".do";
			pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");

		} catch (Exception e) {
			// Any failure is printed and the page still renders with whatever list and pager were
			// set before the failure, empty by default.
			e.printStackTrace();
		}
		request.setAttribute("para", para);
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("ta_pbc_applyList", applyList);
		return mapping.findForward("success");
	}
	
	
	/**
	 * 根据申请数据主键，查询文件
	 */
	
	private ActionForward performGetT1q_pbc_apply_result_file(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Lists the rows for one tb_id and table_ename pair, paged by the inherited intPage; an
		// exception leaves the list empty.
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String tb_id = request.getParameter("tb_id");
		String table_ename = request.getParameter("table_ename");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		apply.setTb_id(tb_id);
		apply.setTable_ename(table_ename);
		List<T1q_pbc_apply> applylist = new ArrayList<T1q_pbc_apply>(); 
		try {
			applylist = t1q_pbc_applyDao.getT1q_pbc_applyByTb_Id(sqlMap, apply, this.getStartRec(intPage), this.getIntPageSize());
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("t1q_pbc_applyList", applylist);
		return mapping.findForward("success");	
	}
	
	/**
	 * 申请成功数据列表
	 */
	
	private ActionForward performGetT1q_pbc_apply_task_logList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Follows the search-or-reuse pattern of getT1q_pbc_applyList but stores the criteria
		// under ta_pbc_applySearchObj. The approve, application, define-columns and audit lists
		// use the same key, so a non-new search here can pick up criteria saved by any of them.
		HttpSession session = request.getSession();
		AuthBean authBean = (AuthBean) session
				.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		List<T1q_pbc_apply> applyList = new ArrayList<T1q_pbc_apply>();
		T1q_pbc_apply apply = new T1q_pbc_apply();
		String newsearchflag = request.getParameter("newsearchflag");
		if (newsearchflag == null) {
			newsearchflag = "";
		}
		String pageInfo = "";
		String or_id = "";
		try {
			 or_id = auth.getOrganstr(); 
			apply.setOrgankeystr(or_id);
			int intPage = PageUtils.intPage(request, newsearchflag);
			if (newsearchflag.equals("2")) {
				MyBeanUtils.copyBean2Bean(apply, actionForm);//FORM对象装载PO对象
				if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
					apply.setApply_dt_end(DateUtils.stringToDateShort(actionForm.getApply_dt_end_disp()));
				}
				
				if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
					apply.setApply_dt_start(DateUtils.stringToDateShort(actionForm.getApply_dt_start_disp()));
				}
				// 设置为全局变量
				session.setAttribute("ta_pbc_applySearchObj", apply);
			} else {
				apply = new T1q_pbc_apply();
				MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				apply = (T1q_pbc_apply) session
						.getAttribute("ta_pbc_applySearchObj");
				if (apply != null) {
					MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				}
			}
			if (apply == null) apply = new T1q_pbc_apply();
			apply.setOrgankeystr(or_id);//查询条件复制后仍只查本机构
			// The three option lists are built only after the criteria are settled, so an earlier
			// exception leaves the page without them. applysort passes false as the third
			// argument, where the others pass true.
			LinkedHashMap applyStatusMap = cm.getMapFromCache("ApplyStatus");
			request.setAttribute("applyStatusMap", getOptionsListByMap(
					applyStatusMap, null, true));
			LinkedHashMap countStatusMap = cm.getMapFromCache("T10036");
			request.setAttribute("countStatusMap", getOptionsListByMap(
					countStatusMap, null, true));
			LinkedHashMap applysortMap = cm.getMapFromCache("applysort");
			request.setAttribute("applysortMap", getOptionsListByMap(
					applysortMap, null, false));
			applyList = t1q_pbc_applyDao.getT1q_pbc_apply_task_logList(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			int totalRow = t1q_pbc_applyDao.getT1q_pbc_apply_task_logListCount(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			String url = request.getContextPath()
					+ "/datacheck" + mapping.getPath()
					+ ".do";
			pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("ta_pbc_applyList", applyList);
		return mapping.findForward("success");
	}
	
	/**
	 * 回调失败原因
	 */
	
	private ActionForward performGetT1q_pbc_apply_result_taskCheck(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Fetches the task log rows for tb_id; on failure the page receives null rather than an
		// empty list.
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String tb_id = request.getParameter("tb_id");
		List<T1q_pbc_apply> list = null;
		try {
			list=t1q_pbc_applyDao.queryT1q_pbc_apply_task_log(sqlMap,tb_id);

		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("t1q_pbc_applyList", list);
		return mapping.findForward("success");
	}
	
	/**
	 * 查询申请数据表
	 */
	
	private ActionForward performGetT1q_pbc_apply_definedList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Runs GetT1q_pbc_apply_defined2List with empty criteria, so the rows depend only on the
		// inherited intPage and the page size.
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		T1q_pbc_apply apply = new T1q_pbc_apply();
	
		List<T1q_pbc_apply> list = new ArrayList<T1q_pbc_apply>();
		try {
			list = t1q_pbc_applyDao.GetT1q_pbc_apply_defined2List(sqlMap, apply, this
					.getStartRec(intPage), this.getIntPageSize());
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		request.setAttribute("ta_pbc_applyList", list);

		return mapping.findForward("success");

	}
	
	/**
	 * 查询文件操作
	 */
	
	private ActionForward performGetT1q_pbc_file_info(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Loads the defined columns of one table by the table_id parameter as a single object; on
		// SQLException the empty object created above is published.
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		String table_id = request.getParameter("table_id");
		
		try {
			apply = t1q_pbc_applyDao.getT1q_pbc_apply_defined_columns(sqlMap, table_id, this
					.getStartRec(intPage), this.getIntPageSize());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		request.setAttribute("t1q_pbc_apply", apply);

		return mapping.findForward("success");

	}
	
	/**
	 * 入库成功数据审批查询
	 */
	
	private ActionForward performGetT1q_pbc__approveList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Approve-stage version of the search-or-reuse list. The criteria go through the shared
		// ta_pbc_applySearchObj key, organkeystr is forced back to the user's organs, and
		// getTa_pbc__approveList with its count builds the page.
		HttpSession session = request.getSession();
		AuthBean authBean = (AuthBean) session
				.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		List<T1q_pbc_apply> applyList = new ArrayList<T1q_pbc_apply>();
		T1q_pbc_apply apply = new T1q_pbc_apply();
		String newsearchflag = request.getParameter("newsearchflag");
		if (newsearchflag == null) {
			newsearchflag = "";
		}
		String pageInfo = "";
		String or_id = "";
		try {
			  or_id = auth.getOrganstr();
			apply.setOrgankeystr(or_id);
			int intPage = PageUtils.intPage(request, newsearchflag);
			if (newsearchflag.equals("2")) {
				MyBeanUtils.copyBean2Bean(apply, actionForm);//FORM对象装载PO对象
				if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
					apply.setApply_dt_end(DateUtils.stringToDateShort(actionForm.getApply_dt_end_disp()));
				}
				
				if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
					apply.setApply_dt_start(DateUtils.stringToDateShort(actionForm.getApply_dt_start_disp()));
				}
				// 设置为全局变量
				session.setAttribute("ta_pbc_applySearchObj", apply);
			} else {
				apply = new T1q_pbc_apply();
				MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				apply = (T1q_pbc_apply) session
						.getAttribute("ta_pbc_applySearchObj");
				if (apply != null) {
					MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				}
			}
			if (apply == null) apply = new T1q_pbc_apply();
			apply.setOrgankeystr(or_id);//查询条件复制后仍只查本机构
			LinkedHashMap applyStatusMap = cm.getMapFromCache("ApplyStatus");
			request.setAttribute("applyStatusMap", getOptionsListByMap(
					applyStatusMap, null, true));
			applyList = t1q_pbc_applyDao.getTa_pbc__approveList(
					sqlMap, apply, this.getStartRec(intPage), this.getIntPageSize());
			int totalRow = t1q_pbc_applyDao.getTa_pbc__approveListCount(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			String url = request.getContextPath()
					+ "/datacheck" + mapping.getPath()
					+ ".do";
			pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("ta_pbc_applyList", applyList);
		return mapping.findForward("success");
	}
	
	/**
	 * 待审批列表通过功能
	 */
	
	private ActionForward performGetT1q_pbc_approvePass(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
		// Moves checked applications into online analysis inside one transaction. For each tb_id
		// the task record is loaded, and its taskkey must not already be present in
		// T18_ONLINE_TYPE.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		AuthBean authBean = (AuthBean) session
		.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String[] tb_id_array = actionForm.getSelect_rulekey();
		T1q_pbc_apply apply=new T1q_pbc_apply();
		LinkedHashMap applyStatusMap = cm.getMapFromCache("ApplyStatus");
		request.setAttribute("applyStatusMap", getOptionsListByMap(
				applyStatusMap, null, true));

		try {
			// startTransaction, commitTransaction and endTransaction must stay in this order.
			// endTransaction in finally runs on every exit, including the early return below.
			sqlMap.startTransaction();
			for (int i = 0; i < tb_id_array.length; i++) {
				String tb_id = tb_id_array[i];
				apply=t1q_pbc_applyDao.getT1q_pbc_apply_taskBytb_id(
						sqlMap, tb_id);
	
			    //判断	T18_ONLINE_TYPE 表是否已经存在该TASKKEY	
				int count=t1q_pbc_applyDao.queryT18_online_typeBytaskkey(sqlMap, apply.getTaskkey());
				// A taskkey that already exists stops the whole batch with the failure forward.
				// This return skips commitTransaction, so rows inserted for earlier ids in the
				// same request are not committed when endTransaction runs.
				if(count>0){
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common", "该任务已添加！"));
					saveErrors(request, errors);
					return mapping.findForward("failure");
				}else{
					
					// create_user is the logged-in username. create_dt is today's date, parsed
					// from the current time and turned back into text with toString on the
					// returned date.
					apply.setCreate_user(auth.getT00_user().getUsername());
					apply.setCreate_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()).toString());
					//记录新增在线分析表
					t1q_pbc_applyDao.insertT18_online_typeBytaskkey(sqlMap, apply);

					//修改状态
					t1q_pbc_applyDao.updateGetTa_pbc_approvePass(
							sqlMap,tb_id);

				}		
			}
			// Commit happens once, after every checked id has passed the taskkey check and been
			// inserted and updated.
			sqlMap.commitTransaction();
		} catch (SQLException e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return mapping.findForward("success");

	}
	
	/**
	 * 退回原因查询
	 */
	private ActionForward performGetT1q_pbc_approveReturn(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
		// Same lookup as getT1q_pbc_auditReturn, feeding the return-reason popup of the approve
		// list.
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String tb_id = request.getParameter("tb_id");
		T1q_pbc_apply apply=new T1q_pbc_apply();
		try {
			apply=t1q_pbc_applyDao.queryT1q_pbc_applyByTbId(sqlMap, tb_id);
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		request.setAttribute("ta_pbc_apply", apply);
		return mapping.findForward("success");
	}
	
	/**
	 * 退回原因修改
	 */
	private ActionForward performGetT1q_pbc_approveReturn_do(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Writes the return reason like getT1q_pbc_auditReturn_do, but the script sends the opener
		// back to getT1q_pbc_approveList.do. The messages saved here live in this request only,
		// and the refreshed opener is a new request.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String tb_id = actionForm.getTb_id();
		try {
	
			T1q_pbc_apply apply=new T1q_pbc_apply();
			apply.setReturn_advi(actionForm.getReturn_advi());
			apply.setTb_id(tb_id);
			int a=t1q_pbc_applyDao.updateGetTa_pbc_approveReturn(sqlMap, apply);
			if (a > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","退回成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","退回失败！"));
				saveErrors(request, errors);
			}
			String path = request.getContextPath() + "/datacheck/pbc/getT1q_pbc_approveList.do";
			StringBuffer sb = new StringBuffer("<html>")
					.append("<head>")
					.append(
							"<script language=\"javascript\">")
					.append("opener.document.forms[0].action='").append(path).append(
							"';").append(
							"window.opener.document.forms[0].submit();").append(
							"window.close();").append(
							"</script>").append(
							"</head>").append(
							"<body>").append(
							"</body>")
					.append("</html>");

			response.setContentType("text/html");
			PrintWriter pw = response.getWriter();
			pw.print(sb.toString());
			pw.flush();
			pw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 待审批列表清空条件保存
	 */
	private ActionForward performGetT1q_pbc_approveReturn_save(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Runs updateT1q_pbc_applyByid for the tb_id parameter. A normal return forwards to
		// success with no message, whatever the row count. Any exception is logged and forwards to
		// failure with the default message.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		
		
		String tb_id = request.getParameter("tb_id");
		try {
			t1q_pbc_applyDao.updateT1q_pbc_applyByid(sqlMap, tb_id);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}

		return mapping.findForward("success");
	}
	
	/**
	 * 查询申请数据列表
	 */
	
	private ActionForward performGetT1q_pbc_application_list(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Lists applications for the query page. Unlike the other list handlers, organkeystr is
		// never set here, and a missing saved search leaves apply null when it reaches the DAO.
		// The date strings are parsed before the form is copied into apply.
		String pageInfo = "";
		HttpSession session = request.getSession();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		List<T1q_pbc_apply> ta_pbc_applyList = new ArrayList<T1q_pbc_apply>();
		T1q_pbc_apply apply = new T1q_pbc_apply();
		String newsearchflag = request.getParameter("newsearchflag");
		if (newsearchflag == null) {
			newsearchflag = "";
		}
		LinkedHashMap applyStatusMap = cm.getMapFromCache("ApplyStatus");
		request.setAttribute("applyStatusMap", getOptionsListByMap(
				applyStatusMap, null, true));
		try {

			int intPage = PageUtils.intPage(request, newsearchflag);
			if (newsearchflag.equals("2")) {
				if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
					apply.setApply_dt_end(DateUtils.stringToDateShort(actionForm.getApply_dt_end_disp()));
				}
				
				if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
					apply.setApply_dt_start(DateUtils.stringToDateShort(actionForm.getApply_dt_start_disp()));
				}
				MyBeanUtils.copyBean2Bean(apply, actionForm);//FORM对象装载PO对象
				// 设置为全局变量
				session.setAttribute("ta_pbc_applySearchObj", apply);
			} else {
				apply = new T1q_pbc_apply();
				MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				apply = (T1q_pbc_apply) session
						.getAttribute("ta_pbc_applySearchObj");
				if (apply != null) {
					MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				}
			}
			ta_pbc_applyList = t1q_pbc_applyDao.getTa_pbc_applicationList(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			int totalRow = t1q_pbc_applyDao.getTa_pbc_applicationListCount(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			String url = request.getContextPath()
					+ "/datacheck" + mapping.getPath()
					+ ".do";
			pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("ta_pbc_applyList", ta_pbc_applyList);
		return mapping.findForward("success");
	}
	
	/**
	 * 查询已定义附件
	 */
	
	private ActionForward performGetT1q_apply_define_columns(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Pages the defined column sets. Here a fresh search is newsearchflag "1", not "2", and
		// the flag passes through StringUtils.nullObject2String before the compare. Criteria go
		// through the shared ta_pbc_applySearchObj key; with nothing saved, apply stays null when
		// passed to the DAO.
		String pageInfo = "";
		HttpSession session = request.getSession();
		T1q_pbc_applyActionForm applyForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		List<T1q_pbc_apply> ta_pbc_define_columnsList = new ArrayList<T1q_pbc_apply>();
		T1q_pbc_apply apply = new T1q_pbc_apply();
		try {
			String newsearchflag = StringUtils.nullObject2String(request
					.getParameter("newsearchflag"));
			int intPage = PageUtils.intPage(request, newsearchflag);
			if ("1".equalsIgnoreCase(newsearchflag)) {
				MyBeanUtils.copyBean2Bean(apply, applyForm);//FORM对象装载PO对象
				session.setAttribute("ta_pbc_applySearchObj", apply);
			} else {
				apply = new T1q_pbc_apply();
				MyBeanUtils.copyBean2Bean(applyForm, apply);//FORM对象装载PO对象
				apply = (T1q_pbc_apply) session
						.getAttribute("ta_pbc_applySearchObj");
				if (apply != null) {
					MyBeanUtils.copyBean2Bean(applyForm, apply);//FORM对象装载PO对象
				}
			}
			ta_pbc_define_columnsList = t1q_pbc_applyDao.queryTa_pbc_define_columns(sqlMap, apply, this
					.getStartRec(intPage), this.getIntPageSize());
			String url = request.getContextPath()
					+ "/datacheck" + mapping.getPath()
					+ ".do";
			int totalRow = t1q_pbc_applyDao.queryTa_pbc_define_columnsCount(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("pageInfo", pageInfo);//分页
		request.setAttribute("ta_pbc_define_columnsList", ta_pbc_define_columnsList);
		return mapping.findForward("success");
	}
	
	/**
	 * 申请表添加查询
	 */
	private ActionForward performGetT1q_pbc_app_addList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Prepares the add page. Defined tables are listed with empty criteria on the inherited
		// intPage. The form's organkey and organName are pre-filled from the logged-in user, so a
		// new application defaults to that organ. The file_type options here pass false as the
		// third argument, where the edit pages pass true.
		ActionErrors errors = new ActionErrors();
		HttpSession session =request.getSession();
		AuthBean authBean = (AuthBean) session
		.getAttribute("authBean");	
		Authorization auth = authBean.getAuthToken();

		T1q_pbc_applyActionForm applyForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		LinkedHashMap file_typeMap = cm.getMapFromCache("file_type");//取到全部文件来源
		request.setAttribute("file_typeMap", getOptionsListByMap(
				file_typeMap, null, false));
		LinkedHashMap organ_typeMap = cm
				.getMapFromCache("organ");//取到全部机构

		T1q_pbc_apply apply = new T1q_pbc_apply();
		List<T1q_pbc_apply> list = new ArrayList<T1q_pbc_apply>();
		try {
			list = t1q_pbc_applyDao.GetT1q_pbc_apply_definedList(sqlMap, apply, this
					.getStartRec(intPage), this.getIntPageSize());
	
	
		} catch (SQLException e) {
			e.printStackTrace();
		}
	// These lines run even when the list query failed, so the organ defaults are always set.
	applyForm.setOrgankey(auth.getT00_user().getOrgankey());//取到登录人所在机构英文
	applyForm.setOrganName((String) organ_typeMap.get(auth.getT00_user().getOrgankey()));//取到登录人所在机构中文
		request.setAttribute("ta_pbc_applyList", list);
		return mapping.findForward("success");

	}

	/**
	 * 查询添加表上删除
	 */
	private ActionForward performGetT1q_pbc_app_delete(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Deletes each checked application and its column definitions by tb_id, one id at a time
		// and without a transaction.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		// 需要删除的主键
		String tb_id_array[] = actionForm.getSelect_rulekey();
		int rows = 0;
		int lines = 0;
		int failed = 0;
		try {
			for (int i = 0; i < tb_id_array.length; i++) {
				String tb_id = tb_id_array[i];
				rows = t1q_pbc_applyDao.deleteT1q_pbc_applyById(sqlMap, tb_id);
				lines = t1q_pbc_applyDao.deleteT1q_pbc_apply_conf(sqlMap, tb_id);
				// failed counts the ids where either delete touched no rows, while rows and lines
				// keep only the last id's counts. With ids X and Y both fully deleted, failed
				// stays 0 and the success message shows. If X had no definition rows, failed is 1
				// and the failure message shows.
				if (rows == 0 || lines == 0) failed++;
			}
			// An empty selection skips the loop and leaves rows at 0, so it reports failure.
			if (rows > 0&&lines>0&&failed==0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","删除成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","删除失败！"));
				saveErrors(request, errors);
			}
		} catch (SQLException e) {

			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default", "删除失败"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}
		return mapping.findForward("success");
	}
	
	
	/**
	 * 查询添加表上申请
	 */
	private ActionForward performGetT1q_pbc_app_submit(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Submits each checked application. The pbc value from the cached t87_syspara map picks
		// the route: "3" sends each id to submitT1q_pbc_applyToAudit, and any other value to
		// submitT1q_pbc_applyById.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		LinkedHashMap applyStatusMap = cm.getMapFromCache("ApplyStatus");
		request.setAttribute("applyStatusMap", getOptionsListByMap(
				applyStatusMap, null, true));
		LinkedHashMap sysparaMap = cm.getMapFromCache("t87_syspara");
		String para=(String)sysparaMap.get("pbc");
		// 需要申请的主键
		String tb_id_array[] = actionForm.getSelect_rulekey();
		int rows=0;
		try {
			for(int i=0;i<tb_id_array.length;i++){
				String tb_id=tb_id_array[i];
				if(para.equals("3")){
					//修改状态
				 rows = t1q_pbc_applyDao.submitT1q_pbc_applyToAudit(sqlMap, tb_id);
				}else{
				//修改状态
			 rows =t1q_pbc_applyDao.submitT1q_pbc_applyById(sqlMap, tb_id);
				}
			}
			// The message depends on rows, which after the loop holds the last id's update count;
			// an empty selection leaves it at 0 and reports failure.
			if (rows > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","申请成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","申请失败！"));
				saveErrors(request, errors);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default", "申请失败！"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}
		return mapping.findForward("success");
	}

	/**
	 * 字段定义
	 */
	private ActionForward performGetT1q_apply_field_definition(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
				// Builds the column picker for a new application. Every column of table_ename goes
				// on the left and the right side gets null, so nothing starts selected. On
				// SQLException the markup string stays empty, and tb_id and table_ename are still
				// placed on the form.
				T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
				T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
						.getBean("t1q_pbc_applyDao");
				String table_ename = request.getParameter("table_ename");
				String tb_id = request.getParameter("tb_id");
		

			String multiSeHTMLStr="";
			try {

					// 定义字段查询
					HashMap leftHash = t1q_pbc_applyDao.queryT1q_pbc_apply_conf(sqlMap, table_ename);
					multiSeHTMLStr = StaticMethod.getMultiSelHTML("list1",
							"list2", "hi", leftHash, null, 15);
					
			} catch (SQLException e) {
				e.printStackTrace();
			}
			actionForm.setTable_ename(table_ename);
			actionForm.setTb_id(tb_id);
			// 添加至request
			request.setAttribute("multiSeHTMLStr", multiSeHTMLStr);
			return mapping.findForward("success");

	}

	/**
	 * 删除已经定义字段
	 */
	private ActionForward performGetTb_apply_field_delete(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Passes the checked dispcolkeys as one list to queryTa_apply_field_delete. The row count
		// is not checked, so any return without SQLException forwards to success.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String []dispcolkeys = actionForm.getDispcolkeys();
		ArrayList<String> list = new ArrayList<String>(Arrays.asList(dispcolkeys)); 
		try {
			t1q_pbc_applyDao.queryTa_apply_field_delete(sqlMap, list);
		} catch (SQLException e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}
		return mapping.findForward("success");

	}

	
	/**
	 * 添加申请表保存
	 */
	
	private ActionForward performGetT1q_pbc_app_add_save(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Creates an application. The form is copied into a new record, which takes its tb_id from
		// the Ta_pbc_apply_tb_id sequence before insertion.
		ActionErrors errors = new ActionErrors();
		HttpSession session =request.getSession();
		AuthBean authBean = (AuthBean) session
		.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
		.getBean("t1q_pbc_applyDao");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		try {
			MyBeanUtils.copyBean2Bean(apply, actionForm);
			String tb_id = this.getSequenceNextVal("Ta_pbc_apply_tb_id");

			apply.setTb_id(tb_id);
			// The pickers' display strings are stored unchanged as data_dt_start and data_dt_end;
			// blank pickers leave whatever the form copy set.
			if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
				apply.setData_dt_start(actionForm.getApply_dt_start_disp());
			}
			if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
				apply.setData_dt_end(actionForm.getApply_dt_end_disp());
			}
			// New records start with apply_status "1" and isfile "0", and carry the current user,
			// today's date and the user's organ as applicant details.
			apply.setApply_status("1");
			apply.setIsfile("0");
			apply.setApply_user(auth.getT00_user().getUsername());
			apply.setApply_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));
			apply.setApply_organ(auth.getT00_user().getOrgankey());
			int i=t1q_pbc_applyDao.addT1q_pbc_apply(sqlMap, apply);				
		 //增加字段定义初始值
			int j=t1q_pbc_applyDao.queryT1q_pbc_define_columns(sqlMap,apply);
			
			// addT1q_pbc_apply inserts the record, then queryT1q_pbc_define_columns creates its
			// initial column definitions from the same record and tb_id. Both counts must be
			// positive for the success message, and the two calls share no transaction here.
			if(i>0&&j>0){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","添加成功！"));
				saveErrors(request, errors);
			}else{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","添加失败！"));
				saveErrors(request, errors);
			}
			// Copying the record back puts the generated tb_id into the form; it is also published
			// as the tb_id request attribute for the follow-up page.
			MyBeanUtils.copyBean2Bean(actionForm, apply);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default", "添加失败！"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}
		request.setAttribute("ta_pbc_applyActionForm", actionForm);
		request.setAttribute("tb_id", actionForm.getTb_id());

		return mapping.findForward("success");
	}
	/**
	 * 申请添加修改
	 */
	private ActionForward performGetT1q_pbc_app_modify(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Loads an application into the form like getT1q_pbc_apply_modify, but chooses the id in
		// three steps: the form's tb_id when non-empty, else the first checked id, else the tb_id
		// parameter. If the form tb_id is blank and select_rulekey is null, the length check
		// throws inside the try, and the form is left unfilled while still forwarding to success.
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		LinkedHashMap file_typeMap = cm
				.getMapFromCache("file_type");
		request.setAttribute("file_typeMap", getOptionsListByMap(file_typeMap,
				null, true));
		LinkedHashMap organtypeMap = cm
				.getMapFromCache("organ");
		try {
			String tb_id_array[] = actionForm.getSelect_rulekey();
			String id = "";
			if (actionForm.getTb_id()!=null&&!"".equals(actionForm.getTb_id())) {
				id = actionForm.getTb_id();
			} else if (tb_id_array.length > 0) {
				id = tb_id_array[0];
			} else {
				id = request.getParameter("tb_id");
			}
			// A null result makes the next getter throw; the exception is caught and printed.
			apply = t1q_pbc_applyDao.queryT1q_pbc_applyById(sqlMap,id);
			if(apply.getData_dt_start()!=null&&!"".equals(apply.getData_dt_start())){
				apply.setApply_dt_start_disp(apply.getData_dt_start());
			}
			if(apply.getData_dt_end()!=null&&!"".equals(apply.getData_dt_end())){
				apply.setApply_dt_end_disp(apply.getData_dt_end());
			}

			apply.setOrganName((String) organtypeMap.get(apply.getOrgankey()));
			MyBeanUtils.copyBean2Bean(actionForm, apply);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mapping.findForward("success");
	}
	
	/**
	 * 申请表修改保存
	 */
	
	private ActionForward performGetT1q_pbc_app_modify_do(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Saves edits to an application. authBean is read from the session before the try, so a
		// missing one throws there, outside the error handling.
		ActionErrors errors = new ActionErrors();
		HttpSession session =request.getSession();
		AuthBean authBean = (AuthBean) session
		.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
		.getBean("t1q_pbc_applyDao");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		LinkedHashMap organtypeMap = cm
				.getMapFromCache("organ");
		try {
			MyBeanUtils.copyBean2Bean(apply, actionForm);
			// Non-blank display date strings become the stored data_dt values; blank ones leave
			// the values copied from the form.
			if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
				apply.setData_dt_start(apply.getApply_dt_start_disp());
			}
			if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
				apply.setData_dt_end(actionForm.getApply_dt_end_disp());
			}

			// tb_id comes from the request parameter and overrides any tb_id copied from the form;
			// a missing parameter sets it to null before updateT1q_pbc_apply.
			String tb_id = request.getParameter("tb_id");

			apply.setTb_id(tb_id);
			int i=t1q_pbc_applyDao.updateT1q_pbc_apply(sqlMap,apply);
			if(i>0){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","保存成功！"));
				saveErrors(request, errors);
			}else{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","保存失败！"));
				saveErrors(request, errors);
			}
			MyBeanUtils.copyBean2Bean(actionForm, apply);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}
		return mapping.findForward("success");
	}
	
	/**
	 * 字段是否可用   Y-N
	 */
	private ActionForward performGetT1q_pbc_table_lock(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Uses the same flag switch as getT1q_pbc_table_lock_modify, but produces no message and
		// forwards to success on every path. A negative count is turned into an exception that is
		// caught and printed, and a missing flag ends the same way.
		String tableename=request.getParameter("tableename");
		String flag=request.getParameter("flag");
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
		.getBean("t1q_pbc_applyDao");
		int i=0;
		try {
			if(flag.equals("1")){
				i=t1q_pbc_applyDao.updateT1q_pbc_apply_conf1(sqlMap,tableename);
				if(i<0){
					throw new Exception("");
				}
			}else{
				i=t1q_pbc_applyDao.updateT1q_pbc_apply_conf0(sqlMap, tableename);
				if(i<0){
					throw new Exception("");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mapping.findForward("success");
	}
	
	/**
	 * 字段定义保存
	 */
	
	private ActionForward performGetT1q_pbc_apply_conf_save(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Saves the columns chosen in the picker. table_ename and tb_id come from the form; the
		// chosen column names come from the list2 request values.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");

		String table_ename = actionForm.getTable_ename();
		
		T1q_pbc_apply apply=new T1q_pbc_apply();
		String tb_id =actionForm.getTb_id();
		String column="";
				String []columns = request.getParameterValues("list2");
				if(columns!=null&&!"".equals(columns)){
					// 已选字段以逗号拼接
					for(int i=0;i<columns.length;i++)
						{
							// Each name is appended with a trailing comma, and the last comma is
							// cut off afterwards, so values A and B build the text A,B, which is
							// trimmed to A,B.
							String val = columns[i];
							column=column+val+",";
					     }
					apply.setColumn_ename_display(column.substring(0, column.length()-1));
				}
				// If no list2 values arrive, column_ename_display is left unset and the update
				// still runs with only table_ename and tb_id.
				apply.setTable_ename(table_ename);
				apply.setTb_id(tb_id);

					try {
						// updateT1q_pbc_apply_conf_Column writes the joined names. A zero count
						// shows the failure message but forwards to success; SQLException forwards
						// to failure.
						int i=t1q_pbc_applyDao.updateT1q_pbc_apply_conf_Column(sqlMap, apply);
						if (i > 0) {
							errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","字段定义成功！"));
							saveErrors(request, errors);
						} else {
							errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","字段定义失败！"));
							saveErrors(request, errors);
						}
					} catch (SQLException e) {
						e.printStackTrace();
						logger.error("异常", e);
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default", "字段定义失败！"));
						saveErrors(request, errors);
						return mapping.findForward("failure");
					}

		

		return mapping.findForward("success");

	}

	/**
	 * 待审核列表查询
	 */
	
	private ActionForward performGetT1q_pbc_auditList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Pending-audit list with the shared search-or-reuse pattern and the organ restriction.
		// Unlike the other lists, the rows are published as t1q_pbc_applyList, so its page reads
		// that name.
		String pageInfo = "";
		HttpSession session = request.getSession();
		AuthBean authBean = (AuthBean) session
				.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		List<T1q_pbc_apply> applyList = new ArrayList<T1q_pbc_apply>();
		T1q_pbc_apply apply = new T1q_pbc_apply();
		String newsearchflag = request.getParameter("newsearchflag");
		if (newsearchflag == null) {
			newsearchflag = "";
		}
		LinkedHashMap applyStatusMap = cm.getMapFromCache("ApplyStatus");
		request.setAttribute("applyStatusMap", getOptionsListByMap(
				applyStatusMap, null, true));
		String or_id = "";
		try {
			or_id = auth.getOrganstr();
			apply.setOrgankeystr(or_id);
			int intPage = PageUtils.intPage(request, newsearchflag);
			if (newsearchflag.equals("2")) {
				if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
					apply.setApply_dt_end(DateUtils.stringToDateShort(actionForm.getApply_dt_end_disp()));
				}
				
				if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
					apply.setApply_dt_start(DateUtils.stringToDateShort(actionForm.getApply_dt_start_disp()));
				}
				MyBeanUtils.copyBean2Bean(apply, actionForm);//FORM对象装载PO对象
				// 设置为全局变量
				session.setAttribute("ta_pbc_applySearchObj", apply);
			} else {
				apply = new T1q_pbc_apply();
				MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				apply = (T1q_pbc_apply) session
						.getAttribute("ta_pbc_applySearchObj");
				if (apply != null) {
					MyBeanUtils.copyBean2Bean(actionForm, apply);//FORM对象装载PO对象
				}
			}
			if (apply == null) apply = new T1q_pbc_apply();
			apply.setOrgankeystr(or_id);//查询条件复制后仍只查本机构
			applyList = t1q_pbc_applyDao.getT1q_pbc_auditList(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			int totalRow = t1q_pbc_applyDao.getT1q_pbc_auditListCount(sqlMap, apply,
					this.getStartRec(intPage), this.getIntPageSize());
			String url = request.getContextPath()
					+ "/datacheck" + mapping.getPath()
					+ ".do";
			pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t1q_pbc_applyList", applyList);
		return mapping.findForward("success");
	}

	/**
	 * 审核通过
	 */
	private ActionForward performGetT1q_pbc_auditPasst(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Passes all checked ids as one list to getT1q_pbc_auditPasst. A positive count shows the
		// audit-success message; any exception forwards to failure.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String tb_id_array[] = actionForm.getSelect_rulekey();
		ArrayList<String> list = new ArrayList<String>(Arrays.asList(tb_id_array)); 
		int i=0;
		try {
			i=t1q_pbc_applyDao.getT1q_pbc_auditPasst(sqlMap, list);

			if (i > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","审核成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","审核失败！"));
				saveErrors(request, errors);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}

		return mapping.findForward("success");
	}
	
	/**
	 * 数据审批
	 */
	
	private ActionForward performGetT1q_pbc_approveSave(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Approves all checked ids in one updateT1q_pbc_approve call. A count of zero reports
		// failure but still forwards to success.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String tb_id_array[] = actionForm.getSelect_rulekey();
		ArrayList<String> list = new ArrayList<String>(Arrays.asList(tb_id_array)); 
		int i=0;
		try {
			

			i=t1q_pbc_applyDao.updateT1q_pbc_approve(sqlMap, list);
		
			if (i > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","审批成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","审批失败！"));
				saveErrors(request, errors);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}

		return mapping.findForward("success");
	}
	
	/**
	 * 待审批列表点击"生成开始跑批/文件"
	 */
	
	private ActionForward performGetT1q_pbc_approveIsFile(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Updates the file-generation state of the single application named by the tb_id
		// parameter. The count only chooses the message; SQLException forwards to failure.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String id=request.getParameter("tb_id");
		int i=0;
		try {
			i=t1q_pbc_applyDao.updateT1q_pbc_approveIsFile(sqlMap, id);
			if (i > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","生成文件状态修改成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","生成文件状态修改失败！"));
				saveErrors(request, errors);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}

		return mapping.findForward("success");
	}
	
	/**
	 * 点击文件生成查看
	 */
	private ActionForward performGetT1q_apply_result_file_zip(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Loads the zip details for tb_id into both the form and the t1q_pbc_apply request
		// attribute. The download handler reads the same record through
		// queryT1q_apply_result_file_zip.
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String id = request.getParameter("tb_id");
		T1q_pbc_apply t1q_pbc_apply=new T1q_pbc_apply();
		try {
			t1q_pbc_apply=t1q_pbc_applyDao.queryT1q_apply_result_file_zip(sqlMap,id);
			MyBeanUtils.copyBean2Bean(actionForm, t1q_pbc_apply);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("t1q_pbc_apply", t1q_pbc_apply);
		return mapping.findForward("success");
	}
	
	
	/**
	 * 申请列表异常明细
	 */
	
	private ActionForward performGetT1q_pbc_applyCheck(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Loads one application and fills its display fields from cached code maps: status from
		// ApplyStatus, organ names from organ, and file type from file_type, with apply_dt
		// formatted as a short date string. Each lookup runs only when its code is non-empty. A
		// blank code leaves its display field unset, while a code missing from the map sets it to
		// null.
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
		.getBean("t1q_pbc_applyDao");
		LinkedHashMap applyMap = cm
				.getMapFromCache("ApplyStatus");//取到全部申请状态
		LinkedHashMap organ_typeMap = cm
				.getMapFromCache("organ");//取到全部机构

		LinkedHashMap file_typeMap = cm
				.getMapFromCache("file_type");//取到全部文件来源
		String id = request.getParameter("tb_id");
		T1q_pbc_apply t1q_pbc_apply =new T1q_pbc_apply();		
		try {
      // If the query returns null, the first getter throws, the exception is printed, and the page
      // receives null.
      t1q_pbc_apply = t1q_pbc_applyDao.queryT1q_pbc_applyByTbId(sqlMap, id);
      if(t1q_pbc_apply.getApply_status()!=null&& !t1q_pbc_apply.getApply_status().equals("")){
  		t1q_pbc_apply.setApply_status_disp((String) applyMap.get(t1q_pbc_apply.getApply_status()));
      }
      if(t1q_pbc_apply.getData_dt_start()!=null&&!"".equals(t1q_pbc_apply.getData_dt_start())){
          
        t1q_pbc_apply.setApply_dt_start_disp(t1q_pbc_apply.getData_dt_start());
      }
      if(t1q_pbc_apply.getData_dt_end()!=null&&!"".equals(t1q_pbc_apply.getData_dt_end())){
        t1q_pbc_apply.setApply_dt_end_disp(t1q_pbc_apply.getData_dt_end());
      }
      if(t1q_pbc_apply.getOrgankey()!=null&&!"".equals(t1q_pbc_apply.getOrgankey())){
        t1q_pbc_apply.setOrganName((String) organ_typeMap.get(t1q_pbc_apply.getOrgankey()));
      }
      if(t1q_pbc_apply.getApply_dt()!=null&&!"".equals(t1q_pbc_apply.getApply_dt())){
        t1q_pbc_apply.setApply_dt_disp(DateUtils.dateToStringShort(t1q_pbc_apply.getApply_dt()));
          }  
      if(t1q_pbc_apply.getApply_organ()!=null&&!"".equals(t1q_pbc_apply.getApply_organ())){
        t1q_pbc_apply.setApply_organname((String) organ_typeMap.get(t1q_pbc_apply.getApply_organ()));
      } 
     if(t1q_pbc_apply.getFile_type()!=null&&!"".equals(t1q_pbc_apply.getFile_type())){
        t1q_pbc_apply.setFile_type_disp((String) file_typeMap.get(t1q_pbc_apply.getFile_type()));
      } 
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("t1q_pbc_apply", t1q_pbc_apply);

		return mapping.findForward("success");
	}
	
	
	/**
	  * 申请添加后修改保存
	  */
	private ActionForward performGetT1q_pbc_apply_modify_put(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Saves edits made right after adding, like getT1q_pbc_app_modify_do, but also stamps
		// check_user and check_dt with the current user and today's date.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		AuthBean authBean = (AuthBean) session.getAttribute("authBean");
		
		Authorization auth = authBean.getAuthToken();
		
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
		.getBean("t1q_pbc_applyDao");
		T1q_pbc_apply apply = new T1q_pbc_apply();
		LinkedHashMap organtypeMap = cm
				.getMapFromCache("organ");

		try {
			MyBeanUtils.copyBean2Bean(apply, actionForm);
			
			if(actionForm.getApply_dt_start_disp()!=null&&!"".equals(actionForm.getApply_dt_start_disp())){
				apply.setData_dt_start(actionForm.getApply_dt_start_disp());
			}
			if(actionForm.getApply_dt_end_disp()!=null&&!"".equals(actionForm.getApply_dt_end_disp())){
				apply.setData_dt_end(actionForm.getApply_dt_end_disp());
			}
			apply.setCheck_user(auth.getT00_user().getUsername());
			apply.setCheck_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));

			String tb_id = request.getParameter("tb_id");
			apply.setTb_id(tb_id);
			int i=t1q_pbc_applyDao.updateT1q_pbc_apply(sqlMap, apply);
			if ( i > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","修改成功！"));
				saveErrors(request, errors);
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","修改失败！"));
				saveErrors(request, errors);
			}
			MyBeanUtils.copyBean2Bean(actionForm, apply);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}

		return mapping.findForward("success");

	}
	
	/**
	  * 字段定义修改保存
	  */
	private ActionForward performGetT1q_pbc_apply_conf_modify_save(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Same join as getT1q_pbc_apply_conf_save, but tb_id and table_ename are read from request
		// parameters instead of the form and written through update_conf_column_ename_display.
		// Values A, B and C become A,B,C.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");

		String table_ename = request.getParameter("table_ename");
		T1q_pbc_apply apply=new T1q_pbc_apply();
		String tb_id =request.getParameter("tb_id");
		String column="";
				String []columns = request.getParameterValues("list2");
				if(columns!=null&&!"".equals(columns)){
					for(int i=0;i<columns.length;i++)
						{
							String val = columns[i];
							column=column+val+",";
					     }
					apply.setColumn_ename_display(column.substring(0, column.length()-1));
				}
				apply.setTable_ename(table_ename);
				apply.setTb_id(tb_id);
				try {
					int i=t1q_pbc_applyDao.update_conf_column_ename_display(sqlMap, apply);
					if (i > 0) {
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","字段定义成功！"));
						saveErrors(request, errors);
					} else {
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.common","字段定义失败！"));
						saveErrors(request, errors);
					}
				} catch (SQLException e) {
					e.printStackTrace();
					logger.error("异常", e);
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
					saveErrors(request, errors);
					return mapping.findForward("failure");
				}

		return mapping.findForward("success");

	}
	
	/**
	 * 添加保存后异常明细
	 */
	
	private ActionForward performGetT1q_errorlog_list(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Lists the error log rows for a taskkey. An empty result is treated as a failure with a
		// query-failed message, and a null one throws into the catch, so the success page only
		// gets a non-empty list under t1q_pbc_applylist.
		ActionErrors errors = new ActionErrors();
		T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
		T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
				.getBean("t1q_pbc_applyDao");
		String taskkey=request.getParameter("taskkey");
		List<T1q_pbc_apply> applylist = new ArrayList<T1q_pbc_apply>(); 
		try {
			applylist=t1q_pbc_applyDao.queryT1q_errorlog_list(sqlMap,taskkey);
			if(applylist.size()<0||applylist.size()==0){
				
				applylist=new ArrayList<T1q_pbc_apply>();
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common", "查询失败！"));
				saveErrors(request, errors);
				return mapping.findForward("failure");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return mapping.findForward("failure");
		}

		request.setAttribute("t1q_pbc_applylist", applylist);
		return mapping.findForward("success");
	}
	
	/**
	 * 待审批列表下载
	 */
	
	private ActionForward performGetT1q_pbc_approve_download(ActionMapping mapping,
			ActionForm form, HttpServletRequest request, HttpServletResponse response) {
				// Streams the generated zip for tb_id when its size is below the download_size
				// threshold from the cached t87_syspara map. Every path returns null, so Struts
				// never forwards after this handler.
				ActionErrors errors = new ActionErrors();
				T1q_pbc_applyActionForm actionForm = (T1q_pbc_applyActionForm) form;
				T1q_pbc_applyDao t1q_pbc_applyDao = (T1q_pbc_applyDao) context
						.getBean("t1q_pbc_applyDao");
				LinkedHashMap sysparaMap = cm.getMapFromCache("t87_syspara");
				String size=(String)sysparaMap.get("download_size");
				String id = request.getParameter("tb_id");
				T1q_pbc_apply t1q_pbc_apply = new T1q_pbc_apply();
				try {
						// GBK text/html is the type for the alert pages; the streaming branch
						// replaces it with contentType before writing any bytes.
						response.setContentType("text/html;charset=GBK");
						t1q_pbc_apply=t1q_pbc_applyDao.queryT1q_apply_result_file_zip(sqlMap,id);
						// There are three refusals, each a page that shows an alert on load: no
						// record, a null zip_size, or a size not below the threshold. With
						// download_size 1000, a zip_size of 999 streams and a zip_size of 1000 is
						// refused.
						if(t1q_pbc_apply!=null&&!"".equals(t1q_pbc_apply)){
							if(t1q_pbc_apply.getZip_size() != null&&!"".equals(t1q_pbc_apply.getZip_size())){
								// 小于下载阈值才允许下载
								if (t1q_pbc_apply.getZip_size().intValue() < Integer.parseInt(size)) {
								// The path joins file_path and zip_name with a slash. The download
								// name is the trimmed zip_name, falling back to the last path
								// segment when that name is blank.
								String path = t1q_pbc_apply.getFile_path() +"/"+t1q_pbc_apply.getZip_name();
								String zip_name = t1q_pbc_apply.getZip_name();
				        String sourceFilePathName="";
				        String destFileName1="";
				        if (path==null)
				        	sourceFilePathName="";
				        else
				        	sourceFilePathName = path.trim();
				        if (zip_name==null)
				        	destFileName1 = "";
				        else
				        	destFileName1 = zip_name.trim();
				        if("".equals(destFileName1))
				          destFileName1=getFileName(sourceFilePathName);
				        // FileInputStream throws if the file cannot be opened; this lands in the
				        // outer catch, which logs the error and returns null.
				        File file = new File(sourceFilePathName);
				        FileInputStream fileIn = new FileInputStream(file);
				        try {
				        long fileLen = file.length();
				        int readBytes = 0;
				        int totalRead = 0;
				        byte block[] = new byte[blockSize]; 
				        response.setContentType(contentType); 
				        response.setContentLength((int)fileLen); //report content-length
				        m_contentDisposition = "attachment;";  //inline or attachment
				        String fileName = "";
				        if (destFileName1 == null)
				          fileName = getFileName(sourceFilePathName);
				        else
				          fileName = destFileName1;
				        if (fileName == null)
				          response.setHeader("Content-Disposition", m_contentDisposition + " filename=" + getFileName(sourceFilePathName));
				        else
				          if (fileName.length() == 0)
				            response.setHeader("Content-Disposition", m_contentDisposition);
				          else
				          {
				        	// For other agents, the name is URL-encoded as UTF-8. For the four
				        	// codes from getBrowser, the UTF-8 bytes are instead reread as
				        	// ISO-8859-1, one char per byte, so the header carries the raw UTF-8
				        	// bytes. A null code from an unknown agent keeps the URL-encoded form.
				        	String downFileName = URLEncoder.encode(fileName,"UTF-8");
				        	// 这些浏览器按 ISO-8859-1 解读文件名
				        	if("IE".equals(getBrowser(request))||
				        		"SF".equals(getBrowser(request))||
				        		"FF".equals(getBrowser(request))||
				        		"IE8".equals(getBrowser(request)))
				        		downFileName= new String(fileName.getBytes("UTF-8"), "iso-8859-1");
				        	response.setHeader("Content-Disposition", m_contentDisposition + " filename=" + downFileName);
				          }  
				        
				  
				        // Blocks of up to blockSize bytes are written until totalRead reaches the
				        // file length; a 150000-byte file takes reads of 65000, 65000 and 20000.
				        // The finally block closes the stream on every path.
				        while(totalRead < fileLen) 
				        { 
				          readBytes = fileIn.read(block, 0, blockSize);  
				          totalRead += readBytes; 
				          response.getOutputStream().write(block, 0, readBytes); 
						
								}
				        } finally {
				          fileIn.close();
				        }
				        return null;
						}else{
							errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("未达到下载阈值！"));
							saveErrors(request, errors);
							String url = request.getContextPath()+ "/datacheck/pbc/getT1q_pbc_applyList.do";
							  StringBuffer sb = new StringBuffer("<html>")
										.append("<head>").append("<script language=\"javascript\">")
										.append("function init(){ alert(\"文件过大，不能下载\");}</script>")
										.append("</head>")
										.append("<body onload=\"init();\">").append("</body>").append("</html>");

							PrintWriter pw = response.getWriter();
							pw.print(sb.toString());
							pw.flush();
							pw.close();
							return null;
						}
							}else{
								errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("数据大小异常！"));
								saveErrors(request, errors);
								String url = request.getContextPath()+ "/datacheck/pbc/getT1q_pbc_applyList.do";
								  StringBuffer sb = new StringBuffer("<html>")
											.append("<head>").append("<script language=\"javascript\">")
											.append("function init(){ alert(\"数据大小异常，不能下载\");}</script>")
											.append("</head>")
											.append("<body onload=\"init();\">").append("</body>").append("</html>");

								PrintWriter pw = response.getWriter();
								pw.print(sb.toString());
								pw.flush();
								pw.close();
							return null;
							}
						}else{
							errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("文件不存在！"));
							saveErrors(request, errors);
							String url = request.getContextPath()+ "/datacheck/pbc/getT1q_pbc_applyList.do";
							  StringBuffer sb = new StringBuffer("<html>")
										.append("<head>").append("<script language=\"javascript\">")
										.append("function init(){ alert(\"文件不存在，不能下载\");}</script>")
										.append("</head>")
										.append("<body onload=\"init();\">").append("</body>").append("</html>");

							PrintWriter pw = response.getWriter();
							pw.print(sb.toString());
							pw.flush();
							pw.close();
						return null;
						}

				} catch (Exception e) {
					// Any exception, including a non-numeric download_size, is logged and ends
					// with null, so the browser gets whatever was written before it.
					e.printStackTrace();
					logger.error("异常", e);
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
					saveErrors(request, errors);
					return null;
				}

	  }
		
		/**
		   * 取路径中的文件名
		   */
		  private String getFileName(String filePathName)
		  {
		    // Returns the part after the last separator, trying the platform File.separator first,
		    // then a backslash, then a forward slash. Where the separator is a slash,
		    // /data/out/a.zip gives a.zip, and C:\out\b.zip falls through to the backslash check
		    // and gives b.zip. A name with no separator comes back unchanged, and a null argument
		    // throws NullPointerException.
		    int    pos   =  0; 
		    
		    pos   =  filePathName.lastIndexOf(File.separator);
		    if    (pos   !=   -1)     return  filePathName.substring(pos+1,filePathName.length());
		    
		    pos   =  filePathName.lastIndexOf('\\');
		    int    pos1   =  filePathName.lastIndexOf('/');
		    if    (pos   !=   -1)     return  filePathName.substring(pos+1,filePathName.length());
		    if    (pos1  !=   -1)     return  filePathName.substring(pos1+1,filePathName.length());
		    
		    return   filePathName;  
		  }
		  
		  public static String getBrowser(HttpServletRequest request) {
				// Returns a short code from the User-Agent header, checked in order on its
				// lowercase form; the first match wins. msie 8 must be tested before msie, or an
				// agent containing MSIE 8.0 would get IE instead of IE8. A missing header or no
				// match gives null.
				String UserAgent = request.getHeader("USER-AGENT");
				if (UserAgent != null) {
					UserAgent = UserAgent.toLowerCase();
					if (UserAgent.indexOf("msie 8") >= 0)
						return "IE8";
					if (UserAgent.indexOf("msie") >= 0)
						return "IE";
					if (UserAgent.indexOf("firefox") >= 0)
						return "FF";
					if (UserAgent.indexOf("safari") >= 0)
						return "SF";
				}
				return null;
			}
		  
		  /**
		   * 去除头尾的空格，如果是null则返回""
		   */
		  public static String trimToEmpty(String txt) {
		    // A null input gives an empty string; otherwise surrounding whitespace is trimmed, so
		    // " x " gives x.
		    return txt == null ? "" : txt.trim();
		  }
}
