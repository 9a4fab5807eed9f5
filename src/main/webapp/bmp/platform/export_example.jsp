<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, com.privevel.common.AuthBean, com.privevel.common.util.DateUtils" %>
<%-- 导出示例：如其他Action一样设置导出属性后转到导出（DownLoadAction）。参数template为模板文件名，huge=1按大结果集导出 --%>
<%
	if (session.getAttribute("authBean") == null) {
		response.sendRedirect(request.getContextPath() + "/login");
		return;
	}
	Object user = ((AuthBean) session.getAttribute("authBean")).getAuthToken().getT00_user();
	HashMap beans = new HashMap();
	beans.put("user", user);
	HashMap export = new HashMap();
	export.put("time", DateUtils.getCurrTime());
	beans.put("export", export);
	String template = request.getParameter("template");
	request.setAttribute("templateFileName", template == null ? "export_example.txt" : template);
	request.setAttribute("targetFileName", "users.txt");
	request.setAttribute("realName", "用户清单.txt");
	request.setAttribute("tplakey", "export_example");
	if ("1".equals(request.getParameter("huge"))) {
		request.setAttribute("hugeRsltFlag", "1");
		request.setAttribute("tagHash", beans);
		request.setAttribute("tagList", new ArrayList(Arrays.asList(new Object[] { user, user })));
	} else {
		beans.put("row", user);
		request.setAttribute("exportBeans", beans);
	}
%>
<jsp:forward page="/bmp/platform/download.do" />
