<%@ include file="/common/taglibs.jsp" %>
<%@ page import="com.privevel.iap.dto.T09_indic_subitem1,org.apache.struts.util.LabelValueBean,java.util.*" %>
<% List steps = (List) request.getAttribute("indicator_mulsqlList");
	String rowsParam = request.getParameter("rows");
	int rows = Math.max(steps.size(), rowsParam != null && rowsParam.matches("\\d+") ? Integer.parseInt(rowsParam) : 1);
	String type = request.getAttribute("type") == null ? "" : (String) request.getAttribute("type"); %>
<html>
<head><title>计算定义</title></head>
<body>
<h3>计算定义 <bean:write name="t09_indicatorActionForm" property="indickey" /> <bean:write name="t09_indicatorActionForm" property="indicname" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t09_indicator/mulsqlEditT01_indicatorDo">
<html:hidden property="indickey" />
<input type="hidden" name="type" value="<%=type%>" />
<input type="hidden" name="totalSize" value="<%=rows + 1%>" />
<table border="1">
	<tr><th>主SQL</th><th>执行顺序</th><th>SQL</th></tr>
	<% for (int i = 1; i <= rows; i++) {
		T09_indic_subitem1 s = i <= steps.size() ? (T09_indic_subitem1) steps.get(i - 1) : null; %>
	<tr>
		<td><input type="radio" name="ismainsql" value="<%=i%>" <%=s != null && "1".equals(s.getIsmainsql()) ? "checked" : ""%> /></td>
		<td><input type="text" name="exeseq<%=i%>" size="4" value="<%=s == null ? String.valueOf(i) : String.valueOf(s.getExeseq())%>" /></td>
		<td><textarea name="selsql<%=i%>" rows="4" cols="80"><%=s == null ? "" : s.getExecsql().replace("&", "&amp;").replace("<", "&lt;")%></textarea></td>
	</tr>
	<% } %>
</table>
<a href="mulsqlEditT01_indicator.do?indickey=<bean:write name="t09_indicatorActionForm" property="indickey" />&type=<%=type%>&rows=<%=rows + 1%>">增加一步</a>
<p>输出逻辑表编号 <html:text property="tabkey" /> 输出表名 <html:text property="tabename" /></p>
<input type="submit" value="保存" />
</html:form>
<p>可用函数：<logic:iterate id="f" name="sysfunctionMap"><bean:write name="f" property="label" />　</logic:iterate></p>
<p>输入参数：<logic:iterate id="p" name="parMap"><bean:write name="p" property="value" />（<bean:write name="p" property="label" />）　</logic:iterate></p>
<p><a href="colMapT01_indicator.do?indickey=<bean:write name="t09_indicatorActionForm" property="indickey" />&type=<%=type%>">字段映射</a>
	<a href="getT01_indicatorList.do">返回列表</a></p>
</body>
</html>
