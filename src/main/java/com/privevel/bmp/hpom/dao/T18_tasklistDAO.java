/*
 * Reads and writes task-list rows through iBATIS statements and prepares them for display. The
 * list queries hand their raw rows to ConventList, which fills display names from cached code maps
 * and sets a time-dependency flag and a selected-dependency flag on each row. getT18_taskdepandMap
 * groups dependency rows under the task they belong to. The key-based delete methods turn a source
 * table name into a task type code and remove a task, its time dependencies and its dependency
 * links only when no dependencies are counted, or when forced. insertT18_tasklistFromTable
 * rebuilds task rows for given keys by running a DELETE and then an INSERT ... SELECT, both built
 * as SQL text.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_task_depandon;
import com.privevel.bmp.hpom.dto.T18_tasklist;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T18_tasklistDAO  extends BaseDAO {
	
	/**
     * 获取T18_tasklist表的List列表
     * @return 任务清单列表
     * @throws SQLException 数据访问异常
     */
    public ArrayList getT18_tasklistList(SqlMapClient sqlMap,T18_tasklist t18_tasklist ,int iStartRec,int iPageSize)
        throws SQLException {
        
    	//1、查询任务清单信息
    	ArrayList list = (ArrayList) sqlMap.queryForList("getT18_tasklistList", t18_tasklist,iStartRec,iPageSize);
    	// The map passed to ConventList is empty, so depflag is never set to "1" here and each row
    	// keeps whatever depflag the query loaded.
    	HashMap map = new HashMap();
    	//2、组装任务清单信息
    	ArrayList tasklist = ConventList(list,map);
        
        return tasklist;
    }
    
    /**
     * 获取T18_tasklist表的List列表(查询为依赖的任务)
     * @return 以调度任务为键的依赖任务列表
     * @throws SQLException 数据访问异常
     */
    public HashMap getT18_taskdepandMap(SqlMapClient sqlMap,T18_task_depandon t18_task_depandon ,int iStartRec,int iPageSize)
        throws SQLException {
        
    	// iStartRec and iPageSize page the dependency rows in the query itself, so the grouped map
    	// only covers the current page.
    	ArrayList list = (ArrayList) sqlMap.queryForList("getT18_task_depandonListByTask", t18_task_depandon,iStartRec,iPageSize);
        HashMap map = new HashMap();
        // A code missing from either cached map makes the matching display field null rather than
        // failing.
        LinkedHashMap tasktypeMap = cm.getMapFromCache("t18_task_type");
        LinkedHashMap granMap = cm.getMapFromCache("T10005");
        Iterator iter = list.iterator();
        while(iter.hasNext()){
        	T18_task_depandon _t18_task_depandon = (T18_task_depandon)iter.next();
        	_t18_task_depandon.setTasktype_d_disp((String)tasktypeMap.get(_t18_task_depandon.getTasktype_d()));
        	_t18_task_depandon.setGranularity_d_disp((String)granMap.get(_t18_task_depandon.getGranularity_d()));
        	// The key is built as tasktype-businesskey-granularity of the owning task; for example
        	// tasktype 201, businesskey T1 and granularity 1 give "201-T1-1".
        	String key = _t18_task_depandon.getTasktype()+ "-" + _t18_task_depandon.getBusinesskey()+"-"+_t18_task_depandon.getGranularity();
        	ArrayList subList = new ArrayList();
        	// The first row for a key starts a new list and later rows append to the same list, so
        	// each list keeps the query's row order.
        	if (map.containsKey(key)){
        		 subList = (ArrayList) map.get(key);//key 调度任务的TASKTYPE+BUSINESSKEY+GRANULARITY
        	}
        	 subList.add(_t18_task_depandon);
        	 map.put(key, subList);
        }
        return map;
    }
    
    /**
     * 获取T18_tasklist表的List列表 无条件
     * @return 任务清单列表
     * @throws SQLException 数据访问异常
     */
    public ArrayList getT18_tasklistList(SqlMapClient sqlMap)
        throws SQLException {
        // A fresh DTO sets no criteria here, and no paging is applied, so the whole result of the
        // statement is returned.
        T18_tasklist t18_tasklist = new T18_tasklist();
    	//1、查询任务清单信息
    	ArrayList list = (ArrayList) sqlMap.queryForList("getT18_tasklistList", t18_tasklist);
    	HashMap map = new HashMap();
    	//2、组装任务清单信息
    	ArrayList tasklist = ConventList(list,map);
        return tasklist;
    }
    
    /**
     * 获取T18_tasklist表的List列表 无条件
     * @return 任务清单列表
     * @throws SQLException 数据访问异常
     */
    public ArrayList getT18_tasklistAllList(SqlMapClient sqlMap)
        throws SQLException {
        // Same steps as the unpaged getT18_tasklistList, but through the getT18_tasklistAllList
        // statement.
        T18_tasklist t18_tasklist = new T18_tasklist();
    	//1、查询任务清单信息
    	ArrayList list = (ArrayList) sqlMap.queryForList("getT18_tasklistAllList", t18_tasklist);
    	HashMap map = new HashMap();
    	//2、组装任务清单信息
    	ArrayList tasklist = ConventList(list,map);
        return tasklist;
    }

    /**
     * 组装任务清单
     */
    public ArrayList ConventList(ArrayList list,HashMap selectMap){
    	
    	// All three code maps are fetched once per call and reused for every row.
    	LinkedHashMap granMap = cm.getMapFromCache("T10005");
        LinkedHashMap tasktypeMap = cm.getMapFromCache("t18_task_type");
        LinkedHashMap timedepMap = cm.getMapFromCache("t18_time_depandon");
        ArrayList tasklist = new ArrayList();
        // A null query result yields an empty list, never null.
        if (list != null){
        	 for(int i=0;i<list.size();i++){
       		  T18_tasklist task = (T18_tasklist)list.get(i); 
       		  // Here the key is businesskey-tasktype-granularity; for example businesskey T1,
       		  // tasktype 201 and granularity 1 give "T1-201-1", and both lookups below use it.
       		  String keystr = task.getBusinesskey()+"-"+task.getTasktype()+"-"+task.getGranularity();
       		  // timedepflag is always overwritten, "1" when the key is in the time-dependency map
       		  // and "0" otherwise.
       		  if (timedepMap.containsKey(keystr))
       			  task.setTimedepflag("1");
       		  else 
       			  task.setTimedepflag("0");
       		  
       		  // depflag is only ever set to "1"; when selectMap is null or lacks the key the
       		  // loaded value stays.
       		  if (selectMap != null && selectMap.containsKey(keystr))
       			  task.setDepflag("1");
       		  
       		  task.setGranularity_disp((String)granMap.get(task.getGranularity()));
       		  task.setTasktype_disp((String)tasktypeMap.get(task.getTasktype()));
       		  // Null dependency fields become empty strings so later string use of them does not
       		  // meet null.
       		  if (task.getBusinesskey_d() == null) {
       			  task.setBusinesskey_d("");
       		  }
       		  // The dependency type name is looked up only when tasktype_d was present; for a null
       		  // tasktype_d depandontype_disp is left unset.
       		  if (task.getTasktype_d() == null) {
       			  task.setTasktype_d("");
       		  }
       		  else
       			  task.setDepandontype_disp((String)tasktypeMap.get(task.getTasktype_d()));
       		  tasklist.add(task);
       	 }
        }else
       	 return tasklist;
       return tasklist;
    }
    
    /**
     * 取得任务清单表实体
     * @return 任务清单的DTO实体
     * @throws SQLException
     */
    public T18_tasklist getT18_tasklistDisp(SqlMapClient sqlMap,T18_tasklist t18_tasklist) 
    	throws SQLException{
    	T18_tasklist tasklist = (T18_tasklist)sqlMap.queryForObject("getT18_tasklistDisp", t18_tasklist);
    	LinkedHashMap tasktypeMap = cm.getMapFromCache("t18_task_type");
    	// When no row matches, an empty DTO is returned instead of null, with no type name filled
    	// in.
    	if (tasklist == null)
    		tasklist = new T18_tasklist();
    	else
    		tasklist.setTasktype_disp((String)tasktypeMap.get(tasklist.getTasktype()));
    	
	    return tasklist;
    }
    
    /**
     * 插入任务清单表
     * @throws SQLException
     */
    public int insertT18_tasklist(SqlMapClient sqlMap,T18_tasklist t18_tasklist )
        throws SQLException {
        
        // Returns the row count reported by the update; the same holds for the other
        // single-statement write methods below.
        int i = sqlMap.update("insertT18_tasklist", t18_tasklist);

        return i;
    }
    
    /**
     * 更新任务清单表
     * @throws SQLException
     */
    public int modifyT18_tasklist(SqlMapClient sqlMap,T18_tasklist t18_tasklist )
        throws SQLException {
        
        int i = sqlMap.update("modifyT18_tasklist", t18_tasklist);
        
        return i;
    }
    
    /**
     * 删除任务清单表
     * @throws SQLException
     */
    public int deleteT18_tasklist(SqlMapClient sqlMap,String businesskey )
        throws SQLException {
        
        // Only the business key is passed, so the statement gets no task type or granularity from
        // this method.
        int i = sqlMap.update("deleteT18_tasklist", businesskey);
        
        return i;
    }
    
    /**
     * 删除时间依赖表
     * @throws SQLException
     */
    public int deleteT18_time_depandon(SqlMapClient sqlMap,T18_tasklist t18_tasklist )
        throws SQLException {
        
        int i = sqlMap.update("deleteT18_time_depandon", t18_tasklist);
        
        return i;
    }
    
    /**
     * 插入时间依赖表
     * @throws SQLException
     */
    public int insertT18_time_depandon(SqlMapClient sqlMap,T18_tasklist t18_tasklist )
        throws SQLException {
        
        int i = sqlMap.update("insertT18_time_depandon", t18_tasklist);
        
        return i;
    }
    
    /**
     * 获取T18_tasklist表的List列表
     * @return 任务清单列表
     * @throws SQLException 数据访问异常
     */
    public ArrayList getT18_taskListByTasktype(SqlMapClient sqlMap,T18_tasklist t18_tasklist,HashMap selectMap )
        throws SQLException {
        
    	//1、查询任务清单信息
    	ArrayList list = (ArrayList) sqlMap.queryForList("getT18_taskListByTasktype", t18_tasklist);
    	
    	//2、组装任务清单信息
    	ArrayList deplist = ConventList(list,selectMap);
        
        return deplist;
    }
    
    /**
     * 根据关键字 查询依赖信息
     * @return 拼接的业务关键字
     * @throws SQLException 数据访问异常
     */
    public String getT18_task_depListByBuskey(SqlMapClient sqlMap,String tasktype)
        throws SQLException {
        
    	//1、查询任务清单信息
    	ArrayList list = (ArrayList) sqlMap.queryForList("getT18_task_depListByBuskey", tasktype);
    	// An empty or null result returns the empty string.
    	String businesskeys = "";
    	if (list != null){
    		for(int i=0;i<list.size();i++){
    			T18_tasklist tasklist = (T18_tasklist)list.get(i);
    			// Entries are joined with no separator; rows (A, 201) and (B, 202) give
    			// "A-201B-202".
    			businesskeys += tasklist.getBusinesskey()+"-"+tasklist.getTasktype();
    		}
    		return businesskeys;
    	}
    	else 
    		return businesskeys;
    }
    
    /**
     * 根据KEY 删除时间依赖 依赖 关系 和任务清单
     * @return 存在的任务依赖数
     * @throws SQLException 数据访问异常
     */
    public int deleteT18_tasklistByKey(SqlMapClient sqlMap,String type,String keys)
        throws SQLException {
    	 // Only keys and tasktype are set on this DTO before it is used by the count and the three
    	 // deletes.
    	 T18_tasklist t18_tasklist = new T18_tasklist();
    	 //1、判断删除的 为哪个表中的KEY
    	 String condition = "";
        // Maps the source table name to its task type code; a name matching none of the branches
        // leaves the code as the empty string.
        if ("T18_ODS_FTP".equals(type)){
        	 condition = "201";
        }else if ("T18_ODS_FETCH".equals(type)){
       	  condition = "202";
         }else if ("T18_ODS_DBLINK".equals(type)){
       	  condition = "205";
         }else if ("T18_ODS_LOAD".equals(type)){
       	  condition = "301";
         }else if ("T18_ODS2DMETL".equals(type)){
       	  condition = "302";
         }else if ("T03_RULE".equals(type)){
       	  condition = "402";
         }else if ("T09_INDICATOR_1".equals(type)){
       	  condition = "501";
         }else if ("T09_INDICATOR_2".equals(type)){
       	  condition = "502";
         }else if ("T18_DATASOURCE".equals(type)){
       	  condition = "101";
         }else if ("T09_INDICATOR_RULE".equals(type)){
          	  condition = "504";
         }else if ("T09_INDIC_SYSTEM".equals(type)){
              	  condition = "503";
        }
        t18_tasklist.setKeys(keys);
        t18_tasklist.setTasktype(condition);
        //2、判断是否存在任务依赖
        Integer count = (Integer) sqlMap.queryForObject("getTasklistCount",t18_tasklist);
        //3、判断如果count==0 删除依赖和任务清单
        if (count.intValue() == 0 ){
        	 // The three deletes run only when the count is zero, all with the same keys and type
        	 // code; the count is returned either way so the caller can tell whether anything was
        	 // deleted.
        	 sqlMap.update("deleteT18_tasklistByKey", t18_tasklist);
        	 sqlMap.update("deleteT18_time_depandonByKey", t18_tasklist);
        	 sqlMap.update("deleteT18_task_depandonByKey", t18_tasklist);
        }
        return count.intValue();
    }

    /**
     * 根据KEY 删除时间依赖 依赖 关系 和任务清单
     * @return 存在的任务依赖数
     * @throws SQLException 数据访问异常
     */
    public int deleteT18_tasklistByKey_gz(SqlMapClient sqlMap,String type,String keys,String fromtype)
        throws SQLException {
    	 // Matches deleteT18_tasklistByKey except for the extra fromtype test that decides whether
    	 // the deletes run.
    	 T18_tasklist t18_tasklist = new T18_tasklist();
    	 //1、判断删除的 为哪个表中的KEY
    	 String condition = "";
         if ("T18_ODS_FTP".equals(type)){
        	 condition = "201";
         }else if ("T18_ODS_FETCH".equals(type)){
        	  condition = "202";
          }else if ("T18_ODS_DBLINK".equals(type)){
        	  condition = "205";
          }else if ("T18_ODS_LOAD".equals(type)){
        	  condition = "301";
          }else if ("T18_ODS2DMETL".equals(type)){
        	  condition = "302";
          }else if ("T03_RULE".equals(type)){
        	  condition = "402";
          }else if ("T09_INDICATOR_1".equals(type)){
        	  condition = "501";
          }else if ("T09_INDICATOR_2".equals(type)){
        	  condition = "502";
          }else if ("T18_DATASOURCE".equals(type)){
        	  condition = "101";
          }else if ("T09_INDICATOR_RULE".equals(type)){
           	  condition = "504";
          }else if ("T09_INDIC_SYSTEM".equals(type)){
               	  condition = "503";
         }
        t18_tasklist.setKeys(keys);
        t18_tasklist.setTasktype(condition);
        //2、判断是否存在任务依赖
        Integer count = (Integer) sqlMap.queryForObject("getTasklistCount",t18_tasklist);
        //3、判断如果count==0 删除依赖和任务清单
        if (count.intValue() == 0 || "second".equals(fromtype)){
        	 // These deletes also run when fromtype is "second", even if dependencies were
        	 // counted; the returned value is still that count.
        	 sqlMap.update("deleteT18_tasklistByKey", t18_tasklist);
        	 sqlMap.update("deleteT18_time_depandonByKey", t18_tasklist);
        	 sqlMap.update("deleteT18_task_depandonByKey", t18_tasklist);
        }
        return count.intValue();
    }
    
    /**
     * 插入任务 清单 从源数据表
     * @return 插入的记录数
     * @throws SQLException 数据访问异常
     */
    public int insertT18_tasklistFromTable(SqlMapClient sqlMap,String type,String keys,String granularity)
        throws SQLException {
    	String condition ="";
    	// Keys are rewritten into a list of single-quoted SQL literals before being placed in the
    	// IN lists below.
    	keys = quoteKeys(keys);
    	// Single quotes in granularity are doubled so it can sit inside a quoted literal; a null
    	// granularity stays null.
    	String gran = granularity == null ? null : granularity.replace("'", "''");
    	// The task type literal is appended later, once the branch below has chosen it.
    	String deleteSql = "delete from  T18_TASKLIST where BUSINESSKEY in (" +keys+") and TASKTYPE=";
    	String insertSql = "INSERT INTO T18_TASKLIST(BUSINESSKEY,TASKTYPE,DEPANDONTYPE,DSKEY,GRANULARITY,ORGANKEY)";
    	// Each branch picks the type code and the source SELECT; the granularity is read from a
    	// joined table, taken from the source row, the fixed value '1', or the granularity
    	// argument, depending on the branch.
    	if ("T18_ODS_FTP".equals(type)){
    		condition = "'201'";
    		insertSql += "SELECT t.TABLEENAME,'201','1',t.DSKEY,t1.GRANULARITY,'0' FROM T18_ODS_FTP t,t18_ods_table t1 where t.tableename = t1.tableename and t.tableename in ("+keys+")";
    	}else if ("T18_ODS_FETCH".equals(type)){
    		condition = "'202'";
    		insertSql += "SELECT t.TABLEENAME,'202','1',t.DSKEY,t1.GRANULARITY,'0' FROM T18_ODS_FETCH t ,t18_ods_table t1 where t.tableename = t1.tableename and t.tableename in ("+keys+")";
    	}else if ("T18_ODS_DBLINK".equals(type)){
    		condition = "'205'";
    		insertSql += "SELECT TABLEENAME,'205','1',DSKEY,GRANULARITY,'0' FROM T18_ODS_DBLINK where tableename in ("+keys+")";
    	}else if ("T18_ODS_LOAD".equals(type)){
    		condition = "'301'";
    		insertSql += "SELECT t.TABLEENAME,'301','1',t.DSKEY,t1.GRANULARITY,'0' FROM T18_ODS_LOAD t , t18_ods_table t1 where t.tableename = t1.tableename and t.tableename in ("+keys+")";
    	}else if ("T18_ODS2DMETL".equals(type)){
    		condition = "'302'";
    		insertSql += "SELECT m.TABLEENAME,'302','1',' ',d.GRANULARITY,'0' FROM T18_ODS2DMETL m,T18_DM_TABLE d  WHERE m.TABLEENAME = d.TABLEENAME and m.tableename in ("+keys+")";
    	}else if ("T03_RULE".equals(type)){
    		//关键字段 保存的是 规则表的 规则编码
    		condition = "'402'";
    		insertSql +="SELECT rulekey,'402','1',' ',GRANULAIRTY,'0' FROM T03_RULE where rulekey in ("+keys+")";
    	}else if ("T09_INDICATOR_1".equals(type)){
    		condition = "'501'";
    		// Both indicator types and the two branches after T18_DATASOURCE write the caller's
    		// granularity into every inserted row instead of reading one from a table.
    		insertSql +="SELECT INDICKEY,'501','1',' ','"+gran+"','0' FROM T09_INDICATOR where indickey in ("+keys+")";
    	}else if ("T09_INDICATOR_2".equals(type)){
    		condition = "'502'";
    		insertSql +="SELECT INDICKEY,'502','1',' ','"+gran+"','0' FROM T09_INDICATOR where indickey in ("+keys+")";
    	}else if ("T18_DATASOURCE".equals(type)){
    		condition = "'101'";
    		insertSql +="SELECT DSKEY,'101','1',DSKEY,'1','0' FROM T18_DATASOURCE where dskey in ("+keys+")";
	    }else if ("T09_INDICATOR_RULE".equals(type)){
    		condition = "'504'";
    		insertSql +="SELECT IRULEKEY,'504','1',' ','"+gran+"','0' FROM T09_INDICATOR_RULE where irulekey in ("+keys+")";
	    }else if ("T09_INDIC_SYSTEM".equals(type)){
    		condition = "'503'";
    		insertSql +="SELECT CLASSKEY,'503','1',' ','"+gran+"','0' FROM T09_INDIC_SYSTEM where CLASSKEY in ("+keys+")";
		} 
		
    	deleteSql += condition;
    	// The granularity filter is added only for a non-null, non-empty value; otherwise rows for
    	// these keys and this type are deleted at every granularity.
    	if (granularity != null && !"".equals(granularity))
    		deleteSql += "AND GRANULARITY = '"+gran+"'";
        // The delete runs before the insert so existing rows for these keys are replaced rather
        // than duplicated; both SQL texts go through the same statement id as its parameter.
        int i = sqlMap.update("insertT18_tasklistFromTable",deleteSql) ;
        // The value returned is the insert's row count; the delete's count is overwritten.
        i = sqlMap.update("insertT18_tasklistFromTable",insertSql) ;
        return i;
    }

    /**
     * Splits the key string on commas that are outside single quotes and quotes each piece; for
     * example a,'b,c' becomes 'a','b,c'. Null or blank input is returned unchanged.
     */
    private static String quoteKeys(String keys) {
    	if (keys == null || keys.trim().length() == 0)
    		return keys;
    	StringBuffer sb = new StringBuffer();
    	boolean inQuote = false;
    	int start = 0;
    	// The loop runs one step past the end so the last piece is flushed without a trailing
    	// comma.
    	for (int i = 0; i <= keys.length(); i++) {
    		if (i < keys.length()) {
    			char c = keys.charAt(i);
    			// Quote characters only toggle the in-quote state and stay in the piece, which
    			// quoteLiteral later unwraps.
    			if (c == '\'') {
    				inQuote = !inQuote;
    				continue;
    			}
    			// Characters other than a comma, and commas inside quotes, simply extend the
    			// current piece.
    			if (c != ',' || inQuote)
    				continue;
    		}
    		if (sb.length() > 0)
    			sb.append(",");
    		// Empty pieces are kept, so a,,b gives 'a','','b'.
    		sb.append(quoteLiteral(keys.substring(start, i)));
    		start = i + 1;
    	}
    	return sb.toString();
    }

    private static String quoteLiteral(String token) {
    	// Surrounding spaces are dropped first, so " a " gives 'a'.
    	String t = token.trim();
    	// An already quoted piece is unwrapped and its doubled quotes collapsed; for example
    	// 'O''Brien' becomes O'Brien before being quoted again, giving 'O''Brien' rather than
    	// doubling twice.
    	if (t.length() >= 2 && t.startsWith("'") && t.endsWith("'"))
    		t = t.substring(1, t.length() - 1).replace("''", "'");
    	return "'" + t.replace("'", "''") + "'";
    }
    
    public ArrayList getT18_task_depRelationList(SqlMapClient sqlMap) throws SQLException{
    	// An empty string is passed as the parameter and the rows are returned as loaded, with no
    	// display fields filled.
    	ArrayList list = (ArrayList) sqlMap.queryForList("getT18_task_depRelationList", "");
    	return list;
    }
}
