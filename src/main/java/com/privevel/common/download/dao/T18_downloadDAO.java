/*
 * Reads and writes download requests through named iBATIS statements, and fills each returned
 * DTO's labels for its type and audit state from the CatchManager code caches. The list methods
 * page with a start record and a page size. cm must be injected before the read methods run,
 * because they call setDisp on what they return.
 */
package com.privevel.common.download.dao;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.download.dto.T18_download;

/**
 * 数据下载申请
 */
public class T18_downloadDAO extends BaseDAO {

	/** 用户组的下载申请 */
	public List getT18_downloadList(SqlMapClient sqlMap, T18_download t18_download, int iStartRec, int iPageSize)
			throws SQLException {
		return setDisp(sqlMap.queryForList("getT18_downloadList", t18_download, iStartRec, iPageSize));
	}

	/** 当前用户的下载申请 */
	public List getMyT18_downloadList(SqlMapClient sqlMap, T18_download t18_download, int iStartRec, int iPageSize)
			throws SQLException {
		return setDisp(sqlMap.queryForList("getMyT18_downloadList", t18_download, iStartRec, iPageSize));
	}

	public int insertT18_download(SqlMapClient sqlMap, T18_download t18_download) throws SQLException {
		return sqlMap.update("insertT18_download", t18_download);
	}

	public T18_download getT18_downloadDisp(SqlMapClient sqlMap, String dloadkey) throws SQLException {
		T18_download t18_download = (T18_download) sqlMap.queryForObject("getT18_downloadDisp", dloadkey);
		if (t18_download == null)
			return new T18_download();
		// The single row is wrapped in a list so the same label lookup fills it in place.
		setDisp(Collections.singletonList(t18_download));
		return t18_download;
	}

	public int modifyT18_download(SqlMapClient sqlMap, T18_download t18_download) throws SQLException {
		return sqlMap.update("modifyT18_download", t18_download);
	}

	/** 审核：通过或驳回 */
	public int modifyT18_download_pass(SqlMapClient sqlMap, T18_download t18_download) throws SQLException {
		return sqlMap.update("modifyT18_download_pass", t18_download);
	}

	public int deleteT18_download(SqlMapClient sqlMap, String dloadkey) throws SQLException {
		return sqlMap.delete("deleteT18_download", dloadkey);
	}

	/**
	 * Each call fetches fresh copies of both code maps; a code absent from its map leaves that
	 * label null, and the DTOs are changed in place and the same list is returned.
	 */
	private List setDisp(List list) {
		LinkedHashMap auditstatMap = cm.getMapFromCache("T18012");
		LinkedHashMap dloadtypeMap = cm.getMapFromCache("T18011");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T18_download dto = (T18_download) iter.next();
			dto.setAuditstat_disp((String) auditstatMap.get(dto.getAuditstat()));
			dto.setDloadtype_disp((String) dloadtypeMap.get(dto.getDloadtype()));
		}
		return list;
	}
}
