<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据源</title></head>
<body>
<h3>数据源</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_datasource/getT18_datasourceList">
	<input type="hidden" name="newsearchflag" value="1" />
	数据源编码 <html:text property="dskey" /> 数据源名称 <html:text property="dsname" />
	是否取数 <html:select property="isget"><html:options collection="isgetMap" property="value" labelProperty="label" /></html:select>
	取数方式 <html:select property="getmode"><html:options collection="getmodeMap" property="value" labelProperty="label" /></html:select>
	是否发布 <html:select property="isdeploy"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	排序 <html:select property="sort"><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="deleteT18_datasourceDo.do">
<table border="1">
	<tr><th></th><th>数据源编码</th><th>数据源名称</th><th>标识文件位置</th><th>标识类别</th><th>是否取数</th><th>取数方式</th><th>送数方式</th><th>获取类型</th><th>是否发布</th><th>发布时间</th></tr>
	<logic:iterate id="ds" name="t18_datasourceList">
	<tr>
		<td><input type="radio" name="select_dskey" value="<bean:write name="ds" property="dskey" />" /></td>
		<td><a href="getT18_datasourceDisp.do?dskey=<bean:write name="ds" property="dskey" />"><bean:write name="ds" property="dskey" /></a></td>
		<td><bean:write name="ds" property="dsname" /></td>
		<td><bean:write name="ds" property="flaglocation_disp" /></td>
		<td><bean:write name="ds" property="flagtype_disp" /></td>
		<td><bean:write name="ds" property="isget_disp" /></td>
		<td><bean:write name="ds" property="getmode_disp" /></td>
		<td><bean:write name="ds" property="putmode_disp" /></td>
		<td><bean:write name="ds" property="fetchmethod_disp" /></td>
		<td><bean:write name="ds" property="isdeploy_disp" /></td>
		<td><bean:write name="ds" property="deploytime" /></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT18_datasource.do">新增</a>
	<button type="submit" formaction="modifyT18_datasource.do">修改</button>
	<button type="submit">删除</button>
	<button type="submit" formaction="deployT18_datasource.do" name="isdeploy" value="1">发布</button>
	<button type="submit" formaction="deployT18_datasource.do" name="isdeploy" value="0">撤销发布</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
