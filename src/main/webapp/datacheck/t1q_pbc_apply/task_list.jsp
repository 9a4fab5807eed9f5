<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>申请任务</title></head>
<body>
<h3>申请任务</h3>
<html:form action="/pbc/getT1q_pbc_apply_task_logList">
	<input type="hidden" name="newsearchflag" value="2" />
	申请状态 <html:select property="apply_status"><html:options collection="applyStatusMap" property="value" labelProperty="label" /></html:select>
	运行状态 <html:select property="calstatus"><html:options collection="countStatusMap" property="value" labelProperty="label" /></html:select>
	申请日期 <html:text property="apply_dt_start_disp" size="10" /> 至 <html:text property="apply_dt_end_disp" size="10" />
	排序 <html:select property="orderby"><html:options collection="applysortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="order"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<table border="1">
	<tr><th>编号</th><th>任务</th><th>机构</th><th>申请原因</th><th>状态</th><th>运行状态</th><th>开始时间</th><th>完成时间</th><th>用时</th><th></th></tr>
	<logic:iterate id="a" name="ta_pbc_applyList">
	<bean:define id="id" name="a" property="tb_id" type="java.lang.String" />
	<tr>
		<td><a href="getT1q_pbc_applyCheck.do?tb_id=<%=id%>"><%=id%></a></td>
		<td><bean:write name="a" property="taskkey" /></td>
		<td><bean:write name="a" property="organName" /></td>
		<td><bean:write name="a" property="apply_reason" /></td>
		<td><bean:write name="a" property="apply_status_disp" /></td>
		<td><bean:write name="a" property="calstatus" /> <bean:write name="a" property="calstatus_disp" /></td>
		<td><bean:write name="a" property="begintime" /></td>
		<td><bean:write name="a" property="endtime_disp" /></td>
		<td><bean:write name="a" property="usetime" /></td>
		<td><a href="getT1q_pbc_apply_result_file.do?tb_id=<%=id%>">结果文件</a>
			<a href="getT1q_apply_result_file_zip.do?tb_id=<%=id%>">压缩包</a>
			<a href="getT1q_apply_result_taskCheck.do?tb_id=<%=id%>">失败原因</a>
			<a href="getT1q_errorlog_list.do?taskkey=<bean:write name="a" property="taskkey" />">异常明细</a></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
