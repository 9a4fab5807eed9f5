<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>指标</title></head>
<body>
<h3>指标 <bean:write name="t01_indicator" property="indickey" /></h3>
<table border="1">
	<tr><td>指标名称</td><td><bean:write name="t01_indicator" property="indicname" /></td></tr>
	<tr><td>指标类别</td><td><bean:write name="t01_indicator" property="apptype_disp" /></td></tr>
	<tr><td>指标属性</td><td><bean:write name="t01_indicator" property="indictype_disp" /></td></tr>
	<tr><td>结果值类型</td><td><bean:write name="t01_indicator" property="resultype_disp" /></td></tr>
	<tr><td>定义方式</td><td><bean:write name="t01_indicator" property="defmode_disp" /></td></tr>
	<tr><td>计算方式</td><td><bean:write name="t01_indicator" property="calmode_disp" /></td></tr>
	<tr><td>维粒度</td><td><bean:write name="t01_indicator" property="granularity_disp" /></td></tr>
	<tr><td>状态</td><td><bean:write name="t01_indicator" property="flag_disp" /></td></tr>
	<tr><td>创建人</td><td><bean:write name="t01_indicator" property="creator" /></td></tr>
	<tr><td>创建时间</td><td><bean:write name="t01_indicator" property="createdate" /></td></tr>
	<tr><td>修改人</td><td><bean:write name="t01_indicator" property="modifier" /></td></tr>
	<tr><td>修改时间</td><td><bean:write name="t01_indicator" property="modifydate" /></td></tr>
	<tr><td>计算公式</td><td><bean:write name="t01_indicator" property="indicformula" /></td></tr>
	<tr><td>说明</td><td><bean:write name="t01_indicator" property="des" /></td></tr>
</table>
<p><a href="getT01_indicatorList.do">返回列表</a></p>
</body>
</html>
