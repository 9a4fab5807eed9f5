<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_ods_dblinkname") == null; %>
<html>
<head><title><%=isAdd ? "新增DBLINK取数" : "修改DBLINK取数"%></title></head>
<body>
<h3><%=isAdd ? "新增DBLINK取数" : "修改DBLINK取数 " + request.getAttribute("t18_ods_dblinkname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_ods_dblink/addT18_ods_dblinkDo" : "/t18_ods_dblink/modifyT18_ods_dblinkDo"%>'>
<table>
	<tr><td>表名</td><td><html:text property="tableename" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>创建方式</td><td><html:select property="creatmethod"><html:option value="1">自动生成</html:option><html:option value="2">手工编写</html:option></html:select></td></tr>
	<tr><td>脚本文件名</td><td><html:text property="shfilename" /></td></tr>
	<% if (!isAdd) { %>
	<tr><td>脚本内容</td><td><html:textarea property="shcontent" cols="100" rows="20" /></td></tr>
	<% } %>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_ods_dblinkList.do">返回列表</a></p>
</body>
</html>
