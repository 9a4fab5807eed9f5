/*
 * Handles the input parameters defined for an indicator page and the values entered for them, as
 * Struts actions. execute dispatches on the mapping's parameter string to one of nine handlers.
 * Add and modify write one parameter row, then one value row for each attribute that
 * getT02_sys_in_valList returns for the chosen system input key, all inside one sqlMap
 * transaction. Delete removes the parameter, list and value rows for each selected key. Value
 * entry renders inputs through beans named "parm_" plus the system input key, then reads the
 * posted values back through the same beans and replaces the indicator's param list rows. Every
 * handler shares the inherited context, sqlMap and cm fields.
 */
package com.privevel.iap.controller;

import com.privevel.avp.common.Avp_in_parm;
import com.privevel.avp.params.I_InputHtml;
import com.privevel.avp.params.InputButtonHtml;
import com.privevel.avp.params.ParmHtmlUtils;
import com.privevel.avp.template.controller.AvpTplaSessionBean;
import com.privevel.avp.template.dto.T02_sys_in_val;
import com.privevel.avp.template.dto.T02_tp_bas_inf;
import com.privevel.common.base.BaseAction;
import com.privevel.common.db.common.DtUtils;
import com.privevel.iap.common.Constants;
import com.privevel.iap.dao.T09_indicatorDAO;
import com.privevel.iap.dao.T09_page_in_parmDAO;
import com.privevel.iap.dao.T09_page_in_valDAO;
import com.privevel.iap.dao.T09_param_listDAO;
import com.privevel.iap.dto.T09_indicator;
import com.privevel.iap.dto.T09_page_in_parm;
import com.privevel.iap.dto.T09_page_in_val;
import com.privevel.iap.dto.T09_param_list;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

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
 * index_parm 控制类
 */
public class T09_page_in_parmAction extends BaseAction {

	/**
	 * Parameter type code compared with form.getParmtype(). Choosing it forces the parameter to be
	 * required and builds its target code from TARGET_CDE plus the system flag.
	 */
	public final static String ORG_INPUT_PARM = "4";
	
	/**
	 * Value written into isness when the parameter type is ORG_INPUT_PARM.
	 */
	public final static String IS_NESS_YES = "1";
	/**
	 * 参数页面用于查询组织结构树1
	 */
	public final static String TARGET_CDE = "right_ograns_";
	
	/**
	 * 默认的执行的方法, 进入页面初始化.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		// The mapping parameter names the operation, so several mapping entries can share this one
		// class.
		String myaction = mapping.getParameter();
		// If preExecute sets the request attribute goWayFlag to "false", its forward is returned
		// as is and no handler runs.
		myforward = this.preExecute(mapping, form, request, response);
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward;
		}
		// Action names are matched ignoring case. A name that matches nothing returns the forward
		// from preExecute.
		if ("getT09_page_in_parmList".equalsIgnoreCase(myaction)) {
			myforward = this.performGetT09_page_in_parmList(mapping, form, request, response);
		} else if ("addT09_page_in_parm".equalsIgnoreCase(myaction)) {
			myforward = this.performAddT09_page_in_parm(mapping, form, request, response);
		} else if ("addT09_page_in_parmDo".equalsIgnoreCase(myaction)) {
			myforward = this.performAddT09_page_in_parmDo(mapping, form, request, response);
		} else if ("modifyT09_page_in_parm".equalsIgnoreCase(myaction)) {
			myforward = this.performModifyT09_page_in_parm(mapping, form, request, response);
		} else if ("modifyT09_page_in_parmDo".equalsIgnoreCase(myaction)) {
			myforward = this.performModifyT09_page_in_parmDo(mapping, form, request, response);
		} else if ("deleteT09_page_in_parmDo".equalsIgnoreCase(myaction)) {
			myforward = this.performDeleteT09_page_in_parmDo(mapping, form, request, response);
		} else if ("getT09_page_in_parmDisp".equalsIgnoreCase(myaction)) {
			myforward = this.performGetT09_page_in_parmDisp(mapping, form, request, response);
		} else if ("setIndic_parm_value".equalsIgnoreCase(myaction)) {
			myforward = this.performSetIndic_parm_value(mapping, form, request, response);
		} else if ("setIndic_parm_valueDo".equalsIgnoreCase(myaction)) {
			myforward = this.performSetIndic_parm_valueDo(mapping, form, request, response);
		}
		return myforward;
	}

	/**
	 * Lists the parameters of one indicator, one page at a time, and puts the list into the
	 * request as t09_page_in_parmList.
	 */
	public ActionForward performGetT09_page_in_parmList(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		request.getSession();
		ArrayList t09_page_in_parmList = new ArrayList();
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		T09_page_in_parm t09_page_in_parm = new T09_page_in_parm();
		// The indicator key comes from the request and goes into both the form and the search
		// object, so every page of results stays limited to this indicator.
		String indickey = request.getParameter("indickey");
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			String url = request.getContextPath() + "/iap" + actionMapping.getPath() + ".do";
			form.setIndickey(indickey);
			t09_page_in_parm.setIndickey(indickey);
			// The object returned by getSearchObject replaces the local one. Its newsearchflag and
			// intPage drive the saving and paging steps that follow.
			t09_page_in_parm = (T09_page_in_parm) this.getSearchObject(t09_page_in_parm, request, form, "getT09_page_in_parmListCount", url);
			if(t09_page_in_parm.getNewsearchflag().equals("1")){//只有是新查询时，才保存查询条件
				this.saveSearchObject(t09_page_in_parm, request);
			}
			// The start row comes from getStartRec applied to the page number, and the row count
			// from getIntPageSize.
			t09_page_in_parmList = t09_page_in_parmDAO.getT09_page_in_parmList(sqlMap, t09_page_in_parm, this.getStartRec(t09_page_in_parm.getIntPage()), this.getIntPageSize());
			request.setAttribute("indickey",form.getIndickey());
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The list is placed in the request only on the success path.
		request.setAttribute("t09_page_in_parmList", t09_page_in_parmList);
		return actionMapping.findForward("success");
	}

