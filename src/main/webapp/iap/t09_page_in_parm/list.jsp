<%@ include file="/common/taglibs.jsp" %>
<% String indickey = (String) request.getAttribute("indickey"); %>
<html>
<head><title>输入参数</title></head>
<body>
<h3>指标 <%=indickey%> 的输入参数</h3>
<%@ include file="/common/messages.jsp" %>
<form method="post" action="deleteT09_page_in_parmDo.do">
<input type="hidden" name="indickey" value="<%=indickey%>" />
<table border="1">
	<tr><th></th><th>参数编码</th><th>显示名称</th><th>参数类型</th><th>必填</th><th>显示顺序</th><th>目标代码</th><th>缺省值</th></tr>
	<logic:iterate id="p" name="t09_page_in_parmList">
	<bean:define id="key" name="p" property="parmkey" type="java.lang.String" />
	<tr>
		<td><input type="checkbox" name="parmkeys" value="<%=key%>" /></td>
		<td><a href="getT09_page_in_parmDisp.do?parmkey=<%=key%>"><bean:write name="p" property="sysinparmcd" /></a></td>
		<td><bean:write name="p" property="dispname" /></td>
		<td><bean:write name="p" property="parmtype_disp" /></td>
		<td><bean:write name="p" property="isness_disp" /></td>
		<td><bean:write name="p" property="dispseq" /></td>
		<td><bean:write name="p" property="targetcde" /></td>
		<td><bean:write name="p" property="defaultval" /></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT09_page_in_parm.do?indickey=<%=indickey%>">新增</a>
	<button type="submit" formaction="modifyT09_page_in_parm.do">修改</button>
	<button type="submit">删除</button>
	<a href="setIndic_parm_value.do?indickey=<%=indickey%>">设置参数值</a>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/iap/t09_indicator/getT01_indicatorList.do">指标列表</a></p>
</body>
</html>
