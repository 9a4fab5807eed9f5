<%@ include file="/common/taglibs.jsp" %>
<%@ page import="org.apache.struts.util.LabelValueBean,org.apache.commons.beanutils.BeanUtils,java.util.*" %>
<% Object form = request.getAttribute("t09_indicatorActionForm"); %>
<html>
<head><title>指标</title></head>
<body>
<h3>指标</h3>
<%@ include file="/common/messages.jsp" %>
<html:form action="/t09_indicator/getT01_indicatorList">
	<input type="hidden" name="newsearchflag" value="1" />
	指标编码 <html:text property="indickey" /> 指标名称 <html:text property="indicname" />
	指标类别 <html:select property="apptype"><html:options collection="apptypeMap" property="value" labelProperty="label" /></html:select>
	指标属性 <html:select property="indictype"><html:options collection="indictypeMap" property="value" labelProperty="label" /></html:select>
	状态 <html:select property="flag"><html:options collection="flagMap" property="value" labelProperty="label" /></html:select>
	创建日期 <html:text property="createdate_min" size="10" />-<html:text property="createdate_max" size="10" />
	维粒度
	<% for (Iterator rows = ((List) request.getAttribute("granularityList")).iterator(); rows.hasNext();) {
		for (Iterator it = ((List) rows.next()).iterator(); it.hasNext();) {
			LabelValueBean lv = (LabelValueBean) it.next();
			String name = "guizld_" + lv.getValue(); %>
		<label><input type="checkbox" name="<%=name%>" value="1" <%="1".equals(BeanUtils.getProperty(form, name)) ? "checked" : ""%> /><%=lv.getLabel()%></label>
	<% } } %>
	排序 <html:select property="sort"><html:option value="">指标编码</html:option><html:options collection="sortMap" property="value" labelProperty="label" /></html:select>
	<html:select property="sort_type"><html:option value="asc">升序</html:option><html:option value="desc">降序</html:option></html:select>
	<html:submit value="查询" />
</html:form>
<form method="post" action="deleteT01_indicatorDo.do">
<table border="1">
	<tr><th></th><th>指标编码</th><th>指标名称</th><th>指标类别</th><th>指标属性</th><th>维粒度</th><th>实现方式</th><th>状态</th><th>创建人</th><th>创建时间</th><th></th></tr>
	<logic:iterate id="ind" name="t01_indicatorList">
	<bean:define id="key" name="ind" property="indickey" type="java.lang.String" />
	<tr>
		<td><input type="checkbox" name="selectedindickey" value="<%=key%>" /></td>
		<td><a href="getT01_indicatorDisp.do?indickey=<%=key%>"><%=key%></a></td>
		<td><bean:write name="ind" property="indicname" /></td>
		<td><bean:write name="ind" property="apptype_disp" /></td>
		<td><bean:write name="ind" property="indictype_disp" /></td>
		<td><bean:write name="ind" property="granularity_disp" /></td>
		<td><bean:write name="ind" property="implway_disp" /></td>
		<td><bean:write name="ind" property="flag_disp" /></td>
		<td><bean:write name="ind" property="creator" /></td>
		<td><bean:write name="ind" property="createdate" /></td>
		<td><a href="modifyT01_indicator.do?indickey=<%=key%>">修改</a>
			<a href="<%=request.getContextPath()%>/iap/t09_page_in_parm/getT09_page_in_parmList.do?newsearchflag=1&indickey=<%=key%>">输入参数</a>
			<a href="setT09_indicator_md_backDo.do?indickey=<%=key%>">停用</a></td>
	</tr>
	</logic:iterate>
</table>
<%=request.getAttribute("pageInfo")%>
<p>
	<a href="addT01_indicator_page.do">新增</a>
	<button type="submit" formaction="modifyT01_indicator_page.do">定义</button>
	<button type="submit">删除</button>
	<button type="submit" formaction="deployT01_indicatorDo.do">申请发布</button>
	<button type="submit" formaction="getT01_indicator_taskDo.do">任务</button>
	<a href="getT01_indicatordepolyList.do">发布管理</a>
</p>
</form>
<p><a href="<%=request.getContextPath()%>/">首页</a></p>
</body>
</html>
