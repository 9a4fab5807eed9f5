<%@ include file="/common/taglibs.jsp" %>
<% String tb_id = org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("tb_id")); %>
<html>
<head><title>申请的表与字段</title></head>
<body>
<h3>数据申请 <%=tb_id%> 的表与字段</h3>
<%@ include file="/common/messages.jsp" %>
<table border="1">
	<tr><th>表英文名</th><th>表中文名</th><th>选定字段</th><th>可用</th><th></th></tr>
	<logic:iterate id="t" name="ta_pbc_applyList">
	<bean:define id="ename" name="t" property="table_ename" type="java.lang.String" />
	<tr>
		<td><bean:write name="t" property="table_ename" /></td>
		<td><bean:write name="t" property="table_cname" /></td>
		<td><bean:write name="t" property="column_ename_display" /></td>
		<td><bean:write name="t" property="flag_disp" /></td>
		<td><a href="t1q_apply_field_definition.do?tb_id=<%=tb_id%>&table_ename=<%=ename%>">字段定义</a>
			<a href="getT1q_apply_field_definition_modify.do?tb_id=<%=tb_id%>&table_ename=<%=ename%>">修改字段</a>
			<a href="getT1q_pbc_table_lock_modify.do?tableename=<%=ename%>&flag=<bean:write name="t" property="flag" />"><logic:equal name="t" property="flag" value="1">禁用</logic:equal><logic:notEqual name="t" property="flag" value="1">启用</logic:notEqual></a></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="getT1q_pbc_applyList.do">返回列表</a></p>
</body>
</html>
