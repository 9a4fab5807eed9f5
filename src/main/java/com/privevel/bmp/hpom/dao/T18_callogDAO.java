package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_callog;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Data access for T18_callog rows through named SqlMapClient statements; each method uses the
 * SqlMapClient the caller passes in.
 */
public class T18_callogDAO extends BaseDAO {
	/**
	 * Get T18_callog list
	 * @param sqlMap
	 * @param t18_callog
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT18_callogList(SqlMapClient sqlMap,T18_callog t18_callog,int iStartRec,int iPageSize) throws SQLException {
		// Skips the first iStartRec rows and returns at most iPageSize rows, in the order the
		// statement yields them.
		List list = sqlMap.queryForList("getT18_callogList",t18_callog,iStartRec,iPageSize);
		return list;
	}
	
	/**
	 * Get T18_callog
	 * @param sqlMap
	 * @param logkey
	 * @return
	 * @throws SQLException
	 */
	public T18_callog getT18_callogDisp(SqlMapClient sqlMap, String logkey) throws SQLException {
		T18_callog t18_callog = (T18_callog)sqlMap.queryForObject("getT18_callogDisp", logkey);
		// A missing row yields an empty T18_callog rather than null, so callers need no null
		// check.
		if(t18_callog==null) t18_callog = new T18_callog();
		return t18_callog;
	}
	
	/**
	 * Insert T18_callog
	 * @param sqlMap
	 * @param t18_callog
	 * @return
	 * @throws SQLException
	 */
	public int insertT18_callog(SqlMapClient sqlMap, T18_callog t18_callog) throws SQLException {
		int i = sqlMap.update("insertT18_callog",t18_callog);
		return i;
	}
	
	/**
	 * Modify T18_callog
	 * @param sqlMap
	 * @param t18_callog
	 * @return
	 * @throws SQLException
	 */
	public int modifyT18_callog(SqlMapClient sqlMap, T18_callog t18_callog) throws SQLException {
		int i = sqlMap.update("modifyT18_callog", t18_callog);
		return i;
	}
	
	/**
	 * Delete T18_callog
	 * @param sqlMap
	 * @param logkey
	 * @return
	 * @throws SQLException
	 */
	public int deleteT18_callog(SqlMapClient sqlMap,String logkey) throws SQLException {
		int i = sqlMap.update("deleteT18_callog", logkey);
		return i;
	}
	
	public ArrayList getT18_callogListByTaskkey(SqlMapClient sqlMap, T18_callog t18Callog) throws SQLException{

		ArrayList list = (ArrayList)sqlMap.queryForList("getT18_callogListByTaskkey", t18Callog);
		// calstatus_disp is looked up in cache T10036 by the raw calstatus code; an unknown or
		// null code leaves the text null.
		LinkedHashMap calstatusMap = cm.getMapFromCache("T10036");
		ArrayList taskList = new ArrayList();
		// Always returns a new list, empty when the query finds nothing.
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				T18_callog dao = (T18_callog)list.get(i);
				dao.setCalstatus_disp((String)calstatusMap.get(dao.getCalstatus()));
				taskList.add(dao);
			}
			return taskList;
		}else{
			return taskList;
		}
	}
}
