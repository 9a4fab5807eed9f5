<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>数据库取数</title></head>
<body>
<h3>数据库取数</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_ods_fetch/getT18_ods_fetchList">
	<input type="hidden" name="newsearchflag" value="1" />
	表名 <html:text property="tableename" /> 数据源 <html:text property="dskey" />
	抽取方式 <html:select property="fetchmethod"><html:options collection="fetchMap" property="value" labelProperty="label" /></html:select>
	是否发布 <html:select property="isdeploy"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	排序 <html:select property="sort"><html:option value="fetchseq">抽取顺序</html:option><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="deployT18_ods_fetch.do">
<input type="hidden" name="keys" value="<%=request.getAttribute("keys")%>" /><input type="hidden" name="names" value="<%=request.getAttribute("names")%>" />
<table border="1">
	<tr><th></th><th>表名</th><th>数据源</th><th>抽取方式</th><th>频度</th><th>抽取顺序</th><th>脚本文件</th><th>是否修改</th><th>是否发布</th><th>发布时间</th><th>锁定</th><th></th></tr>
	<logic:iterate id="f" name="t18_ods_fetchList">
	<bean:define id="t" name="f" property="tableename" type="java.lang.String" />
	<tr>
		<td><input type="checkbox" name="selectfetchkey" value="<%=t%>" /></td>
		<td><a href="getT18_ods_fetchDisp.do?tableename=<%=t%>"><%=t%></a></td>
		<td><bean:write name="f" property="dsname" /></td>
		<td><bean:write name="f" property="fetchmethod_disp" /></td>
		<td><bean:write name="f" property="granularity_disp" /></td>
		<td><bean:write name="f" property="fetchseq" /></td>
		<td><bean:write name="f" property="shfilename" /></td>
		<td><bean:write name="f" property="isedit_disp" /></td>
		<td><bean:write name="f" property="isdeploy_disp" /></td>
		<td><bean:write name="f" property="deploytime" /></td>
		<td><logic:equal name="f" property="islock" value="1"><a href="lockT18_ods_fetch.do?tableename=<%=t%>&islock=0">解锁</a></logic:equal>
			<logic:notEqual name="f" property="islock" value="1"><a href="lockT18_ods_fetch.do?tableename=<%=t%>&islock=1">锁定</a></logic:notEqual></td>
		<td><a href="download_fetch_script.do?tableename=<%=t%>">下载脚本</a>
			<a href="deleteT18_ods_fetchDo.do?tableename=<%=t%>" onclick="return confirm('删除<%=t%>？')">删除</a></td>
	</tr>
	</logic:iterate>
</table>
<p>
	<a href="addT18_ods_fetch.do">新增</a>
	<button type="submit" formaction="modifyT18_ods_fetch.do">修改</button>
	<button type="submit" name="isdeploy" value="1">发布</button>
	<button type="submit" name="isdeploy" value="0">撤销发布</button>
	<button type="submit" formaction="generate_fetch_script.do">生成脚本</button>
	<button type="submit" formaction="download_fetch_script.do">下载脚本</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
