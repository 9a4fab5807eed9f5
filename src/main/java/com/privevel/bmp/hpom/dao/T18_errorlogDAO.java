package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_errorlog;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class T18_errorlogDAO extends BaseDAO {
	/**
	 * Get T18_errorlog list
	 * @param sqlMap
	 * @param t18_errorlog
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT18_errorlogList(SqlMapClient sqlMap,T18_errorlog t18_errorlog,int iStartRec,int iPageSize) throws SQLException {
		// Rows come back as stored, with manager_disp left unfilled; only getT18_errlogTaskList
		// fills it.
		List list = sqlMap.queryForList("getT18_errorlogList",t18_errorlog,iStartRec,iPageSize);
		return list;
	}
	
	public List getT18_errlogTaskList(SqlMapClient sqlMap,T18_errorlog t18_errorlog,int iStartRec,int iPageSize) throws SQLException {
		List list = sqlMap.queryForList("getT18_errlogTaskList",t18_errorlog,iStartRec,iPageSize);
		// The cast requires queryForList to hand back an ArrayList, or a ClassCastException is
		// thrown.
		convertCodesList((ArrayList)list);
		return list;
	}
	
	/**
	 * Get T18_errorlog
	 * @param sqlMap
	 * @param logkey
	 * @return
	 * @throws SQLException
	 */
	public T18_errorlog getT18_errorlogDisp(SqlMapClient sqlMap, String logkey) throws SQLException {
		T18_errorlog t18_errorlog = (T18_errorlog)sqlMap.queryForObject("getT18_errorlogDisp", logkey);
		// A key with no row yields an empty DTO rather than null, so callers need no null check.
		if(t18_errorlog==null) t18_errorlog = new T18_errorlog();
		return t18_errorlog;
	}
	
	/**
	 * Insert T18_errorlog
	 * @param sqlMap
	 * @param t18_errorlog
	 * @return
	 * @throws SQLException
	 */
	public int insertT18_errorlog(SqlMapClient sqlMap, T18_errorlog t18_errorlog) throws SQLException {
		// The insert runs through update and returns the affected row count.
		int i = sqlMap.update("insertT18_errorlog",t18_errorlog);
		return i;
	}
	
	/**
	 * Modify T18_errorlog
	 * @param sqlMap
	 * @param t18_errorlog
	 * @return
	 * @throws SQLException
	 */
	public int modifyT18_errorlog(SqlMapClient sqlMap, T18_errorlog t18_errorlog) throws SQLException {
		int i = sqlMap.update("modifyT18_errorlog", t18_errorlog);
		return i;
	}
	
	/**
	 * Delete T18_errorlog
	 * @param sqlMap
	 * @param logkey
	 * @return
	 * @throws SQLException
	 */
	public int deleteT18_errorlog(SqlMapClient sqlMap,String logkey) throws SQLException {
		int i = sqlMap.update("deleteT18_errorlog", logkey);
		return i;
	}
	
	private void convertCodesList(ArrayList list){
		
		// Looked up once per call and reused for every row.
		Map t00_userMap = cm.getMapFromCache("t00_user");
		
		//取编码
		for(int i=0;i<list.size();i++){
			T18_errorlog dto = (T18_errorlog)list.get(i);
			
			// A manager with no entry in the user map yields a null lookup, which goes through
			// null2String.
			dto.setManager_disp(StringUtils.null2String((String)t00_userMap.get(dto.getManager())));
			
		}
		
		
	}
	
	/**
	 * Unlike the other lists, this one is not paged and manager_disp is not filled.
	 */
	public ArrayList getT18_errorlogListByTaskkey(SqlMapClient sqlMap,
			String taskkey) throws SQLException {
		
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT18_errorlogListByTaskkey", taskkey);
		
		return list; 
		}
}
