<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_ods_fetchname") == null; %>
<html>
<head><title><%=isAdd ? "新增数据库取数" : "修改数据库取数"%></title></head>
<body>
<h3><%=isAdd ? "新增数据库取数" : "修改数据库取数 " + request.getAttribute("t18_ods_fetchname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_ods_fetch/addT18_ods_fetchDo" : "/t18_ods_fetch/modifyT18_ods_fetchDo"%>'>
<table>
	<tr><td>表名</td><td><html:text property="tableename" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>数据源</td><td><html:text property="dskey" /></td></tr>
	<tr><td>抽取方式</td><td><logic:present name="fetchMap"><html:select property="fetchmethod"><html:options collection="fetchMap" property="value" labelProperty="label" /></html:select></logic:present>
		<logic:notPresent name="fetchMap"><html:text property="fetchmethod" /></logic:notPresent></td></tr>
	<tr><td>抽取语句</td><td><html:textarea property="fetchsql" /></td></tr>
	<tr><td>抽取顺序</td><td><html:text property="fetchseq" /></td></tr>
	<tr><td>字段分隔符</td><td><html:text property="sepchar" /></td></tr>
	<tr><td>字段个数</td><td><html:text property="colnum" /></td></tr>
	<tr><td>脚本文件名</td><td><html:text property="shfilename" /></td></tr>
	<% if (!isAdd) { %>
	<tr><td>脚本内容</td><td><html:textarea property="shcontent" cols="100" rows="20" /></td></tr>
	<% } %>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_ods_fetchList.do">返回列表</a></p>
</body>
</html>
