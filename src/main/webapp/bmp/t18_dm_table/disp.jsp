<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>DM表</title></head>
<body>
<h3>DM表 <%=request.getAttribute("tableename")%> <%=request.getAttribute("tablcname")%></h3>
<table border="1">
	<tr><th>字段名</th><th>中文名</th><th>类型</th><th>长度</th><th>小数位</th></tr>
	<logic:iterate id="c" name="list">
	<tr>
		<td><bean:write name="c" property="colename" /></td>
		<td><bean:write name="c" property="colcname" /></td>
		<td><bean:write name="c" property="coltype_disp" /></td>
		<td><bean:write name="c" property="colprecision" /></td>
		<td><bean:write name="c" property="colscale" /></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="getT18_dm_tableList.do">返回列表</a></p>
</body>
</html>
