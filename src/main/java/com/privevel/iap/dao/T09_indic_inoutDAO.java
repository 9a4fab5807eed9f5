package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_indic_inout;

import java.sql.SQLException;

public class T09_indic_inoutDAO extends BaseDAO{

    /**
     * <p>操作说明: 获得画面管理的特定指标信息
     * 
     * @param sqlMap
     * @param indickey
     * @return T09_indic_inout
     * @throws SQLException
     */
    public T09_indic_inout getT09_indic_inoutDisp(SqlMapClient sqlMap, String indickey ) throws SQLException {
    	
    	// No matching row gives back an empty T09_indic_inout instead of null. Callers never see
    	// null, so they must look at the fields to tell "not found" apart from a blank record.
    	T09_indic_inout t09_indic_inout = (T09_indic_inout)sqlMap.queryForObject("getT09_indic_inoutDisp", indickey);
    	
        if(t09_indic_inout == null){
        	
        	t09_indic_inout = new T09_indic_inout();
        }		
        
        return t09_indic_inout;
    }
	
    

    /**
     * <p>操作说明: 添加画面管理指标信息
     * @param sqlMap
     * @param t09_indic_inout
     * @return int
     * @throws SQLException
     */    
    public int insertT09_indic_inout(SqlMapClient sqlMap, T09_indic_inout t09_indic_inout) throws SQLException {

    	int i = 0;

    	// update() runs the mapped insert statement and returns the affected row count.
    	i = sqlMap.update("insertT09_indic_inout", t09_indic_inout);
    	
    	return i;
    }

    /**
     * <p>操作说明: 更新画面管理的特定指标信息(这里是删除)
     * @param sqlMap
     * @param indickey
     * @return int
     * @throws SQLException
     */
    public int deleteT09_indic_inout(SqlMapClient sqlMap, String indickey) throws SQLException{
    	int i = 0;

    	// Removes rows by indickey and returns the affected row count, which is 0 if nothing
    	// matched.
    	i = sqlMap.update("deleteT09_indic_inout", indickey);
    	
    	return i;
    }	
}
