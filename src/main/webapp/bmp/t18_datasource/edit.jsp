<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t18_datasourcename") == null; %>
<html>
<head><title><%=isAdd ? "新增数据源" : "修改数据源"%></title></head>
<body>
<h3><%=isAdd ? "新增数据源" : "修改数据源 " + request.getAttribute("t18_datasourcename")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_datasource/addT18_datasourceDo" : "/t18_datasource/modifyT18_datasourceDo"%>'>
<table>
	<tr><td>数据源编码</td><td><html:text property="dskey" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>数据源名称</td><td><html:text property="dsname" /></td></tr>
	<tr><td>说明</td><td><html:text property="des" /></td></tr>
	<tr><td>ODS前缀</td><td><html:text property="odsprefix" /></td></tr>
	<tr><td>采集方式</td><td><html:select property="dstype">
		<html:option value="1">FTP取文件</html:option><html:option value="2">不需识别</html:option>
		<html:option value="3">数据库取数</html:option><html:option value="4">数据库不取数</html:option>
		<html:option value="5">自定义SQL</html:option></html:select></td></tr>
	<tr><td>是否取数</td><td><html:select property="isget"><html:options collection="isgetMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>取数方式</td><td><html:select property="getmode"><html:options collection="getmodeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>获取类型</td><td><html:select property="fetchmethod"><html:options collection="fetchMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>数据库驱动</td><td><html:text property="driver" /></td></tr>
	<tr><td>数据库URL</td><td><html:text property="url" /></td></tr>
	<tr><td>数据库用户</td><td><html:text property="username" /></td></tr>
	<tr><td>数据库密码</td><td><html:password property="password" redisplay="true" /></td></tr>
	<tr><td>自定义SQL</td><td><html:textarea property="getmethod" /></td></tr>
	<tr><td>FTP地址</td><td><html:text property="ftp_url" /></td></tr>
	<tr><td>FTP用户</td><td><html:text property="ftp_username" /></td></tr>
	<tr><td>FTP密码</td><td><html:password property="ftp_password" redisplay="true" /></td></tr>
	<tr><td>FTP路径</td><td><html:text property="ftp_path" /></td></tr>
	<tr><td>标识文件位置</td><td><html:select property="flaglocation"><html:options collection="flaglocationMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>标识类别</td><td><html:select property="flagtype"><html:options collection="flagtypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>送数方式</td><td><html:select property="putmode"><html:options collection="putmodeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>数据库类型</td><td><html:select property="dbtype"><html:options collection="dbtypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>DB2文件类型</td><td><html:select property="db2filetype"><html:options collection="filetypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>标识文件路径</td><td><html:text property="filepath" /></td></tr>
	<tr><td>标识文件前缀</td><td><html:text property="filepre" /></td></tr>
	<tr><td>标识文件后缀</td><td><html:text property="fileend" /></td></tr>
	<tr><td>远程文件路径</td><td><html:text property="remotefilepath" /></td></tr>
	<tr><td>是否本地</td><td><html:text property="islocal" /></td></tr>
	<tr><td>文件路径</td><td><html:text property="dspath" /></td></tr>
	<tr><td>工作路径</td><td><html:text property="workpath" /></td></tr>
	<tr><td>装载脚本名</td><td><html:text property="loadcmdpath" /></td></tr>
	<tr><td>采集脚本名</td><td><html:text property="fetchcmdpath" /></td></tr>
	<tr><td>服务器别名</td><td><html:text property="serveralias" /></td></tr>
	<tr><td>装载参数</td><td><html:text property="loadparam" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT18_datasourceList.do">返回列表</a></p>
</body>
</html>
