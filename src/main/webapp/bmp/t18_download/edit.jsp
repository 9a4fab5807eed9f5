<%@ include file="/common/taglibs.jsp" %>
<%@ page import="com.privevel.common.AuthBean, com.privevel.common.T00_user" %>
<% boolean isAdd = request.getAttribute("t18_downloadname") == null;
	T00_user user = ((AuthBean) session.getAttribute("authBean")).getAuthToken().getT00_user(); %>
<html>
<head><title><%=isAdd ? "新增下载申请" : "修改下载申请"%></title></head>
<body>
<h3><%=isAdd ? "新增下载申请" : "修改下载申请 " + request.getAttribute("t18_downloadname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_download/addT18_downloadDo" : "/t18_download/modifyT18_downloadDo"%>'>
<% if (isAdd) { %>
	<input type="hidden" name="appname" value="<%=user.getUsername()%>" />
	<input type="hidden" name="groupkey" value="<%=user.getGroupkey()%>" />
<% } else { %>
	<html:hidden property="dloadkey" />
<% } %>
<table>
	<tr><td>名称</td><td><html:text property="dloadname" /></td></tr>
	<tr><td>类别</td><td><html:select property="dloadtype"><html:option value="1">明细数据</html:option><html:option value="2">汇总数据</html:option></html:select></td></tr>
	<tr><td>申请说明</td><td><html:textarea property="appdesc" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_downloadList.do">返回列表</a></p>
</body>
</html>
