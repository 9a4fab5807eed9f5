<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>FTP取数配置</title></head>
<body>
<h3>FTP取数配置 <bean:write name="t18_ods_ftp" property="tableename" /></h3>
<table border="1">
	<tr><td>数据源</td><td><bean:write name="t18_ods_ftp" property="dskey" /> <bean:write name="t18_ods_ftp" property="dsname" /></td></tr>
	<tr><td>脚本文件名</td><td><bean:write name="t18_ods_ftp" property="shfilename" /></td></tr>
	<tr><td>是否编辑</td><td><bean:write name="t18_ods_ftp" property="isedit" /></td></tr>
	<tr><td>锁定</td><td><bean:write name="t18_ods_ftp" property="islock" /></td></tr>
	<tr><td>是否发布</td><td><bean:write name="t18_ods_ftp" property="isdeploy" /></td></tr>
	<tr><td>发布时间</td><td><bean:write name="t18_ods_ftp" property="deploytime" /></td></tr>
	<tr><td>创建人</td><td><bean:write name="t18_ods_ftp" property="creator" /> <bean:write name="t18_ods_ftp" property="createdate" /></td></tr>
	<tr><td>修改人</td><td><bean:write name="t18_ods_ftp" property="modifier" /> <bean:write name="t18_ods_ftp" property="modifydate" /></td></tr>
</table>
<p><a href="getT18_ods_ftpList.do">返回列表</a></p>
</body>
</html>
