/*
 * Reads a logical table's column rows through one named iBATIS statement, using the passed DTO as
 * the query parameter, and returns them as an ArrayList.
 */
package com.privevel.common.metadata.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.metadata.dto.T01_mt_col_pro;

/**
 * 逻辑表的字段（T01_MT_COL_PRO）
 */
public class T01_mt_col_proDAO extends BaseDAO {

	/** 按表编号取逻辑表的字段，按字段顺序 */
	public ArrayList getT01_mt_col_proList(SqlMapClient sqlMap, T01_mt_col_pro t01_mt_col_pro) throws SQLException {
		return (ArrayList) sqlMap.queryForList("getT01_mt_col_proList", t01_mt_col_pro);
	}
}
