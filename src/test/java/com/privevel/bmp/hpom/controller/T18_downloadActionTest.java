/*
 * Tests the download-request pages as admin. It covers searching and editing requests, approving
 * and rejecting them, and fetching an approved file from the requester's own list. Requests are
 * keyed by a generated DLOADKEY, which add looks up by name. AUDITSTAT records the review outcome,
 * and the audit tests read it back through auditstat.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_downloadActionTest extends AwpTestCase {

	private static final String DL = "/awp/bmp/t18_download/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/** Adds a request as the page does and returns its key */
	private String add(String dloadname) throws Exception {
		post(DL + "addT18_downloadDo.do", "dloadname", dloadname, "dloadtype", "1", "appdesc", "月报", "appname", "admin",
				"groupkey", "admin");
		// The new key is found by name, so each name may be used by only one request.
		return db().queryForObject("select DLOADKEY from T18_DOWNLOAD where DLOADNAME=?", String.class, dloadname);
	}

	private String auditstat(String dloadkey) {
		return db().queryForObject("select AUDITSTAT from T18_DOWNLOAD where DLOADKEY=?", String.class, dloadkey);
	}

	@Test
	public void manageRequests() throws Exception {
		String a = add("存款明细");
		add("贷款明细");
		String page = post(DL + "getT18_downloadList.do", "newsearchflag", "1", "dloadname", "存款");
		// A new request is listed as pending (待审核), and the partial name "存款" leaves out 贷款明细.
		assertTrue(page.contains("存款明细") && page.contains("待审核") && !page.contains("贷款明细"));

		assertTrue(get(DL + "modifyT18_download.do?dloadkey=" + a).contains("value=\"存款明细\""));
		post(DL + "modifyT18_downloadDo.do", "dloadkey", a, "dloadname", "存款余额", "dloadtype", "2", "appdesc", "季报");
		page = get(DL + "getT18_downloadDisp.do?dloadkey=" + a);
		// dloadtype 2 is displayed as 汇总数据 on the detail page.
		assertTrue(page.contains("存款余额") && page.contains("汇总数据") && page.contains("季报"));

		get(DL + "deleteT18_downloadDo.do?dloadkey=" + a);
		assertEquals(0, (int) db().queryForObject("select count(*) from T18_DOWNLOAD where DLOADKEY=?", Integer.class, a));
	}

	@Test
	public void approveReleasesTaskAndRejectKeepsReason() throws Exception {
		String a = add("客户信息"), b = add("账户信息"), c = add("交易流水");
		// An online-task row keyed by the request key, in state '2', lets the test see approval
		// reset it.
		db().update("insert into T18_ONLINETASK_FACT (TASKKEY, CALSTATUS) values (?, '2')", a);
		post(DL + "audit_T18_download.do", "selectdloadkey", a);
		assertEquals("2", auditstat(a));
		// Approval sets AUDITSTAT '2' and puts the matching online task back to CALSTATUS '0'.
		assertEquals("0", db().queryForObject("select CALSTATUS from T18_ONLINETASK_FACT where TASKKEY=?", String.class, a));

		String page = post(DL + "audit_T18_download_cond.do", "selectdloadkey", b, "selectdloadkey", c);
		// The rejection form carries the selected keys joined by ", " in one field, and that
		// string is posted back as dloadback.
		assertTrue(page.contains("value=\"" + b + ", " + c + "\""));
		post(DL + "audit_T18_download_back.do", "dloadback", b + ", " + c, "auditdesc", "范围过大");
		// Rejection sets AUDITSTAT '3' on every listed key and saves the reason.
		assertEquals("3", auditstat(b));
		assertEquals("3", auditstat(c));
		assertEquals("范围过大", db().queryForObject("select AUDITDESC from T18_DOWNLOAD where DLOADKEY=?", String.class, c));
	}

	@Test
	public void downloadMyApprovedFile() throws Exception {
		String a = add("票据明细"), b = add("票据汇总");
		post(DL + "audit_T18_download.do", "selectdloadkey", a, "selectdloadkey", b);
		// the online task writes the file of request a
		File dir = new File("target/awp-data/download");
		dir.mkdirs();
		// Writes the file an approved request would produce, named <key>.csv; request b gets none.
		Files.write(new File(dir, a + ".csv").toPath(), "NO,AMT\n1,100\n".getBytes("UTF-8"));

		// Today's date comes from the database clock, so the search range lines up with the
		// timestamps the database stored.
		String today = db().queryForObject("select to_char(sysdate, 'YYYY-MM-DD') from dual", String.class);
		String page = post(DL + "T18_mydownload.do", "newsearchflag", "1", "app_begintime", today, "app_endtime", today);
		assertTrue(page.contains("t18_mydownload_downloadDo.do?dloadkey=" + a));
		// another list's search does not replace mine
		post(DL + "getT18_downloadList.do", "newsearchflag", "1", "dloadname", "无此申请");
		// After the other list searched for a name that matches nothing, a plain GET of this list
		// still shows 票据汇总, so the two lists keep separate search criteria.
		assertTrue(get(DL + "T18_mydownload.do").contains("票据汇总"));
		// An end date long before the requests were made leaves them out.
		assertTrue(!post(DL + "T18_mydownload.do", "newsearchflag", "1", "app_endtime", "2000-01-01").contains("票据明细"));

		// The download returns the file contents unchanged; for b, whose file is absent, a message
		// page comes back instead.
		assertEquals("NO,AMT\n1,100\n", get(DL + "t18_mydownload_downloadDo.do?dloadkey=" + a));
		assertTrue(get(DL + "t18_mydownload_downloadDo.do?dloadkey=" + b).contains("下载文件不存在，请联系管理员!"));
	}
}
