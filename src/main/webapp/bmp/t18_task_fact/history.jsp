<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>调用日志</title></head>
<body>
<h3>调用日志：<bean:write name="t18_task_fact" property="typename" /> <bean:write name="t18_task_fact" property="businesskey" /> <bean:write name="t18_task_fact" property="statisticdate" /></h3>
<%@ include file="/common/messages.jsp" %>
<table border="1">
	<tr><th>序号</th><th>任务类型</th><th>数据源</th><th>服务器</th><th>开始时间</th><th>结束时间</th><th>耗时（秒）</th><th>运行状态</th></tr>
	<logic:iterate id="c" name="t18_callog_list">
	<tr>
		<td><bean:write name="c" property="calseq" /></td>
		<td><bean:write name="c" property="typename" /></td>
		<td><bean:write name="c" property="dsname" /></td>
		<td><bean:write name="c" property="serverkey" /></td>
		<td><bean:write name="c" property="begintime" /></td>
		<td><bean:write name="c" property="endtime" /></td>
		<td><bean:write name="c" property="usetime" /></td>
		<td><bean:write name="c" property="calstatus_disp" /></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="getT18_task_factList.do">返回列表</a></p>
</body>
</html>
