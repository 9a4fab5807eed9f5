<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>每日明细</title></head>
<body>
<h3>每日明细 <bean:write name="v18_day_detail" property="statisticdate" /></h3>
<%@ include file="/common/messages.jsp" %>
<table>
	<tr><td>数据源</td><td><bean:write name="v18_day_detail" property="dskey" /></td></tr>
	<tr><td>任务类型</td><td><bean:write name="v18_day_detail" property="tasktype" /> <bean:write name="v18_day_detail" property="typename" /></td></tr>
	<tr><td>任务数</td><td><bean:write name="v18_day_detail" property="taskcount" /></td></tr>
	<tr><td>完成数</td><td><bean:write name="v18_day_detail" property="finishtask" /></td></tr>
	<tr><td>开始时间</td><td><bean:write name="v18_day_detail" property="begintime" /></td></tr>
	<tr><td>结束时间</td><td><bean:write name="v18_day_detail" property="endtime" /></td></tr>
	<tr><td>耗时（秒）</td><td><bean:write name="v18_day_detail" property="usetime" /></td></tr>
	<tr><td>状态</td><td><bean:write name="v18_day_detail" property="taskstatus" /></td></tr>
</table>
<p><a href="getV18_day_detailList.do?statisticdate=<bean:write name="v18_day_detail" property="statisticdate" />">返回列表</a></p>
</body>
</html>
