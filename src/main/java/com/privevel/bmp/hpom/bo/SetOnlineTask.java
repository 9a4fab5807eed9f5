/*
 * Registers an online task by drawing a new task key from a database sequence and building the
 * task fact from factMap. The fact is inserted unless a matching task is still pending or running,
 * and then one parameter row per paraList entry is inserted under the same key. The result is a
 * user-facing message, while exceptions are printed and rethrown.
 */
package com.privevel.bmp.hpom.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dao.T18_onlinetask_factDAO;
import com.privevel.bmp.hpom.dto.T18_onlinetask_fact;
import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class SetOnlineTask {
	private static Logger logger = LogUtils.getLogger(SetOnlineTask.class.getName());
	
	public String insertOnlineTask(SqlMapClient sqlMap,CatchManager cm,HashMap factMap,ArrayList paraList) throws Exception{
		String errors="";
		try {
			T18_onlinetask_factDAO t18_onlinetask_factDAO=new T18_onlinetask_factDAO();
			T18_onlinetask_fact t18_onlinetask_fact =new T18_onlinetask_fact();

			// The key is drawn before the duplicate check, so a rejected task still consumes a
			// sequence value.
			String taskkey=getSequenceNextVal(sqlMap,cm,"t18_online_taskfact_taskkey");
			t18_onlinetask_fact.setBusinesskey((String)factMap.get("businesskey"));
			t18_onlinetask_fact.setStatisticdate((String)factMap.get("statisticdate"));
			t18_onlinetask_fact.setCreatuser(StringUtils.null2String((String)factMap.get("creatuser")));
			t18_onlinetask_fact.setObjkey(StringUtils.null2String((String)factMap.get("objkey")));
			t18_onlinetask_fact.setObjdes(StringUtils.null2String((String)factMap.get("objdes")));
			t18_onlinetask_fact.setCalstatus("2");
			t18_onlinetask_fact.setTaskkey(taskkey);
			t18_onlinetask_fact.setTasktype((String)factMap.get("tasktype"));
			t18_onlinetask_fact.setCreatdate(DateUtils.getCurrDate());
			//查询在线任务不执行或正在执行的任务是否有重复的
			if(t18_onlinetask_factDAO.getT18_task_factKey(sqlMap, t18_onlinetask_fact)){
				errors="有未执行或正在执行的任务，请稍后再添加！";
			}
			else{
			  //插入事实
			  int issuss=t18_onlinetask_factDAO.insertT18_onlinetask_fact(sqlMap, t18_onlinetask_fact);
			  if(issuss>0){
					//插入事实参数
					if(paraList!=null){
						Iterator iter=paraList.iterator();
						while(iter.hasNext()){
							HashMap  paraMap =(HashMap)iter.next();
							T18_onlinetask_fact parafact =new T18_onlinetask_fact();
							parafact.setTaskkey(taskkey);
							parafact.setPara_code(StringUtils.null2String((String)paraMap.get("para_code")));
							parafact.setSubnum(StringUtils.null2String((String)paraMap.get("subnum")));
							parafact.setPara_val(StringUtils.null2String((String)paraMap.get("para_val")));
							t18_onlinetask_factDAO.insertT18_onlinetask_factpara(sqlMap, parafact);
						}
					}
					errors="添加任务成功！";
				}
				else{
					errors="添加任务失败！";
				}
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return errors;
			
	}	
	/**
	 * Builds dialect-specific SQL and runs it through the getValueLong statement; for seqname
	 * "t18_online_taskfact_taskkey" on Oracle the text is "select
	 * t18_online_taskfact_taskkey.Nextval  from dual". Any database type other than oracle or db2
	 * throws.
	 */
	public String getSequenceNextVal(SqlMapClient sqlMap,CatchManager cm,String seqname)throws Exception{
		String key = "";
		String sql="";
		if (cm.isDbType("oracle")){
			 sql = "select "+seqname+".Nextval  from dual";
		}else if (cm.isDbType("db2")){
			 sql = " select NEXTVAL FOR "+seqname+" from sysibm.sysdummy1 ";
		}else{
			 throw new Exception("不支持此数据库！");
		}
		Long seqNextV = (Long)sqlMap.queryForObject("getValueLong",sql);
		key = String.valueOf(seqNextV);
		if(key.equals("")){
			throw new Exception("获取主键失败！");
		}
		return key;
	}
}
