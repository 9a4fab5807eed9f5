/*
 * Tests indicator maintenance: adding, searching, modifying and logically deleting indicators,
 * refusing duplicate keys and names, defining multi-step SQL, mapping query columns onto an output
 * table, and moving an indicator through the publish states. add() posts a fixed base form
 * followed by extra pairs, and str() reads one value back. The SQL-step tests create their source
 * and output tables in the schema named by DM.
 */
package com.privevel.iap.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class T09_indicatorActionTest extends AwpTestCase {

	private static final String IND = "/awp/iap/t09_indicator/";
	/**
	 * The schema name comes from the db.name system property with "_dm" appended.
	 */
	private static final String DM = System.getProperty("db.name") + "_dm";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	/**
	 * Extra pairs are appended after the base ones, so a name that is passed again, such as
	 * guizld_4, is sent twice in that order.
	 */
	private String add(String indickey, String indicname, String indictype, String... more) throws Exception {
		String[] base = { "indickey", indickey, "indicname", indicname, "apptype", "G00100", "indictype", indictype,
				"resultype", "1", "defmode", "1", "flag", "1", "guizld_1", "1", "guizld_4", "1" };
		String[] params = new String[base.length + more.length];
		System.arraycopy(base, 0, params, 0, base.length);
		System.arraycopy(more, 0, params, base.length, more.length);
		return post(IND + "addT01_indicatorDo.do", params);
	}

	private String str(String sql) {
		return db().queryForObject(sql, String.class);
	}


	@Test
	public void manageIndicators() throws Exception {
		assertTrue(add("IA1", "存款余额", "1").contains("计算定义"));
		add("IA2", "存款增长率", "3", "guizld_4", "", "indicformula", "IA1/100", "stdval1", "5");
		// GRANULARITY is a seven-character string with position k set when guizld_k is 1: guizld_1
		// and guizld_4 give 1001000.
		assertEquals("1001000", str("select GRANULARITY from T09_INDICATOR where INDICKEY='IA1'"));
		assertEquals("IA1/100", str("select INDICFORMULA from T09_INDICATOR_ATTR where INDICKEY='IA2'"));

		String page = post(IND + "getT01_indicatorList.do", "newsearchflag", "1", "indicname", "存款", "guizld_4", "1");
		// The list shows the granularity as labels, here the ones for positions 1 and 4.
		assertTrue(page.contains("存款余额") && page.contains("日,月"));
		page = post(IND + "getT01_indicatorList.do", "newsearchflag", "1", "indictype", "3");
		assertTrue(page.contains("存款增长率") && !page.contains("存款余额"));

		assertTrue(get(IND + "modifyT01_indicator.do?indickey=IA2").contains("IA1/100"));
		post(IND + "modifyT01_indicatorDo.do", "indickey", "IA2", "indicname", "存款增长", "indictype", "3", "flag", "1",
				"guizld_7", "1", "indicformula", "IA1/10");
		// The modify form sends only guizld_7, so the granularity becomes 0000001 and the formula
		// is updated in T09_INDICATOR_ATTR.
		assertEquals("存款增长|0000001|IA1/10", str("select i.INDICNAME || '|' || i.GRANULARITY || '|' || a.INDICFORMULA"
				+ " from T09_INDICATOR i, T09_INDICATOR_ATTR a where a.INDICKEY = i.INDICKEY and i.INDICKEY='IA2'"));
		assertTrue(get(IND + "getT01_indicatorDisp.do?indickey=IA2").contains("存款增长"));

		post(IND + "setT09_indicator_md_backDo.do", "indickey", "IA1");
		// md_back sets FLAG to 2 and leaves the name and app type as they were.
		assertEquals("2|存款余额|G00100", str("select FLAG || '|' || INDICNAME || '|' || APPTYPE from T09_INDICATOR where INDICKEY='IA1'"));
		page = post(IND + "deleteT01_indicatorDo.do", "selectedindickey", "IA2");
		assertTrue(!page.contains("存款增长"));
		// Deleting is logical: the row stays with FLAG 2 but no longer appears in the list.
		assertEquals("2", str("select FLAG from T09_INDICATOR where INDICKEY='IA2'"));
	}

	@Test
	public void existingKeyOrNameIsRefused() throws Exception {
		add("IB1", "贷款余额", "1");
		assertTrue(add("IB1", "另一个", "1").contains("指标编码“IB1”已经存在"));
		post(IND + "deleteT01_indicatorDo.do", "selectedindickey", "IB1");
		// A name is refused even when the indicator holding it is in the deleted state, and no row
		// is written.
		assertTrue(add("IB2", "贷款余额", "1").contains("指标名称“贷款余额”已经存在,且该指标目前处于删除状态！"));
		assertEquals(0, count("select count(*) from T09_INDICATOR where INDICKEY='IB2'"));
	}

	private void defineSteps(String indickey, String mainSql) throws Exception {
		// ismainsql 2 marks step 2 as the main query; step 1 is a delete whose 1 = 0 condition
		// matches no rows.
		post(IND + "mulsqlEditT01_indicatorDo.do", "indickey", indickey, "totalSize", "3", "ismainsql", "2",
				"exeseq1", "1", "selsql1", "delete from T_IND_DEP where 1 = 0", "exeseq2", "2", "selsql2", mainSql,
				"tabkey", "T_IND_OUT", "tabename", "T_IND_OUT");
	}

	@Test
	public void defineMapPublishAndListTask() throws Exception {
		db().execute("create table " + DM + ".T_IND_DEP (ORGANKEY varchar(10), BAL decimal(18,2))");
		db().execute("create table " + DM + ".T_IND_OUT (ORGAN varchar(10), VAL decimal(18,2))");
		add("IC1", "机构存款", "1");
		defineSteps("IC1", "select ORGANKEY, sum(BAL) TOTAL from T_IND_DEP group by ORGANKEY");
		// Ordered by EXESEQ, only the second step carries ISMAINSQL 1.
		assertEquals("0|1", str("select group_concat(ISMAINSQL order by EXESEQ separator '|') from T09_INDIC_SUBITEM1 where INDICKEY='IC1'"));
		assertEquals(2, count("select count(*) from T09_TP_EXEC_QRY_SEQ where INDICKEY='IC1'"));
		assertTrue(get(IND + "mulsqlEditT01_indicator.do?indickey=IC1").contains("sum(BAL) TOTAL"));

		String page = get(IND + "colMapT01_indicator.do?indickey=IC1");
		assertTrue(page.contains("skey_ORGAN") && page.contains("TOTAL||TOTAL"));
		// aliasStr lists the query's output aliases, and each skey_<column> maps a target column
		// to one alias; together they produce INSERT INTO T_IND_OUT(ORGAN,VAL).
		post(IND + "colMapT01_indicatorDo.do", "indickey", "IC1", "aliasStr", "ORGANKEY||TOTAL", "skey_ORGAN",
				"ORGANKEY||ORGANKEY", "skey_VAL", "TOTAL||TOTAL");
		assertEquals("INSERT INTO T_IND_OUT(ORGAN,VAL)", str("select INSSQL from T09_INDIC_SUBITEM1 where INDICKEY='IC1' and ISMAINSQL='1'"));
		assertEquals(2, count("select count(*) from T09_INDIC_COLMAP where INDICKEY='IC1'"));

		// Applying sets DEPLOYFLAG 1 and deploy 2 publishes it. Withdrawing the application with
		// deploy 3 is refused while it is published, so deploy 1 first, then deploy 3 removes the
		// deploy row.
		post(IND + "deployT01_indicatorDo.do", "selectedindickey", "IC1");
		assertEquals("1", str("select DEPLOYFLAG from T09_INDICATOR_DEPLOY where INDICKEY='IC1'"));
		post(IND + "depolyT01_indicatorDo.do", "selectedindickey", "IC1", "deploy", "2");
		assertEquals("2", str("select DEPLOYFLAG from T09_INDICATOR_DEPLOY where INDICKEY='IC1'"));
		assertTrue(post(IND + "depolyT01_indicatorDo.do", "selectedindickey", "IC1", "deploy", "3").contains("请先撤销发布，再撤销申请！"));
		page = post(IND + "getT01_indicator_taskDo.do", "selectedindickey", "IC1", "deploy", "2");
		assertTrue(page.contains("<li>T_IND_OUT</li>"));
		post(IND + "depolyT01_indicatorDo.do", "selectedindickey", "IC1", "deploy", "1");
		post(IND + "depolyT01_indicatorDo.do", "selectedindickey", "IC1", "deploy", "3");
		assertEquals(0, count("select count(*) from T09_INDICATOR_DEPLOY where INDICKEY='IC1'"));
	}

	@Test
	public void mainSqlThatDoesNotParseIsReported() throws Exception {
		add("ID1", "错误指标", "1");
		// The misspelled keywords make the main SQL unparsable, which the column-map page reports.
		defineSteps("ID1", "selec ORGANKEY frm T_IND_DEP");
		assertTrue(get(IND + "colMapT01_indicator.do?indickey=ID1").contains("定义的输入SQL语句有错误，无法解析，请检查！"));
	}

	@Test
	public void formulaIndicatorIsNotAppliedForPublishing() throws Exception {
		add("IE1", "公式指标", "3");
		// A type 3 indicator with no formula cannot be applied for publishing and needs no data
		// flow.
		assertTrue(post(IND + "deployT01_indicatorDo.do", "selectedindickey", "IE1").contains("指标“IE1”计算公式没有被编辑，不能申请发布！"));
		assertTrue(post(IND + "getT01_indicator_taskDo.do", "selectedindickey", "IE1").contains("不需要定义数据流程"));
	}
}
