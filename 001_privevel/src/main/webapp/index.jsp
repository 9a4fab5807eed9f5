<%@ page contentType="text/html; charset=UTF-8" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>数据仓库加载与检查</title></head>
<body>
<h2>数据仓库加载与检查</h2>
<h3>ETL</h3>
<ul>
	<li><a href="<%=ctx%>/bmp/t18_datasource/getT18_datasourceList.do">数据源</a></li>
</ul>
</body>
</html>
