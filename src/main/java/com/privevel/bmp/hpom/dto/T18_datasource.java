/*
 * Gathers the settings of one data source in a single bean. These cover how files are fetched and
 * loaded (modes, script names, paths, flag-file location and type), connection details for a
 * database and for FTP, and deployment state. Sort options and _disp display fields sit beside
 * several coded fields. Every String field starts empty and totalcount starts at zero, so a new
 * instance returns no nulls until a setter is given null. No setter validates, trims or derives
 * anything, and paired fields such as dbtype and dbtype_disp change only when each one is set.
 */
package com.privevel.bmp.hpom.dto;

import com.privevel.common.base.BaseDTO;

public class T18_datasource extends BaseDTO {

	private String isget = ""; 	//抓取状态
	private String dskey = ""; 	//数据源KEY
	private String dspath = ""; 	//数据源路径
	private String putmode = ""; 	//装载方式
	private String getmode = ""; 	//抓取方式
	private String dbtype = ""; 	//数据源类型
	private String workpath = ""; 	//工作路径
	/**
	 * totalcount is the only field that is not a String. setTotalcount accepts null, after which
	 * getTotalcount returns null and unboxing that result to int throws NullPointerException.
	 */
	private Integer totalcount = new Integer(0); 	//总作业数
	private String des = ""; 	//数据源描述
	private String flagtype = ""; 	//Flag文件类别
	private String dsname = ""; 	//数据源名
	private String flaglocation = ""; //flag文件位置
	private String getmethod = ""; //文件获取方式
	private String fetchmethod = "";//调用方式
	/**
	 * loadcmdpath and fetchcmdpath hold script names as plain text. This class does not resolve
	 * them against workpath or check that they exist.
	 */
	private String loadcmdpath = "";//装载脚本名
	private String fetchcmdpath = "";//采集脚本名
	private String serveralias = "";//服务器别名
	private String db2filetype = "";//DB2日志数据库文件类型
	/**
	 * isdeploy and deploytime are set separately, so marking a source as deployed does not record
	 * a time; callers update both.
	 */
	private String isdeploy = "";//是否部署
	private String deploytime = "";//部署时间
	private String sort_type = "";
	private String sort = "";
	private String odsprefix = "";
	/**
	 * driver, url, username and password hold database connection settings as unchecked strings.
	 * No connection is opened here, and getPassword returns the stored text unchanged.
	 */
	private String driver = "";
	private String url = "";
	private String username = "";
	private String password = "";
	/**
	 * filepath, filepre and fileend are kept as separate fields, and nothing in this class joins
	 * them into a file name.
	 */
	private String filepath = "";
	private String filepre = "";
	private String fileend = "";
	private String remotefilepath = "";
	/**
	 * islocal and remotefilepath are independent. Setting islocal does not clear or require
	 * remotefilepath.
	 */
	private String islocal = "";
	private String flaglocation_disp = "";//名称
	private String flagtype_disp = "";//名称
	private String isget_disp = "";//名称
	private String getmode_disp = "";//名称
	private String putmode_disp = "";//名称
	private String dbtype_disp = "";//名称
	/**
	 * select_dskey is separate from dskey, and setting one leaves the other unchanged.
	 */
	private String select_dskey = "";//数据源KEY
	private String flag = "";
	/**
	 * ftp_url, ftp_username, ftp_password and ftp_path form an FTP access group alongside the
	 * database group. They are plain, unchecked strings like every other field.
	 */
	private String ftp_url = "";
	private String ftp_username = "";
	private String ftp_password = "";
	private String ftp_path = "";
	/**
	 * fetchmethod_disp, db2filetype_disp and isdeploy_disp are display partners that are not
	 * updated when fetchmethod, db2filetype or isdeploy change.
	 */
	private String fetchmethod_disp="";
	private String db2filetype_disp = "";
	private String isdeploy_disp = "";
	private String loadparam = "";
	
	public String getLoadparam() {
		return loadparam;
	}

	public void setLoadparam(String loadparam) {
		this.loadparam = loadparam;
	}

	public String getIsdeploy_disp() {
		return isdeploy_disp;
	}

	public void setIsdeploy_disp(String isdeploy_disp) {
		this.isdeploy_disp = isdeploy_disp;
	}

	public String getDb2filetype_disp() {
		return db2filetype_disp;
	}

	public void setDb2filetype_disp(String db2filetype_disp) {
		this.db2filetype_disp = db2filetype_disp;
	}

	public String getServeralias() {
		return serveralias;
	}

	public void setServeralias(String serveralias) {
		this.serveralias = serveralias;
	}

	public String getDb2filetype() {
		return db2filetype;
	}

	public void setDb2filetype(String db2filetype) {
		this.db2filetype = db2filetype;
	}

	public String getFetchcmdpath() {
		return fetchcmdpath;
	}

	public void setFetchcmdpath(String fetchcmdpath) {
		this.fetchcmdpath = fetchcmdpath;
	}

	public String getFetchmethod() {
		return fetchmethod;
	}
	
	public String getIsdeploy() {
		return isdeploy;
	}

	public void setIsdeploy(String isdeploy) {
		this.isdeploy = isdeploy;
	}

