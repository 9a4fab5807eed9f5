package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_dm_tableActionTest extends AwpTestCase {

	private static final String DM = "/awp/bmp/t18_dm_table/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	private int count(String sql, Object... args) {
		return db().queryForObject(sql, Integer.class, args);
	}

	private String script(String tableename) {
		return db().queryForObject("select SHCONTENT from T18_SHCONTENT where TABLEENAME=? and SHCONTENTTYPE='dm' and SEQ=1",
				String.class, tableename);
	}

	@Test
	public void maintainDmTable() throws Exception {
		String list = post(DM + "addT18_dm_tableDo.do", "tableename", "TDM_ACCT", "tablecname", "账户", "granularity", "1",
				"shcontent", "create table TDM_ACCT (ID int)");
		assertTrue(list.contains("TDM_ACCT") && list.contains("账户"));
		assertEquals("create table TDM_ACCT (ID int)", script("TDM_ACCT"));

		assertTrue(post(DM + "modifyT18_dm_table.do", "selectdmkey", "TDM_ACCT").contains("create table TDM_ACCT (ID int)"));
		post(DM + "modifyT18_dm_tableDo.do", "tableename", "TDM_ACCT", "tablecname", "账户表", "granularity", "4",
				"shcontent", "create table TDM_ACCT (ID int, NAME varchar(20))");
		assertEquals(1, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT' and TABLECNAME='账户表' and ISEDIT='1' and MODIFIER='admin'"));
		assertEquals("create table TDM_ACCT (ID int, NAME varchar(20))", script("TDM_ACCT"));

		assertTrue(post(DM + "getT18_Shfilename_disp.do", "tableename", "TDM_ACCT").contains("NAME varchar(20)"));
		post(DM + "getT18_Shfilename_dispDo.do", "tableename", "TDM_ACCT", "shcontent", "create table TDM_ACCT (ID int, AMT int)");
		assertEquals("create table TDM_ACCT (ID int, AMT int)", script("TDM_ACCT"));
		assertEquals(1, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT' and TABLECNAME='账户表'"));

		post(DM + "lock_t18_dmtable.do", "tableename", "TDM_ACCT", "islock", "0");
		assertEquals(1, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT' and ISLOCK='0'"));

		post(DM + "deleteT18_dm_tableDo.do", "selectdmkey", "TDM_ACCT");
		assertEquals(0, count("select count(*) from T18_DM_TABLE where TABLEENAME='TDM_ACCT'"));
		assertEquals(0, count("select count(*) from T18_SHCONTENT where TABLEENAME='TDM_ACCT'"));
	}

	@Test
	public void existingTableIsRefused() throws Exception {
		post(DM + "addT18_dm_tableDo.do", "tableename", "TDM_CUST", "tablecname", "客户", "shcontent", "a");
		assertTrue(post(DM + "addT18_dm_tableDo.do", "tableename", "TDM_CUST", "tablecname", "另一个", "shcontent", "b")
				.contains("该表已经存在！"));
		assertEquals("a", script("TDM_CUST"));
	}
}
