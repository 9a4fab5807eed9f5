<%@ include file="/common/taglibs.jsp" %>
<html>
<head><title>驳回下载申请</title></head>
<body>
<h3>驳回下载申请 <bean:write name="t18_downloadActionForm" property="dloadback" /></h3>
<html:form action="/t18_download/audit_T18_download_back">
	<html:hidden property="dloadback" />
	驳回原因 <html:textarea property="auditdesc" />
	<html:submit value="驳回" />
</html:form>
<p><a href="getT18_downloadList.do">返回列表</a></p>
</body>
</html>
