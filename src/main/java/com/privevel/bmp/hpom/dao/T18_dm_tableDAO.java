/*
 * Maps table records to named SqlMap statements, with the SqlMapClient supplied by the caller on
 * every call, so any transaction is managed outside this class. The list and detail reads
 * translate code fields into display text taken from LinkedHashMaps fetched by cache key. Lock,
 * unlock and deploy are single update statements keyed by table name or DTO. Script content is
 * written and removed through its own statements, and getT18_dm_shcontent joins the stored rows
 * back into one string.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_dm_table;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class T18_dm_tableDAO extends BaseDAO {

	/**
	 * Fills four display fields per row. Isedit and isdeploy are both looked up in the T10002 map,
	 * so they share one code set. The returned list holds the decorated objects themselves.
	 */
	public ArrayList getT18_dm_tableList(SqlMapClient sqlMap,	T18_dm_table t18_dm_table, int iStartRec, int iPageSize)	throws SQLException {
		ArrayList list  = (ArrayList)sqlMap.queryForList("getT18_dm_tableList",t18_dm_table, iStartRec, iPageSize);
		ArrayList t18_dm_tableList = new ArrayList();
		LinkedHashMap map = cm.getMapFromCache("T10002");
		LinkedHashMap creatmethodmap = cm.getMapFromCache("T10067");
		LinkedHashMap granmap =cm.getMapFromCache("T10005");
		
		TreeMap creMap  = new TreeMap();
		for(Iterator iter = list.iterator();iter.hasNext();){
			T18_dm_table dto  = (T18_dm_table)iter.next();
			
			dto.setIsedit_disp((String)map.get(dto.getIsedit()));
			dto.setIsdeploy_disp((String)map.get(dto.getIsdeploy()));
			dto.setCreatmethod_disp((String)creatmethodmap.get(dto.getCreatmethod()));
			dto.setGranularity_disp((String)granmap.get(dto.getGranularity()));
			t18_dm_tableList.add(dto);	
			
		}
		return list;
	}
	
	/**
	 * 从ODS数据库中引入表、字段
	 * @param sqlMap
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT18_dm_tableFromODS(SqlMapClient sqlMap) throws SQLException{
		
		// Passes null as the parameter object, so the statement runs with no filter values.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT18_dm_tableFromODS", null);
		
		return list;
	}

	public T18_dm_table getT18_dm_tableDisp(SqlMapClient sqlMap, String tableename)
			throws SQLException {
		T18_dm_table t18_dm_table = (T18_dm_table) sqlMap
				.queryForObject("getT18_dm_tableDisp", tableename);
		
		// When no row matches, an empty T18_dm_table is returned and no lookup is done. Otherwise
		// only granularity is translated here.
		if (t18_dm_table == null)
			t18_dm_table = new T18_dm_table();
		else{
			Map granularitymap =cm.getMapFromCache("T10005");
			t18_dm_table.setGranularity_disp((String)granularitymap.get(t18_dm_table.getGranularity()));
		}
		return t18_dm_table;
	}

	public int insertT18_dm_table(SqlMapClient sqlMap,
			T18_dm_table t18_dm_table) throws SQLException {
		int i = sqlMap.update("insertT18_dm_table", t18_dm_table);
		return i;
	}

	public int modifyT18_dm_table(SqlMapClient sqlMap,
			T18_dm_table t18_dm_table) throws SQLException {
		int i = sqlMap.update("modifyT18_dm_table", t18_dm_table);
		return i;
	}

	public int deleteT18_dm_table(SqlMapClient sqlMap, String tableename)
			throws SQLException {
		int i = sqlMap.update("deleteT18_dm_table", tableename);
		return i;
	}

	/**
	 * Get exsit T18_dm_table
	 * @param sqlMap
	 * @param tableename
	 * @return
	 * @throws SQLException
	 */
	public int getT18_dm_table_exsit(SqlMapClient sqlMap, String tableename) 
	throws SQLException{
		
		int i = ((Integer) sqlMap.queryForObject("getT18_dm_table_exsit",tableename)).intValue();
		return i;
		
	}
	
	/**
	 * 锁定ODS表
	 * @param sqlMap
	 * @param tableename
	 * @return
	 * @throws SQLException
	 */
	public int lockT18_odstable(SqlMapClient sqlMap, String tableename) 
	throws SQLException{
		
		// Pairs with unlockT18_odstable. Both take just the table name and return the rows
		// updated, so a result of 0 means no row matched.
		int i = sqlMap.update("lockT18_odstable",tableename);
		return i;
		
	}
	
	/**
	 * 解锁ODS表
	 * @param sqlMap
	 * @param tableename
	 * @return
	 * @throws SQLException
	 */
	public int unlockT18_odstable(SqlMapClient sqlMap, String tableename) 
	throws SQLException{
		
		int i = sqlMap.update("unlockT18_odstable",tableename);
		return i;
		
	}
	
	/**
	 * 发布ODS表
	 * @param sqlMap
	 * @param t18_dm_table
	 * @return
	 * @throws SQLException
	 */
	public int deployT18_odstable(SqlMapClient sqlMap, T18_dm_table t18_dm_table)
	throws SQLException{
		
		// The whole DTO is passed to the deploy statement, unlike lock and unlock, which take only
		// the name.
		int i = sqlMap.update("deployT18_odstable",t18_dm_table);
		return i;
		
	}
	
	public ArrayList getT18_ods_tablelist(SqlMapClient sqlMap,T18_dm_table t18_dm_table,int iStartRec, int iPageSize)
		throws SQLException{
		
		// The result is a new list holding the decorated rows. It is empty when the query yields
		// null or no rows, so callers never receive null.
		ArrayList list  = (ArrayList)sqlMap.queryForList("getT18_ods_tablelist",t18_dm_table, iStartRec, iPageSize);
		ArrayList dmList = new ArrayList();
		if(list!=null && list.size()>0){
			Map granularitymap =cm.getMapFromCache("T10005");
			for(int i=0;i<list.size();i++){
				T18_dm_table obj = (T18_dm_table)list.get(i);
				obj.setGranularity_disp((String)granularitymap.get(obj.getGranularity()));
				dmList.add(obj);
			}	
			return dmList;
		}else{
			return dmList;
		}
		
	}
	
	public int insertT18_shcontent_dm(SqlMapClient sqlMap, T18_dm_table tempShcontent)
		throws SQLException {
		// Stores one script-content row from tempShcontent. getT18_dm_shcontent reads such rows
		// back and joins them.
		int i = sqlMap.update("insertT18_shcontent_dm", tempShcontent);
		return i;
	}
	
	public String getT18_dm_shcontent(SqlMapClient sqlMap,T18_dm_table t18DmTable)
		throws SQLException {
		// The shcontent of each row is appended in query order, so rows "ab" and "cd" give "abcd".
		// A null list gives "". A row whose shcontent is null adds the text "null", as
		// StringBuffer.append does.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_dm_shcontent", t18DmTable);
		StringBuffer con = new StringBuffer();
		if(list !=null){
		
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T18_dm_table dto = (T18_dm_table) iter.next();
			con.append(dto.getShcontent());
		}}else{
			list = new ArrayList();
		}
		return con.toString();
	}
	public int deleteT18_shcontent_dm(SqlMapClient sqlMap,T18_dm_table tempShcontent)
	throws SQLException {
	// Removes the content rows that match tempShcontent. It returns the count of deleted rows,
	// which can be more than one.
	int i = sqlMap.update("deleteT18_shcontent_dm",tempShcontent);
	return i;
}
}