	/**
	 * Prepares the add page. It assigns a new key and display sequence, and loads every drop-down
	 * option list.
	 */
	public ActionForward performAddT09_page_in_parm(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		// The code tables for parameter type, required flag, input data type and location are read
		// from cm's cache by their cache keys.
		LinkedHashMap parmtypeMap = cm.getMapFromCache("T12004");
		LinkedHashMap parmtypehashMap = new LinkedHashMap();
		LinkedHashMap sysinparmkeyMap = new LinkedHashMap();
		LinkedHashMap parmintypeMap = new LinkedHashMap();
		LinkedHashMap isnessMap = cm.getMapFromCache("T10002");
		LinkedHashMap indatatypeMap = cm.getMapFromCache("T12024");
		LinkedHashMap locationcacheMap = cm.getMapFromCache("t00_jcs_location");
		// systemflagMap and rightorgMap are never filled in this method, so their option lists are
		// empty.
		LinkedHashMap systemflagMap =  new LinkedHashMap();
		LinkedHashMap rightorgMap = new LinkedHashMap();
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			// The new key comes from the sequence and also serves as the default input code.
			// performAddT09_page_in_parmDo later prefixes that code with "p_".
			String parmkey = this.getSequenceNextVal("T09_PAGE_IN_PARM_PARMKEY");//得到parmkey
			form.setParmkey(parmkey);
			form.setSysinparmcd(parmkey);
			// The new parameter is placed 10 after the highest display sequence of this indicator.
			// For example, a max of "30" gives 40. With no rows it gives 10. A non-numeric max
			// makes parseInt throw, which leads to "failure".
			String maxDispSeq = t09_page_in_parmDAO.getT09_page_in_parmMaxDispSeq(sqlMap, form.getIndickey());
			int dispseq = 10;
			if (maxDispSeq == null) {
				form.setDispseq(dispseq);
			} else {
				form.setDispseq(Integer.parseInt(maxDispSeq) + 10);
			}
			// The database type decides which cached sets of system, user and hash parameter
			// definitions are used. For any type other than db2 or oracle, these stay as empty
			// maps.
			if (cm.getDbType().equalsIgnoreCase("db2")) {
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_db2");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_db2");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_db2");
			} else if (cm.getDbType().equalsIgnoreCase("oracle")) {
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_oracle");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_oracle");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_oracle");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// Option lists are built after the try block and are reached only when no exception
		// occurred. isnessMap is the only one built with true as the third argument.
		request.setAttribute("indatatypeMap", this.getOptionsListByMap(indatatypeMap, null, false));
		request.setAttribute("parmtypeMap", this.getOptionsListByMap(parmtypeMap, null, false));
		request.setAttribute("sysinparmkeyMap", this.getOptionsListByMap(sysinparmkeyMap, null, false));
		request.setAttribute("parmintypeMap", this.getOptionsListByMap(parmintypeMap, null, false));
		request.setAttribute("rightorgMap", this.getOptionsListByMap(rightorgMap, null, false));
		request.setAttribute("systemflagMap", this.getOptionsListByMap(systemflagMap, null, false));
		request.setAttribute("isnessMap", this.getOptionsListByMap(isnessMap, null, true));
		request.setAttribute("parmtypehashMap", this.getOptionsListByMap(parmtypehashMap, null, false));
		request.setAttribute("locationcacheMap", this.getOptionsListByMap(locationcacheMap, null, false));
		
