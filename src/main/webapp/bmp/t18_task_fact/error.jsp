<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>错误日志</title></head>
<body>
<h3>错误日志：<bean:write name="t18_task_fact" property="typename" /> <bean:write name="t18_task_fact" property="businesskey" /> <bean:write name="t18_task_fact" property="statisticdate" /></h3>
<%@ include file="/common/messages.jsp" %>
<table border="1">
	<tr><th>错误时间</th><th>错误描述</th><th>负责人</th><th>处理时间</th><th>处理方法</th></tr>
	<logic:iterate id="e" name="t18_errorlog_list">
	<tr>
		<td><bean:write name="e" property="errtime" /></td>
		<td><bean:write name="e" property="errdes" /></td>
		<td><bean:write name="e" property="manager" /></td>
		<td><bean:write name="e" property="donetime" /></td>
		<td><bean:write name="e" property="donemethod" /></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="getT18_task_factList.do">返回列表</a></p>
</body>
</html>
