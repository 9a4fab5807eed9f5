/*
 * Reads, writes and deploys indicator rows through named iBATIS statements on the SqlMapClient the
 * caller passes in. The list, deploy-list and detail reads share one pattern: run the query, fetch
 * code-to-name maps from the inherited cm cache, decode each row's seven-character granularity
 * string into a comma-joined label, then set each *_disp field from the matching map. Rows are
 * changed in place and returned, so callers get the same objects the query built. The write
 * methods pass the DTO or key straight to update and return its count, with no extra checks.
 */
package com.privevel.iap.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.iap.dto.T09_indicator;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class T09_indicatorDAO extends BaseDAO {

	/**
	 * 查询表T09_indicator（指标引擎系统指标信息表）的信息
	 * @param sqlMap
	 * @param t01_indicatorSign
	 * @param iStartRec
	 * @param iPageSize
	 * @return ArrayList<T09_indicator>
	 * @throws SQLException
	 */
	public ArrayList getT01_indicatorList(SqlMapClient sqlMap,T09_indicator t01_indicatorSign,
			int iStartRec, int iPageSize) throws SQLException {
		// The paging arguments are passed to queryForList as skip and max. The cast to ArrayList
		// fails with ClassCastException if the returned List is some other type.
		ArrayList<T09_indicator> list = (ArrayList<T09_indicator>) sqlMap.queryForList(
				"getT09_indicatorList", t01_indicatorSign,iStartRec, iPageSize);
		//应用维护作为key值 名称作为value得到一个Map
		LinkedHashMap apptypeMap=cm.getMapFromCache("t00_categoryMap");
		// The entries are copied into a map typed String,String so the get below needs no cast. If
		// the cache returns null, putAll throws NullPointerException.
		LinkedHashMap<String,String> typeMap = new LinkedHashMap(); 
	    typeMap.putAll(apptypeMap);
		//算法维护的指标类型得到Map
		LinkedHashMap indictypeMap = cm.getMapFromCache("T10021");
		//算法维护的结果类型得到Map
		LinkedHashMap resultypeMap = cm.getMapFromCache("T10022");
		//算法维护的维度值得到Map
		LinkedHashMap defmodeMap = cm.getMapFromCache("T10024");
		//算法维护的计算方式得到Map
		LinkedHashMap calmodeMap = cm.getMapFromCache("T10018");
		// This map decodes getFlag() for flag_disp.
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		//实现方式得到Map
		LinkedHashMap implwayMap = cm.getMapFromCache("T13007");
		//转换粒度值
		String granularity_disp="";
		//返回前台参数
		ArrayList<T09_indicator> t01_indicatorList = new ArrayList<T09_indicator>();
		//迭代传递过来的参数
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			// Reset on every row, so a row with null granularity gets an empty label instead of
			// the previous row's label.
			granularity_disp="";
			T09_indicator _t01_indicator = (T09_indicator) iter.next();
			//如果传递过来的粒度不等于空
			if (_t01_indicator.getGranularity() != null) {
				//如果是填0的或者都是不选的全部清空
				if (_t01_indicator.getGranularity().equals("0000000")) {
					// A value of all zeros gets an empty label. Any other non-null value must have
					// at least seven characters, or the substring calls below throw
					// StringIndexOutOfBoundsException.
					granularity_disp = "";
				} else {
					//日
					String gran1 = _t01_indicator.getGranularity().substring(0, 1).equals("1")?"日": "";
					//月
					String gran2 = _t01_indicator.getGranularity().substring(3, 4).equals("1")?",月": "";
					//季
					String gran3 = _t01_indicator.getGranularity().substring(4, 5).equals("1")?",季": "";
					//年
					String gran4 = _t01_indicator.getGranularity().substring(6, 7).equals("1")?",年": "";
					//拼接粒度显示值
					granularity_disp =gran1+gran2+gran3+gran4;
					//去掉前面多余的,号
					if(StringUtils.isNotBlank(granularity_disp)&& granularity_disp.substring(0, 1).equals(",")){
						// Only positions 0, 3, 4 and 6 are read; positions 1, 2 and 5 are ignored.
						// For example, "1001001" gives "日"+",月"+""+",年" = "日,月,年" with no comma to
						// strip. "0001100" gives ",月,季", which this line turns into "月,季".
						granularity_disp = granularity_disp.substring(1);
					}
				}
			}
			//设置显示值
			_t01_indicator.setApptype_disp(typeMap.get(_t01_indicator.getApptype()));
			_t01_indicator.setIndictype_disp((String) indictypeMap.get(_t01_indicator.getIndictype()));
			_t01_indicator.setResultype_disp((String) resultypeMap.get(_t01_indicator.getResultype()));
			_t01_indicator.setDefmode_disp((String) defmodeMap.get(_t01_indicator.getDefmode()));
			_t01_indicator.setCalmode_disp((String) calmodeMap.get(_t01_indicator.getCalmode()));
			_t01_indicator.setGranularity_disp(granularity_disp);
			_t01_indicator.setFlag_disp((String) flagMap.get(_t01_indicator.getFlag()));
			_t01_indicator.setImplway_disp((String) implwayMap.get(_t01_indicator.getImplway()));
			// The same objects returned by the query are collected and returned, with their
			// display fields now filled in.
			t01_indicatorList.add(_t01_indicator);
		}
		//返回
		return t01_indicatorList;
	}

	/**
	 * 查询表T09_indicator（指标引擎系统指标信息表）的信息对于点击指标不同显示的界面
	 * @param sqlMap
	 * @param indickey
	 * @return T09_indicator
	 * @throws SQLException
	 */
	public T09_indicator getT01_indicatorDisp(SqlMapClient sqlMap,String indickey) throws SQLException {
		//调用底层方法返回单个指标的信息
		T09_indicator t01_indicator = (T09_indicator) sqlMap.queryForObject("getT09_indicatorDisp", indickey);
		// When no row matches, the method returns a new empty object instead of null. Its display
		// fields are then derived from that empty object's own values.
		if (t01_indicator == null) {
			t01_indicator = new T09_indicator();
		}
		//应用维护作为key值 名称作为value得到一个Map
		LinkedHashMap apptypenewMap=cm.getMapFromCache("t00_categoryMap");
		
		//现在增加我们的财务指标。
		LinkedHashMap apptypeMap=new LinkedHashMap();
		// The cached map is copied before G00700 is added, so the cache itself stays unchanged.
		// The list methods use their own copies and never see this extra entry.
		apptypeMap.putAll(apptypenewMap);
		apptypeMap.put("G00700", "财务指标");
		//算法维护的指标类型得到Map
		LinkedHashMap indictypeMap = cm.getMapFromCache("T10021");
		//算法维护的结果类型得到Map
		LinkedHashMap resultypeMap = cm.getMapFromCache("T10022");
		//算法维护的维度值得到Map
		LinkedHashMap defmodeMap = cm.getMapFromCache("T10024");
		//算法维护的计算方式得到Map
		LinkedHashMap calmodeMap = cm.getMapFromCache("T10018");
		// Unlike the list query, this method builds no implway map, so implway_disp is never set
		// here.
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		//转换粒度值
		String granularity_disp="";
		//如果传递过来的粒度不等于空
		if (t01_indicator.getGranularity() != null) {
			//如果是填0的或者都是不选的全部清空
			if (t01_indicator.getGranularity().equals("0000000")) {
				// The granularity decode here matches the list method, including the
				// seven-character minimum and the rule that ignores positions 1, 2 and 5.
				granularity_disp = "";
			} else {
				//日
				String gran1 = t01_indicator.getGranularity().substring(0, 1).equals("1")?"日": "";
				//月
				String gran2 = t01_indicator.getGranularity().substring(3, 4).equals("1")?",月": "";
				//季
				String gran3 = t01_indicator.getGranularity().substring(4, 5).equals("1")?",季": "";
				//年
				String gran4 = t01_indicator.getGranularity().substring(6, 7).equals("1")?",年": "";
				//拼接粒度显示值
				granularity_disp =gran1+gran2+gran3+gran4;
				//去掉前面多余的,号
				if(StringUtils.isNotBlank(granularity_disp)&& granularity_disp.substring(0, 1).equals(",")){
					// Strips the leading comma left when the day bit at position 0 is off. For
					// example, ",季" becomes "季".
					granularity_disp = granularity_disp.substring(1);
				}
			}
		}
		//设置显示值
		t01_indicator.setApptype_disp((String) apptypeMap.get(t01_indicator.getApptype()));
		t01_indicator.setIndictype_disp((String) indictypeMap.get(t01_indicator.getIndictype()));
		t01_indicator.setResultype_disp((String) resultypeMap.get(t01_indicator.getResultype()));
		t01_indicator.setDefmode_disp((String) defmodeMap.get(t01_indicator.getDefmode()));
		t01_indicator.setCalmode_disp((String) calmodeMap.get(t01_indicator.getCalmode()));
		t01_indicator.setGranularity_disp(granularity_disp);
		// Flag is the last display field set; implway_disp is left as the query returned it.
		t01_indicator.setFlag_disp((String) flagMap.get(t01_indicator.getFlag()));
		//返回
		return t01_indicator;
	}
	
	/**
	 * 新增表T09_indicator（指标引擎系统指标信息表）的信息 
	 * @param sqlMap
	 * @param t01_indicatorSign
	 * @return 如果返回1则是成功 0则是失败
	 * @throws SQLException
	 */
	public int insertT01_indicator(SqlMapClient sqlMap,T09_indicator t01_indicatorSign)
			throws SQLException {
		//新增指标
		int i = sqlMap.update("insertT09_indicator", t01_indicatorSign);
		// Returns the count that update reports, so 0 means no row was inserted.
		return i;
	}

	/**
	 * 更新表T09_indicator（指标引擎系统指标信息表）不含数据权限的信息
	 * @param sqlMap
	 * @param t01_indicatorSign
	 * @return 如果返回1则是成功 0则是失败
	 * @throws SQLException
	 */
	public int modifyT01_indicator(SqlMapClient sqlMap,T09_indicator t01_indicatorSign)
			throws SQLException {
		//更新指标
		int i = sqlMap.update("modifyT09_indicator", t01_indicatorSign);
		// Returns the count that update reports for modifyT09_indicator, which is 0 when no row
		// matched.
		return i;
	}
	
	/**
	 * 更新表T09_indicator（指标引擎系统指标信息表）的粒度信息
	 * @param sqlMap
	 * @param t01_indicatorSign
	 * @return 如果返回1则是成功 0则是失败
	 * @throws SQLException
	 */
	public int modifyT01_indicator_gran(SqlMapClient sqlMap,T09_indicator t01_indicatorSign)throws SQLException {
		//更新指标
		int i = sqlMap.update("modifyT09_indicator_gran", t01_indicatorSign);
		// Runs modifyT09_indicator_gran, a separate statement from the general modify, and returns
		// its count.
		return i;
	}
	
	/**
	 * 编辑表T09_indicator（指标引擎系统指标信息表）的公式门限信息
	 * @param sqlMap
	 * @param t01_indicatorSign
	 * @return 如果返回1则是成功 0则是失败
	 * @throws SQLException
	 */
	public int modifyT01_indicator_attrformula(SqlMapClient sqlMap,T09_indicator t01_indicatorSign)throws SQLException {
		//更新指标
		int i = sqlMap.update("modifyT09_indicator_attrformula", t01_indicatorSign);
		// Runs modifyT09_indicator_attrformula, a separate statement, and returns its count.
		return i;
	}
	
	/**
	 * 点击删除删除表T09_indicator（指标引擎系统指标信息表）的信息
	 * @param sqlMap
	 * @param indickey
	 * @return 如果返回1则是成功 0则是失败
	 * @throws SQLException
	 */
	public int deleteT01_indicator(SqlMapClient sqlMap,String indickey)throws SQLException {
		//删除
		int i = sqlMap.update("deleteT09_indicator", indickey);
		// The delete runs through update, which executes any non-select statement and returns the
		// affected count.
		return i;
	}

	/**
	 * 校验表T09_indicator（指标引擎系统指标信息表）的信息
	 * @param sqlMap
	 * @param t01_indicator
	 * @return 返回集合
	 * @throws SQLException
	 */
	public ArrayList validateT01_indicator(SqlMapClient sqlMap,T09_indicator t01_indicator) throws SQLException{
		//获取指标
		ArrayList list = (ArrayList)sqlMap.queryForList("validateT09_indicator", t01_indicator);
		// Returns the rows matched by validateT09_indicator for the caller to inspect, for example
		// for an empty list.
		return list;
	}
	
	/**
	 * 部署引擎表T09_indicator（指标引擎系统指标信息表）的数据 
	 * @param sqlMap
	 * @param t01_indicator
	 * @return int
	 * @throws SQLException
	 */
	public int deployT01_indicator(SqlMapClient sqlMap,T09_indicator t01_indicator) throws SQLException {
		// Returns the count from deployT09_indicator.
		int i = sqlMap.update("deployT09_indicator", t01_indicator);
		return i;
	}

	/**
	 * 部署T09_indicator中前置机指标
	 * @param sqlMap
	 * @param t01_indicator
	 * @return int
	 * @throws SQLException
	 */
	public int deployT01_indicatordo(SqlMapClient sqlMap,T09_indicator t01_indicator) throws SQLException {
		// Uses a separate deploy statement, deployT09_indicatordo, from the one in
		// deployT01_indicator.
		int i = sqlMap.update("deployT09_indicatordo", t01_indicator);
		return i;
	}
	
	/**
	 * 部署T09_indicator（指标引擎系统指标信息表）的时候进行判断
	 * @param sqlMap
	 * @param t01_indicator
	 * @return int
	 * @throws SQLException
	 */
	public int getT01_indicator_deploy_status2(SqlMapClient sqlMap,T09_indicator t01_indicator) throws SQLException {
		// The Integer is unboxed on return, so if the query finds no row and yields null, this
		// throws NullPointerException.
		Integer i = (Integer) sqlMap.queryForObject("getT09_indicator_deploy_status2", t01_indicator);
		return i;
	}

	/**
	 * 还原前置机指标
	 * @param sqlMap
	 * @param t01_indicator
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT01_indicator_deploy(SqlMapClient sqlMap, T09_indicator t01_indicator) throws SQLException {
		// Returns the count from deleteT09_indicator_deploy.
		int i = sqlMap.update("deleteT09_indicator_deploy", t01_indicator);
		return i;
	}

	/**
	 * 部署的时候进行信息校验
	 * @param sqlMap
	 * @param t01_indicator
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList verifyT01_indicatorForDepoly(SqlMapClient sqlMap, T09_indicator t01_indicator) throws SQLException {
		// Returns the rows from verifyT09_indicatorForDepoly unchanged.
		ArrayList list = (ArrayList) sqlMap.queryForList("verifyT09_indicatorForDepoly", t01_indicator);
		return list;
	}
	
	

	/** 
	 * 发布查询页面指标定义规则
	 * @param sqlMap
	 * @param t01_indicatorSign
	 * @param iStartRec
	 * @param iPageSize
	 * @return ArrayList
	 * @throws SQLException
	 */
    public ArrayList getT01_indicatordepolyList(SqlMapClient sqlMap,T09_indicator t01_indicatorSign,
		int iStartRec, int iPageSize) throws SQLException {
		// This uses the same paging and ArrayList cast as getT01_indicatorList, but a different
		// select.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT09_indicatordepolyList",t01_indicatorSign,iStartRec, iPageSize);
		//应用维护作为key值 名称作为value得到一个Map
		LinkedHashMap apptypeMap=cm.getMapFromCache("t00_categoryMap");
		LinkedHashMap<String,String> typeMap = new LinkedHashMap(); 
	    typeMap.putAll(apptypeMap);
		//算法维护的指标类型得到Map
		LinkedHashMap indictypeMap = cm.getMapFromCache("T10021");
		//算法维护的结果类型得到Map
		LinkedHashMap resultypeMap = cm.getMapFromCache("T10022");
		//算法维护的维度值得到Map
		LinkedHashMap defmodeMap = cm.getMapFromCache("T10024");
		// This method builds no calmode or implway maps, so those display fields are not set here.
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		// This map decodes getDeployflag() into deployflag_disp, which only this list method fills
		// in.
		LinkedHashMap deployMap = cm.getMapFromCache("T10046");
		//转换粒度值
		String granularity_disp="";
		//返回前台参数
		ArrayList<T09_indicator> t01_indicatorList = new ArrayList<T09_indicator>();
		//迭代传递过来的参数
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			 // Cleared per row for the same reason as in getT01_indicatorList.
			 granularity_disp="";
			T09_indicator _t01_indicator = (T09_indicator) iter.next();
			//如果传递过来的粒度不等于空
			if (_t01_indicator.getGranularity() != null) {
				//如果是填0的或者都是不选的全部清空
				if (_t01_indicator.getGranularity().equals("0000000")) {
					granularity_disp = "";
				} else {
					//日
					String gran1 = _t01_indicator.getGranularity().substring(0, 1).equals("1")?"日": "";
					//月
					String gran2 = _t01_indicator.getGranularity().substring(3, 4).equals("1")?",月": "";
					//季
					String gran3 = _t01_indicator.getGranularity().substring(4, 5).equals("1")?",季": "";
					//年
					String gran4 = _t01_indicator.getGranularity().substring(6, 7).equals("1")?",年": "";
					//拼接粒度显示值
					granularity_disp =gran1+gran2+gran3+gran4;
					//去掉前面多余的,号
					if(StringUtils.isNotBlank(granularity_disp)&& granularity_disp.substring(0, 1).equals(",")){
						// Strips the leading comma as in the other decodes. A value such as
						// "0100000", whose only set bit is at an ignored position, gives an empty
						// label.
						granularity_disp = granularity_disp.substring(1);
					}
				}
			}
			//设置显示值
			_t01_indicator.setApptype_disp(typeMap.get(_t01_indicator.getApptype()));
			_t01_indicator.setIndictype_disp((String) indictypeMap.get(_t01_indicator.getIndictype()));
			_t01_indicator.setResultype_disp((String) resultypeMap.get(_t01_indicator.getResultype()));
			_t01_indicator.setDefmode_disp((String) defmodeMap.get(_t01_indicator.getDefmode()));
			_t01_indicator.setGranularity_disp(granularity_disp);
			_t01_indicator.setFlag_disp((String) flagMap.get(_t01_indicator.getFlag()));
			// The deploy flag's display name; it is null when the code is missing from the T10046
			// map.
			_t01_indicator.setDeployflag_disp((String) deployMap.get(_t01_indicator.getDeployflag()));
			t01_indicatorList.add(_t01_indicator);
		}
		//返回
		return t01_indicatorList;
	}
    
    /** 
	 * 根据指标id查询部署标志
	 * @param sqlMap
	 * @param indicakey
	 * @return String
	 * @throws SQLException
	 */
	public String getDeployflagByIndicakey(SqlMapClient sqlMap, String indicakey) throws SQLException {
		// Returns null when no row matches indicakey.
		String deployflag = (String)sqlMap.queryForObject("getDeployflagByIndicakey", indicakey);
		return deployflag;
	}


	/**
	 * 粒度高于父指标粒度时对colfilt（原子指标算法表）表中的信息进行更新
	 * @param sqlMap
	 * @param t01_indicator
	 * @return int
	 * @throws SQLException
	 */
	public int modifyT01_indicatorIsgran(SqlMapClient sqlMap,T09_indicator t01_indicator) throws SQLException {
		// Returns the count from modifyT09_indicatorIsgran.
		int i = sqlMap.update("modifyT09_indicatorIsgran", t01_indicator);
		return i;
	}

	/**
	 * Runs the named statement through update and returns its affected-row count, not a list of
	 * rows.
	 */
	public int validateT09_indicatorIndicKey(SqlMapClient sqlMap, String indicKey) throws SQLException {
		int i;
		i = sqlMap.update("validateT09_indicatorIndicKey", indicKey);
		return i;
	}

	public String getT05_md_info_keyIsIndicator(SqlMapClient sqlMap, String indickey) throws SQLException {
		// Returns null when the query yields no row.
		String tplakey = (String)sqlMap.queryForObject("getT05_md_info_keyIsIndicator", indickey);
		return tplakey;
	}

	public List getTableListByTplakey(SqlMapClient sqlMap, String tplakey) throws SQLException {
		// The list is returned as given by queryForList, with no null check and no ArrayList cast.
		List list = sqlMap.queryForList("getTableListByTplakeyIsIndicator",tplakey);
		return list;
	}
	
}
