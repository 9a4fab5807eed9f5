<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>可申请表</title></head>
<body>
<h3>可申请表</h3>
<%@ include file="/common/messages.jsp" %>
<table border="1">
	<tr><th>表ID</th><th>表英文名</th><th>表中文名</th><th>说明</th><th>文件来源</th><th>可用</th><th></th></tr>
	<logic:iterate id="t" name="ta_pbc_applyList">
	<tr>
		<td><a href="performGetT1q_pbc_file_info.do?table_id=<bean:write name="t" property="table_id" />"><bean:write name="t" property="table_id" /></a></td>
		<td><bean:write name="t" property="table_ename" /></td>
		<td><bean:write name="t" property="table_cname" /></td>
		<td><bean:write name="t" property="table_desc" /></td>
		<td><bean:write name="t" property="file_type" /></td>
		<td><logic:equal name="t" property="flag" value="1">是</logic:equal><logic:notEqual name="t" property="flag" value="1">否</logic:notEqual></td>
		<td><a href="getT1q_pbc_table_lock.do?tableename=<bean:write name="t" property="table_ename" />&flag=<bean:write name="t" property="flag" />"><logic:equal name="t" property="flag" value="1">禁用</logic:equal><logic:notEqual name="t" property="flag" value="1">启用</logic:notEqual></a></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="getT1q_apply_define_columns.do?newsearchflag=1">可申请表字段</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
