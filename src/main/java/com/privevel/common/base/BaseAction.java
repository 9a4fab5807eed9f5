/*
 * Gives Struts actions shared helpers: Spring beans looked up when the servlet is set, a login
 * check, session-saved search conditions with paging, option lists, string formatting and
 * attachment handling. A list action calls getSearchObject with a count statement, which restores
 * or builds the search DTO, counts rows, clamps the page and puts the paging bar into the request.
 * saveSearchObject stores the DTO so later page links reuse it. Attachments are stored as files
 * named by a sequence value under data.dir_root's attach folder and recorded through iBATIS
 * statements.
 */
package com.privevel.common.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.upload.FormFile;
import org.apache.struts.upload.MultipartRequestHandler;
import org.apache.struts.util.LabelValueBean;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.bo.SetOnlineTask;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.DateUtils;

/**
 * Action基类：Spring上下文、iBATIS客户端、代码缓存、权限判断、分页查询及下拉框等公共方法
 */
public class BaseAction extends Action {

	/** 登录页面（会话中没有authBean时转向） */
	public static final String LOGIN_PATH = "/login";

	/**
	 * These three are filled in setServlet from the Spring web context and stay null until then.
	 */
	protected ApplicationContext context;
	protected SqlMapClient sqlMap;
	protected CatchManager cm;
	protected Logger logger = Logger.getLogger(getClass().getName());
	/**
	 * Struts keeps one action instance for all requests, so a value stored in a field is shared
	 * between concurrent requests.
	 */
	protected int intPage = 1;

	public void setServlet(ActionServlet servlet) {
		super.setServlet(servlet);
		// Skipping a null servlet keeps the earlier bean references instead of failing the context
		// lookup.
		if (servlet != null) {
			context = WebApplicationContextUtils.getRequiredWebApplicationContext(servlet.getServletContext());
			sqlMap = (SqlMapClient) context.getBean("sqlMapClient");
			cm = (CatchManager) context.getBean("catchManager");
		}
	}

