<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = ((com.privevel.bmp.pbc.controller.T3r_checkActionForm) request.getAttribute("t3r_checkActionForm")).getLogkey().length() == 0; %>
<html>
<head><title><%=isAdd ? "新增检查日志" : "修改检查日志"%></title></head>
<body>
<h3><%=isAdd ? "新增检查日志" : "修改检查日志"%> <bean:write name="t3r_checkActionForm" property="logkey" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/pbc/addT3r_chk_logDo" : "/pbc/modifyT3r_chk_logDo"%>' enctype="multipart/form-data">
<html:hidden property="logkey" />
<table>
	<tr><td>检查计划编号</td><td><html:text property="chk_no" readonly="true" /></td></tr>
	<tr><td>检查日期</td><td><html:text property="logdt" /> (yyyy-MM-dd)</td></tr>
	<tr><td>检查总结</td><td><html:textarea property="log_des" /></td></tr>
</table>
<%@ include file="attachments.jsp" %>
<html:submit value="保存" />
</html:form>
<p><a href="getT3r_chk_logList.do">返回列表</a></p>
</body>
</html>