		return actionMapping.findForward("success");
	}

	/**
	 * Saves a new parameter and its value rows in one transaction. Any failed insert rolls both
	 * back.
	 */
	public ActionForward performAddT09_page_in_parmDo(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		T09_page_in_valDAO t09_page_in_valDAO = (T09_page_in_valDAO) context.getBean("t09_page_in_valDAO");
		T09_page_in_parm t09_page_in_parm = new T09_page_in_parm();
		T09_page_in_val t09_page_in_val = new T09_page_in_val();
		ArrayList sys_in_valList = new ArrayList();
		boolean isSucc = false;
		
		// The indicator key is read from the request, not the form, and is written into the form
		// before the copy to the DTO.
		String indickey = request.getParameter("indickey");
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			// 得到参数表的主键
			String parmkey = form.getParmkey();
			// Example: a posted code of "123" becomes "p_123". That string also prefixes every
			// value row's parmcd.
			String sysinparmcd = "p_" + form.getSysinparmcd(); // 参数在前台展示的subId
			//如果用户选择的是系统参数定义
			if ("1".equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_sys());
				form.setSysinparmkey_user(new Integer(0));
			}else if("2".equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_user());
				form.setSysinparmkey_sys(new Integer(0));
				//设置组织树树的节点、业务树的节点、的目标cde
				if((230==form.getSysinparmkey_user()
					||240==form.getSysinparmkey_user()
					||250==form.getSysinparmkey_user())){
					form.setTargetcde(form.getTargetcde_tree());
				}
			}else if("3".equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_user_m());
				form.setSysinparmkey_sys(new Integer(0));
			}else if(ORG_INPUT_PARM.equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_right());
				form.setIsness(IS_NESS_YES);
				String targetcde = TARGET_CDE + form.getSystemflag();
				form.setTargetcde(targetcde);
			}else if("5".equals(form.getParmtype())) {
				form.setSysinparmkey(370);
				form.setTargetcde(form.getTargetcdeh());
			}
			// Type 3 also takes its target code from the targetcdeh field.
			if("3".equals(form.getParmtype())){
				form.setTargetcde(form.getTargetcdeh());
			}
			form.setParmkey(parmkey);
			form.setIndickey(indickey);
			form.setSysinparmcd(sysinparmcd);
			// The copy happens after all form adjustments. Changes made to the form after this
			// line do not reach t09_page_in_parm.
			PropertyUtils.copyProperties(t09_page_in_parm, form);
			// These attribute definitions decide how many value rows are inserted, one per
			// attribute. The list is read before the transaction starts.
			sys_in_valList = t09_page_in_parmDAO.getT02_sys_in_valList(sqlMap, form.getSysinparmkey());
			// 开始事务处理，如果一个事务中有多个SQL中间有错误，则全部回滚
			sqlMap.startTransaction();
			// For type 3, the DTO's target code is overwritten with the raw targetcdeh request
			// parameter.
			if("3".equals(t09_page_in_parm.getParmtype())){
				t09_page_in_parm.setTargetcde(request.getParameter("targetcdeh"));
			}
			int rows = t09_page_in_parmDAO.insertT09_page_in_parm(sqlMap, t09_page_in_parm);

			// When no row is inserted, an exception with an empty message is thrown. The catch
			// returns "failure", and the finally ends the transaction without a commit.
			if (rows <= 0) {
				throw new Exception("");
			}
		    // The single t09_page_in_val object is reused, and every field is set again on each
		    // pass. Example: code "p_123" with attribute code " A " gives parmcd "p_123A".
		    // parmname is the display name followed by the attribute name.
		    for (int i = 0; i < sys_in_valList.size(); i++) {
		    	T02_sys_in_val t02_sys_in_val = (T02_sys_in_val)sys_in_valList.get(i);
		    	// 设置参数和前台展示的对应关系
		    	t09_page_in_val.setIndickey(form.getIndickey());
		    	t09_page_in_val.setParmkey(parmkey);
		    	t09_page_in_val.setIsvalcol(t02_sys_in_val.getIsvalcol());
		    	t09_page_in_val.setParmseq(t02_sys_in_val.getParmseq());
		    	t09_page_in_val.setParmname(form.getDispname() + t02_sys_in_val.getAttaname());
		    	t09_page_in_val.setParmcd(sysinparmcd + t02_sys_in_val.getAttacd().trim());
		    	// Each value row gets its own key from the sequence.
		    	t09_page_in_val.setParmvalkey(this.getSequenceNextVal("t09_page_in_val__key"));	    
		    	rows = t09_page_in_valDAO.insertT09_page_in_val(sqlMap, t09_page_in_val);
		    	if (rows <= 0) {
		    		throw new Exception("");
		    	}
		    }
		    // The commit happens only after the parameter row and all value rows are inserted.
		    sqlMap.commitTransaction();
	    } catch (Exception e) {
	        e.printStackTrace();
	        errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
	        this.saveMessages(request, errors);
	        return actionMapping.findForward("failure");
	    } finally{
	    	// endTransaction runs on every path, and any exception it throws is ignored.
	    	try{
	    		sqlMap.endTransaction();
	    	}catch(Exception e1){
	    		;
	    	}
	    }
		return actionMapping.findForward("success");
	}

	/**
	 * Loads one parameter into the form for editing. It turns the stored keys and codes back into
	 * the separate fields the edit page uses.
	 */
	public ActionForward performModifyT09_page_in_parm(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		T09_page_in_parm t09_page_in_parm = new T09_page_in_parm();
		LinkedHashMap parmtypeMap = new LinkedHashMap();
		LinkedHashMap sysinparmkeyMap = new LinkedHashMap();
		LinkedHashMap parmintypeMap = new LinkedHashMap();
		LinkedHashMap isnessMap = cm.getMapFromCache("T10002");
		LinkedHashMap indatatypeMap = cm.getMapFromCache("T12024");
		LinkedHashMap parmtypehashMap = new LinkedHashMap();
		LinkedHashMap systemflagMap = new LinkedHashMap();
		LinkedHashMap rightorgMap = new LinkedHashMap();
		LinkedHashMap dictMap = cm.getMapFromCache("v00_category");
		LinkedHashMap treeMap = cm.getMapFromCache("t00_tree");
		LinkedHashMap locationcacheMap = cm.getMapFromCache("t00_jcs_location");
		// 得到参数类型大类
		parmtypeMap = cm.getMapFromCache("T12004");
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			// Only the first selected key is used. An empty string gets its own message. A null or
			// empty array throws, which leads to the generic "failure".
			String parmkey = form.getParmkeys()[0];
			if ("".equals(parmkey)) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "选择记录为空,请重新选择."));
				this.saveMessages(request, errors);
				return actionMapping.findForward("failure");
			}
			t09_page_in_parm = t09_page_in_parmDAO.getT09_page_in_parmDisp(sqlMap, parmkey);
			//去掉sysinparmcd开始两个字母
			t09_page_in_parm.setSysinparmcd(t09_page_in_parm.getSysinparmcd().substring(2, t09_page_in_parm.getSysinparmcd().length()));
			PropertyUtils.copyProperties(form, t09_page_in_parm);
			// The stored key is copied into sysinparmkey_sys before the type branch, so it is set
			// for every type, not only type 1.
			form.setSysinparmkey_sys(form.getSysinparmkey());
			//设置组织树树的节点、业务树的节点、的目标请求路径选择树
			if("1".equals(form.getParmtype())) {
				form.setSysinparmkey_sys(form.getSysinparmkey());
			}else if("2".equals(form.getParmtype())) {
				form.setSysinparmkey_user(form.getSysinparmkey());
				if((230==form.getSysinparmkey_user()
					||240==form.getSysinparmkey_user()
					||250==form.getSysinparmkey_user())){
					form.setTargetcde_tree(form.getTargetcde());
					//取得树的名称
					if(StringUtils.isEmpty((String)treeMap.get(form.getTargetcde_tree()))){
						form.setTargetcde_tree_disp(form.getTargetcde_tree());
					}else {
						form.setTargetcde_tree_disp((String)treeMap.get(form.getTargetcde_tree()));
					}
				}else {
					// Other type 2 keys show the location name from cache. It is null when the
					// code is not cached.
					form.setTargetcde_disp((String)locationcacheMap.get(form.getTargetcde()));
				}
			}else if("3".equals(form.getParmtype())) {
				form.setSysinparmkey_user_m(form.getSysinparmkey());
				form.setTargetcdeh(t09_page_in_parm.getTargetcde());
				//得到行业字典词条的名称
				if(StringUtils.isEmpty((String)dictMap.get(form.getTargetcde()))){
					form.setTargetcdehname(form.getTargetcde());
				}else {
					form.setTargetcdehname((String)dictMap.get(form.getTargetcde()));
				}
			}
			else if("5".equals(form.getParmtype())) {
				form.setTargetcdeh(t09_page_in_parm.getTargetcde());
				//得到行业字典词条的名称
				if(StringUtils.isEmpty((String)dictMap.get(form.getTargetcde()))){
					form.setTargetcdehname(form.getTargetcde());
				}else {
					form.setTargetcdehname((String)dictMap.get(form.getTargetcde()));
				}
			}
			//如果是0则设置为空
			if(form.getMaxlen() != null && form.getMaxlen() == 0){
				form.setMaxlen(null);
			}
			if(form.getMinlen() != null && form.getMinlen() == 0){
				form.setMinlen(null);
			}
			if(form.getDispseq() != null && form.getDispseq() == 0){
				form.setDispseq(null);
			}
			// Same database-specific choice of definition caches as on the add page.
			if (cm.getDbType().equalsIgnoreCase("db2")) {
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_db2");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_db2");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_db2");
			} else if (cm.getDbType().equalsIgnoreCase("oracle")) {
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_oracle");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_oracle");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_oracle");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The request attribute named t09_page_in_parmname receives the parameter key.
		request.setAttribute("t09_page_in_parmname", t09_page_in_parm.getParmkey());
		request.setAttribute("parmtypeMap", this.getOptionsListByMap(parmtypeMap, null, false));
		request.setAttribute("sysinparmkeyMap", this.getOptionsListByMap(sysinparmkeyMap, null, false));
		request.setAttribute("parmintypeMap", this.getOptionsListByMap(parmintypeMap, null, false));
		request.setAttribute("isnessMap", this.getOptionsListByMap(isnessMap, null, false));
		request.setAttribute("indatatypeMap", this.getOptionsListByMap(indatatypeMap, null, false));
		request.setAttribute("parmtypehashMap", this.getOptionsListByMap(parmtypehashMap, null, false));
		request.setAttribute("locationcacheMap", this.getOptionsListByMap(locationcacheMap, null, false));
		request.setAttribute("rightorgMap", this.getOptionsListByMap(rightorgMap, null, false));
		request.setAttribute("systemflagMap", this.getOptionsListByMap(systemflagMap, null, false));

		return actionMapping.findForward("success");
	}

	/**
	 * Saves edits to a parameter. It deletes its value rows and rebuilds them from the current
	 * attribute list, reusing earlier value keys where the codes match.
	 */
	public ActionForward performModifyT09_page_in_parmDo(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		T09_page_in_valDAO t09_page_in_valDAO = (T09_page_in_valDAO) context.getBean("t09_page_in_valDAO");
		T09_page_in_parm t09_page_in_parm = new T09_page_in_parm();
		HashMap parMap = new HashMap();
		ArrayList sys_in_valList = new ArrayList();
		T09_page_in_val t09_page_in_val = new T09_page_in_val();
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			//如果用户选择的是系统参数定义
			if ("1".equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_sys());
				form.setSysinparmkey_user(new Integer(0));
			}else if("2".equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_user());
				form.setSysinparmkey_sys(new Integer(0));
				//设置组织树树的节点、业务树的节点、的目标cde
				if((230==form.getSysinparmkey_user()
					||240==form.getSysinparmkey_user()
					||250==form.getSysinparmkey_user())){
					form.setTargetcde(form.getTargetcde_tree());
				}
			}else if("3".equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_user_m());
				form.setSysinparmkey_sys(new Integer(0));
			}else if(ORG_INPUT_PARM.equals(form.getParmtype())) {
				form.setSysinparmkey(form.getSysinparmkey_right());
				form.setIsness(IS_NESS_YES);
				String targetcde = TARGET_CDE + form.getSystemflag();
				form.setTargetcde(targetcde);
			}else if("5".equals(form.getParmtype())) {
				form.setSysinparmkey(370);
				form.setTargetcde(form.getTargetcdeh());
			}
			if("3".equals(form.getParmtype())){
				form.setTargetcde(form.getTargetcdeh());
			}
			// Both keys come from the form here, unlike the add path, which reads indickey from
			// the request.
			String indickey = form.getIndickey();
			String parmkey = form.getParmkey();
			sys_in_valList = t09_page_in_parmDAO.getT02_sys_in_valList(sqlMap, form.getSysinparmkey());
			if ("".equals(indickey) || "".equals(parmkey) || parmkey == null|| indickey == null) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "没有得到该记录的主键。"));
				this.saveMessages(request, errors);
				return actionMapping.findForward("failure");
			}
			// This map selects the value rows of this one parameter for deletion.
			parMap.put("indickey", indickey);
			parMap.put("parmkey", parmkey);
			// 前台去掉了p_,所以这里要加上
			form.setSysinparmcd("p_" + form.getSysinparmcd());
			//找到parmcd和key的关系
		    HashMap parmcdKeyMap = t09_page_in_valDAO.parmkeyAndParmcdMap(sqlMap, indickey);
			PropertyUtils.copyProperties(t09_page_in_parm, form);

			// 开始事务处理，如果一个事务中有多个SQL中间有错误，则全部回滚
			sqlMap.startTransaction();
			// 先删除原来的，再添加
		    t09_page_in_valDAO.deleteT09_page_in_val(sqlMap, parMap);
			if("3".equals(t09_page_in_parm.getParmtype())){
				t09_page_in_parm.setTargetcde(request.getParameter("targetcdeh"));
			}
			t09_page_in_parmDAO.modifyT09_page_in_parm(sqlMap, t09_page_in_parm);
			for (int i = 0; i < sys_in_valList.size(); i++) {
				T02_sys_in_val t02_sys_in_val = (T02_sys_in_val) sys_in_valList.get(i);
				
				// 以前找到的属于这一个参数的
				// 修改的时候，不再新建了
			    //得到了前标和后台的对应关系
				if(parmcdKeyMap.containsKey(form.getSysinparmcd() + t02_sys_in_val.getAttacd().trim())){
					t09_page_in_val.setParmvalkey((String) parmcdKeyMap.get(form.getSysinparmcd() + t02_sys_in_val.getAttacd().trim()));
				}else{
					t09_page_in_val.setParmvalkey(this.getSequenceNextVal("t09_page_in_val__key"));
				}
		    	t09_page_in_val.setIndickey(form.getIndickey());
		    	t09_page_in_val.setParmkey(parmkey);
		    	t09_page_in_val.setIsvalcol(t02_sys_in_val.getIsvalcol());
		    	t09_page_in_val.setParmseq(t02_sys_in_val.getParmseq());
		    	t09_page_in_val.setParmname(form.getDispname() + t02_sys_in_val.getAttaname());
		    	t09_page_in_val.setParmcd(form.getSysinparmcd() + t02_sys_in_val.getAttacd().trim());
		    	// A zero-row insert throws, so the transaction is never committed and the delete
		    	// and update are rolled back with it.
		    	int rows = t09_page_in_valDAO.insertT09_page_in_val(sqlMap, t09_page_in_val);
		    	if (rows <= 0) {
		    		throw new Exception("");
		    	}
		    }
		    sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
	    	try{
	    		sqlMap.endTransaction();
	    	}catch(Exception e1){
	    		;
	    	}
	    }
		return actionMapping.findForward("success");
	}

	/**
	 * Deletes the selected parameters of one indicator, together with their param list and value
	 * rows, in one transaction.
	 */
	public ActionForward performDeleteT09_page_in_parmDo(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		T09_page_in_valDAO t09_page_in_valDAO = (T09_page_in_valDAO) context.getBean("t09_page_in_valDAO");
		T09_param_listDAO t09_param_listDAO = (T09_param_listDAO) context.getBean("t09_param_listDAO");
		String indickey = request.getParameter("indickey");
		HashMap parMap = new HashMap();
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			String[] parmkeys = form.getParmkeys();
			sqlMap.startTransaction();
			// When indickey is blank, nothing is deleted, but the empty transaction is still
			// committed and "success" is returned.
			if (StringUtils.isNotBlank(indickey)) {
				parMap.put("indickey", indickey);
				// The same map is reused, with parmkey overwritten each pass. All three deletes
				// for a key run with indickey and that key.
				for (int i = 0; i < parmkeys.length; i++) {
					parMap.put("parmkey", parmkeys[i]);
					t09_page_in_parmDAO.deleteT09_page_in_parm(sqlMap, parMap);
					t09_param_listDAO.deleteT09_param_listByMap(sqlMap, parMap);
					t09_page_in_valDAO.deleteT09_page_in_val(sqlMap, parMap);
				}
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
	    	// Here an exception from endTransaction is printed, not ignored.
	    	try{
	    		sqlMap.endTransaction();
	    	}catch(Exception e1){
	    		e1.printStackTrace();
	    	}
	    }
		return actionMapping.findForward("success");
	}

	/**
	 * Loads one parameter by the form's key and exposes it to the page as t09_page_in_parm.
	 */
	public ActionForward performGetT09_page_in_parmDisp(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		T09_page_in_parm t09_page_in_parm = new T09_page_in_parm();
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			String parmkey = form.getParmkey();
			t09_page_in_parm = t09_page_in_parmDAO.getT09_page_in_parmDisp(sqlMap, parmkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t09_page_in_parm", t09_page_in_parm);
		return actionMapping.findForward("success");
	}
	
	/**
	 * @关联菜单中的链接,进去设置参数值
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performSetIndic_parm_value(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		AvpTplaSessionBean sessionBean = null;
		ParmHtmlUtils pu = (ParmHtmlUtils) context.getBean("parmUtils");
		T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
		T09_page_in_valDAO t09_page_in_valDAO = (T09_page_in_valDAO) context.getBean("t09_page_in_valDAO");
		T09_indicatorDAO t09_indicatorDAO = (T09_indicatorDAO) context.getBean("t09_indicatorDAO");
		T02_tp_bas_inf t02_tp_bas_inf = new T02_tp_bas_inf();
		ArrayList condList = new ArrayList();
		T09_indicator t01_indicator = new T09_indicator();
		String condHtmlStr = null;
		String indickey="";
		try {
			T09_page_in_parmActionForm form = (T09_page_in_parmActionForm) actionForm;
			indickey = form.getIndickey();
			// The indicator record supplies the name shown in the page title.
			t01_indicator = t09_indicatorDAO.getT01_indicatorDisp(sqlMap, indickey);

			// 找全条件列表，展示书面需要
			condList = t09_page_in_parmDAO.getAvp_in_parmList(sqlMap, indickey);
			
			// 如果是修改，找到参数的内容
			HashMap inputVoMap = null;
			// Saved values for the indicator, handed to each input bean so the inputs can be
			// prefilled.
			inputVoMap = t09_page_in_valDAO.getT09_param_valMap(sqlMap, indickey);
			// 标题
			int pageType = Constants.PAGE_TYPE_CONDITION;
			// The title is built for the condition page type.
			String labelStr = pu.getTitleHtmlStr(t01_indicator.getIndicname(), pageType);
			request.setAttribute("labelStr", labelStr);
			// 条件列表
			condHtmlStr = pu.getCondHtmlStr(getInputHtmlTest(request, condList, inputVoMap), "1", new Integer(10), condList);
			request.setAttribute("condHtmlStr", condHtmlStr);
			request.setAttribute("indickey", indickey);

		} catch (Exception e) {
			e.printStackTrace();
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * @设置参数值
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performSetIndic_parm_valueDo(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		AvpTplaSessionBean sessionBean = null;
		String indickey="";
		ArrayList<T09_param_list> t09_param_list= new ArrayList<T09_param_list>();
		try {
			
			T09_page_in_parmDAO t09_page_in_parmDAO = (T09_page_in_parmDAO) context.getBean("t09_page_in_parmDAO");
			T09_page_in_valDAO t09_page_in_valDAO = (T09_page_in_valDAO) context.getBean("t09_page_in_valDAO");
			T09_param_listDAO t09_param_listDAO = (T09_param_listDAO) context.getBean("t09_param_listDAO");
		
			// The indicator key is read from the request, and on success it is passed back as a
			// request attribute.
			indickey = request.getParameter("indickey");
			// 找全条件列表，展示用
			ArrayList condList = t09_page_in_parmDAO.getAvp_in_parmList(sqlMap, indickey);
			// 找页面填写的所有内容
			HashMap inputVoMap = getInputMap(condList, request);
			ArrayList<T09_page_in_val> t09_page_in_valList = t09_page_in_valDAO.getT09_page_in_valByIndickey(sqlMap, indickey);

			//只有在提交时再进入数据库
			for (T09_page_in_val t09_page_in_val : t09_page_in_valList) {
				// Type "1" values become a single list row with subitemkey "0", looked up by the
				// trimmed parmcd.
				if(StringUtils.equals("1", t09_page_in_val.getParmtype())){
					T09_param_list tmpVo = new T09_param_list();
					tmpVo.setIndickey(indickey);
					tmpVo.setParmvalkey(t09_page_in_val.getParmvalkey());
					tmpVo.setSubitemkey("0");
					// Date inputs are parsed and formatted again, so the stored text follows
					// DtUtils' format. Input that fails to parse raises the message shown to the
					// user.
					if (StringUtils.equals(Constants.DATA_TYPE_DATE, t09_page_in_val.getIndatatype())) {
						try{
							tmpVo.setParam(DtUtils.chgDtTostr(DtUtils.chgStrToDt((String)inputVoMap.get(t09_page_in_val.getParmcd().trim()))));
						}catch(ParseException e){
							throw new Exception("转换失败，请检查输入值是否正确！");
						}
					}else{
						tmpVo.setParam((String) inputVoMap.get(t09_page_in_val.getParmcd().trim()));
					}
					t09_param_list.add(tmpVo);
				}else{
					// All other types split the value on commas, one row per piece, with
					// subitemkey as the piece index. Example: "('a','b')" gives "a" with
					// subitemkey "0" and "b" with subitemkey "1". A missing value gives null and
					// adds no rows. Lookup here uses the untrimmed parmcd.
					String[] parms = StringUtils.split((String) inputVoMap.get(t09_page_in_val.getParmcd()), ",");
					if (parms != null) {
						for (int i = 0; i < parms.length; i++) {
							T09_param_list tmpVo = new T09_param_list();
							tmpVo.setIndickey(indickey);
							tmpVo.setParmvalkey(t09_page_in_val.getParmvalkey());
							tmpVo.setSubitemkey((i + ""));
							tmpVo.setParam(StringUtils.remove(StringUtils.remove(StringUtils.remove(parms[i], '\''), '('), ')'));
							t09_param_list.add(tmpVo);
						}
					}
				}
			}
			// 开始事务处理，如果一个事务中有多个SQL中间有错误，则全部回滚
			sqlMap.startTransaction();
			// All list rows of the indicator are replaced as a whole: delete, then insert the
			// collected list. Both run in one transaction.
			t09_param_listDAO.delT09_param_listByIndickey(sqlMap, indickey);
			t09_param_listDAO.insertT09_param_list(sqlMap, t09_param_list);
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{			
			try{
				sqlMap.endTransaction();
			}catch(Exception e1){
				e1.printStackTrace();
			}
		}
		request.setAttribute("indickey", indickey);
		// deployflag is passed through from the request to the next page.
		request.setAttribute("deployflag", request.getParameter("deployflag"));
		return actionMapping.findForward("success");
	}
	
	/**
	 * 得到条件类型
	 * @param request
	 * @param parmList
	 * @param inputVoMap
	 * @return
	 */
	public ArrayList getInputHtmlTest(HttpServletRequest request,
			ArrayList parmList, HashMap inputVoMap) {
		// Collects the HTML inputs of every parameter, in the order of parmList.
		ArrayList inputList = new ArrayList();
		InputButtonHtml ibh = null; 
		ArrayList tmpInputHtmlList = null;
		I_InputHtml inputHtml = null;
		
		Avp_in_parm avp_in_parm = null;
		Iterator iter = parmList.iterator();
		while(iter.hasNext()){
			avp_in_parm = (Avp_in_parm)iter.next();				
			// The input bean is looked up by the system input key. For example, key 370 uses the
			// bean "parm_370". A bean must exist for every key present in parmList.
			inputHtml = (I_InputHtml)context.getBean("parm_"+avp_in_parm.getSysinparmkey());
			tmpInputHtmlList = inputHtml.getInputHtml(request,avp_in_parm,inputVoMap);
			// A null result from a bean adds nothing, so that parameter simply has no inputs.
			if(tmpInputHtmlList!=null){
				inputList.addAll(tmpInputHtmlList);
			}
		}
		ibh = (InputButtonHtml) context.getBean("input_button");
		return inputList;
	}
	
	
	/**
	 * 得到页面输入内容MAP
	 * @param parmList
	 * @param request
	 * @return
	 */
	public HashMap getInputMap(ArrayList parmList, HttpServletRequest request) throws Exception{
		// Maps input codes to the values posted for every parameter of the indicator.
		HashMap inputMap = new HashMap();
		Avp_in_parm avp_in_parm = null;
		
		HashMap tmpMap = null;
		Iterator iter = parmList.iterator();
		I_InputHtml inputHtml = null;
		
		try{
			while(iter.hasNext()){
				avp_in_parm = (Avp_in_parm)iter.next();
				// Same "parm_" plus key bean lookup as getInputHtmlTest, so rendering and reading
				// use the same bean for each parameter.
				inputHtml = (I_InputHtml)context.getBean("parm_"+avp_in_parm.getSysinparmkey());
				//校验输入
				inputHtml.validateInputVal(request,avp_in_parm);
		
				// A null data type is passed on as an empty string.
				tmpMap = inputHtml.getInputVal(request,avp_in_parm.getSysinparmcd(), StringUtils.trimToEmpty(avp_in_parm.getIndatatype()));
				
				if(tmpMap!=null){
					// Entries from later parameters overwrite earlier ones that share a key.
					inputMap.putAll(tmpMap);
				}
			}
		} catch (Exception e) {
			// The exception is rethrown unchanged, and the caller turns its message into the error
			// shown to the user.
			throw e;
		}
		return inputMap;
	}

}
