<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_task_factname") == null; %>
<html>
<head><title><%=isAdd ? "新增任务实例" : "修改任务实例"%></title></head>
<body>
<h3><%=isAdd ? "新增任务实例" : "修改任务实例 " + request.getAttribute("t18_task_factname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_task_fact/addT18_task_factDo" : "/t18_task_fact/modifyT18_task_factDo"%>'>
<table>
	<tr><td>任务编号</td><td><html:text property="taskkey" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>任务类型</td><td><html:text property="tasktype" /></td></tr>
	<tr><td>业务编码</td><td><html:text property="businesskey" /></td></tr>
	<tr><td>粒度</td><td><html:text property="granularity" /></td></tr>
	<tr><td>数据日期</td><td><html:text property="statisticdate" /></td></tr>
	<tr><td>机构</td><td><html:text property="organkey" /></td></tr>
	<tr><td>数据源</td><td><html:text property="dskey" /></td></tr>
	<tr><td>运行状态</td><td><html:text property="calstatus" /></td></tr>
	<tr><td>开始时间</td><td><html:text property="begintime" /></td></tr>
	<tr><td>结束时间</td><td><html:text property="endtime" /></td></tr>
	<tr><td>耗时（秒）</td><td><html:text property="usetime" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_task_factList.do">返回列表</a></p>
</body>
</html>
