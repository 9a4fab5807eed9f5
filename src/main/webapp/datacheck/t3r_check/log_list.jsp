<%@ include file="/common/taglibs.jsp" %>
<bean:define id="chk_no" name="t3r_checkActionForm" property="chk_no" type="java.lang.String" />
<html>
<head><title>检查日志</title></head>
<body>
<h3>检查日志</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT3r_chk_logList">
	<input type="hidden" name="newsearchflag" value="1" />
	计划编号 <html:text property="chk_no" /> 计划名称 <html:text property="chk_name_s" />
	检查日期 <html:text property="logdt_bt" /> ~ <html:text property="logdt_et" />
	<html:submit value="查询" />
</html:form>
<table border="1">
	<tr><th>编号</th><th>检查计划</th><th>检查日期</th><th>检查总结</th><th>问题数</th><th>创建人</th><th>创建机构</th><th>创建时间</th><th></th></tr>
	<logic:iterate id="log" name="t3r_chk_logList">
	<bean:define id="logkey" name="log" property="logkey" type="java.lang.String" />
	<bean:define id="no" name="log" property="chk_no" type="java.lang.String" />
	<tr>
		<td><a href="getT3r_chk_logDisp.do?logkey=<%=logkey%>"><%=logkey%></a></td>
		<td><%=no%> <bean:write name="log" property="chk_name" /></td>
		<td><bean:write name="log" property="logdt" /></td>
		<td><bean:write name="log" property="log_des" /></td>
		<td><a href="getT3r_chk_qstList.do?logkey=<%=logkey%>"><bean:write name="log" property="qstcount" /></a></td>
		<td><bean:write name="log" property="create_user_disp" /></td>
		<td><bean:write name="log" property="create_org_disp" /></td>
		<td><bean:write name="log" property="create_dt" /></td>
		<td>
			<a href="modifyT3r_chk_log.do?logkey=<%=logkey%>">修改</a>
			<a href="deleteT3r_chk_log.do?logkey=<%=logkey%>">删除</a>
			<a href="addT3r_chk_qst.do?chk_no=<%=no%>&logkey=<%=logkey%>">新增问题</a>
		</td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<% if (chk_no.length() > 0) { %><a href="addT3r_chk_log.do?chk_no=<%=chk_no%>">新增日志</a><% } %>
	<a href="getT3r_checkList.do">检查计划</a>
</p>
</body>
</html>
