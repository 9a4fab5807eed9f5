<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_ods_loadname") == null; %>
<html>
<head><title><%=isAdd ? "新增文件装载配置" : "修改文件装载配置"%></title></head>
<body>
<h3><%=isAdd ? "新增文件装载配置" : "修改文件装载配置 " + request.getAttribute("t18_ods_loadname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_ods_load/addT18_ods_loadDo" : "/t18_ods_load/modifyT18_ods_loadDo"%>'>
<% if (isAdd) { %>
	<input type="hidden" name="isedit" value="0" /><input type="hidden" name="isdeploy" value="0" /><input type="hidden" name="islock" value="0" />
<% } %>
<table>
	<tr><td>表名</td><td><html:text property="tableename" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>脚本文件名</td><td><html:text property="shfilename" /></td></tr>
<% if ("1".equals(request.getAttribute("dbname"))) { %>
	<tr><td>ORACLE装载模式</td><td><html:select property="oracle_load"><html:options collection="oracleloadmap" property="value" labelProperty="label" /></html:select></td></tr>
<% } else if ("2".equals(request.getAttribute("dbname"))) { %>
	<tr><td>装载方式</td><td><html:select property="loadway"><html:options collection="loadwaymap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>DB2装载模式</td><td><html:select property="db2_load"><html:options collection="db2loadmap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>DB2导入模式</td><td><html:select property="db2_import"><html:options collection="db2importmap" property="value" labelProperty="label" /></html:select></td></tr>
<% } %>
<% if (!isAdd) { %>
	<tr><td>运行脚本</td><td><html:textarea property="runshcontent" rows="4" cols="100" /></td></tr>
	<tr><td>脚本内容</td><td><html:textarea property="shcontent" rows="20" cols="100" /></td></tr>
<% } %>
</table>
<html:submit value="保存" />
<% if (!isAdd) { %>
<button type="submit" formaction="dgenerate_script.do">按装载模式重新生成</button>
<% } %>
</html:form>
<p><a href="getT18_ods_loadList.do">返回列表</a></p>
</body>
</html>
