<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>FTP取数配置</title></head>
<body>
<h3>FTP取数配置</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_ods_ftp/getT18_ods_ftpList">
	<input type="hidden" name="newsearchflag" value="1" />
	表名 <html:text property="tableename" /> 数据源名称 <html:text property="dsname" />
	是否编辑 <html:select property="isedit"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	是否发布 <html:select property="isdeploy"><html:options collection="map" property="value" labelProperty="label" /></html:select>
	排序 <html:select property="sort"><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="modifyT18_ods_ftp.do">
<table border="1">
	<tr><th></th><th>表名</th><th>数据源名称</th><th>粒度</th><th>脚本文件名</th><th>是否编辑</th><th>锁定</th><th>是否发布</th><th>发布时间</th><th></th></tr>
	<logic:iterate id="ftp" name="t18_ods_ftpList">
	<tr>
		<td><input type="checkbox" name="selectftpkey" value="<bean:write name="ftp" property="tableename" />" /></td>
		<td><a href="getT18_ods_ftpDisp.do?ftpkey=<bean:write name="ftp" property="ftpkey" />"><bean:write name="ftp" property="tableename" /></a></td>
		<td><bean:write name="ftp" property="dsname" /></td>
		<td><bean:write name="ftp" property="granularity_disp" /></td>
		<td><input type="text" name="<bean:write name="ftp" property="tableename" />" value="<bean:write name="ftp" property="shfilename" />" /></td>
		<td><bean:write name="ftp" property="isedit_disp" /></td>
		<td><bean:write name="ftp" property="islock" /></td>
		<td><bean:write name="ftp" property="isdeploy_disp" /></td>
		<td><bean:write name="ftp" property="deploytime" /></td>
		<td><button type="submit" formaction="deleteT18_ods_ftpDo.do" name="ftpkey" value="<bean:write name="ftp" property="ftpkey" />">删除</button></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT18_ods_ftp.do">新增</a>
	<button type="submit">修改</button>
	<button type="submit" formaction="lockT18_ods_ftp.do" name="islock" value="1">锁定</button>
	<button type="submit" formaction="lockT18_ods_ftp.do" name="islock" value="0">解锁</button>
	<button type="submit" formaction="deployT18_ods_ftp.do" name="isdeploy" value="1">发布</button>
	<button type="submit" formaction="deployT18_ods_ftp.do" name="isdeploy" value="0">撤销发布</button>
	<button type="submit" formaction="saveT18_ods_ftp.do">保存脚本文件名</button>
	<button type="submit" formaction="ftp_batch_download.do">下载脚本</button>
	<button type="submit" formaction="synchroT18_ods_ftp.do">同步</button>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
