<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_ods_ftpname") == null; %>
<html>
<head><title><%=isAdd ? "新增FTP取数配置" : "修改FTP取数配置"%></title></head>
<body>
<h3><%=isAdd ? "新增FTP取数配置" : "修改FTP取数配置 " + request.getAttribute("t18_ods_ftpname")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_ods_ftp/addT18_ods_ftpDo" : "/t18_ods_ftp/modifyT18_ods_ftpDo"%>'>
<% if (isAdd) { %>
	<input type="hidden" name="isedit" value="0" /><input type="hidden" name="isdeploy" value="0" /><input type="hidden" name="islock" value="0" />
<% } %>
<table>
	<tr><td>表名</td><td><html:text property="tableename" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>脚本文件名</td><td><html:text property="shfilename" /></td></tr>
<% if (!isAdd) { %>
	<tr><td>脚本内容</td><td><html:textarea property="shcontent" rows="20" cols="100" /></td></tr>
<% } %>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_ods_ftpList.do">返回列表</a></p>
</body>
</html>
