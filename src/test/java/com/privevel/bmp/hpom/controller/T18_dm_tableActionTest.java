/*
 * Exercises the DM-table pages as admin. It covers manual add, edit, script edit, lock and delete,
 * the refusal of a duplicate table, and creation from registered ODS tables followed by publish
 * and a zipped script download. Table DDL is stored in T18_SHCONTENT under type 'dm' and read back
 * through script. odsTable creates a real table in the "<db.name>_ods" schema, so the generated
 * DDL can be checked against its columns.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_dm_tableActionTest extends AwpTestCase {

	private static final String DM = "/awp/bmp/t18_dm_table/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}


	/**
	 * Reads only the first stored segment (SEQ=1) of a table's 'dm' script; the scripts in these
	 * tests fit in one segment.
	 */
	private String script(String tableename) {
		return db().queryForObject("select SHCONTENT from T18_SHCONTENT where TABLEENAME=? and SHCONTENTTYPE='dm' and SEQ=1",
				String.class, tableename);
	}

	/** An ODS table in the ODS database, registered in T18_ODS_TABLE */
	static void odsTable(String name, String cname) {
		String ods = System.getProperty("db.name") + "_ods";
		db().execute("create table " + ods + "." + name + " (ID NUMBER(10) NOT NULL, NAME VARCHAR2(20), AMT NUMBER(16,2))");
		// Registers the table with granularity '4', which the create test expects to see copied
		// into the DM table.
		db().update("insert into T18_ODS_TABLE (TABLEENAME, TABLECNAME, GRANULARITY) values (?, ?, '4')", name, cname);
	}

	@Test
	public void maintainDmTable() throws Exception {
		String list = post(DM + "addT18_dm_tableDo.do", "tableename", "TDM_ACCT", "tablecname", "账户", "granularity", "1",
				"shcontent", "create table TDM_ACCT (ID int)");
		// Adding returns the list page, which now shows the new table.
		assertTrue(list.contains("TDM_ACCT") && list.contains("账户"));
		assertEquals("create table TDM_ACCT (ID int)", script("TDM_ACCT"));

		assertTrue(post(DM + "modifyT18_dm_table.do", "selectdmkey", "TDM_ACCT").contains("create table TDM_ACCT (ID int)"));
		post(DM + "modifyT18_dm_tableDo.do", "tableename", "TDM_ACCT", "tablecname", "账户表", "granularity", "4",
				"shcontent", "create table TDM_ACCT (ID int, NAME varchar(20))");
		// Saving an edit marks the row edited and records the signed-in user as modifier.
		assertEquals(1, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT' and TABLECNAME='账户表' and ISEDIT='1' and MODIFIER='admin'"));
		assertEquals("create table TDM_ACCT (ID int, NAME varchar(20))", script("TDM_ACCT"));

		assertTrue(post(DM + "getT18_Shfilename_disp.do", "tableename", "TDM_ACCT").contains("NAME varchar(20)"));
		// Saving from the script page replaces only the script; the Chinese name set earlier
		// stays.
		post(DM + "getT18_Shfilename_dispDo.do", "tableename", "TDM_ACCT", "shcontent", "create table TDM_ACCT (ID int, AMT int)");
		assertEquals("create table TDM_ACCT (ID int, AMT int)", script("TDM_ACCT"));
		assertEquals(1, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT' and TABLECNAME='账户表'"));

		post(DM + "lock_t18_dmtable.do", "tableename", "TDM_ACCT", "islock", "0");
		// islock 0 is stored as ISLOCK '0'.
		assertEquals(1, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT' and ISLOCK='0'"));

		post(DM + "deleteT18_dm_tableDo.do", "selectdmkey", "TDM_ACCT");
		assertEquals(0, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT'"));
		// Delete removes the table row and every script segment for it.
		assertEquals(0, count("select count(*) from T18_SHCONTENT where TABLEENAME='TDM_ACCT'"));
	}

	@Test
	public void existingTableIsRefused() throws Exception {
		post(DM + "addT18_dm_tableDo.do", "tableename", "TDM_CUST", "tablecname", "客户", "shcontent", "a");
		assertTrue(post(DM + "addT18_dm_tableDo.do", "tableename", "TDM_CUST", "tablecname", "另一个", "shcontent", "b")
				.contains("该表已经存在！"));
		// The refused second add must not overwrite the first script, "a".
		assertEquals("a", script("TDM_CUST"));
	}

	@Test
	public void createFromOdsPublishAndDownload() throws Exception {
		odsTable("TODS_LOAN", "贷款");
		odsTable("TODS_DEPO", "存款");
		// The creation page lists the registered ODS tables, matched here both by key and by
		// Chinese name.
		String page = get(DM + "createtable.do?newsearchflag=1");
		assertTrue(page.contains("TODS_LOAN") && page.contains("存款"));

		post(DM + "createtableDo.do", "selectdmkey", "TODS_LOAN", "selectdmkey", "TODS_DEPO");
		// Each DM table is named from its ODS name with only the first letter kept upper-case, so
		// TODS_LOAN becomes Tods_loan. Granularity '4' is copied from the ODS registration.
		assertEquals(2, count("select count(*) from T18_DM_TABLE where TABLEENAME in ('Tods_loan','Tods_depo') and CREATMETHOD='1' and GRANULARITY='4' and CREATOR='admin'"));
		// The source ODS name is kept in its original upper case.
		assertEquals("TODS_LOAN", db().queryForObject("select ODSTABLEENAME from T18_DM_TABLE where TABLEENAME='Tods_loan'", String.class));
		// The ODS column type NUMBER(16,2) appears as DECIMAL(16,2) in the generated DDL.
		assertTrue(script("Tods_loan").contains("AMT DECIMAL(16,2)"));
		assertTrue(get(DM + "getT18_dm_tableDisp.do?tableename=Tods_loan").contains("AMT"));

		post(DM + "deployT18_dmtable.do", "selectdmkey", "Tods_loan", "isdeploy", "1");
		assertEquals(1, count("select count(*) from T18_DM_TABLE where TABLEENAME='Tods_loan' and ISDEPLOY='1' and DEPLOYTIME is not null"));

		String zip = post(DM + "dm_batch_download.do", "isgenerating", "1", "selectdmkey", "Tods_loan", "selectdmkey", "Tods_depo");
		// With isgenerating 1 the response body is the zip itself. It begins with the "PK"
		// signature and holds one dm_<table>.sql entry per selected table.
		assertTrue(zip.startsWith("PK") && zip.contains("dm_Tods_loan.sql") && zip.contains("dm_Tods_depo.sql"));
		// The same scripts are left under target/awp-data/script, and their DDL uses the
		// upper-case ODS table name.
		String ddl = new String(Files.readAllBytes(new File("target/awp-data/script/dm_Tods_depo.sql").toPath()), "UTF-8");
		assertTrue(ddl.startsWith("CREATE TABLE TODS_DEPO"));
	}
}
