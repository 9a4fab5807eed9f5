/*
 * Drives the application workflow for data extraction over HTTP. An applicant adds an application
 * for a file type, which copies the flagged fields of every table of that type into
 * T1Q_PBC_APPLY_CONF; the fields can be narrowed, and the application is then submitted, audited,
 * approved into an online task, and its results downloaded. The static fixture seeds two organs
 * with one user each and a field dictionary per file type. The helpers add a form, look rows up by
 * reason, and read back state. submitted() pushes an application through submit and optional audit
 * while switching users. The status values asserted are 2 after submit, 3 after audit, 4 after
 * approval and 5 after a return.
 */
package com.privevel.bmp.pbc.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T1q_pbc_applyActionTest extends AwpTestCase {

	private static final String PBC = "/awp/datacheck/pbc/";

	@BeforeClass
	public static void dictionaryAndUsers() throws Exception {
		// Runs once for the whole class, so these organs, users and dictionary rows are shared by
		// every test here.
		startServer();
		// Two organs let visibility be checked: g_u1 belongs to G01 and g_u2 to G02.
		db().update("insert into T00_ORGAN values ('G01', '甲支行'), ('G02', '乙支行')");
		db().update("insert into T00_USER values ('g_u1', '甲', 'G01', 'user'), ('g_u2', '乙', 'G02', 'user')");
		// 文件来源G1：两张表；G2：一张表
		db().update("insert into T1Q_PBC_DEFINE (DISPCOLKEY, TABLE_ID, TABLE_ENAME, TABLE_CNAME, FILE_TYPE, COLUMN_ENAME, COLUMN_CNAME, FLAG) values "
				+ "(9001, 'G_A', 'GT_A', '甲表', 'G1', 'A1', '甲一', '1'), (9002, 'G_A', 'GT_A', '甲表', 'G1', 'A2', '甲二', '1'), "
				+ "(9003, 'G_B', 'GT_B', '乙表', 'G1', 'B1', '乙一', '1'), (9004, 'G_B', 'GT_B', '乙表', 'G1', 'B2', '乙二', '1'), "
				+ "(9005, 'G_B', 'GT_B', '乙表', 'G1', 'B3', '乙三', '1'), (9006, 'G_C', 'GT_C', '丙表', 'G2', 'C1', '丙一', '1'), "
				+ "(9007, 'G_C', 'GT_C', '丙表', 'G2', 'C2', '丙二', '1')");
	}

	/** 新增申请，返回页面 */
	static String add(String fileType, String reason) throws Exception {
		// Always files under organ G01 for January 2024; the reason is what tbId later searches
		// by, so each call in the class uses a distinct reason.
		return post(PBC + "getT1q_pbc_app_add_save.do", "organkey", "G01", "file_type", fileType, "apply_dt_start_disp",
				"2024-01-01", "apply_dt_end_disp", "2024-01-31", "apply_reason", reason);
	}

	static String tbId(String reason) {
		return db().queryForObject("select TB_ID from T1Q_PBC_APPLY where APPLY_REASON = ?", String.class, reason);
	}

	/**
	 * Each conf row keeps the chosen fields of one table as a comma-joined string.
	 */
	static String columns(String tbId, String table) {
		return db().queryForObject("select COLUMN_ENAME_DISPLAY from T1Q_PBC_APPLY_CONF where TB_ID = ? and TABLE_ENAME = ?",
				String.class, tbId, table);
	}

	static String status(String tbId) {
		return db().queryForObject("select APPLY_STATUS from T1Q_PBC_APPLY where TB_ID = ?", String.class, tbId);
	}

	@Test
	public void applicationWithTablesAndFieldsIsSubmittedToAudit() throws Exception {
		signIn("g_u1");
		assertTrue(get(PBC + "getT1q_pbc_app_addList.do").contains("GT_B"));
		assertTrue(add("G1", "核查甲").contains("添加成功！"));
		String id = tbId("核查甲");
		// Adding for G1 copied both of its tables with all their flagged fields, in the order
		// seeded: A1,A2 and B1,B2,B3.
		assertEquals("A1,A2", columns(id, "GT_A"));
		assertEquals("B1,B2,B3", columns(id, "GT_B"));
		assertEquals("G01", db().queryForObject("select APPLY_ORGAN from T1Q_PBC_APPLY where TB_ID = ?", String.class, id));

		String page = get(PBC + "getT1q_pbc_app_add_other.do?tb_id=" + id);
		assertTrue(page.contains("GT_A") && page.contains("B1,B2,B3"));
		assertTrue(get(PBC + "t1q_apply_field_definition.do?tb_id=" + id + "&table_ename=GT_A").contains("<option value=\"A2\">甲二</option>"));
		// The saved list2 replaces the table's field list, so GT_A drops from A1,A2 to just A2.
		assertTrue(post(PBC + "getT1q_pbc_apply_conf_save.do", "tb_id", id, "table_ename", "GT_A", "list2", "A2").contains("字段定义成功！"));
		assertEquals("A2", columns(id, "GT_A"));

		page = get(PBC + "getT1q_apply_field_definition_modify.do?tb_id=" + id + "&table_ename=GT_B");
		assertTrue(page.contains("name=\"list2\"") && page.contains("<option value=\"B3\">"));
		// list2 is sent twice to make a multi-valued parameter, stored joined by commas as B1,B3.
		page = post(PBC + "getT1q_pbc_apply_conf_modify_save.do", "tb_id", id, "table_ename", "GT_B", "list2", "B1", "list2", "B3");
		assertTrue(page.contains("字段定义成功！") && page.contains("B1,B3"));
		assertEquals("B1,B3", columns(id, "GT_B"));

		// select_rulekey carries the tb id of the application to act on.
		assertTrue(post(PBC + "getT1q_pbc_app_submit.do", "select_rulekey", id).contains("申请成功！"));
		assertEquals("2", status(id));
		// 已提交的申请不能再提交
		assertTrue(post(PBC + "getT1q_pbc_app_submit.do", "select_rulekey", id).contains("申请失败！"));
	}

	@Test
	public void applicationsAreModifiedDeletedAndSeenOnlyByTheirOrgan() throws Exception {
		signIn("g_u1");
		add("G2", "核查乙");
		add("G2", "核查丙");
		String b = tbId("核查乙"), c = tbId("核查丙");
		assertTrue(get(PBC + "getT1q_pbc_app_modify.do?tb_id=" + b).contains("核查乙"));
		assertTrue(post(PBC + "getT1q_pbc_app_modify_do.do", "tb_id", b, "organkey", "G01", "file_type", "G2",
				"apply_dt_start_disp", "2024-02-01", "apply_dt_end_disp", "2024-02-29", "apply_reason", "核查乙改").contains("保存成功！"));
		// The form field apply_dt_start_disp is stored in DATA_DT_START.
		assertEquals("2024-02-01", db().queryForObject("select DATA_DT_START from T1Q_PBC_APPLY where TB_ID = ?", String.class, b));
		assertTrue(post(PBC + "getT1q_pbc_apply_modify.do", "select_rulekey", b).contains("核查乙改"));
		assertTrue(post(PBC + "getT1q_pbc_apply_modify_put.do", "tb_id", b, "apply_reason", "核查乙再改").contains("修改成功！"));
		// modify_put records the signed-in user as CHECK_USER.
		assertEquals("g_u1", db().queryForObject("select CHECK_USER from T1Q_PBC_APPLY where TB_ID = ?", String.class, b));
		assertTrue(get(PBC + "getT1q_pbc_applyCheck.do?tb_id=" + b).contains("核查乙再改"));

		// Deleting an application also deletes its conf rows, and deleting it a second time fails
		// because the row is gone.
		assertTrue(post(PBC + "getT1q_pbc_app_delete.do", "select_rulekey", c).contains("删除成功！"));
		assertEquals(0, (int) db().queryForObject("select count(*) from T1Q_PBC_APPLY_CONF where TB_ID = ?", Integer.class, c));
		assertTrue(post(PBC + "getT1q_pbc_app_delete.do", "select_rulekey", c).contains("删除失败！"));

		String list = get(PBC + "getT1q_pbc_applyList.do");
		assertTrue(list.contains("核查乙再改") && !list.contains("核查丙"));
		signIn("g_u2");
		// g_u2 belongs to G02, so G01's application is hidden from its own list, even with a new
		// search.
		assertFalse(get(PBC + "getT1q_pbc_applyList.do").contains("核查乙再改"));
		assertFalse(post(PBC + "getT1q_pbc_applyList.do", "newsearchflag", "2").contains("核查乙再改"));
		// The application list endpoint, unlike the applicant's own list, still shows it to g_u2.
		assertTrue(post(PBC + "getT1q_pbc_application_list.do", "newsearchflag", "2").contains("核查乙再改"));
	}

	@Test
	public void dictionaryColumnsAreDeletedAndTablesLocked() throws Exception {
		signIn("admin");
		db().update("insert into T1Q_PBC_DEFINE (DISPCOLKEY, TABLE_ID, TABLE_ENAME, TABLE_CNAME, FILE_TYPE, COLUMN_ENAME, FLAG) values "
				+ "(9101, 'G_D', 'GT_D', '丁表', 'G3', 'D1', '1'), (9102, 'G_D', 'GT_D', '丁表', 'G3', 'D2', '1')");
		// The table name is given in lower case, yet only GT_D's two columns are found, with a
		// total of 2.
		String page = post(PBC + "getT1q_apply_define_columns.do", "newsearchflag", "1", "table_ename", "gt_d");
		assertTrue(page.contains("D2") && !page.contains("GT_A") && page.contains("共2条"));
		post(PBC + "tb_apply_field_delete.do", "dispcolkeys", "9102");
		assertEquals(0, (int) db().queryForObject("select count(*) from T1Q_PBC_DEFINE where DISPCOLKEY = 9102", Integer.class));
		page = get(PBC + "performGetT1q_pbc_file_info.do?table_id=G_D");
		assertTrue(page.contains("G_D") && page.contains("GT_D") && page.contains("丁表"));

		get(PBC + "getT1q_pbc_table_lock.do?tableename=GT_D&flag=1");
		// The flag sent is the table's current state and is toggled: flag=1 stores FLAG 0 on its
		// columns, and the defined-table list then offers the link with flag=0 to re-enable it.
		assertEquals("0", db().queryForObject("select FLAG from T1Q_PBC_DEFINE where DISPCOLKEY = 9101", String.class));
		assertTrue(get(PBC + "getT1q_pbc_apply_definedList.do").contains("tableename=GT_D&flag=0"));
		// 禁用的表不再申请
		signIn("g_u1");
		// G3's only table is now disabled, so the add fails and no conf rows are created for it.
		assertTrue(add("G3", "核查丁").contains("添加失败！"));
		assertEquals(0, (int) db().queryForObject("select count(*) from T1Q_PBC_APPLY_CONF where TB_ID = ?", Integer.class, tbId("核查丁")));

		assertTrue(get(PBC + "getT1q_pbc_table_lock_modify.do?tableename=GT_D&flag=0").contains("启用成功！"));
		assertEquals("1", db().queryForObject("select FLAG from T1Q_PBC_DEFINE where DISPCOLKEY = 9101", String.class));
		// GT_X has no dictionary rows, so there is nothing to disable and the failure message is
		// shown.
		assertTrue(get(PBC + "getT1q_pbc_table_lock_modify.do?tableename=GT_X&flag=1").contains("禁用失败！"));
	}

	/** 申请人新增并提交申请，审核人审核通过，返回待审批申请的编号 */
	static String submitted(String reason, boolean audit) throws Exception {
		// Leaves the session signed in as admin, which callers rely on for the audit and approval
		// steps that follow.
		signIn("g_u1");
		add("G2", reason);
		String id = tbId(reason);
		// The submit result is not checked here; the tests that need it read the status
		// afterwards.
		post(PBC + "getT1q_pbc_app_submit.do", "select_rulekey", id);
		signIn("admin");
		if (audit)
			assertTrue(post(PBC + "getT1q_pbc_auditPass.do", "select_rulekey", id).contains("审核成功！"));
		return id;
	}

	@Test
	public void listsAreSearchedByApplyDate() throws Exception {
		submitted("日期甲", false);
		java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
		// 24 * 3600 * 1000 = 86,400,000 still fits in an int before being widened, so now ± one
		// day brackets today's apply date.
		long now = System.currentTimeMillis(), oneDay = 24 * 3600 * 1000;
		for (String list : new String[] { "getT1q_pbc_application_list.do", "getT1q_pbc_auditList.do" }) {
			assertFalse(post(PBC + list, "newsearchflag", "2", "apply_dt_start_disp", "2000-01-01", "apply_dt_end_disp",
					"2000-12-31").contains("日期甲"));
			assertTrue(post(PBC + list, "newsearchflag", "2", "apply_dt_start_disp", day.format(now - oneDay),
					"apply_dt_end_disp", day.format(now + oneDay)).contains("日期甲"));
			// Run with no date bounds and no assertion, so only the undated search path is
			// exercised.
			post(PBC + list, "newsearchflag", "2");
		}
	}

	@Test
	public void applicationsAreAuditedApprovedAndReturned() throws Exception {
		String x = submitted("审核甲", false), y = submitted("审核乙", false);
		String page = get(PBC + "getT1q_pbc_auditList.do");
		assertTrue(page.contains("审核甲") && page.contains("审核乙"));
		signOut();
		signIn("g_u2");
		// The audit list is limited to the user's organ, and both applications were filed by a G01
		// user.
		assertFalse(get(PBC + "getT1q_pbc_auditList.do").contains("审核甲"));
		signIn("admin");
		assertTrue(post(PBC + "getT1q_pbc_auditPass.do", "select_rulekey", x).contains("审核成功！"));
		assertEquals("3", status(x));
		// x has moved from 2 to 3, so a second audit pass finds nothing to audit and fails.
		assertTrue(post(PBC + "getT1q_pbc_auditPass.do", "select_rulekey", x).contains("审核失败！"));
		assertTrue(get(PBC + "getT1q_pbc_auditReturn.do?tb_id=" + y).contains("审核乙"));
		// A return with advice sets status 5 and answers with a page that reloads the audit list
		// and closes the popup.
		page = post(PBC + "getT1q_pbc_auditReturn_do.do", "tb_id", y, "return_advi", "资料不全");
		assertTrue(page.contains("/awp/datacheck/pbc/getT1q_pbc_auditList.do") && page.contains("window.close()"));
		assertEquals("5", status(y));
		assertEquals("资料不全", db().queryForObject("select RETURN_ADVI from T1Q_PBC_APPLY where TB_ID = ?", String.class, y));

		assertTrue(post(PBC + "getT1q_pbc_approveList.do", "newsearchflag", "2").contains("审核甲"));
		// Approval moves x to 4 and creates an online task whose key is "PBC" plus the tb id, with
		// the approver as creator.
		post(PBC + "getT1q_pbc_approvePass.do", "select_rulekey", x);
		assertEquals("4", status(x));
		assertEquals("admin", db().queryForObject("select CREATE_USER from T1Q_ONLINE_TYPE where TASKKEY = ?", String.class, "PBC" + x));
		assertTrue(post(PBC + "getT1q_pbc_approvePass.do", "select_rulekey", x).contains("该任务已添加！"));
		// 一并选中的申请不因后面的已添加任务而被半途处理
		String z = submitted("审核丙", true);
		// With z and x selected together, the task already present for x rejects the whole
		// request: z stays at 3 and gets no task.
		assertTrue(post(PBC + "getT1q_pbc_approvePass.do", "select_rulekey", z, "select_rulekey", x).contains("该任务已添加！"));
		assertEquals("3", status(z));
		assertEquals(0, count("select count(*) from T1Q_ONLINE_TYPE where TASKKEY = ?", "PBC" + z));
		// 首次打开的审批及任务列表只列本机构的申请
		assertTrue(get(PBC + "getT1q_pbc_apply_task_logList.do").contains("<td>PBC" + x + "</td>"));
		signOut();
		signIn("g_u2");
		assertFalse(get(PBC + "getT1q_pbc_approveList.do").contains("审核甲"));
		assertFalse(get(PBC + "getT1q_pbc_apply_task_logList.do").contains("<td>PBC" + x + "</td>"));
		signIn("admin");
		// Sets ISFILE to 1 on the application.
		assertTrue(get(PBC + "getT1q_pbc_approveIsFile.do?tb_id=" + x).contains("生成文件状态修改成功！"));
		assertEquals("1", db().queryForObject("select ISFILE from T1Q_PBC_APPLY where TB_ID = ?", String.class, x));
	}

	@Test
	public void approverApprovesOrReturnsWithAndWithoutReason() throws Exception {
		String a = submitted("审批甲", true), b = submitted("审批乙", true), c = submitted("审批丙", true);
		assertTrue(post(PBC + "getT1q_pbc_approveSave.do", "select_rulekey", a).contains("审批成功！"));
		assertEquals("4", status(a));
		// a is already at 4, so approving it again fails.
		assertTrue(post(PBC + "getT1q_pbc_approveSave.do", "select_rulekey", a).contains("审批失败！"));
		assertTrue(get(PBC + "getT1q_pbc_approveReturn.do?tb_id=" + b).contains("getT1q_pbc_approveReturn_do.do"));
		String page = post(PBC + "getT1q_pbc_approveReturn_do.do", "tb_id", b, "return_advi", "日期有误");
		assertTrue(page.contains("/awp/datacheck/pbc/getT1q_pbc_approveList.do"));
		assertEquals("5", status(b));
		get(PBC + "getT1q_pbc_approveReturn_save.do?tb_id=" + c);
		// Returning without a reason still sets status 5.
		assertEquals("5", status(c));
		// 退回的申请可修改后再提交
		signIn("g_u1");
		assertTrue(get(PBC + "getT1q_pbc_applyList.do").contains("日期有误"));
		// An application returned at status 5 can be submitted again.
		assertTrue(post(PBC + "getT1q_pbc_app_submit.do", "select_rulekey", b).contains("申请成功！"));
	}

	@Test
	public void taskRunsErrorsAndResultZipAreShownAndDownloaded() throws Exception {
		String id = submitted("抽取甲", true), task = "PBC" + id;
		post(PBC + "getT1q_pbc_approvePass.do", "select_rulekey", id);
		assertTrue(get(PBC + "getT1q_apply_result_file_zip.do?tb_id=" + id).contains(task));
		// Before the extraction program has written anything, the download answers with a script
		// alert.
		assertTrue(get(PBC + "getT1q_pbc_approve_download.do?tb_id=" + id).contains("alert("));
		// 在线抽取程序回写运行情况、出错记录、结果文件及压缩包
		File zip = File.createTempFile("pbc", ".zip");
		zip.deleteOnExit();
		Files.write(zip.toPath(), "zip-content".getBytes("UTF-8"));
		// Simulates the program's write-back: status 3, a 300-second run from 10:00 to 10:05, and
		// the zip's name, 11-byte size and parent directory, from which the download finds the
		// file.
		db().update("update T1Q_ONLINE_TYPE set CALSTATUS = '3', BEGINTIME = '2024-06-01 10:00:00', ENDTIME = '2024-06-01 10:05:00', "
				+ "USETIME = 300, ZIP_NAME = ?, ZIP_SIZE = 11, FILE_PATH = ? where TASKKEY = ?", zip.getName(), zip.getParent(), task);
		db().update("insert into T1Q_ONLINE_TASK_LOG values (9201, ?, '2024-06-01 10:01:00', '表GT_C回调超时')", task);
		db().update("insert into T1Q_PBC_APPLY_RESULT (TB_ID, TABLE_ENAME, FILE_NAME, FILE_SIZE, TABLE_COUNT) values (?, 'GT_C', 'GT_C.txt', 2048, 12)", id);

		// Filtering on calstatus 3 and sorting by ENDTIME descending should give exactly this one
		// task.
		String page = post(PBC + "getT1q_pbc_apply_task_logList.do", "newsearchflag", "2", "calstatus", "3", "orderby", "ENDTIME", "order", "desc");
		assertTrue(page.contains(task) && page.contains("2024-06-01 10:05:00") && page.contains("共1条"));
		assertTrue(get(PBC + "getT1q_apply_result_taskCheck.do?tb_id=" + id).contains("表GT_C回调超时"));
		assertTrue(get(PBC + "getT1q_errorlog_list.do?taskkey=" + task).contains("表GT_C回调超时"));
		// PBC0 matches no task, so the error-log page reports a failed query.
		assertTrue(get(PBC + "getT1q_errorlog_list.do?taskkey=PBC0").contains("查询失败！"));
		assertTrue(get(PBC + "getT1q_pbc_apply_result_file.do?tb_id=" + id + "&table_ename=GT_C").contains("GT_C.txt"));
		// Below the size limit, the download returns the raw file bytes.
		assertEquals("zip-content", get(PBC + "getT1q_pbc_approve_download.do?tb_id=" + id));

		// 超过下载阈值的不能下载
		db().update("update T1Q_ONLINE_TYPE set ZIP_SIZE = 104857600 where TASKKEY = ?", task);
		// 104857600 = 100 × 1024 × 1024 bytes, which is above the download limit, so the page
		// alerts instead of streaming the zip.
		page = get(PBC + "getT1q_pbc_approve_download.do?tb_id=" + id);
		assertTrue(page.contains("alert(") && !page.contains("zip-content"));
	}
}
