<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>文件装载配置</title></head>
<body>
<h3>文件装载配置</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_ods_load/getT18_ods_loadList">
	<input type="hidden" name="newsearchflag" value="1" />
	表名 <html:text property="tableename" />
	是否编辑 <html:select property="isedit"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	是否发布 <html:select property="isdeploy"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	排序 <html:select property="sort"><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="modifyT18_ods_load.do">
<table border="1">
	<tr><th></th><th>表名</th><th>数据源名称</th><th>粒度</th><th>脚本文件名</th><th>装载方式</th><th>是否编辑</th><th>锁定</th><th>是否发布</th><th>发布时间</th><th></th></tr>
	<logic:iterate id="ld" name="t18_ods_loadList">
	<tr>
		<td><input type="checkbox" name="selectloadkey" value="<bean:write name="ld" property="tableename" />" /></td>
		<td><a href="getT18_ods_loadDisp.do?tableename=<bean:write name="ld" property="tableename" />"><bean:write name="ld" property="tableename" /></a></td>
		<td><bean:write name="ld" property="dsname" /></td>
		<td><bean:write name="ld" property="granularity_disp" /></td>
		<td><bean:write name="ld" property="shfilename" /></td>
		<td><bean:write name="ld" property="loadway" /> <bean:write name="ld" property="loadmode" /></td>
		<td><bean:write name="ld" property="isedit_disp" /></td>
		<td><bean:write name="ld" property="islock" /></td>
		<td><bean:write name="ld" property="isdeploy_disp" /></td>
		<td><bean:write name="ld" property="deploytime" /></td>
		<td>
			<button type="submit" formaction="lockT18_ods_load.do?islock=1" name="tableename" value="<bean:write name="ld" property="tableename" />">锁定</button>
			<button type="submit" formaction="lockT18_ods_load.do?islock=0" name="tableename" value="<bean:write name="ld" property="tableename" />">解锁</button>
			<button type="submit" formaction="load_batch_download.do" name="tableename" value="<bean:write name="ld" property="tableename" />">下载</button>
			<button type="submit" formaction="deleteT18_ods_loadDo.do" name="loadkey" value="<bean:write name="ld" property="loadkey" />">删除</button>
		</td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT18_ods_load.do">新增</a>
	<button type="submit">修改</button>
	<button type="submit" formaction="maintain_cols.do">维护字段</button>
	<button type="submit" formaction="deployT18_ods_load.do" name="isdeploy" value="1">发布</button>
	<button type="submit" formaction="deployT18_ods_load.do" name="isdeploy" value="0">撤销发布</button>
	<button type="submit" formaction="generate_script.do">生成脚本</button>
	<button type="submit" formaction="load_batch_download.do">下载脚本</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
