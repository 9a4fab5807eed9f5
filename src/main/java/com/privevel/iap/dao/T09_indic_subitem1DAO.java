package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_indic_subitem1;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

public class T09_indic_subitem1DAO extends BaseDAO {

	/**
	 * <p>
	 * 操作说明: 查询某页面特定附属指标的sql list
	 * 
	 * @param sqlMap
	 * @param indickey
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getT09_indic_subitem1List(SqlMapClient sqlMap,
			String indickey) throws SQLException {

		// Two queries run here: the items, and every SQL fragment for the indickey. Each item's
		// execsql is rebuilt from the fragments whose execsqlkey matches it, joined in the order
		// the second query returns them, so that query's ordering decides the final text.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT09_indic_subitem1ListByIndickey", indickey);
		// 返回指标sql

		ArrayList sqlList = (ArrayList) sqlMap.queryForList(
				"getRel_sql_by_indickey", indickey);
		
		ArrayList t09_indic_sqlList = new ArrayList();

		Iterator iter = list.iterator();
		
		while (iter.hasNext()) {
			// An item with no matching fragment ends up with "" rather than null.
			String sql = "";
			T09_indic_subitem1 t09_indic_subitem1 = (T09_indic_subitem1) iter
					.next();
			for (int j = 0; j < sqlList.size(); j++) {
				T09_indic_subitem1 temp = (T09_indic_subitem1) sqlList.get(j);
				if (temp.getExecsqlkey().equals(t09_indic_subitem1.getExecsqlkey())) {
					sql += temp.getExecsql();
				}
			}
			// Overwrites execsql on the objects just fetched, then returns them in a new list.
			t09_indic_subitem1.setExecsql(sql);
			t09_indic_sqlList.add(t09_indic_subitem1);
		}
		return t09_indic_sqlList;
	}

	/**
	 * <p>
	 * 操作说明: 查询某页面特定附属指标的main sql
	 * 
	 * @param sqlMap
	 * @param indickey
	 * @return T09_indic_subitem1
	 * @throws SQLException
	 */
	public T09_indic_subitem1 getT09_indic_subitem1MainSqlByIndickey(
			SqlMapClient sqlMap, String indickey) throws SQLException {
		
		T09_indic_subitem1 t09_indic_subitem1 = (T09_indic_subitem1) sqlMap
				.queryForObject("getT09_indic_subitem1MainSqlByIndickey",
						indickey);
		
		// When no main row exists, an empty T09_indic_subitem1 is returned instead of null.
		if (t09_indic_subitem1 != null) {
			//  根据SQLKEYkey得到SQL
			ArrayList sqlList = (ArrayList) sqlMap.queryForList(
					"getRel_sql_by_execsqlkey", t09_indic_subitem1
							.getExecsqlkey());
			
			String sql = "";
			// Fragments are joined in the order returned, with no separator between them.
			for (int j = 0; j < sqlList.size(); j++) {
				T09_indic_subitem1 temp = (T09_indic_subitem1) sqlList.get(j);
				sql += temp.getExecsql();
			}
			t09_indic_subitem1.setExecsql(sql);			
			
			return t09_indic_subitem1;
		} else {
			t09_indic_subitem1 = new T09_indic_subitem1();
		}
		return t09_indic_subitem1;
	}

	/**
	 * <p>
	 * 操作说明: 添加sql到指标
	 * 
	 * @param sqlMap
	 * @param t09_indic_subitem1
	 * @return int
	 * @throws SQLException
	 */
	public int insertT09_indic_subitem1(SqlMapClient sqlMap,
			T09_indic_subitem1 t09_indic_subitem1) throws SQLException {

		int i = 0;

		i = sqlMap.update("insertT09_indic_subitem1", t09_indic_subitem1);

		return i;
	}

	/**
	 * <p>
	 * 操作说明: 更新main sql到指标
	 * 
	 * @param sqlMap
	 * @param t09_indic_subitem1
	 * @return int
	 * @throws SQLException
	 */
	public int updateT09_indic_subitem1InsertSql(SqlMapClient sqlMap,
			T09_indic_subitem1 t09_indic_subitem1) throws SQLException {

		int i = 0;

		i = sqlMap.update("updateT09_indic_subitem1InsertSql",
				t09_indic_subitem1);

		return i;
	}

	/**
	 * <p>
	 * 操作说明: 删除sql
	 * 
	 * @param sqlMap
	 * @param indickey
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT09_indic_subitem1(SqlMapClient sqlMap, String indickey)
			throws SQLException {
		int i = 0;

		i = sqlMap.update("deleteT09_indic_subitem1ByIndickey", indickey);

		return i;
	}
	/**
	 * <p>
	 * 操作说明: 当sql>3800时分段插入（插入sql与序列号）
	 * 
	 * @param sqlMap
	 * @param t09_indic_subitem1
	 * @return int
	 * @throws SQLException
	 */
	public int insertT09_tp_exec_qry_seq(SqlMapClient sqlMap,
			T09_indic_subitem1 t09_indic_subitem1) throws SQLException {

		int i = 0;

		i = sqlMap.update("insertT09_tp_exec_qry_seq", t09_indic_subitem1);

		return i;
	}
	/**
	 * <p>
	 * 操作说明: 当sql>3800时分段插入（对sql进行处理）
	 * 
	 * @param sqlMap
	 * @param t09_indic_subitem1
	 * @param execsql
	 * @return int
	 * @throws SQLException
	 */
	public int insertT09_tp_exec_qry_seq(SqlMapClient sqlMap,
			T09_indic_subitem1 t09_indic_subitem1, String execsql) throws SQLException {

		int i = 0;
		
		// Splits execsql into 3800-character chunks stored with seq "0", "1", … For example,
		// length 8000 gives three chunks, [0,3800), [3800,7600) and [7600,8000). The same object
		// is changed on every pass, so afterwards it holds the last chunk and seq. Only the last
		// insert's row count is returned.
		int count = getSqlCount(execsql.length());
		
		for (int j = 0; j < count; j++) {
			int start = j * 3800;
			int end = j * 3800 + 3800;
			// The last chunk is cut short at the string's length so substring stays in range.
			if (end > execsql.length()) {
				t09_indic_subitem1.setExecsql(execsql.substring(start,execsql.length()));
			} else {
				t09_indic_subitem1.setExecsql(execsql.substring(start,end));
			}
			t09_indic_subitem1.setSeq(String.valueOf(j));
			i = insertT09_tp_exec_qry_seq(sqlMap , t09_indic_subitem1);
		}


		return i;
	}
	
	/**
	 * 计算得到SQL要插入的次数
	 * @param len
	 * @return int
	 */
	 public int getSqlCount(int len){
		// Ceiling of len/3800, but never less than 1. For example, 7600 gives 2, 7601 gives 3, and
		// 0 gives 1, so an empty SQL still inserts one empty chunk.
		int count = 0;
		if (len < 3800) {
			count = 1;
		} else {
			// The fractional test is the same as len % 3800 > 0.
			if (((double) len/3800) - (len/3800) > 0) {
				count = len/3800 + 1;
			} else {
				count = len/3800;
			}
		}
		return count;
	}
	/**
	 * <p>
	 * 操作说明: 删除sql
	 * 
	 * @param sqlMap
	 * @param indickey
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT09_tp_exec_qry_seq(SqlMapClient sqlMap, String indickey)
			throws SQLException {
		int i = 0;

		i = sqlMap.update("deleteT09_tp_exec_qry_seq", indickey);

		return i;
	}
}
