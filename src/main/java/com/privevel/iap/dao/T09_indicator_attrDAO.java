package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_indicator;
import com.privevel.iap.dto.T09_indicator_attr;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * DAO for the T09_indicator_attr table. Each method runs one named statement on the SqlMapClient
 * the caller passes in.
 */
public class T09_indicator_attrDAO extends BaseDAO {

	/**
	 * 查询表T09_indicator_attr（指标引擎算法表）的信息
	 * @param sqlMap
	 * @param t01_indicator_attrSign
	 * @param iStartRec
	 * @param iPageSize
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getT01_indicator_attrList(SqlMapClient sqlMap,
			T09_indicator_attr t01_indicator_attrSign, int iStartRec, int iPageSize) throws SQLException {
		// The first iStartRec rows are skipped and at most iPageSize are returned. For example, 20
		// and 10 give rows 21 to 30 of the result.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT09_indicator_attrList", t01_indicator_attrSign, iStartRec, iPageSize);
		ArrayList<T09_indicator_attr> t01_indicator_attrList = new ArrayList<T09_indicator_attr>();
		return list;
	}

    /**
     * 查询表T09_indicator_attr（指标引擎算法表）的信息对于点击指标不同显示的界面
     * @param sqlMap
     * @param indicakey
     * @return T09_indicator_attr
     * @throws SQLException
     */
	public T09_indicator_attr getT01_indicator_attrDisp(SqlMapClient sqlMap,String indicakey) throws SQLException {
		T09_indicator_attr t01_indicator_attr = (T09_indicator_attr) sqlMap.queryForObject(
				"getT09_indicator_attrDisp", indicakey);
		// A missing row yields an empty object, never null, so callers cannot detect a missing
		// attribute with a null check.
		if (t01_indicator_attr == null) {
			t01_indicator_attr = new T09_indicator_attr();
		}
		return t01_indicator_attr;
	}

	/** 
	 * 新增表T09_indicator_attr（指标引擎算法表）的信息
	 * @param sqlMap
	 * @param t01_indicator_attrSign
	 * @return 1是成功0是失败
	 * @throws SQLException
	 */
	public int insertT01_indicator_attr(SqlMapClient sqlMap,T09_indicator t01_indicator_attrSign) 
			throws SQLException {
		// Returns the count of rows the statement changed, which is where the documented 1 or 0
		// comes from.
		int i = sqlMap.update("insertT09_indicator_attr", t01_indicator_attrSign);
		return i;
	}

	/** 
	 * 更新表T09_indicator_attr（指标引擎算法表）的信息
	 * @param sqlMap
	 * @param t01_indicator_attrSign
	 * @return 1是成功0是失败
	 * @throws SQLException
	 */
	public int modifyT01_indicator_attr(SqlMapClient sqlMap,T09_indicator t01_indicator_attrSign)
			throws SQLException {
		int i = sqlMap.update("modifyT09_indicator_attr", t01_indicator_attrSign);
		return i;
	}

	/**
	 * 删除表T09_indicator_attr（指标引擎算法表）的信息
	 * @param sqlMap
	 * @param indicakey
	 * @return 1是成功0是失败
	 * @throws SQLException
	 */
	public int deleteT01_indicator_attr(SqlMapClient sqlMap, String indicakey)
			throws SQLException {
		int i = sqlMap.update("deleteT09_indicator_attr", indicakey);
		return i;
	}
}
