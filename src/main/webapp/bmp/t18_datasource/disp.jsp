<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据源</title></head>
<body>
<h3>数据源 <bean:write name="t18_datasource" property="dskey" /></h3>
<table border="1">
	<tr><td>数据源名称</td><td><bean:write name="t18_datasource" property="dsname" /></td></tr>
	<tr><td>说明</td><td><bean:write name="t18_datasource" property="des" /></td></tr>
	<tr><td>ODS前缀</td><td><bean:write name="t18_datasource" property="odsprefix" /></td></tr>
	<tr><td>是否取数</td><td><bean:write name="t18_datasource" property="isget_disp" /></td></tr>
	<tr><td>取数方式</td><td><bean:write name="t18_datasource" property="getmode_disp" /></td></tr>
	<tr><td>获取类型</td><td><bean:write name="t18_datasource" property="fetchmethod_disp" /></td></tr>
	<tr><td>数据库URL</td><td><bean:write name="t18_datasource" property="url" /></td></tr>
	<tr><td>数据库用户</td><td><bean:write name="t18_datasource" property="username" /></td></tr>
	<tr><td>FTP地址</td><td><bean:write name="t18_datasource" property="ftp_url" /></td></tr>
	<tr><td>FTP用户</td><td><bean:write name="t18_datasource" property="ftp_username" /></td></tr>
	<tr><td>标识文件位置</td><td><bean:write name="t18_datasource" property="flaglocation_disp" /></td></tr>
	<tr><td>标识类别</td><td><bean:write name="t18_datasource" property="flagtype_disp" /></td></tr>
	<tr><td>送数方式</td><td><bean:write name="t18_datasource" property="putmode_disp" /></td></tr>
	<tr><td>数据库类型</td><td><bean:write name="t18_datasource" property="dbtype_disp" /></td></tr>
	<tr><td>DB2文件类型</td><td><bean:write name="t18_datasource" property="db2filetype_disp" /></td></tr>
	<tr><td>标识文件</td><td><bean:write name="t18_datasource" property="filepath" /><bean:write name="t18_datasource" property="filepre" />*<bean:write name="t18_datasource" property="fileend" /></td></tr>
	<tr><td>是否发布</td><td><bean:write name="t18_datasource" property="isdeploy_disp" /></td></tr>
	<tr><td>发布时间</td><td><bean:write name="t18_datasource" property="deploytime" /></td></tr>
</table>
<p><a href="getT18_datasourceList.do">返回列表</a></p>
</body>
</html>
