/*
 * Tests the database-fetch pages, which keep one T18_ODS_FETCH row per ODS table and a 'fetch'
 * script in T18_SHCONTENT. addFetch first registers the table under data source FDS, because
 * publishing copies that key into the task list. Besides the edit, lock, delete and publish rules,
 * the tests check how a generated script joins the columns into one pipe-separated line.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_ods_fetchActionTest extends AwpTestCase {

	private static final String FE = "/awp/bmp/t18_ods_fetch/";
	private static final String ODS = System.getProperty("db.name", "awp_test") + "_ods";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	private void addFetch(String table) throws Exception {
		db().update("insert into T18_ODS_TABLE (TABLEENAME, DSKEY, GRANULARITY) values (?, 'FDS', '1')", table);
		// The fetch is added with fetchseq 0; the edit later changes it to 3.
		post(FE + "addT18_ods_fetchDo.do", "tableename", table, "dskey", "FDS", "fetchmethod", "1", "fetchseq", "0");
	}

	private String value(String sql, Object... args) {
		return db().queryForObject(sql, String.class, args);
	}

	@Test
	public void maintainFetchConfig() throws Exception {
		addFetch("FE_ACCT");
		String page = post(FE + "getT18_ods_fetchList.do", "newsearchflag", "1", "tableename", "FE_ACCT");
		assertTrue(page.contains("FE_ACCT"));

		page = post(FE + "modifyT18_ods_fetch.do", "selectfetchkey", "FE_ACCT");
		// The modify page heading names the table.
		assertTrue(page.contains("修改数据库取数 FE_ACCT"));
		post(FE + "modifyT18_ods_fetchDo.do", "tableename", "FE_ACCT", "dskey", "FDS", "fetchmethod", "1", "fetchseq", "3",
				"shcontent", "select 1 from dual;");
		assertEquals("select 1 from dual;", value("select SHCONTENT from T18_SHCONTENT where TABLEENAME='FE_ACCT' and SHCONTENTTYPE='fetch'"));
		// Saving the script marks the config edited and records the admin as modifier.
		assertEquals("1", value("select ISEDIT from T18_ODS_FETCH where TABLEENAME='FE_ACCT'"));
		assertEquals("admin", value("select MODIFIER from T18_ODS_FETCH where TABLEENAME='FE_ACCT'"));
		assertTrue(post(FE + "modifyT18_ods_fetch.do", "selectfetchkey", "FE_ACCT").contains("select 1 from dual;"));

		post(FE + "lockT18_ods_fetch.do", "tableename", "FE_ACCT", "islock", "1");
		assertEquals("1", value("select ISLOCK from T18_ODS_FETCH where TABLEENAME='FE_ACCT'"));
		// The display page is reached by tableename and shows the data-source key.
		assertTrue(post(FE + "getT18_ods_fetchDisp.do", "tableename", "FE_ACCT").contains("FDS"));

		post(FE + "deleteT18_ods_fetchDo.do", "tableename", "FE_ACCT");
		assertEquals("0", value("select count(*) from T18_ODS_FETCH where TABLEENAME='FE_ACCT'"));
	}

	@Test
	public void publishAndUnpublishUnlessDependedOn() throws Exception {
		addFetch("FE_LOAN");
		post(FE + "deployT18_ods_fetch.do", "selectfetchkey", "FE_LOAN", "isdeploy", "1");
		assertEquals("1", value("select ISDEPLOY from T18_ODS_FETCH where TABLEENAME='FE_LOAN'"));
		// Publishing adds one type-202 task with the data-source key.
		assertEquals("1", value("select count(*) from T18_TASKLIST where BUSINESSKEY='FE_LOAN' and TASKTYPE='202' and DSKEY='FDS'"));
		// A type-301 task FE_LOAN that depends on the 202 task blocks unpublishing.
		db().update("insert into T18_TASK_DEPANDON values ('301', 'FE_LOAN', '1', '202', 'FE_LOAN', '1')");
		assertTrue(post(FE + "deployT18_ods_fetch.do", "selectfetchkey", "FE_LOAN", "isdeploy", "0").contains("选择的任务已被其他任务依赖，请先删除依赖！"));
		assertEquals("1", value("select ISDEPLOY from T18_ODS_FETCH where TABLEENAME='FE_LOAN'"));
		db().update("delete from T18_TASK_DEPANDON where BUSINESSKEY_D='FE_LOAN'");
		post(FE + "deployT18_ods_fetch.do", "selectfetchkey", "FE_LOAN", "isdeploy", "0");
		assertEquals("0", value("select ISDEPLOY from T18_ODS_FETCH where TABLEENAME='FE_LOAN'"));
		// Once the fetch is unpublished, no task-list row remains.
		assertEquals("0", value("select count(*) from T18_TASKLIST where BUSINESSKEY='FE_LOAN'"));
	}

	@Test
	public void generateThenDownloadScript() throws Exception {
		db().execute("create table " + ODS + ".FE_CUST (CUSTNO varchar(20), OPENDATE date, BAL decimal(18,2))");
		addFetch("FE_CUST");
		post(FE + "generate_fetch_script.do", "selectfetchkey", "FE_CUST");
		// Columns are concatenated with '|' separators, and the date column is wrapped in to_char
		// so it exports as text.
		assertTrue(value("select SHCONTENT from T18_SHCONTENT where TABLEENAME='FE_CUST' and SHCONTENTTYPE='fetch'")
				.contains("CUSTNO || '|' || to_char(OPENDATE, 'yyyy-mm-dd hh24:mi:ss') || '|' || BAL"));
		// The stored file name gets a db_ prefix.
		assertEquals("db_FE_CUST.sql", value("select SHFILENAME from T18_ODS_FETCH where TABLEENAME='FE_CUST'"));

		String zip = post(FE + "download_fetch_script.do", "selectfetchkey", "FE_CUST");
		assertTrue(zip.startsWith("PK") && zip.contains("FE_CUST.sql"));
		// The script written to disk is named FE_CUST.sql, without the db_ prefix.
		String script = new String(Files.readAllBytes(new File("target/awp-data/script/FE_CUST.sql").toPath()), "UTF-8");
		assertTrue(script.contains("from FE_CUST") && script.contains("CUSTNO"));
	}

	@Test
	public void generateForMissingTableStoresTheMessage() throws Exception {
		addFetch("FE_NONE");
		// FE_NONE has no table in the ODS schema, so the generated script is the not-found
		// message.
		post(FE + "generate_fetch_script.do", "selectfetchkey", "FE_NONE");
		assertEquals("此表不存在，请检查！",
				value("select SHCONTENT from T18_SHCONTENT where TABLEENAME='FE_NONE' and SHCONTENTTYPE='fetch'"));
	}
}
