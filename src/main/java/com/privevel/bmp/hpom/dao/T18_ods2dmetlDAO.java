/*
 * Reads and writes T18_ods2dmetl configuration rows through iBATIS mapped statements, one
 * statement id per method. Each method takes the caller's SqlMapClient and passes it either a DTO
 * or a tableename string. The paged list read fills each row's _disp fields from three lookup
 * maps, so a page shows labels rather than codes. The single-row reads replace a missing row with
 * an empty DTO, and every write returns the affected-row count from update. The class holds no
 * state of its own, so the caller decides the order of lock, unlock, deploy and edit calls.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_ods2dmetl;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * T18_ods2dm-ETL配置管理DAO类定义
 *
 */
public class T18_ods2dmetlDAO extends BaseDAO {

	public T18_ods2dmetlDAO() {

	}

	/**
	 * queryForList skips iStartRec rows and keeps at most iPageSize of them, so iStartRec 20 and
	 * iPageSize 10 give rows 21 to 30 in the statement's order.
	 */
	public ArrayList getT18_ods2dmetlList(SqlMapClient sqlMap, T18_ods2dmetl t18_ods2dmetl,int  iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods2dmetlList", t18_ods2dmetl, iStartRec, iPageSize);
		ArrayList t18_ods2dmList = new ArrayList();

		// The T10002 map translates both the edit flag and the deploy flag; any code missing from
		// a map leaves that _disp field null.
		LinkedHashMap map = cm.getMapFromCache("T10002");

		LinkedHashMap creatmethodmap = cm.getMapFromCache("T10067");

		LinkedHashMap granmap = cm.getMapFromCache("T10005");

		TreeMap shmether = new TreeMap();

		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T18_ods2dmetl t18_ods2dmetl1 = (T18_ods2dmetl) iter.next();
			t18_ods2dmetl1.setIsedit_disp((String) map.get(t18_ods2dmetl1.getIsedit()));
			t18_ods2dmetl1.setIsdeploy_disp((String) map.get(t18_ods2dmetl1.getIsdeploy()));
			t18_ods2dmetl1.setCreatmethod_disp((String) creatmethodmap.get(t18_ods2dmetl1.getCreatmethod()));
			t18_ods2dmetl1.setGranularity_disp((String) granmap.get(t18_ods2dmetl1.getGranularity()));
			t18_ods2dmList.add(t18_ods2dmetl1);
		}
		// The labels were set on the queried objects in place, so the list returned is the query
		// result now carrying them.
		return list;
	}

	/**
	 * Paged the same way but with no label lookup; a null result becomes an empty list so callers
	 * can iterate at once.
	 */
	public ArrayList getT18_dmtablelist(SqlMapClient sqlMap, T18_ods2dmetl t18_ods2dmetl,int  iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_dmtablelist", t18_ods2dmetl, iStartRec, iPageSize);
		if (list == null) {
			list = new ArrayList();
		}
		return list;
	}

	/**
	 * 查询数据
	 *
	 * @param sqlMap
	 *            SqlMapClient
	 * @param tableename
	 *            String
	 * @return T18_ods2dmetl
	 * @throws SQLException
	 */

	public T18_ods2dmetl getT18_ods2dmetlDisp(SqlMapClient sqlMap, String tableename) throws SQLException {

		T18_ods2dmetl t18_ods2dmetl = (T18_ods2dmetl) sqlMap.queryForObject("getT18_ods2dmetlDisp", tableename);

		// No row for tableename gives null, which is replaced here by a DTO with unset fields, so
		// callers need no null check.
		if (t18_ods2dmetl == null) {
			t18_ods2dmetl = new T18_ods2dmetl();
		}

		return t18_ods2dmetl;

	}

	/**
	 * Passes the DTO to the mapped insert and returns update's count of affected rows; a SQL error
	 * surfaces as SQLException.
	 */
	public int insertT18_ods2dmetl(SqlMapClient sqlMap, T18_ods2dmetl t18_ods2dmetl) throws SQLException {

		int i;

		//ods2dm ETL配置所需信息表
		i = sqlMap.update("insertT18_ods2dmetl", t18_ods2dmetl);

		return i;
	}
	/**
	 * 修改记录
	 *
	 * @param sqlMap
	 *            SqlMapClient
	 * @param t18_ods2dmetl
	 *            T18_ods2dmetl
	 * @return int
	 * @throws SQLException
	 */
	public int modifyT18_ods2dmetl(SqlMapClient sqlMap, T18_ods2dmetl t18_ods2dmetl) throws SQLException {

		int i;

		i = sqlMap.update("modifyT18_ods2dmetl", t18_ods2dmetl);

		return i;
	}

	/**
	 * 删除记录
	 *
	 * @param sqlMap
	 *            SqlMapClient
	 * @param tableename
	 *            String
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT18_ods2dmetl(SqlMapClient sqlMap, String tableename) throws SQLException {

		// Matches on tableename alone; a result of 0 means no row had that name.
		int i;

		// ods2dm ETL配置所需信息表
		i = sqlMap.update("deleteT18_ods2dmetl", tableename);

		return i;
	}

	/**
	 * Lock记录
	 *
	 * @param sqlMap
	 *            SqlMapClient
	 * @param tableename
	 *            String
	 * @return int
	 * @throws SQLException
	 */
	public int lockT18_ods2dm(SqlMapClient sqlMap, String tableename) throws SQLException {

		// Lock and its unlock counterpart are single updates on the row named by tableename, each
		// returning how many rows changed.
		int i = sqlMap.update("lockT18_ods2dm", tableename);
		return i;
	}
	/**
	 * UnLock记录
	 *
	 * @param sqlMap
	 *            SqlMapClient
	 * @param tableename
	 *            String
	 * @return int
	 * @throws SQLException
	 */
	public int unlockT18_ods2dm(SqlMapClient sqlMap, String tableename) throws SQLException {

		int i = sqlMap.update("unlockT18_ods2dm", tableename);
		return i;
	}

	/**
	 * 部署
	 *
	 * @param sqlMap
	 *            SqlMapClient
	 * @param t18_ods2dmetl
	 *            T18_ods2dmetl
	 * @return int
	 * @throws SQLException
	 */
	public int deployT18_ods2dm(SqlMapClient sqlMap, T18_ods2dmetl t18_ods2dmetl) throws SQLException {

		int i;

		// ods2dm ETL配置所需信息表
		i = sqlMap.update("deployT18_ods2dm", t18_ods2dmetl);

		return i;
	}

	/**
	 * Takes no parameter and no paging, so it returns every row the statement selects.
	 */
	public List getT18_ods2dmtablelistByodsAnddm(SqlMapClient sqlMap) throws SQLException {
		List list = sqlMap.queryForList("getT18_ods2dmtablelistByodsAnddm");
		return list;
	}

	/**
	 * 查询数据
	 *
	 * @param sqlMap
	 *            SqlMapClient
	 * @param tableename
	 *            String
	 * @return T18_ods2dmetl
	 * @throws SQLException
	 */

	public T18_ods2dmetl getT18_ods2dmtableDisp(SqlMapClient sqlMap, String tableename) throws SQLException {

		T18_ods2dmetl t18_ods2dmetl1 = (T18_ods2dmetl) sqlMap.queryForObject("getT18_ods2dmtableDisp", tableename);

		if (t18_ods2dmetl1 == null) {
			t18_ods2dmetl1 = new T18_ods2dmetl();
		}

		return t18_ods2dmetl1;

	}
}
