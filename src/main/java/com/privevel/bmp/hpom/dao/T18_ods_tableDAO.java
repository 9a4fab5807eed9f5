/*
 * Lists, reads, writes and counts ODS table definitions through named iBATIS statements on the
 * caller's SqlMapClient. Before returning, the paged list fills each row's granularity label from
 * the cached T10005 code map.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_ods_table;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

public class T18_ods_tableDAO extends BaseDAO{
	/**
	 * Skips iStartRec rows and keeps at most iPageSize. A null or empty result gives a new empty
	 * list. Otherwise the labelled rows are copied into that list in query order, and a
	 * granularity code missing from the map leaves its label null.
	 */
	public ArrayList getT18_ods_tableList(SqlMapClient sqlMap,T18_ods_table t18_ods_table,int iStartRec,int iPageSize)throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods_tableList",t18_ods_table,iStartRec,iPageSize);
		ArrayList odsList = new ArrayList();
		if(list != null && list.size()>0){
			Map granularitymap = cm.getMapFromCache("T10005");
			for(int i=0;i<list.size();i++){
				T18_ods_table obj = (T18_ods_table)list.get(i);
				obj.setGranularity_disp((String)granularitymap.get(obj.getGranularity()));
				odsList.add(obj);
			}
			return odsList;
		}
		return odsList;
	}
	public T18_ods_table getT18_ods_tableDisp(SqlMapClient sqlMap,String tableename) throws SQLException{
		// A table name with no row gives an empty DTO, never null.
		T18_ods_table t18_ods_table = (T18_ods_table)sqlMap.queryForObject("getT18_ods_tableDisp", tableename);
		if(t18_ods_table == null) t18_ods_table = new T18_ods_table();
		return t18_ods_table;
	}
	
	public int insertT18_ods_table(SqlMapClient sqlMap,T18_ods_table t18_ods_table) throws SQLException{
		int i = sqlMap.update("insertT18_ods_table",t18_ods_table);
		return i;
	}
	public int modifyT18_ods_table(SqlMapClient sqlMap,T18_ods_table t18_ods_table)throws SQLException{
		int i = sqlMap.update("modifyT18_ods_table",t18_ods_table);
		return i;
	}
	
	/**
	 * Runs a different mapped statement from modifyT18_ods_table on the same DTO type. Both return
	 * the affected-row count.
	 */
	public int modifyT18_ods_tableByObj(SqlMapClient sqlMap,T18_ods_table t18_ods_table)throws SQLException{
		int i = sqlMap.update("modifyT18_ods_tableByObj",t18_ods_table);
		return i;
	}
	public int deleteT18_ods_table(SqlMapClient sqlMap,String tableename) throws SQLException{
		int i = sqlMap.update("deleteT18_ods_table",tableename);
		return i;
	}
	
	public int getT18_ods_tableCountByTableename(SqlMapClient sqlMap,String ename) throws SQLException{
	    // Unboxes the statement's Integer result, so the statement must return a value; a null
	    // result would throw here.
	    int i =((Integer) sqlMap.queryForObject("getT18_ods_tableCountByTableename", ename)).intValue();
	  return i;
	  }
}
