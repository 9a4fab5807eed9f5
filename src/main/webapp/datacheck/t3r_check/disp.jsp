<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>检查计划</title></head>
<body>
<h3>检查计划 <bean:write name="check" property="chk_no" /></h3>
<table border="1">
	<tr><td>计划名称</td><td><bean:write name="check" property="chk_name" /></td></tr>
	<tr><td>检查机构</td><td><bean:write name="check" property="chk_org" /> <bean:write name="check" property="chk_org_disp" /></td></tr>
	<tr><td>检查日期</td><td><bean:write name="check" property="chk_dt_bt" /> ~ <bean:write name="check" property="chk_dt_et" /></td></tr>
	<tr><td>检查步骤说明</td><td><bean:write name="check" property="chk_des" /></td></tr>
	<tr><td>状态</td><td><bean:write name="check" property="chk_status_disp" /></td></tr>
	<tr><td>创建人</td><td><bean:write name="check" property="create_user_disp" /></td></tr>
	<tr><td>创建机构</td><td><bean:write name="check" property="create_org_disp" /></td></tr>
	<tr><td>创建时间</td><td><bean:write name="check" property="create_dt" /></td></tr>
</table>
<%@ include file="attachments.jsp" %>
<p><a href="getT3r_chk_logList.do?chk_no=<bean:write name="check" property="chk_no" />">检查日志</a> <a href="getT3r_checkList.do">返回列表</a></p>
</body>
</html>
