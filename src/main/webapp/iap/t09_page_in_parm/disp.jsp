<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>输入参数</title></head>
<body>
<h3>输入参数 <bean:write name="t09_page_in_parm" property="sysinparmcd" /></h3>
<table border="1">
	<tr><td>指标</td><td><bean:write name="t09_page_in_parm" property="indickey" /></td></tr>
	<tr><td>显示名称</td><td><bean:write name="t09_page_in_parm" property="dispname" /></td></tr>
	<tr><td>参数类型</td><td><bean:write name="t09_page_in_parm" property="parmtype" /></td></tr>
	<tr><td>系统输入参数</td><td><bean:write name="t09_page_in_parm" property="sysinparmkey" /></td></tr>
	<tr><td>目标代码</td><td><bean:write name="t09_page_in_parm" property="targetcde" /></td></tr>
	<tr><td>输入数据类型</td><td><bean:write name="t09_page_in_parm" property="indatatype" /></td></tr>
	<tr><td>必填</td><td><bean:write name="t09_page_in_parm" property="isness" /></td></tr>
	<tr><td>缺省值</td><td><bean:write name="t09_page_in_parm" property="defaultval" /></td></tr>
	<tr><td>显示顺序</td><td><bean:write name="t09_page_in_parm" property="dispseq" /></td></tr>
	<tr><td>说明</td><td><bean:write name="t09_page_in_parm" property="des" /></td></tr>
</table>
<p><a href="getT09_page_in_parmList.do?newsearchflag=1&indickey=<bean:write name="t09_page_in_parm" property="indickey" />">返回列表</a></p>
</body>
</html>
