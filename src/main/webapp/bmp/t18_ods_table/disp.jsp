<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>ODS表</title></head>
<body>
<h3>ODS表 <bean:write name="t18_ods_table" property="tableename" /></h3>
<table border="1">
	<tr><td>中文名</td><td><bean:write name="t18_ods_table" property="tablecname" /></td></tr>
	<tr><td>数据源</td><td><bean:write name="t18_ods_table" property="dskey" /></td></tr>
	<tr><td>频度</td><td><bean:write name="t18_ods_table" property="granularity" /></td></tr>
	<tr><td>说明</td><td><bean:write name="t18_ods_table" property="des" /></td></tr>
	<tr><td>创建</td><td><bean:write name="t18_ods_table" property="creator" /> <bean:write name="t18_ods_table" property="createdate" /></td></tr>
	<tr><td>修改</td><td><bean:write name="t18_ods_table" property="modifier" /> <bean:write name="t18_ods_table" property="modifydate" /></td></tr>
</table>
<p><a href="getT18_ods_tableList.do">返回列表</a></p>
</body>
</html>
