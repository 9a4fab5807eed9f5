/*
 * Manages T18_ods_ftp configuration rows and their sh script content through iBATIS mapped
 * statements on the caller's SqlMapClient, one statement per method. The paged list read fills
 * edit, deploy and granularity labels, and the single-row read substitutes an empty DTO for a
 * missing row. getT18_ods_ftp_shcontent joins the stored script rows into one string. Deleting a
 * configuration row keys on ftpkey, while lock, unlock and the single read key on tableename, so
 * callers need both identifiers.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * FTP-ETL配置管理DAO类定义
 * T18_ods_ftp ods表拉数据至ODS-ETL配置sh
 *
 */
public class T18_ods_ftpDAO extends BaseDAO {

	public T18_ods_ftpDAO() {

	}

	/**
	 * Paged by skipping iStartRec rows and keeping up to iPageSize, so 0 and 10 return the first
	 * ten; only two lookup maps are read here, T10002 for both flags and T10005 for granularity.
	 */
	public ArrayList getT18_ods_ftpList(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp,int  iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods_ftpList", t18_ods_ftp,  iStartRec, iPageSize);
		ArrayList t18_ods_ftpList = new ArrayList();

		LinkedHashMap map = cm.getMapFromCache("T10002");
		LinkedHashMap granmap = cm.getMapFromCache("T10005");

		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T18_ods_ftp t18_ods_ftp1 = (T18_ods_ftp) iter.next();
			t18_ods_ftp1.setIsedit_disp((String) map.get(t18_ods_ftp1.getIsedit()));
			t18_ods_ftp1.setIsdeploy_disp((String) map.get(t18_ods_ftp1.getIsdeploy()));
			t18_ods_ftp1.setGranularity_disp((String) granmap.get(t18_ods_ftp1.getGranularity()));

			t18_ods_ftpList.add(t18_ods_ftp1);
		}
		return list;
	}

	public T18_ods_ftp getT18_ods_ftpDisp(SqlMapClient sqlMap, String tableename) throws SQLException {
		T18_ods_ftp t18_ods_ftp = (T18_ods_ftp) sqlMap.queryForObject("getT18_ods_ftpDisp", tableename);
		if (t18_ods_ftp == null) {
			t18_ods_ftp = new T18_ods_ftp();
		}

		return t18_ods_ftp;
	}
	
	/**
	 * Joins each row's shcontent in query order with nothing between the pieces; an empty or null
	 * result gives an empty string.
	 */
	public String getT18_ods_ftp_shcontent(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_ods_ftp_shcontent", t18_ods_ftp);
		StringBuffer con=new StringBuffer();
		if (list != null) {
			Iterator iter = list.iterator();

			while (iter.hasNext()) {
				T18_ods_ftp dto = (T18_ods_ftp) iter.next();
				con.append(dto.getShcontent());
			}
		} else {
			list = new ArrayList();
		}
		return con.toString();
	}
	

	public int insertT18_ods_ftp(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp) throws SQLException {

		int i;
		i = sqlMap.update("insertT18_ods_ftp", t18_ods_ftp);
		
		return i;
	}
	/**
	 * 修改记录
	 *
	 * @param sqlMap SqlMapClient
	 * @param t18_ods_ftp T18_ods_ftp
	 * @return int
	 * @throws SQLException
	 */
	public int modifyT18_ods_ftp(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp) throws SQLException {

		int i;
		i = sqlMap.update("modifyT18_ods_ftp", t18_ods_ftp);
		return i;
	}
	
	/**
	 * 删除拉数据sh文件内容
	 *
	 * @param sqlMap SqlMapClient
	 * @param t18_ods_ftp T18_ods_ftp
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT18_shcontent(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp) throws SQLException {
		// Removes script rows for this DTO and returns the count; insertT18_shcontent adds rows
		// separately, and nothing here runs the two as one unit.
		int i = 0;
		//数据模型导出sh脚本内容
		i = sqlMap.update("deleteT18_shcontent", t18_ods_ftp);

		return i;
	}
	/**
	 * 生成拉数据sh文件内容
	 *
	 * @param sqlMap SqlMapClient
	 * @param t18_ods_ftp T18_ods_ftp
	 * @return int
	 * @throws SQLException
	 */
	public int insertT18_shcontent(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp) throws SQLException {
		int i = 0;
		//数据模型导出sh脚本内容
		i = sqlMap.update("insertT18_shcontent", t18_ods_ftp);
		return i;
	}

	/**
	 *  按ftpkey删除拉表部署任务
	 *
	 * @param sqlMap SqlMapClient
	 * @param ftpkey String
	 * @return int
	 * @throws SQLException
	 */
	public int deleteT18_ods_ftp(SqlMapClient sqlMap, String ftpkey) throws SQLException {

		// Takes ftpkey, not tableename as lock and unlock do, so a caller must hold the ftp key to
		// remove a row.
		int i;
		i = sqlMap.update("deleteT18_ods_ftp", ftpkey);
		return i;
	}
	

	
	public int lockT18_ods_ftp(SqlMapClient sqlMap, String tableename) throws SQLException {
		int i = sqlMap.update("lockT18_ods_ftp", tableename);
		return i;
	}
	
	public int unlockT18_ods_ftp(SqlMapClient sqlMap, String tableename) throws SQLException {
		int i = sqlMap.update("unlockT18_ods_ftp", tableename);
		return i;
	}

	public int deployT18_ods_ftp(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp) throws SQLException {
		int i;
		i = sqlMap.update("deployT18_ods_ftp", t18_ods_ftp);
		return i;
	}
	
	public int getT18_ods_ftpByTableename(SqlMapClient sqlMap, String ename) throws SQLException {
		// The statement's result is unboxed from Integer, and a null result throws
		// NullPointerException, so the statement must return a number for every ename.
		int i = (Integer) sqlMap.queryForObject("getT18_ods_ftpByTableename", ename);
		return i;
	}
	
	//只修改ShFilename
	public int modifyT18_ods_ftpshfilename(SqlMapClient sqlMap, T18_ods_ftp t18_ods_ftp) throws SQLException {
		// Only the mapped statement limits which columns change; the full DTO goes in.
		int i = sqlMap.update("modifyT18_ods_ftpshfilename", t18_ods_ftp);
		return i;
	}
	
	
}
