<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>申请审批</title></head>
<body>
<h3>申请审批</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT1q_pbc_approveList">
	<input type="hidden" name="newsearchflag" value="2" />
	申请状态 <html:select property="apply_status"><html:options collection="applyStatusMap" property="value" labelProperty="label" /></html:select>
	申请日期 <html:text property="apply_dt_start_disp" size="10" /> 至 <html:text property="apply_dt_end_disp" size="10" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="getT1q_pbc_approvePass.do">
<table border="1">
	<tr><th></th><th>编号</th><th>机构</th><th>申请机构</th><th>数据日期</th><th>申请原因</th><th>申请日期</th><th>状态</th><th>生成文件</th><th></th></tr>
	<logic:iterate id="a" name="ta_pbc_applyList">
	<bean:define id="id" name="a" property="tb_id" type="java.lang.String" />
	<tr>
		<td><input type="checkbox" name="select_rulekey" value="<%=id%>" /></td>
		<td><a href="getT1q_pbc_applyCheck.do?tb_id=<%=id%>"><%=id%></a></td>
		<td><bean:write name="a" property="organName" /></td>
		<td><bean:write name="a" property="apply_organname" /></td>
		<td><bean:write name="a" property="data_dt_start" /> ~ <bean:write name="a" property="data_dt_end" /></td>
		<td><bean:write name="a" property="apply_reason" /></td>
		<td><bean:write name="a" property="apply_dt_disp" /></td>
		<td><bean:write name="a" property="apply_status_disp" /></td>
		<td><bean:write name="a" property="isfile_disp" /></td>
		<td><a href="getT1q_pbc_approveReturn.do?tb_id=<%=id%>" target="_blank">退回</a>
			<a href="getT1q_pbc_approveReturn_save.do?tb_id=<%=id%>">直接退回</a>
			<a href="getT1q_pbc_approveIsFile.do?tb_id=<%=id%>">生成文件</a>
			<a href="getT1q_apply_result_file_zip.do?tb_id=<%=id%>">结果文件</a>
			<a href="getT1q_pbc_approve_download.do?tb_id=<%=id%>">下载</a></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<button type="submit">通过并加入抽取任务</button>
	<button type="submit" formaction="getT1q_pbc_approveSave.do">审批通过</button>
</p>
</form>
<p><a href="getT1q_pbc_apply_task_logList.do?newsearchflag=2">申请任务</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
