<%@ include file="/common/taglibs.jsp" %>
<%@ page import="java.util.*" %>
<html>
<head><title>每日明细</title></head>
<body>
<h3>每日明细</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/v18_day_detail/getV18_day_detailList">
	数据日期 <html:text property="statisticdate" /> <html:submit value="查询" />
</html:form>
<% Map dsnameMap = (Map) request.getAttribute("dsnameMap"), readyMap = (Map) request.getAttribute("datereadyMap"),
	extractMap = (Map) request.getAttribute("dateextractMap"), loadMap = (Map) request.getAttribute("dateloadMap"); %>
<table border="1">
	<tr><th>数据源</th><th>就绪</th><th>取数完成</th><th>装载完成</th></tr>
	<% for (Iterator it = new TreeSet(dsnameMap.keySet()).iterator(); it.hasNext();) { Object k = it.next(); %>
	<tr><td><%=dsnameMap.get(k)%></td><td><%=readyMap.get(k)%></td><td><%=extractMap.get(k)%></td><td><%=loadMap.get(k)%></td></tr>
	<% } %>
</table>
<form method="post" action="getV18_day_detailDisp.do">
<table border="1">
	<tr><th>任务类型</th><th>任务数</th><th>完成数</th><th>完成度（0-10）</th></tr>
	<logic:iterate id="d" name="v18_day_detailList">
	<tr>
		<td><bean:write name="d" property="typename" /></td>
		<td><bean:write name="d" property="taskcount" /></td>
		<td><bean:write name="d" property="finishtask" /></td>
		<td><bean:write name="d" property="rate" /></td>
	</tr>
	</logic:iterate>
</table>
<html:hidden name="v18_day_detailActionForm" property="statisticdate" />
<button type="submit">查看</button>
<button type="submit" formaction="modifyV18_day_detail.do">修改</button>
<button type="submit" formaction="deleteV18_day_detailDo.do">删除</button>
<a href="addV18_day_detail.do">新增</a>
</form>
<p><a href="<%=request.getContextPath()%>/bmp/v18_day/getV18_dayList.do">每日概况</a></p>
</body>
</html>
