/*
 * Serves the daily summary records through Struts. execute runs a shared pre-check, then picks one
 * handler by the mapping's parameter string. Each handler copies form fields into a V18_day bean,
 * calls V18_dayDAO with sqlMap and chooses the "success" or "failure" forward. The list handler
 * also defaults the date range to the past week and builds chart XML from the rows' dates and used
 * times. Every handler turns any exception into an "error.common" message saved on the request and
 * forwards to "failure". Add and modify each take two calls: a preparation call for the form page,
 * then a Do call that writes.
 */
package com.privevel.bmp.hpom.controller;

import com.privevel.bmp.hpom.dao.V18_dayDAO;
import com.privevel.bmp.hpom.dto.V18_day;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Description: Action 类
 * <p>
 */

public class V18_dayAction
    extends BaseAction {

  /**
   * The mapping parameter, not a request parameter, selects the handler, matched without regard to
   * case. If it matches none of the seven names, execute returns the forward that preExecute gave.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) {
    ActionForward myforward = null;
    String myaction = mapping.getParameter();
    //处理判断逻辑
    myforward = this.preExecute(mapping, form, request, response);
    // preExecute signals a stop by setting the request attribute goWayFlag to the string "false".
    // Any other value, or no value, lets dispatch continue.
    if ("false".equals(request.getAttribute("goWayFlag"))) {
      return myforward;
    }
    if ("getV18_dayList".equalsIgnoreCase(myaction)) {
      myforward = performGetV18_dayList(mapping, form, request, response);
    }
    else if ("addV18_day".equalsIgnoreCase(myaction)) {
      myforward = performAddV18_day(mapping, form, request, response);
    }
    else if ("addV18_dayDo".equalsIgnoreCase(myaction)) {
      myforward = performAddV18_dayDo(mapping, form, request, response);
    }
    else if ("modifyV18_day".equalsIgnoreCase(myaction)) {
      myforward = performModifyV18_day(mapping, form, request, response);
    }
    else if ("modifyV18_dayDo".equalsIgnoreCase(myaction)) {
      myforward = performModifyV18_dayDo(mapping, form, request, response);
    }
    else if ("deleteV18_dayDo".equalsIgnoreCase(myaction)) {
      myforward = performDeleteV18_dayDo(mapping, form, request, response);
    }
    else if ("getV18_dayDisp".equalsIgnoreCase(myaction)) {
      myforward = performGetV18_dayDisp(mapping, form, request, response);
    }
    return myforward;
  }

  /**
   * 获取对象列表
   * @param actionMapping ActionMapping
   * @param actionForm ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward performGetV18_dayList(ActionMapping actionMapping,
                                             ActionForm actionForm,
                                             HttpServletRequest request,
                                             HttpServletResponse response) {

    // datestr stays empty when the query returns no rows, so the page then receives an empty chart
    // string.
    ActionMessages errors = new ActionMessages();
    List v18_dayList = null;
    V18_dayDAO v18_dayDAO = (V18_dayDAO) context.getBean("v18_dayDAO");
    V18_day v18_day = new V18_day();
    StringBuffer datestr = new StringBuffer();
    try {
      V18_dayActionForm form = (V18_dayActionForm) actionForm;
      String weekago;
      //默认采集周期为一周
      if ("".equals(form.getTime_begin()) && "".equals(form.getTime_end())) {
        // The default applies only when both bounds are empty strings; if just one is filled in,
        // the other stays empty. Calendar.add moves the begin back seven days, crossing month
        // ends, so a request on the 10th gets the 3rd. The end comes from DateUtils.getCurrDate().
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        weekago = new SimpleDateFormat("yyyy-MM-dd ").format(cal.getTime());
        form.setTime_begin(weekago);
        form.setTime_end(DateUtils.getCurrDate());
      }
      // Copies form properties onto the bean by matching names, so the bean receives the defaulted
      // bounds.
      PropertyUtils.copyProperties(v18_day, form);
      // For a new search, the bean goes to saveSearchObject first, and only afterwards is each
      // bound replaced by its value + 1. A search that is not new queries with the bounds
      // unchanged.
      if (v18_day.getNewsearchflag().equals("1")) {
        saveSearchObject(v18_day, request);
        v18_day.setTime_begin(v18_day.getTime_begin() + 1);
        v18_day.setTime_end(v18_day.getTime_end() + 1);
      }
      // The two range arguments of the list call are the extreme int values.
      v18_dayList = v18_dayDAO.getV18_dayList(sqlMap, v18_day,
          Integer.MIN_VALUE, Integer.MAX_VALUE);
      // Labels and values are collected in two buffers so that all category elements come before
      // the single dataset, while the i-th label and the i-th value still come from the same row.
      // With rows A and B, the result is a chart holding categories A, B followed by a dataset
      // with A's usetime and B's usetime.
      StringBuffer tempstr = new StringBuffer();
      if (v18_dayList != null && v18_dayList.size() > 0) {
        V18_day v18_day_temp;
        datestr.append(
            "<chart palette=\"3\" showValues=\"0\" formatNumberScale=\"0\" useRoundEdges=\"1\" caption=\"计算耗时趋势\" baseFontSize=\"14\" rotateLabels=\"1\" slantLabels=\"1\" " +
            "yAxisName=\"实际耗时（分）\" rotateYAxisName=\"2\">");
        datestr.append("<categories>");
        tempstr.append(
            "<dataset seriesName=\"\" renderAs=\"Column\" parentYAxis=\"P\">");

        for (int i = 0; i < v18_dayList.size(); i++) {
          v18_day_temp = (V18_day) v18_dayList.get(i);
          datestr.append(
              "<category label=\"" + v18_day_temp.getStatisticdate() + "\"/>");
          tempstr.append("<set value=\"" + v18_day_temp.getUsetime() + "\"/>");
        }
        datestr.append("</categories>");
        tempstr.append("</dataset>");
        datestr.append(tempstr);
        datestr.append("</chart>");
      }
      // Copies the bean back so the form shows the bounds actually used, including the defaults
      // and any change made for a new search.
      PropertyUtils.copyProperties(form, v18_day);
    }
    catch (Exception e) {
      e.printStackTrace();
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common",
          e.getMessage()));
      saveMessages(request, errors);
      return (actionMapping.findForward("failure"));
    }
    // Reached only on success; the failure path returns before these attributes are set.
    request.setAttribute("datestr", datestr.toString());
    request.setAttribute("v18_dayList", v18_dayList);
    return actionMapping.findForward("success");
  }

  /**
   * 添加对象，数据准备阶段
   * @param actionMapping ActionMapping
   * @param actionForm ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward performAddV18_day(ActionMapping actionMapping,
                                         ActionForm actionForm,
                                         HttpServletRequest request,
                                         HttpServletResponse response) {

    // Does no data work and always forwards to success; it sets no request attributes.
    ActionMessages errors = new ActionMessages();

    return actionMapping.findForward("success");
  }

  /**
   * 添加对象，数据库操作阶段
   * @param actionMapping ActionMapping
   * @param actionForm ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward performAddV18_dayDo(ActionMapping actionMapping,
                                           ActionForm actionForm,
                                           HttpServletRequest request,
                                           HttpServletResponse response) {

    ActionMessages errors = new ActionMessages();
    V18_dayDAO v18_dayDAO = (V18_dayDAO) context.getBean("v18_dayDAO");
    V18_day v18_day = new V18_day();
    boolean isSucc = false;
    try {
      V18_dayActionForm form = (V18_dayActionForm) actionForm;
      PropertyUtils.copyProperties(v18_day, form);
      // A row count of zero or less is turned into an exception with an empty message, so it takes
      // the same failure path as a database error.
      int rows = v18_dayDAO.insertV18_day(sqlMap, v18_day);
      if (rows <= 0) {
        throw new Exception("");
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common",
          e.getMessage()));
      saveMessages(request, errors);
      return (actionMapping.findForward("failure"));
    }
    return actionMapping.findForward("success");
  }

  /**
   * 修改对象,数据准备阶段
   * @param actionMapping ActionMapping
   * @param actionForm ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward performModifyV18_day(ActionMapping actionMapping,
                                            ActionForm actionForm,
                                            HttpServletRequest request,
                                            HttpServletResponse response) {

    ActionMessages errors = new ActionMessages();
    V18_dayDAO v18_dayDAO = (V18_dayDAO) context.getBean("v18_dayDAO");
    V18_day v18_day = new V18_day();
    try {
      V18_dayActionForm form = (V18_dayActionForm) actionForm;
      // statisticdate is the key. The record is fetched by it and copied into the form so the edit
      // page opens filled in.
      String statisticdate = form.getStatisticdate();
      v18_day = v18_dayDAO.getV18_dayDisp(sqlMap, statisticdate);
      PropertyUtils.copyProperties(form, v18_day);
    }
    catch (Exception e) {
      e.printStackTrace();
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common",
          e.getMessage()));
      saveMessages(request, errors);
      return (actionMapping.findForward("failure"));
    }
    // Exposes the record's key to the page as v18_dayname.
    request.setAttribute("v18_dayname", v18_day.getStatisticdate());
    return actionMapping.findForward("success");
  }

  /**
   * 修改对象,数据库操作阶段
   * @param actionMapping ActionMapping
   * @param actionForm ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward performModifyV18_dayDo(ActionMapping actionMapping,
                                              ActionForm actionForm,
                                              HttpServletRequest request,
                                              HttpServletResponse response) {

    ActionMessages errors = new ActionMessages();
    V18_dayDAO v18_dayDAO = (V18_dayDAO) context.getBean("v18_dayDAO");
    V18_day v18_day = new V18_day();
    try {
      V18_dayActionForm form = (V18_dayActionForm) actionForm;
      // The whole form is copied, so the update receives every form field, the key included. Its
      // result is not checked, unlike the insert's row count.
      PropertyUtils.copyProperties(v18_day, form);
      v18_dayDAO.modifyV18_day(sqlMap, v18_day);
    }
    catch (Exception e) {
      e.printStackTrace();
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common",
          e.getMessage()));
      saveMessages(request, errors);
      return (actionMapping.findForward("failure"));
    }
    return actionMapping.findForward("success");
  }

  /**
   * 删除对象，数据库操作阶段
   * @param actionMapping ActionMapping
   * @param actionForm ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward performDeleteV18_dayDo(ActionMapping actionMapping,
                                              ActionForm actionForm,
                                              HttpServletRequest request,
                                              HttpServletResponse response) {

    ActionMessages errors = new ActionMessages();
    V18_dayDAO v18_dayDAO = (V18_dayDAO) context.getBean("v18_dayDAO");
    try {
      V18_dayActionForm form = (V18_dayActionForm) actionForm;
      // Deletion also keys on statisticdate alone.
      String statisticdate = form.getStatisticdate();
      v18_dayDAO.deleteV18_day(sqlMap, statisticdate);
    }
    catch (Exception e) {
      e.printStackTrace();
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common",
          e.getMessage()));
      saveMessages(request, errors);
      return (actionMapping.findForward("failure"));
    }
    return actionMapping.findForward("success");
  }

  /**
   * 对象详情
   * @param actionMapping ActionMapping
   * @param actionForm ActionForm
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @return ActionForward
   */
  public ActionForward performGetV18_dayDisp(ActionMapping actionMapping,
                                             ActionForm actionForm,
                                             HttpServletRequest request,
                                             HttpServletResponse response) {

    ActionMessages errors = new ActionMessages();
    V18_dayDAO v18_dayDAO = (V18_dayDAO) context.getBean("v18_dayDAO");
    V18_day v18_day = new V18_day();
    try {
      V18_dayActionForm form = (V18_dayActionForm) actionForm;
      String statisticdate = form.getStatisticdate();
      // Unlike the modify preparation, the record is not copied into the form; the page reads it
      // from the request attribute v18_day.
      v18_day = v18_dayDAO.getV18_dayDisp(sqlMap, statisticdate);
    }
    catch (Exception e) {
      e.printStackTrace();
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common",
          e.getMessage()));
      saveMessages(request, errors);
      return (actionMapping.findForward("failure"));
    }
    request.setAttribute("v18_day", v18_day);
    return actionMapping.findForward("success");
  }

}
