<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>DBLINK取数</title></head>
<body>
<h3>DBLINK取数 <bean:write name="t18_ods_dblink" property="tableename" /></h3>
<table border="1">
	<tr><td>中文名</td><td><bean:write name="t18_ods_dblink" property="tablecname" /></td></tr>
	<tr><td>源表</td><td><bean:write name="t18_ods_dblink" property="odstableename" /></td></tr>
	<tr><td>数据源</td><td><bean:write name="t18_ods_dblink" property="dskey" /></td></tr>
	<tr><td>频度</td><td><bean:write name="t18_ods_dblink" property="granularity" /></td></tr>
	<tr><td>创建方式</td><td><bean:write name="t18_ods_dblink" property="creatmethod" /></td></tr>
	<tr><td>脚本文件名</td><td><bean:write name="t18_ods_dblink" property="shfilename" /></td></tr>
	<tr><td>是否修改</td><td><bean:write name="t18_ods_dblink" property="isedit" /></td></tr>
	<tr><td>是否发布</td><td><bean:write name="t18_ods_dblink" property="isdeploy" /></td></tr>
	<tr><td>发布时间</td><td><bean:write name="t18_ods_dblink" property="deploytime" /></td></tr>
	<tr><td>锁定</td><td><bean:write name="t18_ods_dblink" property="islock" /></td></tr>
	<tr><td>创建</td><td><bean:write name="t18_ods_dblink" property="creator" /> <bean:write name="t18_ods_dblink" property="createdate" /></td></tr>
	<tr><td>修改</td><td><bean:write name="t18_ods_dblink" property="modifier" /> <bean:write name="t18_ods_dblink" property="modifydate" /></td></tr>
</table>
<p><a href="getT18_ods_dblinkList.do">返回列表</a></p>
</body>
</html>
