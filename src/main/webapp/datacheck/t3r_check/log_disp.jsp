<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>检查日志</title></head>
<body>
<h3>检查日志 <bean:write name="log" property="logkey" /></h3>
<table border="1">
	<tr><td>检查计划</td><td><bean:write name="log" property="chk_no" /> <bean:write name="log" property="chk_name" /></td></tr>
	<tr><td>检查日期</td><td><bean:write name="log" property="logdt" /></td></tr>
	<tr><td>检查总结</td><td><bean:write name="log" property="log_des" /></td></tr>
	<tr><td>创建人</td><td><bean:write name="log" property="create_user_disp" /></td></tr>
	<tr><td>创建机构</td><td><bean:write name="log" property="create_org_disp" /></td></tr>
	<tr><td>创建时间</td><td><bean:write name="log" property="create_dt" /></td></tr>
</table>
<%@ include file="attachments.jsp" %>
<p><a href="getT3r_chk_qstList.do?logkey=<bean:write name="log" property="logkey" />">检查问题</a> <a href="getT3r_chk_logList.do?chk_no=<bean:write name="log" property="chk_no" />">返回列表</a></p>
</body>
</html>
