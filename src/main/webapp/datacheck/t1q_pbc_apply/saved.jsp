<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>新增数据申请</title></head>
<body>
<h3>数据申请 <%=request.getAttribute("tb_id")%></h3>
<%@ include file="/common/messages.jsp" %>
<p><a href="getT1q_pbc_app_add_other.do?tb_id=<%=request.getAttribute("tb_id")%>">选择各表的字段</a>
	<a href="getT1q_pbc_applyList.do">返回列表</a></p>
</body>
</html>