	public String getDeploytime() {
		return deploytime;
	}

	public void setDeploytime(String deploytime) {
		this.deploytime = deploytime;
	}

	public void setFetchmethod(String fetchmethod) {
		this.fetchmethod = fetchmethod;
	}

	public String getLoadcmdpath() {
		return loadcmdpath;
	}

	public void setLoadcmdpath(String loadcmdpath) {
		this.loadcmdpath = loadcmdpath;
	}

	public String getFetchmethod_disp() {
		return fetchmethod_disp;
	}

	public void setFetchmethod_disp(String fetchmethod_disp) {
		this.fetchmethod_disp = fetchmethod_disp;
	}

	public String getFtp_url() {
		return ftp_url;
	}

	public void setFtp_url(String ftp_url) {
		this.ftp_url = ftp_url;
	}

	public String getFtp_username() {
		return ftp_username;
	}

	public void setFtp_username(String ftp_username) {
		this.ftp_username = ftp_username;
	}

	public String getFtp_password() {
		return ftp_password;
	}

	public void setFtp_password(String ftp_password) {
		this.ftp_password = ftp_password;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getSelect_dskey() {
		return select_dskey;
	}

	public void setSelect_dskey(String select_dskey) {
		this.select_dskey = select_dskey;
	}

	public String getFlaglocation_disp() {
		return flaglocation_disp;
	}

	public void setFlaglocation_disp(String flaglocation_disp) {
		this.flaglocation_disp = flaglocation_disp;
	}

	public String getFlagtype_disp() {
		return flagtype_disp;
	}

	public void setFlagtype_disp(String flagtype_disp) {
		this.flagtype_disp = flagtype_disp;
	}

	public String getIsget_disp() {
		return isget_disp;
	}

	public void setIsget_disp(String isget_disp) {
		this.isget_disp = isget_disp;
	}

	public String getGetmode_disp() {
		return getmode_disp;
	}

	public void setGetmode_disp(String getmode_disp) {
		this.getmode_disp = getmode_disp;
	}

	public String getPutmode_disp() {
		return putmode_disp;
	}

	public void setPutmode_disp(String putmode_disp) {
		this.putmode_disp = putmode_disp;
	}

	public String getDbtype_disp() {
		return dbtype_disp;
	}

	public void setDbtype_disp(String dbtype_disp) {
		this.dbtype_disp = dbtype_disp;
	}

	public String getRemotefilepath() {
		return remotefilepath;
	}

	public void setRemotefilepath(String remotefilepath) {
		this.remotefilepath = remotefilepath;
	}

	public String getIslocal() {
		return islocal;
	}
	
	public void setIslocal(String islocal) {
		this.islocal = islocal;
	}
	
	public String getDriver() {
		return driver;
	}
	
	public void setDriver(String driver) {
		this.driver = driver;
	}
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getFilepath() {
		return filepath;
	}
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	public String getFilepre() {
		return filepre;
	}
	public void setFilepre(String filepre) {
		this.filepre = filepre;
	}
	public String getFileend() {
		return fileend;
	}
	public void setFileend(String fileend) {
		this.fileend = fileend;
	}
	public String getOdsprefix() {
		return odsprefix;
	}
	public void setOdsprefix(String odsprefix) {
		this.odsprefix = odsprefix;
	}
	public String getSort_type() {
		return sort_type;
	}
	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public void setIsget(String isget) {
		this.isget = isget;
	}
	public String getIsget() {
		return isget;
	}
	public void setDskey(String dskey) {
		this.dskey = dskey;
	}
	public String getDskey() {
		return dskey;
	}
	public void setDspath(String dspath) {
		this.dspath = dspath;
	}
	public String getDspath() {
		return dspath;
	}
	public void setPutmode(String putmode) {
		this.putmode = putmode;
	}
	public String getPutmode() {
		return putmode;
	}
	public void setGetmode(String getmode) {
		this.getmode = getmode;
	}
	public String getGetmode() {
		return getmode;
	}
	public void setDbtype(String dbtype) {
		this.dbtype = dbtype;
	}
	public String getDbtype() {
		return dbtype;
	}
	public void setWorkpath(String workpath) {
		this.workpath = workpath;
	}
	public String getWorkpath() {
		return workpath;
	}
	/**
	 * The given Integer reference is stored as is, with no check for null or for negative counts.
	 */
	public void setTotalcount(Integer totalcount) {
		this.totalcount = totalcount;
	}
	public Integer getTotalcount() {
		return totalcount;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setFlagtype(String flagtype) {
		this.flagtype = flagtype;
	}
	public String getFlagtype() {
		return flagtype;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public String getDsname() {
		return dsname;
	}
	public void setFlaglocation(String flaglocation) {
		this.flaglocation = flaglocation;
	}
	public String getFlaglocation() {
		return flaglocation;
	}
	public void setGetmethod(String getmethod) {
		this.getmethod = getmethod;
	}
	public String getGetmethod() {
		return getmethod;
	}

	public String getFtp_path() {
		return ftp_path;
	}

	public void setFtp_path(String ftp_path) {
		this.ftp_path = ftp_path;
	}
}
