/*
 * Handles the day-detail screens, choosing one handler from the action-mapping parameter after
 * preExecute has run. Each handler fetches its DAO beans from context and runs them against
 * sqlMap, with the statistic date as the key. Values move between the form and the V18_day_detail
 * DTO through PropertyUtils by matching property names. The list handler builds four maps keyed by
 * dskey from the day's log rows and adds completion percentages. Any exception in a handler is
 * stored as an "error.common" message and forwards to "failure"; otherwise the handler forwards to
 * "success".
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.dao.T18_ds_logDAO;
import com.privevel.bmp.hpom.dao.T18_tasklistDAO;
import com.privevel.bmp.hpom.dao.V18_day_detailDAO;
import com.privevel.bmp.hpom.dto.T18_ds_log;
import com.privevel.bmp.hpom.dto.T18_tasklist;
import com.privevel.bmp.hpom.dto.V18_day_detail;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class V18_day_detailAction extends BaseAction
{
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
  {
    String myaction = "";

    ActionForward myforward = null;
    myaction = mapping.getParameter();
    // The forward from preExecute is also the result when the mapping parameter matches none of
    // the names below, because no branch replaces it.
    myforward = preExecute(mapping, form, request, response);
// 前処理が失敗の場合
    if ("false".equals(request.getAttribute("goWayFlag"))) {
      return myforward;
    }
    // Names are compared with equalsIgnoreCase, so the parameter's case in the mapping
    // configuration does not matter.
    if ("getV18_day_detailList".equalsIgnoreCase(myaction))
    {
      myforward  = 
          performGetV18_day_detailList(mapping, form, request, response);
    }  
    else if ("addV18_day_detail".equalsIgnoreCase(myaction))
    {
      myforward = 
          performAddV18_day_detail(mapping, form, request, response);
    }
    else if ("addV18_day_detailDo".equalsIgnoreCase(myaction))
    {
      myforward = 
          performAddV18_day_detailDo(mapping, form, request, response);
    }
    else if ("modifyV18_day_detail".equalsIgnoreCase(myaction))
    {
      myforward = 
          performModifyV18_day_detail(mapping, form, request, response);
    }
    else if ("modifyV18_day_detailDo".equalsIgnoreCase(myaction))
    {
        myforward = 
            performModifyV18_day_detailDo(mapping, form, request, response);
    }
    else if ("deleteV18_day_detailDo".equalsIgnoreCase(myaction))
      {
          myforward = 
              performDeleteV18_day_detailDo(mapping, form, request, response);
      }
    else if ("getV18_day_detailDisp".equalsIgnoreCase(myaction))
      {
          myforward = 
              performGetV18_day_detailDisp(mapping, form, request, response);
      }
    return myforward; 
  }
 
 /**
 * 採取状況確認  ｹﾞｰﾄｳｪｲ別一覧画面表示処理
 * 
 */
public ActionForward performGetV18_day_detailList( 
    ActionMapping actionMapping, 
    ActionForm actionForm, 
    HttpServletRequest request, 
    HttpServletResponse response) 
{ 

  ActionMessages errors = new ActionMessages(); 

// 採取状況確認一覧 DAOオブジェクト 
  V18_day_detailDAO v18_day_detailDAO = (V18_day_detailDAO)context.getBean("v18_day_detailDAO");
  T18_ds_logDAO t18_ds_logDAO = (T18_ds_logDAO)context.getBean("t18_ds_logDAO");
  T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO)context.getBean("t18_tasklistDAO");
