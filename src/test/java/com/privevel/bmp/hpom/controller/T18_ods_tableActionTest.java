/*
 * Registers tables found in the ODS schema against data sources, then checks which per-table
 * configs the registration creates, which depend on the source's GETMODE and FETCHMETHOD. The
 * class setup inserts three sources and creates tables and one view once for the whole class, so
 * each test registers different table names. register builds the multi-row form that the add
 * action reads, and the other tests then list, edit, delete or refuse to delete what it created.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_ods_tableActionTest extends AwpTestCase {

	private static final String OT = "/awp/bmp/t18_ods_table/";
	/**
	 * The schema name is db.name plus _ods, and falls back to awp_test_ods when the property is
	 * unset.
	 */
	private static final String ODS = System.getProperty("db.name", "awp_test") + "_ods";

	/**
	 * Runs once for the class, so its rows and tables stay for every test; each source's ODSPREFIX
	 * (OF_, OD_, OL_) matches the table names created below.
	 */
	@BeforeClass
	public static void dataSourcesAndOdsTables() {
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE, FETCHMETHOD, PUTMODE, ODSPREFIX) values ('OFTP', 'FTP系统', '1', '2', '', '', 'OF_')");
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE, FETCHMETHOD, PUTMODE, ODSPREFIX) values ('ODB', '库系统', '1', '1', '1', '', 'OD_')");
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE, FETCHMETHOD, PUTMODE, ODSPREFIX) values ('OLNK', '链接系统', '1', '1', '2', '', 'OL_')");
		// Each table carries the same table comment, which the view test expects to prefill the
		// Chinese-name field; the view OD_V has no comment and gets an empty value.
		for (String t : new String[] { "OF_A", "OF_B", "OD_C", "OD_D", "OD_K", "OL_A" })
			db().execute("create table " + ODS + "." + t + " (ID int, NAME varchar(20)) comment '表注释'");
		db().execute("create view " + ODS + ".OD_V as select ID from " + ODS + ".OD_C");
	}

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	private String register(String dskey, String... tables) throws Exception {
		// The first two entries hold dskey, then eight per table: tableename with the name, then
		// three fields suffixed by the table name, and the granularity. Two tables give 2 + 2 * 8
		// = 18 strings. Repeating tableename lists every selected table.
		String[] params = new String[2 + tables.length * 8];
		params[0] = "dskey";
		params[1] = dskey;
		for (int i = 0, p = 2; i < tables.length; i++) {
			String t = tables[i];
			// The description is padded with spaces, and the first test expects it stored trimmed.
			String[] row = { "tableename", t, "tablecname_" + t, "表" + t, "des_" + t, " 说明 ", "granularity_" + t, "4" };
			System.arraycopy(row, 0, params, p, 8);
			p += 8;
		}
		return post(OT + "addT18_ods_tableDo.do", params);
	}


	@Test
	public void registerTablesWithTheirConfigs() throws Exception {
		assertTrue(get(OT + "addT18_ods_table.do").contains("FTP系统"));
		// With tableview_type 1, only the OFTP source's OF_ tables are offered.
		String page = post(OT + "ods_tab_location_do.do", "dskey", "OFTP", "dblinkkey", "ods", "tableview_type", "1");
		assertTrue(page.contains("OF_A") && page.contains("OF_B") && !page.contains("OD_C"));

		register("OFTP", "OF_A", "OF_B");
		// For a GETMODE '2' source, registration must create FTP and load configs but no fetch
		// config; the FTP script name equals the table name.
		assertEquals(2, count("select count(*) from T18_ODS_TABLE where DSKEY='OFTP' and GRANULARITY='4' and DES='说明' and CREATOR='admin'"));
		assertEquals(2, count("select count(*) from T18_ODS_FTP where DSKEY='OFTP' and SHFILENAME=TABLEENAME and ISDEPLOY='0'"));
		assertEquals(2, count("select count(*) from T18_ODS_LOAD where DSKEY='OFTP'"));
		assertEquals(0, count("select count(*) from T18_ODS_FETCH where DSKEY='OFTP'"));
		// Once registered, OF_A is no longer offered in the location list.
		assertTrue(!post(OT + "ods_tab_location_do.do", "dskey", "OFTP", "dblinkkey", "ods").contains("OF_A"));

		// ODB, with FETCHMETHOD '1', must get fetch and load configs and no FTP config.
		register("ODB", "OD_C");
		assertEquals(1, count("select count(*) from T18_ODS_FETCH where TABLEENAME='OD_C' and FETCHMETHOD='1' and CREATOR='admin'"));
		assertEquals(1, count("select count(*) from T18_ODS_LOAD where TABLEENAME='OD_C'"));
		assertEquals(0, count("select count(*) from T18_ODS_FTP where TABLEENAME='OD_C'"));
	}

	@Test
	public void dblinkFetchMethodMakesDblinkConfigs() throws Exception {
		// The data source form must offer fetch method 2 as DBLINK, the value OLNK uses, which
		// leads to a DBLINK config instead of a fetch config.
		assertTrue(get("/awp/bmp/t18_datasource/addT18_datasource.do").contains("<option value=\"2\">DBLINK</option>"));
		register("OLNK", "OL_A");
		assertEquals(1, count("select count(*) from T18_ODS_DBLINK where TABLEENAME='OL_A' and DSKEY='OLNK'"));
		assertEquals(0, count("select count(*) from T18_ODS_FETCH where TABLEENAME='OL_A'"));
	}

	@Test
	public void viewIsOfferedWithAnEmptyName() throws Exception {
		// With tableview_type 2, views are listed, and OD_V has no comment, so its name field is
		// empty.
		String page = post(OT + "ods_tab_location_do.do", "dskey", "ODB", "dblinkkey", "ods", "tableview_type", "2");
		assertTrue(page.contains("name=\"tablecname_OD_V\" value=\"\""));
		page = post(OT + "ods_tab_location_do.do", "dskey", "ODB", "dblinkkey", "ods", "tableview_type", "1");
		assertTrue(page.contains("name=\"tablecname_OD_K\" value=\"表注释\""));
	}

	@Test
	public void maintainRegisteredTable() throws Exception {
		register("ODB", "OD_D");
		String page = post(OT + "getT18_ods_tableList.do", "newsearchflag", "1", "tableename", "OD_D");
		// Granularity '4' from register must appear as its label in the list.
		assertTrue(page.contains("表OD_D") && page.contains("月"));

		assertTrue(post(OT + "modifyT18_ods_table.do", "select_tableename", "OD_D").contains("修改ODS表 OD_D"));
		post(OT + "modifyT18_ods_tableDo.do", "tableename", "OD_D", "tablecname", "客户表", "granularity", "1", "des", "d");
		assertEquals(1, count("select count(*) from T18_ODS_TABLE where TABLEENAME='OD_D' and TABLECNAME='客户表' and GRANULARITY='1' and MODIFIER='admin'"));
		assertTrue(post(OT + "getT18_ods_tableDisp.do", "tableename", "OD_D").contains("客户表"));

		// Deleting the table must also remove its fetch and load configs.
		post(OT + "deleteT18_ods_tableDo.do", "select_tableename", "OD_D");
		assertEquals(0, count("select count(*) from T18_ODS_TABLE where TABLEENAME='OD_D'"));
		assertEquals(0, count("select count(*) from T18_ODS_FETCH where TABLEENAME='OD_D'"));
		assertEquals(0, count("select count(*) from T18_ODS_LOAD where TABLEENAME='OD_D'"));
	}

	@Test
	public void tableWithPublishedConfigIsNotDeleted() throws Exception {
		register("ODB", "OD_E");
		// Publishing the fetch config made by registration blocks deletion: the page names the
		// config section and asks to unpublish first, and both rows remain.
		post("/awp/bmp/t18_ods_fetch/deployT18_ods_fetch.do", "selectfetchkey", "OD_E", "isdeploy", "1");
		String page = post(OT + "deleteT18_ods_tableDo.do", "select_tableename", "OD_E");
		assertTrue(page.contains("此表：OD_E已经在[数据卸载脚本管理（DB）]中发布") && page.contains("请先撤销发布再删除"));
		assertEquals(1, count("select count(*) from T18_ODS_TABLE where TABLEENAME='OD_E'"));
		assertEquals(1, count("select count(*) from T18_ODS_FETCH where TABLEENAME='OD_E'"));
	}
}
