<%@ include file="/common/taglibs.jsp" %>
<%@ page import="com.privevel.common.metadata.dto.T01_mt_col_pro,java.util.*" %>
<% Map bdsMap = (Map) request.getAttribute("bdsMap");
	Map colmapHash = (Map) request.getAttribute("colmapHash");
	String type = request.getAttribute("type") == null ? "" : (String) request.getAttribute("type"); %>
<html>
<head><title>字段映射</title></head>
<body>
<h3>字段映射 <bean:write name="t09_indicatorActionForm" property="indickey" /> <bean:write name="t09_indicatorActionForm" property="indicname" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t09_indicator/colMapT01_indicatorDo">
<html:hidden property="indickey" />
<html:hidden property="aliasStr" />
<input type="hidden" name="type" value="<%=type%>" />
<table border="1">
	<tr><th>输出表字段</th><th>中文名</th><th>主SQL结果列</th></tr>
	<% for (Iterator it = ((List) request.getAttribute("mt_colList")).iterator(); it.hasNext();) {
		T01_mt_col_pro col = (T01_mt_col_pro) it.next(); %>
	<tr>
		<td><%=col.getColename()%></td>
		<td><%=col.getColcname() == null ? "" : col.getColcname()%></td>
		<td><select name="skey_<%=col.getColkey()%>"><option value=""></option>
		<% for (Iterator c = bdsMap.entrySet().iterator(); c.hasNext();) {
			Map.Entry e = (Map.Entry) c.next();
			String label = (String) e.getKey(); %>
			<option value="<%=label%>||<%=e.getValue()%>" <%=label.equals(colmapHash.get(col.getColkey())) ? "selected" : ""%>><%=label%></option>
		<% } %></select></td>
	</tr>
	<% } %>
</table>
<input type="submit" value="保存" />
</html:form>
<p><a href="getT01_indicatorList.do">返回列表</a></p>
</body>
</html>
