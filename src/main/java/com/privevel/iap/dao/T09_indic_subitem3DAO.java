package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_indic_subitem3;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class T09_indic_subitem3DAO extends BaseDAO{

    /**
     * <p>操作说明: 查询画面所有页面管理指标关联
     * 
     * @param sqlMap
     * @param indickey
     * @return ArrayList
     * @throws SQLException
     */
    public ArrayList getT01_indic_subitem3List(SqlMapClient sqlMap , String indickey) throws SQLException {
    	
    	// The guard keeps the result non-null, so callers can loop over it without checking.
    	ArrayList list = (ArrayList)sqlMap.queryForList("getT09_indic_subitem3List", indickey);
    	
        if(list == null){
        	
        	list = new ArrayList();
        }		
        
        return list;
    }
    
    /**
     * <p>操作说明: 查询关联指标信息(用于到紫view页面自动勾选checkbox)
     * @param sqlMap
     * @return ArrayList
     * @throws SQLException
     */
    public ArrayList getT09_indic_subitem3ListForAutoSetDepand(SqlMapClient sqlMap) throws SQLException{
    	
    	ArrayList list = (ArrayList)sqlMap.queryForList("getT09_indic_subitem3ListForAutoSetDepand", "");
    	
        if(list == null){
        	
        	list = new ArrayList();
        }		
        
        return list;
    }
	
    /**
     * <p>操作说明: 获得画面管理的特定指标关联信息(主要用于显示点击添加按钮的title)
     * 
     * @param sqlMap
     * @param indickey
     * @return T09_indic_subitem3
     * @throws SQLException
     */
    public T09_indic_subitem3 getT01_indic_subitem3Disp(SqlMapClient sqlMap, String indickey ) throws SQLException {
    	
    	// No row gives back an empty T09_indic_subitem3 instead of null.
    	T09_indic_subitem3 t01_indic_subitem3 = (T09_indic_subitem3)sqlMap.queryForObject("getT01_indic_subitem3Disp", indickey);
    	
        if(t01_indic_subitem3 == null){
        	
        	t01_indic_subitem3 = new T09_indic_subitem3();
        }		
        
        return t01_indic_subitem3;
    }
    
    /**
     * <p>操作说明: 添加画面管理指标关联(指标关联SIMPLEON)
     * @param sqlMap
     * @param indicInfo
     * @return int
     * @throws SQLException
     */    
    public int insertT01_indic_subitem3(SqlMapClient sqlMap, T09_indic_subitem3 indicInfo) throws SQLException {

    	int i = 0;

    	i = sqlMap.update("insertT09_indic_subitem3", indicInfo);
    	
    	return i;
    }
    
    
    /**
     * <p>操作说明: 修改画面管理指标关联
     * @param sqlMap
     * @param t01_indic_subitem3
     * @return int
     * @throws SQLException
     */    
    public int modifyT01_indic_subitem3(SqlMapClient sqlMap, T09_indic_subitem3 t01_indic_subitem3) throws SQLException {

    	int i = 0;

    	i = sqlMap.update("modifyT09_indic_subitem3", t01_indic_subitem3);
    	
    	return i;
    }
    
    /**
     * <p>操作说明: 删除画面管理指标关联
     * @param sqlMap
     * @param indickey
     * @return int
     * @throws SQLException
     */    
    public int deleteT01_indic_subitem3(SqlMapClient sqlMap, String indickey) throws SQLException {

    	int i = 0;

    	i = sqlMap.update("deleteT09_indic_subitem3", indickey);
    	
    	return i;
    }
	
    /**
     * <p>操作说明: 获得主指标表PROPERTY属性
     * 
     * @param sqlMap
     * @param indickey
     * @return ArrayList
     * @throws SQLException
     */
    public ArrayList getT01_indic_s_item(SqlMapClient sqlMap, String indickey) throws SQLException {
    	
    	// Unlike the list getters above, this has no null guard and returns the query result as it
    	// is.
    	ArrayList br_indic_propertyList = (ArrayList)sqlMap.queryForList("getT09_indic_s_item", indickey);
    	
    	
        
        return br_indic_propertyList;
    }
	
    public ArrayList getT01_indic_s_col(SqlMapClient sqlMap, String indickey) throws SQLException {
    	
    	ArrayList indic_s_colList = (ArrayList)sqlMap.queryForList("getT09_indic_s_col", indickey);
    	    	
        
        return indic_s_colList;
    }
	
    /**
     * <p>操作说明: 添加画面管理指标关联--插入INDIC_INOUT3
     * @param sqlMap
     * @param indicInfo
     * @return int
     * @throws SQLException
     */    
    public int insertT01_indic_inout3(SqlMapClient sqlMap, T09_indic_subitem3 indicInfo) throws SQLException {

    	int i = 0;

    	// This is a separate statement from insertT01_indic_subitem3. Each call is its own update,
    	// so running both together is up to the caller.
    	i = sqlMap.update("insertT09_indic_inout3", indicInfo);
    	
    	return i;
    }	
	
    /**
     * <p>操作说明: 指标关联SIMPLEON页面报表oss信息
     * 
     * @param sqlMap
     * @param t01_indic_subitem3
     * @param iStartRec
     * @param iPageSize
     * @return ArrayList
     * @throws SQLException
     */
    public ArrayList getT01_reportitemList(SqlMapClient sqlMap, T09_indic_subitem3 t01_indic_subitem3
    		,int iStartRec,int iPageSize) throws SQLException {
    	
    	// Paged query: iBATIS skips iStartRec rows and returns at most iPageSize.
    	ArrayList list = (ArrayList)sqlMap.queryForList("getT09_reportitemList", t01_indic_subitem3,iStartRec,iPageSize);
    	
        
        return list;
    }

    /**
     * <p>操作说明: 获得报表分类名称
     * @param sqlMap
     * @param reportkey
     * @return HashMap
     * @throws SQLException
     */
    public HashMap getT01_report_categoryMap(SqlMapClient sqlMap,String reportkey) throws SQLException {    	    	
    	// Builds a map from the categorykey column to the categoryname column, copied into a new
    	// HashMap. An empty result returns null rather than an empty map, so callers must check
    	// for null.
    	HashMap hashMap = new HashMap(sqlMap.queryForMap("getT09_report_categoryMap",reportkey,"categorykey","categoryname"));    		      	
        
        if(hashMap.size()==0)return null;
        
        return hashMap;
    }    
	
    /**
     * <p>操作说明: 获得报表属性名称
     * @param sqlMap
     * @param reportkey
     * @return HashMap
     * @throws SQLException
     */
    public HashMap getT01_reportpropMap(SqlMapClient sqlMap,String reportkey) throws SQLException {
    	// Same pattern keyed by propkey with propname values. An empty result gives null.
    	HashMap hashMap = new HashMap(sqlMap.queryForMap("getT09_reportpropMap",reportkey,"propkey","propname"));
        
        if(hashMap.size()==0)return null;
        
        return hashMap;
    }
    /**
     * No row gives back an empty T09_indic_subitem3 instead of null.
     */
    public T09_indic_subitem3 getT09_indic_subitem3ByIndickey(SqlMapClient sqlMap, String indickey) throws SQLException {
    	
    	T09_indic_subitem3 t01_indic_subitem3 = (T09_indic_subitem3)sqlMap.queryForObject("getT09_indic_subitem3ByIndickey", indickey);
    	
        if(t01_indic_subitem3 == null){
        	
        	t01_indic_subitem3 = new T09_indic_subitem3();
        }		
        
        return t01_indic_subitem3;
    }
}
