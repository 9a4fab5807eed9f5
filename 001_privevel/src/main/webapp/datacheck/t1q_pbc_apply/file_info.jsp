<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>可申请表</title></head>
<body>
<h3>可申请表 <%=org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("table_id"))%></h3>
<%@ include file="/common/messages.jsp" %>
<p><a href="getT1q_apply_define_columns.do?newsearchflag=1">可申请表字段</a> <a href="getT1q_pbc_apply_definedList.do">可申请表</a></p>
</body>
</html>
