<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>字段定义</title></head>
<body>
<h3>数据申请 <bean:write name="ta_pbc_applyActionForm" property="tb_id" /> 表 <bean:write name="ta_pbc_applyActionForm" property="table_ename" /> 的字段</h3>
<html:form action='<%="/pbc/" + request.getParameter("next")%>'>
<html:hidden property="tb_id" />
<html:hidden property="table_ename" />
<p>左为可选字段，右为申请的字段</p>
<%=request.getAttribute("multiSeHTMLStr")%>
<html:submit value="保存" />
</html:form>
<p><a href="getT1q_pbc_app_add_other_modify.do?tb_id=<bean:write name="ta_pbc_applyActionForm" property="tb_id" />">返回</a></p>
</body>
</html>
