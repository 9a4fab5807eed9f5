/*
 * Plain data holder for one record, with private fields reached only through getters and setters
 * and no logic, validation or conversion of its own. Raw values and their display forms sit side
 * by side as separate fields, for example apply_status with apply_status_disp and apply_dt with
 * apply_dt_disp, and nothing in the class derives one from the other, so each must be set on its
 * own. Besides the record data it carries query and sort inputs such as orderby, order,
 * searchtype, tasktype and organkeystr, plus the apply_dt_start and apply_dt_end range. Most
 * fields start null; the few with other defaults are noted where they are declared.
 */
package com.privevel.bmp.pbc.dto;

import java.util.Date;

/**
 * Declares no constructor, so only the implicit no-argument one exists and beans are built empty,
 * then filled through setters.
 */
public class T1q_pbc_apply {
	private String tb_id;
	private String taskkey;
	private String organkey;
	private String organName;	
	private String data_dt_start;
	private String data_dt_end;
	private String apply_user;
	/**
	 * Date fields hold mutable java.util.Date references; setters store and getters return the
	 * same object without copying, so changing a Date obtained from a getter also changes this
	 * bean.
	 */
	private Date apply_dt;
	/**
	 * Kept as a String independent of apply_dt; nothing here formats one into the other.
	 */
	private String apply_dt_disp;
	private String apply_status;
	private String apply_status_disp;
	private String apply_reason;
	private String check_user;
	private Date check_dt;
	private String return_advi;
	private String file_type;
	private String file_type_disp;
	private String column_ename;
	private String column_cname;
	private String column_ename_display;
	/**
	 * Integer rather than int, so these values are null until set, and unboxing a null one into an
	 * int throws NullPointerException.
	 */
	private Integer file_size;
	private Integer file_count;
	private Integer download_count;
	private String file_path;
	private String apply_dt_end_disp;
	private String apply_dt_start_disp;
	private String file_name;
	
	/**
	 * These explicit null initialisers change nothing, since object fields already default to
	 * null.
	 */
	private Date apply_dt_end = null;
	private Date apply_dt_start = null;
	
	/**
	 * exe_dt is a Date, while begintime, endtime, create_dt and errtime below are plain Strings
	 * with no format enforced here.
	 */
	private Date exe_dt;
	private String exe_dt_disp;
	private String begintime;
	private String endtime;
	private String endtime_disp;
	private Integer usetime;
	private String table_ename;
	private String table_cname;
	private Integer table_count;
	private String table_id;
	private String table_desc;
	private String data_type;
	private String data_length;
	private String create_user;
	private String create_dt;
	private String flag;
	private String flag_disp;
	private String avertranseday;
	private String isfile;
	private String isfile_disp;
	private String zip_name;
	private String diffval;
	private String apply_organ;
	private String apply_organname;
	/**
	 * Starts as a boxed zero, so getDispcolkey returns 0, not null, until a setter replaces it;
	 * new Integer(0) makes a fresh object, so compare it with equals rather than ==.
	 */
	private Integer dispcolkey=new Integer(0);
	private String calstatus;
	private String calstatus_disp;
	
	private Integer zip_size;
	private String errdes;
	private String errtime;
	
	/**
	 * These three start as empty strings, so a fresh bean returns "" rather than null for them.
	 */
	private String orderby="";
	private String order="";
	private String searchtype="";
	/**
	 * Unlike the three fields above, tasktype and organkeystr have no default and stay null until
	 * set.
	 */
	private String tasktype;
	private String organkeystr;
	
	/**
	 * Holds the String forms of the range bounds, stored apart from the Date fields apply_dt_end
	 * and apply_dt_start, which are not updated when these change.
	 */
	public String getApply_dt_end_disp() {
		return apply_dt_end_disp;
	}

	public void setApply_dt_end_disp(String apply_dt_end_disp) {
		this.apply_dt_end_disp = apply_dt_end_disp;
	}

	public String getApply_dt_start_disp() {
		return apply_dt_start_disp;
	}

	public void setApply_dt_start_disp(String apply_dt_start_disp) {
		this.apply_dt_start_disp = apply_dt_start_disp;
	}

	public String getTb_id() {
		return tb_id;
	}
	
	public void setTb_id(String tb_id) {
		this.tb_id = tb_id;
	}
	
	public String getOrgankey() {
		return organkey;
	}
	
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	
	public String getData_dt_start() {
		return data_dt_start;
	}
	
