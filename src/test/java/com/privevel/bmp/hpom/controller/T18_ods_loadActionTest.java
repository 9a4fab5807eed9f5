/*
 * Drives the file load configuration pages as an admin. Configs are created through the add
 * action, then patched in the database to match a registered ODS table, and given a real table in
 * the ODS schema so that the column page can list ID, NAME and BIZDATE. The tests cover editing,
 * locking, column and function mapping, and publishing with the dependency refusal. They also
 * cover script generation, whose output is read back through the edit page, the zip download and
 * the control file left under target/awp-data/temp. The paths of each data source, set by
 * dataSource, feed the INFILE and control paths in the generated scripts.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_ods_loadActionTest extends AwpTestCase {

	private static final String LD = "/awp/bmp/t18_ods_load/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/** A load config of a registered ODS table, as the ODS table registration leaves it */
	private void config(String tableename, String dskey) throws Exception {
		// The add form carries no dskey, so it is set by a direct update. The ODS table row and a
		// physical table with the three columns that cols maps follow. The schema comes from the
		// db.name property, which has no default here, plus _ods.
		post(LD + "addT18_ods_loadDo.do", "tableename", tableename, "isedit", "0", "isdeploy", "0", "islock", "0");
		db().update("update T18_ODS_LOAD set DSKEY = ? where TABLEENAME = ?", dskey, tableename);
		db().update("insert into T18_ODS_TABLE (TABLEENAME, TABLECNAME, DSKEY, GRANULARITY) values (?, ?, ?, '1')",
				tableename, tableename, dskey);
		db().execute("create table " + System.getProperty("db.name") + "_ods." + tableename
				+ " (ID varchar(10), NAME varchar(300), BIZDATE date)");
	}

	/**
	 * DSPATH becomes /data/<dskey> and LOADCMDPATH target/awp-data/load/<dskey>; for DSLG and
	 * L_GEN_A these appear in the script as INFILE '/data/DSLG/L_GEN_A.txt' and
	 * control=target/awp-data/load/DSLG/ctl/L_GEN_A.ctl.
	 */
	private void dataSource(String dskey) {
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, DSPATH, LOADCMDPATH) values (?, ?, ?, ?)", dskey, dskey,
				"/data/" + dskey, "target/awp-data/load/" + dskey);
	}

	/**
	 * Each column gets coltype_ and length_ fields, and func_key_ lists its function keys in
	 * order. BIZDATE gets 1 then 2, read back as TRIM,TO_DATE and written inner first as
	 * TO_DATE(TRIM(:BIZDATE ...)). NAME has no functions and is written as char(300) from its
	 * length.
	 */
	private String cols(String tableename) throws Exception {
		return post(LD + "maintain_colsDo.do", "tableename", tableename, "colename", "ID", "colename", "NAME", "colename",
				"BIZDATE", "func_key_ID", "1", "func_key_BIZDATE", "1,2", "coltype_ID", "1", "length_ID", "10",
				"coltype_NAME", "1", "length_NAME", "300", "coltype_BIZDATE", "3", "length_BIZDATE", "0");
	}


	private String value(String sql, Object... args) {
		return db().queryForObject(sql, String.class, args);
	}

	@Test
	public void maintainLoadConfigs() throws Exception {
		dataSource("DSLM");
		config("L_MNT_A", "DSLM");
		config("L_MNT_B", "DSLM");
		// The search value L_MNT matches both configs by part of their names, and the list must
		// show their DSKEY.
		String list = post(LD + "getT18_ods_loadList.do", "newsearchflag", "1", "tableename", "L_MNT");
		assertTrue(list.contains("L_MNT_A") && list.contains("L_MNT_B") && list.contains("DSLM"));

		// oracle_load sets LOADMODE; runshcontent and shcontent are the run command and the
		// control text, and both must come back on the edit page.
		post(LD + "modifyT18_ods_loadDo.do", "tableename", "L_MNT_A", "oracle_load", "APPEND", "runshcontent",
				"sqlldr control=a.ctl", "shcontent", "LOAD DATA\nINTO TABLE L_MNT_A");
		assertEquals("1APPEND", value("select ISEDIT || LOADMODE from T18_ODS_LOAD where TABLEENAME='L_MNT_A'"));
		String page = post(LD + "modifyT18_ods_load.do", "selectloadkey", "L_MNT_A");
		assertTrue(page.contains("sqlldr control=a.ctl") && page.contains("INTO TABLE L_MNT_A"));

		// Unlike the FTP action, islock goes in the query string and the key goes as tableename.
		post(LD + "lockT18_ods_load.do?islock=1", "tableename", "L_MNT_A");
		assertEquals("1", value("select ISLOCK from T18_ODS_LOAD where TABLEENAME='L_MNT_A'"));
		post(LD + "lockT18_ods_load.do?islock=0", "tableename", "L_MNT_A");
		assertEquals("0", value("select ISLOCK from T18_ODS_LOAD where TABLEENAME='L_MNT_A'"));

		// Deletion takes the key as loadkey.
		post(LD + "deleteT18_ods_loadDo.do", "loadkey", "L_MNT_B");
		assertEquals(0, count("select count(*) from T18_ODS_LOAD where TABLEENAME='L_MNT_B'"));
	}

	@Test
	public void maintainColumnsAndFunctions() throws Exception {
		dataSource("DSLC");
		config("L_COL_A", "DSLC");
		// Before any column is saved, the page already offers a function field per table column
		// and lists TO_DATE among the choices.
		String page = post(LD + "maintain_cols.do", "selectloadkey", "L_COL_A");
		assertTrue(page.contains("func_key_BIZDATE") && page.contains("TO_DATE"));

		page = cols("L_COL_A");
		assertTrue(page.contains("ID,NAME,BIZDATE"));
		assertEquals(3, count("select count(*) from T18_COL_PRO where TABLEENAME='L_COL_A' and DSKEY='DSLC'"));
		// group_concat ordered by EXECUTESEQ rebuilds the stored function sequence; "1,2" shows
		// that the posted order is kept.
		assertEquals("1,2", value("select group_concat(FUNCCNNAME order by EXECUTESEQ) from T18_FUNC where COLENAME='BIZDATE'"
				+ " and TABLEENAME='L_COL_A'"));
		assertTrue(post(LD + "getT18_ods_loadDisp.do", "tableename", "L_COL_A").contains("TRIM,TO_DATE"));
		// The column page then shows the saved sequence as that field's value.
		assertTrue(post(LD + "maintain_cols.do", "selectloadkey", "L_COL_A").contains("value=\"1,2\""));
	}

	@Test
	public void publishAndUnpublish() throws Exception {
		dataSource("DSLP");
		config("L_DEP_A", "DSLP");
		config("L_DEP_B", "DSLP");
		post(LD + "deployT18_ods_load.do", "selectloadkey", "L_DEP_A", "selectloadkey", "L_DEP_B", "isdeploy", "1");
		assertEquals(2, count("select count(*) from T18_TASKLIST where BUSINESSKEY like 'L_DEP_%' and TASKTYPE='301'"));
		assertEquals(2, count("select count(*) from T18_ODS_LOAD where TABLEENAME like 'L_DEP_%' and ISDEPLOY='1'"));

		// Makes a type 302 task depend on L_DEP_A's type 301 task, so unpublishing L_DEP_A must be
		// refused, while L_DEP_B, with no dependant, can still be unpublished.
		db().update("insert into T18_TASK_DEPANDON (TASKTYPE, BUSINESSKEY, GRANULARITY, TASKTYPE_D, BUSINESSKEY_D, GRANULARITY_D)"
				+ " values ('302', 'DM_X', '1', '301', 'L_DEP_A', '1')");
		String page = post(LD + "deployT18_ods_load.do", "selectloadkey", "L_DEP_A", "isdeploy", "0");
		assertTrue(page.contains("选择的任务已被其他任务依赖，请先删除依赖！") && page.contains("文件装载配置"));
		assertEquals("1", value("select ISDEPLOY from T18_ODS_LOAD where TABLEENAME='L_DEP_A'"));

		post(LD + "deployT18_ods_load.do", "selectloadkey", "L_DEP_B", "isdeploy", "0");
		assertEquals(0, count("select count(*) from T18_TASKLIST where BUSINESSKEY='L_DEP_B'"));
		assertEquals("0", value("select ISDEPLOY from T18_ODS_LOAD where TABLEENAME='L_DEP_B'"));
	}

	@Test
	public void generateThenDownloadScripts() throws Exception {
		dataSource("DSLG");
		dataSource("DSLH");
		config("L_GEN_A", "DSLG");
		config("L_GEN_B", "DSLG");
		config("L_GEN_C", "DSLH");
		cols("L_GEN_A");
		cols("L_GEN_B");
		// Only L_GEN_A gets a load mode before generating, and L_GEN_C has no columns saved, yet
		// generation must cover all three selected configs.
		post(LD + "modifyT18_ods_loadDo.do", "tableename", "L_GEN_A", "oracle_load", "APPEND");
		post(LD + "generate_script.do", "selectloadkey", "L_GEN_A", "selectloadkey", "L_GEN_B", "selectloadkey", "L_GEN_C");
		// Each generated config must be marked edited, with a script file named <table>_script.sh,
		// e.g. L_GEN_A_script.sh.
		assertEquals(3, count("select count(*) from T18_ODS_LOAD where TABLEENAME like 'L_GEN_%' and ISEDIT='1'"
				+ " and SHFILENAME = TABLEENAME || '_script.sh'"));

		String page = post(LD + "modifyT18_ods_load.do", "selectloadkey", "L_GEN_A");
		// The page escapes the single quote as &#39;, so the INFILE line is matched in that form.
		assertTrue(page.contains("INFILE &#39;/data/DSLG/L_GEN_A.txt") && page.contains("APPEND"));
		assertTrue(page.contains("sqlldr userid=ODS control=target/awp-data/load/DSLG/ctl/L_GEN_A.ctl"));
		// L_GEN_C belongs to DSLH, so its data path comes from that source rather than DSLG.
		assertTrue(post(LD + "modifyT18_ods_load.do", "selectloadkey", "L_GEN_C").contains("/data/DSLH/L_GEN_C.txt"));

		// Takes a single tableename and a load mode and returns the script text, with the posted
		// mode, TRUNCATE here, in place.
		page = post(LD + "dgenerate_script.do", "tableename", "L_GEN_B", "oracle_load", "TRUNCATE");
		assertTrue(page.contains("TRUNCATE") && page.contains("INTO TABLE L_GEN_B"));

		String zip = post(LD + "load_batch_download.do", "selectloadkey", "L_GEN_A", "selectloadkey", "L_GEN_B");
		assertTrue(zip.startsWith("PK") && zip.contains("/ctl/L_GEN_A.ctl") && zip.contains("/L_GEN_B_script.sh"));
		// The loops search two levels of subfolders under target/awp-data/temp for the control
		// file, and the last match found wins. If none is found, ctl stays null and the assertion
		// below throws.
		String ctl = null;
		for (File month : new File("target/awp-data/temp").listFiles())
			for (File dir : month.listFiles())
				if (new File(dir, "ctl/L_GEN_A.ctl").exists())
					ctl = new String(Files.readAllBytes(new File(dir, "ctl/L_GEN_A.ctl").toPath()), "UTF-8");
		// The expected layout: function-wrapped columns in double quotes, with the bind name
		// padded by spaces, NAME as char(300) from its length, and the list closed by a newline
		// and " )".
		assertTrue(ctl, ctl.contains("ID       \"TRIM(:ID   )\",\n  NAME       char(300)  ,\n"
				+ "  BIZDATE       \"TO_DATE(TRIM(:BIZDATE   ),'YYYY/MM/DD')\"\n )"));
	}

	@Test
	public void generateWithWindowsPaths() throws Exception {
		// DSPATH is a Windows path and LOADCMDPATH mixes separators; generation adds "/" and the
		// file name as they are, giving D:\data\DSLW/L_WIN_A.txt.
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, DSPATH, LOADCMDPATH) values ('DSLW', 'DSLW', ?, ?)",
				"D:\\data\\DSLW", "target/awp-data/load\\DSLW");
		config("L_WIN_A", "DSLW");
		config("L_WIN_B", "DSLW");
		// BIZDATE alone, with function keys 1,2,3; the third adds the outer TO_CHAR that the
		// assertion below expects around TO_DATE(TRIM(...)).
		post(LD + "maintain_colsDo.do", "tableename", "L_WIN_A", "colename", "BIZDATE", "func_key_BIZDATE", "1,2,3",
				"coltype_BIZDATE", "3", "length_BIZDATE", "0");
		post(LD + "generate_script.do", "selectloadkey", "L_WIN_A");
		String page = post(LD + "modifyT18_ods_load.do", "selectloadkey", "L_WIN_A");
		assertTrue(page, page.contains("INFILE &#39;D:\\data\\DSLW/L_WIN_A.txt")
				&& page.contains("control=target/awp-data/load\\DSLW/ctl/L_WIN_A.ctl")
				&& page.contains("TO_CHAR(TO_DATE(TRIM(:BIZDATE   ),&#39;YYYY/MM/DD&#39;),&#39;&#39;)"));

		// a DB2 ODS database: the data source has no load parameters
		db().update("update T01_DB_LINK set DBTYPE = '2' where DBLINKKEY = 'ods'");
		// The finally block puts DBTYPE back to '1' even if the post throws, so later tests keep
		// the ODS link type they were set up with.
		try {
			post(LD + "generate_script.do", "selectloadkey", "L_WIN_B");
		} finally {
			db().update("update T01_DB_LINK set DBTYPE = '1' where DBLINKKEY = 'ods'");
		}
		// With the link type changed for generation, L_WIN_B's script loads a .del file with an OF
		// DEL clause instead of an INFILE control file.
		page = post(LD + "modifyT18_ods_load.do", "selectloadkey", "L_WIN_B");
		assertTrue(page, page.contains("FROM D:\\data\\DSLW/L_WIN_B.del OF DEL"));
	}
}
