<%@ include file="/common/taglibs.jsp" %>
<% boolean isAdd = request.getAttribute("t09_page_in_parmname") == null; %>
<html>
<head><title><%=isAdd ? "新增输入参数" : "修改输入参数"%></title></head>
<body>
<h3><%=isAdd ? "新增输入参数" : "修改输入参数"%></h3>
<%@ include file="/common/messages.jsp" %>
<html:form action='<%=isAdd ? "/t09_page_in_parm/addT09_page_in_parmDo" : "/t09_page_in_parm/modifyT09_page_in_parmDo"%>'>
<html:hidden property="indickey" />
<html:hidden property="parmkey" />
<table>
	<tr><td>参数编码</td><td>p_<html:text property="sysinparmcd" readonly="true" /></td></tr>
	<tr><td>显示名称</td><td><html:text property="dispname" /></td></tr>
	<tr><td>参数类型</td><td><html:select property="parmtype"><html:options collection="parmtypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>系统参数</td><td><html:select property="sysinparmkey_sys"><html:options collection="sysinparmkeyMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>用户参数</td><td><html:select property="sysinparmkey_user"><html:options collection="parmintypeMap" property="value" labelProperty="label" /></html:select>
		树 <html:text property="targetcde_tree" /></td></tr>
	<tr><td>用户多选参数</td><td><html:select property="sysinparmkey_user_m"><html:options collection="parmtypehashMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>目标代码（多选参数的代码表、固定值参数）</td><td><html:text property="targetcdeh" /></td></tr>
	<tr><td>输入数据类型</td><td><html:select property="indatatype"><html:options collection="indatatypeMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>必填</td><td><html:select property="isness"><html:options collection="isnessMap" property="value" labelProperty="label" /></html:select></td></tr>
	<tr><td>缺省值</td><td><html:text property="defaultval" /></td></tr>
	<tr><td>显示顺序</td><td><html:text property="dispseq" /></td></tr>
	<tr><td>显示长度</td><td><html:text property="displen" /></td></tr>
	<tr><td>最小长度</td><td><html:text property="minlen" /></td></tr>
	<tr><td>最大长度</td><td><html:text property="maxlen" /></td></tr>
	<tr><td>参数可见</td><td><html:text property="keyvisible" /></td></tr>
	<tr><td>提示</td><td><html:text property="warning" /></td></tr>
	<tr><td>说明</td><td><html:text property="des" /></td></tr>
</table>
<html:submit value="保存" />
</html:form>
<p><a href="getT09_page_in_parmList.do?newsearchflag=1&indickey=<bean:write name="t09_page_in_parmActionForm" property="indickey" />">返回列表</a></p>
</body>
</html>
