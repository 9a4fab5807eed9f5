/*
 * Releases an online task by its key through one named iBATIS statement, returning the count of
 * rows updated.
 */
package com.privevel.common.download.dao;

import java.sql.SQLException;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;

/**
 * 在线任务（T18_ONLINETASK_FACT）：下载申请审核通过后放行其在线任务
 */
public class T18_onlinetask_factDAO extends BaseDAO {

	/** 放行任务：等待审核的在线任务置为待运行，由在线任务引擎生成下载文件 */
	public int modifyT18_online_task_factByTaskkey(SqlMapClient sqlMap, String taskkey) throws SQLException {
		return sqlMap.update("modifyT18_online_task_factByTaskkey", taskkey);
	}
}
