<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>退回申请</title></head>
<body>
<h3>退回数据申请 <bean:write name="ta_pbc_apply" property="tb_id" /></h3>
<p>申请原因：<bean:write name="ta_pbc_apply" property="apply_reason" /></p>
<form method="post" action="<%=request.getParameter("next")%>.do">
	<input type="hidden" name="tb_id" value="<bean:write name="ta_pbc_apply" property="tb_id" />" />
	退回原因 <textarea name="return_advi"><bean:write name="ta_pbc_apply" property="return_advi" /></textarea>
	<input type="submit" value="退回" />
</form>
</body>
</html>
