/*
 * Reads and writes data source records through named SqlMap statements, with the SqlMapClient
 * passed in on every call, so the caller owns the connection and any transaction; no method here
 * starts or commits one. The list and single-record reads look up each stored code in a
 * LinkedHashMap fetched by cache key and copy the matching text into the DTO's _disp fields.
 * Updates return the row count the statement reports. The flag-file statements take the same
 * T18_datasource object as the main insert and modify.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

public class T18_datasourceDAO extends BaseDAO {

	/**
	 * Returns the page that starts at iStartRec and holds at most iPageSize rows. The returned
	 * list holds the same DTO objects the loop decorates, because each setter changes the element
	 * in place. A code with no entry in its map leaves that _disp field null.
	 */
	public ArrayList getT18_datasourceList(SqlMapClient sqlMap,	T18_datasource t18_datasource, int iStartRec, int iPageSize)	throws SQLException {

		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT18_datasourceList", t18_datasource,iStartRec,iPageSize);
		ArrayList t18_datasourceList = new ArrayList();
		LinkedHashMap flaglocationMap = cm.getMapFromCache("T10061");
		LinkedHashMap flagtypeMap = cm.getMapFromCache("T10062");
		LinkedHashMap isgetMap = cm.getMapFromCache("T10063");
		LinkedHashMap getmodeMap = cm.getMapFromCache("T10064");
		LinkedHashMap putmodeMap = cm.getMapFromCache("T10065");
		LinkedHashMap dbtypeMap = cm.getMapFromCache("T10015");
		LinkedHashMap fetchMap = cm.getMapFromCache("T10068");	
		LinkedHashMap map = cm.getMapFromCache("T10002");
		
		
		// Codes are used as map keys exactly as stored, without the trimming done in
		// getT18_datasourceDisp, so a value padded with blanks misses an unpadded key.
		for (Iterator iter = list.iterator(); iter.hasNext();) {

			T18_datasource dto = (T18_datasource) iter.next();
			
	
			dto.setFlaglocation_disp((String) flaglocationMap.get(dto.getFlaglocation()));	
			
			dto.setFlagtype_disp((String) flagtypeMap.get(dto.getFlagtype()));	
			
			dto.setIsget_disp((String) isgetMap.get(dto.getIsget()));	
			
			dto.setGetmode_disp((String) getmodeMap.get(dto.getGetmode()));	
			
			dto.setPutmode_disp((String) putmodeMap.get(dto.getPutmode()));	
			
			dto.setDbtype_disp((String) dbtypeMap.get(dto.getDbtype()));	
			
			dto.setFetchmethod_disp((String) fetchMap.get(dto.getFetchmethod()));	
			
			// Isdeploy is looked up in the T10002 map, the same map T18_dm_tableDAO uses for its
			// isedit and isdeploy flags.
			dto.setIsdeploy_disp((String) map.get(dto.getIsdeploy()));	
			
			t18_datasourceList.add(dto);
		
	  }
		
		return list;
	}

	/**
	 * Loads one data source by dskey. When no row matches, an empty T18_datasource comes back
	 * instead of null, with no display text set, so callers need no null check.
	 */
	public T18_datasource getT18_datasourceDisp(SqlMapClient sqlMap, String dskey)
			throws SQLException {
		T18_datasource t18_datasource = (T18_datasource) sqlMap
				.queryForObject("getT18_datasourceDisp", dskey);
		
		LinkedHashMap flaglocationMap = cm.getMapFromCache("T10061");
		LinkedHashMap flagtypeMap = cm.getMapFromCache("T10062");
		LinkedHashMap isgetMap = cm.getMapFromCache("T10063");
		LinkedHashMap getmodeMap = cm.getMapFromCache("T10064");
		LinkedHashMap putmodeMap = cm.getMapFromCache("T10065");
		LinkedHashMap dbtypeMap = cm.getMapFromCache("T10015");
		LinkedHashMap fetchMap = cm.getMapFromCache("T10068");	
		LinkedHashMap filetypeMap = cm.getMapFromCache("T10069");	
		// This method also reads the T10069 map, which the list method does not, so only this view
		// gets a db2filetype display value.
		LinkedHashMap map = cm.getMapFromCache("T10002");
				
		// Each code goes through trimToEmpty before the lookup: null becomes "" and surrounding
		// blanks are dropped. A fixed-width value such as "2  " therefore finds the key "2".
		if (t18_datasource == null)
			t18_datasource = new T18_datasource();
		else{
			t18_datasource.setFlaglocation_disp((String) flaglocationMap.get(StringUtils.trimToEmpty(t18_datasource.getFlaglocation())));		
			t18_datasource.setFlagtype_disp((String) flagtypeMap.get(StringUtils.trimToEmpty(t18_datasource.getFlagtype())));		
			t18_datasource.setIsget_disp((String) isgetMap.get(StringUtils.trimToEmpty(t18_datasource.getIsget())));	
			t18_datasource.setGetmode_disp((String) getmodeMap.get(StringUtils.trimToEmpty(t18_datasource.getGetmode())));	
			t18_datasource.setPutmode_disp((String) putmodeMap.get(StringUtils.trimToEmpty(StringUtils.trimToEmpty(t18_datasource.getPutmode()))));	
			t18_datasource.setDbtype_disp((String) dbtypeMap.get(StringUtils.trimToEmpty(t18_datasource.getDbtype())));	
			t18_datasource.setFetchmethod_disp((String) fetchMap.get(StringUtils.trimToEmpty(t18_datasource.getFetchmethod())));	
			t18_datasource.setDb2filetype_disp((String) filetypeMap.get(StringUtils.trimToEmpty(t18_datasource.getDb2filetype())));	
			// The db2filetype field itself is written back trimmed after its lookup, so later uses
			// of the field see the same value that was used as the key.
			t18_datasource.setDb2filetype(StringUtils.trimToEmpty(t18_datasource.getDb2filetype()));
			t18_datasource.setIsdeploy_disp((String) map.get(StringUtils.trimToEmpty(t18_datasource.getIsdeploy())));	
		}
	
		return t18_datasource;
	}

	public int insertT18_datasource(SqlMapClient sqlMap,
			T18_datasource t18_datasource) throws SQLException {
		int i = sqlMap.update("insertT18_datasource", t18_datasource);
		return i;
	}
	
	public int insertT18_flagfile(SqlMapClient sqlMap,
			T18_datasource t18_datasource) throws SQLException {
		// Runs its own statement on the same DTO as insertT18_datasource. The two are separate
		// calls, so keeping them consistent depends on the caller's transaction.
		int i = sqlMap.update("insertT18_flagfile", t18_datasource);
		return i;
	}

	public int modifyT18_datasource(SqlMapClient sqlMap,
			T18_datasource t18_datasource) throws SQLException {
		int i = sqlMap.update("modifyT18_datasource", t18_datasource);
		return i;
	}
	
	public int modifyT18_flagfile(SqlMapClient sqlMap,
			T18_datasource t18_datasource) throws SQLException {
		// Updates the flag-file data from the same DTO used by modifyT18_datasource and is called
		// separately from it.
		int i = sqlMap.update("modifyT18_flagfile", t18_datasource);
		return i;
	}


	public int deleteT18_datasource(SqlMapClient sqlMap, String dskey)
			throws SQLException {
		int i = sqlMap.update("deleteT18_datasource", dskey);
		return i;
	}

	/**
	 * Get exsit T18_datasource
	 * @param sqlMap
	 * @param dskey
	 * @return
	 * @throws SQLException
	 */
	public int getT18_datasource_dskey_exsit(SqlMapClient sqlMap, String dskey) 
	throws SQLException{
		
		// The statement must yield an Integer. The cast and intValue() throw NullPointerException
		// if it yields null. The number is passed back unchanged for the caller to judge.
		int i = ((Integer) sqlMap.queryForObject("getT18_datasource_dskey_exsit",dskey)).intValue();
		return i;
		
	}
	
	public int getT18_flagfileByDskey(SqlMapClient sqlMap, String dskey) 
	throws SQLException{
		
		// Like the dskey check above, this unboxes an Integer result and would throw on a null
		// result.
		int i = ((Integer) sqlMap.queryForObject("getT18_flagfileByDskey",dskey)).intValue();
		return i;
		
	}
	
	/**
	 * This overload takes no filter and no paging. A null result is replaced by an empty list so
	 * callers can iterate it directly.
	 */
	public ArrayList getT18_datasourceList(SqlMapClient sqlMap) throws SQLException{
		ArrayList list =  (ArrayList)sqlMap.queryForList("getT18_datasource_list");
		if(list==null) list = new ArrayList();
		return list;
	}
	
	public String getT18_datasource_dsname(SqlMapClient sqlMap,String dskey) throws SQLException{
		
		// queryForObject yields null when no row matches, so callers must allow for a null name.
		String dsname = (String)sqlMap.queryForObject("getT18_datasource_dsname",dskey);
		return dsname;
		
	}
	
	public String getOdsprefixByDskey(SqlMapClient sqlMap,String dskey) throws SQLException{
		
		String odsprefix = (String)sqlMap.queryForObject("getOdsprefixByDskey",dskey);
		return odsprefix;
		
	}
	
	/**
	 * 发布指定数据源
	 * @param sqlMap
	 * @param t18_datasource
	 * @return
	 * @throws SQLException
	 */
	public int deployT18_datasource(SqlMapClient sqlMap, T18_datasource t18_datasource) 
	throws SQLException{
		
		// The whole DTO is passed, so the statement can read whichever of its fields it needs. The
		// method returns the number of rows updated.
		int i = sqlMap.update("deployT18_datasource",t18_datasource);
		return i;
		
	}

	public T18_datasource getT18_datasourceDispByTableename(SqlMapClient sqlMap, String tableename)  throws SQLException {
		
		// Unlike getT18_datasourceDisp, this returns null when no row matches and fills no _disp
		// fields.
		T18_datasource t18_datasource = (T18_datasource) sqlMap
		.queryForObject("getT18_datasourceDispByTableename", tableename);
		
		return t18_datasource;
	
	}	
	
}
