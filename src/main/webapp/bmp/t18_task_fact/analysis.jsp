<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>任务分析</title></head>
<body>
<h3>任务分析 <bean:write name="t18_task_factActionForm" property="businesskey" /></h3>
<%@ include file="/common/messages.jsp" %>
<table border="1">
	<tr><th>数据日期</th><th>耗时（秒）</th></tr>
	<logic:iterate id="c" name="t18_callogList">
	<tr><td><bean:write name="c" property="statisticdate" /></td><td><bean:write name="c" property="usetime" /></td></tr>
	</logic:iterate>
</table>
<p>图表数据（FusionCharts XML）：</p>
<textarea rows="6" cols="100" readonly="readonly"><bean:write name="datestr" /></textarea>
<p><a href="getT18_task_factList.do">返回列表</a></p>
</body>
</html>
