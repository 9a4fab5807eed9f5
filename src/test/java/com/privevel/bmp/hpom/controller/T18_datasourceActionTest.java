/*
 * Drives the data-source pages over HTTP as a signed-in admin. It checks both the returned pages
 * and the T18_DATASOURCE, T18_FLAGFILE and T18_TASKLIST rows behind them. The add helper posts a
 * full database-type source, so each test only varies the key and the name. The lifecycle test
 * unpublishes before deleting, because a published source is refused for both modify and delete.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_datasourceActionTest extends AwpTestCase {

	private static final String DS = "/awp/bmp/t18_datasource/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/**
	 * Posts a database-type source (dstype 3) with JDBC fields and a flag file prefixed ok_. It
	 * returns the response page so callers can look for refusal messages.
	 */
	private String add(String dskey, String dsname) throws Exception {
		return post(DS + "addT18_datasourceDo.do", "dskey", dskey, "dsname", dsname, "dstype", "3", "isget", "1",
				"getmode", "1", "fetchmethod", "1", "driver", "org.mariadb.jdbc.Driver", "url", "jdbc:mariadb://db/src",
				"username", "u", "password", "p", "flaglocation", "1", "flagtype", "1", "filepath", "/flag/",
				"filepre", "ok_", "fileend", ".flg");
	}


	@Test
	public void manageAndPublishDataSource() throws Exception {
		add("DS_A", "核心系统");
		assertTrue(post(DS + "getT18_datasourceList.do", "newsearchflag", "1", "dskey", "DS_A").contains("核心系统"));
		// The driver, URL, user and password fields are stored in GETMETHOD, joined by "||" in
		// that order.
		assertEquals("org.mariadb.jdbc.Driver||jdbc:mariadb://db/src||u||p",
				db().queryForObject("select GETMETHOD from T18_DATASOURCE where DSKEY='DS_A'", String.class));
		// The flag-file settings go into their own table, one row for this key.
		assertEquals(1, count("select count(*) from T18_FLAGFILE where DSKEY='DS_A' and FILEPRE='ok_'"));
		add("DS_B", "信贷系统");

		String page = post(DS + "getT18_datasourceList.do", "newsearchflag", "1", "dsname", "信贷", "isget", "1");
		// The name filter matches part of a name: "信贷" finds DS_B and leaves out 核心系统 (DS_A).
		assertTrue(page.contains("DS_B") && !page.contains("核心系统"));

		page = post(DS + "modifyT18_datasource.do", "select_dskey", "DS_A");
		assertTrue(page.contains("jdbc:mariadb://db/src"));
		// The edit sends filepre done_, and the check below reads that prefix back from the
		// flag-file table.
		post(DS + "modifyT18_datasourceDo.do", "dskey", "DS_A", "dsname", "核心系统二", "dstype", "3", "isget", "1",
				"getmode", "1", "fetchmethod", "1", "driver", "d", "url", "jdbc:mariadb://db/other", "username", "u", "password",
				"p", "filepre", "done_");
		assertEquals("核心系统二", db().queryForObject("select DSNAME from T18_DATASOURCE where DSKEY='DS_A'", String.class));
		assertEquals(1, count("select count(*) from T18_FLAGFILE where DSKEY='DS_A' and FILEPRE='done_'"));
		assertTrue(post(DS + "getT18_datasourceDisp.do", "dskey", "DS_A").contains("jdbc:mariadb://db/other"));

		post(DS + "deployT18_datasource.do", "select_dskey", "DS_A", "isdeploy", "1");
		// Publishing adds a task-list row of type 101, keyed by the data-source key, and stamps
		// DEPLOYTIME.
		assertEquals(1, count("select count(*) from T18_TASKLIST where BUSINESSKEY='DS_A' and TASKTYPE='101' and DSKEY='DS_A'"));
		assertEquals(1, count("select count(*) from T18_DATASOURCE where DSKEY='DS_A' and ISDEPLOY='1' and DEPLOYTIME is not null"));

		// The source is unpublished first, since deleting a published source is refused.
		post(DS + "deployT18_datasource.do", "select_dskey", "DS_A", "isdeploy", "0");
		post(DS + "deleteT18_datasourceDo.do", "select_dskey", "DS_A");
		assertEquals(0, count("select count(*) from T18_DATASOURCE where DSKEY='DS_A'"));
		// Deleting a source also removes its flag-file row.
		assertEquals(0, count("select count(*) from T18_FLAGFILE where DSKEY='DS_A'"));
	}

	@Test
	public void connectionWithEmptyPartsIsShownInPlace() throws Exception {
		// FTP密码为空：修改页各项仍在原位
		post(DS + "addT18_datasourceDo.do", "dskey", "DS_E", "dsname", "外汇系统", "dstype", "1", "isget", "1", "getmode", "2",
				"ftp_url", "ftp://files", "ftp_username", "u", "ftp_password", "", "ftp_path", "/in", "flaglocation", "1", "flagtype", "1");
		// The empty password still takes its slot: "u" + "||" + "" + "||" + "/in" gives four bars
		// in a row and keeps the path in fourth place.
		assertEquals("ftp://files||u||||/in", db().queryForObject("select GETMETHOD from T18_DATASOURCE where DSKEY='DS_E'", String.class));
		// The modify page must split the stored string with the empty part kept, or /in would land
		// in the wrong field.
		assertTrue(post(DS + "modifyT18_datasource.do", "select_dskey", "DS_E").contains("name=\"ftp_path\" value=\"/in\""));
		// 获取类型为DBLINK、只存了SQL的数据源可以查看
		post(DS + "addT18_datasourceDo.do", "dskey", "DS_F", "dsname", "理财系统", "dstype", "3", "isget", "1", "getmode", "1",
				"fetchmethod", "2", "getmethod", "select * from ACCT", "flaglocation", "1", "flagtype", "1");
		// DS_F stores only an SQL text (fetchmethod 2) instead of connection parts, and its
		// display page must still render.
		assertTrue(post(DS + "getT18_datasourceDisp.do", "dskey", "DS_F").contains("理财系统"));
	}

	@Test
	public void existingKeyIsRefused() throws Exception {
		add("DS_C", "票据系统");
		// A duplicate key returns the refusal message, and the next check proves the first row's
		// name is untouched.
		assertTrue(add("DS_C", "另一个").contains("该数据源编码已经存在！"));
		assertEquals("票据系统", db().queryForObject("select DSNAME from T18_DATASOURCE where DSKEY='DS_C'", String.class));
	}

	@Test
	public void publishedDataSourceCannotBeModifiedOrDeleted() throws Exception {
		add("DS_D", "国结系统");
		post(DS + "deployT18_datasource.do", "select_dskey", "DS_D", "isdeploy", "1");
		// Once published, modify and delete each answer with a message naming the key, and the row
		// stays.
		assertTrue(post(DS + "modifyT18_datasource.do", "select_dskey", "DS_D").contains("数据源DS_D已经发布，不能修改！"));
		assertTrue(post(DS + "deleteT18_datasourceDo.do", "select_dskey", "DS_D").contains("数据源DS_D已经发布，不能删除！"));
		assertEquals(1, count("select count(*) from T18_DATASOURCE where DSKEY='DS_D'"));
	}

	@Test
	public void requestWithoutSignInGoesToSignIn() throws Exception {
		signOut();
		// Without a session the list request yields the sign-in form (a username field) instead of
		// the list heading.
		String page = get(DS + "getT18_datasourceList.do");
		assertTrue(page.contains("name=\"username\""));
		assertTrue(!page.contains("数据源编码"));
	}
}
