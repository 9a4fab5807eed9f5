<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据申请</title></head>
<body>
<h3>数据申请 <bean:write name="t1q_pbc_apply" property="tb_id" /></h3>
<table border="1">
	<tr><td>机构</td><td><bean:write name="t1q_pbc_apply" property="organName" /></td></tr>
	<tr><td>文件来源</td><td><bean:write name="t1q_pbc_apply" property="file_type_disp" /></td></tr>
	<tr><td>数据日期</td><td><bean:write name="t1q_pbc_apply" property="apply_dt_start_disp" /> ~ <bean:write name="t1q_pbc_apply" property="apply_dt_end_disp" /></td></tr>
	<tr><td>申请原因</td><td><bean:write name="t1q_pbc_apply" property="apply_reason" /></td></tr>
	<tr><td>申请人</td><td><bean:write name="t1q_pbc_apply" property="apply_user" /></td></tr>
	<tr><td>申请机构</td><td><bean:write name="t1q_pbc_apply" property="apply_organname" /></td></tr>
	<tr><td>申请日期</td><td><bean:write name="t1q_pbc_apply" property="apply_dt_disp" /></td></tr>
	<tr><td>状态</td><td><bean:write name="t1q_pbc_apply" property="apply_status_disp" /></td></tr>
	<tr><td>退回原因</td><td><bean:write name="t1q_pbc_apply" property="return_advi" /></td></tr>
</table>
<p><a href="javascript:history.back()">返回</a></p>
</body>
</html>
