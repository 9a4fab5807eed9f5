<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>指标发布</title></head>
<body>
<h3>指标发布</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t09_indicator/getT01_indicatordepolyList">
	<input type="hidden" name="newsearchflag" value="1" />
	指标编码 <html:text property="indickey" /> 指标名称 <html:text property="indicname" />
	指标属性 <html:select property="indictype"><html:options collection="indictypeMap" property="value" labelProperty="label" /></html:select>
	发布状态 <html:select property="deployflag"><html:options collection="indicdeployMap" property="value" labelProperty="label" /></html:select>
	排序 <html:select property="sort"><html:option value="">指标编码</html:option><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="depolyT01_indicatorDo.do">
<table border="1">
	<tr><th></th><th>指标编码</th><th>指标名称</th><th>指标类别</th><th>指标属性</th><th>维粒度</th><th>状态</th><th>发布状态</th></tr>
	<logic:iterate id="ind" name="t01_indicatorList">
	<bean:define id="key" name="ind" property="indickey" type="java.lang.String" />
	<tr>
		<td><input type="checkbox" name="selectedindickey" value="<%=key%>" /></td>
		<td><a href="getT01_indicatorDisp.do?indickey=<%=key%>"><%=key%></a></td>
		<td><bean:write name="ind" property="indicname" /></td>
		<td><bean:write name="ind" property="apptype_disp" /></td>
		<td><bean:write name="ind" property="indictype_disp" /></td>
		<td><bean:write name="ind" property="granularity_disp" /></td>
		<td><bean:write name="ind" property="flag_disp" /></td>
		<td><bean:write name="ind" property="deployflag_disp" /></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<button type="submit" name="deploy" value="2">发布</button>
	<button type="submit" name="deploy" value="1">撤销发布</button>
	<button type="submit" name="deploy" value="3">撤销申请</button>
	<button type="submit" formaction="getT01_indicator_taskDo.do" name="deploy" value="2">任务</button>
</p>
</form>
<p><a href="getT01_indicatorList.do">指标列表</a></p>
</body>
</html>
