/*
 * Reads and maintains daily statistic rows through iBATIS statements. The paged list method fills
 * each row with a status name from the cached map for code T10036, a completion percentage from
 * finished over total task counts, and a reformatted usetime value. The single-row getter returns
 * an empty V18_day instead of null, and the write methods return the row count reported by the
 * update.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.V18_day;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class V18_dayDAO extends BaseDAO {
    
    /**
     * 获取V18_day表的List列表
     * @return V18_day列表
     * @throws SQLException 数据访问异常
     */
    public List getV18_dayList(SqlMapClient sqlMap,V18_day v18_day ,int iStartRec,int iPageSize)
        throws SQLException {
        
        List v18_dayList = sqlMap.queryForList("getV18_dayList", v18_day,iStartRec,iPageSize);
        // A status code missing from this map makes taskstatus_disp null.
        LinkedHashMap taskstatusMap = cm.getMapFromCache("T10036");
        List v18_dayList1 = new ArrayList();
        Iterator iter = v18_dayList.iterator();
        while(iter.hasNext()){
        	V18_day v18_day_temp = (V18_day)iter.next();
        	v18_day_temp.setTaskstatus_disp((String)taskstatusMap.get(v18_day_temp.getTaskstatus()));
        	// Both counts are parsed as floats, so the percentage keeps its fraction; for example
        	// finishtask 3 and taskcount 4 give 75.
        	Float proportion = Float.parseFloat(v18_day_temp.getFinishtask())/Float.parseFloat(v18_day_temp.getTaskcount())*100;
        	// The pattern keeps at most two decimals and drops trailing zeros; 1 of 3 tasks gives
        	// 33.333332, shown as 33.33, and 75 is shown as 75.
        	v18_day_temp.setProportion(new DecimalFormat("########.##").format(proportion));
        	// usetime is reformatted only when present, so a null value is never passed to the
        	// Double constructor.
        	if(v18_day_temp.getUsetime()!=null){
        		v18_day_temp.setUsetime(StringUtils.MoneyFormat(new Double(v18_day_temp.getUsetime()), 3));
        	}
        	// Rows are copied into a new list in the query's order after being updated in place.
        	v18_dayList1.add(v18_day_temp);
        }
        return v18_dayList1;
    }
    
    /**
     * 取得Table表实体
     * @return Table表的DTO实体
     * @throws SQLException
     */
    public V18_day getV18_dayDisp(SqlMapClient sqlMap,String statisticdate) 
    	throws SQLException{
        
        V18_day v18_day = (V18_day)sqlMap.queryForObject("getV18_dayDisp", statisticdate);
    	
        // A missing row gives an empty DTO rather than null, so callers can read fields without a
        // null check.
        if (v18_day == null)
        	v18_day = new V18_day();
		    
	    return v18_day;
        
    }
    
    /**
     * 插入Table表
     * @throws SQLException
     */
    public int insertV18_day(SqlMapClient sqlMap,V18_day v18_day )
        throws SQLException {
        
        int i = sqlMap.update("insertV18_day", v18_day);

        return i;
    }
    
    /**
     * 更新Table表
     * @throws SQLException
     */
    public int modifyV18_day(SqlMapClient sqlMap,V18_day v18_day )
        throws SQLException {
        
        int i = sqlMap.update("modifyV18_day", v18_day);
        
        return i;
    }
    
    /**
     * 删除Table表
     * @throws SQLException
     */
    public int deleteV18_day(SqlMapClient sqlMap,String statisticdate )
        throws SQLException {
        
        int i = sqlMap.update("deleteV18_day", statisticdate);
        
        return i;
    }

}
