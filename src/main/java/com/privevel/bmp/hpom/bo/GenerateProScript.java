/*
 * Builds the text of a stored procedure that copies rows from a source table into a target table
 * over the columns both share. Column names are read through the query bean named by the link's
 * dblinkkey, from the result metadata of a select that returns no rows. The common columns keep
 * the target table's order. If none are shared, an exception is thrown before any text is built.
 */
package com.privevel.bmp.hpom.bo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.springframework.context.ApplicationContext;

import com.privevel.common.db.results.I_DatabaseQuery;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_db_link;

/**
 * 生成由ODS表加载DM表的存储过程（P+DM表名去掉首字母，建在DM用户下）。
 * 两表（用户.表名）的字段都通过DM库的链接读取，加载两表同名的字段；
 * genetype为1时全量加载（先删除DM表数据），否则追加。
 */
public class GenerateProScript {

	public String generate_script(ApplicationContext context, T01_db_linkDAO t01_db_linkDAO, T01_db_link t01_db_link,
			String targetTable, String sourceTable, String genetype) throws Exception {
		I_DatabaseQuery query = (I_DatabaseQuery) context.getBean(t01_db_link.getDblinkkey());
		List sourceCols = getColumns(query, sourceTable);
		StringBuffer cols = new StringBuffer();
		for (Iterator it = getColumns(query, targetTable).iterator(); it.hasNext();) {
			String col = (String) it.next();
			if (sourceCols.contains(col))
				cols.append(cols.length() == 0 ? "" : ", ").append(col);
		}
		if (cols.length() == 0)
			throw new Exception("表" + targetTable + "与" + sourceTable + "没有相同的字段！");
		int dot = targetTable.indexOf('.');
		// The schema prefix is kept and the table's first letter is replaced by P: "DM.MTAB" gives
		// "DM.PTAB"; with no dot, dot is -1 and "MTAB" gives "PTAB".
		String proName = targetTable.substring(0, dot + 1) + "P" + targetTable.substring(dot + 2);
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE OR REPLACE PROCEDURE ").append(proName).append("\nAS\nBEGIN\n");
		if ("1".equals(genetype))
			sb.append("  DELETE FROM ").append(targetTable).append(";\n");
		sb.append("  INSERT INTO ").append(targetTable).append(" (").append(cols).append(")\n");
		sb.append("  SELECT ").append(cols).append(" FROM ").append(sourceTable).append(";\n");
		sb.append("  COMMIT;\nEND;\n/\n");
		return sb.toString();
	}

	/** 表的字段名（大写） */
	private List getColumns(I_DatabaseQuery query, String table) throws Exception {
		List list = new ArrayList();
		for (Iterator it = query.getRsltMetaInfo("select * from " + table + " where 1 = 0").iterator(); it.hasNext();)
			list.add(((String) ((HashMap) it.next()).get("columnlabel")).toUpperCase());
		return list;
	}
}