// 処理対象 レコードリスト 
  ArrayList v18_day_detailList = new ArrayList();
  V18_day_detail v18_day_detail = new V18_day_detail();
  T18_tasklist t18_tasklist = new T18_tasklist();
  
  // All four maps get an entry for every log row under the same dskey, so the view can look up
  // name, ready flag, extract and load for any key it finds in dsnameMap.
  HashMap dsnameMap = new HashMap();
  HashMap datereadyMap = new HashMap();
  HashMap dateextractMap = new HashMap();
  HashMap dateloadMap = new HashMap();
  try
  {

    V18_day_detailActionForm form = (V18_day_detailActionForm)actionForm; 
    // An empty date is replaced with today's date and written back to the form, so the screen
    // shows the date used. A null date is not replaced, because "".equals(null) is false.
    if ("".equals(form.getStatisticdate()))
    {
        form.setStatisticdate(DateUtils.getCurrDate());
    }
    String statisticdate = form.getStatisticdate();
    ArrayList t18_ds_loglist = t18_ds_logDAO.getT18_ds_logListByPK(sqlMap,statisticdate);
    if (t18_ds_loglist != null && t18_ds_loglist.size() > 0)
    {
      // Becomes true once any row has flag "0"; it is never reset inside the loop.
      boolean isbatch= false;
      for (int i = 0; i < t18_ds_loglist.size(); i++)
      {
        T18_ds_log t18_ds_log = (T18_ds_log)t18_ds_loglist.get(i);
        String dskey = t18_ds_log.getDskey();
        dsnameMap.put(dskey, t18_ds_log.getDsname());
        datereadyMap.put(dskey , t18_ds_log.getFlag_disp());
        // Extract and load start as empty strings and are overwritten only when a percentage can
        // be computed, so rows with another flag show blanks.
        dateextractMap.put(dskey, "");
        dateloadMap.put(dskey, "");
        // Only rows with flag "0" query the proportions. Rows with other flags keep only their
        // name and ready-flag entries.
        if ("0".equals(t18_ds_log.getFlag()))
        {
          // The same query object is reused for every row, with dskey and date overwritten before
          // each pair of DAO calls.
          v18_day_detail.setDskey(dskey);
          v18_day_detail.setStatisticdate(statisticdate);
          V18_day_detail v18_day_detail_pro = v18_day_detailDAO.getExtractproportion(sqlMap,v18_day_detail);
          if (v18_day_detail_pro!= null)
          {
            // Both counts must be non-null and taskcount nonzero, which avoids dividing by zero. A
            // non-numeric count makes Float.parseFloat throw, and the catch below turns that into
            // the failure forward.
            if (v18_day_detail_pro.getFinishtask()!=null && v18_day_detail_pro.getTaskcount()!=null && Float.parseFloat(v18_day_detail_pro.getTaskcount())!=0)
            {
              // Worked example: finishtask "3" and taskcount "8" give 3/8*100 = 37.5, shown as
              // "37.5%". The pattern keeps at most two decimals and drops trailing zeros, so 2 of
              // 3 gives "66.67%" and 8 of 8 gives "100%".
              Float extractproportion = Float.parseFloat(v18_day_detail_pro.getFinishtask())/Float.parseFloat(v18_day_detail_pro.getTaskcount())*100;
              dateextractMap.put(dskey,(new DecimalFormat("########.##")).format(extractproportion)+"%");
            }
          }
          // The load proportion uses the same guard, arithmetic and format as the extract
          // proportion, but comes from its own query.
          V18_day_detail v18_day_detail_load = v18_day_detailDAO.getLoadproportion(sqlMap,v18_day_detail);
          if (v18_day_detail_load != null)
          {
            if (v18_day_detail_load.getFinishtask()!=null && v18_day_detail_load.getTaskcount()!=null && Float.parseFloat(v18_day_detail_load.getTaskcount())!=0)
            {
              Float loadproportion = Float.parseFloat(v18_day_detail_load.getFinishtask())/Float.parseFloat(v18_day_detail_load.getTaskcount())*100;
              dateloadMap.put(dskey,(new DecimalFormat("########.##")).format(loadproportion)+"%");
            }
          }
          isbatch = true;
        }
      }
      if (isbatch)
      {
        // The batch list is fetched once, after the loop, for the whole date rather than per
        // dskey.
        v18_day_detailList = v18_day_detailDAO.getDatabatchInfoByStatisticdate(sqlMap,statisticdate);  
      }
    }    
  } 
  catch (Exception e) 
  { 
    // Catches parse errors as well as DAO errors. The request attributes below are then never set.
    e.printStackTrace(); 
    errors.add(ActionMessages.GLOBAL_MESSAGE, 
               new ActionMessage("error.common", e.getMessage())); 
    saveMessages(request, errors);     
// 例外エラー発生時 「エラー処理」にフォーワード 
    return actionMapping.findForward("failure");   
  } 
  // The attributes are set only on the success path, after every log row has been processed.
  request.setAttribute("dsnameMap", dsnameMap);
  request.setAttribute("datereadyMap", datereadyMap);
  request.setAttribute("dateextractMap", dateextractMap);
  request.setAttribute("dateloadMap", dateloadMap);
  request.setAttribute("v18_day_detailList", v18_day_detailList); 
// 正常な場合 「成功」にフォーワード 
  return actionMapping.findForward("success");   
} 
 
/**
 * 追加画面を表示する 
 *  
 * @param actionMapping アクションマッピング 
 * @param actionForm アクションフォーム 
 * @param request HTTPリクエストオブジェクト 
 * @param response HTTPレスポンスオブジェクト 
 * @return フォワード 
 */ 
