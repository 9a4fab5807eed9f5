/*
 * Lists, reads and writes task fact rows, and reads the calculation log for a task, through named
 * iBATIS statements. Read methods fill display fields from cached code maps: granularity from
 * T10005, calculation status from T10036 and, in the paged list, a data source name from the
 * t18_datasource map. Each write returns the row count that its statement reports.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_callog;
import com.privevel.bmp.hpom.dto.T18_task_fact;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class T18_task_factDAO extends BaseDAO{
	/**
	 * Skips iStartRec rows, keeps at most iPageSize, and copies each labelled row into a new list
	 * in query order. A null or empty result returns that list empty. A code absent from a map
	 * leaves the matching label null.
	 */
	public List getT18_task_factList(SqlMapClient sqlMap,T18_task_fact t18_task_fact, int iStartRec, int iPageSize)throws SQLException {
		List list = sqlMap.queryForList("getT18_task_factList", t18_task_fact, iStartRec , iPageSize);
		LinkedHashMap granularityMap = cm.getMapFromCache("T10005");
	    LinkedHashMap calstatusMap = cm.getMapFromCache("T10036");
	    LinkedHashMap datasourceMap = cm.getMapFromCache("t18_datasource");
		ArrayList taskList = new ArrayList();
		T18_task_fact dao = null;
		DateUtils d = new DateUtils();

		if(list != null && list.size()>0){
			for(int i=0;i<list.size();i++){
				dao = (T18_task_fact)list.get(i);
				dao.setGranularity_diap((String)granularityMap.get(dao.getGranularity()));
				dao.setCalstatus_disp((String)calstatusMap.get(dao.getCalstatus()));
				// The data source map is keyed by dskey, so dsname receives the map's value for
				// the row's data source key.
				dao.setDsname((String)datasourceMap.get(dao.getDskey()));
				taskList.add(dao);
			}
			return taskList;
		}
		return taskList;
	}
	public T18_task_fact getT18_task_factDisp(SqlMapClient sqlMap,String taskkey)throws SQLException {
		// The maps are fetched before the null check, but labels are set only on a found row. A
		// missing taskkey returns a bare empty DTO.
		T18_task_fact t18_task_fact = (T18_task_fact) sqlMap.queryForObject("getT18_task_factDisp", taskkey);

		LinkedHashMap granularityMap = cm.getMapFromCache("T10005");
	    LinkedHashMap calstatusMap = cm.getMapFromCache("T10036");

		if (t18_task_fact == null){
			t18_task_fact = new T18_task_fact();
		}else{
			t18_task_fact.setGranularity_diap((String)granularityMap.get(t18_task_fact.getGranularity()));
			t18_task_fact.setCalstatus_disp((String)calstatusMap.get(t18_task_fact.getCalstatus()));
		}
		return t18_task_fact;
	}

	public int insertT18_task_fact(SqlMapClient sqlMap,T18_task_fact t18_task_fact) throws SQLException{
		int i = sqlMap.update("insertT18_task_fact", t18_task_fact);
		return i;
	}

	public int modifyT18_task_fact(SqlMapClient sqlMap,T18_task_fact t18_task_fact)throws SQLException{
		int i = sqlMap.update("modifyT18_task_fact", t18_task_fact);
		return i;
	}

	public int deleteT18_task_fact(SqlMapClient sqlMap,String taskkey) throws SQLException{
		int i = sqlMap.update("deleteT18_task_fact", taskkey);
		return i;
	}

	/**
	 * Wraps the three arguments in a T18_callog parameter. The query always starts at offset 0 and
	 * returns at most 30 rows, and a null result becomes an empty list.
	 */
	public ArrayList getT18_callogListByTaskkey(SqlMapClient sqlMap,String businesskey,String tasktype,String statisticdate)throws SQLException {
	    T18_callog t18_callog = new T18_callog();
	    t18_callog.setBusinesskey(businesskey);
	    t18_callog.setTasktype(tasktype);
	    t18_callog.setStatisticdate(statisticdate);

	    ArrayList list = (ArrayList) sqlMap.queryForList("getT18_task_factListByTaskkey", t18_callog,0,30);
	    
	    if(list==null)list=new ArrayList();
	    return list;
	}
	
	
	/**
	 * Updates by taskkey alone and returns the affected-row count.
	 */
	public int modifyT18_task_factByTaskkey(SqlMapClient sqlMap,String taskkey)throws SQLException{
	    int i = sqlMap.update("modifyT18_task_factByTaskkey", taskkey);
	    return i;
	}
	
}
