/*
 * Reads and writes three kinds of records through named iBATIS statements: check sheets
 * (T3r_check), their processing log (T3r_chk_log) and their question items (T3r_chk_qst), with the
 * questions read through two different query pairs. Each list or single-record read runs its
 * mapped query, then fetches code-to-name maps from the inherited cache accessor cm and fills the
 * *_disp fields of the result from them, so the beans handed back carry display text next to the
 * raw codes. Insert, modify and delete methods pass the bean or key to one mapped statement and
 * return nothing. Every method takes its SqlMapClient from the caller, so any transaction spanning
 * several calls is the caller's to manage.
 */
package com.privevel.bmp.pbc.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.pbc.dto.T3r_check;
import com.privevel.bmp.pbc.dto.T3r_chk_log;
import com.privevel.bmp.pbc.dto.T3r_chk_qst;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds no state of its own; cm, used by every read below, is not declared here and comes from
 * BaseDAO.
 */
public class T3r_checkDAO extends BaseDAO{

	/***任务检查单**************************************************************************************************/
    	/*查询*/
		public ArrayList getT3r_checkList(SqlMapClient sqlMapper, T3r_check dto,int startRec, int intPageSize)throws SQLException {
			// With skip and max arguments, startRec rows are skipped and at most intPageSize are
			// returned, so startRec 20 and intPageSize 10 yields the 21st to 30th rows in the
			// query's order.
			ArrayList result = (ArrayList) sqlMapper.queryForList("getT3r_checkList", dto, startRec, intPageSize);				
			// Each map is fetched once before the loop rather than once per row; the organ map
			// serves both chk_org and create_org.
			LinkedHashMap orgnameMap=cm.getMapFromCache("organ");
			LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
			LinkedHashMap statusMap=cm.getMapFromCache("release");
			for(int i=0;i<result.size();i++){
				T3r_check dto_tmp= (T3r_check)result.get(i);
				// A code missing from the map makes get return null, which leaves that display
				// field null; the cast throws ClassCastException if the cache holds a value that
				// is not a String.
				dto_tmp.setChk_org_disp((String)orgnameMap.get(StringUtils.null2String(dto_tmp.getChk_org())));
				dto_tmp.setCreate_org_disp((String)orgnameMap.get(StringUtils.null2String(dto_tmp.getCreate_org())));
				// Check status codes are resolved against the release cache.
				dto_tmp.setChk_status_disp((String)statusMap.get(StringUtils.null2String(dto_tmp.getChk_status())));
				dto_tmp.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto_tmp.getCreate_user())));
			}
			// The same list object is returned, with its elements changed in place.
			return result;
		}
		
		/*查看*/
		public T3r_check getT3r_checkDisp(SqlMapClient sqlMapper,String chk_no) throws SQLException {
			// The result is dereferenced without a null check, so chk_no must name an existing
			// row.
			T3r_check dto = (T3r_check ) sqlMapper.queryForObject("getT3r_checkDisp", chk_no);
			LinkedHashMap orgnameMap=cm.getMapFromCache("organ");
			LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
			LinkedHashMap statusMap=cm.getMapFromCache("release");
			dto.setChk_org_disp((String)orgnameMap.get(StringUtils.null2String(dto.getChk_org())));
			dto.setCreate_org_disp((String)orgnameMap.get(StringUtils.null2String(dto.getCreate_org())));
			dto.setChk_status_disp((String)statusMap.get(StringUtils.null2String(dto.getChk_status())));
			dto.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto.getCreate_user())));
			return dto;
		}

		/*新增*/
		public void insertT3r_check(SqlMapClient sqlMapper, T3r_check dto) throws SQLException {
			// Which columns are written, and any key generation, are decided by the addT3r_check
			// mapping; the value returned by insert is dropped.
			sqlMapper.insert("addT3r_check", dto);
		}
		
		/*修改*/
		public void modifyT3r_check(SqlMapClient sqlMapper, T3r_check dto) throws SQLException {
			sqlMapper.update("modifyT3r_check",dto);
		}
		
		/*修改*/
		public void modifyT3r_checkStatus(SqlMapClient sqlMapper, T3r_check dto) throws SQLException {
			// modifyT3r_check and modifyT3r_checkStatus are separate mapped statements over the
			// same bean type, so which fields each one writes is set by its mapping, not here.
			sqlMapper.update("modifyT3r_checkStatus",dto);
		}
		/*删除*/
		public void deleteT3r_check(SqlMapClient sqlMapper, String chk_no) throws SQLException {
			// The affected-row count returned by delete is dropped, so a key that matches nothing
			// goes unreported.
			sqlMapper.delete("deleteT3r_check", chk_no);
		}
	/***End**************************************************************************************************/
	
	/***任务检查处理流程**************************************************************************************************/	
		/*查询*/
		public ArrayList getT3r_chk_logList(SqlMapClient sqlMapper, T3r_chk_log dto,int startRec, int intPageSize)throws SQLException {
			// Same skip-and-max paging as the check list; log rows get only creator organ and user
			// names, with no status text.
			ArrayList result = (ArrayList) sqlMapper.queryForList("getT3r_chk_logList", dto, startRec, intPageSize);				
			LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
			LinkedHashMap organMap=cm.getMapFromCache("organ");

			for(int i=0;i<result.size();i++){
				T3r_chk_log dto_tmp= (T3r_chk_log)result.get(i);
				dto_tmp.setCreate_org_disp((String)organMap.get(StringUtils.null2String(dto_tmp.getCreate_org())));
				dto_tmp.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto_tmp.getCreate_user())));
			}
			return result;
		}
		
		/*查看*/
		public T3r_chk_log getT3r_chk_logDisp(SqlMapClient sqlMapper,String logkey) throws SQLException {
			// As with the check view, logkey must match a row, since the setters below use the
			// result directly.
			T3r_chk_log dto = (T3r_chk_log ) sqlMapper.queryForObject("getT3r_chk_logDisp", logkey);
			LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
			LinkedHashMap organMap=cm.getMapFromCache("organ");

			dto.setCreate_org_disp((String)organMap.get(StringUtils.null2String(dto.getCreate_org())));
			dto.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto.getCreate_user())));
			return dto;
		}

		/*新增*/
		public void insertT3r_chk_log(SqlMapClient sqlMapper, T3r_chk_log dto) throws SQLException {
			sqlMapper.insert("addT3r_chk_log", dto);
		}
		
		/*修改*/
		public void modifyT3r_chk_log(SqlMapClient sqlMapper, T3r_chk_log dto) throws SQLException {
			sqlMapper.update("modifyT3r_chk_log",dto);
		}
		
		/*删除*/
		public void deleteT3r_chk_log(SqlMapClient sqlMapper, String logkey) throws SQLException {
			sqlMapper.delete("deleteT3r_chk_log", logkey);
		}
		
	/***End**************************************************************************************************/
	
	/***任务检查问题列表**************************************************************************************************/	
		/*查询*/
		public ArrayList getT3r_chk_qstList(SqlMapClient sqlMapper, T3r_chk_qst dto,int startRec, int intPageSize)throws SQLException {
			ArrayList result = (ArrayList) sqlMapper.queryForList("getT3r_chk_qstList", dto, startRec, intPageSize);				
			LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
			LinkedHashMap organMap=cm.getMapFromCache("organ");
			// Question status codes use the qst_status cache, not the release cache used for check
			// sheets.
			LinkedHashMap qstStatusMap = cm.getMapFromCache("qst_status");

			for(int i=0;i<result.size();i++){
				T3r_chk_qst dto_tmp= (T3r_chk_qst)result.get(i);
				dto_tmp.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto_tmp.getCreate_user())));
				// This list leaves chk_org_disp unset, whereas getT3r_chk_qstAllList fills it from
				// the same organ map.
				dto_tmp.setQst_org_disp((String)organMap.get(StringUtils.null2String(dto_tmp.getQst_org())));
				dto_tmp.setCreate_org_disp((String)organMap.get(StringUtils.null2String(dto_tmp.getCreate_org())));
				dto_tmp.setQst_status_disp((String)qstStatusMap.get(StringUtils.null2String(dto_tmp.getQst_status())));
			}
			return result;
		}
		
		/*查看*/
		public T3r_chk_qst getT3r_chk_qstDisp(SqlMapClient sqlMapper,String qstkey) throws SQLException {
			// qstkey must match a row, because the result is used without a null check.
			T3r_chk_qst dto = (T3r_chk_qst ) sqlMapper.queryForObject("getT3r_chk_qstDisp", qstkey);
			LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
			LinkedHashMap organMap=cm.getMapFromCache("organ");
			LinkedHashMap qstStatusMap = cm.getMapFromCache("qst_status");
			
			dto.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto.getCreate_user())));
			dto.setQst_org_disp((String)organMap.get(StringUtils.null2String(dto.getQst_org())));
			dto.setCreate_org_disp((String)organMap.get(StringUtils.null2String(dto.getCreate_org())));

			dto.setQst_status_disp((String)qstStatusMap.get(StringUtils.null2String(dto.getQst_status())));

			return dto;
		}

		/*新增*/
		public void insertT3r_chk_qst(SqlMapClient sqlMapper, T3r_chk_qst dto) throws SQLException {
			sqlMapper.insert("addT3r_chk_qst", dto);
		}
		
		/*修改*/
		public void modifyT3r_chk_qst(SqlMapClient sqlMapper, T3r_chk_qst dto) throws SQLException {
			sqlMapper.update("modifyT3r_chk_qst",dto);
		}
		
		/*删除*/
		public void deleteT3r_chk_qst(SqlMapClient sqlMapper, String qstkey) throws SQLException {
			sqlMapper.delete("deleteT3r_chk_qst", qstkey);
		}

	/***End**************************************************************************************************/
	
	/***问题单**************************************************************************************************/	
	/*查询*/
	public ArrayList getT3r_chk_qstAllList(SqlMapClient sqlMapper, T3r_chk_qst dto,int startRec, int intPageSize)throws SQLException {
		// Runs a different mapped query from getT3r_chk_qstList over the same bean type and also
		// resolves chk_org into chk_org_disp.
		ArrayList result = (ArrayList) sqlMapper.queryForList("getT3r_chk_qstAllList", dto, startRec, intPageSize);				
		LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
		LinkedHashMap organMap=cm.getMapFromCache("organ");
		LinkedHashMap qstStatusMap = cm.getMapFromCache("qst_status");

		for(int i=0;i<result.size();i++){
			T3r_chk_qst dto_tmp= (T3r_chk_qst)result.get(i);
			dto_tmp.setChk_org_disp((String)organMap.get(StringUtils.null2String(dto_tmp.getChk_org())));
			dto_tmp.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto_tmp.getCreate_user())));
			dto_tmp.setQst_org_disp((String)organMap.get(StringUtils.null2String(dto_tmp.getQst_org())));
			dto_tmp.setCreate_org_disp((String)organMap.get(StringUtils.null2String(dto_tmp.getCreate_org())));
			dto_tmp.setQst_status_disp((String)qstStatusMap.get(StringUtils.null2String(dto_tmp.getQst_status())));
		}
		return result;
	}
	
	/*查看*/
	public T3r_chk_qst getT3r_chk_qstAllDisp(SqlMapClient sqlMapper,String qstkey) throws SQLException {
		// Same precondition as the other views: qstkey must name an existing row.
		T3r_chk_qst dto = (T3r_chk_qst ) sqlMapper.queryForObject("getT3r_chk_qstAllDisp", qstkey);
		LinkedHashMap usernameMap=cm.getMapFromCache("t00_user");
		LinkedHashMap organMap=cm.getMapFromCache("organ");
		LinkedHashMap qstStatusMap = cm.getMapFromCache("qst_status");

		dto.setChk_org_disp((String)organMap.get(StringUtils.null2String(dto.getChk_org())));
		dto.setCreate_user_disp((String)usernameMap.get(StringUtils.null2String(dto.getCreate_user())));
		dto.setQst_org_disp((String)organMap.get(StringUtils.null2String(dto.getQst_org())));
		dto.setCreate_org_disp((String)organMap.get(StringUtils.null2String(dto.getCreate_org())));

		dto.setQst_status_disp((String)qstStatusMap.get(StringUtils.null2String(dto.getQst_status())));

		return dto;
	}

	/*修改*/
	public void updateT3r_chk_qst(SqlMapClient sqlMapper, T3r_chk_qst dto) throws SQLException {
		// updateT3r_chk_qst and modifyT3r_chk_qst are distinct mapped statements, so choose
		// between them by the columns each mapping writes.
		sqlMapper.update("updateT3r_chk_qst",dto);
	}
	
	/***End**************************************************************************************************/
}
