<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>DBLINK取数</title></head>
<body>
<h3>DBLINK取数</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_ods_dblink/getT18_ods_dblinkList">
	<input type="hidden" name="newsearchflag" value="1" />
	表名 <html:text property="tableename" />
	创建方式 <html:select property="creatmethod"><html:options collection="creatmethodmap" property="value" labelProperty="label" /></html:select>
	是否发布 <html:select property="isdeploy"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	排序 <html:select property="sort"><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="deployT18_ods_dblink.do">
<table border="1">
	<tr><th></th><th>表名</th><th>中文名</th><th>频度</th><th>创建方式</th><th>脚本文件</th><th>是否修改</th><th>是否发布</th><th>发布时间</th><th>锁定</th><th></th></tr>
	<logic:iterate id="m" name="t18_ods_dblinkList">
	<bean:define id="t" name="m" property="tableename" type="java.lang.String" />
	<tr>
		<td><input type="checkbox" name="selectods2dmkey" value="<%=t%>" /></td>
		<td><a href="getT18_ods_dblinkDisp.do?etlkey=<%=t%>"><%=t%></a></td>
		<td><bean:write name="m" property="tablecname" /></td>
		<td><bean:write name="m" property="granularity_disp" /></td>
		<td><bean:write name="m" property="creatmethod_disp" /></td>
		<td><bean:write name="m" property="shfilename" /></td>
		<td><bean:write name="m" property="isedit_disp" /></td>
		<td><bean:write name="m" property="isdeploy_disp" /></td>
		<td><bean:write name="m" property="deploytime" /></td>
		<td><logic:equal name="m" property="islock" value="1"><a href="lockT18_ods_dblink.do?tableename=<%=t%>&islock=0">解锁</a></logic:equal>
			<logic:notEqual name="m" property="islock" value="1"><a href="lockT18_ods_dblink.do?tableename=<%=t%>&islock=1">锁定</a></logic:notEqual></td>
		<td><a href="modifyT18_ods_dblink.do?tableename=<%=t%>">修改</a>
			<a href="download_dblink_script.do?tableename=<%=t%>">下载脚本</a></td>
	</tr>
	</logic:iterate>
</table>
<p>
	<a href="addT18_ods_dblink.do">新增</a>
	<button type="submit" formaction="modifyT18_ods_dblink.do">修改</button>
	<button type="submit" formaction="deleteT18_ods_dblinkDo.do">删除</button>
	<button type="submit" name="isdeploy" value="1">发布</button>
	<button type="submit" name="isdeploy" value="0">撤销发布</button>
	<button type="submit" formaction="generate_script_dblink.do">生成脚本</button>
	<button type="submit" formaction="download_dblink_script.do">下载脚本</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
