<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据库取数</title></head>
<body>
<h3>数据库取数 <bean:write name="t18_ods_fetch" property="tableename" /></h3>
<table border="1">
	<tr><td>数据源</td><td><bean:write name="t18_ods_fetch" property="dskey" /> <bean:write name="t18_ods_fetch" property="dsname" /></td></tr>
	<tr><td>抽取方式</td><td><bean:write name="t18_ods_fetch" property="fetchmethod" /></td></tr>
	<tr><td>抽取语句</td><td><bean:write name="t18_ods_fetch" property="fetchsql" /></td></tr>
	<tr><td>抽取顺序</td><td><bean:write name="t18_ods_fetch" property="fetchseq" /></td></tr>
	<tr><td>字段分隔符</td><td><bean:write name="t18_ods_fetch" property="sepchar" /></td></tr>
	<tr><td>字段个数</td><td><bean:write name="t18_ods_fetch" property="colnum" /></td></tr>
	<tr><td>脚本文件名</td><td><bean:write name="t18_ods_fetch" property="shfilename" /></td></tr>
	<tr><td>是否修改</td><td><bean:write name="t18_ods_fetch" property="isedit" /></td></tr>
	<tr><td>是否发布</td><td><bean:write name="t18_ods_fetch" property="isdeploy" /></td></tr>
	<tr><td>发布时间</td><td><bean:write name="t18_ods_fetch" property="deploytime" /></td></tr>
	<tr><td>锁定</td><td><bean:write name="t18_ods_fetch" property="islock" /></td></tr>
	<tr><td>创建</td><td><bean:write name="t18_ods_fetch" property="creator" /> <bean:write name="t18_ods_fetch" property="createdate" /></td></tr>
	<tr><td>修改</td><td><bean:write name="t18_ods_fetch" property="modifier" /> <bean:write name="t18_ods_fetch" property="modifydate" /></td></tr>
</table>
<p><a href="getT18_ods_fetchList.do">返回列表</a></p>
</body>
</html>
