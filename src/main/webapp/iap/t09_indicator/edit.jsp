<%@ include file="/common/taglibs.jsp" %>
<%@ page import="org.apache.struts.Globals,org.apache.struts.action.ActionMapping,org.apache.struts.util.LabelValueBean,org.apache.commons.beanutils.BeanUtils,java.util.*" %>
<% boolean isAdd = "addT01_indicator".equals(((ActionMapping) request.getAttribute(Globals.MAPPING_KEY)).getParameter());
	Object form = request.getAttribute("t09_indicatorActionForm"); %>
<html>
<head><title><%=isAdd ? "新增指标" : "修改指标"%></title></head>
<body>
<h3><%=isAdd ? "新增指标" : "修改指标"%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t09_indicator/addT01_indicatorDo" : "/t09_indicator/modifyT01_indicatorDo"%>'>
<table>
	<tr><td>指标编码</td><td><html:text property="indickey" readonly="<%=!isAdd%>" /></td></tr>
	<tr><td>指标名称</td><td><html:text property="indicname" /></td></tr>
	<tr><td>指标类别</td><td><html:select property="apptype"><html:options collection="apptypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>指标属性</td><td><html:select property="indictype"><html:options collection="indictypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>结果值类型</td><td><html:select property="resultype"><html:options collection="resultypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>定义方式</td><td><html:select property="defmode"><html:options collection="defmodeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>状态</td><td><html:select property="flag"><html:options collection="flagMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>维粒度</td><td>
	<% for (Iterator rows = ((List) request.getAttribute("granularityList")).iterator(); rows.hasNext();) {
		for (Iterator it = ((List) rows.next()).iterator(); it.hasNext();) {
			LabelValueBean lv = (LabelValueBean) it.next();
			String name = "guizld_" + lv.getValue(); %>
		<label><input type="checkbox" name="<%=name%>" value="1" <%="1".equals(BeanUtils.getProperty(form, name)) ? "checked" : ""%> /><%=lv.getLabel()%></label>
	<% } } %></td></tr>
	<tr><td>币种</td><td><html:text property="currency" /></td></tr>
	<tr><td>显示顺序</td><td><html:text property="dispseq" /></td></tr>
	<tr><td>是否分机构</td><td><html:text property="isorgan" /></td></tr>
	<tr><td>说明</td><td><html:text property="des" /></td></tr>
	<tr><th colspan="2">指标属性为公式指标时</th></tr>
	<tr><td>指标编号</td><td><html:text property="indicno" /></td></tr>
	<tr><td>计算公式</td><td><html:text property="indicformula" /></td></tr>
	<tr><td>内部公式</td><td><html:text property="innerindicformula" /></td></tr>
	<tr><td>内部使用标志</td><td><html:text property="inneruseflag" /></td></tr>
	<tr><td>标准值1</td><td><html:text property="stdval1" /></td></tr>
	<tr><td>标准值2</td><td><html:text property="stdval2" /></td></tr>
	<tr><td>标准值3</td><td><html:text property="stdval3" /></td></tr>
	<tr><td>被内部引用次数</td><td><html:text property="repeatusenum" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT01_indicatorList.do">返回列表</a></p>
</body>
</html>
