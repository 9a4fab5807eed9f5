<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>装载字段</title></head>
<body>
<h3>装载字段 <%=request.getAttribute("tableename")%></h3>
<table border="1">
	<tr><th>字段名</th><th>中文名</th><th>类型</th><th>长度</th><th>小数位</th><th>函数</th></tr>
	<logic:iterate id="col" name="list">
	<tr>
		<td><bean:write name="col" property="colename" /></td>
		<td><bean:write name="col" property="colcname" /></td>
		<td><bean:write name="col" property="coltype_disp" /></td>
		<td><bean:write name="col" property="colprecision" /></td>
		<td><bean:write name="col" property="colscale" /></td>
		<td><bean:write name="col" property="func_allname" /></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="getT18_ods_loadList.do">返回列表</a></p>
</body>
</html>
