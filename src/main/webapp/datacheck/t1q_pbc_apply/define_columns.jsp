<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>可申请表字段</title></head>
<body>
<h3>可申请表字段</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT1q_apply_define_columns">
	<input type="hidden" name="newsearchflag" value="1" />
	表英文名 <html:text property="table_ename" /> 表中文名 <html:text property="table_cname" />
	字段英文名 <html:text property="column_ename" /> 文件来源 <html:text property="file_type" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="tb_apply_field_delete.do">
<table border="1">
	<tr><th></th><th>表ID</th><th>表英文名</th><th>表中文名</th><th>文件来源</th><th>字段英文名</th><th>字段中文名</th><th>类型</th><th>长度</th></tr>
	<logic:iterate id="c" name="ta_pbc_define_columnsList">
	<tr>
		<td><input type="checkbox" name="dispcolkeys" value="<bean:write name="c" property="dispcolkey" />" /></td>
		<td><bean:write name="c" property="table_id" /></td>
		<td><bean:write name="c" property="table_ename" /></td>
		<td><bean:write name="c" property="table_cname" /></td>
		<td><bean:write name="c" property="file_type" /></td>
		<td><bean:write name="c" property="column_ename" /></td>
		<td><bean:write name="c" property="column_cname" /></td>
		<td><bean:write name="c" property="data_type" /></td>
		<td><bean:write name="c" property="data_length" /></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p><button type="submit">删除</button></p>
</form>
<p><a href="getT1q_pbc_apply_definedList.do">可申请表</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
