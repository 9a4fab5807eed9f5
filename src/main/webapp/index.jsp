<%@ page contentType="text/html; charset=UTF-8" %>
<% String ctx = request.getContextPath(); %>
<html>
<head><title>数据仓库加载与检查</title></head>
<body>
<h2>数据仓库加载与检查</h2>
<h3>ETL</h3>
<ul>
	<li><a href="<%=ctx%>/bmp/t18_datasource/getT18_datasourceList.do">数据源</a></li>
	<li><a href="<%=ctx%>/bmp/t18_ods_table/getT18_ods_tableList.do">ODS表</a></li>
	<li><a href="<%=ctx%>/bmp/t18_ods_ftp/getT18_ods_ftpList.do">FTP取数</a></li>
	<li><a href="<%=ctx%>/bmp/t18_ods_fetch/getT18_ods_fetchList.do">数据库取数</a></li>
	<li><a href="<%=ctx%>/bmp/t18_ods_dblink/getT18_ods_dblinkList.do">DBLINK取数</a></li>
	<li><a href="<%=ctx%>/bmp/t18_ods_load/getT18_ods_loadList.do">文件装载</a></li>
	<li><a href="<%=ctx%>/bmp/t18_dm_table/getT18_dm_tableList.do">DM表</a></li>
	<li><a href="<%=ctx%>/bmp/t18_ods2dmetl/getT18_ods2dmetlList.do">ODS到DM</a></li>
</ul>
<h3>调度</h3>
<ul>
	<li><a href="<%=ctx%>/bmp/t18_tasklist/getT18_tasklistList.do">任务清单</a></li>
	<li><a href="<%=ctx%>/bmp/t18_task_fact/getT18_task_factList.do">任务运行监控</a></li>
	<li><a href="<%=ctx%>/bmp/v18_day/getV18_dayList.do">每日概况</a></li>
	<li><a href="<%=ctx%>/bmp/t18_download/getT18_downloadList.do">数据下载申请</a></li>
	<li><a href="<%=ctx%>/bmp/t18_download/T18_mydownload.do">我的下载</a></li>
</ul>
<h3>指标</h3>
<ul>
	<li><a href="<%=ctx%>/iap/t09_indicator/getT01_indicatorList.do">指标</a></li>
</ul>
<h3>人行数据申请与检查</h3>
<ul>
	<li><a href="<%=ctx%>/datacheck/pbc/getT1q_pbc_applyList.do">数据申请</a></li>
	<li><a href="<%=ctx%>/datacheck/pbc/getT1q_pbc_auditList.do">申请审核</a></li>
	<li><a href="<%=ctx%>/datacheck/pbc/getT1q_pbc_approveList.do">申请审批</a></li>
	<li><a href="<%=ctx%>/datacheck/pbc/getT3r_checkList.do">检查计划</a></li>
</ul>
</body>
</html>
