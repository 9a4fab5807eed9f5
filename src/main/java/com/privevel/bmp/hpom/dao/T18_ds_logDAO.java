package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_ds_log;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Data access for T18_ds_log rows, keyed by statisticdate.
 */
public class T18_ds_logDAO extends BaseDAO {
	/**
	 * Get T18_ds_log list
	 * @param sqlMap
	 * @param t18_ds_log
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT18_ds_logList(SqlMapClient sqlMap,T18_ds_log t18_ds_log,int iStartRec,int iPageSize) throws SQLException {
		// Skips iStartRec rows and returns at most iPageSize rows.
		List list = sqlMap.queryForList("getT18_ds_logList",t18_ds_log,iStartRec,iPageSize);
		return list;
	}
	
	/**
	 * Get T18_ds_log
	 * @param sqlMap
	 * @param statisticdate
	 * @return
	 * @throws SQLException
	 */
	public T18_ds_log getT18_ds_logDisp(SqlMapClient sqlMap, String statisticdate) throws SQLException {
		T18_ds_log t18_ds_log = (T18_ds_log)sqlMap.queryForObject("getT18_ds_logDisp", statisticdate);
		// A missing row yields an empty T18_ds_log rather than null.
		if(t18_ds_log==null) t18_ds_log = new T18_ds_log();
		return t18_ds_log;
	}
	
	/**
	 * Insert T18_ds_log
	 * @param sqlMap
	 * @param t18_ds_log
	 * @return
	 * @throws SQLException
	 */
	public int insertT18_ds_log(SqlMapClient sqlMap, T18_ds_log t18_ds_log) throws SQLException {
		int i = sqlMap.update("insertT18_ds_log",t18_ds_log);
		return i;
	}
	
	/**
	 * Modify T18_ds_log
	 * @param sqlMap
	 * @param t18_ds_log
	 * @return
	 * @throws SQLException
	 */
	public int modifyT18_ds_log(SqlMapClient sqlMap, T18_ds_log t18_ds_log) throws SQLException {
		int i = sqlMap.update("modifyT18_ds_log", t18_ds_log);
		return i;
	}
	
	/**
	 * Delete T18_ds_log
	 * @param sqlMap
	 * @param statisticdate
	 * @return
	 * @throws SQLException
	 */
	public int deleteT18_ds_log(SqlMapClient sqlMap,String statisticdate) throws SQLException {
		int i = sqlMap.update("deleteT18_ds_log", statisticdate);
		return i;
	}
	
	/**
	 * 根据统计时间获取上传历史
	 * @param sqlMap
	 * @param statisticdate
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT18_ds_logListByPK(SqlMapClient sqlMap, String statisticdate) throws SQLException{

		ArrayList list = (ArrayList)sqlMap.queryForList("getT18_ds_logListByPK", statisticdate);
		ArrayList templist = new ArrayList();
		
		if(list!=null && list.size()>0){
			
			// Every row gets the T10002 text for code "1", whatever its own flag value is.
			LinkedHashMap flagMap = cm.getMapFromCache("T10002");
			for(int i=0;i<list.size();i++){
				T18_ds_log t18_ds_log = (T18_ds_log)list.get(i);
				t18_ds_log.setFlag_disp((String)flagMap.get("1"));
				templist.add(t18_ds_log);
			}
			// Returns a new list holding the same DTOs, now with flag_disp set.
			return templist;
		}else{
			// No rows gives a new empty list, so the result is never null.
			list = new ArrayList();
		}
		return list;
	}
}
