<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>ODS到DM</title></head>
<body>
<h3>ODS到DM <bean:write name="t18_ods2dmetl" property="tableename" /></h3>
<table border="1">
	<tr><td>中文名</td><td><bean:write name="t18_ods2dmetl" property="tablecname" /></td></tr>
	<tr><td>脚本文件</td><td><bean:write name="t18_ods2dmetl" property="shfilename" /></td></tr>
	<tr><td>创建人</td><td><bean:write name="t18_ods2dmetl" property="creator" /></td></tr>
	<tr><td>生成时间</td><td><bean:write name="t18_ods2dmetl" property="createdate" /></td></tr>
	<tr><td>修改人</td><td><bean:write name="t18_ods2dmetl" property="modifier" /></td></tr>
	<tr><td>修改时间</td><td><bean:write name="t18_ods2dmetl" property="modifydate" /></td></tr>
	<tr><td>发布时间</td><td><bean:write name="t18_ods2dmetl" property="deploytime" /></td></tr>
</table>
<p><a href="getT18_ods2dmetlList.do">返回列表</a></p>
</body>
</html>
