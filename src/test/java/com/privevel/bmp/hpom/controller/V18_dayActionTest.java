/*
 * Checks the daily task-run overview and its per-datasource detail pages by seeding T18_TASK_FACT,
 * T18_DATASOURCE and T18_DS_LOG rows directly and matching the rendered HTML. Each test first
 * signs in as admin. run() writes one fact row, and facts() counts a date's rows so deletions made
 * through the day and detail endpoints can be confirmed in the database.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class V18_dayActionTest extends AwpTestCase {

	private static final String BMP = "/awp/bmp/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/**
	 * Inserts by position, so the values must follow the table's column order; begin and end times
	 * are fixed at 01:00 and 02:00 of the date whatever usetime is.
	 */
	private void run(String taskkey, String tasktype, String dskey, String date, String calstatus, int usetime) {
		db().update("insert into T18_TASK_FACT values (?, ?, 'ODS_V_ACCT', '1', ?, '000000', ?, ?, ?, ?, ?)", taskkey, tasktype,
				date, dskey, calstatus, date + " 01:00:00", date + " 02:00:00", usetime);
	}

	private int facts(String date) {
		return db().queryForObject("select count(*) from T18_TASK_FACT where STATISTICDATE = ?", Integer.class, date);
	}

	@Test
	public void dayOverviewWithDetail() throws Exception {
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME) values ('TFSV', '信贷系统')");
		// 2002-03-01 gets two runs, both at calstatus 0, and 2002-03-02 gets three runs with only
		// V21 at 0; the list below shows these as 2/2/100 and 3/1/33.33 (1 of 3 as a two-place
		// percentage).
		run("V11", "201", "TFSV", "2002-03-01", "0", 120);
		run("V12", "301", "TFSV", "2002-03-01", "0", 60);
		run("V21", "201", "TFSV", "2002-03-02", "0", 60);
		run("V22", "202", "TFSV", "2002-03-02", "1", 0);
		run("V23", "301", "TFSV", "2002-03-02", "3", 30);
		db().update("insert into T18_DS_LOG values ('2002-03-02', 'TFSV', '0')");

		String page = post(BMP + "v18_day/getV18_dayList.do", "time_begin", "2002-03-01", "time_end", "2002-03-02");
		// (?s) lets . span line breaks so the pattern can cover the whole page, while \s* absorbs
		// the whitespace between cells; 3.000 matches that day's usetime 120 + 60 = 180 divided by
		// 60.
		assertTrue(page.matches("(?s).*2002-03-01</a></td>\\s*<td>2</td>\\s*<td>2</td>\\s*<td>100</td>.*3\\.000</td>\\s*<td>运行成功.*"));
		assertTrue(page.matches("(?s).*2002-03-02</a></td>\\s*<td>3</td>\\s*<td>1</td>\\s*<td>33\\.33</td>.*运行失败.*"));
		// The chart data sits HTML-escaped in the page, hence &quot; around the category label.
		assertTrue(page.contains("category label=&quot;2002-03-02&quot;"));

		page = post(BMP + "v18_day_detail/getV18_day_detailList.do", "statisticdate", "2002-03-02");
		assertTrue(page.contains("<td>信贷系统</td><td>是</td><td>50%</td><td>0%</td>"));
		assertTrue(page.matches("(?s).*数据库取数</td>\\s*<td>1</td>\\s*<td>0</td>\\s*<td>0</td>.*"));
		assertTrue(post(BMP + "v18_day/getV18_dayDisp.do", "statisticdate", "2002-03-01").contains("<td>3.00</td>"));
		assertTrue(post(BMP + "v18_day_detail/getV18_day_detailDisp.do", "statisticdate", "2002-03-01").contains("<td>TFSV</td>"));
	}

	@Test
	public void detailDefaultsToToday() throws Exception {
		// Formatted in the JVM's default time zone, giving the date the detail page is expected to
		// use when no statisticdate is sent.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME) values ('TFSW', '国结系统')");
		db().update("insert into T18_DS_LOG values (?, 'TFSW', '1')", today);
		assertTrue(get(BMP + "v18_day_detail/getV18_day_detailList.do").contains("<td>国结系统</td>"));
	}

	@Test
	public void maintainDaysOnTheirRuns() throws Exception {
		post(BMP + "v18_day/addV18_dayDo.do", "statisticdate", "2002-04-01", "taskstatus", "1", "usetime", "2");
		assertTrue(post(BMP + "v18_day/getV18_dayList.do", "time_begin", "2002-04-01", "time_end", "2002-04-01").contains("2.000"));
		post(BMP + "v18_day/modifyV18_dayDo.do", "statisticdate", "2002-04-01", "taskstatus", "0");
		assertTrue(post(BMP + "v18_day/modifyV18_day.do", "statisticdate", "2002-04-01").contains("<option value=\"0\" selected=\"selected\">"));
		post(BMP + "v18_day/deleteV18_dayDo.do", "statisticdate", "2002-04-01");
		assertEquals(0, facts("2002-04-01"));

		post(BMP + "v18_day_detail/addV18_day_detailDo.do", "statisticdate", "2002-04-02", "dskey", "TFSX", "tasktype", "301", "taskstatus", "3");
		post(BMP + "v18_day_detail/modifyV18_day_detailDo.do", "statisticdate", "2002-04-02", "dskey", "TFSX", "tasktype", "301", "taskstatus", "0");
		assertTrue(post(BMP + "v18_day_detail/getV18_day_detailDisp.do", "statisticdate", "2002-04-02").contains("301 文件装载"));
		// Confirms the modify call changed CALSTATUS from the 3 given at add time to 0.
		assertEquals("0", db().queryForObject("select CALSTATUS from T18_TASK_FACT where STATISTICDATE='2002-04-02'", String.class));
		post(BMP + "v18_day_detail/deleteV18_day_detailDo.do", "statisticdate", "2002-04-02");
		assertEquals(0, facts("2002-04-02"));
	}
}
