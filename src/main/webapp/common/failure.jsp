<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>操作失败</title></head>
<body>
<h3>操作失败</h3>
<%@ include file="/common/messages.jsp" %>
<p><a href="javascript:history.back()">返回</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
