/*
 * Checks whether an online task fact exists and writes fact and parameter rows, through named
 * iBATIS statements on the caller's SqlMapClient.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.T18_onlinetask_fact;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T18_onlinetask_factDAO extends BaseDAO{
	public boolean getT18_task_factKey(SqlMapClient sqlMap,T18_onlinetask_fact t18_onlinetask_fact)throws SQLException {
		// Used as an existence test: returns true when the key lookup yields one or more rows, so
		// duplicate rows still count as present, and false for none.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT18_onlinetask_factkey1",t18_onlinetask_fact);
		if (list.size()>0){
			return true;
		}else{
			return false;
		}
	}

	public int insertT18_onlinetask_fact(SqlMapClient sqlMap,T18_onlinetask_fact t18_onlinetask_fact) throws SQLException{
		int i = sqlMap.update("insertT18_onlinetask_fact1",t18_onlinetask_fact);
		return i;
	}

	/**
	 * Runs a separate statement from insertT18_onlinetask_fact on the same DTO. Each call returns
	 * its own row count.
	 */
	public int insertT18_onlinetask_factpara(SqlMapClient sqlMap,T18_onlinetask_fact t18_onlinetask_fact) throws SQLException{
		int i = sqlMap.update("insertT18_onlinetask_factpara1",t18_onlinetask_fact);
		return i;
	}


}
