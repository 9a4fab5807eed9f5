<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>由DM表生成ETL</title></head>
<body>
<h3>由DM表生成ETL</h3>
<%@ include file="/common/messages.jsp" %>
<form method="post" action="createtable_from_dmdo.do">
<table border="1">
	<tr><th></th><th>DM表</th><th>中文名</th></tr>
	<logic:iterate id="t" name="dmtablelist">
	<tr>
		<td><input type="checkbox" name="selectods2dmkey" value="<bean:write name="t" property="tableename" />" /></td>
		<td><bean:write name="t" property="tableename" /></td>
		<td><bean:write name="t" property="tablecname" /></td>
	</tr>
	</logic:iterate>
</table>
<button type="submit">生成</button>
</form>
<p><a href="getT18_ods2dmetlList.do">返回列表</a></p>
</body>
</html>
