<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>由ODS表生成DM表</title></head>
<body>
<h3>由ODS表生成DM表</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_dm_table/createtable">
	<input type="hidden" name="newsearchflag" value="1" />
	表名 <html:text property="tableename" /> 中文名 <html:text property="tablecname" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="createtableDo.do">
<table border="1">
	<tr><th></th><th>ODS表</th><th>中文名</th><th>粒度</th></tr>
	<logic:iterate id="t" name="dmtablelist">
	<tr>
		<td><input type="checkbox" name="selectdmkey" value="<bean:write name="t" property="tableename" />" /></td>
		<td><bean:write name="t" property="tableename" /></td>
		<td><bean:write name="t" property="tablecname" /></td>
		<td><bean:write name="t" property="granularity_disp" /></td>
	</tr>
	</logic:iterate>
</table>
<button type="submit">生成</button>
</form>
<p><a href="getT18_dm_tableList.do">返回列表</a></p>
</body>
</html>
