<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据下载申请</title></head>
<body>
<h3>数据下载申请 <bean:write name="t18_download" property="dloadkey" /></h3>
<table border="1">
	<tr><td>名称</td><td><bean:write name="t18_download" property="dloadname" /></td></tr>
	<tr><td>类别</td><td><bean:write name="t18_download" property="dloadtype_disp" /></td></tr>
	<tr><td>申请者</td><td><bean:write name="t18_download" property="appname" /></td></tr>
	<tr><td>申请时间</td><td><bean:write name="t18_download" property="apptime" /></td></tr>
	<tr><td>申请说明</td><td><bean:write name="t18_download" property="appdesc" /></td></tr>
	<tr><td>状态</td><td><bean:write name="t18_download" property="auditstat_disp" /></td></tr>
	<tr><td>审核者</td><td><bean:write name="t18_download" property="auditname" /></td></tr>
	<tr><td>审核时间</td><td><bean:write name="t18_download" property="audittime" /></td></tr>
	<tr><td>审核意见</td><td><bean:write name="t18_download" property="auditdesc" /></td></tr>
</table>
<p><a href="getT18_downloadList.do">返回列表</a></p>
</body>
</html>
