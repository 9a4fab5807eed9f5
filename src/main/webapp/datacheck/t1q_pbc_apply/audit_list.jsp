<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>申请审核</title></head>
<body>
<h3>申请审核</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT1q_pbc_auditList">
	<input type="hidden" name="newsearchflag" value="2" />
	申请日期 <html:text property="apply_dt_start_disp" size="10" /> 至 <html:text property="apply_dt_end_disp" size="10" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="getT1q_pbc_auditPass.do">
<table border="1">
	<tr><th></th><th>编号</th><th>机构</th><th>申请机构</th><th>数据日期</th><th>申请原因</th><th>申请人</th><th>申请日期</th><th>状态</th><th></th></tr>
	<logic:iterate id="a" name="t1q_pbc_applyList">
	<tr>
		<td><input type="checkbox" name="select_rulekey" value="<bean:write name="a" property="tb_id" />" /></td>
		<td><a href="getT1q_pbc_applyCheck.do?tb_id=<bean:write name="a" property="tb_id" />"><bean:write name="a" property="tb_id" /></a></td>
		<td><bean:write name="a" property="organName" /></td>
		<td><bean:write name="a" property="apply_organname" /></td>
		<td><bean:write name="a" property="data_dt_start" /> ~ <bean:write name="a" property="data_dt_end" /></td>
		<td><bean:write name="a" property="apply_reason" /></td>
		<td><bean:write name="a" property="apply_user" /></td>
		<td><bean:write name="a" property="apply_dt_disp" /></td>
		<td><bean:write name="a" property="apply_status_disp" /></td>
		<td><a href="getT1q_pbc_auditReturn.do?tb_id=<bean:write name="a" property="tb_id" />" target="_blank">退回</a></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p><button type="submit">审核通过</button></p>
</form>
<p><a href="getT1q_pbc_approveList.do">申请审批</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
