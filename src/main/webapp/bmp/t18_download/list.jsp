<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据下载申请</title></head>
<body>
<h3>数据下载申请</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_download/getT18_downloadList">
	<input type="hidden" name="newsearchflag" value="1" />
	名称 <html:text property="dloadname" />
	类别 <html:select property="dloadtype"><html:options collection="dloadtypeMap" property="value" labelProperty="label" /></html:select>
	状态 <html:select property="auditstat"><html:options collection="auditstatMap" property="value" labelProperty="label" /></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="audit_T18_download.do">
<table border="1">
	<tr><th></th><th>索引</th><th>名称</th><th>类别</th><th>申请者</th><th>申请时间</th><th>状态</th><th>审核者</th><th>审核时间</th><th>审核意见</th><th></th></tr>
	<logic:iterate id="d" name="t18_downloadList">
	<tr>
		<td><input type="checkbox" name="selectdloadkey" value="<bean:write name="d" property="dloadkey" />" /></td>
		<td><a href="getT18_downloadDisp.do?dloadkey=<bean:write name="d" property="dloadkey" />"><bean:write name="d" property="dloadkey" /></a></td>
		<td><bean:write name="d" property="dloadname" /></td>
		<td><bean:write name="d" property="dloadtype_disp" /></td>
		<td><bean:write name="d" property="appname" /></td>
		<td><bean:write name="d" property="apptime" /></td>
		<td><bean:write name="d" property="auditstat_disp" /></td>
		<td><bean:write name="d" property="auditname" /></td>
		<td><bean:write name="d" property="audittime" /></td>
		<td><bean:write name="d" property="auditdesc" /></td>
		<td><a href="modifyT18_download.do?dloadkey=<bean:write name="d" property="dloadkey" />">修改</a>
			<a href="deleteT18_downloadDo.do?dloadkey=<bean:write name="d" property="dloadkey" />">删除</a></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT18_download.do">新增申请</a>
	<button type="submit">审核通过</button>
	<button type="submit" formaction="audit_T18_download_cond.do">驳回</button>
</p>
</form>
<p><a href="T18_mydownload.do">我的下载</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
