<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = ((com.privevel.bmp.pbc.controller.T3r_checkActionForm) request.getAttribute("t3r_checkActionForm")).getChk_no().length() == 0; %>
<html>
<head><title><%=isAdd ? "新增检查计划" : "修改检查计划"%></title></head>
<body>
<h3><%=isAdd ? "新增检查计划" : "修改检查计划"%> <bean:write name="t3r_checkActionForm" property="chk_no" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/pbc/addT3r_checkDo" : "/pbc/modifyT3r_checkDo"%>' enctype="multipart/form-data">
<html:hidden property="chk_no" />
<table>
	<tr><td>计划名称</td><td><html:text property="chk_name" /></td></tr>
	<tr><td>检查机构</td><td><html:text property="chk_org" /></td></tr>
	<tr><td>检查日期起</td><td><html:text property="chk_dt_bt" /> (yyyy-MM-dd)</td></tr>
	<tr><td>检查日期止</td><td><html:text property="chk_dt_et" /></td></tr>
	<tr><td>检查步骤说明</td><td><html:textarea property="chk_des" /></td></tr>
</table>
<%@ include file="attachments.jsp" %>
<html:submit value="保存" />
</html:form>
<p><a href="getT3r_checkList.do">返回列表</a></p>
</body>
</html>
