<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>任务</title></head>
<body>
<h3>任务</h3>
<%@ include file="/common/messages.jsp" %>
<table>
	<tr><td>业务编码</td><td><bean:write name="t18_tasklist" property="businesskey" /></td></tr>
	<tr><td>任务类型</td><td><bean:write name="t18_tasklist" property="tasktype" /> <bean:write name="t18_tasklist" property="tasktype_disp" /></td></tr>
	<tr><td>粒度</td><td><bean:write name="t18_tasklist" property="granularity" /></td></tr>
	<tr><td>数据源</td><td><bean:write name="t18_tasklist" property="dskey" /></td></tr>
	<tr><td>依赖类型</td><td><bean:write name="t18_tasklist" property="depandontype" /></td></tr>
	<tr><td>机构</td><td><bean:write name="t18_tasklist" property="organkey" /></td></tr>
</table>
<p><a href="getT18_tasklistList.do">返回列表</a></p>
</body>
</html>
