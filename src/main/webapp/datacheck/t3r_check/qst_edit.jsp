<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = ((com.privevel.bmp.pbc.controller.T3r_checkActionForm) request.getAttribute("t3r_checkActionForm")).getQstkey().length() == 0; %>
<html>
<head><title><%=isAdd ? "新增检查问题" : "修改检查问题"%></title></head>
<body>
<h3><%=isAdd ? "新增检查问题" : "修改检查问题"%> <bean:write name="t3r_checkActionForm" property="qstkey" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/pbc/addT3r_chk_qstDo" : "/pbc/modifyT3r_chk_qstDo"%>' enctype="multipart/form-data">
<html:hidden property="qstkey" />
<table>
	<tr><td>检查计划编号</td><td><html:text property="chk_no" readonly="true" /></td></tr>
	<tr><td>检查日志编号</td><td><html:text property="logkey" readonly="true" /></td></tr>
	<tr><td>问题机构</td><td><html:text property="qst_org" /></td></tr>
	<tr><td>问题描述</td><td><html:textarea property="qst_des" /></td></tr>
	<tr><td>状态</td><td><html:select property="qst_status"><html:options collection="statusMap" property="value" labelProperty="label" /></html:select></td></tr>
</table>
<%@ include file="attachments.jsp" %>
<html:submit value="保存" />
</html:form>
<p><a href="getT3r_chk_qstList.do">返回列表</a></p>
</body>
</html>
