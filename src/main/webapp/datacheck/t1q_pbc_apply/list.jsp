<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据申请</title></head>
<body>
<h3>数据申请</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT1q_pbc_applyList">
	<input type="hidden" name="newsearchflag" value="2" />
	申请状态 <html:select property="apply_status"><html:options collection="applyStatusMap" property="value" labelProperty="label" /></html:select>
	申请日期 <html:text property="apply_dt_start_disp" size="10" /> 至 <html:text property="apply_dt_end_disp" size="10" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="getT1q_pbc_app_delete.do">
<table border="1">
	<tr><th></th><th>编号</th><th>机构</th><th>文件来源</th><th>数据日期</th><th>申请原因</th><th>申请人</th><th>申请日期</th><th>状态</th><th>退回原因</th><th>生成文件</th><th></th></tr>
	<logic:iterate id="a" name="ta_pbc_applyList">
	<tr>
		<td><input type="checkbox" name="select_rulekey" value="<bean:write name="a" property="tb_id" />" /></td>
		<td><a href="getT1q_pbc_applyCheck.do?tb_id=<bean:write name="a" property="tb_id" />"><bean:write name="a" property="tb_id" /></a></td>
		<td><bean:write name="a" property="organName" /></td>
		<td><bean:write name="a" property="file_type" /></td>
		<td><bean:write name="a" property="data_dt_start" /> ~ <bean:write name="a" property="data_dt_end" /></td>
		<td><bean:write name="a" property="apply_reason" /></td>
		<td><bean:write name="a" property="apply_user" /></td>
		<td><bean:write name="a" property="apply_dt_disp" /></td>
		<td><bean:write name="a" property="apply_status_disp" /></td>
		<td><bean:write name="a" property="return_advi" /></td>
		<td><bean:write name="a" property="isfile_disp" /></td>
		<td><a href="getT1q_pbc_app_modify.do?tb_id=<bean:write name="a" property="tb_id" />">修改</a>
			<a href="getT1q_pbc_app_add_other_modify.do?tb_id=<bean:write name="a" property="tb_id" />">表与字段</a></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="getT1q_pbc_app_addList.do">新增</a>
	<button type="submit" formaction="getT1q_pbc_apply_modify.do">修改</button>
	<button type="submit">删除</button>
	<button type="submit" formaction="getT1q_pbc_app_submit.do">提交</button>
</p>
</form>
<p>结果数据保留<%=request.getAttribute("para")%>天。
	<a href="getT1q_pbc_apply_task_logList.do?newsearchflag=2">申请任务</a>
	<a href="getT1q_pbc_application_list.do?newsearchflag=2">全部申请</a>
	<a href="getT1q_pbc_apply_definedList.do">可申请表</a>
	<a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
