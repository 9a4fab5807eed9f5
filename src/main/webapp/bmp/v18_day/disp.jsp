<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>每日概况</title></head>
<body>
<h3>每日概况 <bean:write name="v18_day" property="statisticdate" /></h3>
<%@ include file="/common/messages.jsp" %>
<table>
	<tr><td>任务数</td><td><bean:write name="v18_day" property="taskcount" /></td></tr>
	<tr><td>完成数</td><td><bean:write name="v18_day" property="finishtask" /></td></tr>
	<tr><td>开始时间</td><td><bean:write name="v18_day" property="begintime" /></td></tr>
	<tr><td>结束时间</td><td><bean:write name="v18_day" property="endtime" /></td></tr>
	<tr><td>耗时（分）</td><td><bean:write name="v18_day" property="usetime" /></td></tr>
	<tr><td>状态</td><td><bean:write name="v18_day" property="taskstatus" /></td></tr>
</table>
<p><a href="getV18_dayList.do">返回列表</a></p>
</body>
</html>
