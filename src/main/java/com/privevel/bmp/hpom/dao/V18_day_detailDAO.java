/*
 * Reads and maintains detail rows of the daily statistics through iBATIS statements. The
 * single-row lookups, including the two proportion queries, return an empty V18_day_detail instead
 * of null when nothing matches. getDatabatchInfoByStatisticdate adds a rounded completion rate on
 * a scale of 0 to 10 to each row for the given date, and the write methods return the row count
 * reported by the update.
 */
package com.privevel.bmp.hpom.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.dto.V18_day_detail;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class V18_day_detailDAO extends BaseDAO {
    
    /**
     * 获取V18_day_detail表的List列表
     * @return V18_day_detail列表
     * @throws SQLException 数据访问异常
     */
    public List getV18_day_detailList(SqlMapClient sqlMap,V18_day_detail v18_day_detail ,int iStartRec,int iPageSize)
        throws SQLException {
        
        // Rows are returned as loaded, with no display fields derived.
        List v18_day_detailList = sqlMap.queryForList("getV18_day_detailList", v18_day_detail,iStartRec,iPageSize);
        
        return v18_day_detailList;
    }
    
    /**
     * 取得Table表实体
     * @return Table表的DTO实体
     * @throws SQLException
     */
    public V18_day_detail getV18_day_detailDisp(SqlMapClient sqlMap,String statisticdate) 
    	throws SQLException{
        
        V18_day_detail v18_day_detail = (V18_day_detail)sqlMap.queryForObject("getV18_day_detailDisp", statisticdate);
    	
        // A missing row gives an empty DTO rather than null.
        if (v18_day_detail == null)
        	v18_day_detail = new V18_day_detail();
		    
	    return v18_day_detail;
        
    }
    
    /**
     * 插入Table表
     * @throws SQLException
     */
    public int insertV18_day_detail(SqlMapClient sqlMap,V18_day_detail v18_day_detail )
        throws SQLException {
        
        int i = sqlMap.update("insertV18_day_detail", v18_day_detail);

        return i;
    }
    
    /**
     * 更新Table表
     * @throws SQLException
     */
    public int modifyV18_day_detail(SqlMapClient sqlMap,V18_day_detail v18_day_detail )
        throws SQLException {
        
        int i = sqlMap.update("modifyV18_day_detail", v18_day_detail);
        
        return i;
    }
    
    /**
     * 删除Table表
     * @throws SQLException
     */
    public int deleteV18_day_detail(SqlMapClient sqlMap,String statisticdate )
        throws SQLException {
        
        int i = sqlMap.update("deleteV18_day_detail", statisticdate);
        
        return i;
    }
    
    /**
     * 取得抽取比例
     * @throws SQLException 数据访问异常
     */
    public V18_day_detail getExtractproportion(SqlMapClient sqlMap,V18_day_detail v18DayDetail) 
    		throws SQLException{
    	// The criteria DTO goes straight to the statement; a missing result gives an empty DTO
    	// rather than null.
    	V18_day_detail v18_day_detail = (V18_day_detail)sqlMap.queryForObject("getExtractproportion", v18DayDetail);
    	
        if (v18_day_detail == null)
        	v18_day_detail = new V18_day_detail();
        
        return v18_day_detail;
    }
    
    /**
     * 取得入库比例
     * @throws SQLException 数据访问异常
     */
    public V18_day_detail getLoadproportion(SqlMapClient sqlMap,V18_day_detail v18DayDetail) 
    		throws SQLException{
    	// Same shape as getExtractproportion, through the getLoadproportion statement.
    	V18_day_detail v18_day_detail = (V18_day_detail)sqlMap.queryForObject("getLoadproportion", v18DayDetail);
    	
        if (v18_day_detail == null)
        	v18_day_detail = new V18_day_detail();
        
	    return v18_day_detail;
    }
    
    /**
     * 当日流程信息
     * @return 带完成比例的流程信息列表
     * @throws SQLException
     */
    public ArrayList getDatabatchInfoByStatisticdate(SqlMapClient sqlMap,String statisticdate) 
    	throws SQLException{
    	ArrayList list = (ArrayList)sqlMap.queryForList("getDatabatchInfoByStatisticdate", statisticdate);
    	ArrayList list_temp = new ArrayList();
    	// A null or empty result gives an empty list.
    	if (list != null && list.size() > 0){
    		for (int i=0;i<list.size();i++){
    			V18_day_detail v18_day_detail = (V18_day_detail)list.get(i);
    			// The ratio is scaled by 10, not 100, so the rate runs from 0 to 10; for example 3
    			// of 4 gives 7.5.
    			Float proportion = Float.parseFloat(v18_day_detail.getFinishtask())/Float.parseFloat(v18_day_detail.getTaskcount())*10;
    			// The pattern "#" rounds to a whole number using half-even rounding, so 7.5
    			// becomes 8; a NaN result, such as 0 of 0 tasks, is shown as 0.
    			String rate = new DecimalFormat("#").format(proportion.isNaN() ? 0 : proportion);
    			// The rounded text is parsed back into an int for the rate field.
    			v18_day_detail.setRate(Integer.parseInt(rate));
    			list_temp.add(v18_day_detail);
    		}
    		return list_temp;
    	}
    	return list_temp;
    }
}
