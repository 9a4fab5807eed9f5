<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>任务实例</title></head>
<body>
<h3>任务实例 <bean:write name="t18_task_fact" property="taskkey" /></h3>
<%@ include file="/common/messages.jsp" %>
<table>
	<tr><td>任务类型</td><td><bean:write name="t18_task_fact" property="typename" /></td></tr>
	<tr><td>业务编码</td><td><bean:write name="t18_task_fact" property="businesskey" /></td></tr>
	<tr><td>数据源</td><td><bean:write name="t18_task_fact" property="dsname" /></td></tr>
	<tr><td>粒度</td><td><bean:write name="t18_task_fact" property="granularity_diap" /></td></tr>
	<tr><td>数据日期</td><td><bean:write name="t18_task_fact" property="statisticdate" /></td></tr>
	<tr><td>开始时间</td><td><bean:write name="t18_task_fact" property="begintime" /></td></tr>
	<tr><td>结束时间</td><td><bean:write name="t18_task_fact" property="endtime" /></td></tr>
	<tr><td>耗时（秒）</td><td><bean:write name="t18_task_fact" property="usetime" /></td></tr>
	<tr><td>运行状态</td><td><bean:write name="t18_task_fact" property="calstatus_disp" /></td></tr>
</table>
<p><a href="getT18_task_factList.do">返回列表</a></p>
</body>
</html>
