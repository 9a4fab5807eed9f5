<%@ include file="/common/taglibs.jsp" %>
<%@ page import="java.util.*,com.privevel.bmp.hpom.dto.T18_datasource,com.privevel.common.metadata.dto.T01_mt_property,org.apache.struts.util.LabelValueBean" %>
<%
	String dskey = (String) request.getAttribute("dskey");
	List list = (List) request.getAttribute("list");
	List granularitymap = (List) request.getAttribute("granularitymap");
%>
<html>
<head><title>登记ODS表</title></head>
<body>
<h3>登记ODS表</h3>
<%@ include file="/common/messages.jsp" %>
<form method="post" action="ods_tab_location_do.do">
	<input type="hidden" name="dblinkkey" value="<%=request.getAttribute("dblinkkey")%>" />
	数据源 <select name="dskey">
	<logic:iterate id="ds" name="t18_datasource_list" type="com.privevel.bmp.hpom.dto.T18_datasource">
		<option value="<%=ds.getDskey()%>" <%=ds.getDskey().equals(dskey) ? "selected" : ""%>><%=ds.getDskey()%> <%=ds.getDsname()%>（前缀<%=ds.getOdsprefix()%>）</option>
	</logic:iterate>
	</select>
	类型 <select name="tableview_type">
	<logic:present name="tableviewMap"><logic:iterate id="o" name="tableviewMap" type="org.apache.struts.util.LabelValueBean">
		<option value="<%=o.getValue()%>" <%=o.getValue().equals(request.getParameter("tableview_type")) ? "selected" : ""%>><%=o.getLabel()%></option>
	</logic:iterate></logic:present>
	<logic:notPresent name="tableviewMap"><option value=""></option><option value="1">表</option><option value="2">视图</option></logic:notPresent>
	</select>
	<input type="submit" value="查找未登记的表" />
</form>
<% if (list != null) { %>
<form method="post" action="addT18_ods_tableDo.do">
<input type="hidden" name="dskey" value="<%=dskey%>" />
<table border="1">
	<tr><th></th><th>英文名</th><th>中文名</th><th>说明</th><th>频度</th></tr>
	<% for (Iterator it = list.iterator(); it.hasNext();) { T01_mt_property p = (T01_mt_property) it.next(); String e = p.getTableename(); %>
	<tr>
		<td><input type="checkbox" name="tableename" value="<%=e%>" /></td>
		<td><%=e%></td>
		<td><input type="text" name="tablecname_<%=e%>" value="<%=p.getTablecname() == null ? "" : p.getTablecname()%>" /></td>
		<td><input type="text" name="des_<%=e%>" value="" /></td>
		<td><select name="granularity_<%=e%>">
		<% for (Iterator g = granularitymap.iterator(); g.hasNext();) { LabelValueBean en = (LabelValueBean) g.next(); %>
			<option value="<%=en.getValue()%>"><%=en.getLabel()%></option>
		<% } %>
		</select></td>
	</tr>
	<% } %>
</table>
<input type="submit" value="登记" />
</form>
<% } %>
<p><a href="getT18_ods_tableList.do">返回列表</a></p>
</body>
</html>
