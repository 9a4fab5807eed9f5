<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>时间依赖</title></head>
<body>
<h3>时间依赖：<bean:write name="t18_tasklist" property="tasktype_disp" /> <bean:write name="t18_tasklist" property="businesskey" /></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t18_tasklist/setTaskTimeDepDo">
	<html:hidden property="businesskey" /><html:hidden property="tasktype" /><html:hidden property="granularity" /><html:hidden property="dskey" />
	<input type="hidden" name="currdskey" value="<%=request.getParameter("currdskey") == null ? "" : request.getParameter("currdskey")%>" />
	<label><input type="radio" name="type" value="depend" checked="checked" />按时间调度</label>
	<label><input type="radio" name="type" value="none" />不按时间调度</label>
	<html:submit value="保存" />
</html:form>
<p><a href="getT18_tasklistList.do">返回列表</a></p>
</body>
</html>
