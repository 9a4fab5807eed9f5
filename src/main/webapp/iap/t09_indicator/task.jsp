<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>指标任务</title></head>
<body>
<h3>指标任务 <%=request.getAttribute("selectedindickey")%></h3>
<%@ include file="/common/messages.jsp" %>
<logic:equal name="indictype" value="3"><p>该指标由公式计算，不需要定义数据流程。</p></logic:equal>
<logic:present name="indicator">
<p><bean:write name="indicator" property="indicname" />（<bean:write name="indicator" property="granularity_disp" />）</p>
<logic:present name="indicator_mulsqlList">
<table border="1">
	<tr><th>执行顺序</th><th>主SQL</th><th>SQL</th><th>插入语句</th></tr>
	<logic:iterate id="s" name="indicator_mulsqlList">
	<tr><td><bean:write name="s" property="exeseq" /></td><td><bean:write name="s" property="ismainsql" /></td>
		<td><bean:write name="s" property="execsql" /></td><td><bean:write name="s" property="inssql" /></td></tr>
	</logic:iterate>
</table>
</logic:present>
<p>任务表：</p>
<ul>
	<logic:iterate id="t" name="taskMap"><li><bean:write name="t" property="value" /></li></logic:iterate>
</ul>
</logic:present>
<p><a href="getT01_indicatorList.do">指标列表</a> <a href="getT01_indicatordepolyList.do">发布管理</a></p>
</body>
</html>
