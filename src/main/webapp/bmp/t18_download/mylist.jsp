<%@ include file="/common/taglibs.jsp" %>
<%@ page import="org.apache.commons.lang.StringUtils, com.privevel.bmp.hpom.controller.T18_downloadActionForm" %>
<% T18_downloadActionForm f = (T18_downloadActionForm) request.getAttribute("t18_downloadActionForm"); %>
<html>
<head><title>我的下载</title></head>
<body>
<h3>我的下载</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_download/T18_mydownload">
	<input type="hidden" name="newsearchflag" value="1" />
	申请日期 <input type="text" name="app_begintime" value="<%=StringUtils.left(f.getApp_begintime(), 10)%>" />
	至 <input type="text" name="app_endtime" value="<%=StringUtils.left(f.getApp_endtime(), 10)%>" />（yyyy-MM-dd）
	状态 <html:select property="auditstat"><html:options collection="auditstatMap" property="value" labelProperty="label" /></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="t18_mydownload_execDo.do">
<table border="1">
	<tr><th></th><th>索引</th><th>名称</th><th>类别</th><th>申请时间</th><th>状态</th><th>审核时间</th><th>审核意见</th><th></th></tr>
	<logic:iterate id="d" name="t18_downloadList">
	<tr>
		<td><input type="checkbox" name="selectdloadkey" value="<bean:write name="d" property="dloadkey" />" /></td>
		<td><bean:write name="d" property="dloadkey" /></td>
		<td><bean:write name="d" property="dloadname" /></td>
		<td><bean:write name="d" property="dloadtype_disp" /></td>
		<td><bean:write name="d" property="apptime" /></td>
		<td><bean:write name="d" property="auditstat_disp" /></td>
		<td><bean:write name="d" property="audittime" /></td>
		<td><bean:write name="d" property="auditdesc" /></td>
		<td><logic:equal name="d" property="auditstat" value="2"><a href="t18_mydownload_downloadDo.do?dloadkey=<bean:write name="d" property="dloadkey" />">下载</a></logic:equal></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p><button type="submit">清空选中</button></p>
</form>
<p><a href="getT18_downloadList.do">数据下载申请</a> <a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
