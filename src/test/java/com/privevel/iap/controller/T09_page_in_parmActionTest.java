/*
 * Drives the indicator page-parameter actions end to end over HTTP and checks the results with SQL
 * on the shared test database. Each test first creates its own indicator (PA1, PB1 or PC1), so
 * rows left by another test do not affect its checks. addParameter reads the parameter key that
 * the add page assigns and posts it back with the caller's fields. The tests then check
 * T09_PAGE_IN_PARM, T09_PAGE_IN_VAL and T09_PARAM_LIST after adding, modifying, setting values and
 * deleting.
 */
package com.privevel.iap.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T09_page_in_parmActionTest extends AwpTestCase {

	/**
	 * Paths start with the /awp context path under which AwpTestCase mounts the webapp.
	 */
	private static final String PARM = "/awp/iap/t09_page_in_parm/";

	@Before
	public void signInAsAdmin() throws Exception {
		// Runs before each test; the session cookie it sets makes every later get or post in that
		// test run as admin.
		signIn("admin");
	}

	private String str(String sql) {
		// queryForObject expects exactly one row, so a missing or duplicated row fails the test
		// with a Spring exception rather than returning null.
		return db().queryForObject(sql, String.class);
	}


	/** 新增指标及两个参数：必填的日期（系统参数110）和多选（用户多选参数310，代码表T10002），返回两个参数主键 */
	private String[] indicatorWithTwoParameters(String indickey) throws Exception {
		// The indicator must exist before parameters can be added under its indickey.
		post("/awp/iap/t09_indicator/addT01_indicatorDo.do", "indickey", indickey, "indicname", "参数指标" + indickey,
				"indictype", "1", "flag", "1", "guizld_1", "1");
		// The date parameter is added first, so the add page should propose display order 10, and
		// 20 for the second one.
		String date = addParameter(indickey, "10", "parmtype", "1", "sysinparmkey_sys", "110", "dispname", "数据日期",
				"indatatype", "3", "isness", "1");
		String flags = addParameter(indickey, "20", "parmtype", "3", "sysinparmkey_user_m", "310", "targetcdeh", "T10002",
				"dispname", "是否", "indatatype", "1", "isness", "0");
		return new String[] { date, flags };
	}

	private String addParameter(String indickey, String expectedSeq, String... fields) throws Exception {
		String page = get(PARM + "addT09_page_in_parm.do?indickey=" + indickey);
		// The add page must propose the next display order for this indicator; a wrong expectedSeq
		// fails here.
		assertTrue(page.contains("name=\"dispseq\" value=\"" + expectedSeq + "\""));
		assertTrue(page.contains("固定值") && !page.contains("权限参数"));
		// The add page assigns the new parameter's numeric key before the form is submitted; the
		// test captures it from the hidden field.
		Matcher m = Pattern.compile("name=\"parmkey\" value=\"(\\d+)\"").matcher(page);
		assertTrue(m.find());
		String parmkey = m.group(1);
		// The first eight entries are four name/value pairs. sysinparmcd is posted as the bare
		// key, and the stored code becomes "p_" plus the key (checked in the first test). For
		// example, key 5 and order 10 give indickey=PA1&parmkey=5&sysinparmcd=5&dispseq=10,
		// followed by the caller's fields.
		String[] params = new String[fields.length + 8];
		System.arraycopy(new String[] { "indickey", indickey, "parmkey", parmkey, "sysinparmcd", parmkey, "dispseq",
				expectedSeq }, 0, params, 0, 8);
		System.arraycopy(fields, 0, params, 8, fields.length);
		post(PARM + "addT09_page_in_parmDo.do", params);
		return parmkey;
	}

	@Test
	public void manageParametersAndSetTheirValues() throws Exception {
		String[] keys = indicatorWithTwoParameters("PA1");
		String d = keys[0], f = keys[1];
		assertEquals("p_" + d + "|110|3", str("select SYSINPARMCD || '|' || SYSINPARMKEY || '|' || INDATATYPE from T09_PAGE_IN_PARM where PARMKEY='" + d + "'"));
		assertEquals("p_" + f + "|T10002", str("select PARMCD || '|' || p.TARGETCDE from T09_PAGE_IN_VAL v, T09_PAGE_IN_PARM p where p.PARMKEY = v.PARMKEY and v.PARMKEY='" + f + "'"));
		String list = get(PARM + "getT09_page_in_parmList.do?newsearchflag=1&indickey=PA1");
		assertTrue(list.contains("数据日期") && list.contains("用户多选参数"));

		assertTrue(post(PARM + "modifyT09_page_in_parm.do", "parmkeys", f).contains("name=\"sysinparmcd\" value=\"" + f + "\""));
		// The value row's key is read before modifying, so the next check can prove the row was
		// kept and only its name changed.
		String valkey = str("select PARMVALKEY from T09_PAGE_IN_VAL where PARMKEY='" + f + "'");
		post(PARM + "modifyT09_page_in_parmDo.do", "indickey", "PA1", "parmkey", f, "sysinparmcd", f, "parmtype", "3",
				"sysinparmkey_user_m", "310", "targetcdeh", "T10002", "dispname", "是否有效", "dispseq", "20");
		assertEquals("是否有效|" + valkey, str("select PARMNAME || '|' || PARMVALKEY from T09_PAGE_IN_VAL where PARMKEY='" + f + "'"));
		assertTrue(post(PARM + "getT09_page_in_parmDisp.do", "parmkey", f).contains("是否有效"));

		String page = get(PARM + "setIndic_parm_value.do?indickey=PA1");
		assertTrue(page.contains("name=\"p_" + d + "\"") && page.contains("name=\"p_" + f + "\" value=\"0\""));
		// The multi-select field is posted twice (1 and 0); each value is saved as its own
		// sub-item.
		page = post(PARM + "setIndic_parm_valueDo.do", "indickey", "PA1", "p_" + d, "2024-01-31", "p_" + f, "1", "p_" + f, "0");
		assertTrue(page.contains("value=\"2024-01-31\"") && page.contains("value=\"0\" checked"));
		// Rows are ordered by value key and then sub-item, so the date comes first, followed by
		// the two multi-select values in posting order.
		assertEquals("2024-01-31,1,0", str("select group_concat(PARAM order by PARMVALKEY, SUBITEMKEY separator ',') from T09_PARAM_LIST where INDICKEY='PA1'"));

		post(PARM + "deleteT09_page_in_parmDo.do", "indickey", "PA1", "parmkeys", d);
		assertEquals(0, count("select count(*) from T09_PAGE_IN_PARM where PARMKEY='" + d + "'")
				+ count("select count(*) from T09_PAGE_IN_VAL where PARMKEY='" + d + "'"));
		// Deleting the date parameter removes its saved value as well, leaving only the two
		// multi-select values.
		assertEquals("1,0", str("select group_concat(PARAM order by SUBITEMKEY separator ',') from T09_PARAM_LIST where INDICKEY='PA1'"));
	}

	/** 用户参数250（树参数）：新增时保存树的目标代码；取值项编码带尾随空格时，修改沿用原取值主键 */
	@Test
	public void treeParameterKeepsTargetAndValueKey() throws Exception {
		db().update("insert into T02_SYS_IN_PARM values (250, '业务树', '2')");
		// The value code has a trailing space, so the next checks show how it is trimmed.
		db().update("insert into T02_SYS_IN_VAL values (250, '_k ', '代码', '1', 1)");
		post("/awp/iap/t09_indicator/addT01_indicatorDo.do", "indickey", "PC1", "indicname", "参数指标PC1",
				"indictype", "1", "flag", "1", "guizld_1", "1");
		String t = addParameter("PC1", "10", "parmtype", "2", "sysinparmkey_user", "250", "targetcde_tree", "T_BUSI",
				"dispname", "业务", "indatatype", "1", "isness", "0");
		String row = "select p.TARGETCDE || '|' || v.PARMCD || '|' || v.PARMVALKEY from T09_PAGE_IN_PARM p, T09_PAGE_IN_VAL v where p.PARMKEY = v.PARMKEY and p.PARMKEY='" + t + "'";
		String added = str(row);
		// The value code becomes "p_" + key + "_k" with the trailing space removed; the value key
		// is not known in advance, so only the prefix is compared.
		assertTrue(added.startsWith("T_BUSI|p_" + t + "_k|"));
		post(PARM + "modifyT09_page_in_parmDo.do", "indickey", "PC1", "parmkey", t, "sysinparmcd", t, "parmtype", "2",
				"sysinparmkey_user", "250", "targetcde_tree", "T_BUSI", "dispname", "业务条线", "dispseq", "10");
		// The entire row, including PARMVALKEY, must be unchanged after modify, so the existing
		// value row is reused.
		assertEquals(added, str(row));
	}

	@Test
	public void emptyRequiredValueIsRefused() throws Exception {
		String[] keys = indicatorWithTwoParameters("PB1");
		// A single space counts as empty for the required date. The page reports the date's
		// display name, and nothing is written.
		String page = post(PARM + "setIndic_parm_valueDo.do", "indickey", "PB1", "p_" + keys[0], " ", "p_" + keys[1], "1");
		assertTrue(page.contains("数据日期不能为空！"));
		assertEquals(0, count("select count(*) from T09_PARAM_LIST where INDICKEY='PB1'"));
	}
}
