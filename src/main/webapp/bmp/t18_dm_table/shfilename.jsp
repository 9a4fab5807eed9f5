<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>建表语句</title></head>
<body>
<h3>建表语句 <%=request.getAttribute("tableename")%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_dm_table/getT18_Shfilename_dispDo">
	<html:hidden property="tableename" />
	<html:textarea property="shcontent" rows="15" cols="80" /><br />
	<html:submit value="保存" />
</html:form>
<p><a href="getT18_dm_tableList.do">返回列表</a></p>
</body>
</html>
