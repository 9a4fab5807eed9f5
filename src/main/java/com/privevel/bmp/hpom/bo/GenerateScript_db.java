/*
 * Builds an unload script that writes a table's rows to a delimited <table>.dat file from the
 * given column metadata. For "db2" it is an EXPORT statement with | as the column delimiter. For
 * any other dbtype it is a spool script whose select concatenates the columns with '|' and renders
 * type "3" columns as formatted timestamps.
 */
package com.privevel.bmp.hpom.bo;

import java.util.Iterator;
import java.util.List;

import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.common.properties.XMLProperties;

/**
 * 生成数据库取数（卸数）脚本：按表的字段把表数据导出为分隔符文件&lt;表名&gt;.dat，
 * oracle为sqlplus的spool脚本，db2为EXPORT语句；表没有字段（不存在）时返回空串
 */
public class GenerateScript_db {

	/** 字段分隔符 */
	private static final String SEPCHAR = "|";

	public String generate_script(XMLProperties load, String dbtype, String tableename, List columns) throws Exception {
		if (columns == null || columns.isEmpty())
			return "";
		StringBuffer cols = new StringBuffer();
		for (Iterator it = columns.iterator(); it.hasNext();) {
			T01_mt_col_pro col = (T01_mt_col_pro) it.next();
			// The db2 branch lists plain column names because EXPORT does the delimiting itself;
			// dbtype is compared ignoring case.
			if ("db2".equalsIgnoreCase(dbtype)) {
				cols.append(col.getColename());
				if (it.hasNext())
					cols.append(", ");
				continue;
			}
			//日期型按统一格式输出
			if ("3".equals(col.getColtype()))
				cols.append("to_char(").append(col.getColename()).append(", 'yyyy-mm-dd hh24:mi:ss')");
			else
				cols.append(col.getColename());
			// Separators go only between columns: columns a and b give "a || '|' || b".
			if (it.hasNext())
				cols.append(" || '").append(SEPCHAR).append("' || ");
		}
		StringBuffer script = new StringBuffer();
		if ("db2".equalsIgnoreCase(dbtype)) {
			script.append("EXPORT TO ").append(tableename).append(".dat OF DEL MODIFIED BY COLDEL").append(SEPCHAR)
					.append("\nSELECT ").append(cols).append("\nFROM ").append(tableename).append(";\n");
		} else {
			// These settings keep headings, feedback and terminal echo out of the spooled file and
			// allow long rows.
			script.append("set echo off feedback off heading off pagesize 0 linesize 32767 trimspool on termout off\n");
			script.append("spool ").append(tableename).append(".dat\n");
			script.append("select ").append(cols).append("\nfrom ").append(tableename).append(";\n");
			script.append("spool off\nexit\n");
		}
		return script.toString();
	}
}
