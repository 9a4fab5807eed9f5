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

	private String add(String dskey, String dsname) throws Exception {
		return post(DS + "addT18_datasourceDo.do", "dskey", dskey, "dsname", dsname, "dstype", "3", "isget", "1",
				"getmode", "1", "fetchmethod", "1", "driver", "org.mariadb.jdbc.Driver", "url", "jdbc:mariadb://db/src",
				"username", "u", "password", "p", "flaglocation", "1", "flagtype", "1", "filepath", "/flag/",
				"filepre", "ok_", "fileend", ".flg");
	}

	private int count(String sql, Object... args) {
		return db().queryForObject(sql, Integer.class, args);
	}

	@Test
	public void manageAndPublishDataSource() throws Exception {
		String list = add("DSA", "核心系统");
		assertTrue(list.contains("核心系统"));
		assertEquals("org.mariadb.jdbc.Driver||jdbc:mariadb://db/src||u||p",
				db().queryForObject("select GETMETHOD from T18_DATASOURCE where DSKEY='DSA'", String.class));
		assertEquals(1, count("select count(*) from T18_FLAGFILE where DSKEY='DSA' and FILEPRE='ok_'"));
		add("DSB", "信贷系统");

		String page = post(DS + "getT18_datasourceList.do", "newsearchflag", "1", "dsname", "信贷");
		assertTrue(page.contains("DSB") && !page.contains("核心系统"));

		page = post(DS + "modifyT18_datasource.do", "select_dskey", "DSA");
		assertTrue(page.contains("jdbc:mariadb://db/src"));
		post(DS + "modifyT18_datasourceDo.do", "dskey", "DSA", "dsname", "核心系统二", "dstype", "3", "isget", "1",
				"getmode", "1", "fetchmethod", "1", "driver", "d", "url", "jdbc:mariadb://db/other", "username", "u", "password",
				"p", "filepre", "done_");
		assertEquals("核心系统二", db().queryForObject("select DSNAME from T18_DATASOURCE where DSKEY='DSA'", String.class));
		assertEquals(1, count("select count(*) from T18_FLAGFILE where DSKEY='DSA' and FILEPRE='done_'"));
		assertTrue(post(DS + "getT18_datasourceDisp.do", "dskey", "DSA").contains("jdbc:mariadb://db/other"));

		post(DS + "deployT18_datasource.do", "select_dskey", "DSA", "isdeploy", "1");
		assertEquals(1, count("select count(*) from T18_TASKLIST where BUSINESSKEY='DSA' and TASKTYPE='101' and DSKEY='DSA'"));
		assertEquals(1, count("select count(*) from T18_DATASOURCE where DSKEY='DSA' and ISDEPLOY='1' and DEPLOYTIME is not null"));

		post(DS + "deployT18_datasource.do", "select_dskey", "DSA", "isdeploy", "0");
		post(DS + "deleteT18_datasourceDo.do", "select_dskey", "DSA");
		assertEquals(0, count("select count(*) from T18_DATASOURCE where DSKEY='DSA'"));
		assertEquals(0, count("select count(*) from T18_FLAGFILE where DSKEY='DSA'"));
	}

	@Test
	public void existingKeyIsRefused() throws Exception {
		add("DSC", "票据系统");
		assertTrue(add("DSC", "另一个").contains("该数据源编码已经存在！"));
		assertEquals("票据系统", db().queryForObject("select DSNAME from T18_DATASOURCE where DSKEY='DSC'", String.class));
	}

	@Test
	public void publishedDataSourceCannotBeModifiedOrDeleted() throws Exception {
		add("DSD", "国结系统");
		post(DS + "deployT18_datasource.do", "select_dskey", "DSD", "isdeploy", "1");
		assertTrue(post(DS + "modifyT18_datasource.do", "select_dskey", "DSD").contains("数据源DSD已经发布，不能修改！"));
		assertTrue(post(DS + "deleteT18_datasourceDo.do", "select_dskey", "DSD").contains("数据源DSD已经发布，不能删除！"));
		assertEquals(1, count("select count(*) from T18_DATASOURCE where DSKEY='DSD'"));
	}

	@Test
	public void requestWithoutSignInGoesToSignIn() throws Exception {
		signOut();
		String page = get(DS + "getT18_datasourceList.do");
		assertTrue(page.contains("name=\"username\""));
		assertTrue(!page.contains("数据源编码"));
	}
}
