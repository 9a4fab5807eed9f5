/*
 * Stores and reads T18_ods_fetch configuration rows and their sh script content through iBATIS
 * mapped statements, each method running one statement on the caller's SqlMapClient. The paged
 * list read fills edit, deploy, fetchmethod and granularity labels from lookup maps, and the
 * single-row read returns an empty DTO when nothing matches. Script text is stored as rows that
 * getT18_ods_fetch_shcontent reads back and joins into one string. deleteT18_shcontent_fetch and
 * insertT18_shcontent_fetch are separate calls whose order the caller sets, and writes return
 * update's affected-row count.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_ods_fetch;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * SSH-ETL配置管理DAO类定义
 * T18_ods_fetch ods表拉数据至ODS-ETL配置sh
 *
 */
public class T18_ods_fetchDAO extends BaseDAO {

	public T18_ods_fetchDAO() {

	}

	/**
	 * iStartRec is the number of rows skipped and iPageSize the most kept, so 40 and 20 give rows
	 * 41 to 60; labels are set on those rows in place.
	 */
	public ArrayList getT18_ods_fetchList(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch,int  iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods_fetchList", t18_ods_fetch,  iStartRec, iPageSize);
		ArrayList t18_ods_fetchList = new ArrayList();

		LinkedHashMap map = cm.getMapFromCache("T10002");
		// Fetchmethod labels come from T10068, not from the creatmethod map T10067 used by the
		// ods2dm and dblink lists.
		LinkedHashMap fetchMap = cm.getMapFromCache("T10068");
		LinkedHashMap granmap = cm.getMapFromCache("T10005");

		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T18_ods_fetch t18_ods_fetch1 = (T18_ods_fetch) iter.next();
			t18_ods_fetch1.setIsedit_disp((String) map.get(t18_ods_fetch1.getIsedit()));
			t18_ods_fetch1.setIsdeploy_disp((String) map.get(t18_ods_fetch1.getIsdeploy()));
			t18_ods_fetch1.setFetchmethod_disp((String) fetchMap.get(t18_ods_fetch1.getFetchmethod()));
			t18_ods_fetch1.setGranularity_disp((String) granmap.get(t18_ods_fetch1.getGranularity()));
			t18_ods_fetchList.add(t18_ods_fetch1);
		}
		return list;
	}

	public T18_ods_fetch getT18_ods_fetchDisp(SqlMapClient sqlMap, String tableename) throws SQLException {
		// Null from queryForObject, meaning no row for tableename, is swapped for an empty DTO.
		T18_ods_fetch t18_ods_fetch = (T18_ods_fetch) sqlMap.queryForObject("getT18_ods_fetchDisp", tableename);
		if (t18_ods_fetch == null) {
			t18_ods_fetch = new T18_ods_fetch();
		}

		return t18_ods_fetch;
	}

	public int insertT18_ods_fetch(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch) throws SQLException {

		int i;
		i = sqlMap.update("insertT18_ods_fetch", t18_ods_fetch);
		
		return i;
	}
	/**
	 * 修改记录
	 *
	 * @param sqlMap SqlMapClient
	 * @param t18_ods_fetch T18_ods_fetch
	 * @return int
	 * @throws SQLException
	 */
	public int modifyT18_ods_fetch(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch) throws SQLException {

		int i;
		i = sqlMap.update("modifyT18_ods_fetch", t18_ods_fetch);
		return i;
	}

	/**
	 *  按tablename删除拉表部署任务
	 *
	 * @param sqlMap SqlMapClient
	 * @param tableename String
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT18_ods_fetch(SqlMapClient sqlMap, String tableename) throws SQLException {

		int i;
		i = sqlMap.update("deleteT18_ods_fetch", tableename);
		return i;
	}
	

	public int deployT18_ods_fetch(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch) throws SQLException {
		int i;
		i = sqlMap.update("deployT18_ods_fetch", t18_ods_fetch);
		return i;
	}
	
	public int lockT18_ods_fetch(SqlMapClient sqlMap, String tableename) throws SQLException {
		int i = sqlMap.update("lockT18_ods_fetch", tableename);
		return i;
	}
	
	public int unlockT18_ods_fetch(SqlMapClient sqlMap, String tableename) throws SQLException {
		int i = sqlMap.update("unlockT18_ods_fetch", tableename);
		return i;
	}
	
	/**
	 * Concatenates the shcontent of every returned row in query order with no separator, so row
	 * order decides the script layout; a null list yields an empty string, and StringBuffer writes
	 * a null piece as the text null.
	 */
	public String getT18_ods_fetch_shcontent(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods_fetch_shcontent", t18_ods_fetch);
		StringBuffer con=new StringBuffer();
		if (list != null) {
			Iterator iter = list.iterator();

			while (iter.hasNext()) {
				T18_ods_fetch dto = (T18_ods_fetch) iter.next();
				con.append(dto.getShcontent());
			}
		} else {
			list = new ArrayList();
		}
		return con.toString();
	}
	
	/**
	 * 删除拉数据sh内容
	 *
	 * @param sqlMap SqlMapClient
	 * @param t18_ods_fetch T18_ods_fetch
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT18_shcontent_fetch(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch) throws SQLException {
		// Returns how many script rows the delete statement removed for this DTO.
		int i = 0;
		//数据模型导出sh脚本内容
		i = sqlMap.update("deleteT18_shcontent_fetch", t18_ods_fetch);

		return i;
	}
	/**
	 * 生成拉数据sh内容
	 *
	 * @param sqlMap SqlMapClient
	 * @param t18_ods_fetch T18_ods_fetch
	 * @return int
	 * @throws SQLException
	 */
	public int insertT18_shcontent_fetch(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch) throws SQLException {
		int i = 0;
		//数据模型导出sh脚本内容
		i = sqlMap.update("insertT18_shcontent_fetch", t18_ods_fetch);
		return i;
	}
	
	/**
	 * 修改Shfilename
	 * @param sqlMap
	 * @param t18_ods_fetch
	 * @return
	 * @throws SQLException
	 */
	public int modifyT18_ods_fetch_shfilename(SqlMapClient sqlMap, T18_ods_fetch t18_ods_fetch) throws SQLException {
		// Passes the whole DTO; the statement decides which columns it changes.
		int i = sqlMap.update("modifyT18_ods_fetch_shfilename", t18_ods_fetch);
		return i;
	}
	
}
