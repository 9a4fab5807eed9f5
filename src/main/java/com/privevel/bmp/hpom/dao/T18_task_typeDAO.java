/*
 * Lists, reads and writes task type rows through named iBATIS statements on the caller's
 * SqlMapClient. The list query labels each row's flex flag and type group from the cached isflex
 * and typegroup maps.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_task_type;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class T18_task_typeDAO extends BaseDAO{
  public List getT18_task_typeList(SqlMapClient sqlMap,T18_task_type t18_task_type)throws SQLException {
	// The returned list is the query result itself, and its rows are labelled in place.
	List list = sqlMap.queryForList("getT18_task_typeList", t18_task_type);
	
	HashMap isFlexMap = new HashMap();
	isFlexMap = cm.getMapFromCache("isflex");
	
	HashMap typeGroupMap = new HashMap();
	typeGroupMap = cm.getMapFromCache("typegroup");
	
	T18_task_type tmp;
    Iterator iter = list.iterator();
    while (iter.hasNext()){
    	tmp = new T18_task_type();
    	tmp = (T18_task_type)iter.next();
    	// A label is looked up only when its code is neither null nor empty. Rows without a code
    	// keep whatever display value the DTO already held.
    	if(tmp.getIsflex() != null && !tmp.getIsflex().equals("")){
    		tmp.setIsflex_disp((String)isFlexMap.get(tmp.getIsflex()));
    	}
    	if(tmp.getTypegroup() != null && !tmp.getTypegroup().equals("")){
    		tmp.setTypegroup_disp((String)typeGroupMap.get(tmp.getTypegroup()));
    	}
    }
    return list;
  }
  
  public T18_task_type getT18_task_typeDisp(SqlMapClient sqlMap,String tasktype)throws SQLException {
    T18_task_type t18_task_type = (T18_task_type) sqlMap.queryForObject("getT18_task_typeDisp", tasktype);
    
    // An unknown tasktype yields an empty DTO, not null.
    if (t18_task_type == null) t18_task_type = new T18_task_type();
    return t18_task_type;
  }
  
  public int insertT18_task_type(SqlMapClient sqlMap,T18_task_type t18_task_type) throws SQLException{
    int i = sqlMap.update("insertT18_task_type", t18_task_type);
    return i;
  }
  
  public int modifyT18_task_type(SqlMapClient sqlMap,T18_task_type t18_task_type)throws SQLException{
    int i = sqlMap.update("modifyT18_task_type", t18_task_type);
    return i;
  }
  
  public int deleteT18_task_type(SqlMapClient sqlMap,String tasktype) throws SQLException{
    // Returns the number of rows the delete affected; 0 means the statement matched nothing.
    int i = sqlMap.update("deleteT18_task_type", tasktype);
    return i;
  }
}
