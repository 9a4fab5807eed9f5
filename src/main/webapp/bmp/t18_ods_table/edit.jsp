<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>修改ODS表</title></head>
<body>
<h3>修改ODS表 <bean:write name="t18_ods_tableActionForm" property="tableename" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_ods_table/modifyT18_ods_tableDo">
<html:hidden property="tableename" />
<table>
	<tr><td>中文名</td><td><html:text property="tablecname" /></td></tr>
	<tr><td>数据源</td><td><bean:write name="t18_ods_tableActionForm" property="dskey" /></td></tr>
	<tr><td>频度</td><td><html:select property="granularity"><html:options collection="granularitymap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>说明</td><td><html:text property="des" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_ods_tableList.do">返回列表</a></p>
</body>
</html>
