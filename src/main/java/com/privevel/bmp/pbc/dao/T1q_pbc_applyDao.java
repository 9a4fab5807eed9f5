/*
 * Runs named iBATIS statements through a caller-supplied SqlMapClient to read and change
 * application records held in T1q_pbc_apply objects, and to build the column settings of custom
 * tables. Each paged list method sends startRec and intPageSize to queryForList. It then turns
 * code fields into display text, using code tables looked up through the cm cache inherited from
 * BaseDAO. Each matching Count method runs a separate count statement with the same filter object,
 * so the two calls page and total the same rows. Write methods return the row count the statement
 * reports.
 */
package com.privevel.bmp.pbc.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.pbc.dto.T1q_pbc_apply;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Declares no fields of its own; the only shared state is the inherited cm cache, so one instance
 * can serve calls that each pass their own SqlMapClient and parameters.
 */
public class T1q_pbc_applyDao extends BaseDAO{
	/** 
	 *描述：查询申请列表-走打包流程的方法
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws Exception
	 */
	public List<T1q_pbc_apply> getT1q_pbc_apply_taskList(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws Exception{
		// The four-argument queryForList skips startRec rows and returns at most intPageSize rows,
		// e.g. startRec 20 and intPageSize 10 give rows 21 to 30 of the filtered result.
		List<T1q_pbc_apply> list = (ArrayList<T1q_pbc_apply>)sqlMap.queryForList("getT1q_pbc_applyList", t1q_pbc_apply,startRec, intPageSize);
		// The three code tables are fetched once per call, before the loop, so each row costs only
		// map lookups; a code missing from a table leaves its display field null.
		LinkedHashMap applyMap = cm.getMapFromCache("ApplyStatus");//申请状态
		LinkedHashMap organ_typeMap = cm.getMapFromCache("organ");//机构类型
		LinkedHashMap aml0171Map = cm.getMapFromCache("aml0171");
		List<T1q_pbc_apply> applylist = new ArrayList<T1q_pbc_apply>();
		if (list != null && list.size() > 0) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				T1q_pbc_apply apply = (T1q_pbc_apply)iter.next();
				// The status is trimmed only for the emptiness test, so a blank status is skipped,
				// but the lookup uses the untrimmed value as the key.
				if (apply.getApply_status()!=null && !apply.getApply_status().trim().equals("")){
					apply.setApply_status_disp((String)applyMap.get(apply.getApply_status()));
				} 
				// Both organkey and apply_organ are resolved against the same "organ" table.
				if (apply.getOrgankey()!=null&&!"".equals(apply.getOrgankey())) {//机构类型
					apply.setOrganName((String)organ_typeMap.get(apply.getOrgankey()));
				}
				if (apply.getApply_dt()!=null&&!"".equals(apply.getApply_dt())) {//申请日期
					apply.setApply_dt_disp(DateUtils.dateToStringShort(apply.getApply_dt()));
				}
				if (apply.getApply_organ()!=null&&!"".equals(apply.getApply_organ())) {//申请机构
					apply.setApply_organname((String)organ_typeMap.get(apply.getApply_organ()));
				}
				// This lookup has no emptiness guard; a null isfile still works because
				// LinkedHashMap.get(null) returns null, so the display value becomes null.
				apply.setIsfile_disp((String)aml0171Map.get(apply.getIsfile()));
				applylist.add(apply);
			}
			// Both exits return the same new list, so a null or empty query result gives an empty
			// list and never null.
			return applylist;
		}
		return applylist;
	}

	/**
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public int getT1q_pbc_apply_taskListCount(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException{
		// startRec and intPageSize are ignored because the count covers the whole filtered set;
		// the Integer is unboxed on return, so the statement must yield a number, not null.
		Integer iCount = (Integer) sqlMap.queryForObject("getT1q_pbc_applyListCount", t1q_pbc_apply);
		return iCount;
	}
	
	/**
	 * 根据表单tb_id查询定制表字段
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @param startRec
	 * @param intPageSize
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> getT1q_pbc_applyByTb_Id(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException{
		// Unlike the other list methods, this one calls size() without a null check, so it relies
		// on queryForList returning a list, empty when no row matches.
		List<T1q_pbc_apply> list = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_applyByTb_Id", t1q_pbc_apply,startRec, intPageSize);
		LinkedHashMap file_typeMap = cm.getMapFromCache("file_type");//文件类型
		List<T1q_pbc_apply> list2 = new ArrayList<T1q_pbc_apply>();
		if (list.size() > 0) {
			for(T1q_pbc_apply apply:list){
				if (apply.getFile_type()!=null&&!"".equals(apply.getFile_type())) {//文件类型
					// Only file_type is translated; every other field of each row is returned
					// exactly as the query filled it.
					apply.setFile_type_disp((String)file_typeMap.get(apply.getFile_type()));
				}
				list2.add(apply);
			}
			return list2;
		}
		return list2;
	}
	
	/** 
	 *描述：走统计流程查询申请列表
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException 
	 */
	public List<T1q_pbc_apply> getT1q_pbc_apply_task_logList(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException{
		// Same paging and translation pattern as getT1q_pbc_apply_taskList, but the statistics
		// status is translated through the "T10036" table and isfile is not translated.
		List list = (ArrayList<T1q_pbc_apply>)sqlMap.queryForList("getT1q_pbc_apply_task_logList", t1q_pbc_apply, startRec, intPageSize);
		LinkedHashMap applyMap = cm.getMapFromCache("ApplyStatus");//申请状态
		LinkedHashMap organ_typeMap = cm.getMapFromCache("organ");//机构类型
		LinkedHashMap countStatusMap = cm.getMapFromCache("T10036");//统计状态	
		ArrayList applylist = new ArrayList();
		if (list != null && list.size() > 0) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				T1q_pbc_apply apply = (T1q_pbc_apply)iter.next();
				if (apply.getApply_status()!=null && !apply.getApply_status().trim().equals("")){
					apply.setApply_status_disp((String)applyMap.get(apply.getApply_status()));
				} 
				if (apply.getOrgankey()!=null&&!"".equals(apply.getOrgankey())) {//机构类型
					apply.setOrganName((String)organ_typeMap.get(apply.getOrgankey()));
				}
				if (apply.getEndtime()!=null&&!"".equals(apply.getEndtime())) {//处理结束时间
					// The end time is copied into its display field unchanged, while the apply
					// date in the other list methods is formatted with DateUtils.
					apply.setEndtime_disp(apply.getEndtime());
				}
				if (apply.getApply_organ()!=null&&!"".equals(apply.getApply_organ())) {//申请机构
					apply.setApply_organname((String)organ_typeMap.get(apply.getApply_organ()));
				}
				if (apply.getCalstatus()!=null&&!"".equals(apply.getCalstatus())) {//统计状态
					apply.setCalstatus_disp((String)countStatusMap.get(apply.getCalstatus()));
				}
				applylist.add(apply);
			}
			return applylist;
		}
		return applylist;
	}

	public int getT1q_pbc_apply_task_logListCount(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException {
		// Paging arguments are unused; the total comes from the log-list count statement with the
		// same filter object.
		Integer iCount = (Integer) sqlMap.queryForObject("getT1q_pbc_apply_task_logListCount", t1q_pbc_apply);
		return iCount;
	}
	
	/**
	 * 导入时，根据tb_id查询该表单
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> queryT1q_pbc_apply_task_log(SqlMapClient sqlMap,String tb_id) throws SQLException {
		 // No paging: every row that matches tb_id is returned in a single list.
		 List<T1q_pbc_apply> list = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_apply_task_log", tb_id);
		 return list;
	}
	
	/**
	 * 根据表单定制表的表ID查询对应定制表具体内容
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @param startRec
	 * @param intPageSize
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> GetT1q_pbc_apply_definedList(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply,int startRec, int intPageSize)throws SQLException {
		 // Runs the same "queryT1q_pbc_apply_defined_modify" statement as
		 // GetT1q_pbc_apply_defined_modifyList, and passes no paging, so startRec and intPageSize
		 // have no effect.
		 List<T1q_pbc_apply> list = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_apply_defined_modify", t1q_pbc_apply);
		 return list;
	}
	/**
	 * 根据表单定制表的表ID查询对应定制表具体内容(查询所有的字段，导出用) 
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @param startRec
	 * @param intPageSize
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> GetT1q_pbc_apply_defined2List(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply,int startRec, int intPageSize)throws SQLException {
		 // Uses the "queryT1q_pbc_apply_defined" statement without paging, so the whole result set
		 // is returned.
		 List<T1q_pbc_apply> list = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_apply_defined", t1q_pbc_apply);
		 return list;
	}

	
	/**
	 * 根据表单定制表的表ID查询对应定制表
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @param startRec
	 * @param intPageSize
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> GetT1q_pbc_apply_defined_modifyList(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply,int startRec, int intPageSize)throws SQLException {
		 List<T1q_pbc_apply> list = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_apply_defined_modify", t1q_pbc_apply);
		 return list;
	}

	/**
	 * 根据定制表的表ID查询对应定制表(列cname)
	 * @param sqlMap
	 * @param table_id
	 * @param startRec
	 * @param intPageSize
	 * @return
	 * @throws SQLException
	 */
	public T1q_pbc_apply getT1q_pbc_apply_defined_columns(SqlMapClient sqlMap,String table_id,int startRec, int intPageSize)throws SQLException {
		 // queryForObject returns null when no row matches table_id, and the caller receives that
		 // null directly.
		 T1q_pbc_apply t1q_pbc_apply = (T1q_pbc_apply)sqlMap.queryForObject("getT1q_pbc_apply_defined_columns", table_id);
		 return t1q_pbc_apply;
	}
	
	
	/** 
	 *描述：审批列表-打包流程
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> getTa_pbc__approveList(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException {
		// Same steps as getT1q_pbc_apply_taskList, including the "aml0171" lookup for isfile, but
		// with the approval-list statement.
		List list = (ArrayList<T1q_pbc_apply>)sqlMap.queryForList("getT1q_pbc__approveList", t1q_pbc_apply, startRec, intPageSize);
		LinkedHashMap applyMap = cm.getMapFromCache("ApplyStatus");//申请状态
		LinkedHashMap organ_typeMap = cm.getMapFromCache("organ");//机构类型
		LinkedHashMap aml0171Map = cm.getMapFromCache("aml0171");
		ArrayList applylist = new ArrayList();
		if (list != null && list.size() > 0) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				T1q_pbc_apply apply = (T1q_pbc_apply)iter.next();
				if (apply.getApply_status()!=null && !apply.getApply_status().trim().equals("")){
					apply.setApply_status_disp((String)applyMap.get(apply.getApply_status()));
				} 
				if (apply.getOrgankey()!=null&&!"".equals(apply.getOrgankey())) {//机构类型
					apply.setOrganName((String)organ_typeMap.get(apply.getOrgankey()));
				}
				if (apply.getApply_dt()!=null&&!"".equals(apply.getApply_dt())) {//申请日期
					apply.setApply_dt_disp(DateUtils.dateToStringShort(apply.getApply_dt()));
				}
				if (apply.getApply_organ()!=null&&!"".equals(apply.getApply_organ())) {//申请机构
					apply.setApply_organname((String)organ_typeMap.get(apply.getApply_organ()));
				}
				apply.setIsfile_disp((String)aml0171Map.get(apply.getIsfile()));
				applylist.add(apply);
			}
			return applylist;
		}
		return applylist;
	}

	public int getTa_pbc__approveListCount(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize) throws SQLException {
		// Counts with the approval-list count statement; the result is unboxed, so a null result
		// cannot be returned as an int.
		Integer iCount = (Integer) sqlMap.queryForObject("getT1q_pbc__approveListCount", t1q_pbc_apply);
		return iCount;
	}

	/**
	 * 通过
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public int updateGetTa_pbc_approvePass(SqlMapClient sqlMap, String tb_id)throws SQLException {
		// Returns the number of rows the pass statement changed for tb_id; zero means no row
		// matched.
		Integer iCount = sqlMap.update("updateGetT1q_pbc_approvePass",tb_id );
		return iCount;
	}

	/**
	 * 打回补录
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public int updateGetTa_pbc_approveReturn(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply) throws SQLException {
		// The whole T1q_pbc_apply object is the parameter, so the statement can read whatever
		// fields the caller filled in.
		Integer iCount = sqlMap.update("updateGetT1q_pbc_approveReturn", t1q_pbc_apply);
		return iCount;
	}
	
	/**
	 * 根据id查询申请表单
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public T1q_pbc_apply queryT1q_pbc_applyByTbId(SqlMapClient sqlMap,String tb_id) throws SQLException {
		// A null result means no application has this tb_id.
		T1q_pbc_apply t1q_pbc_apply = (T1q_pbc_apply)sqlMap.queryForObject("queryT1q_pbc_applyByTbId", tb_id);
		return t1q_pbc_apply;
	}

	/**
	 * 导出时，根据tb_id（创建定制表ID），查询导出的规则公式和应收年度
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public T1q_pbc_apply getT1q_pbc_apply_taskBytb_id(SqlMapClient sqlMap,String tb_id) throws SQLException {
		T1q_pbc_apply t1q_pbc_apply = (T1q_pbc_apply) sqlMap.queryForObject("getT1q_pbc_apply_taskBytb_id", tb_id);
		return t1q_pbc_apply;
	}

	/**
	 * 判断t1q_online_type中是否存在对应上传文件
	 * @param sqlMap
	 * @param key
	 * @return
	 * @throws SQLException
	 */
	public int queryT18_online_typeBytaskkey(SqlMapClient sqlMap,String key) throws SQLException {
		// The named statement is run through update, so the int returned is the row count that
		// update reports.
		Integer iCount = sqlMap.update("queryT1q_online_typeBytaskkey", key);
		return iCount;
	}
	
	/**
	 * 把taskkey存到T1q_online_Type
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public boolean insertT18_online_typeBytaskkey(SqlMapClient sqlMap,T1q_pbc_apply t1q_pbc_apply) throws SQLException {
		// iBATIS insert returns the generated key object, which is cast to Integer here; the
		// statement must therefore produce a numeric key, and the method reports true only when
		// that key is greater than zero.
		Integer i = (Integer) sqlMap.insert("insertT1q_online_typeBytaskkey", t1q_pbc_apply);
		if (i.intValue()>0) {
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 *描述：查询申请列表-非广西版
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> getTa_pbc_applicationList(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize) throws SQLException {
		// Builds the same status, organ and date display fields as the task list, but does no
		// isfile lookup.
		List list = (ArrayList<T1q_pbc_apply>)sqlMap.queryForList("getT1q_pbc_applicationList", t1q_pbc_apply, startRec, intPageSize);
		LinkedHashMap applyMap = cm.getMapFromCache("ApplyStatus");//申请状态
		LinkedHashMap organ_typeMap = cm.getMapFromCache("organ");//机构类型
		ArrayList applylist = new ArrayList();
		if (list != null && list.size() > 0) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				T1q_pbc_apply apply = (T1q_pbc_apply)iter.next();
				if (apply.getApply_status()!=null && !apply.getApply_status().trim().equals("")){
					apply.setApply_status_disp((String)applyMap.get(apply.getApply_status()));
				} 
				if (apply.getOrgankey()!=null&&!"".equals(apply.getOrgankey())) {//机构类型
					apply.setOrganName((String)organ_typeMap.get(apply.getOrgankey()));
				}
				if (apply.getApply_dt()!=null&&!"".equals(apply.getApply_dt())) {//申请日期
					apply.setApply_dt_disp(DateUtils.dateToStringShort(apply.getApply_dt()));
				}
				if (apply.getApply_organ()!=null&&!"".equals(apply.getApply_organ())) {//申请机构
					apply.setApply_organname((String)organ_typeMap.get(apply.getApply_organ()));
				}
				applylist.add(apply);
			}
			return applylist;
		}
		return applylist;
	}

	/**
	 *描述：查询记录数-非广西版
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public int getTa_pbc_applicationListCount(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException {
		// The count is unboxed straight into an int, so the statement must always return a value.
		int count = (Integer)sqlMap.queryForObject("getT1q_pbc_applicationListCount", t1q_pbc_apply);
		return count;
	}

	/**
	 * 定制表信息-T1Q_Pbc_define
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public List<T1q_pbc_apply> queryTa_pbc_define_columns(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException {
		// Rows are returned paged but untranslated; no cache lookups are done here.
		List list = (ArrayList)sqlMap.queryForList("queryT1q_pbc_define_columns", t1q_pbc_apply, startRec, intPageSize);
		return list;
	}

	public int queryTa_pbc_define_columnsCount(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("queryT1q_pbc_define_columnsCount", t1q_pbc_apply);
		return iCount;
	}

	/**
	 * 删除申请列表
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public int deleteT1q_pbc_applyById(SqlMapClient sqlMap, String tb_id) throws SQLException {
		Integer iCount = sqlMap.delete("deleteT1q_pbc_applyById", tb_id);
		return iCount;
	}

	/**
	 * 暂存、提交申请列表
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public int submitT1q_pbc_applyById(SqlMapClient sqlMap,String tb_id) throws SQLException {
		Integer iCount = sqlMap.update("submitT1q_pbc_applyById", tb_id);
		return iCount;
	}

	/**
	 * 根据表名查询字段英文名+字段注释名
	 * @param sqlMap
	 * @param table_ename
	 * @return
	 * @throws SQLException
	 */
	public HashMap queryT1q_pbc_apply_conf(SqlMapClient sqlMap, String table_ename) throws SQLException {
		// Builds a map from each column_ename to its column_cname. A repeated English name keeps
		// the last row's value, and HashMap keeps no row order.
		HashMap map = new HashMap();
		List<T1q_pbc_apply> list = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_apply_conf", table_ename);
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T1q_pbc_apply t1q_pbc_apply = (T1q_pbc_apply)iter.next(); 
			map.put(t1q_pbc_apply.getColumn_ename(), t1q_pbc_apply.getColumn_cname());
		}
		return map;
	}
	
	/**
	 * 审批页面展示的字段
	 * @param sqlMap
	 * @param t1q_pbc_apply1
	 * @return
	 * @throws SQLException
	 */
	public HashMap queryT1q_pbc_apply_right(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply1) throws SQLException {
		// This cache table is read as a map from column English name to display name; it is keyed
		// by the same names that appear in column_ename_display.
		LinkedHashMap hashMap = cm.getMapFromCache("getT1q_pbc_define_columns");
		HashMap map = new HashMap();
		// Needs a matching row whose column_ename_display is not null; otherwise the next line
		// fails with a NullPointerException.
		T1q_pbc_apply t1q_pbc_apply = (T1q_pbc_apply)sqlMap.queryForObject("queryT1q_pbc_apply_right", t1q_pbc_apply1);
		String column_ename_display = t1q_pbc_apply.getColumn_ename_display();
		// Splits the comma list, e.g. "A,B" gives keys A and B, each mapped to its cached name or
		// to null if the cache lacks it; trailing empty parts are dropped by split, and a HashMap
		// loses the listed order.
		String[] column_ename_displays = column_ename_display.split(",");
		for (int i = 0; i < column_ename_displays.length; i++) {
			String column_ename = column_ename_displays[i];
			map.put(column_ename, (String) hashMap.get(column_ename));
		}
		return map;
	}

	/**
	 * 表内编辑字段
	 * @param sqlMap
	 * @param list
	 * @return
	 * @throws SQLException
	 */
	public int queryTa_apply_field_delete(SqlMapClient sqlMap, ArrayList list)throws SQLException {
		// The whole list goes to the delete statement as one parameter; the return value is the
		// total number of rows deleted.
		Integer iCount = sqlMap.delete("queryT1q_apply_field_delete",list);
		return iCount;
	}
	
	/**
	 * 添加申请表单
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public int addT1q_pbc_apply(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply) throws SQLException {
		// The insert statement is run through update, so the int returned is the inserted row
		// count, not a generated key.
		Integer iCount = sqlMap.update("insertT1q_pbc_apply", t1q_pbc_apply);
		return iCount;
	}

	/**
	 * 根据任务key查询
	 * @param sqlMap
	 * @param id
	 * @return
	 * @throws SQLException
	 */
	public T1q_pbc_apply queryT1q_pbc_applyById(SqlMapClient sqlMap, String id)throws SQLException {
		// Returns null when no record has this id.
		T1q_pbc_apply t1q_pbc_apply = (T1q_pbc_apply) sqlMap.queryForObject("queryT1q_pbc_applyById",id);
		return t1q_pbc_apply;
	}

	/**
	 * 修改标题
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public int updateT1q_pbc_apply(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply) throws SQLException {
		Integer iCount = sqlMap.update("updateT1q_pbc_apply", t1q_pbc_apply);
		return iCount;
	}

	/**
	 * 修改定制表配置表
	 * @param sqlMap
	 * @param tableename
	 * @return
	 * @throws SQLException
	 */
	public int updateT1q_pbc_apply_conf1(SqlMapClient sqlMap, String tableename) throws SQLException {
		// The conf1 and conf0 updates below both take only the table English name and return the
		// affected row count.
		Integer iCount = sqlMap.update("updateT1q_pbc_apply_conf1", tableename);
		return iCount;
	}

	public int updateT1q_pbc_apply_conf0(SqlMapClient sqlMap, String tableename) throws SQLException {
		Integer iCount = sqlMap.update("updateT1q_pbc_apply_conf0", tableename);
		return iCount;
	}

	public int updateT1q_pbc_apply_conf_Column(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply) throws SQLException {
		// Runs the insert statement for one conf column through update and returns its row count.
		Integer iCount = sqlMap.update("insertT1q_pbc_apply_conf_Column", t1q_pbc_apply);
		return iCount;
	}

	/**
	 * 退回申请表单(更新状态良好)
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public int updateT1q_pbc_applyByid(SqlMapClient sqlMap, String tb_id) throws SQLException {
		Integer iCount = sqlMap.update("updateT1q_pbc_applyByid", tb_id);
		return iCount;
	}

	/**
	 * 描述：需要审核的申请列表
	 * @param sqlMap
	 * @param t1q_pbc_apply1
	 * @return
	 * @throws SQLException 
	 */
	public List<T1q_pbc_apply> getT1q_pbc_auditList(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply1, int startRec, int intPageSize)throws SQLException {
		List list = (ArrayList<T1q_pbc_apply>)sqlMap.queryForList("getT1q_pbc_auditList", t1q_pbc_apply1, startRec, intPageSize);
		LinkedHashMap applyMap = cm.getMapFromCache("ApplyStatus");//申请状态
		LinkedHashMap organ_typeMap = cm.getMapFromCache("organ");//机构类型
		ArrayList applylist = new ArrayList();
		if (list != null && list.size() > 0) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				T1q_pbc_apply apply = (T1q_pbc_apply)iter.next();
				if (apply.getApply_status()!=null && !apply.getApply_status().trim().equals("")){
					apply.setApply_status_disp((String)applyMap.get(apply.getApply_status()));
				} 
				if (apply.getOrgankey()!=null&&!"".equals(apply.getOrgankey())) {//机构类型
					apply.setOrganName((String)organ_typeMap.get(apply.getOrgankey()));
				}
				if (apply.getApply_dt()!=null&&!"".equals(apply.getApply_dt())) {//申请日期
					apply.setApply_dt_disp(DateUtils.dateToStringShort(apply.getApply_dt()));
				}
				if (apply.getApply_organ()!=null&&!"".equals(apply.getApply_organ())) {//申请机构
					apply.setApply_organname((String)organ_typeMap.get(apply.getApply_organ()));
				}
				applylist.add(apply);
			}
			return applylist;
		}
		return applylist;
	}

	/**
	 * 审核--需要审核时
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public int getT1q_pbc_auditListCount(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply, int startRec, int intPageSize)throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT1q_pbc_auditListCount", t1q_pbc_apply);
		return iCount;
	}
	
	/**
	 * 审批通过
	 * @param sqlMap
	 * @param getIds
	 * @return
	 * @throws SQLException
	 */
	public int getT1q_pbc_auditPasst(SqlMapClient sqlMap, ArrayList getIds) throws SQLException {
		// The id list is passed as the single parameter of a delete statement, and the method
		// returns how many rows it removed.
		Integer iCount = sqlMap.delete("getT1q_pbc_auditPasst", getIds);
		return iCount;
	}

	/**
	 * 需要审核
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public int submitT1q_pbc_applyToAudit(SqlMapClient sqlMap, String tb_id) throws SQLException {
		Integer iCount = sqlMap.update("submitT1q_pbc_applyToAudit", tb_id);
		return iCount;
	}
	
	/**
	 * 审批
	 * @param sqlMap
	 * @param list
	 * @return
	 * @throws SQLException
	 */
	public int updateT1q_pbc_approve(SqlMapClient sqlMap, ArrayList list)throws SQLException {
		// The whole list is one parameter; the result is the total number of rows the statement
		// updated.
		Integer iCount = sqlMap.update("updateT1q_pbc_approve",list);
		return iCount;
	}

	public int updateT1q_pbc_approveIsFile(SqlMapClient sqlMap,String id) throws SQLException{
		Integer iCount = sqlMap.update("updateT1q_pbc_approveIsFile",id);
		return iCount;
	}
	
	/**
	 * 查询审批处理记录中的结果文件，无记录时返回空对象
	 * @param sqlMap
	 * @param id
	 * @return
	 * @throws SQLException
	 */
	public T1q_pbc_apply queryT1q_apply_result_file_zip(SqlMapClient sqlMap, String id) throws SQLException {
	     T1q_pbc_apply apply = (T1q_pbc_apply)sqlMap.queryForObject("queryT1q_apply_result_file_zip", id);
	     // Replaces a missing row with an empty object so callers can call getters without a null
	     // check; its fields keep their default values.
	     if(apply==null){
	    	 apply=new T1q_pbc_apply();
	     }
		 return apply;
	}

	
	/**
	 * 定制表字段暂存到定制表配置表
	 * @param sqlMap
	 * @param t1q_pbc_apply1
	 * @return
	 * @throws SQLException
	 */
	public int queryT1q_pbc_define_columns(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply1) throws SQLException {
		Integer iCount = 0;
		// The first query gives the tables to configure, and the second gives candidate columns;
		// these are matched below by table English name.
		List<T1q_pbc_apply> etables = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_define_columns_etable", t1q_pbc_apply1);
		List<T1q_pbc_apply> applylist = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_pbc_define_ecolumns", t1q_pbc_apply1);
		ArrayList list = new ArrayList();
		String columns = null;
		// Comparing a List with "" is always false, so this condition only checks that both
		// results are non-null.
		if (etables!=null&&!"".equals(etables)&&applylist!=null&&!"".equals(applylist)) {
			for (T1q_pbc_apply etable : etables) {
				columns = "";
				for (T1q_pbc_apply ecolumn : applylist) {
					// Matching ignores case, so a table named "T_A" collects columns tagged "t_a".
					if (etable.getTable_ename().equalsIgnoreCase(ecolumn.getTable_ename())) {
						// Each match adds a leading comma, e.g. columns A and B give ",A,B", and
						// the substring below strips the first comma to give "A,B".
						columns += "," + ecolumn.getColumn_ename();
					}
				}
				etable.setTb_id(t1q_pbc_apply1.getTb_id());
				// A table with no matching column leaves columns as "", and substring(1, 0) then
				// throws StringIndexOutOfBoundsException, so each table needs at least one column.
				etable.setColumn_ename_display(columns.substring(1, columns.length()));
				// iCount is overwritten on each pass, so the method returns the row count of the
				// last insert only, or 0 when there are no tables.
				iCount = sqlMap.update("insertT1q_pbc_apply_conf", etable);
			}
		}
		return iCount;
	}
	
	/**
	 * 修改t1q_pbc_apply_conf中的显示字段
	 * @param sqlMap
	 * @param t1q_pbc_apply
	 * @return
	 * @throws SQLException
	 */
	public int update_conf_column_ename_display(SqlMapClient sqlMap, T1q_pbc_apply t1q_pbc_apply) throws SQLException {
		// The object carries both the key and the new column_ename_display value; the return value
		// is the updated row count.
		Integer iCount = sqlMap.update("update_conf_column_ename_display", t1q_pbc_apply);
		return iCount;
	}
	
	/**
	 * 把定制表配置表的中相应的字段删除
	 * @param sqlMap
	 * @param tb_id
	 * @return
	 * @throws SQLException
	 */
	public int deleteT1q_pbc_apply_conf(SqlMapClient sqlMap,String tb_id) throws SQLException {
		// Returns how many conf rows were deleted for tb_id; zero means none existed.
		Integer iCount = sqlMap.delete("deleteT1q_pbc_apply_conf", tb_id);
		return iCount;
	}

	public List<T1q_pbc_apply> queryT1q_errorlog_list(SqlMapClient sqlMap, String taskkey) throws SQLException {
		// All error-log rows for the taskkey are returned with no paging and no code translation.
		List<T1q_pbc_apply> list = (List<T1q_pbc_apply>)sqlMap.queryForList("queryT1q_errorlog_list", taskkey);
		return list;
	}
}
