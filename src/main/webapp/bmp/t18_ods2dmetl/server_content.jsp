<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>存储过程与ODS表</title></head>
<body>
<h3>存储过程与ODS表</h3>
<table border="1">
	<tr><th>存储过程</th><th>ODS表建表语句</th></tr>
	<tr><td><pre><bean:write name="t18_ods2dmetlActionForm" property="shcontent" /></pre></td>
		<td><pre><bean:write name="t18_ods2dmetlActionForm" property="server_content" /></pre></td></tr>
</table>
<p><a href="getT18_ods2dmetlList.do">返回列表</a></p>
</body>
</html>
