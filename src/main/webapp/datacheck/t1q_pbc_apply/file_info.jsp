<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>可申请表</title></head>
<body>
<h3>可申请表 <%=org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("table_id"))%></h3>
<%@ include file="/common/messages.jsp" %>
<logic:present name="t1q_pbc_apply">
<table border="1">
	<tr><td>表英文名</td><td><bean:write name="t1q_pbc_apply" property="table_ename" /></td></tr>
	<tr><td>表中文名</td><td><bean:write name="t1q_pbc_apply" property="table_cname" /></td></tr>
	<tr><td>说明</td><td><bean:write name="t1q_pbc_apply" property="table_desc" /></td></tr>
</table>
</logic:present>
<p><a href="getT1q_apply_define_columns.do?newsearchflag=1">可申请表字段</a> <a href="getT1q_pbc_apply_definedList.do">可申请表</a></p>
</body>
</html>
