/*
 * Reads and writes ODS load definitions, with their shell content, function rows and
 * column/property rows, through named iBATIS statements. Each method runs one statement on the
 * SqlMapClient that the caller passes in. Most list and single-row reads replace a null result
 * with an empty list or an empty DTO. The paged list also fills display labels from cached code
 * maps. Write methods return the row count that the statement reports. No method opens or commits
 * a transaction, so the caller must group related calls, such as deleting and then reinserting
 * shell content.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_col_pro;
import com.privevel.bmp.hpom.dto.T18_func;
import com.privevel.bmp.hpom.dto.T18_ods_load;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T18_ods_loadDAO extends BaseDAO{
  /**
   * Fetches one page, skipping iStartRec rows and keeping at most iPageSize, then labels each row
   * in place. The method returns the query result itself. The DTOs added to the second list are
   * the same objects, so the labels appear on the rows that are returned.
   */
  public ArrayList getT18_ods_loadList(SqlMapClient sqlMap,T18_ods_load t18_ods_load, int iStartRec, int iPageSize)throws SQLException {
    ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods_loadList", t18_ods_load, iStartRec , iPageSize);
    ArrayList t18_ods_loadList = new ArrayList();
    
    // The edit and deploy flags share the code map T10002, and granularity uses T10005. A code
    // that is not in its map leaves the display field null.
    LinkedHashMap map=cm.getMapFromCache("T10002");
    LinkedHashMap granmap=cm.getMapFromCache("T10005");
    
    Iterator iter = list.iterator();
    while (iter.hasNext()){
      T18_ods_load dto = (T18_ods_load) iter.next();
      dto.setIsedit_disp( (String)map.get(dto.getIsedit()) );
      dto.setIsdeploy_disp( (String)map.get(dto.getIsdeploy()) );
      dto.setGranularity_disp( (String)granmap.get(dto.getGranularity()));
      t18_ods_loadList.add(dto); 
    }
    return list;
  }
  
  /**
   * 增加获取cols和pros SQL的逻辑
   * @param sqlMap
   * @param t18_col_pro
   * @return
   * @throws SQLException
   */
  public ArrayList getT18_col_proList(SqlMapClient sqlMap,T18_col_pro t18_col_pro)throws SQLException {
    // A null query result becomes an empty list, so callers can iterate without a check.
    ArrayList list = (ArrayList) sqlMap.queryForList("getT18_col_proList", t18_col_pro);
    if(list==null)list=new ArrayList();
    return list;
  }
  
  /**
   * 获取上下文对象
   * @param sqlMap
   * @param tableename
   * @return
   * @throws SQLException
   */
  public T18_ods_load getT18_ods_loadDisp(SqlMapClient sqlMap,String tableename)throws SQLException {
    // When no row matches tableename, the method returns an empty DTO instead of null. Callers can
    // only tell "not found" by the DTO's empty fields.
    T18_ods_load t18_ods_load = (T18_ods_load) sqlMap.queryForObject("getT18_ods_loadDisp", tableename);
    if (t18_ods_load == null) t18_ods_load = new T18_ods_load();
    return t18_ods_load;
  }
  
  /**
   * Joins the shcontent of every returned row into one string in query order. For example, rows
   * "ab" and "cd" give "abcd", and no rows give an empty string. The statement's row order
   * therefore decides the order of the text.
   */
  public String getT18_ods_load_shcontent(SqlMapClient sqlMap,T18_ods_load t18_ods_load)throws SQLException {
    ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods_load_shcontent", t18_ods_load);
    StringBuffer con=new StringBuffer();
    
    if (list != null){
      Iterator iter = list.iterator();
      while (iter.hasNext()){
          T18_ods_load dto = (T18_ods_load) iter.next();
          con.append(dto.getShcontent());
      }
    }
    else{ list = new ArrayList(); }
    return con.toString();
  }
  
  public int insertT18_ods_load(SqlMapClient sqlMap,T18_ods_load t18_ods_load) throws SQLException{
    // The method returns whatever count the mapped insert reports.
    int i = sqlMap.update("insertT18_ods_load", t18_ods_load);
    return i;
  }
  
  public int modifyT18_ods_load(SqlMapClient sqlMap,T18_ods_load t18_ods_load)throws SQLException{
    int i = sqlMap.update("modifyT18_ods_load", t18_ods_load);
    return i;
  }
  /**
   * Lock and unlock each run their own statement, keyed only by the table's English name. A
   * returned 0 means the statement touched no rows.
   */
  public int lockT18_ods_load(SqlMapClient sqlMap,String tableename)throws SQLException{
    int i = sqlMap.update("lockT18_ods_load", tableename);
    return i;
  }
  public int unlockT18_ods_load(SqlMapClient sqlMap,String tableename)throws SQLException{
    int i = sqlMap.update("unlockT18_ods_load", tableename);
    return i;
  }
  public int deleteT18_ods_load(SqlMapClient sqlMap,String loadkey) throws SQLException{
    int i = sqlMap.update("deleteT18_ods_load", loadkey);
    return i;
  }
  public int deleteT18_shcontent_load(SqlMapClient sqlMap,T18_ods_load t18_ods_load) throws SQLException{
    int i = sqlMap.update("deleteT18_shcontent_load", t18_ods_load);
    return i;
  }
  
  public int insertT18_shcontent_load(SqlMapClient sqlMap,T18_ods_load t18_ods_load) throws SQLException{
    int i = sqlMap.update("insertT18_shcontent_load", t18_ods_load);
    return i;
  }

  public int deployT18_ods_load(SqlMapClient sqlMap,T18_ods_load t18_ods_load) throws SQLException{
    int i = sqlMap.update("deployT18_ods_load", t18_ods_load);
    return i;
  }
  
  public int getT18_ods_loadByTableename(SqlMapClient sqlMap,String ename) throws SQLException{
    // Unboxes the single Integer that the statement returns. The statement must yield a value,
    // because a null result would throw on intValue.
    int i =((Integer) sqlMap.queryForObject("getT18_ods_loadByTableename", ename)).intValue();
    return i;
  }

  public int getT18_funcByTableename(SqlMapClient sqlMap,String ename) throws SQLException{
    // Follows the same unboxing rule as getT18_ods_loadByTableename, against the function table's
    // statement.
    int i =((Integer) sqlMap.queryForObject("getT18_funcByTableename", ename)).intValue();
    return i;
  }
  
  public int insertT18_func(SqlMapClient sqlMap,T18_func t18_func) throws SQLException{
    int i = sqlMap.update("insertT18_func", t18_func);
    return i;
  }
  public int deleteT18_func(SqlMapClient sqlMap,String tableename) throws SQLException{
    int i = sqlMap.update("deleteT18_func", tableename);
    return i;
  }
  
  public int insertT18_col_pro(SqlMapClient sqlMap,T18_col_pro t18_col_pro) throws SQLException{
    int i = sqlMap.update("insertT18_col_pro", t18_col_pro);
    return i;
  }
  public int deleteT18_col_pro(SqlMapClient sqlMap,String tableename) throws SQLException{
    int i = sqlMap.update("deleteT18_col_pro", tableename);
    return i;
  }
  
  public ArrayList getT18_funcList(SqlMapClient sqlMap,T18_func t18_func)throws SQLException {
    ArrayList list = (ArrayList) sqlMap.queryForList("getT18_funcList", t18_func);
    // A null result becomes an empty list, as in getT18_col_proList.
    if(list==null)list= new ArrayList();
    
    return list;
  }
  
  public int modifyT18_ods_loadBytableename(SqlMapClient sqlMap,T18_ods_load temp)throws SQLException{
    int i = sqlMap.update("modifyT18_ods_loadBytableename", temp);
    return i;
  }
  
  public ArrayList getDskeyListBytableename(SqlMapClient sqlMap,T18_ods_load t18OdsLoad)throws SQLException {
    // Unlike the other list reads in this class, this method returns the query result unchanged,
    // with no null-to-empty substitution.
    ArrayList list = (ArrayList) sqlMap.queryForList("getDskeyListBytableename", t18OdsLoad);
    return list;
  }

  /**
   * Differs from modifyT18_ods_loadBytableename only in the mapped statement it runs. Both take
   * the whole DTO and return the affected-row count.
   */
  public int modifyT18_ods_loadBytableenameAndDskey(SqlMapClient sqlMap,T18_ods_load temp)throws SQLException{
    int i = sqlMap.update("modifyT18_ods_loadBytableenameAndDskey", temp);
    return i;
  }
}