public ActionForward performAddV18_day_detail( 
    ActionMapping actionMapping, 
    ActionForm actionForm, 
    HttpServletRequest request, 
    HttpServletResponse response) 
{ 
     // Shows the entry screen without loading any data and always forwards to "success".
     ActionMessages errors = new ActionMessages(); 
    
     return actionMapping.findForward("success"); 
} 

/**
 * 追加処理を実行する 
 *  
 * @param actionMapping アクションマッピング 
 * @param actionForm アクションフォーム 
 * @param request HTTPリクエストオブジェクト 
 * @param response HTTPレスポンスオブジェクト 
 * @return フォワード 
 */ 
public ActionForward performAddV18_day_detailDo( 
    ActionMapping actionMapping, 
    ActionForm actionForm, 
    HttpServletRequest request, 
    HttpServletResponse response) 
{ 
  ActionMessages errors = new ActionMessages(); 
  V18_day_detailDAO v18_day_detailDAO = (V18_day_detailDAO)context.getBean("v18_day_detailDAO");
  V18_day_detail v18_day_detail = new V18_day_detail(); 
  boolean isSucc = false; 
  try 
  { 

// 入力フォーム 
    V18_day_detailActionForm form = (V18_day_detailActionForm)actionForm;
    // Copies each form property into the DTO property with the same name. The DTO is the
    // destination here; the modify-display handler copies the other way.
    PropertyUtils.copyProperties(v18_day_detail, form);

    //情報追加 
          int rows = v18_day_detailDAO.insertV18_day_detail(sqlMap,v18_day_detail);
          // An insert that reports zero rows counts as a failure: an exception with an empty
          // message is thrown, caught below, and forwarded to "failure" with that empty text.
          if (rows<=0) 
          { 
// 失敗の場合(例外発生) 
            throw new Exception(""); 
          } 
       } 
      catch (Exception e) { 
        e.printStackTrace(); 
        errors.add(ActionMessages.GLOBAL_MESSAGE, 
                   new ActionMessage("error.common", e.getMessage())); 
        saveMessages(request, errors);     
// 例外エラー発生時 「エラー処理」にフォーワード 
        return actionMapping.findForward("failure");  
     } 
     
 // 正常な場合 「成功」にフォーワード 
     return actionMapping.findForward("success"); 
} 

/**
 * 採取状況確認  ｹﾞｰﾄｳｪｲ別登録画面表示処理
 * 取得した情報をフォームに設定して表示する
 *  
 * @param actionMapping アクションマッピング 
 * @param actionForm アクションフォーム 
 * @param request HTTPリクエストオブジェクト 
 * @param response HTTPレスポンスオブジェクト 
 * @return フォワード 
 */ 
public ActionForward performModifyV18_day_detail( 
    ActionMapping actionMapping, 
    ActionForm actionForm, 
    HttpServletRequest request, 
    HttpServletResponse response) 
{ 

  ActionMessages errors = new ActionMessages(); 
  V18_day_detailDAO v18_day_detailDAO = (V18_day_detailDAO)context.getBean("v18_day_detailDAO");
  V18_day_detail v18_day_detail = new V18_day_detail(); 

  try 
  { 
// 入力フォーム 
    V18_day_detailActionForm form = (V18_day_detailActionForm)actionForm;
    String statisticdate = form.getStatisticdate();
    // The row is looked up by statistic date alone and copied into the form. If the DAO returns
    // null, copyProperties throws IllegalArgumentException, which leads to "failure".
    v18_day_detail = v18_day_detailDAO.getV18_day_detailDisp(sqlMap, statisticdate);
    // 取得情報 → フォームに設定  
    PropertyUtils.copyProperties(form, v18_day_detail);

  } 
  catch (Exception e) 
  { 
    e.printStackTrace(); 
    errors.add(ActionMessages.GLOBAL_MESSAGE, 
               new ActionMessage("error.common", e.getMessage())); 
    saveMessages(request, errors);     
// 例外エラー発生時 「エラー処理」にフォーワード 
    return actionMapping.findForward("failure");   
  } 
// 画面表示項目 
  request.setAttribute("v18_day_detailname", v18_day_detail.getStatisticdate());   
// 正常な場合 「成功」にフォーワード 
  return actionMapping.findForward("success");   
} 
 
/**
 * 変更処理を実行する 
 *  
 * @param actionMapping アクションマッピング 
 * @param actionForm アクションフォーム 
 * @param request HTTPリクエストオブジェクト 
 * @param response HTTPレスポンスオブジェクト 
 * @return フォワード 
 */ 
