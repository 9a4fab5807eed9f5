<%@ include file="/common/taglibs.jsp" %>
<%@ page import="java.util.*,com.privevel.bmp.hpom.dto.*" %>
<html>
<head><title>任务清单</title></head>
<body>
<h3>任务清单</h3>
<%@ include file="/common/messages.jsp" %>
<% Map taskDepandMap = (Map) request.getAttribute("taskDepandMap"); String currdskey = (String) request.getAttribute("currdskey"); %>
<html:form action="/t18_tasklist/getT18_tasklistList">
	<input type="hidden" name="newsearchflag" value="1" />
	数据源 <html:select property="currdskey"><html:option value="DM">DM任务</html:option>
		<html:options collection="t18_datasourceList" property="dskey" labelProperty="dsname" /></html:select>
	业务编码 <html:text property="s_businesskey" />
	<br />任务类型 <logic:iterate id="e" name="tasktypeMap"><html:multibox property="selectedtasktypekey"><bean:write name="e" property="key" /></html:multibox><bean:write name="e" property="value" /> </logic:iterate>
	<br />粒度 <logic:iterate id="e" name="granularityMap"><html:multibox property="selectedgranularitykey"><bean:write name="e" property="key" /></html:multibox><bean:write name="e" property="value" /> </logic:iterate>
	<html:submit value="查询" />
</html:form>
<form method="post" action="checkTaskDepRelation.do">
<input type="hidden" name="currdskey" value="<%=currdskey%>" />
<table border="1">
	<tr><th></th><th>任务类型</th><th>业务编码</th><th>粒度</th><th>数据源</th><th>时间依赖</th><th>依赖任务</th><th>操作</th></tr>
	<logic:iterate id="t" name="t18_tasklistList" type="com.privevel.bmp.hpom.dto.T18_tasklist">
	<% String key = t.getTasktype() + "-" + t.getBusinesskey() + "-" + t.getGranularity();
	   String q = "businesskey=" + java.net.URLEncoder.encode(t.getBusinesskey(), "UTF-8") + "&tasktype=" + t.getTasktype() + "&granularity=" + t.getGranularity() + "&currdskey=" + currdskey; %>
	<tr>
		<td><input type="radio" name="selectedbuskey" value="<%=key%>" /></td>
		<td><bean:write name="t" property="tasktype_disp" /></td>
		<td><bean:write name="t" property="businesskey" /></td>
		<td><bean:write name="t" property="granularity_disp" /></td>
		<td><bean:write name="t" property="dskey" /></td>
		<td><%="1".equals(t.getTimedepflag()) ? "是" : "否"%></td>
		<td><% List deps = taskDepandMap == null ? null : (List) taskDepandMap.get(key);
			for (int i = 0; deps != null && i < deps.size(); i++) { T18_task_depandon d = (T18_task_depandon) deps.get(i); %>
			<%=d.getTasktype_d_disp()%>-<%=d.getBusinesskey_d()%>-<%=d.getGranularity_d_disp()%><br />
			<% } %></td>
		<td><a href="setTaskDep.do?<%=q%>">设置依赖</a> <a href="setTaskTimeDep.do?<%=q%>">时间依赖</a>
			<a href="getT18_tasklistDisp.do?<%=q%>">查看</a>
			<button type="submit" formaction="modifyT18_tasklist.do" name="businesskey" value="<bean:write name="t" property="businesskey" />">修改</button>
			<button type="submit" formaction="deleteT18_tasklistDo.do" name="businesskey" value="<bean:write name="t" property="businesskey" />">删除</button></td>
	</tr>
	</logic:iterate>
</table>
<p>
	<a href="addT18_tasklist.do">新增</a>
	<button type="submit">检查选中任务的依赖</button>
	<button type="submit" formaction="checkAllTaskDepRelation.do">检查全部依赖</button>
	<button type="submit" formaction="autoSetDepandON.do">自动设置依赖</button>
	<button type="submit" formaction="autoDelDepandON.do">清除依赖</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
