<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>每日概况</title></head>
<body>
<h3>每日概况</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/v18_day/getV18_dayList">
	数据日期 <html:text property="time_begin" /> 至 <html:text property="time_end" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="getV18_dayDisp.do">
<table border="1">
	<tr><th>数据日期</th><th>任务数</th><th>完成数</th><th>完成比例（%）</th><th>开始时间</th><th>结束时间</th><th>耗时（分）</th><th>状态</th><th></th></tr>
	<logic:iterate id="d" name="v18_dayList">
	<tr>
		<td><a href="<%=request.getContextPath()%>/bmp/v18_day_detail/getV18_day_detailList.do?statisticdate=<bean:write name="d" property="statisticdate" />"><bean:write name="d" property="statisticdate" /></a></td>
		<td><bean:write name="d" property="taskcount" /></td>
		<td><bean:write name="d" property="finishtask" /></td>
		<td><bean:write name="d" property="proportion" /></td>
		<td><bean:write name="d" property="begintime" /></td>
		<td><bean:write name="d" property="endtime" /></td>
		<td><bean:write name="d" property="usetime" /></td>
		<td><bean:write name="d" property="taskstatus_disp" /></td>
		<td><button type="submit" name="statisticdate" value="<bean:write name="d" property="statisticdate" />">查看</button>
			<button type="submit" formaction="modifyV18_day.do" name="statisticdate" value="<bean:write name="d" property="statisticdate" />">修改</button>
			<button type="submit" formaction="deleteV18_dayDo.do" name="statisticdate" value="<bean:write name="d" property="statisticdate" />">删除</button></td>
	</tr>
	</logic:iterate>
</table>
</form>
<p><a href="addV18_day.do">新增</a></p>
<p>耗时趋势图数据（FusionCharts XML）：</p>
<textarea rows="6" cols="100" readonly="readonly"><bean:write name="datestr" /></textarea>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
