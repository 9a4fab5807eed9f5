<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>全部数据申请</title></head>
<body>
<h3>全部数据申请</h3>
<html:form action="/pbc/getT1q_pbc_application_list">
	<input type="hidden" name="newsearchflag" value="2" />
	申请状态 <html:select property="apply_status"><html:options collection="applyStatusMap" property="value" labelProperty="label" /></html:select>
	申请日期 <html:text property="apply_dt_start_disp" size="10" /> 至 <html:text property="apply_dt_end_disp" size="10" />
	<html:submit value="查询" />
</html:form>
<table border="1">
	<tr><th>编号</th><th>机构</th><th>申请机构</th><th>数据日期</th><th>申请原因</th><th>申请日期</th><th>状态</th></tr>
	<logic:iterate id="a" name="ta_pbc_applyList">
	<tr>
		<td><a href="getT1q_pbc_applyCheck.do?tb_id=<bean:write name="a" property="tb_id" />"><bean:write name="a" property="tb_id" /></a></td>
		<td><bean:write name="a" property="organName" /></td>
		<td><bean:write name="a" property="apply_organname" /></td>
		<td><bean:write name="a" property="data_dt_start" /> ~ <bean:write name="a" property="data_dt_end" /></td>
		<td><bean:write name="a" property="apply_reason" /></td>
		<td><bean:write name="a" property="apply_dt_disp" /></td>
		<td><bean:write name="a" property="apply_status_disp" /></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
