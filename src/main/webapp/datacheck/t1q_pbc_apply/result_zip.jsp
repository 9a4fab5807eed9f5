<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>结果压缩包</title></head>
<body>
<h3>数据申请 <%=org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("tb_id"))%> 的结果压缩包</h3>
<table border="1">
	<tr><td>任务</td><td><bean:write name="t1q_pbc_apply" property="taskkey" /></td></tr>
	<tr><td>文件名</td><td><bean:write name="t1q_pbc_apply" property="zip_name" /></td></tr>
	<tr><td>大小（字节）</td><td><bean:write name="t1q_pbc_apply" property="zip_size" /></td></tr>
</table>
<p><a href="getT1q_pbc_approve_download.do?tb_id=<%=org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("tb_id"))%>">下载</a>
	<a href="javascript:history.back()">返回</a></p>
</body>
</html>
