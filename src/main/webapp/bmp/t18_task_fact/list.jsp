<%@ include file="/common/taglibs.jsp" %>
<%@ page import="java.util.*" %>
<html>
<head><title>任务运行监控</title></head>
<body>
<h3>任务运行监控</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_task_fact/getT18_task_factList">
	<input type="hidden" name="newsearchflag" value="1" />
	数据日期 <html:text property="statisticdate_begin" /> 至 <html:text property="statisticdate_end" />
	数据源 <html:select property="dskey"><html:options collection="datasourceMap" property="value" labelProperty="label" /></html:select>
	任务类型 <html:select property="tasktype"><html:options collection="task_typeMap" property="value" labelProperty="label" /></html:select>
	粒度 <html:select property="granularity"><html:options collection="granularityMap" property="value" labelProperty="label" /></html:select>
	运行状态 <html:select property="calstatus"><html:options collection="calstatusMap" property="value" labelProperty="label" /></html:select>
	业务编码 <html:text property="businesskey" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="restart_calculation.do">
<table border="1">
	<tr><th></th><th>任务类型</th><th>业务编码</th><th>数据源</th><th>粒度</th><th>数据日期</th><th>开始时间</th><th>结束时间</th><th>耗时（秒）</th><th>运行状态</th><th>查看</th></tr>
	<% List list = (List) request.getAttribute("t18_task_factList");
	   for (int i = 0; list != null && i < list.size(); i++) { Map t = (Map) list.get(i); String k = String.valueOf(t.get("taskkey")); %>
	<tr>
		<td><input type="checkbox" name="selecttaskkey" value="<%=k%>" /></td>
		<td><%=t.get("typename")%></td>
		<td><%=t.get("businesskey")%></td>
		<td><%=t.get("dsname")%></td>
		<td><%=t.get("granularity_diap")%></td>
		<td><%=t.get("statisticdate")%></td>
		<td><%=t.get("begintime")%></td>
		<td><%=t.get("endtime")%></td>
		<td><%=t.get("usetime")%></td>
		<td><%=t.get("calstatus_disp")%></td>
		<td><a href="getT18_task_factDisp.do?taskkey=<%=k%>">详情</a>
			<% if ("1".equals(t.get("iscall"))) { %><a href="getT18_task_fact_history.do?taskkey=<%=k%>">调用日志</a><% } %>
			<% if ("1".equals(t.get("iserror"))) { %><a href="getT18_task_fact_error.do?taskkey=<%=k%>">错误日志</a><% } %>
			<a href="taskanalysis.do?businesskey=<%=java.net.URLEncoder.encode(String.valueOf(t.get("businesskey")), "UTF-8")%>&tasktype=<%=t.get("tasktype")%>">任务分析</a>
			<button type="submit" formaction="modifyT18_task_fact.do" name="taskkey" value="<%=k%>">修改</button>
			<button type="submit" formaction="deleteT18_task_factDo.do" name="taskkey" value="<%=k%>">删除</button></td>
	</tr>
	<% } %>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT18_task_fact.do">新增</a>
	<button type="submit">重新计算</button>
	<a href="getT18_task_factListByAjax.do?intPage=1&statisticdate_begin=<bean:write name="t18_task_factActionForm" property="statisticdate_begin" />&statisticdate_end=<bean:write name="t18_task_factActionForm" property="statisticdate_end" />">XML</a>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
