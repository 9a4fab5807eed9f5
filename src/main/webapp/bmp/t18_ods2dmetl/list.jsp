<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>ODS到DM</title></head>
<body>
<h3>ODS到DM</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_ods2dmetl/getT18_ods2dmetlList">
	<input type="hidden" name="newsearchflag" value="1" />
	表名 <html:text property="tableename" />
	创建方式 <html:select property="creatmethod"><html:options collection="creatmethodmap" property="value" labelProperty="label" /></html:select>
	是否发布 <html:select property="isdeploy"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	排序 <html:select property="sort"><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="deleteT18_ods2dmetlDo.do">
<table border="1">
	<tr><th></th><th>表名</th><th>中文名</th><th>粒度</th><th>创建方式</th><th>脚本文件</th><th>是否编辑</th><th>是否发布</th><th>发布时间</th><th>锁定</th><th>生成时间</th></tr>
	<logic:iterate id="t" name="t18_ods2dmetlList">
	<bean:define id="tn" name="t" property="tableename" type="java.lang.String" />
	<tr>
		<td><input type="checkbox" name="selectods2dmkey" value="<%=tn%>" /></td>
		<td><a href="getT18_ods2dmetlDisp.do?etlkey=<bean:write name="t" property="etlkey" />"><%=tn%></a></td>
		<td><bean:write name="t" property="tablecname" /></td>
		<td><bean:write name="t" property="granularity_disp" /></td>
		<td><bean:write name="t" property="creatmethod_disp" /></td>
		<td><a href="modifyT18_ods2dmetl.do?tableename=<%=tn%>"><bean:write name="t" property="shfilename" /></a>
			<a href="getserver_content.do?selectods2dmkey=<%=tn%>">对照ODS表</a>
			<a href="ods2dm_batch_download.do?isgenerating=1&amp;tableename=<%=tn%>">下载</a></td>
		<td><bean:write name="t" property="isedit_disp" /></td>
		<td><bean:write name="t" property="isdeploy_disp" /></td>
		<td><bean:write name="t" property="deploytime" /></td>
		<td><logic:equal name="t" property="islock" value="1">已锁定 <a href="lockT18_ods_ods2dm.do?islock=0&amp;tableename=<%=tn%>">解锁</a></logic:equal>
			<logic:notEqual name="t" property="islock" value="1"><a href="lockT18_ods_ods2dm.do?islock=1&amp;tableename=<%=tn%>">锁定</a></logic:notEqual></td>
		<td><bean:write name="t" property="createdate" /></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT18_ods2dmetl.do">新增</a>
	<a href="createtable_from_dm.do">由DM表生成</a>
	<button type="submit" formaction="modifyT18_ods2dmetl.do">修改</button>
	<button type="submit">删除</button>
	<button type="submit" formaction="deployT18_ods2dm.do" name="isdeploy" value="1">发布</button>
	<button type="submit" formaction="deployT18_ods2dm.do" name="isdeploy" value="0">撤销发布</button>
	<button type="submit" formaction="ods2dm_batch_download.do" name="isgenerating" value="1">下载脚本</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
