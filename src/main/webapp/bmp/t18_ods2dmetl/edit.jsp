<%@ include file="/common/taglibs.jsp" %>
<bean:define id="tn" name="t18_ods2dmetlActionForm" property="tableename" type="java.lang.String" />
<% boolean isAdd = tn.length() == 0; %>
<html>
<head><title><%=isAdd ? "新增ETL" : "修改ETL"%></title></head>
<body>
<h3><%=isAdd ? "新增ETL" : "修改ETL " + tn%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t18_ods2dmetl/addT18_ods2dmetlDo" : "/t18_ods2dmetl/modifyT18_ods2dmetlDo"%>'>
<table>
	<tr><td>表名</td><td><html:text property="tableename" readonly="<%=!isAdd%>" /></td></tr>
<% if (isAdd) { %>
	<tr><td>创建方式</td><td><html:select property="creatmethod"><html:option value="2">手工</html:option><html:option value="1">由ODS表生成</html:option></html:select></td></tr>
<% } %>
	<tr><td>脚本文件</td><td><html:text property="shfilename" /></td></tr>
<% if (!isAdd) { %>
	<tr><td>存储过程</td><td><html:textarea property="shcontent" rows="15" cols="80" /></td></tr>
<% } %>
</table>
<html:submit value="保存" />
<% if (!isAdd) { %>
	<button type="submit" formaction="generateProScript.do" name="genetype" value="1">重新生成（全量）</button>
	<button type="submit" formaction="generateProScript.do" name="genetype" value="2">重新生成（追加）</button>
<% } %>
</html:form>
<p><a href="getT18_ods2dmetlList.do">返回列表</a></p>
</body>
</html>
