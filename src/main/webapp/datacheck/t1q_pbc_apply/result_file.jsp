<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>结果文件</title></head>
<body>
<h3>结果文件</h3>
<table border="1">
	<tr><th>表</th><th>文件名</th><th>文件类型</th><th>文件大小</th><th>文件数</th><th>记录数</th><th>下载次数</th><th>开始时间</th><th>结束时间</th><th>用时</th></tr>
	<logic:iterate id="f" name="t1q_pbc_applyList">
	<tr>
		<td><bean:write name="f" property="table_ename" /></td>
		<td><bean:write name="f" property="file_name" /></td>
		<td><bean:write name="f" property="file_type_disp" /></td>
		<td><bean:write name="f" property="file_size" /></td>
		<td><bean:write name="f" property="file_count" /></td>
		<td><bean:write name="f" property="table_count" /></td>
		<td><bean:write name="f" property="download_count" /></td>
		<td><bean:write name="f" property="begintime" /></td>
		<td><bean:write name="f" property="endtime" /></td>
		<td><bean:write name="f" property="usetime" /></td>
	</tr>
	</logic:iterate>
</table>
<p><a href="javascript:history.back()">返回</a></p>
</body>
</html>
