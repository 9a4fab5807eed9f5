/*
 * Covers the task list and its dependency rules. Tasks and dependencies are seeded directly
 * through ftpSource, task and inserts. The list, time-dependency, manual, automatic and check
 * pages are then driven, and T18_TASK_DEPANDON is counted through deps. Each test uses its own
 * data source key (TLSL, TLST, TLSM, TLSA, TLSC), so one test's tasks stay out of another's
 * per-source list. Cycles set through the dependency page must be refused, while a cycle written
 * straight to the table is only flagged by the full check.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_tasklistActionTest extends AwpTestCase {

	private static final String TL = "/awp/bmp/t18_tasklist/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/** A data source fetching by FTP with its tasks as the publish steps write them: ready, FTP and load of one table */
	private void ftpSource(String dskey, String table) {
		// GETMODE '2' marks an FTP-fetching source; its tasks are 101 on the source key, then 201
		// and 301 on the table, the chain the automatic dependency test expects.
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE, PUTMODE, FETCHMETHOD) values (?, ?, '1', '2', '1', '1')",
				dskey, dskey + "系统");
		task(dskey, "101", dskey);
		task(table, "201", dskey);
		task(table, "301", dskey);
	}

	private void task(String businesskey, String tasktype, String dskey) {
		// Positional insert of six values: business key, type, granularity '1', dskey, then '1'
		// and '0'; DM tasks pass a single space as dskey.
		db().update("insert into T18_TASKLIST values (?, ?, '1', ?, '1', '0')", businesskey, tasktype, dskey);
	}

	/**
	 * The where text is joined into the SQL as written, and only its ? placeholders are bound from
	 * args.
	 */
	private int deps(String where, Object... args) {
		return db().queryForObject("select count(*) from T18_TASK_DEPANDON where " + where, Integer.class, args);
	}

	@Test
	public void browseAndMaintainTasks() throws Exception {
		ftpSource("TLSL", "ODS_TLL_ACCT");
		String page = post(TL + "getT18_tasklistList.do", "currdskey", "TLSL");
		assertTrue(page.contains("ODS_TLL_ACCT") && page.contains("FTP取数") && page.contains("文件装载"));
		// Listing source DM must not show TLSL's tasks.
		assertTrue(!post(TL + "getT18_tasklistList.do", "currdskey", "DM").contains("ODS_TLL_ACCT"));
		// Filtering by type 201 hides the 101 task, whose key reads type-businesskey-granularity,
		// here 101-TLSL-1.
		page = post(TL + "getT18_tasklistList.do", "currdskey", "TLSL", "selectedtasktypekey", "201");
		assertTrue(page.contains("ODS_TLL_ACCT") && !page.contains("101-TLSL-1"));

		// A DM task is added with a single-space dskey and must still appear in the default list.
		post(TL + "addT18_tasklistDo.do", "businesskey", "DM_TLL_SUM", "tasktype", "302", "granularity", "1", "dskey", " ");
		assertTrue(get(TL + "getT18_tasklistList.do").contains("DM_TLL_SUM"));
		post(TL + "modifyT18_tasklistDo.do", "businesskey", "DM_TLL_SUM", "tasktype", "302", "granularity", "1", "organkey", "000000");
		page = post(TL + "getT18_tasklistDisp.do", "businesskey", "DM_TLL_SUM");
		assertTrue(page.contains("000000") && page.contains("ODS到DM"));
		post(TL + "deleteT18_tasklistDo.do", "businesskey", "DM_TLL_SUM");
		assertEquals(0, (int) db().queryForObject("select count(*) from T18_TASKLIST where BUSINESSKEY='DM_TLL_SUM'", Integer.class));
	}

	@Test
	public void timeDependency() throws Exception {
		ftpSource("TLST", "ODS_TLT_ACCT");
		assertTrue(get(TL + "setTaskTimeDep.do?businesskey=TLST&tasktype=101").contains("数据源就绪"));
		// type=depend sets a time dependency, which adds one T18_TIME_DEPANDON row and the flag
		// cell beside TLST in the list.
		post(TL + "setTaskTimeDepDo.do", "type", "depend", "businesskey", "TLST", "tasktype", "101", "granularity", "1", "dskey", "TLST",
				"currdskey", "TLST");
		assertEquals(1, (int) db().queryForObject("select count(*) from T18_TIME_DEPANDON where BUSINESSKEY='TLST'", Integer.class));
		// (?s) lets "." match newlines, so the two cells may be on separate lines separated by
		// whitespace.
		assertTrue(post(TL + "getT18_tasklistList.do", "currdskey", "TLST").matches("(?s).*<td>TLST</td>\\s*<td>是</td>.*"));
		// Posting the same task without type=depend removes the time dependency again.
		post(TL + "setTaskTimeDepDo.do", "businesskey", "TLST", "tasktype", "101", "granularity", "1");
		assertEquals(0, (int) db().queryForObject("select count(*) from T18_TIME_DEPANDON where BUSINESSKEY='TLST'", Integer.class));
	}

	@Test
	public void manualDependencyAndRefusedCycle() throws Exception {
		ftpSource("TLSM", "ODS_TLM_ACCT");
		String page = get(TL + "t18_task_dep_open.do?businesskey=ODS_TLM_ACCT&tasktype=301&granularity=1&currdskey=TLSM");
		assertTrue(page.contains("文件装载") && page.contains("getTaskDepList.do?selfbusinesskey=ODS_TLM_ACCT"));
		page = get(TL + "getTaskDepList.do?selfbusinesskey=ODS_TLM_ACCT&selftasktype=301&selfgranularity=1");
		// Candidates are offered as type|businesskey|granularity values, and the task itself, 301
		// on ODS_TLM_ACCT, is never among them.
		assertTrue(page.contains("value=\"201|ODS_TLM_ACCT|1\"") && !page.contains("301|ODS_TLM_ACCT"));

		// Parallel comma lists: position i of businesskey_d, tasktype_d and granularity_d makes
		// one dependency, so 301 gets 201|ODS_TLM_ACCT|1 and 101|TLSM|1, two rows.
		post(TL + "setTaskDepDo.do", "businesskey", "ODS_TLM_ACCT", "tasktype", "301", "granularity", "1",
				"businesskey_d", "ODS_TLM_ACCT,TLSM", "tasktype_d", "201,101", "granularity_d", "1,1");
		assertEquals(2, deps("TASKTYPE='301' and BUSINESSKEY='ODS_TLM_ACCT'"));
		assertTrue(post(TL + "getT18_tasklistList.do", "currdskey", "TLSM").contains("FTP取数-ODS_TLM_ACCT-日"));

		// 201依赖301会形成循环：拒绝，原有依赖不变，选择保留
		page = post(TL + "setTaskDepDo.do", "businesskey", "ODS_TLM_ACCT", "tasktype", "201", "granularity", "1",
				"businesskey_d", "TLSM,ODS_TLM_ACCT", "tasktype_d", "101,301", "granularity_d", "1,1");
		// The refusal names the task that already holds the relation and links to its dependency
		// page through open_relation, whose script must be on the page.
		assertTrue(page.contains("业务编码为ODS_TLM_ACCT  任务类型为文件装载已存在关系"));
		assertTrue(page.contains("<a href=\"javascript:open_relation('/awp/bmp/t18_tasklist/t18_task_dep_open.do?businesskey=ODS_TLM_ACCT")
				&& page.contains("function open_relation("));
		// The refused request writes no 201 row at all, not even the non-cyclic dependency on 101.
		assertEquals(0, deps("TASKTYPE='201' and BUSINESSKEY='ODS_TLM_ACCT'"));
		assertEquals(2, deps("TASKTYPE='301' and BUSINESSKEY='ODS_TLM_ACCT'"));
		page = get(TL + "getTaskDepList.do?selfbusinesskey=ODS_TLM_ACCT&selftasktype=201&selfgranularity=1");
		assertTrue(page.contains("value=\"101|TLSM|1\" checked"));
		// 提示中的业务编码照字面显示
		task("DM_R&D", "302", " ");
		post(TL + "setTaskDepDo.do", "businesskey", "DM_R&D", "tasktype", "302", "granularity", "1",
				"businesskey_d", "ODS_TLM_ACCT", "tasktype_d", "301", "granularity_d", "1");
		// This would close the loop 101 on DM_R&D 302, which depends on 301, which depends on 201
		// and 101, so it is refused; the key with & must show as &amp; in the page.
		page = post(TL + "setTaskDepDo.do", "businesskey", "TLSM", "tasktype", "101", "granularity", "1",
				"businesskey_d", "DM_R&D", "tasktype_d", "302", "granularity_d", "1");
		assertTrue(page.contains("业务编码为DM_R&amp;D  任务类型为"));
	}

	@Test
	public void autoSetAndClearDependencies() throws Exception {
		ftpSource("TLSA", "ODS_TLA_ACCT");
		// Automatic setup for a source builds 201 on 101 and 301 on 201 from its tasks, and
		// automatic deletion for the same source removes all of them.
		post(TL + "autoSetDepandON.do", "currdskey", "TLSA");
		assertEquals(1, deps("TASKTYPE='201' and BUSINESSKEY='ODS_TLA_ACCT' and TASKTYPE_D='101' and BUSINESSKEY_D='TLSA'"));
		assertEquals(1, deps("TASKTYPE='301' and BUSINESSKEY='ODS_TLA_ACCT' and TASKTYPE_D='201' and BUSINESSKEY_D='ODS_TLA_ACCT'"));
		post(TL + "autoDelDepandON.do", "currdskey", "TLSA");
		assertEquals(0, deps("BUSINESSKEY='ODS_TLA_ACCT'"));

		// ODS到DM脚本中用到的ODS表：DM任务依赖其装载任务
		db().update("insert into T18_ODS_TABLE (TABLEENAME, DSKEY, GRANULARITY) values ('ODS_TLA_ACCT', 'TLSA', '1')");
		db().update("insert into T18_DM_TABLE (TABLEENAME, GRANULARITY) values ('DM_TLA_SUM', '1')");
		db().update("insert into T18_SHCONTENT values ('DM_TLA_SUM', 'ods2dm', 1, 'insert into DM_TLA_SUM select * from ODS_TLA_ACCT a')");
		task("DM_TLA_SUM", "302", " ");
		post(TL + "autoSetDepandON.do", "currdskey", "DM");
		assertEquals(1, deps("TASKTYPE='302' and BUSINESSKEY='DM_TLA_SUM' and TASKTYPE_D='301' and BUSINESSKEY_D='ODS_TLA_ACCT'"));
		post(TL + "autoDelDepandON.do", "currdskey", "DM");
		assertEquals(0, deps("BUSINESSKEY='DM_TLA_SUM'"));
	}

	@Test
	public void checkPagesDrawChainsAndMarkCycles() throws Exception {
		ftpSource("TLSC", "ODS_TLC_ACCT");
		post(TL + "autoSetDepandON.do", "currdskey", "TLSC");
		// selectedbuskey uses type-businesskey-granularity; each node shows type label, key and
		// granularity label, and no node may carry the cycle class.
		String page = post(TL + "checkTaskDepRelation.do", "selectedbuskey", "301-ODS_TLC_ACCT-1");
		assertTrue(page.contains(">文件装载<p></p>ODS_TLC_ACCT<p></p>日</a>"));
		assertTrue(page.contains("数据源就绪") && !page.contains("class=\"awp_taskrely_dif\""));
		// 引擎外写入的循环依赖在全部检查中标出
		db().update("insert into T18_TASK_DEPANDON values ('101', 'TLSC', '1', '301', 'ODS_TLC_ACCT', '1')");
		assertTrue(post(TL + "checkAllTaskDepRelation.do").contains("class=\"awp_taskrely_dif\""));
		db().update("delete from T18_TASK_DEPANDON where TASKTYPE='101' and BUSINESSKEY='TLSC'");
	}
}
