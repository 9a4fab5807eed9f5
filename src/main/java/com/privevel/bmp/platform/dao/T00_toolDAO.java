package com.privevel.bmp.platform.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.platform.dto.T00_tool;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

	/**
	 * 
	 * @Title: T00_toolDAO.java
	 * @Package com.privevel.bmp.platform.dao
	 * @Description: T00_tool数据库dao组件
	 * 
	 */
	public class T00_toolDAO extends BaseDAO {

		/**
		 * 
		 * @Title: getT00_toolList
		 * @Description: 导航页中我的桌面的查询
		 * @param sqlMap
		 * @param t00_tool
		 * @param iStartRec
		 * @param iPageSize
		 * @return
		 * @return ArrayList
		 * @throws SQLException
		 */
		public ArrayList getT00_toolList(SqlMapClient sqlMap, T00_tool t00_tool,
				int iStartRec, int iPageSize) throws SQLException {
			// Returns one page of rows: iStartRec rows are skipped, then at most iPageSize are
			// returned. The result is cast to ArrayList, and unlike the other list lookups a null
			// result is passed back unchanged.
			ArrayList arrResult = (ArrayList) sqlMap.queryForList("getT00_toolList",t00_tool,iStartRec,iPageSize);
			new ArrayList();
			return arrResult;
		}

		/**
		 * 
		 * @Title: getT00_tool_ListByTbKeyAndUptoolkey
		 * @Description: 导航页中我的桌面的查询
		 * @param sqlMap
		 * @param t00_tool
		 * @return
		 * @return ArrayList
		 * @throws SQLException
		 */
		public ArrayList getT00_tool_ListByTbKeyAndUptoolkey(SqlMapClient sqlMap,
				T00_tool t00_tool) throws SQLException {
			ArrayList arrResult = (ArrayList) sqlMap.queryForList(
					"getT00_tool_ListByTbKeyAndUptoolkey", t00_tool);
			// An empty list replaces null, so callers can loop over the result without a null
			// check.
			if (arrResult == null) {
				arrResult = new ArrayList();
			}
			return arrResult;
		}

		
		/**
		 * 首页查询默认推荐工具信息（不是从桌面）
		 * @param sqlMap
		 * @param t00_tool
		 * @return
		 * @throws SQLException
		 */

		
		public List getT00_toolListIsRole (SqlMapClient sqlMap, T00_tool t00_tool)
			throws SQLException {
			List arrayResult = sqlMap.queryForList(
					"getT00_toolListIsRole", t00_tool);
			return arrayResult;
		}
		
		/**
		 * 
		 * @Description: 首页查询默认推荐工具信息
		 * @param sqlMap
		 * @param t00Tool
		 * @param startRec
		 * @param intPageSize
		 * @return
		 * @throws SQLException
		 * @return List
		 */


		
		public List getT00_toolListByUptoolkey (SqlMapClient sqlMap, T00_tool t00Tool,int startRec,int intPageSize)
			throws SQLException {
			List arrayResult = sqlMap.queryForList(
					"getT00_toolListByUptoolkey", t00Tool,startRec,intPageSize);
			
			// Each tool's flag is looked up in this cached map to get its display text. A flag
			// with no entry in the map leaves flag_disp null rather than the "" default.
			LinkedHashMap flagMap = cm.getMapFromCache("T10001");
			List arrayResult_out = new ArrayList();
			// A null query result gives an empty list, never null.
			for (int i = 0; arrayResult != null && i < arrayResult.size(); i++) {
				T00_tool t00_tool = (T00_tool) arrayResult.get(i);
				
				
				// This overwrites whatever flag_disp the row already held, so the display text
				// always comes from the cache.
				t00_tool.setFlag_disp((String) flagMap.get(t00_tool.getFlag()));
				arrayResult_out.add(t00_tool);
			}
			return arrayResult_out;
		}
		
		
		/**
		 * 查询所有桌面推荐工具信息
		 * @param sqlMap
		 * @param t00Tool
		 * @return
		 * @throws SQLException
		 */

		
		public List getT00_tool_allList (SqlMapClient sqlMap, T00_tool t00Tool)
			throws SQLException {
			List arrayResult = sqlMap.queryForList(
					"getT00_tool_allList", t00Tool);
			return arrayResult;
		}
		
		/**
		 * 
		 * @Title: getT00_toolDisp
		 * @Description: 桌面工具维护页：查看子节点前，点击时显示
		 * @param sqlMap
		 * @param toolkey
		 * @return
		 * @return T00_tool
		 * @throws SQLException
		 */
		public T00_tool getT00_toolDisp(SqlMapClient sqlMap,String toolkey) throws SQLException{
			T00_tool obj = (T00_tool) sqlMap.queryForObject(
					"getT00_toolDisp", toolkey);
			// With no matching row, a new T00_tool is returned, holding "" and 0 in every field,
			// so callers never get null.
			if (obj == null) {
				obj = new T00_tool();
			}
			return obj;
		}
		
		/**
		 * 
		 * @Title: insertT00_tool
		 * @Description: 桌面工具维护页：添加
		 * @param sqlMap
		 * @param t00_tool
		 * @return
		 * @throws SQLException
		 * @return int
		 */
		public int insertT00_tool(SqlMapClient sqlMap, T00_tool t00_tool)
		throws SQLException {
			// The insert runs through update(), so the return value is the affected row count.
			int row = sqlMap.update("insertT00_tool", t00_tool);
			return row;
		}

		/**
		 * 
		 * @Title: modifyT00_tool
		 * @Description: 桌面工具维护页：修改
		 * @param sqlMap
		 * @param t00_tool
		 * @return
		 * @throws SQLException
		 * @return int
		 */
		public int modifyT00_tool(SqlMapClient sqlMap, T00_tool t00_tool)
				throws SQLException {
			int row = sqlMap.update("modifyT00_tool", t00_tool);
			return row;
		}
			
		/**
		 * 
		 * @Title: updateT00_toolUrl
		 * @Description: 桌面工具维护页：修改url
		 * @param sqlMap
		 * @param t00_tool
		 * @return
		 * @throws SQLException
		 * @return int
		 */
		public int updateT00_toolUrl(SqlMapClient sqlMap, T00_tool t00_tool)
				throws SQLException {
			int row = sqlMap.update("updateT00_toolUrl", t00_tool);
			return row;
		}
		
		/**
		 * 
		 * @Title: deleteT00_tool
		 * @Description: 桌面工具维护页：删除
		 * @param sqlMap
		 * @param toolkey
		 * @return
		 * @throws SQLException
		 * @return int
		 */
		public int deleteT00_tool(SqlMapClient sqlMap, String toolkey)
		throws SQLException {
		int row = sqlMap.update("deleteT00_tool", toolkey);
		return row;
		}
		
		/**
		 * 
		 * @Title: getT00_tool_childListByToolkey
		 * @Description: 桌面工具维护页：查询子节点
		 * @param sqlMap
		 * @param t00Tool
		 * @return
		 * @throws SQLException
		 * @return ArrayList
		 */
		public ArrayList getT00_tool_childListByToolkey (SqlMapClient sqlMap, T00_tool t00Tool)
			throws SQLException {
			ArrayList arrayResult = (ArrayList) sqlMap.queryForList(
					"getT00_tool_childListByToolkey", t00Tool);
			// An empty list replaces null, as in getT00_tool_ListByTbKeyAndUptoolkey.
			if (arrayResult == null) {
				arrayResult = new ArrayList();
			}
			return arrayResult;
		}	
		
		
		public ArrayList getT00_tooltreeList (SqlMapClient sqlMap) throws SQLException {
			ArrayList arrResult = (ArrayList) sqlMap.queryForList("getT00_tooltreeList","");
			return arrResult;
			
		}
		
		
		public String getToolkeyByUptoolkey(SqlMapClient sqlMap,String uptoolkey) throws SQLException{
			// No default is substituted here, so when no row matches, queryForObject returns null
			// and that null reaches the caller.
			String tbkey = (String) sqlMap.queryForObject("getToolkeyByUptoolkey", uptoolkey);	
			return tbkey;
		}
		
		/**
		 * 更新工具标志
		 *
		 * @param sqlMap
		 * @param obj
		 * @return
		 * @throws SQLException java.sql.SQLException
		 */ 
		public int updateT00_toolFlag(SqlMapClient sqlMap,T00_tool obj)
				throws SQLException {
			// Returns the number of rows the update changed; 0 means no row matched.
			int result = sqlMap.update("updateT00_toolFlag", obj);
			return result;
		}
		
	}
