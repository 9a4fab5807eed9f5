package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_page_in_parm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * DAO for T09_page_in_parm; the list read fills the isness and parmtype display names from cached
 * code maps.
 */
public class T09_page_in_parmDAO extends BaseDAO {

	/**
	 * 查询表T09_page_in_parm（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param t09_page_parmSign
	 * @param iStartRec
	 * @param iPageSize
	 * @return t09_page_parm_dispList
	 * @throws SQLException
	 */
	public ArrayList getT09_page_in_parmList(SqlMapClient sqlMap, T09_page_in_parm t09_page_parmSign,
			int iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT09_page_in_parmList", t09_page_parmSign,iStartRec, iPageSize);
		ArrayList<T09_page_in_parm> t09_page_in_parmList = new ArrayList<T09_page_in_parm>();
		LinkedHashMap isnessMap = cm.getMapFromCache("T10002");
		LinkedHashMap parmtype = cm.getMapFromCache("T12004");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T09_page_in_parm t09_page_in_parm = (T09_page_in_parm) iter.next();
			// A code missing from its map leaves the display field null; the rows are filled in
			// place and keep query order.
			t09_page_in_parm.setIsness_disp((String) isnessMap.get(t09_page_in_parm.getIsness()));
			t09_page_in_parm.setParmtype_disp((String) parmtype.get(t09_page_in_parm.getParmtype()));
			t09_page_in_parmList.add(t09_page_in_parm);
		}
		return t09_page_in_parmList;
	}

	/**
	 * 询表T09_page_in_parm（指标页面传入参数表）的信息对于中文名称的获取
	 * @param sqlMap
	 * @param parmkey
	 * @return t09_page_parm_disp
	 * @throws SQLException
	 */
	public T09_page_in_parm getT09_page_in_parmDisp(SqlMapClient sqlMap,String parmkey) throws SQLException {
		T09_page_in_parm t09_page_in_parm = (T09_page_in_parm) sqlMap.queryForObject(
				"getT09_page_in_parmDisp", parmkey);
		// A missing key yields an empty object, so callers never receive null.
		if (t09_page_in_parm == null) {
			t09_page_in_parm = new T09_page_in_parm();
		}
		return t09_page_in_parm;
	}

	/**
	 * 插入表T09_page_in_parm（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param t09_page_parmSign
	 * @return 如果返回1则是成功 0则是失败
	 * @throws SQLException
	 */
	public int insertT09_page_in_parm(SqlMapClient sqlMap,T09_page_in_parm t09_page_parmSign)
			throws SQLException {
		int i = sqlMap.update("insertT09_page_in_parm", t09_page_parmSign);
		return i;
	}

	/**
	 * 更新表T09_page_in_parm（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param t09_page_parmSign
	 * @return 如果返回1则是成功 0则是失败
	 * @throws SQLException
	 */
	public int modifyT09_page_in_parm(SqlMapClient sqlMap,T09_page_in_parm t09_page_parmSign)throws SQLException {
		int i = sqlMap.update("modifyT09_page_in_parm", t09_page_parmSign);
		return i;
	}

	/**
	 * 删除表T09_page_in_parm（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param parmkey
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT09_page_in_parm(SqlMapClient sqlMap, String parmkey)throws SQLException {
		int i = sqlMap.update("deleteT09_page_in_parm", parmkey);
		return i;
	}
	
	/**
	 * 查询表T09_page_in_parm（指标页面传入参数表）最大的显示顺序
	 * @param sqlMap
	 * @param indickey
	 * @return String
	 * @throws SQLException
	 */
	public String getT09_page_in_parmMaxDispSeq(SqlMapClient sqlMap, String indickey) throws SQLException {
		// The maximum is returned as the String the statement yields, unparsed. It is null when
		// the statement returns no row.
		String i = (String) sqlMap.queryForObject(
				"getT09_page_in_parmMaxDispSeq", indickey);
		return i;
	}
	
	/**
	 * 根据系统传入参数主键查询传入值列表
	 * @param sqlMap
	 * @param sysinparmkey
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getT02_sys_in_valList(SqlMapClient sqlMap, Integer sysinparmkey)throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT02_sys_in_valListByKey", sysinparmkey);
		return list;
	}
	
	/**
	 * 删除表T09_page_in_parm（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param parMap
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT09_page_in_parm(SqlMapClient sqlMap,HashMap parMap)throws SQLException {
		// This shares its statement id with the String overload, so deleteT09_page_in_parm must
		// accept either a single key or this map.
		int i = sqlMap.update("deleteT09_page_in_parm", parMap);
		return i;
	}
	
	/**
	 * 当指标中的某一个删除的时候,同时也要删除表T09_page_in_parm（指标页面传入参数表）中相对应的信息
	 * @param sqlMap
	 * @param indickey
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT09_page_in_parm_inddickey(SqlMapClient sqlMap, String indickey)throws SQLException {
		// This removes every parameter row of one indicator, for use when that indicator is
		// deleted.
		int i = sqlMap.update("deleteT09_page_in_parm_inddickey", indickey);
		return i;
	}

	/**
	 * 根据indickey查询表T09_page_in_parm（指标页面传入参数表）的信息
	 * @param sqlMap
	 * @param indickey
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getAvp_in_parmList(SqlMapClient sqlMap, String indickey)throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT09_page_in_parmList2", indickey);
		// Callers always receive a list; an empty one means the indicator has no parameters.
		if(list==null){
			list = new ArrayList<T09_page_in_parm>();
		}
		return list;
	}

}
