<%@ include file="/common/taglibs.jsp" %>
<bean:define id="chk_no" name="t3r_checkActionForm" property="chk_no" type="java.lang.String" />
<bean:define id="logkey" name="t3r_checkActionForm" property="logkey" type="java.lang.String" />
<html>
<head><title>检查问题</title></head>
<body>
<h3>检查问题</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT3r_chk_qstList">
	<input type="hidden" name="newsearchflag" value="1" />
	计划编号 <html:text property="chk_no" /> 日志编号 <html:text property="logkey" />
	<html:submit value="查询" />
</html:form>
<table border="1">
	<tr><th>编号</th><th>检查计划</th><th>检查日期</th><th>问题机构</th><th>问题描述</th><th>状态</th><th>整改方案</th><th>创建人</th><th>创建时间</th><th></th></tr>
	<logic:iterate id="qst" name="t3r_chk_qstList">
	<bean:define id="qstkey" name="qst" property="qstkey" type="java.lang.String" />
	<tr>
		<td><a href="getT3r_chk_qstDisp.do?qstkey=<%=qstkey%>"><%=qstkey%></a></td>
		<td><bean:write name="qst" property="chk_name" /></td>
		<td><bean:write name="qst" property="logdt" /></td>
		<td><bean:write name="qst" property="qst_org" /> <bean:write name="qst" property="qst_org_disp" /></td>
		<td><bean:write name="qst" property="qst_des" /></td>
		<td><bean:write name="qst" property="qst_status_disp" /></td>
		<td><bean:write name="qst" property="solution" /></td>
		<td><bean:write name="qst" property="create_user_disp" /></td>
		<td><bean:write name="qst" property="create_dt" /></td>
		<td>
			<a href="modifyT3r_chk_qst.do?qstkey=<%=qstkey%>">修改</a>
			<a href="deleteT3r_chk_qst.do?qstkey=<%=qstkey%>">删除</a>
		</td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<% if (logkey.length() > 0) { %><a href="addT3r_chk_qst.do?chk_no=<%=chk_no%>&logkey=<%=logkey%>">新增问题</a><% } %>
	<a href="getT3r_chk_logList.do">检查日志</a>
	<a href="getT3r_checkList.do">检查计划</a>
</p>
</body>
</html>