	public void setData_dt_start(String data_dt_start) {
		this.data_dt_start = data_dt_start;
	}
	
	public String getData_dt_end() {
		return data_dt_end;
	}
	
	public void setData_dt_end(String data_dt_end) {
		this.data_dt_end = data_dt_end;
	}
	
	public String getApply_user() {
		return apply_user;
	}
	
	public void setApply_user(String apply_user) {
		this.apply_user = apply_user;
	}
	
	/**
	 * Returns the stored reference itself, not a copy.
	 */
	public Date getApply_dt() {
		return apply_dt;
	}
	
	public void setApply_dt(Date apply_dt) {
		this.apply_dt = apply_dt;
	}
	
	public String getApply_status() {
		return apply_status;
	}
	
	public void setApply_status(String apply_status) {
		this.apply_status = apply_status;
	}
	
	public String getApply_reason() {
		return apply_reason;
	}
	
	public void setApply_reason(String apply_reason) {
		this.apply_reason = apply_reason;
	}
	
	public String getCheck_user() {
		return check_user;
	}
	
	public void setCheck_user(String check_user) {
		this.check_user = check_user;
	}
	
	public Date getCheck_dt() {
		return check_dt;
	}
	
	public void setCheck_dt(Date check_dt) {
		this.check_dt = check_dt;
	}
	
	public String getReturn_advi() {
		return return_advi;
	}
	
	public void setReturn_advi(String return_advi) {
		this.return_advi = return_advi;
	}
	
	public String getFile_type() {
		return file_type;
	}
	
	public void setFile_type(String file_type) {
		this.file_type = file_type;
	}
	
	public String getColumn_ename() {
		return column_ename;
	}
	
	public void setColumn_ename(String column_ename) {
		this.column_ename = column_ename;
	}
	
	public String getColumn_cname() {
		return column_cname;
	}
	
	public void setColumn_cname(String column_cname) {
		this.column_cname = column_cname;
	}
	
	public String getColumn_ename_display() {
		return column_ename_display;
	}
	
	public void setColumn_ename_display(String column_ename_display) {
		this.column_ename_display = column_ename_display;
	}
	
