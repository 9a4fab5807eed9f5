package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_page_in_val;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DAO for T09_page_in_val. Each method runs one named statement on the SqlMapClient the caller
 * passes in.
 */
public class T09_page_in_valDAO extends BaseDAO {
	/**
	 * 查询表T09_page_in_val（指标页面传入参数值表）的信息
	 * @param sqlMap
	 * @param t09_page_in_val
	 * @param iStartRec
	 * @param iPageSize
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getT09_page_in_valList(SqlMapClient sqlMap,T09_page_in_val t09_page_in_val, int iStartRec,int iPageSize) throws SQLException {
		// Skips iStartRec rows and returns at most iPageSize. For example, 0 and 15 give the first
		// 15 rows.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT09_page_in_valList", t09_page_in_val, iStartRec, iPageSize);
		ArrayList<T09_page_in_val> t09_page_in_valList = new ArrayList<T09_page_in_val>();
		return list;
	}
	
	/**
	 * 询表T09_page_in_val（指标页面传入参数值表）的信息对于中文名称的获取
	 * @param sqlMap
	 * @param parmvalkey
	 * @return T09_page_in_val
	 * @throws SQLException
	 */
	public T09_page_in_val getT09_page_in_valDisp(SqlMapClient sqlMap,String parmvalkey) throws SQLException {
		T09_page_in_val t09_page_in_val = (T09_page_in_val) sqlMap.queryForObject(
				"getT09_page_in_valDisp", parmvalkey);
		// A missing row yields an empty object instead of null, so callers can read fields without
		// a null check.
		if (t09_page_in_val == null) {
			t09_page_in_val = new T09_page_in_val();
		}
		return t09_page_in_val;
	}
	
	/**
	 * 插入表T09_page_in_val（指标页面传入参数值表）的信息
	 * @param sqlMap
	 * @param t09_page_parm_valSign
	 * @return 如果返回1则是成功0是失败
	 * @throws SQLException
	 */
	public int insertT09_page_in_val(SqlMapClient sqlMap,T09_page_in_val t09_page_parm_valSign) throws SQLException {
		int i = sqlMap.update("insertT09_page_in_val", t09_page_parm_valSign);
		return i;
	}

	/**
	 * 更新表T09_page_in_val（指标页面传入参数值表）的信息
	 * @param sqlMap
	 * @param t09_page_parm_valSign
	 * @return 如果返回1则是成功0是失败
	 * @throws SQLException
	 */
	public int modifyT09_page_in_val(SqlMapClient sqlMap,T09_page_in_val t09_page_parm_valSign)throws SQLException {
		int i = sqlMap.update("modifyT09_page_in_val", t09_page_parm_valSign);
		return i;
	}
	
	/**
	 * 按照INDICKEY指标获取指标中T09_page_in_val（指标页面传入参数值表）对应的PARMVALKEY(指标页面传入参数值表主键id)与PARMCD(传入参数类型表主键id)的对照MAP
	 * @param sqlMap
	 * @param indickey
	 * @return HashMap
	 * @throws SQLException
	 */
	public HashMap parmkeyAndParmcdMap(SqlMapClient sqlMap, String indickey) throws SQLException{
		// Keys come from each row's parmcd and values from its parmvalkey. When two rows share a
		// parmcd, the later row replaces the earlier one.
		HashMap map = (HashMap) sqlMap.queryForMap(
				"indicParmkeyAndParmcdMap", indickey, "parmcd", "parmvalkey");
		// A null result becomes an empty map so callers can look up keys directly.
		if(map == null){
			map = new HashMap<String, String>();
		}
		return map;
	}
	
	/**
	 * 删除表T09_page_in_val（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param parMap
	 * @return 如果返回1则是成功0是失败
	 * @throws SQLException
	 */
	public int deleteT09_page_in_val(SqlMapClient sqlMap,HashMap parMap)throws SQLException {
		int i = sqlMap.update("deleteT09_page_in_val", parMap);
		return i;
	}
	
	/**
	 * 当指标中的某一个删除的时候,同时也要删除表T09_page_in_val（指标页面传入参数表）中相对应的信息
	 * @param sqlMap
	 * @param indickey
	 * @return 如果返回1则是成功0是失败
	 * @throws SQLException
	 */
	public int deleteT09_page_in_val_indickey(SqlMapClient sqlMap, String indickey)throws SQLException {
		int i = sqlMap.update("deleteT09_page_in_val_indickey", indickey);
		return i;
	}
	
	/**
	 * 根据indickey得到表T09_page_in_val（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param indickey
	 * @return ArrayList<T09_page_in_val>
	 * @throws SQLException
	 */
	public ArrayList<T09_page_in_val> getT09_page_in_valByIndickey(SqlMapClient sqlMap, String indickey)throws SQLException {
		ArrayList<T09_page_in_val> list = (ArrayList<T09_page_in_val>) sqlMap.queryForList("getT09_page_in_valByIndickey", indickey);
		// A null result becomes an empty list so callers can iterate without checking.
		list = (list == null) ? (new ArrayList<T09_page_in_val>()) : list;
		return list;
	}
	
	/**
	 * 根据indickey得到表T09_page_in_val（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param indickey
	 * @return HashMap
	 * @throws SQLException
	 */
	public HashMap getT09_param_valMap(SqlMapClient sqlMap, String indickey)throws SQLException {
		// Groups parameter values by parmcd, joining values that share a code with commas in query
		// order. Rows A/1, A/2 and B/3 give {A="1,2", B="3"}.
		List list =sqlMap.queryForList("getT09_param_valList",indickey);
		HashMap map=new HashMap();
		
		if(list!=null)
		{
			for(int i=0;i<list.size();i++)
			{
				T09_page_in_val t09_param_val=(T09_page_in_val)list.get(i);
				if(map.containsKey(t09_param_val.getParmcd()))
				{
					 // Stored values must be Strings, because the existing value is cast before
					 // the next one is appended.
					 String map_val=(String)map.get(t09_param_val.getParmcd());
					 
					 map.remove(t09_param_val.getParmcd());
					     
					 map.put(t09_param_val.getParmcd(),map_val+","+t09_param_val.getParam());
				}
		        else 
		        {
		        	map.put(t09_param_val.getParmcd(), t09_param_val.getParam());
		        }
			}
		}
		else
		{
			return map;
		}
		
		return map;
	}
	
	/**
	 * 根据indickey得到表T09_page_in_val（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param indickey
	 * @return HashMap
	 * @throws SQLException
	 */
	public HashMap getT09_page_in_valHashMap(SqlMapClient sqlMap, String indickey)throws SQLException {
		// Keys are parmcd and values are parmname. This result is returned as the library gives
		// it, without the empty-map fallback used in parmkeyAndParmcdMap.
		HashMap map = (HashMap) sqlMap.queryForMap("getT09_page_in_valCodeValue", indickey, "parmcd", "parmname");
		return map;	
	}
}