	/**
	 * 权限判断：未登录时设置goWayFlag为"false"并返回转向登录页面的forward
	 */
	public ActionForward preExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		HttpSession session = request.getSession();
		// Without a session login the forward redirects to LOGIN_PATH from the context root; a
		// null result means the user is logged in.
		if (session.getAttribute("authBean") == null) {
			request.setAttribute("goWayFlag", "false");
			ActionForward forward = new ActionForward(LOGIN_PATH, true);
			forward.setContextRelative(true);
			return forward;
		}
		request.setAttribute("goWayFlag", "true");
		return null;
	}

	public Authorization getAuthorization(HttpServletRequest request) {
		// Relies on a logged-in session: without authBean this throws NullPointerException.
		return ((AuthBean) request.getSession().getAttribute("authBean")).getAuthToken();
	}

	/**
	 * 取查询对象：新查询(newsearchflag=1)或会话中没有保存的查询条件时使用页面传来的条件，
	 * 否则恢复会话中保存的条件；页码取参数intPage。统计总数并把分页信息放入request的pageInfo。
	 */
	public BaseDTO getSearchObject(BaseDTO dto, HttpServletRequest request, ActionForm form, String countStatement,
			String url) throws Exception {
		BaseDTO search = getSearchObject(dto, request, form);
		// countStatement must return an Integer row count for the same search object.
		int totalRow = ((Integer) sqlMap.queryForObject(countStatement, search)).intValue();
		// Ceiling division: 25 rows at 10 per page gives 3 pages, and 0 rows gives 0, which the
		// next step turns into page 1.
		int pageCount = (totalRow + getIntPageSize() - 1) / getIntPageSize();
		// A page beyond the end, such as page 5 of 3, is pulled back to the last page so a
		// shrinking result never shows an empty page.
		if (search.getIntPage() > pageCount)
			search.setIntPage(Math.max(pageCount, 1));
		request.setAttribute("pageInfo", getPageInfoStr(totalRow, search.getIntPage(), url, ""));
		return search;
	}

	public BaseDTO getSearchObject(BaseDTO dto, HttpServletRequest request, ActionForm form) throws Exception {
		BaseDTO search = dto;
		// The key depends on the DTO class and servlet path, so each list keeps its own saved
		// conditions.
		BaseDTO saved = (BaseDTO) request.getSession().getAttribute(searchKey(dto, request));
		// With no saved conditions even a non-new request is treated as new, copying the form into
		// dto.
		if ("1".equals(request.getParameter("newsearchflag")) || saved == null) {
			MyBeanUtils.copyBean2Bean(search, form); // 新查询：页面的查询条件复制到查询对象
			search.setNewsearchflag("1");
		} else {
			search = saved;
			search.setNewsearchflag("0");
		}
		String page = request.getParameter("intPage");
		// isNumeric accepts "", so the length check is needed; "0" becomes 1, and a missing or
		// non-digit page gives 1.
		search.setIntPage(StringUtils.isNumeric(page) && page.length() > 0 ? Math.max(Integer.parseInt(page), 1) : 1);
		return search;
	}

	/** 新查询时把查询条件对象保存到会话范围 */
	public void saveSearchObject(BaseDTO dto, HttpServletRequest request) throws Exception {
		request.getSession().setAttribute(searchKey(dto, request), dto);
	}

	private String searchKey(BaseDTO dto, HttpServletRequest request) {
		return "search." + dto.getClass().getName() + request.getServletPath(); // 同一DTO的不同列表（如全部与本人的）分别保存
	}

	public int getStartRec(int page) {
		// Zero-based offset of the first row: page 3 at 10 per page starts at 20, and pages below
		// 1 start at 0.
		return (Math.max(page, 1) - 1) * getIntPageSize();
	}

	public int getIntPageSize() {
		// All paging helpers here use this size; a subclass override changes counting, offsets and
		// the paging bar together.
		return 10;
	}

	/**
	 * 分页栏HTML
	 */
	public String getPageInfoStr(int totalRow, int page, String url, String param) {
		// At least one page is reported, so an empty list shows 1/1.
		int pageCount = Math.max((totalRow + getIntPageSize() - 1) / getIntPageSize(), 1);
		// The page parameter joins with ? or & depending on whether url already has a query:
		// "list.do" with param "a=1" gives "list.do?a=1&intPage=".
		String link = url + (url.indexOf('?') < 0 ? "?" : "&") + (param == null || param.length() == 0 ? "" : param + "&")
				+ "intPage=";
		StringBuffer sb = new StringBuffer();
		sb.append("共").append(totalRow).append("条 第").append(page).append("/").append(pageCount).append("页 ");
		// First/previous links appear only after page 1 and next/last only before the last page,
		// so a single page shows no links.
		if (page > 1) {
			sb.append("<a href=\"").append(link).append(1).append("\">首页</a> ");
			sb.append("<a href=\"").append(link).append(page - 1).append("\">上一页</a> ");
		}
		if (page < pageCount) {
			sb.append("<a href=\"").append(link).append(page + 1).append("\">下一页</a> ");
			sb.append("<a href=\"").append(link).append(pageCount).append("\">末页</a>");
		}
		return sb.toString();
	}

	/**
	 * 把代码Map转为下拉框选项列表，notinMap中的键不列出，haveAll为true时第一项为空项
	 */
	public ArrayList getOptionsListByMap(Map map, Map notinMap, boolean haveAll) {
		ArrayList list = new ArrayList();
		// The blank option is added even when map is null, so a null map with haveAll gives one
		// empty choice.
		if (haveAll)
			list.add(new LabelValueBean("", ""));
		if (map == null)
			return list;
		for (Iterator iter = map.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			if (notinMap != null && notinMap.containsKey(entry.getKey()))
				continue;
			// LabelValueBean takes the label first: the map value is shown and the key is
			// submitted.
			list.add(new LabelValueBean(String.valueOf(entry.getValue()), String.valueOf(entry.getKey())));
		}
		return list;
	}

	/** 把列表按每行cols个拆分成多行 */
	public ArrayList getSubListByList(ArrayList list, int cols) {
		ArrayList rows = new ArrayList();
		// The last row may be short: 7 items with cols 3 give rows of 3, 3 and 1; cols must be at
		// least 1 for the loop to advance.
		for (int i = 0; i < list.size(); i += cols)
			rows.add(new ArrayList(list.subList(i, Math.min(i + cols, list.size()))));
		return rows;
	}

	/** 数组拼为带引号的分隔串，如'a','b' */
	public String formatStr(String[] values, String separator, String quote) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; values != null && i < values.length; i++) {
			if (i > 0)
				sb.append(separator);
			// A null array gives ""; with separator "," and quote "'", {a, b} gives 'a','b'.
			sb.append(quote).append(values[i]).append(quote);
		}
		return sb.toString();
	}

	public String getSequenceNextVal(String sequenceName) throws Exception {
		// Attachment keys in saveAttachment come from this same method.
		return new SetOnlineTask().getSequenceNextVal(sqlMap, cm, sequenceName);
	}

	/** 查询起始日期扩展为当天开始时间 */
	public String getStartDateTime(String date) throws Exception {
		// Blank input, including null, is returned unchanged, so optional dates pass straight
		// through.
		return StringUtils.isBlank(date) ? date : date.trim() + " 00:00:00";
	}

	/** 查询截止日期扩展为当天结束时间 */
	public String getEndDateTime(String date) throws Exception {
		return StringUtils.isBlank(date) ? date : date.trim() + " 23:59:59";
	}

	/**
	 * 附件列表：业务主键businesskey（如check1）的附件放入request的attachmentList，显示方式（view查看、edit编辑）放入attachmentMode。
	 * 附件类型、系统、标题、模板保留不用
	 */
	public ArrayList getAttachmentList(HttpServletRequest request, String businesskey, String mode, String attachtype,
			String systemkey, String title, String template) throws Exception {
		// The list and mode are also put in the request so the page can render them.
		ArrayList list = new ArrayList(sqlMap.queryForList("getT00_attachmentList", businesskey));
		request.setAttribute("attachmentList", list);
		request.setAttribute("attachmentMode", mode);
		return list;
	}

	/**
	 * 保存页面更新的附件：删除勾选的附件（参数delattachkey），上传的文件存入data.dir_root下的attach/目录并登记到T00_ATTACHMENT
	 */
	public boolean saveAttachment(SqlMapClient sqlMap, HttpServletRequest request, String businesskey) throws Exception {
		// The folder is resolved on each call from the sysConfig bean.
		File dir = new File(((XMLProperties) context.getBean("sysConfig")).getProperty("data.dir_root"), "attach");
		String[] delkeys = request.getParameterValues("delattachkey");
		List olds = sqlMap.queryForList("getT00_attachmentList", businesskey);
		// Without delattachkey nothing is deleted; otherwise only this businesskey's attachments
		// whose keys were ticked are removed, first the file and then the row.
		for (int i = 0; delkeys != null && i < olds.size(); i++) {
			Map old = (Map) olds.get(i);
			if (!Arrays.asList(delkeys).contains(old.get("attachkey")))
				continue;
			// The stored filepath is resolved inside the attach folder, matching how uploads are
			// saved below.
			new File(dir, (String) old.get("filepath")).delete();
			Map key = new HashMap();
			key.put("businesskey", businesskey);
			key.put("attachkey", old.get("attachkey"));
			sqlMap.delete("deleteT00_attachment", key);
		}
		// 上传的文件在Struts为本次请求的ActionForm解析的multipart中
		ActionMapping mapping = (ActionMapping) request.getAttribute(Globals.MAPPING_KEY);
		// The mapping's attribute names the request attribute holding this request's form; with no
		// mapping or form there are no uploads, and the method returns after the deletions.
		ActionForm form = mapping == null || mapping.getAttribute() == null ? null
				: (ActionForm) request.getAttribute(mapping.getAttribute());
		MultipartRequestHandler handler = form == null ? null : form.getMultipartRequestHandler();
		Hashtable files = handler == null ? null : handler.getFileElements();
		if (files == null)
			return true;
		dir.mkdirs();
		for (Iterator iter = files.values().iterator(); iter.hasNext();) {
			FormFile file = (FormFile) iter.next();
			// File inputs left empty arrive with no file name and are skipped.
			if (file.getFileName() == null || file.getFileName().length() == 0)
				continue;
			// The sequence value serves as both the attachment key and the stored file name, so
			// the uploaded file name is kept only as data.
			String attachkey = getSequenceNextVal("SEQ_T00_ATTACHMENT");
			InputStream in = file.getInputStream();
			OutputStream out = null;
			try {
				out = new FileOutputStream(new File(dir, attachkey));
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;)
					out.write(buf, 0, n);
			} finally {
				if (out != null)
					out.close();
				in.close();
			}
			Map row = new HashMap();
			row.put("attachkey", attachkey);
			row.put("businesskey", businesskey);
			row.put("filename", file.getFileName());
			row.put("filepath", attachkey);
			row.put("filesize", new Integer(file.getFileSize()));
			// Needs a logged-in session, as getAuthorization does.
			row.put("create_user", getAuthorization(request).getT00_user().getUsername());
			row.put("create_dt", DateUtils.getCurrTime());
			sqlMap.insert("insertT00_attachment", row);
		}
		return true;
	}
}
