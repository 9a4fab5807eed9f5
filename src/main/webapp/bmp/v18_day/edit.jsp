<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("v18_dayname") == null; %>
<html>
<head><title><%=isAdd ? "新增" : "修改"%>每日概况</title></head>
<body>
<h3><%=isAdd ? "新增每日概况" : "修改每日概况 " + request.getAttribute("v18_dayname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/v18_day/addV18_dayDo" : "/v18_day/modifyV18_dayDo"%>'>
<table>
	<tr><td>数据日期</td><td><html:text property="statisticdate" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>状态</td><td><html:select property="taskstatus"><html:option value="0">运行成功</html:option><html:option value="1">正在运行</html:option>
		<html:option value="2">等待运行</html:option><html:option value="3">运行失败</html:option></html:select></td></tr>
	<tr><td>开始时间</td><td><html:text property="begintime" /></td></tr>
	<tr><td>结束时间</td><td><html:text property="endtime" /></td></tr>
	<tr><td>耗时（分）</td><td><html:text property="usetime" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getV18_dayList.do">返回列表</a></p>
</body>
</html>
