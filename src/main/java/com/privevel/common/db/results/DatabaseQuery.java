/*
 * Wraps one linked database's DataSource and its connection details, and reads the result columns
 * of a SQL statement without fetching rows when the driver allows it.
 */
package com.privevel.common.db.results;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

/**
 * 数据库链接：Spring中以链接编码（T01_DB_LINK.DBLINKKEY）为名的bean，持有该库的DataSource
 */
public class DatabaseQuery implements I_DatabaseQuery {

	private DataSource dataSource;
	private String schema;
	private String url;
	private String password;

	public DatabaseQuery(DataSource dataSource, String schema, String url, String password) {
		this.dataSource = dataSource;
		this.schema = schema;
		this.url = url;
		this.password = password;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	/** 库名，即表的限定名 */
	public String getSchema() {
		return schema;
	}

	public String getUrl() {
		return url;
	}

	public String getPassword() {
		return password;
	}

	public List getRsltMetaInfo(String sql) throws Exception {
		Connection conn = dataSource.getConnection();
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(sql);
			ResultSetMetaData meta = ps.getMetaData();
			// Some drivers give no metadata before execution, and only in that case is the query
			// actually run to obtain it.
			if (meta == null)
				meta = ps.executeQuery().getMetaData();
			List list = new ArrayList();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				HashMap col = new HashMap();
				col.put("columnlabel", meta.getColumnLabel(i));
				// Both keys get the column label, so the alias always equals the label.
				col.put("colaliascd", meta.getColumnLabel(i));
				list.add(col);
			}
			return list;
		} finally {
			// The statement is closed before the connection, and the connection is closed even
			// when preparing the statement throws.
			if (ps != null)
				ps.close();
			conn.close();
		}
	}
}
