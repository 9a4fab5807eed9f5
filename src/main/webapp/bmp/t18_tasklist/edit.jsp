<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_tasklistname") == null; %>
<html>
<head><title><%=isAdd ? "新增任务" : "修改任务"%></title></head>
<body>
<h3><%=isAdd ? "新增任务" : "修改任务 " + request.getAttribute("t18_tasklistname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_tasklist/addT18_tasklistDo" : "/t18_tasklist/modifyT18_tasklistDo"%>'>
<table>
	<tr><td>业务编码</td><td><html:text property="businesskey" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>任务类型</td><td><html:text property="tasktype" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>粒度</td><td><html:text property="granularity" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>数据源</td><td><html:text property="dskey" /></td></tr>
	<tr><td>依赖类型</td><td><html:text property="depandontype" /></td></tr>
	<tr><td>机构</td><td><html:text property="organkey" /></td></tr>
</table>
<html:hidden property="currdskey" />
<html:submit value="保存" />
</html:form>
<p><a href="getT18_tasklistList.do">返回列表</a></p>
</body>
</html>
