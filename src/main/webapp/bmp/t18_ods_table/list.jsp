<%@ include file="/common/taglibs.jsp" %>
<%@ page import="java.util.Map" %>
<% Map dsMap = (Map) request.getAttribute("t18_datasourceMap"); %>
<html>
<head><title>ODS表</title></head>
<body>
<h3>ODS表</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_ods_table/getT18_ods_tableList">
	<input type="hidden" name="newsearchflag" value="1" />
	英文名 <html:text property="tableename" /> 中文名 <html:text property="tablecname" /> 数据源 <html:text property="dskey" />
	排序 <html:select property="sort"><html:option value=""></html:option><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="deleteT18_ods_tableDo.do">
<table border="1">
	<tr><th></th><th>英文名</th><th>中文名</th><th>数据源</th><th>频度</th><th>说明</th><th>创建</th><th>修改</th></tr>
	<logic:iterate id="t" name="t18_ods_tableList" type="com.privevel.bmp.hpom.dto.T18_ods_table">
	<tr>
		<td><input type="checkbox" name="select_tableename" value="<%=t.getTableename()%>" /></td>
		<td><a href="getT18_ods_tableDisp.do?tableename=<%=t.getTableename()%>"><%=t.getTableename()%></a></td>
		<td><bean:write name="t" property="tablecname" /></td>
		<td><bean:write name="t" property="dskey" /> <%=dsMap.get(t.getDskey())%></td>
		<td><bean:write name="t" property="granularity_disp" /></td>
		<td><bean:write name="t" property="des" /></td>
		<td><bean:write name="t" property="creator" /> <bean:write name="t" property="createdate" /></td>
		<td><bean:write name="t" property="modifier" /> <bean:write name="t" property="modifydate" /></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT18_ods_table.do">登记</a>
	<button type="submit" formaction="modifyT18_ods_table.do">修改</button>
	<button type="submit" onclick="return confirm('删除选中的表及其取数、装载配置？')">删除</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
