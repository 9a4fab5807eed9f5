/*
 * Serves the pages and form posts for three linked record kinds (check records, check logs and
 * check questions) through one Struts action, where the mapping parameter picks the handler.
 * execute first lets preExecute decide whether the request may go on, then calls at most one
 * perform method. Each handler takes the t3r_checkDAO bean from the context, moves data between
 * the shared T3r_checkActionForm and a DTO, calls the DAO with the inherited sqlMap and returns
 * the success or failure forward. Any exception becomes a global error.common message. Attachments
 * are tied to records by a key made of a prefix (check, chklog or chkqst) plus the record key.
 */
package com.privevel.bmp.pbc.controller;

import com.privevel.bmp.pbc.dao.T3r_checkDAO;
import com.privevel.bmp.pbc.dto.T3r_check;
import com.privevel.bmp.pbc.dto.T3r_chk_log;
import com.privevel.bmp.pbc.dto.T3r_chk_qst;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.DateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 法人自查信息表(3R自查结果) Action
 * 法人自查信息日志表(检查日志) Action
 * 检查问题表 Action
 */
public class T3r_checkAction extends BaseAction{

	/**
	 * Entry point for every mapped path of this action. When no branch below matches, the forward
	 * returned by preExecute is returned unchanged, because myforward is only replaced inside a
	 * matching branch.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		ActionForward myforward = null;
		// The handler name comes from the parameter attribute of the Struts mapping, so one class
		// serves many mapped paths and each path names its handler there.
		String myaction = mapping.getParameter();
		//在Action的最前面调用preExecute方法进行权限判断，goWayFlag为"false"时直接返回
		myforward = preExecute(mapping,form,request,response);
		// preExecute reports a refusal through the request attribute goWayFlag rather than through
		// its return value. Any value other than the string false, including no attribute at all,
		// lets the request go on to the dispatch below.
		if("false".equals(request.getAttribute("goWayFlag"))){
			return myforward;
		}
		//根据调用的Action方法不同，分别调用不同的处理方法
		if("getT3r_checkList".equalsIgnoreCase(myaction)){
			myforward = performGetT3r_checkList(mapping, form, request, response);//检查主表列表页面
		}else if("getT3r_checkDisp".equalsIgnoreCase(myaction)){
			myforward = performGetT3r_checkDisp(mapping, form, request, response);//检查主表显示页面
		}else if("addT3r_check".equalsIgnoreCase(myaction)){
			myforward = performAddT3r_check(mapping, form, request, response);//检查主表新增页面
		}else if("addT3r_checkDo".equalsIgnoreCase(myaction)){
			myforward = performAddT3r_checkDo(mapping, form, request, response);//检查主表新增
		}else if("modifyT3r_check".equalsIgnoreCase(myaction)){
			myforward = performModifyT3r_check(mapping, form, request, response);//检查主表更新页面
		}else if("modifyT3r_checkDo".equalsIgnoreCase(myaction)){
			myforward = performModifyT3r_checkDo(mapping, form, request, response);//检查主表更新
		}else if("deleteT3r_check".equals(myaction)){
			myforward = performDeleteT3r_check(mapping, form, request, response);//检查主表删除
		}else if("modifyT3r_checkStatus".equals(myaction)){
			myforward = performModifyT3r_checkStatus(mapping, form, request, response);//检查主表状态切换
		}else if("getT3r_chk_logList".equalsIgnoreCase(myaction)){
			myforward = performGetT3r_chk_logList(mapping, form, request, response);//检查日志表列表页面
		}else if("getT3r_chk_logDisp".equalsIgnoreCase(myaction)){
			myforward = performGetT3r_chk_logDisp(mapping, form, request, response);//检查日志表显示页面
		}else if("addT3r_chk_log".equalsIgnoreCase(myaction)){
			myforward = performAddT3r_chk_log(mapping, form, request, response);//检查日志表新增页面
		}else if("addT3r_chk_logDo".equalsIgnoreCase(myaction)){
			myforward = performAddT3r_chk_logDo(mapping, form, request, response);//检查日志表新增
		}else if("modifyT3r_chk_log".equalsIgnoreCase(myaction)){
			myforward = performModifyT3r_chk_log(mapping, form, request, response);//检查日志表修改页面
		}else if("modifyT3r_chk_logDo".equalsIgnoreCase(myaction)){
			myforward = performModifyT3r_chk_logDo(mapping, form, request, response);//检查日志表修改
		}else if("deleteT3r_chk_log".equals(myaction)){
			myforward = performDeleteT3r_chk_log(mapping, form, request, response);//检查日志表删除
		}else if("getT3r_chk_qstList".equalsIgnoreCase(myaction)){
			myforward = performGetT3r_chk_qstList(mapping, form, request, response);//检查问题表列表页面
		}else if("getT3r_chk_qstDisp".equalsIgnoreCase(myaction)){
			myforward = performGetT3r_chk_qstDisp(mapping, form, request, response);//检查问题表显示页面
		}else if("addT3r_chk_qst".equalsIgnoreCase(myaction)){
			myforward = performAddT3r_chk_qst(mapping, form, request, response);//检查问题表新增页面
		}else if("addT3r_chk_qstDo".equalsIgnoreCase(myaction)){
			myforward = performAddT3r_chk_qstDo(mapping, form, request, response);//检查问题表新增
		}else if("modifyT3r_chk_qst".equalsIgnoreCase(myaction)){
			myforward = performModifyT3r_chk_qst(mapping, form, request, response);//检查问题表修改页面
		}else if("modifyT3r_chk_qstDo".equalsIgnoreCase(myaction)){
			myforward = performModifyT3r_chk_qstDo(mapping, form, request, response);//检查问题表修改
		}else if("deleteT3r_chk_qst".equals(myaction)){
			myforward = performDeleteT3r_chk_qst(mapping, form, request, response);//检查问题表删除
		}else if("getT3r_chk_qstAllList".equalsIgnoreCase(myaction)){
			myforward = performGetT3r_chk_qstAllList(mapping, form, request, response);//所有检查问题表列表页面
		}else if("updateT3r_chk_qstDo".equalsIgnoreCase(myaction) == false && "updateT3r_chk_qst".equalsIgnoreCase(myaction)){
			myforward = performUpdateT3r_chk_qst(mapping, form, request, response);//检查问题回复页面
		}else if("updateT3r_chk_qstDo".equalsIgnoreCase(myaction)){
			myforward = performUpdateT3r_chk_qstDo(mapping, form, request, response);//检查问题回复
		}
		
		return myforward;
	}

	/**
	 * 检查主表列表页面
	 */
	public ActionForward performGetT3r_checkList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		// Each handler collects errors in its own ActionMessages. They are saved to the request
		// only on the failure path, and the success forward carries no messages.
		ActionMessages errors = new ActionMessages();
		// The DAO is fetched from the shared context on every call rather than held in a field.
		// All handlers in this class use the same bean for all three record kinds.
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_check t3r_check = new T3r_check();//检查主表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
		// Replaced by the DAO result on success. On failure the method returns before this list is
		// ever put on the request.
		ArrayList t3r_checkList= new ArrayList();
		try {
			//非总行用户只查询本机构的信息
			String organkey = getAuthorization(request).getT00_user().getOrgankey();// 登录用户机构
			String organkey_zonghang = sysConfig.getProperty("organkey_zonghang");// 总行机构
			// Users of the head-office organ see every organ. Everyone else gets their own
			// organkey set as a filter. If the organkey_zonghang property is missing, the
			// comparison is against null and is false, so every user is filtered.
			if (!organkey.equals(organkey_zonghang)) {
				t3r_check.setOrgankey(organkey);
			}
			
			//分页需要，设置跳转路径
			String url = request.getContextPath()  + "/datacheck" + actionMapping.getPath() + ".do";
			
			PropertyUtils.copyProperties(t3r_check, f1);//复制页面表单属性到对象
			// getSearchObject receives the count statement id getT3r_checkListCount and the paging
			// URL. Its returned object replaces the DTO, so the intPage read in the next step is
			// the one it settled.
			t3r_check = (T3r_check) this.getSearchObject(t3r_check,request, f1,"getT3r_checkListCount",url);

			// Fetches one page only: the start record is derived from the current page number, and
			// the page size comes from the base class.
			t3r_checkList = t3r_checkDAO.getT3r_checkList(sqlMap, t3r_check, this.getStartRec(t3r_check.getIntPage()), this.getIntPageSize());
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_check);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The release options are only built on the success path. After a failure the page gets
		// neither this map nor the list.
		LinkedHashMap statusMap=cm.getMapFromCache("release");
		request.setAttribute("statusMap", super.getOptionsListByMap(statusMap,null,true));
		request.setAttribute("t3r_checkList", t3r_checkList);
		return actionMapping.findForward("success");
	}
	
	/**
	 * 检查主表显示页面
	 */
	public ActionForward performGetT3r_checkDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_check t3r_check = new T3r_check();//检查主表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// chk_no is not checked for presence here. It goes to the DAO as given, and joined to
			// the prefix check it names the attachment set listed in view mode.
			String chk_no=request.getParameter("chk_no");
			t3r_check=t3r_checkDAO.getT3r_checkDisp(sqlMap,chk_no);
			getAttachmentList(request,"check"+chk_no,"view","","3R","","");//查看附件
			// The page reads the record from the attribute check. The form is not filled by this
			// handler.
			request.setAttribute("check", t3r_check);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 新增检查主表页面
	 */
	public ActionForward performAddT3r_check(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		try {
			// No record key exists yet on the new-record page, so the attachment list is opened in
			// edit mode under the bare prefix check. The post handler saves attachments under
			// check plus the new sequence value.
			getAttachmentList(request,"check","edit","","3R","","");//添加附件
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 新增检查主表
	 */
	public ActionForward performAddT3r_checkDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_check t3r_check = new T3r_check();//检查主表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// Creator name and organ are read from the logged-in user, not from the posted form.
			String username = getAuthorization(request).getT00_user().getUsername();// 创建用户
			String organ = getAuthorization(request).getT00_user().getOrgankey();// 创建机构
			//复制实现Bean接收页面数据的数值类型字段的脏数据处理
			MyBeanUtils.copyBean2Bean(t3r_check, f1);
			// The key is taken from the sequence SEQ_T3R_CHECK after the form copy, so any chk_no
			// posted with the form is overwritten.
			String chk_no=getSequenceNextVal("SEQ_T3R_CHECK");// 主表自增主键
			t3r_check.setChk_no(chk_no);
			
			// Creation time, organ and user are set after the copy. Whatever the form carried for
			// these fields is replaced by this request's user and the time DateUtils gives.
			t3r_check.setCreate_dt(DateUtils.getCurrTime());// 创建时间
			t3r_check.setCreate_org(organ);// 创建机构
			t3r_check.setCreate_user(username);// 创建用户
			
			// The row is inserted before attachments are saved. If the insert throws,
			// saveAttachment is not reached, and the failure forward is returned.
			t3r_checkDAO.insertT3r_check(sqlMap, t3r_check);
			//保存页面更新的附件
			saveAttachment(sqlMap,request,"check"+chk_no);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新检查主表页面
	 */
	public ActionForward performModifyT3r_check(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_check t3r_check = new T3r_check();//检查主表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 导出修改的检查主表
			String chk_no=request.getParameter("chk_no");
			// Loads the stored record by chk_no and copies it into the form, so the edit page
			// opens with current values. Its attachments open in edit mode under check plus the
			// same key.
			t3r_check=t3r_checkDAO.getT3r_checkDisp(sqlMap, chk_no);
			getAttachmentList(request,"check"+chk_no,"edit","","3R","","");//修改附件
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_check);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新检查主表 
	 */
	public ActionForward performModifyT3r_checkDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_check t3r_check = new T3r_check();//检查主表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 复制页面表单属性到对象
			Authorization auth = getAuthorization(request);
			// Unlike the add handler, this copies with PropertyUtils.copyProperties. The record
			// key and the other fields come from the posted form as they stand.
			PropertyUtils.copyProperties(t3r_check, f1);
			// Only the modify stamps are set on the server side. The chk_no that selects the row
			// is the one the edit page posted back.
			t3r_check.setModify_user(auth.getT00_user().getUsername());
			t3r_check.setModify_dt(DateUtils.getCurrTime());
			//保存页面更新的附件
			saveAttachment(sqlMap,request,"check"+f1.getChk_no());
			// Attachments are passed to saveAttachment before this update. If the update throws,
			// the attachment step has already run and the failure forward is returned.
			t3r_checkDAO.modifyT3r_check(sqlMap, t3r_check);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新检查主表状态
	 */
	public ActionForward performModifyT3r_checkStatus(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		// A fresh DTO carries only the two values set below. Every other field keeps its default
		// when it reaches the DAO.
		T3r_check t3r_check = new T3r_check();//检查主表 DTO 
		
		try {
			// 取请求中的编号和状态
			String chk_no=request.getParameter("chk_no");
			String chk_status=request.getParameter("chk_status");
			
			t3r_check.setChk_no(chk_no);
			t3r_check.setChk_status(chk_status);
			t3r_checkDAO.modifyT3r_checkStatus(sqlMap, t3r_check);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 删除检查主表信息
	 */
	public ActionForward performDeleteT3r_check(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		try {
			// 导出删除的检查主表
			String chk_no=request.getParameter("chk_no");
			t3r_checkDAO.deleteT3r_check(sqlMap, chk_no);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * 检查日志表列表页面
	 */
	public ActionForward performGetT3r_chk_logList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		// Same handler pattern as the check records, applied to the log DTO.
		T3r_chk_log t3r_chk_log = new T3r_chk_log();//检查日志表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
		ArrayList t3r_chk_logList= new ArrayList();
		try {
			//非总行用户只查询本机构的信息
			String organkey = getAuthorization(request).getT00_user().getOrgankey();// 登录用户机构
			String organkey_zonghang = sysConfig.getProperty("organkey_zonghang");// 总行机构
			// Same head-office rule as the check list: the organ filter is skipped only when the
			// user's organ equals organkey_zonghang.
			if (!organkey.equals(organkey_zonghang)) {
				t3r_chk_log.setOrgankey(organkey);
			}
			
			//分页需要，设置跳转路径
			String url = request.getContextPath()  + "/datacheck" + actionMapping.getPath() + ".do";
			
			PropertyUtils.copyProperties(t3r_chk_log, f1);//复制页面表单属性到对象
			// The count statement id is getT3r_chk_logListCount. The returned object supplies the
			// page number used for the page query that follows.
			t3r_chk_log = (T3r_chk_log) this.getSearchObject(t3r_chk_log,request, f1,"getT3r_chk_logListCount",url);

			t3r_chk_logList = t3r_checkDAO.getT3r_chk_logList(sqlMap, t3r_chk_log, this.getStartRec(t3r_chk_log.getIntPage()), this.getIntPageSize());
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_chk_log);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// No status options are prepared for the log list, unlike the check list and the
		// all-question list.
		request.setAttribute("t3r_chk_logList", t3r_chk_logList);
		return actionMapping.findForward("success");
	}

	/**
	 * 检查日志表显示页面
	 */
	public ActionForward performGetT3r_chk_logDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_log t3r_chk_log = new T3r_chk_log();//检查日志表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// logkey is passed to the DAO as given. Joined to chklog, it selects the attachments
			// shown in view mode.
			String logkey=request.getParameter("logkey");
			t3r_chk_log=t3r_checkDAO.getT3r_chk_logDisp(sqlMap,logkey);
			getAttachmentList(request,"chklog"+logkey,"view","","3R","","");//查看附件
			// The page reads the log from the attribute log.
			request.setAttribute("log", t3r_chk_log);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 新增检查日志表页面
	 */
	public ActionForward performAddT3r_chk_log(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		try {
			// No log key exists before the insert, so attachments are opened in edit mode under
			// the bare prefix chklog.
			getAttachmentList(request,"chklog","edit","","3R","","");//添加附件
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 新增检查日志表
	 */
	public ActionForward performAddT3r_chk_logDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_log t3r_chk_log = new T3r_chk_log();//检查日志表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			String username = getAuthorization(request).getT00_user().getUsername();// 创建用户
			String organ = getAuthorization(request).getT00_user().getOrgankey();// 创建机构
			//复制实现Bean接收页面数据的数值类型字段的脏数据处理
			MyBeanUtils.copyBean2Bean(t3r_chk_log, f1);
			// The key comes from SEQ_T3R_CHK_LOG after the form copy and overrides any posted
			// logkey. The same value keys the attachments saved below.
			String logkey=getSequenceNextVal("SEQ_T3R_CHK_LOG");// 自增主键
			t3r_chk_log.setLogkey(logkey);
			
			// Creation stamps are set from this request's user and time, after the copy, so posted
			// values for these fields do not survive.
			t3r_chk_log.setCreate_dt(DateUtils.getCurrTime());// 创建时间
			t3r_chk_log.setCreate_org(organ);// 创建机构
			t3r_chk_log.setCreate_user(username);// 创建用户
			
			// The insert runs before saveAttachment. An insert failure skips the attachment save
			// and returns the failure forward.
			t3r_checkDAO.insertT3r_chk_log(sqlMap, t3r_chk_log);
			//保存页面更新的附件
			saveAttachment(sqlMap,request,"chklog"+logkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新检查日志表页面
	 */
	public ActionForward performModifyT3r_chk_log(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_log t3r_chk_log = new T3r_chk_log();//检查日志表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 导出修改的检查日志表
			String logkey=request.getParameter("logkey");
			// Reads the stored log into the form so the edit page shows current values. Its
			// attachments open in edit mode under chklog plus logkey.
			t3r_chk_log=t3r_checkDAO.getT3r_chk_logDisp(sqlMap, logkey);
			getAttachmentList(request,"chklog"+logkey,"edit","","3R","","");//修改附件
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_chk_log);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新检查日志表
	 */
	public ActionForward performModifyT3r_chk_logDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_log t3r_chk_log = new T3r_chk_log();//检查日志表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 复制页面表单属性到对象
			Authorization auth = getAuthorization(request);
			// The posted form is copied as it stands, including the logkey that picks the row to
			// update.
			PropertyUtils.copyProperties(t3r_chk_log, f1);
			t3r_chk_log.setModify_user(auth.getT00_user().getUsername());
			t3r_chk_log.setModify_dt(DateUtils.getCurrTime());
			//保存页面更新的附件
			saveAttachment(sqlMap,request,"chklog"+f1.getLogkey());
			// Runs after saveAttachment, so an update failure happens after the attachment step
			// for chklog plus the posted logkey has already run.
			t3r_checkDAO.modifyT3r_chk_log(sqlMap, t3r_chk_log);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 删除检查日志表信息
	 */
	public ActionForward performDeleteT3r_chk_log(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		try {
			// 导出删除的检查日志表
			String logkey=request.getParameter("logkey");
			// Deletes the log by logkey alone. No attachment call is made here.
			t3r_checkDAO.deleteT3r_chk_log(sqlMap, logkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 检查问题表列表页面
	 */
	public ActionForward performGetT3r_chk_qstList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		// Handles questions the same way as checks and logs, keyed by qstkey.
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		ArrayList t3r_chk_qstList= new ArrayList();
		try {
			String organkey = getAuthorization(request).getT00_user().getOrgankey();// 登录用户机构
			
			//分页需要，设置跳转路径
			String url = request.getContextPath()  + "/datacheck" + actionMapping.getPath() + ".do";
			
			PropertyUtils.copyProperties(t3r_chk_qst, f1);//复制页面表单属性到对象
			// The count statement id here is getT3r_chk_qstListCount, and the criteria are the
			// ones copied from the form.
			t3r_chk_qst = (T3r_chk_qst) this.getSearchObject(t3r_chk_qst,request, f1,"getT3r_chk_qstListCount",url);

			// Uses the page number settled by getSearchObject and the base-class page size to
			// fetch one page of questions.
			t3r_chk_qstList = t3r_checkDAO.getT3r_chk_qstList(sqlMap, t3r_chk_qst, this.getStartRec(t3r_chk_qst.getIntPage()), this.getIntPageSize());
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_chk_qst);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		
		// Set only on success, under the same attribute name the all-question list uses.
		request.setAttribute("t3r_chk_qstList", t3r_chk_qstList);
		return actionMapping.findForward("success");
	}

	/**
	 * 检查问题表显示页面
	 */
	public ActionForward performGetT3r_chk_qstDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// qstkey goes to the DAO unchecked. Joined to chkqst, it selects the attachments shown
			// in view mode.
			String qstkey=request.getParameter("qstkey");
			t3r_chk_qst=t3r_checkDAO.getT3r_chk_qstDisp(sqlMap,qstkey);
			getAttachmentList(request,"chkqst"+qstkey,"view","","3R","","");//查看附件
			request.setAttribute("qst", t3r_chk_qst);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 新增检查问题表页面
	 */
	public ActionForward performAddT3r_chk_qst(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		try {
			// Attachments open in edit mode under the bare prefix chkqst, since the question has
			// no key until the post handler takes one from the sequence.
			getAttachmentList(request,"chkqst","edit","","3R","","");//添加附件
			// The qst_status options are loaded from the cache for the status choice on the
			// new-question page. A failure here also sends the user to the failure forward.
			LinkedHashMap statusMap=cm.getMapFromCache("qst_status");
			request.setAttribute("statusMap", super.getOptionsListByMap(statusMap,null,true));
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 新增检查问题表
	 */
	public ActionForward performAddT3r_chk_qstDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			String username = getAuthorization(request).getT00_user().getUsername();// 创建用户
			String organ = getAuthorization(request).getT00_user().getOrgankey();// 创建机构
			//复制实现Bean接收页面数据的数值类型字段的脏数据处理
			MyBeanUtils.copyBean2Bean(t3r_chk_qst, f1);
			// The key comes from SEQ_T3R_CHK_QST after the form copy, so a posted qstkey is
			// overwritten. The same value names the attachment set saved below.
			String qstkey=getSequenceNextVal("SEQ_T3R_CHK_QST");// 自增主键
			t3r_chk_qst.setQstkey(qstkey);
			
			// Creation time, organ and user are stamped here from the logged-in user, replacing
			// any copied values.
			t3r_chk_qst.setCreate_dt(DateUtils.getCurrTime());// 创建时间
			t3r_chk_qst.setCreate_org(organ);// 创建机构
			t3r_chk_qst.setCreate_user(username);// 创建用户
			
			// The insert precedes saveAttachment, so an insert failure leaves the attachments
			// unsaved and returns the failure forward.
			t3r_checkDAO.insertT3r_chk_qst(sqlMap, t3r_chk_qst);
			//保存页面更新的附件
			saveAttachment(sqlMap,request,"chkqst"+qstkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新检查问题表页面
	 */
	public ActionForward performModifyT3r_chk_qst(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 导出修改的检查问题表
			String qstkey=request.getParameter("qstkey");
			// Loads the stored question into the form for editing. Attachments open in edit mode
			// under chkqst plus qstkey.
			t3r_chk_qst=t3r_checkDAO.getT3r_chk_qstDisp(sqlMap, qstkey);
			getAttachmentList(request,"chkqst"+qstkey,"edit","","3R","","");//修改附件
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_chk_qst);
			// The status options are loaded after the form copy. An exception here still returns
			// failure even though the record has already been read.
			LinkedHashMap statusMap=cm.getMapFromCache("qst_status");
			request.setAttribute("statusMap", super.getOptionsListByMap(statusMap,null,true));
		
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新检查问题表
	 */
	public ActionForward performModifyT3r_chk_qstDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 复制页面表单属性到对象
			Authorization auth = getAuthorization(request);
			// The posted form is copied as it stands, including qstkey, which selects the row and
			// the attachment set.
			PropertyUtils.copyProperties(t3r_chk_qst, f1);
			t3r_chk_qst.setModify_user(auth.getT00_user().getUsername());
			t3r_chk_qst.setModify_dt(DateUtils.getCurrTime());
			//保存页面更新的附件
			saveAttachment(sqlMap,request,"chkqst"+f1.getQstkey());
			// Runs after saveAttachment. An exception here returns failure after the attachment
			// step for this question has already run.
			t3r_checkDAO.modifyT3r_chk_qst(sqlMap, t3r_chk_qst);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 删除检查问题表信息
	 */
	public ActionForward performDeleteT3r_chk_qst(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		try {
			// 导出删除的检查问题表
			String qstkey=request.getParameter("qstkey");
			// Deletes the question by qstkey alone. No attachment call is made here.
			t3r_checkDAO.deleteT3r_chk_qst(sqlMap, qstkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * 所有问题表列表页面
	 */
	public ActionForward performGetT3r_chk_qstAllList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		ArrayList t3r_chk_qstList= new ArrayList();
		XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
		
		try {
			//非总行用户只查询本机构的信息
			String organkey = getAuthorization(request).getT00_user().getOrgankey();// 登录用户机构
			String organkey_zonghang = sysConfig.getProperty("organkey_zonghang");// 总行机构
			// Head-office users see every organ's questions. Others are limited to their own
			// organkey, and a missing organkey_zonghang property limits everyone.
			if (!organkey.equals(organkey_zonghang)) {
				t3r_chk_qst.setOrgankey(organkey);
			}
			//分页需要，设置跳转路径
			String url = request.getContextPath()  + "/datacheck" + actionMapping.getPath() + ".do";
			
			PropertyUtils.copyProperties(t3r_chk_qst, f1);//复制页面表单属性到对象
			// Uses the count statement getT3r_chk_qstAllListCount, separate from the per-question
			// list count, together with the paging URL for this path.
			t3r_chk_qst = (T3r_chk_qst) this.getSearchObject(t3r_chk_qst,request, f1,"getT3r_chk_qstAllListCount",url);

			// The DAO read getT3r_chk_qstAllList serves this all-question view. The start record
			// comes from the settled page number.
			t3r_chk_qstList = t3r_checkDAO.getT3r_chk_qstAllList(sqlMap, t3r_chk_qst, this.getStartRec(t3r_chk_qst.getIntPage()), this.getIntPageSize());
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_chk_qst);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		
		request.setAttribute("t3r_chk_qstList", t3r_chk_qstList);
		// The qst_status options are built after the try, on the success path only, for the status
		// column or filter of this page.
		LinkedHashMap statusMap=cm.getMapFromCache("qst_status");
		request.setAttribute("statusMap", super.getOptionsListByMap(statusMap,null,true));
		return actionMapping.findForward("success");
	}
	
	/**
	 * 回复检查问题表页面
	 */
	public ActionForward performUpdateT3r_chk_qst(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 导出修改的检查问题表
			String qstkey=request.getParameter("qstkey");
			// Reads through getT3r_chk_qstAllDisp rather than getT3r_chk_qstDisp. This is the read
			// used when opening a question for reply.
			t3r_chk_qst=t3r_checkDAO.getT3r_chk_qstAllDisp(sqlMap, qstkey);
			// Reply attachments share the chkqst plus qstkey set used by the question's own edit
			// and view pages.
			getAttachmentList(request,"chkqst"+qstkey,"edit","","3R","","");//回复页面修改附件
			// 复制对象属性到页面表单属性
			PropertyUtils.copyProperties(f1, t3r_chk_qst);
			LinkedHashMap statusMap=cm.getMapFromCache("qst_status");
			request.setAttribute("statusMap", super.getOptionsListByMap(statusMap,null,true));
		
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 回复检查问题表
	 */
	public ActionForward performUpdateT3r_chk_qstDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionMessages errors = new ActionMessages();
		T3r_checkDAO t3r_checkDAO = (T3r_checkDAO) context.getBean("t3r_checkDAO");
		T3r_chk_qst t3r_chk_qst = new T3r_chk_qst();//检查问题表 DTO 
		T3r_checkActionForm f1 = (T3r_checkActionForm) actionForm;//页面表单对象 ActionForm
		
		try {
			// 复制页面表单属性到对象
			Authorization auth = getAuthorization(request);
			// The reply form is copied as posted. The qstkey it carries selects the row and the
			// attachment set.
			PropertyUtils.copyProperties(t3r_chk_qst, f1);
			t3r_chk_qst.setModify_user(auth.getT00_user().getUsername());
			t3r_chk_qst.setModify_dt(DateUtils.getCurrTime());
			//保存页面更新的附件
			saveAttachment(sqlMap,request,"chkqst"+f1.getQstkey());
			// Saves the reply through the DAO's updateT3r_chk_qst, distinct from
			// modifyT3r_chk_qst, after attachments have been passed to saveAttachment. A failure
			// here returns the failure forward.
			t3r_checkDAO.updateT3r_chk_qst(sqlMap, t3r_chk_qst);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
}
