/*
 * Lists, reads, writes and deletes task dependency rows through named iBATIS statements on the
 * caller's SqlMapClient. Each method runs exactly one statement. Results are passed back
 * unchanged, except that a missing single row becomes an empty DTO.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_task_depandon;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T18_task_depandonDAO extends BaseDAO{
  public ArrayList getT18_task_depandonList(SqlMapClient sqlMap,T18_task_depandon t18_task_depandon, int iStartRec, int iPageSize)throws SQLException {
    // Returns the paged result directly, with iStartRec rows skipped and at most iPageSize kept.
    ArrayList list = (ArrayList) sqlMap.queryForList("getT18_task_depandonList", t18_task_depandon, iStartRec , iPageSize);
    ArrayList t18_task_depandonList = new ArrayList();
    
    return list;
  }
  
  public T18_task_depandon getT18_task_depandonDisp(SqlMapClient sqlMap,String businesskey)throws SQLException {
    T18_task_depandon t18_task_depandon = (T18_task_depandon) sqlMap.queryForObject("getT18_task_depandonDisp", businesskey);
    
    // No row for businesskey gives an empty DTO instead of null, so callers never receive null
    // here.
    if (t18_task_depandon == null) t18_task_depandon = new T18_task_depandon();
    return t18_task_depandon;
  }
  
  public int insertT18_task_depandon(SqlMapClient sqlMap,T18_task_depandon t18_task_depandon) throws SQLException{
    int i = sqlMap.update("insertT18_task_depandon", t18_task_depandon);
    return i;
  }
  
  /**
   * The modify statement reads its key and new values from the one DTO and returns the
   * affected-row count.
   */
  public int modifyT18_task_depandon(SqlMapClient sqlMap,T18_task_depandon t18_task_depandon)throws SQLException{
    int i = sqlMap.update("modifyT18_task_depandon", t18_task_depandon);
    return i;
  }
  
  /**
   * Both deletes take the whole DTO instead of a single key, and they differ only in the mapped
   * statement they run. Each returns the affected-row count.
   */
  public int deleteT18_task_depandon(SqlMapClient sqlMap,T18_task_depandon t18_task_depandon) throws SQLException{
    int i = sqlMap.update("deleteT18_task_depandon", t18_task_depandon);
    return i;
  }
  
  public int deleteT18_task_depandon_nd(SqlMapClient sqlMap,T18_task_depandon t18_task_depandon) throws SQLException{
    int i = sqlMap.update("deleteT18_task_depandon_nd", t18_task_depandon);
    return i;
  }
}
