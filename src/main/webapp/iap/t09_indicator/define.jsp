<%@ include file="/common/taglibs.jsp" %>
<% Object indickey = session.getAttribute("indickey"); %>
<html>
<head><title>指标定义</title></head>
<body>
<h3>指标定义 <%=indickey == null ? "" : indickey%></h3>
<%@ include file="/common/messages.jsp" %>
<% if (indickey == null) { %>
<p><a href="addT01_indicator.do">填写指标基本信息</a></p>
<% } else { %>
<ul>
	<li><a href="modifyT01_indicator.do?indickey=<%=indickey%>">基本信息</a></li>
	<% if ("1".equals(session.getAttribute("indictype"))) { %>
	<li><a href="mulsqlEditT01_indicator.do?indickey=<%=indickey%>&type=inedit">计算定义（多SQL）</a></li>
	<li><a href="colMapT01_indicator.do?indickey=<%=indickey%>&type=inedit">字段映射</a></li>
	<% } %>
	<li><a href="<%=request.getContextPath()%>/iap/t09_page_in_parm/getT09_page_in_parmList.do?newsearchflag=1&indickey=<%=indickey%>">输入参数</a></li>
</ul>
<% } %>
<p><a href="getT01_indicatorList.do">返回列表</a></p>
</body>
</html>
