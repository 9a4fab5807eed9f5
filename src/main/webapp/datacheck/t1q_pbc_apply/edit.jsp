<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>修改数据申请</title></head>
<body>
<h3>修改数据申请 <bean:write name="ta_pbc_applyActionForm" property="tb_id" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%="/pbc/" + request.getParameter("next")%>'>
<html:hidden property="tb_id" />
<html:hidden property="organkey" />
<table>
	<tr><td>机构</td><td><bean:write name="ta_pbc_applyActionForm" property="organName" /></td></tr>
	<tr><td>文件来源</td><td><html:select property="file_type"><html:options collection="file_typeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>数据起始日期</td><td><html:text property="apply_dt_start_disp" /></td></tr>
	<tr><td>数据截止日期</td><td><html:text property="apply_dt_end_disp" /></td></tr>
	<tr><td>申请原因</td><td><html:textarea property="apply_reason" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT1q_pbc_applyList.do">返回列表</a></p>
</body>
</html>
