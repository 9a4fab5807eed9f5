<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>检查问题总览</title></head>
<body>
<h3>检查问题总览</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT3r_chk_qstAllList">
	<input type="hidden" name="newsearchflag" value="1" />
	问题机构 <html:text property="qst_org" />
	状态 <html:select property="qst_status"><html:options collection="statusMap" property="value" labelProperty="label" /></html:select>
	<html:submit value="查询" />
</html:form>
<table border="1">
	<tr><th>编号</th><th>检查计划</th><th>检查机构</th><th>检查日期</th><th>问题机构</th><th>问题描述</th><th>状态</th><th>整改方案</th><th>创建人</th><th></th></tr>
	<logic:iterate id="qst" name="t3r_chk_qstList">
	<bean:define id="qstkey" name="qst" property="qstkey" type="java.lang.String" />
	<tr>
		<td><a href="getT3r_chk_qstDisp.do?qstkey=<%=qstkey%>"><%=qstkey%></a></td>
		<td><bean:write name="qst" property="chk_name" /></td>
		<td><bean:write name="qst" property="chk_org_disp" /></td>
		<td><bean:write name="qst" property="logdt" /></td>
		<td><bean:write name="qst" property="qst_org" /> <bean:write name="qst" property="qst_org_disp" /></td>
		<td><bean:write name="qst" property="qst_des" /></td>
		<td><bean:write name="qst" property="qst_status_disp" /></td>
		<td><bean:write name="qst" property="solution" /></td>
		<td><bean:write name="qst" property="create_user_disp" /></td>
		<td><a href="updateT3r_chk_qst.do?qstkey=<%=qstkey%>">回复</a></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p><a href="getT3r_checkList.do">检查计划</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
