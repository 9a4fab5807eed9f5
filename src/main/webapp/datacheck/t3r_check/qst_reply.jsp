<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>回复检查问题</title></head>
<body>
<h3>回复检查问题 <bean:write name="t3r_checkActionForm" property="qstkey" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/updateT3r_chk_qstDo" enctype="multipart/form-data">
<html:hidden property="qstkey" />
<table>
	<tr><td>检查计划</td><td><bean:write name="t3r_checkActionForm" property="chk_name" /></td></tr>
	<tr><td>问题机构</td><td><bean:write name="t3r_checkActionForm" property="qst_org" /> <bean:write name="t3r_checkActionForm" property="qst_org_disp" /></td></tr>
	<tr><td>问题描述</td><td><bean:write name="t3r_checkActionForm" property="qst_des" /></td></tr>
	<tr><td>整改方案</td><td><html:textarea property="solution" /></td></tr>
	<tr><td>状态</td><td><html:select property="qst_status"><html:options collection="statusMap" property="value" labelProperty="label" /></html:select></td></tr>
</table>
<%@ include file="attachments.jsp" %>
<html:submit value="回复" />
</html:form>
<p><a href="getT3r_chk_qstAllList.do">返回列表</a></p>
</body>
</html>
