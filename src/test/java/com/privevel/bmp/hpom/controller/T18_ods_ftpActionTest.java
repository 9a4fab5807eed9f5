/*
 * Exercises the FTP fetch configuration pages as an admin by posting form fields, then checks both
 * the returned page text and the T18_ODS_FTP, T18_SHCONTENT and T18_TASKLIST rows they leave. Each
 * test seeds rows with its own table-name prefix (F_MNT_, F_DEP_, F_REF_, F_SYN_, F_DL_), so LIKE
 * queries and list searches in one test do not match rows from another. add creates a config and
 * returns the list page. odsTable seeds the ODS table rows that the publish and synchronize tests
 * need first.
 */
package com.privevel.bmp.hpom.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T18_ods_ftpActionTest extends AwpTestCase {

	private static final String FTP = "/awp/bmp/t18_ods_ftp/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/**
	 * Posts a new config whose script file name is the table name plus ".sh", with the edit,
	 * deploy and lock flags all at 0; maintainFtpConfigs checks the returned page as the list.
	 */
	private String add(String tableename) throws Exception {
		return post(FTP + "addT18_ods_ftpDo.do", "tableename", tableename, "shfilename", tableename + ".sh", "isedit", "0",
				"isdeploy", "0", "islock", "0");
	}

	/**
	 * Registers an ODS table with granularity '1', reusing the English name as the Chinese name;
	 * no T18_ODS_FTP row is written here, and synchronizeAndSaveFileNames expects the synchronize
	 * action to create it.
	 */
	private void odsTable(String tableename, String dskey) {
		db().update("insert into T18_ODS_TABLE (TABLEENAME, TABLECNAME, DSKEY, GRANULARITY) values (?, ?, ?, '1')",
				tableename, tableename, dskey);
	}


	/**
	 * Each query passed here selects by a single TABLEENAME, so exactly one row is expected.
	 */
	private String value(String sql, Object... args) {
		return db().queryForObject(sql, String.class, args);
	}

	@Test
	public void maintainFtpConfigs() throws Exception {
		add("F_MNT_A");
		String list = add("F_MNT_B");
		assertTrue(list.contains("F_MNT_A") && list.contains("F_MNT_B"));
		// A new search for MNT_B must leave out F_MNT_A, so the name search matches a part of the
		// name, as F_MNT_B is still found.
		assertTrue(post(FTP + "getT18_ods_ftpList.do", "newsearchflag", "1", "tableename", "MNT_B").indexOf("F_MNT_A") < 0);

		// Builds 4100 characters cycling a to z (i % 26, so i = 26 gives 'a' again), then a
		// newline and a non-ASCII tail; the count of two T18_SHCONTENT rows below shows that
		// content this long is stored over more than one row.
		StringBuilder script = new StringBuilder();
		for (int i = 0; i < 4100; i++)
			script.append((char) ('a' + i % 26));
		script.append("\n中文结尾");
		assertTrue(post(FTP + "modifyT18_ods_ftp.do", "selectftpkey", "F_MNT_A").contains("F_MNT_A.sh"));
		post(FTP + "modifyT18_ods_ftpDo.do", "tableename", "F_MNT_A", "shfilename", "get_a.sh", "shcontent", script.toString());
		assertEquals(2, count("select count(*) from T18_SHCONTENT where TABLEENAME='F_MNT_A' and SHCONTENTTYPE='ftp'"));
		// Concatenating two columns checks both in one query: saving through modify must set
		// ISEDIT to 1 and replace the file name, giving "1get_a.sh".
		assertEquals("1get_a.sh", value("select ISEDIT || SHFILENAME from T18_ODS_FTP where TABLEENAME='F_MNT_A'"));
		// Reopening the edit page must rebuild the exact script from its stored rows, non-ASCII
		// ending included.
		assertTrue(post(FTP + "modifyT18_ods_ftp.do", "selectftpkey", "F_MNT_A").contains(script.toString()));
		assertTrue(post(FTP + "getT18_ods_ftpDisp.do", "ftpkey", "F_MNT_A").contains("get_a.sh"));

		// Lock and unlock are both checked, which shows the flag follows the posted islock value
		// rather than toggling.
		post(FTP + "lockT18_ods_ftp.do", "selectftpkey", "F_MNT_A", "islock", "1");
		assertEquals("1", value("select ISLOCK from T18_ODS_FTP where TABLEENAME='F_MNT_A'"));
		post(FTP + "lockT18_ods_ftp.do", "selectftpkey", "F_MNT_A", "islock", "0");
		assertEquals("0", value("select ISLOCK from T18_ODS_FTP where TABLEENAME='F_MNT_A'"));

		// Deletion takes the key as ftpkey, not the selectftpkey that modify and lock use.
		post(FTP + "deleteT18_ods_ftpDo.do", "ftpkey", "F_MNT_B");
		assertEquals(0, count("select count(*) from T18_ODS_FTP where TABLEENAME='F_MNT_B'"));
	}

	@Test
	public void publishAndUnpublish() throws Exception {
		odsTable("F_DEP_A", "DSF");
		odsTable("F_DEP_B", "DSF");
		add("F_DEP_A");
		add("F_DEP_B");
		// Repeating selectftpkey sends both keys in one request; each deployed config must get one
		// type 201 TASKLIST row and ISDEPLOY '1'.
		post(FTP + "deployT18_ods_ftp.do", "selectftpkey", "F_DEP_A", "selectftpkey", "F_DEP_B", "isdeploy", "1");
		assertEquals(2, count("select count(*) from T18_TASKLIST where BUSINESSKEY like 'F_DEP_%' and TASKTYPE='201'"));
		assertEquals(2, count("select count(*) from T18_ODS_FTP where TABLEENAME like 'F_DEP_%' and ISDEPLOY='1'"));

		post(FTP + "deployT18_ods_ftp.do", "selectftpkey", "F_DEP_B", "isdeploy", "0");
		assertEquals(0, count("select count(*) from T18_TASKLIST where BUSINESSKEY='F_DEP_B'"));
		assertEquals("0", value("select ISDEPLOY from T18_ODS_FTP where TABLEENAME='F_DEP_B'"));
	}

	@Test
	public void unpublishIsRefusedWhileAnotherTaskDependsOnIt() throws Exception {
		odsTable("F_REF_A", "DSF");
		add("F_REF_A");
		post(FTP + "deployT18_ods_ftp.do", "selectftpkey", "F_REF_A", "isdeploy", "1");
		// Makes a type 301 task on F_REF_A depend on the type 201 task that the deploy above
		// created.
		db().update("insert into T18_TASK_DEPANDON (TASKTYPE, BUSINESSKEY, GRANULARITY, TASKTYPE_D, BUSINESSKEY_D, GRANULARITY_D)"
				+ " values ('301', 'F_REF_A', '1', '201', 'F_REF_A', '1')");
		// With a dependant present, unpublishing is refused: the page carries the refusal message
		// and section title, and neither the task row nor ISDEPLOY changes.
		String page = post(FTP + "deployT18_ods_ftp.do", "selectftpkey", "F_REF_A", "isdeploy", "0");
		assertTrue(page.contains("选择的任务已被其他任务依赖，请先删除依赖！") && page.contains("FTP取数配置"));
		assertEquals(1, count("select count(*) from T18_TASKLIST where BUSINESSKEY='F_REF_A' and TASKTYPE='201'"));
		assertEquals("1", value("select ISDEPLOY from T18_ODS_FTP where TABLEENAME='F_REF_A'"));
	}

	@Test
	public void synchronizeAndSaveFileNames() throws Exception {
		// Two sources use GETMODE '2' and one uses '1'; synchronize must create FTP configs only
		// for tables of the GETMODE '2' sources, copying each table's DSKEY.
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE) values ('DSFTP', 'FTP源', '1', '2')");
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE) values ('DSFTP2', 'FTP源二', '1', '2')");
		db().update("insert into T18_DATASOURCE (DSKEY, DSNAME, ISGET, GETMODE) values ('DSJDBC', '库源', '1', '1')");
		odsTable("F_SYN_A", "DSFTP");
		odsTable("F_SYN_B", "DSJDBC");
		odsTable("F_SYN_C", "DSFTP2");
		post(FTP + "synchroT18_ods_ftp.do");
		assertEquals("DSFTP", value("select DSKEY from T18_ODS_FTP where TABLEENAME='F_SYN_A'"));
		assertEquals(0, count("select count(*) from T18_ODS_FTP where TABLEENAME='F_SYN_B'"));
		assertEquals("DSFTP2", value("select DSKEY from T18_ODS_FTP where TABLEENAME='F_SYN_C'"));
		post(FTP + "deleteT18_ods_ftpDo.do", "ftpkey", "F_SYN_C");
		assertEquals(0, count("select count(*) from T18_ODS_FTP where TABLEENAME='F_SYN_C'"));

		// The file name is posted under the table's own name as the parameter key; an empty value
		// falls back to the table name.
		post(FTP + "saveT18_ods_ftp.do", "F_SYN_A", "");
		assertEquals("F_SYN_A", value("select SHFILENAME from T18_ODS_FTP where TABLEENAME='F_SYN_A'"));
		post(FTP + "saveT18_ods_ftp.do", "F_SYN_A", "syn_a.sh");
		assertEquals("syn_a.sh", value("select SHFILENAME from T18_ODS_FTP where TABLEENAME='F_SYN_A'"));
		// 查询后的页面只列出部分记录：未列出的记录保留其脚本文件名
		add("F_SYN_D");
		post(FTP + "saveT18_ods_ftp.do", "F_SYN_D", "syn_d.sh");
		assertEquals("syn_a.sh", value("select SHFILENAME from T18_ODS_FTP where TABLEENAME='F_SYN_A'"));
		assertEquals("syn_d.sh", value("select SHFILENAME from T18_ODS_FTP where TABLEENAME='F_SYN_D'"));
	}

	@Test
	public void downloadSelectedScriptsAsZip() throws Exception {
		// Script files are written under target/awp-data/script, named by table key with no
		// extension, for the download action to pick up.
		File dir = new File("target/awp-data/script");
		dir.mkdirs();
		Files.write(new File(dir, "F_DL_A").toPath(), "ftp get a".getBytes());
		Files.write(new File(dir, "F_DL_B").toPath(), "ftp get b".getBytes());
		String zip = post(FTP + "ftp_batch_download.do", "selectftpkey", "F_DL_A", "selectftpkey", "F_DL_B");
		// A zip archive starts with the bytes PK, and the zip format stores entry names
		// uncompressed in its headers, so contains can find them in the text.
		assertTrue(zip.startsWith("PK"));
		assertTrue(zip.contains("/F_DL_A") && zip.contains("/F_DL_B"));
	}
}
