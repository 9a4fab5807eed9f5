<%@ include file="/common/taglibs.jsp" %>
<% String t = (String) request.getAttribute("tableename"); %>
<html>
<head><title>维护装载字段</title></head>
<body>
<h3>维护装载字段 <%=t%></h3>
<%@ include file="/common/messages.jsp" %>
<p>函数编码（多个以逗号分隔，由内向外）：
	<logic:iterate id="f" name="funmap"><logic:notEmpty name="f" property="value"><bean:write name="f" property="value" /> <bean:write name="f" property="label" />&nbsp; </logic:notEmpty></logic:iterate></p>
<form method="post" action="maintain_colsDo.do">
<input type="hidden" name="tableename" value="<%=t%>" />
<table border="1">
	<tr><th>字段名</th><th>中文名</th><th>类型</th><th>长度</th><th>小数位</th><th>函数</th></tr>
	<logic:iterate id="col" name="list" type="com.privevel.common.metadata.dto.T01_mt_col_pro">
	<% String c = col.getColename(); %>
	<tr>
		<td><input type="hidden" name="colename" value="<%=c%>" /><%=c%></td>
		<td><input type="text" name="colcname_<%=c%>" value="<bean:write name="col" property="colcname" />" /></td>
		<td><input type="hidden" name="coltype_<%=c%>" value="<bean:write name="col" property="coltype" />" /><bean:write name="col" property="coltype_disp" /></td>
		<td><input type="text" name="length_<%=c%>" value="<bean:write name="col" property="colprecision" />" /></td>
		<td><input type="text" name="scale_<%=c%>" value="<bean:write name="col" property="colscale" />" /></td>
		<td><input type="text" name="func_key_<%=c%>" value="<bean:write name="col" property="func_key" />" /> <bean:write name="col" property="func_allname" /></td>
	</tr>
	</logic:iterate>
</table>
<input type="submit" value="保存" />
</form>
<p><a href="getT18_ods_loadList.do">返回列表</a></p>
</body>
</html>