public ActionForward performModifyV18_day_detailDo( 
    ActionMapping actionMapping, 
    ActionForm actionForm, 
    HttpServletRequest request, 
    HttpServletResponse response) 
{ 

  ActionMessages errors = new ActionMessages(); 
  V18_day_detailDAO v18_day_detailDAO = (V18_day_detailDAO)context.getBean("v18_day_detailDAO");
  V18_day_detail v18_day_detail = new V18_day_detail(); 

  try 
  { 
// 入力フォーム→ 更新情報に移送 
    V18_day_detailActionForm form = (V18_day_detailActionForm)actionForm; 
    // The DAO's update result is not inspected, so only an exception from modifyV18_day_detail
    // leads to "failure".
    PropertyUtils.copyProperties(v18_day_detail, form);

//情報更新 
    v18_day_detailDAO.modifyV18_day_detail(sqlMap,v18_day_detail);
  } 
  catch (Exception e) 
  { 
    e.printStackTrace(); 
    errors.add(ActionMessages.GLOBAL_MESSAGE, 
               new ActionMessage("error.common", e.getMessage())); 
    saveMessages(request, errors);     
// 例外エラー発生時 「エラー処理」にフォーワード 
    return actionMapping.findForward("failure");   
  } 
// 正常な場合 「成功」にフォーワード 
  return actionMapping.findForward("success");   
} 

/**
 * 削除処理を実行する 
 *  
 * @param actionMapping アクションマッピング 
 * @param actionForm アクションフォーム 
 * @param request HTTPリクエストオブジェクト 
 * @param response HTTPレスポンスオブジェクト 
 * @return フォワード 
 */ 
public ActionForward performDeleteV18_day_detailDo( 
    ActionMapping actionMapping, 
    ActionForm actionForm, 
    HttpServletRequest request, 
    HttpServletResponse response) 
{ 
  ActionMessages errors = new ActionMessages(); 
  V18_day_detailDAO v18_day_detailDAO = (V18_day_detailDAO)context.getBean("v18_day_detailDAO");
  try 
  { 
// 入力フォーム 
    V18_day_detailActionForm form = (V18_day_detailActionForm)actionForm; 
    String statisticdate = form.getStatisticdate();
    // Deletes by statistic date alone; no other form field is passed to the DAO.
    v18_day_detailDAO.deleteV18_day_detail(sqlMap,statisticdate);
  } 
  catch (Exception e) 
  { 
    e.printStackTrace(); 
    errors.add(ActionMessages.GLOBAL_MESSAGE, 
               new ActionMessage("error.common", e.getMessage())); 
    saveMessages(request, errors);     
// 例外エラー発生時 「エラー処理」にフォーワード 
    return actionMapping.findForward("failure");  
  } 
// 正常な場合 「成功」にフォーワード 
   return actionMapping.findForward("success");   
} 

/**
 * 処理日の詳細情報を取得して表示する 
 *  
 * @param actionMapping アクションマッピング 
 * @param actionForm アクションフォーム 
 * @param request HTTPリクエストオブジェクト 
 * @param response HTTPレスポンスオブジェクト 
 * @return フォワード 
 */ 
public ActionForward performGetV18_day_detailDisp( 
    ActionMapping actionMapping, 
    ActionForm actionForm, 
    HttpServletRequest request, 
    HttpServletResponse response) 
{ 

  ActionMessages errors = new ActionMessages(); 

  V18_day_detailDAO v18_day_detailDAO 
                     = (V18_day_detailDAO)context.getBean("v18_day_detailDAO");
  V18_day_detail v18_day_detail = new V18_day_detail(); 
  
  
  try 
  { 
// 入力フォーム 
    V18_day_detailActionForm form = (V18_day_detailActionForm)actionForm;
    String statisticdate = form.getStatisticdate();
    // The fetched DTO is put in the request as "v18_day_detail". A null from the DAO is passed
    // through to the view unchanged.
    v18_day_detail = v18_day_detailDAO.getV18_day_detailDisp(sqlMap, statisticdate);
  } 
  catch (Exception e) 
  { 
    e.printStackTrace(); 
    errors.add(ActionMessages.GLOBAL_MESSAGE, 
               new ActionMessage("error.common", e.getMessage())); 
    saveMessages(request, errors);     
// 例外エラー発生時 「エラー処理」にフォーワード 
    return actionMapping.findForward("failure");   
  } 
  // 表示要一時変数を設定する 
  request.setAttribute("v18_day_detail", v18_day_detail); 

// 正常な場合 「成功」にフォーワード 
    return actionMapping.findForward("success");   
} 
}
