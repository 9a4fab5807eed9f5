/*
 * Loads code maps from the database on first request and keeps them in one map guarded by the
 * instance lock, handing out copies. syncCache drops an entry so the next read reloads it. The
 * class also stores the database type name for callers.
 */
package com.privevel.common.jcs;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * 代码表及数据缓存。数据缓存在T00_JCS_DEFINE中定义一条取数SQL（第一列为键、第二列为显示值），
 * 其余编码取代码表T00_CODE中该CODETYPE的代码；均按查询顺序保存。
 */
public class CatchManager {

	private static Logger logger = Logger.getLogger(CatchManager.class.getName());

	private JdbcTemplate jdbc;
	private String dbType;
	/**
	 * Maps each code to its loaded LinkedHashMap, and is read and written only inside synchronized
	 * methods.
	 */
	private Map cache = new HashMap();

	public CatchManager(DataSource dataSource, String dbType) {
		this.jdbc = new JdbcTemplate(dataSource);
		this.dbType = dbType;
	}

	/** 取缓存的副本，调用者修改返回的Map不影响缓存 */
	public synchronized LinkedHashMap getMapFromCache(String code) {
		LinkedHashMap map = (LinkedHashMap) cache.get(code);
		if (map == null) {
			map = load(code);
			// An empty result is cached too, so that code is not queried again until syncCache
			// removes it.
			cache.put(code, map);
		}
		return new LinkedHashMap(map);
	}

	public Object getValueFromCatch(String code, String key) {
		return getMapFromCache(code).get(key);
	}

	/** 数据变化后重新加载该缓存 */
	public synchronized void syncCache(String code) {
		cache.remove(code);
	}

	public String getDbType() {
		return dbType;
	}

	public boolean isDbType(String type) {
		return dbType.equalsIgnoreCase(type);
	}

	private LinkedHashMap load(String code) {
		final LinkedHashMap map = new LinkedHashMap();
		RowCallbackHandler handler = new RowCallbackHandler() {
			public void processRow(ResultSet rs) throws SQLException {
				// A repeated key overwrites the earlier label but keeps its first position in the
				// LinkedHashMap.
				map.put(rs.getString(1), rs.getString(2));
			}
		};
		List sqls = jdbc.queryForList("select JCSSQL from T00_JCS_DEFINE where JCSKEY = ?", new Object[] { code },
				String.class);
		// A JCS definition takes precedence over the code table, and when there are several
		// definition rows only the first SQL runs.
		if (sqls.isEmpty())
			jdbc.query("select CODEKEY, CODENAME from T00_CODE where CODETYPE = ? order by SEQ, CODEKEY",
					new Object[] { code }, handler);
		else
			jdbc.query((String) sqls.get(0), handler);
		if (map.isEmpty())
			logger.warn("缓存为空：" + code);
		return map;
	}
}
