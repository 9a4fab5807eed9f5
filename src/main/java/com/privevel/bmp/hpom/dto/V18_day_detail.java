/*
 * A data holder for one detail row of day-level task statistics, broken down by dskey and task
 * type, with a type name and an integer rate. Each accessor reads or writes only its own field, so
 * there is no shared state and the setters can be called in any order.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class V18_day_detail extends BaseDTO {

	    /**
	     * The string fields start as empty strings, so their getters return "" until a setter
	     * stores another value, including null.
	     */
	    private String taskcount="";
 
	    private String statisticdate="";

	    private String finishtask="";

	    private String dskey="";
  
	    private String tasktype="";

	    private String endtime="";
  
	    private String usetime="";

	    private String begintime="";
 
	    private String taskstatus="";
	    
	    private String typename="";
	    
	    /**
	     * rate is the only numeric field; it starts at 0, so getRate returns 0 until setRate is
	     * called.
	     */
	    private int rate=0;
 
	    /**
	     * Counts and times are stored as text exactly as given; nothing here parses them or checks
	     * that they are numeric.
	     */
	    public void setTaskcount(String taskcountStr){
	    	this.taskcount=taskcountStr;
	    }
	    public String getTaskcount(){
	    	return(this.taskcount);
	    }
	    public void setStatisticdate(String statisticdateStr){
	    	this.statisticdate=statisticdateStr;
	    }
	    public String getStatisticdate(){
	    	return(this.statisticdate);
	    }
	    public void setFinishtask(String finishtaskStr){
	    	this.finishtask=finishtaskStr;
	    }
	    public String getFinishtask(){
	    	return(this.finishtask);
	    }
	    public void setDskey(String dskeyStr){
	    	this.dskey=dskeyStr;
	    }
	    public String getDskey(){
	    	return(this.dskey);
	    }
	    public void setTasktype(String tasktypeStr){
	    	this.tasktype=tasktypeStr;
	    }
	    public String getTasktype(){
	    	return(this.tasktype);
	    }
	    public void setEndtime(String endtimeStr){
	    	this.endtime=endtimeStr;
	    }
	    public String getEndtime(){
	    	return(this.endtime);
	    }
	    public void setUsetime(String usetimeStr){
	    	this.usetime=usetimeStr;
	    }
	    public String getUsetime(){
	    	return(this.usetime);
	    }
	    public void setBegintime(String begintimeStr){
	    	this.begintime=begintimeStr;
	    }
	    public String getBegintime(){
	    	return(this.begintime);
	    }
	    public void setTaskstatus(String taskstatusStr){
	    	this.taskstatus=taskstatusStr;
	    }
	    public String getTaskstatus(){
	    	return(this.taskstatus);
	    }
		public String getTypename() {
			return typename;
		}
		public void setTypename(String typename) {
			this.typename = typename;
		}
		public int getRate() {
			return rate;
		}
		/**
		 * Any int is accepted, including negative values; no range check is made.
		 */
		public void setRate(int rate) {
			this.rate = rate;
		}
}
