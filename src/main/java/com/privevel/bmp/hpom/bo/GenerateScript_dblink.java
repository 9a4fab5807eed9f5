/*
 * Builds a script that empties a table and refills it from the same-named table in another
 * database, over the given columns in order. For "db2" the source is qualified by script argument
 * $1 and rows are removed with DELETE. For other dbtypes the source is reached through the link
 * named by argument &1 and the table is truncated.
 */
package com.privevel.bmp.hpom.bo;

import java.util.Iterator;
import java.util.List;

import com.privevel.common.metadata.dto.T01_mt_col_pro;

/**
 * 生成DBLINK取数脚本（FETCH_&lt;表名&gt;.sql）：清空ODS表，再按表的字段从源库同名表取数插入；
 * oracle经数据库链接（脚本参数1为链接名），db2经联邦昵称（脚本参数1为昵称的模式名）；表没有字段（不存在）时返回空串
 */
public class GenerateScript_dblink {

	public String generate_script(String dbtype, String tableename, List columns) throws Exception {
		if (columns == null || columns.isEmpty())
			return "";
		StringBuffer cols = new StringBuffer();
		for (Iterator it = columns.iterator(); it.hasNext();) {
			cols.append(((T01_mt_col_pro) it.next()).getColename());
			if (it.hasNext())
				cols.append(", ");
		}
		StringBuffer script = new StringBuffer();
		if ("db2".equalsIgnoreCase(dbtype)) {
			script.append("DELETE FROM ").append(tableename).append(";\n");
			script.append("INSERT INTO ").append(tableename).append(" (").append(cols).append(")\n");
			script.append("SELECT ").append(cols).append(" FROM $1.").append(tableename).append(";\n");
			script.append("COMMIT;\n");
		} else {
			// Makes the script stop and roll back at the first SQL error instead of going on to
			// the insert.
			script.append("WHENEVER SQLERROR EXIT FAILURE ROLLBACK\n");
			script.append("TRUNCATE TABLE ").append(tableename).append(";\n");
			script.append("INSERT INTO ").append(tableename).append(" (").append(cols).append(")\n");
			script.append("SELECT ").append(cols).append(" FROM ").append(tableename).append("@&1;\n");
			script.append("COMMIT;\nEXIT\n");
		}
		return script.toString();
	}
}
