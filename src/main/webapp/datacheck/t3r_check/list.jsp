<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>检查计划</title></head>
<body>
<h3>检查计划</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT3r_checkList">
	<input type="hidden" name="newsearchflag" value="1" />
	计划名称 <html:text property="chk_name_s" /> 检查机构 <html:text property="chk_org" />
	状态 <html:select property="chk_status"><html:options collection="statusMap" property="value" labelProperty="label" /></html:select>
	<html:submit value="查询" />
</html:form>
<table border="1">
	<tr><th>编号</th><th>计划名称</th><th>检查机构</th><th>检查日期</th><th>状态</th><th>日志数</th><th>创建人</th><th>创建机构</th><th>创建时间</th><th></th></tr>
	<logic:iterate id="chk" name="t3r_checkList">
	<bean:define id="no" name="chk" property="chk_no" type="java.lang.String" />
	<tr>
		<td><a href="getT3r_checkDisp.do?chk_no=<%=no%>"><%=no%></a></td>
		<td><bean:write name="chk" property="chk_name" /></td>
		<td><bean:write name="chk" property="chk_org" /> <bean:write name="chk" property="chk_org_disp" /></td>
		<td><bean:write name="chk" property="chk_dt_bt" /> ~ <bean:write name="chk" property="chk_dt_et" /></td>
		<td><bean:write name="chk" property="chk_status_disp" /></td>
		<td><a href="getT3r_chk_logList.do?chk_no=<%=no%>"><bean:write name="chk" property="logcount" /></a></td>
		<td><bean:write name="chk" property="create_user_disp" /></td>
		<td><bean:write name="chk" property="create_org_disp" /></td>
		<td><bean:write name="chk" property="create_dt" /></td>
		<td>
			<a href="modifyT3r_check.do?chk_no=<%=no%>">修改</a>
			<a href="modifyT3r_checkStatus.do?chk_no=<%=no%>&chk_status=1">发布</a>
			<a href="modifyT3r_checkStatus.do?chk_no=<%=no%>&chk_status=0">撤销发布</a>
			<a href="deleteT3r_check.do?chk_no=<%=no%>">删除</a>
			<a href="addT3r_chk_log.do?chk_no=<%=no%>">新增日志</a>
		</td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT3r_check.do">新增检查计划</a>
	<a href="getT3r_chk_logList.do">检查日志</a>
	<a href="getT3r_chk_qstList.do">检查问题</a>
	<a href="getT3r_chk_qstAllList.do">问题总览及回复</a>
	<a href="<%=request.getContextPath()%>/">首页</a>
</p>
</body>
</html>
