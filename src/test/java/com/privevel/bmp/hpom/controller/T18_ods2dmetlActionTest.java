/*
 * Tests the ODS-to-DM ETL pages, which turn a registered DM table into a stored procedure that
 * empties the DM table and refills it from its ODS source. dmTable sets up both sides with one
 * shared pair of columns, ID and NAME, plus one column found on only one side, so the tests can
 * see that only shared columns are copied. Generated scripts are kept in T18_SHCONTENT as type
 * 'ods2dm'. Publishing adds a task-list row of type 302 that other tasks may depend on.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_ods2dmetlActionTest extends AwpTestCase {

	private static final String ETL = "/awp/bmp/t18_ods2dmetl/";
	/**
	 * Schema names follow the db.name property, falling back to awp_test, with _ods and _dm
	 * suffixes.
	 */
	private static final String ODS = System.getProperty("db.name", "awp_test") + "_ods";
	private static final String DM = System.getProperty("db.name", "awp_test") + "_dm";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}


	/**
	 * Reads only the first 'ods2dm' segment; longer scripts are stored across further SEQ rows.
	 */
	private String script(String tableename) {
		return db().queryForObject("select SHCONTENT from T18_SHCONTENT where TABLEENAME=? and SHCONTENTTYPE='ods2dm' and SEQ=1",
				String.class, tableename);
	}

	/** An ODS table with a row, and the DM table made from it (registered, and created in the DM database) */
	private void dmTable(String ods, String dm) {
		// ODSONLY and DMONLY each exist on one side only, so neither may appear in the generated
		// copy.
		db().execute("create table " + ODS + "." + ods + " (ID NUMBER(10), NAME VARCHAR2(20), ODSONLY VARCHAR2(10))");
		db().update("insert into " + ODS + "." + ods + " values (1, 'a', 'x')");
		db().execute("create table " + DM + "." + dm + " (ID NUMBER(10), NAME VARCHAR2(20), DMONLY VARCHAR2(10))");
		// The registration links dm back to ods and uses granularity '1', which publishing copies
		// into the task list.
		db().update("insert into T18_DM_TABLE (TABLEENAME, TABLECNAME, ODSTABLEENAME, GRANULARITY, CREATMETHOD)"
				+ " values (?, '卡', ?, '1', '1')", dm, ods);
	}

	@Test
	public void createFromDmGenerateAndLoad() throws Exception {
		dmTable("TODS_CARD", "Tods_card");
		dmTable("TODS_BILL", "Tods_bill");
		String page = get(ETL + "createtable_from_dm.do");
		assertTrue(page.contains("Tods_card") && page.contains("Tods_bill"));

		post(ETL + "createtable_from_dmdo.do", "selectods2dmkey", "Tods_card", "selectods2dmkey", "Tods_bill");
		assertEquals(2, count("select count(*) from T18_ODS2DMETL where TABLEENAME in ('Tods_card','Tods_bill') and CREATMETHOD='1' and CREATOR='admin'"));
		// The procedure file name swaps the table's leading letter for P, so Tods_card gives
		// Pods_card.sql.
		assertEquals("Pods_card.sql", db().queryForObject("select SHFILENAME from T18_ODS2DMETL where TABLEENAME='Tods_card'", String.class));
		String pro = script("Tods_card");
		assertTrue(pro.contains("DELETE FROM " + DM + ".Tods_card;"));
		// Only the shared columns ID and NAME are inserted, read from the ODS table under its
		// upper-case name.
		assertTrue(pro.contains("INSERT INTO " + DM + ".Tods_card (ID, NAME)\n  SELECT ID, NAME FROM " + ODS + ".TODS_CARD;"));
		// A DM table that already has an ETL row drops out of the creation list.
		assertTrue(!get(ETL + "createtable_from_dm.do").contains("Tods_card"));

		String zip = post(ETL + "ods2dm_batch_download.do", "isgenerating", "1", "selectods2dmkey", "Tods_card", "selectods2dmkey", "Tods_bill");
		// The batch download gathers every selected procedure into one proScript.sql entry.
		assertTrue(zip.startsWith("PK") && zip.contains("proScript.sql"));
		String file = new String(Files.readAllBytes(new File("target/awp-data/script/proScript.sql").toPath()), "UTF-8");
		assertTrue(file.contains("PROCEDURE " + DM + ".Pods_card") && file.contains("PROCEDURE " + DM + ".Pods_bill"));
		// The stored script ends with a "/" terminator. Cutting at the last "/" leaves a statement
		// the database can run to create the procedure.
		db().execute(pro.substring(0, pro.lastIndexOf("/")));
		db().execute("call " + DM + ".Pods_card()");
		// Calling the procedure copies the single ODS row (1, 'a') into the empty DM table.
		assertEquals(1, count("select count(*) from " + DM + ".Tods_card where ID = 1 and NAME = 'a'"));

		// genetype 2 regenerates an insert-only version without the DELETE, saves it over the
		// script and marks the row edited.
		page = post(ETL + "generateProScript.do", "tableename", "Tods_bill", "genetype", "2");
		assertTrue(page.contains("INSERT INTO " + DM + ".Tods_bill") && !page.contains("DELETE FROM"));
		assertTrue(!script("Tods_bill").contains("DELETE FROM"));
		assertEquals(1, count("select count(*) from T18_ODS2DMETL where TABLEENAME='Tods_bill' and ISEDIT='1' and MODIFIER='admin'"));
	}

	@Test
	public void maintainEtl() throws Exception {
		dmTable("TODS_CUST", "Tods_cust");
		post(ETL + "createtable_from_dmdo.do", "selectods2dmkey", "Tods_cust");
		// The modify page shows the generated SELECT text.
		assertTrue(post(ETL + "modifyT18_ods2dmetl.do", "selectods2dmkey", "Tods_cust").contains("SELECT ID, NAME FROM"));
		post(ETL + "modifyT18_ods2dmetlDo.do", "tableename", "Tods_cust", "shcontent", "BEGIN NULL; END;");
		assertEquals("BEGIN NULL; END;", script("Tods_cust"));
		assertEquals(1, count("select count(*) from T18_ODS2DMETL where TABLEENAME='Tods_cust' and ISEDIT='1'"));
		String page = post(ETL + "getserver_content.do", "selectods2dmkey", "Tods_cust");
		// The server-content page shows the saved script together with the DDL of the DM table.
		assertTrue(page.contains("BEGIN NULL; END;") && page.contains("CREATE TABLE TODS_CUST"));
		assertTrue(post(ETL + "getT18_ods2dmetlDisp.do", "etlkey", "Tods_cust").contains("Pods_cust.sql"));
		post(ETL + "lockT18_ods_ods2dm.do", "tableename", "Tods_cust", "islock", "1");
		assertEquals(1, count("select count(*) from T18_ODS2DMETL where TABLEENAME='Tods_cust' and ISLOCK='1'"));

		// The manual add form has no script field; a hand-made entry uses creatmethod 2 and its
		// own file name.
		assertFalse(get(ETL + "addT18_ods2dmetl.do").contains("shcontent"));
		post(ETL + "addT18_ods2dmetlDo.do", "tableename", "TDM_HAND", "creatmethod", "2", "shfilename", "PDM_HAND.sql");
		assertTrue(get(ETL + "getT18_ods2dmetlList.do?newsearchflag=1").contains("TDM_HAND"));
		// Several keys can be deleted in one post.
		post(ETL + "deleteT18_ods2dmetlDo.do", "selectods2dmkey", "TDM_HAND", "selectods2dmkey", "Tods_cust");
		assertEquals(0, count("select count(*) from T18_ODS2DMETL where TABLEENAME in ('TDM_HAND','Tods_cust')"));
	}

	@Test
	public void publishAndUnpublishUnlessDependedOn() throws Exception {
		dmTable("TODS_FEE", "Tods_fee");
		post(ETL + "createtable_from_dmdo.do", "selectods2dmkey", "Tods_fee");
		post(ETL + "deployT18_ods2dm.do", "selectods2dmkey", "Tods_fee", "isdeploy", "1");
		assertEquals(1, count("select count(*) from T18_ODS2DMETL where TABLEENAME='Tods_fee' and ISDEPLOY='1' and DEPLOYTIME is not null"));
		// The task-list row takes its granularity '1' from the DM table.
		assertEquals(1, count("select count(*) from T18_TASKLIST where BUSINESSKEY='Tods_fee' and TASKTYPE='302' and GRANULARITY='1'"));

		// Adds a dependency in which task IND_FEE relies on this type-302 task, which blocks
		// unpublishing.
		db().update("insert into T18_TASK_DEPANDON values ('501', 'IND_FEE', '1', '302', 'Tods_fee', '1')");
		assertTrue(post(ETL + "deployT18_ods2dm.do", "selectods2dmkey", "Tods_fee", "isdeploy", "0")
				.contains("选择的任务已被其他任务依赖，请先删除依赖！"));
		// The refused unpublish leaves ISDEPLOY at '1'.
		assertEquals(1, count("select count(*) from T18_ODS2DMETL where TABLEENAME='Tods_fee' and ISDEPLOY='1'"));
		db().update("delete from T18_TASK_DEPANDON where BUSINESSKEY='IND_FEE'");
		post(ETL + "deployT18_ods2dm.do", "selectods2dmkey", "Tods_fee", "isdeploy", "0");
		assertEquals(1, count("select count(*) from T18_ODS2DMETL where TABLEENAME='Tods_fee' and ISDEPLOY='0'"));
		// Once the ETL is unpublished, its task-list row is removed.
		assertEquals(0, count("select count(*) from T18_TASKLIST where BUSINESSKEY='Tods_fee'"));
	}

	@Test
	public void autoDependencyReadsTheWholeLongScript() throws Exception {
		dmTable("TODS_LONG", "Tods_long");
		// A data source and an ODS table on it give TODS_LONG_SRC a task that the dependency scan
		// can point to.
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE, FETCHMETHOD) values ('DSLONG', '长脚本源', '1', '1', '1')");
		db().update("insert into T18_ODS_TABLE (TABLEENAME, DSKEY, GRANULARITY) values ('TODS_LONG_SRC', 'DSLONG', '1')");
		post(ETL + "createtable_from_dmdo.do", "selectods2dmkey", "Tods_long");
		// 脚本超过4000字符，所用ODS表名跨两段
		StringBuilder sh = new StringBuilder("BEGIN\n");
		while (sh.length() < 3958)
			sh.append("  NULL;\n");
		// The padding is cut to exactly 3958 characters, so the table name in the appended text
		// runs from index 3995 to 4008. That puts "TODS_" before the 4000-character mark and
		// "LONG_SRC" after it.
		sh.setLength(3958);
		// The whole script is 3958 + 37 + 13 + 8 = 4016 characters long.
		sh.append(" INSERT INTO Tods_long SELECT * FROM TODS_LONG_SRC a; END;");
		post(ETL + "modifyT18_ods2dmetlDo.do", "tableename", "Tods_long", "shcontent", sh.toString());
		// The script is saved as two segments.
		assertEquals(2, count("select count(*) from T18_SHCONTENT where TABLEENAME='Tods_long' and SHCONTENTTYPE='ods2dm'"));
		// The automatic dependency scan must join the segments to find TODS_LONG_SRC and link the
		// 302 task to that table's 301 task.
		post("/awp/bmp/t18_tasklist/autoSetDepandON.do", "currdskey", "DM");
		assertEquals(1, count("select count(*) from T18_TASK_DEPANDON where TASKTYPE='302' and BUSINESSKEY='Tods_long'"
				+ " and TASKTYPE_D='301' and BUSINESSKEY_D='TODS_LONG_SRC'"));
	}

	@Test
	public void dmTableMissingInDmDatabaseFails() throws Exception {
		db().update("insert into T18_DM_TABLE (TABLEENAME, ODSTABLEENAME, CREATMETHOD) values ('Tods_none', 'TODS_NONE', '1')");
		// The DM table is registered but never created in the DM schema, so creation fails with
		// 操作失败 and writes no ETL row.
		assertTrue(post(ETL + "createtable_from_dmdo.do", "selectods2dmkey", "Tods_none").contains("操作失败"));
		assertEquals(0, count("select count(*) from T18_ODS2DMETL where TABLEENAME='Tods_none'"));
	}
}
