<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>检查问题</title></head>
<body>
<h3>检查问题 <bean:write name="qst" property="qstkey" /></h3>
<table border="1">
	<tr><td>检查计划</td><td><bean:write name="qst" property="chk_no" /> <bean:write name="qst" property="chk_name" /></td></tr>
	<tr><td>检查日期</td><td><bean:write name="qst" property="logdt" /></td></tr>
	<tr><td>问题机构</td><td><bean:write name="qst" property="qst_org" /> <bean:write name="qst" property="qst_org_disp" /></td></tr>
	<tr><td>问题描述</td><td><bean:write name="qst" property="qst_des" /></td></tr>
	<tr><td>状态</td><td><bean:write name="qst" property="qst_status_disp" /></td></tr>
	<tr><td>整改方案</td><td><bean:write name="qst" property="solution" /></td></tr>
	<tr><td>创建人</td><td><bean:write name="qst" property="create_user_disp" /></td></tr>
	<tr><td>创建机构</td><td><bean:write name="qst" property="create_org_disp" /></td></tr>
	<tr><td>创建时间</td><td><bean:write name="qst" property="create_dt" /></td></tr>
</table>
<%@ include file="attachments.jsp" %>
<p><a href="getT3r_chk_qstList.do?logkey=<bean:write name="qst" property="logkey" />">返回列表</a></p>
</body>
</html>
