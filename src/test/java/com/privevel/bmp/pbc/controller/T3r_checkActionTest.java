/*
 * Tests inspection plans, the logs under a plan, the questions raised under a log or plan, replies
 * to those questions, and organ-based visibility. Each test signs in as admin and checks both the
 * rendered pages and the stored rows. addPlan and addQuestion post a form and then look up the
 * generated key by the unique name or description given, so each test uses names no other test
 * uses.
 */
package com.privevel.bmp.pbc.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T3r_checkActionTest extends AwpTestCase {

	private static final String PBC = "/awp/datacheck/pbc/";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	private String addPlan(String name, String org) throws Exception {
		// The plan always covers the first quarter of 2024; its name is the lookup key read back
		// by key().
		post(PBC + "addT3r_checkDo.do", "chk_name", name, "chk_org", org, "chk_dt_bt", "2024-01-01", "chk_dt_et", "2024-03-31");
		return key("select CHK_NO from T3R_CHECK where CHK_NAME = ?", name);
	}

	private String addQuestion(String chkNo, String logkey, String org, String des) throws Exception {
		// Questions are created with status 0; an empty logkey attaches a question to the plan
		// without a log.
		post(PBC + "addT3r_chk_qstDo.do", "chk_no", chkNo, "logkey", logkey, "qst_org", org, "qst_des", des, "qst_status", "0");
		return key("select QSTKEY from T3R_CHK_QST where QST_DES = ?", des);
	}

	private String key(String sql, String arg) {
		return db().queryForObject(sql, String.class, arg);
	}


	@Test
	public void planWithAttachment() throws Exception {
		// postFile sends a multipart form with one file, given by name and content, followed by
		// the field pairs; the new plan is listed as unpublished.
		String list = postFile(PBC + "addT3r_checkDo.do", "检查方案.txt", "方案内容", "chk_name", "H一季度自查", "chk_org", "000000");
		assertTrue(list.contains("H一季度自查") && list.contains("未发布"));
		String no = key("select CHK_NO from T3R_CHECK where CHK_NAME = ?", "H一季度自查");
		// The creator and creating organ come from the admin session, not from the form.
		assertEquals(1, count("select count(*) from T3R_CHECK where CHK_NO = ? and CREATE_USER = 'admin' and CREATE_ORG = '000000'", no));
		// Plan attachments are filed under the business key "check" followed by the plan number.
		String attachkey = key("select ATTACHKEY from T00_ATTACHMENT where BUSINESSKEY = ?", "check" + no);
		// The link is built with the URL-encoded real name, exactly as the display page must
		// render it.
		String link = "/awp/download?attachkey=" + attachkey + "&realname=" + URLEncoder.encode("检查方案.txt", "UTF-8");
		assertTrue(get(PBC + "getT3r_checkDisp.do?chk_no=" + no).contains("<a href=\"" + link + "\">检查方案.txt</a>"));
		assertEquals("方案内容", get(link));
		assertTrue(get(PBC + "modifyT3r_check.do?chk_no=" + no).contains("name=\"delattachkey\" value=\"" + attachkey + "\""));

		// Sending delattachkey removes the old attachment while the new file is added, so only
		// 补充.txt remains.
		postFile(PBC + "modifyT3r_checkDo.do", "补充.txt", "x", "chk_no", no, "chk_name", "H一季度自查二", "chk_org", "000000",
				"delattachkey", attachkey);
		assertEquals(1, count("select count(*) from T3R_CHECK where CHK_NO = ? and CHK_NAME = 'H一季度自查二' and MODIFY_USER = 'admin'", no));
		String page = get(PBC + "getT3r_checkDisp.do?chk_no=" + no);
		assertTrue(page.contains("补充.txt") && !page.contains("检查方案.txt"));

		assertTrue(get(PBC + "modifyT3r_checkStatus.do?chk_no=" + no + "&chk_status=1").contains("已发布"));
		get(PBC + "deleteT3r_check.do?chk_no=" + no);
		assertEquals(0, count("select count(*) from T3R_CHECK where CHK_NO = ?", no));
	}

	@Test
	public void logsOfAPlan() throws Exception {
		String no = addPlan("H日志计划", "000000");
		assertTrue(get(PBC + "addT3r_chk_log.do?chk_no=" + no).contains("name=\"chk_no\" value=\"" + no + "\""));
		post(PBC + "addT3r_chk_logDo.do", "chk_no", no, "logdt", "2024-01-10", "log_des", "H首次检查");
		postFile(PBC + "addT3r_chk_logDo.do", "日志附件.txt", "y", "chk_no", no, "logdt", "2024-02-10", "log_des", "H二次检查");
		String list = get(PBC + "getT3r_chk_logList.do?chk_no=" + no);
		assertTrue(list.contains("H首次检查") && list.contains("H二次检查"));
		// The plan list shows the number of logs, here 2, as a link to the plan's log list.
		assertTrue(post(PBC + "getT3r_checkList.do", "newsearchflag", "1", "chk_name_s", "H日志计划")
				.contains("getT3r_chk_logList.do?chk_no=" + no + "\">2</a>"));

		String logkey = key("select LOGKEY from T3R_CHK_LOG where LOG_DES = ?", "H二次检查");
		assertTrue(get(PBC + "getT3r_chk_logDisp.do?logkey=" + logkey).contains("日志附件.txt"));
		post(PBC + "modifyT3r_chk_logDo.do", "logkey", logkey, "chk_no", no, "logdt", "2024-02-11", "log_des", "H二次检查改");
		assertEquals(1, count("select count(*) from T3R_CHK_LOG where LOGKEY = ? and LOGDT = '2024-02-11' and LOG_DES = 'H二次检查改'", logkey));
		get(PBC + "deleteT3r_chk_log.do?logkey=" + logkey);
		// Deleting one of the two logs leaves one for the plan.
		assertEquals(1, count("select count(*) from T3R_CHK_LOG where CHK_NO = ?", no));
	}

	@Test
	public void questionsOfALog() throws Exception {
		String no = addPlan("H问题计划", "000000");
		post(PBC + "addT3r_chk_logDo.do", "chk_no", no, "logdt", "2024-01-10", "log_des", "H问题日志");
		String logkey = key("select LOGKEY from T3R_CHK_LOG where LOG_DES = ?", "H问题日志");
		String qstkey = addQuestion(no, logkey, "000000", "H台账不全");
		addQuestion(no, logkey, "000000", "H制度缺失");
		String list = get(PBC + "getT3r_chk_qstList.do?logkey=" + logkey);
		// The question list also shows the owning plan's name.
		assertTrue(list.contains("H台账不全") && list.contains("H制度缺失") && list.contains("H问题计划"));

		post(PBC + "modifyT3r_chk_qstDo.do", "qstkey", qstkey, "chk_no", no, "logkey", logkey, "qst_org", "000000",
				"qst_des", "H台账不全改", "qst_status", "1");
		assertTrue(get(PBC + "getT3r_chk_qstDisp.do?qstkey=" + qstkey).contains("H台账不全改"));
		get(PBC + "deleteT3r_chk_qst.do?qstkey=" + qstkey);
		assertEquals(1, count("select count(*) from T3R_CHK_QST where LOGKEY = ?", logkey));
	}

	@Test
	public void replyToAQuestion() throws Exception {
		String no = addPlan("H回复计划", "000000");
		String qstkey = addQuestion(no, "", "000000", "H待回复问题");
		assertTrue(get(PBC + "updateT3r_chk_qst.do?qstkey=" + qstkey).contains("H待回复问题"));
		// Replying stores the solution and sets status 2, which the list shows as rectified, while
		// QST_DES stays unchanged.
		String list = postFile(PBC + "updateT3r_chk_qstDo.do", "整改报告.txt", "z", "qstkey", qstkey, "solution", "H已整改完毕",
				"qst_status", "2");
		assertTrue(list.contains("H已整改完毕") && list.contains("已整改"));
		assertEquals(1, count("select count(*) from T3R_CHK_QST where QSTKEY = ? and QST_DES = 'H待回复问题' and MODIFY_USER = 'admin'", qstkey));
		// Reply attachments are filed under "chkqst" followed by the question key.
		assertEquals(1, count("select count(*) from T00_ATTACHMENT where BUSINESSKEY = ? and FILENAME = '整改报告.txt'", "chkqst" + qstkey));
	}

	@Test
	public void branchUserSeesOnlyItsOrgan() throws Exception {
		db().update("insert into T00_ORGAN values ('H10001', '分行甲')");
		db().update("insert into T00_USER values ('h_branch', '分行用户', 'H10001', 'user')");
		String own = addPlan("H分行计划", "H10001");
		// H20002 has no T00_ORGAN row; it only has to differ from the branch user's organ.
		addPlan("H他行计划", "H20002");
		addQuestion(own, "", "H10001", "H分行问题");
		addQuestion(own, "", "H20002", "H他行问题");
		assertTrue(get(PBC + "getT3r_checkList.do").contains("H他行计划"));

		// h_branch belongs to H10001, so both the plan list and the all-questions list keep only
		// that organ's rows.
		signIn("h_branch");
		String plans = get(PBC + "getT3r_checkList.do");
		assertTrue(plans.contains("H分行计划"));
		assertFalse(plans.contains("H他行计划"));
		String questions = get(PBC + "getT3r_chk_qstAllList.do");
		assertTrue(questions.contains("H分行问题"));
		assertFalse(questions.contains("H他行问题"));
	}
}
