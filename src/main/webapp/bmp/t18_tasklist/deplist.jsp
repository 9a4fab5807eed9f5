<%@ include file="/common/taglibs.jsp" %>
<% String self = "<input type=\"hidden\" name=\"selfbusinesskey\" value=\"" + request.getAttribute("selfbusinesskey") + "\" />"
	+ "<input type=\"hidden\" name=\"selftasktype\" value=\"" + request.getAttribute("selftasktype") + "\" />"
	+ "<input type=\"hidden\" name=\"selfgranularity\" value=\"" + request.getAttribute("selfgranularity") + "\" />";
   String currdskey = request.getParameter("currdskey") == null ? "" : request.getParameter("currdskey"); %>
<html>
<head><title>可依赖的任务</title>
<script type="text/javascript">
// 选中的任务拼为依赖任务的业务编码、任务类型、粒度串
function collect(f) {
	var b = [], t = [], g = [];
	for (var i = 0; i < f.dep.length; i++)
		if (f.dep[i].checked) { var v = f.dep[i].value.split("|"); t.push(v[0]); b.push(v[1]); g.push(v[2]); }
	f.businesskey_d.value = b.join(","); f.tasktype_d.value = t.join(","); f.granularity_d.value = g.join(",");
}
</script>
</head>
<body>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_tasklist/getTaskDepList" method="get">
	<%=self%><input type="hidden" name="currdskey" value="<%=currdskey%>" />
	任务类型 <html:select property="tasktype"><html:options collection="tasktypeMap" property="value" labelProperty="label" /></html:select>
	粒度 <html:select property="granularity"><html:options collection="granMap" property="value" labelProperty="label" /></html:select>
	数据源 <html:select property="dskey"><html:options collection="dsMap" property="value" labelProperty="label" /></html:select>
	业务编码 <html:text property="s_businesskey" />
	<html:submit value="查询" />
</html:form>
<form method="post" action="setTaskDepDo.do" target="_parent" onsubmit="collect(this)">
<input type="hidden" name="businesskey" value="<%=request.getAttribute("selfbusinesskey")%>" />
<input type="hidden" name="tasktype" value="<%=request.getAttribute("selftasktype")%>" />
<input type="hidden" name="granularity" value="<%=request.getAttribute("selfgranularity")%>" />
<input type="hidden" name="currdskey" value="<%=currdskey%>" />
<input type="hidden" name="businesskey_d" /><input type="hidden" name="tasktype_d" /><input type="hidden" name="granularity_d" />
<table border="1">
	<tr><th></th><th>任务类型</th><th>业务编码</th><th>粒度</th><th>数据源</th></tr>
	<logic:iterate id="t" name="list" type="com.privevel.bmp.hpom.dto.T18_tasklist">
	<tr>
		<td><input type="checkbox" name="dep" value="<%=t.getTasktype()%>|<bean:write name="t" property="businesskey" />|<%=t.getGranularity()%>" <%="1".equals(t.getDepflag()) ? "checked=\"checked\"" : ""%> /></td>
		<td><bean:write name="t" property="tasktype_disp" /></td>
		<td><bean:write name="t" property="businesskey" /></td>
		<td><bean:write name="t" property="granularity_disp" /></td>
		<td><bean:write name="t" property="dskey" /></td>
	</tr>
	</logic:iterate>
</table>
<input type="hidden" name="dep" value="" disabled="disabled" />
<button type="submit">保存依赖</button>
</form>
</body>
</html>
