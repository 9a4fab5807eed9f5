/*
 * Checks the task run monitor. Runs are inserted straight into T18_TASK_FACT by run, then the
 * list, AJAX XML paging, detail, history, error and analysis pages are read, and the rerun and
 * maintenance actions change CALSTATUS. The fixed dates in 2001 keep these runs out of the default
 * search for yesterday, which monitorRunsWithSearch relies on.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_task_factActionTest extends AwpTestCase {

	private static final String TF = "/awp/bmp/t18_task_fact/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/** A run as the task engine writes it */
	private void run(String taskkey, String tasktype, String businesskey, String date, String calstatus, int usetime) {
		// Positional insert of eleven values in the table's column order, so any change to the
		// T18_TASK_FACT columns breaks this helper. Start and end are 01:00:00 and 01:05:00 on the
		// given date.
		db().update("insert into T18_TASK_FACT values (?, ?, ?, '1', ?, '000000', 'TFSR', ?, ?, ?, ?)", taskkey, tasktype,
				businesskey, date, calstatus, date + " 01:00:00", date + " 01:05:00", usetime);
	}

	private String status(String taskkey) {
		return db().queryForObject("select CALSTATUS from T18_TASK_FACT where TASKKEY = ?", String.class, taskkey);
	}

	@Test
	public void monitorRunsWithSearch() throws Exception {
		// Yesterday is the current time less 86400000 ms (24 hours), formatted yyyy-MM-dd, so RY1
		// falls inside the default search.
		String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
		run("RY1", "201", "ODS_R_Y", yesterday, "0", 60);
		run("R11", "201", "ODS_R_ACCT", "2001-02-01", "0", 60);
		run("R12", "301", "ODS_R_ACCT", "2001-02-01", "3", 30);
		run("R21", "201", "ODS_R_ACCT", "2001-02-02", "0", 90);
		// 新会话默认查询昨天的运行
		signOut();
		// Signing in again gives a fresh session with no search kept from earlier requests.
		signIn("admin");
		String page = get(TF + "getT18_task_factList.do");
		assertTrue(page.contains("value=\"RY1\"") && !page.contains("value=\"R11\""));
		// calstatus 3 keeps only failed runs in the date range: R12 shows with its failure label
		// and R11, status 0, does not.
		page = post(TF + "getT18_task_factList.do", "newsearchflag", "1", "statisticdate_begin", "2001-02-01",
				"statisticdate_end", "2001-02-02", "calstatus", "3");
		assertTrue(page.contains("value=\"R12\"") && page.contains("运行失败") && !page.contains("value=\"R11\""));
		// XML分页按查询条件
		String xml = get(TF + "getT18_task_factListByAjax.do?intPage=1&statisticdate_begin=2001-02-02&statisticdate_end=2001-02-02");
		assertTrue(xml.contains("<taskkey>R21</taskkey>") && !xml.contains("<taskkey>R11</taskkey>") && !xml.contains("RY1"));
		// R12 has type 301, which the detail page must show by its type name.
		assertTrue(post(TF + "getT18_task_factDisp.do", "taskkey", "R12").contains("文件装载"));
	}

	@Test
	public void drillDownIntoRun() throws Exception {
		run("D11", "301", "ODS_D_ACCT", "2001-03-01", "0", 40);
		run("D21", "301", "ODS_D_ACCT", "2001-03-02", "3", 20);
		// The log rows point to run D21 by its key, and the list must link D21 to its history and
		// error pages.
		db().update("insert into T18_CALLOG values ('DL1', 'D21', 1, 'ODS_D_ACCT', '301', '1', '2001-03-02', '000000', 'd', 'srv9', 'TFSR', '3',"
				+ " '2001-03-02 01:00:00', '2001-03-02 01:00:20', 20)");
		db().update("insert into T18_ERRORLOG values ('DE1', 'D21', '2001-03-02 01:00:20', '文件不存在', 'admin', null, null)");
		String list = post(TF + "getT18_task_factList.do", "newsearchflag", "1", "statisticdate_begin", "2001-03-02", "statisticdate_end", "2001-03-02");
		assertTrue(list.contains("getT18_task_fact_history.do?taskkey=D21") && list.contains("getT18_task_fact_error.do?taskkey=D21"));
		assertTrue(get(TF + "getT18_task_fact_history.do?taskkey=D21").contains("<td>srv9</td>"));
		assertTrue(get(TF + "getT18_task_fact_error.do?taskkey=D21").contains("文件不存在"));
		// The analysis covers both runs of ODS_D_ACCT: each date is a chart category, and D21's
		// usetime of 20 is shown with two decimals as 20.00.
		String page = get(TF + "taskanalysis.do?businesskey=ODS_D_ACCT&tasktype=301");
		assertTrue(page.contains("category label=&quot;2001-03-01&quot;") && page.contains("set value=&quot;20.00&quot;"));
	}

	@Test
	public void rerunMarksSelectedRuns() throws Exception {
		run("X1", "201", "ODS_X_ACCT", "2001-04-01", "3", 10);
		run("X2", "301", "ODS_X_ACCT", "2001-04-01", "3", 10);
		run("X3", "201", "ODS_X_ACCT", "2001-04-02", "3", 10);
		// Only the selected X1 and X2 move to status 2; X3 keeps 3.
		post(TF + "restart_calculation.do", "selecttaskkey", "X1", "selecttaskkey", "X2");
		assertEquals("2", status("X1"));
		assertEquals("2", status("X2"));
		assertEquals("3", status("X3"));
	}

	@Test
	public void maintainRunsAndRefuseDuplicateKey() throws Exception {
		post(TF + "addT18_task_factDo.do", "taskkey", "M1", "tasktype", "201", "businesskey", "ODS_M", "statisticdate", "2001-05-01",
				"calstatus", "1");
		assertTrue(post(TF + "modifyT18_task_fact.do", "taskkey", "M1").contains("value=\"ODS_M\""));
		post(TF + "modifyT18_task_factDo.do", "taskkey", "M1", "tasktype", "201", "businesskey", "ODS_M", "statisticdate", "2001-05-01",
				"calstatus", "0", "usetime", "12");
		assertEquals("0", status("M1"));
		// A second add with the existing key M1 must report failure, leaving the first row in
		// place for the delete that follows.
		assertTrue(post(TF + "addT18_task_factDo.do", "taskkey", "M1", "statisticdate", "2001-05-02").contains("操作失败"));
		post(TF + "deleteT18_task_factDo.do", "taskkey", "M1");
		assertEquals(0, (int) db().queryForObject("select count(*) from T18_TASK_FACT where TASKKEY='M1'", Integer.class));
	}
}