	public String getFile_path() {
		return file_path;
	}
	
	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}
	
	/**
	 * Returns null when no size has been set, not 0.
	 */
	public Integer getFile_size() {
		return file_size;
	}
	
	public void setFile_size(Integer file_size) {
		this.file_size = file_size;
	}
	
	public Integer getFile_count() {
		return file_count;
	}
	
	public void setFile_count(Integer file_count) {
		this.file_count = file_count;
	}
	
	public Integer getDownload_count() {
		return download_count;
	}
	
	public void setDownload_count(Integer download_count) {
		this.download_count = download_count;
	}

	public String getTaskkey() {
		return taskkey;
	}

	public void setTaskkey(String taskkey) {
		this.taskkey = taskkey;
	}

	public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public String getApply_dt_disp() {
		return apply_dt_disp;
	}

	public void setApply_dt_disp(String apply_dt_disp) {
		this.apply_dt_disp = apply_dt_disp;
	}

	public String getApply_status_disp() {
		return apply_status_disp;
	}

	public void setApply_status_disp(String apply_status_disp) {
		this.apply_status_disp = apply_status_disp;
	}

	public String getFile_type_disp() {
		return file_type_disp;
	}

	public void setFile_type_disp(String file_type_disp) {
		this.file_type_disp = file_type_disp;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	/**
	 * Null on a new bean, as initialised at the field.
	 */
	public Date getApply_dt_end() {
		return apply_dt_end;
	}

	public void setApply_dt_end(Date apply_dt_end) {
		this.apply_dt_end = apply_dt_end;
	}

	public Date getApply_dt_start() {
		return apply_dt_start;
	}

	public void setApply_dt_start(Date apply_dt_start) {
		this.apply_dt_start = apply_dt_start;
	}

	/**
	 * Returns the same Date object that was passed to setExe_dt.
	 */
	public Date getExe_dt() {
		return exe_dt;
	}

	public void setExe_dt(Date exe_dt) {
		this.exe_dt = exe_dt;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public Integer getUsetime() {
		return usetime;
	}

	public void setUsetime(Integer usetime) {
		this.usetime = usetime;
	}

	public String getTable_ename() {
		return table_ename;
	}

	public void setTable_ename(String table_ename) {
		this.table_ename = table_ename;
	}

	public String getTable_cname() {
		return table_cname;
	}

	public void setTable_cname(String table_cname) {
		this.table_cname = table_cname;
	}

	public Integer getTable_count() {
		return table_count;
	}

	public void setTable_count(Integer table_count) {
		this.table_count = table_count;
	}

	public String getTable_id() {
		return table_id;
	}

	public void setTable_id(String table_id) {
		this.table_id = table_id;
	}

	public String getTable_desc() {
		return table_desc;
	}

	public void setTable_desc(String table_desc) {
		this.table_desc = table_desc;
	}

	public String getData_type() {
		return data_type;
	}

	public void setData_type(String data_type) {
		this.data_type = data_type;
	}

	public String getData_length() {
		return data_length;
	}

	public void setData_length(String data_length) {
		this.data_length = data_length;
	}

	public String getExe_dt_disp() {
		return exe_dt_disp;
	}

	public void setExe_dt_disp(String exe_dt_disp) {
		this.exe_dt_disp = exe_dt_disp;
	}

	public String getCreate_user() {
		return create_user;
	}

	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}

	public String getCreate_dt() {
		return create_dt;
	}

	public void setCreate_dt(String create_dt) {
		this.create_dt = create_dt;
	}

	/**
	 * Returns 0 on a new bean, because of the field's default.
	 */
	public Integer getDispcolkey() {
		return dispcolkey;
	}

	/**
	 * Passing null here replaces the default zero, after which getDispcolkey returns null.
	 */
	public void setDispcolkey(Integer dispcolkey) {
		this.dispcolkey = dispcolkey;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getEndtime_disp() {
		return endtime_disp;
	}

	public void setEndtime_disp(String endtime_disp) {
		this.endtime_disp = endtime_disp;
	}

	public String getAvertranseday() {
		return avertranseday;
	}

	public void setAvertranseday(String avertranseday) {
		this.avertranseday = avertranseday;
	}

	public String getIsfile() {
		return isfile;
	}

	public void setIsfile(String isfile) {
		this.isfile = isfile;
	}

	public String getIsfile_disp() {
		return isfile_disp;
	}

	public void setIsfile_disp(String isfile_disp) {
		this.isfile_disp = isfile_disp;
	}

	public String getZip_name() {
		return zip_name;
	}

	public void setZip_name(String zip_name) {
		this.zip_name = zip_name;
	}

	public String getDiffval() {
		return diffval;
	}

	public void setDiffval(String diffval) {
		this.diffval = diffval;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	public String getApply_organ() {
		return apply_organ;
	}

	public void setApply_organ(String apply_organ) {
		this.apply_organ = apply_organ;
	}

	public String getApply_organname() {
		return apply_organname;
	}

	public void setApply_organname(String apply_organname) {
		this.apply_organname = apply_organname;
	}

	public String getCalstatus() {
		return calstatus;
	}

	public void setCalstatus(String calstatus) {
		this.calstatus = calstatus;
	}

	public String getCalstatus_disp() {
		return calstatus_disp;
	}

	public void setCalstatus_disp(String calstatus_disp) {
		this.calstatus_disp = calstatus_disp;
	}

	public Integer getZip_size() {
		return zip_size;
	}

	public void setZip_size(Integer zip_size) {
		this.zip_size = zip_size;
	}

	public String getErrdes() {
		return errdes;
	}

	public void setErrdes(String errdes) {
		this.errdes = errdes;
	}

	public String getErrtime() {
		return errtime;
	}

	public void setErrtime(String errtime) {
		this.errtime = errtime;
	}

	/**
	 * Returns "" on a new bean; it becomes null only if setOrderby(null) is called.
	 */
	public String getOrderby() {
		return orderby;
	}

	/**
	 * Stores the value as given, with no trimming or check against a list of allowed columns.
	 */
	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	/**
	 * Returns "" on a new bean, as initialised at the field.
	 */
	public String getSearchtype() {
		return searchtype;
	}

	public void setSearchtype(String searchtype) {
		this.searchtype = searchtype;
	}

	public String getTasktype() {
		return tasktype;
	}

	public void setTasktype(String tasktype) {
		this.tasktype = tasktype;
	}

	/**
	 * Null until set, since this field has no initialiser.
	 */
	public String getOrgankeystr() {
		return organkeystr;
	}

	public void setOrgankeystr(String organkeystr) {
		this.organkeystr = organkeystr;
	}
	
	
}
