package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_param_list;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 参数清单表数据库操作类
 */
public class T09_param_listDAO extends BaseDAO {

	/**
	 * 根据输入参数返回查询记录结果集
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param t09_param_list	相关表对应的类，用于查询条件记录
	 * @param iStartRec	起始记录号
	 * @param iPageSize	每页大小
	 * @return	ArrayList	返回记录列表
	 * @throws SQLException	查询中的数据异常
	 */
	public ArrayList getT09_param_listList(
			SqlMapClient sqlMap, T09_param_list t09_param_list, int iStartRec, int iPageSize)
			throws SQLException {
		// iBATIS reads iStartRec as the number of rows to skip and iPageSize as the most rows to
		// return, so 20 and 10 give rows 21 to 30 of the query.
		ArrayList T09_param_listList = (ArrayList) sqlMap.queryForList(
				"getT09_param_listList", t09_param_list, iStartRec, iPageSize);

		ArrayList T09_param_listListDis = new ArrayList();

		return T09_param_listList;
	}
	
	
	/**
	 * 根据参数主键对象，返回Head列表中详细显示信息
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param parmvalkey	参数主键
	 * @return	T09_param_list	返回详细记录对象
	 * @throws SQLException	读取数据异常
	 */
	public T09_param_list getT09_param_listDisp(SqlMapClient sqlMap, String parmvalkey)
			throws SQLException {
		T09_param_list t09_param_list = (T09_param_list) sqlMap.queryForObject("getT09_param_listDisp", parmvalkey);
		// An unknown key gives an empty object, never null, so callers cannot test for absence
		// with a null check.
		if (t09_param_list == null) {
			t09_param_list = new T09_param_list();
		}
		return t09_param_list;
	}
	
	
	/**
	 * 数据库插入操作
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param t09_param_list	相关表对应的类，用于查询条件记录
	 * @return	int	数据库返回结果，成功与否标志
	 * @throws SQLException	数据库读取数据异常
	 */
	public int insertT09_param_list(SqlMapClient sqlMap, T09_param_list t09_param_list) throws SQLException {
		// update() returns the affected row count, so 1 means one row was inserted.
		int i = sqlMap.update("insertT09_param_list", t09_param_list);
		return i;
	}
	
	/**
	 * 数据库修改参数信息
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param t09_param_list	对应表记录的数据对象
	 * @return	int	数据库返回结果，成功与否标志
	 * @throws SQLException	数据库读取数据异常
	 */
	public int modifyT09_param_list(SqlMapClient sqlMap, T09_param_list t09_param_list)
			throws SQLException {
		int i = sqlMap.update("modifyT09_param_list", t09_param_list);
		return i;
	}
	
	/**
	 * 数据库删除表参数中的一条记录
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param parmvalkey	对应库参数主键
	 * @return	int	数据库返回结果，成功与否标志
	 * @throws SQLException	数据库读取数据异常
	 */
	public int deleteT09_param_list(SqlMapClient sqlMap, String parmvalkey) throws SQLException {
		// Returns 0 when no row has this key; no exception is raised for that.
		int i = sqlMap.update("deleteT09_param_list", parmvalkey);
		return i;
	}
	
     
	/**
	 * 数据库批量删除参数表中的数据
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param parMap	参数键值对应表
	 * @return	int	数据库返回结果，成功与否标志
	 */
	public int deleteT09_param_listByMap(SqlMapClient sqlMap, HashMap parMap) throws SQLException {
		// The row count can be any number, including 0, depending on how many rows the map
		// matches.
		int i = sqlMap.update("deleteT09_param_listByMap", parMap);
		return i;
	}
	
	/**
	 * 数据库批量删除指标对应参数表中的条件数据
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param indickey	指标主键
	 * @return	int	数据库返回结果，成功与否标志
	 * @throws SQLException	数据库删除数据异常
	 */
	public int delT09_param_listByIndickey(SqlMapClient sqlMap, String indickey) throws SQLException {
		int i = sqlMap.update("delT09_param_listByIndickey", indickey);
		return i;
	}
	
	
	/**
	 * 插入多条参数数据
	 * 
	 * @param sqlMap	SQL处理器对象
	 * @param t09_param_list	参数对象列表
	 * @return 	int	数据库返回结果，成功与否标志
	 * @throws SQLException	数据库插入数据异常
	 */
	public int insertT09_param_list(SqlMapClient sqlMap, ArrayList<T09_param_list> t09_param_list) throws SQLException {
		int i = 0;
		// A null or empty list returns 0 without opening a batch.
		if(t09_param_list == null || t09_param_list.size() == 0)return i;
		// Inserts are only queued until executeBatch, so nothing reaches the database if an insert
		// throws before that call.
		sqlMap.startBatch();
		for(T09_param_list tmpVo : t09_param_list)
			sqlMap.update("insertT09_param_list", tmpVo);
		// The result is the total count reported for the whole batch, not checked row by row.
		i = sqlMap.executeBatch();
		return i;
	}
	
}
