/*
 * Loads database-link definitions and inspects the linked databases. Each link key is also the
 * name of a DatabaseQuery bean, whose DataSource and schema drive information_schema queries that
 * list tables and columns and rebuild a CREATE TABLE text. getT01_db_linkDisp uses the context
 * Spring injects, while the listing methods use the context passed in. Each result row is copied
 * into a metadata DTO or appended to a string.
 */
package com.privevel.common.metadata.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.core.JdbcTemplate;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.db.results.DatabaseQuery;
import com.privevel.common.metadata.dto.T01_db_link;
import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.common.metadata.dto.T01_mt_property;

/**
 * 数据库链接定义（T01_DB_LINK），以及通过链接编码同名的bean读取链接库中的表、视图和字段
 */
public class T01_db_linkDAO extends BaseDAO implements ApplicationContextAware {

	private ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	/** 链接定义；连接串、用户（表的限定名）和密码取自该链接的bean */
	public T01_db_link getT01_db_linkDisp(SqlMapClient sqlMap, String dblinkkey) throws Exception {
		T01_db_link link = (T01_db_link) sqlMap.queryForObject("getT01_db_linkDisp", dblinkkey);
		// A missing definition fails here, before the bean lookup.
		if (link == null)
			throw new SQLException("数据库链接" + dblinkkey + "不存在！");
		// The bean named by the key must be a DatabaseQuery; the URL, user and password in the
		// result come from it and replace whatever the table row held.
		DatabaseQuery db = (DatabaseQuery) applicationContext.getBean(dblinkkey);
		link.setDburl(db.getUrl());
		link.setDbuser(db.getSchema());
		link.setDbpass(db.getPassword());
		return link;
	}

	/** 链接库中名称以prefix开头的表（tableviewType为1）或视图（为2），均为空时全部列出 */
	public List getDbTableList(ApplicationContext context, String dblinkkey, String prefix, String tableviewType,
			String x) throws Exception {
		DatabaseQuery db = (DatabaseQuery) context.getBean(dblinkkey);
		String sql = "select upper(TABLE_NAME) TABLEENAME, decode(TABLE_TYPE, 'VIEW', null, TABLE_COMMENT) TABLECNAME,"
				+ " decode(TABLE_TYPE, 'VIEW', '2', '1') TABLETYPE from information_schema.TABLES"
				+ " where TABLE_SCHEMA = ? and upper(TABLE_NAME) like upper(?) || '%'";
		List args = new ArrayList();
		args.add(db.getSchema());
		// A null prefix becomes an empty string, so the LIKE pattern matches every name in the
		// schema.
		args.add(prefix == null ? "" : prefix);
		// The type filter repeats the select's decode expression, so the caller passes 1 or 2 as
		// text.
		if (tableviewType != null && tableviewType.length() > 0) {
			sql += " and decode(TABLE_TYPE, 'VIEW', '2', '1') = ?";
			args.add(tableviewType);
		}
		// Names are upper-cased on both sides, which makes the prefix match case-insensitive, and
		// rows come back sorted by name.
		List rows = new JdbcTemplate(db.getDataSource()).queryForList(sql + " order by TABLE_NAME", args.toArray());
		List list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			T01_mt_property t = new T01_mt_property();
			t.setTableename((String) row.get("TABLEENAME"));
			t.setTablecname((String) row.get("TABLECNAME"));
			t.setTabletype((String) row.get("TABLETYPE"));
			list.add(t);
		}
		return list;
	}

	/** 链接库中表的字段，表不存在时返回空列表 */
	public ArrayList getTableColumnList(ApplicationContext context, String dblinkkey, String tableename, String x)
			throws Exception {
		DatabaseQuery db = (DatabaseQuery) context.getBean(dblinkkey);
		// Precision falls back from character length to numeric precision to 0, so a varchar(20)
		// gives 20 and a date column gives 0.
		List rows = new JdbcTemplate(db.getDataSource()).queryForList(
				"select upper(COLUMN_NAME) COLENAME, COLUMN_COMMENT COLCNAME, DATA_TYPE, ORDINAL_POSITION,"
						+ " nvl(CHARACTER_MAXIMUM_LENGTH, nvl(NUMERIC_PRECISION, 0)) COLPRECISION,"
						+ " nvl(NUMERIC_SCALE, 0) COLSCALE from information_schema.COLUMNS"
						+ " where TABLE_SCHEMA = ? and upper(TABLE_NAME) = upper(?) order by ORDINAL_POSITION",
				new Object[] { db.getSchema(), tableename });
		ArrayList list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			T01_mt_col_pro col = new T01_mt_col_pro();
			// tablekey holds the table name as the caller spelled it, not upper-cased.
			col.setTablekey(tableename);
			// The ordinal position, which is 1-based in information_schema, becomes the column key
			// as text.
			col.setColkey(String.valueOf(row.get("ORDINAL_POSITION")));
			col.setColename((String) row.get("COLENAME"));
			col.setColcname((String) row.get("COLCNAME"));
			col.setColtype(colType((String) row.get("DATA_TYPE")));
			col.setColprecision(String.valueOf(row.get("COLPRECISION")));
			col.setColscale(String.valueOf(row.get("COLSCALE")));
			list.add(col);
		}
		return list;
	}

	/** 字段类型代码：1字符型、2数值型、3日期型 */
	private String colType(String dataType) {
		// char and text are tested first, so varchar maps to 1; datetime or timestamp then map to
		// 3, and anything else, such as int or decimal, maps to 2.
		String t = dataType.toLowerCase();
		if (t.indexOf("char") >= 0 || t.indexOf("text") >= 0)
			return "1";
		if (t.indexOf("date") >= 0 || t.indexOf("time") >= 0)
			return "3";
		return "2";
	}

	/** 链接库中表的建表语句，表不存在时返回空串 */
	public String getCreateTableSql(ApplicationContext context, String dblinkkey, String tableename) throws Exception {
		DatabaseQuery db = (DatabaseQuery) context.getBean(dblinkkey);
		List rows = new JdbcTemplate(db.getDataSource()).queryForList(
				"select upper(COLUMN_NAME) COLENAME, upper(COLUMN_TYPE) COLTYPE, IS_NULLABLE from information_schema.COLUMNS"
						+ " where TABLE_SCHEMA = ? and upper(TABLE_NAME) = upper(?) order by ORDINAL_POSITION",
				new Object[] { db.getSchema(), tableename });
		// No column rows means the table is absent from the link's schema.
		if (rows.isEmpty())
			return "";
		StringBuffer sb = new StringBuffer("CREATE TABLE ").append(tableename.toUpperCase()).append(" (\n");
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			// COLTYPE is the full column type, such as VARCHAR(20), so lengths appear in the
			// output.
			sb.append("  ").append(row.get("COLENAME")).append(' ').append(row.get("COLTYPE"));
			if ("NO".equals(row.get("IS_NULLABLE")))
				sb.append(" NOT NULL");
			// A comma follows each column but the last: columns ID int NO and NAME varchar(20) YES
			// give ID INT NOT NULL with a comma, then NAME VARCHAR(20), then the closing );.
			sb.append(it.hasNext() ? ",\n" : "\n");
		}
		return sb.append(");\n").toString();
	}
}
