<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>参数设置</title></head>
<body>
<%=request.getAttribute("labelStr")%>
<%@ include file="/common/messages.jsp" %>
<form method="post" action="setIndic_parm_valueDo.do">
<input type="hidden" name="indickey" value="<%=request.getAttribute("indickey")%>" />
<input type="hidden" name="deployflag" value="<%=request.getParameter("deployflag") == null ? "" : request.getParameter("deployflag")%>" />
<%=request.getAttribute("condHtmlStr")%>
<input type="submit" value="保存" />
</form>
<p><a href="getT09_page_in_parmList.do?newsearchflag=1&indickey=<%=request.getAttribute("indickey")%>">输入参数</a></p>
</body>
</html>
