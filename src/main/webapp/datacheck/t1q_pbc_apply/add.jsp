<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>新增数据申请</title></head>
<body>
<h3>新增数据申请</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/pbc/getT1q_pbc_app_add_save">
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
<p>申请所选文件来源的全部可用表：</p>
<table border="1">
	<tr><th>表英文名</th><th>表中文名</th><th>说明</th><th>文件来源</th><th>可用</th></tr>
	<logic:iterate id="t" name="ta_pbc_applyList">
	<tr>
		<td><bean:write name="t" property="table_ename" /></td>
		<td><bean:write name="t" property="table_cname" /></td>
		<td><bean:write name="t" property="table_desc" /></td>
		<td><bean:write name="t" property="file_type" /></td>
		<td><logic:equal name="t" property="flag" value="1">是</logic:equal><logic:notEqual name="t" property="flag" value="1">否</logic:notEqual></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="getT1q_pbc_applyList.do">返回列表</a></p>
</body>
</html>
