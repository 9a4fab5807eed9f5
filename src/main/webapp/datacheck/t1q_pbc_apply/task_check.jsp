<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>失败原因</title></head>
<body>
<h3>失败原因</h3>
<table border="1">
	<tr><th>任务</th><th>出错时间</th><th>出错描述</th></tr>
	<logic:iterate id="e" name="t1q_pbc_applyList">
	<tr>
		<td><bean:write name="e" property="taskkey" /></td>
		<td><bean:write name="e" property="errtime" /></td>
		<td><bean:write name="e" property="errdes" /></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="javascript:history.back()">返回</a></p>
</body>
</html>
