<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_dm_tablename") == null; %>
<html>
<head><title><%=isAdd ? "新增DM表" : "修改DM表"%></title></head>
<body>
<h3><%=isAdd ? "新增DM表" : "修改DM表 " + request.getAttribute("t18_dm_tablename")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_dm_table/addT18_dm_tableDo" : "/t18_dm_table/modifyT18_dm_tableDo"%>'>
<table>
	<tr><td>表名</td><td><html:text property="tableename" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>中文名</td><td><html:text property="tablecname" /></td></tr>
	<tr><td>ODS表</td><td><html:text property="odstableename" /></td></tr>
	<tr><td>粒度</td><td><html:select property="granularity"><html:options collection="granularitymap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>建表语句</td><td><html:textarea property="shcontent" rows="15" cols="80" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_dm_tableList.do">返回列表</a></p>
</body>
</html>
