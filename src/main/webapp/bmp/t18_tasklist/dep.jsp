<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>设置任务依赖</title>
<script type="text/javascript">
function open_relation(url) { window.open(url); }
</script>
</head>
<body>
<h3>设置任务依赖：<bean:write name="t18_tasklist" property="tasktype_disp" /> <bean:write name="t18_tasklist" property="businesskey" /> <bean:write name="t18_tasklist" property="granularity_disp" /></h3>
<%-- 拒绝成环的提示含依赖链（Action构造的HTML，其中的名称已转义），按原样显示 --%>
<html:messages id="msg" message="true"><div class="message"><bean:write name="msg" filter="false" /></div></html:messages>
<html:messages id="err"><div class="message"><bean:write name="err" /></div></html:messages>
<iframe width="100%" height="500" src="getTaskDepList.do?selfbusinesskey=<%=java.net.URLEncoder.encode(String.valueOf(((com.privevel.bmp.hpom.dto.T18_tasklist) request.getAttribute("t18_tasklist")).getBusinesskey()), "UTF-8")%>&selftasktype=<bean:write name="t18_tasklist" property="tasktype" />&selfgranularity=<bean:write name="t18_tasklist" property="granularity" />&currdskey=<bean:write name="t18_tasklistActionForm" property="currdskey" />"></iframe>
<p><a href="getT18_tasklistList.do?currdskey=<bean:write name="t18_tasklistActionForm" property="currdskey" />">返回列表</a></p>
</body>
</html>
