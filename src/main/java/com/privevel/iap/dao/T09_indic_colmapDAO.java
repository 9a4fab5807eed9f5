package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_indic_colmap;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Column-mapping DAO. Each method runs its statement on the SqlMapClient the caller passes in,
 * inside that client's current session or transaction.
 */
public class T09_indic_colmapDAO extends BaseDAO{

    /**
     * <p>操作说明: 查询特定附属指标的列映射list
     * 
     * @param sqlMap
     * @param indickey
     * @return ArrayList
     * @throws SQLException
     */
    public ArrayList getT09_indic_colmapList(SqlMapClient sqlMap, String indickey) throws SQLException{
    	
    	// Assumes iBATIS returns an ArrayList and passes it on without a null check.
    	ArrayList list = (ArrayList)sqlMap.queryForList("getT09_indic_colmapList", indickey);

    	return list;
    }
	
    /**
     * <p>操作说明: 添加附属指标之间的关联
     * @param sqlMap
     * @param t09_indic_colmap
     * @return int
     * @throws SQLException
     */    
    public int insertT09_indic_colmap(SqlMapClient sqlMap, T09_indic_colmap t09_indic_colmap) throws SQLException {

    	int i = 0;

    	i = sqlMap.update("insertT09_indic_colmap", t09_indic_colmap);
    	
    	return i;
    }

    /**
     * <p>操作说明: 删除特定附属指标的列映射mapping清单
     * @param sqlMap
     * @param indickey
     * @return int
     * @throws SQLException
     */
    public int deleteT09_indic_colmap(SqlMapClient sqlMap, String indickey) throws SQLException{
    	int i = 0;

    	// Deletes every mapping for the indickey and returns the affected row count, which is 0
    	// when none exist.
    	i = sqlMap.update("deleteT09_indic_colmap", indickey);
    	
    	return i;
    }	
}
