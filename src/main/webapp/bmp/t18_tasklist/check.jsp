<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>依赖关系检查</title>
<script type="text/javascript">
function open_relation(url) { window.open(url); }
</script>
</head>
<body>
<h3>依赖关系检查</h3>
<%@ include file="/common/messages.jsp" %>
<style>.awp_taskrely_dif { color: red; } .arrow:after { content: "→"; }</style>
<% String depHtmlStr = (String) request.getAttribute("depHtmlStr"); %>
<%=depHtmlStr == null || depHtmlStr.length() == 0 ? "没有依赖关系。" : depHtmlStr%>
<p><a href="getT18_tasklistList.do?currdskey=<bean:write name="t18_tasklistActionForm" property="currdskey" />">返回列表</a></p>
</body>
</html>
