/*
 * Reads and writes shell content rows through named iBATIS statements. For
 * getT18_shcontentListForODS2DM, it also merges the content rows of each table into one entry.
 * That merge depends on the query returning each table's rows next to each other.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_shcontent;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

public class T18_shcontentDAO extends BaseDAO{
  public ArrayList getT18_shcontentList(SqlMapClient sqlMap,T18_shcontent t18_shcontent, int iStartRec, int iPageSize)throws SQLException {
    // Returns the paged query result as it is, with iStartRec rows skipped and at most iPageSize
    // kept.
    ArrayList list = (ArrayList) sqlMap.queryForList("getT18_shcontentList", t18_shcontent, iStartRec , iPageSize);
    ArrayList t18_shcontentList = new ArrayList();
    
    return list;
  }
  
  public ArrayList getT18_shcontentListForODS2DM(SqlMapClient sqlMap)throws SQLException {
	  // The statement is called with a null parameter object.
	  ArrayList list = (ArrayList) sqlMap.queryForList("getT18_shcontentListForODS2DM", null);
	  ArrayList retList = new ArrayList();
	  // Starts as an empty DTO, so the first row is compared with its table name and opens the
	  // first group.
	  T18_shcontent currDto = new T18_shcontent();	  
	  Iterator iter = list.iterator();
	  while(iter.hasNext()){
		  T18_shcontent t18_shcontent = (T18_shcontent)iter.next();
		  // Only adjacent rows merge, with table names compared case-insensitively. For example,
		  // rows (T1,"a"),(t1,"b"),(T2,"c") give [(T1,"ab"),(T2,"c")], and a later T1 row would
		  // start a new entry.
		  if(currDto.getTableename().equalsIgnoreCase(t18_shcontent.getTableename())){
			  currDto.setShcontent(currDto.getShcontent()+t18_shcontent.getShcontent());
		  }else{
			  // currDto set retList
			  T18_shcontent _currDto = new T18_shcontent();
			  // A new group copies the table name, content and granularity from its first row.
			  // Later rows in the group add only their content.
			  _currDto.setTableename(t18_shcontent.getTableename());
			  _currDto.setShcontent(t18_shcontent.getShcontent());
			  _currDto.setGranularity(t18_shcontent.getGranularity());
			  // currDto then points at this same object in retList, so later appends update that
			  // entry in place.
			  retList.add(_currDto);
			  // new currDto
			  currDto = _currDto;
		  }
	  }
    
    return retList;
  }
  
  
  public T18_shcontent getT18_shcontentDisp(SqlMapClient sqlMap,String businesskey)throws SQLException {
    // An unknown businesskey gives an empty DTO rather than null.
    T18_shcontent t18_shcontent = (T18_shcontent) sqlMap.queryForObject("getT18_shcontentDisp", businesskey);
    
    if (t18_shcontent == null) t18_shcontent = new T18_shcontent();
    return t18_shcontent;
  }
  
  public int insertT18_shcontent(SqlMapClient sqlMap,T18_shcontent t18_shcontent) throws SQLException{
    int i = sqlMap.update("insertT18_shcontent", t18_shcontent);
    return i;
  }
  
  public int modifyT18_shcontent(SqlMapClient sqlMap,T18_shcontent t18_shcontent)throws SQLException{
    int i = sqlMap.update("modifyT18_shcontent", t18_shcontent);
    return i;
  }
  
  public int deleteT18_shcontent(SqlMapClient sqlMap,String businesskey) throws SQLException{
    int i = sqlMap.update("deleteT18_shcontent", businesskey);
    return i;
  }
}
