/*
 * Records, for one data source and business date, whether its flag file has been produced,
 * together with display text for that flag and the source name. All five fields are strings that
 * start empty and are set without checks, and flag_disp does not follow changes to flag.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_ds_log extends BaseDTO {
	private String statisticdate = ""; 	//业务日期
	private String flag = ""; 	//flag文件是否已生成
	private String flag_disp = "";
	private String dskey = ""; 	//数据源
	private String dsname = "";//数据源名称

	public void setStatisticdate(String statisticdate) {
		this.statisticdate = statisticdate;
	}
	public String getStatisticdate() {
		return statisticdate;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getFlag() {
		return flag;
	}
	public void setDskey(String dskey) {
		this.dskey = dskey;
	}
	public String getDskey() {
		return dskey;
	}
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public String getFlag_disp() {
		return flag_disp;
	}
	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}
}
