/*
 * Tests the DBLINK fetch pages, which keep one config row per ODS table in T18_ODS_DBLINK and a
 * 'dblink' script in T18_SHCONTENT. addDblink registers the ODS table under data source LDS with
 * granularity '4' before posting the config, because publishing copies both into the task list.
 * value returns every query result as a string, so counts are compared as "0" and "1".
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_ods_dblinkActionTest extends AwpTestCase {

	private static final String DL = "/awp/bmp/t18_ods_dblink/";
	private static final String ODS = System.getProperty("db.name", "awp_test") + "_ods";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	private void addDblink(String table) throws Exception {
		db().update("insert into T18_ODS_TABLE (TABLEENAME, TABLECNAME, DSKEY, GRANULARITY) values (?, '链接表', 'LDS', '4')", table);
		post(DL + "addT18_ods_dblinkDo.do", "tableename", table, "creatmethod", "1");
	}

	private String value(String sql, Object... args) {
		return db().queryForObject(sql, String.class, args);
	}

	@Test
	public void maintainDblinkConfig() throws Exception {
		addDblink("DL_ACCT");
		String page = post(DL + "getT18_ods_dblinkList.do", "newsearchflag", "1", "tableename", "DL_ACCT");
		// creatmethod 1 is shown as 自动生成 in the list.
		assertTrue(page.contains("DL_ACCT") && page.contains("链接表") && page.contains("自动生成"));

		assertTrue(post(DL + "modifyT18_ods_dblink.do", "selectods2dmkey", "DL_ACCT").contains("修改DBLINK取数 DL_ACCT"));
		// Switches the config to creatmethod 2 with a hand-written script and file name.
		post(DL + "modifyT18_ods_dblinkDo.do", "tableename", "DL_ACCT", "creatmethod", "2", "shfilename", "FETCH_DL_ACCT.sql",
				"shcontent", "insert into DL_ACCT select * from DL_ACCT@src;");
		assertEquals("insert into DL_ACCT select * from DL_ACCT@src;",
				value("select SHCONTENT from T18_SHCONTENT where TABLEENAME='DL_ACCT' and SHCONTENTTYPE='dblink'"));
		// Joins three columns so one check covers the edited flag, the creation method and the
		// modifier: "1 2 admin".
		assertEquals("1 2 admin", value("select ISEDIT || ' ' || CREATMETHOD || ' ' || MODIFIER from T18_ODS_DBLINK where TABLEENAME='DL_ACCT'"));
		// The modify page also opens by tableename, not only by the selection field.
		assertTrue(post(DL + "modifyT18_ods_dblink.do", "tableename", "DL_ACCT").contains("DL_ACCT@src"));

		post(DL + "lockT18_ods_dblink.do", "tableename", "DL_ACCT", "islock", "1");
		assertEquals("1", value("select ISLOCK from T18_ODS_DBLINK where TABLEENAME='DL_ACCT'"));
		assertTrue(post(DL + "getT18_ods_dblinkDisp.do", "etlkey", "DL_ACCT").contains("FETCH_DL_ACCT.sql"));

		post(DL + "deleteT18_ods_dblinkDo.do", "selectods2dmkey", "DL_ACCT");
		assertEquals("0", value("select count(*) from T18_ODS_DBLINK where TABLEENAME='DL_ACCT'"));
	}

	@Test
	public void publishAndUnpublishUnlessDependedOn() throws Exception {
		addDblink("DL_LOAN");
		post(DL + "deployT18_ods_dblink.do", "selectods2dmkey", "DL_LOAN", "isdeploy", "1");
		assertEquals("1", value("select ISDEPLOY from T18_ODS_DBLINK where TABLEENAME='DL_LOAN'"));
		// Publishing adds one type-205 task carrying the data-source key and the granularity of
		// the ODS registration.
		assertEquals("1", value("select count(*) from T18_TASKLIST where BUSINESSKEY='DL_LOAN' and TASKTYPE='205' and DSKEY='LDS' and GRANULARITY='4'"));
		// A type-301 task DL_LOAN that depends on this 205 task blocks unpublishing until the row
		// is deleted below.
		db().update("insert into T18_TASK_DEPANDON values ('301', 'DL_LOAN', '1', '205', 'DL_LOAN', '1')");
		assertTrue(post(DL + "deployT18_ods_dblink.do", "selectods2dmkey", "DL_LOAN", "isdeploy", "0").contains("选择的任务已被其他任务依赖，请先删除依赖！"));
		assertEquals("1", value("select ISDEPLOY from T18_ODS_DBLINK where TABLEENAME='DL_LOAN'"));
		db().update("delete from T18_TASK_DEPANDON where BUSINESSKEY_D='DL_LOAN'");
		post(DL + "deployT18_ods_dblink.do", "selectods2dmkey", "DL_LOAN", "isdeploy", "0");
		assertEquals("0", value("select ISDEPLOY from T18_ODS_DBLINK where TABLEENAME='DL_LOAN'"));
		// Unpublishing removes the task-list row.
		assertEquals("0", value("select count(*) from T18_TASKLIST where BUSINESSKEY='DL_LOAN'"));
	}

	@Test
	public void generateThenDownloadScripts() throws Exception {
		// Real tables in the ODS schema supply the column lists for generation.
		db().execute("create table " + ODS + ".DL_CUST (CUSTNO varchar(20), CUSTNAME varchar(60))");
		db().execute("create table " + ODS + ".DL_BILL (BILLNO varchar(20), AMT decimal(18,2))");
		addDblink("DL_CUST");
		addDblink("DL_BILL");
		post(DL + "generate_script_dblink.do", "selectods2dmkey", "DL_CUST", "selectods2dmkey", "DL_BILL");
		// Columns are listed in table order for both the INSERT and the remote SELECT; the link
		// name after "@" is not checked.
		assertTrue(value("select SHCONTENT from T18_SHCONTENT where TABLEENAME='DL_CUST' and SHCONTENTTYPE='dblink'")
				.contains("INSERT INTO DL_CUST (CUSTNO, CUSTNAME)\nSELECT CUSTNO, CUSTNAME FROM DL_CUST@"));
		// Generation also sets the file name FETCH_<table>.sql.
		assertEquals("FETCH_DL_BILL.sql", value("select SHFILENAME from T18_ODS_DBLINK where TABLEENAME='DL_BILL'"));

		String zip = post(DL + "download_dblink_script.do", "selectods2dmkey", "DL_CUST", "selectods2dmkey", "DL_BILL");
		// The zip holds one entry per selected table, and copies are written under
		// target/awp-data/script.
		assertTrue(zip.startsWith("PK") && zip.contains("FETCH_DL_CUST.sql") && zip.contains("FETCH_DL_BILL.sql"));
		String script = new String(Files.readAllBytes(new File("target/awp-data/script/FETCH_DL_BILL.sql").toPath()), "UTF-8");
		assertTrue(script.contains("SELECT BILLNO, AMT FROM DL_BILL@"));
	}

	@Test
	public void generateForTableWithoutColumnsStoresTheMessage() throws Exception {
		// No DL_NONE table exists in the ODS schema, so generation stores the not-found message in
		// place of a script.
		addDblink("DL_NONE");
		post(DL + "generate_script_dblink.do", "selectods2dmkey", "DL_NONE");
		assertEquals("此表不存在，请检查！",
				value("select SHCONTENT from T18_SHCONTENT where TABLEENAME='DL_NONE' and SHCONTENTTYPE='dblink'"));
	}
}
