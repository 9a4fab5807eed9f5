package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_flagtable_cols;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * DAO for T18_flagtable_cols rows, keyed by domainkey; each method runs the named statement on the
 * given SqlMapClient.
 */
public class T18_flagtable_colsDAO extends BaseDAO {
	/**
	 * Get T18_flagtable_cols list
	 * @param sqlMap
	 * @param t18_flagtable_cols
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT18_flagtable_colsList(SqlMapClient sqlMap,T18_flagtable_cols t18_flagtable_cols,int iStartRec,int iPageSize) throws SQLException {
		// The cast requires queryForList to hand back an ArrayList, or a ClassCastException is
		// thrown.
		ArrayList list = (ArrayList)sqlMap.queryForList("getT18_flagtable_colsList",t18_flagtable_cols,iStartRec,iPageSize);
		ArrayList t18_flagtable_colsList = new ArrayList();
		return list;
	}
	
	/**
	 * Get T18_flagtable_cols
	 * @param sqlMap
	 * @param domainkey
	 * @return
	 * @throws SQLException
	 */
	public T18_flagtable_cols getT18_flagtable_colsDisp(SqlMapClient sqlMap, String domainkey) throws SQLException {
		T18_flagtable_cols t18_flagtable_cols = (T18_flagtable_cols)sqlMap.queryForObject("getT18_flagtable_colsDisp", domainkey);
		// A key with no row yields an empty DTO rather than null.
		if(t18_flagtable_cols==null) t18_flagtable_cols = new T18_flagtable_cols();
		return t18_flagtable_cols;
	}
	
	/**
	 * Insert T18_flagtable_cols
	 * @param sqlMap
	 * @param t18_flagtable_cols
	 * @return
	 * @throws SQLException
	 */
	public int insertT18_flagtable_cols(SqlMapClient sqlMap, T18_flagtable_cols t18_flagtable_cols) throws SQLException {
		int i = sqlMap.update("insertT18_flagtable_cols",t18_flagtable_cols);
		return i;
	}
	
	/**
	 * Modify T18_flagtable_cols
	 * @param sqlMap
	 * @param t18_flagtable_cols
	 * @return
	 * @throws SQLException
	 */
	public int modifyT18_flagtable_cols(SqlMapClient sqlMap, T18_flagtable_cols t18_flagtable_cols) throws SQLException {
		int i = sqlMap.update("modifyT18_flagtable_cols", t18_flagtable_cols);
		return i;
	}
	
	/**
	 * Delete T18_flagtable_cols
	 * @param sqlMap
	 * @param domainkey
	 * @return
	 * @throws SQLException
	 */
	public int deleteT18_flagtable_cols(SqlMapClient sqlMap,String domainkey) throws SQLException {
		// Returns the affected row count, so 0 means no row matched domainkey.
		int i = sqlMap.update("deleteT18_flagtable_cols", domainkey);
		return i;
	}
}
