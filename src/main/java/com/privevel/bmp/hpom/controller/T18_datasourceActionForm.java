/*
 * Struts form bean for one data-source definition. It covers identification and description, file
 * paths and flag files, fetch and load methods and script names, connection and FTP settings, DB2
 * import mode, deployment state, and list-page sort and selection values. All properties are
 * Strings defaulting to "" except totalcount, an Integer starting at 0. Struts fills them through
 * the setters from request parameters of the same name. validate reports nothing and reset clears
 * nothing, so any checks belong to the action that reads the form.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Property names with underscores bind literally, because only the first letter is capitalised: a
 * parameter "ftp_url" reaches setFtp_url and "sort_type" reaches setSort_type.
 */
public class T18_datasourceActionForm extends ActionForm {
  private String isget = "";               //是否SYNC取数
  private String dskey = "";               //数据源KEY
  private String dspath = "";              //文件路径
  private String putmode = "";             //上传文件名后缀
  private String getmode = "";             //取数方式
  private String dbtype = "";              //数据源类别
  private String workpath = "";            //工作路径
  /**
   * Boxed rather than int, so it can hold null. setTotalcount accepts null and getTotalcount then
   * returns it, and unboxing that result throws NullPointerException.
   */
  private Integer totalcount = new Integer(0);//文件个数
  private String des = "";                 //说明
  private String flagtype = "";            //标志文件类型
  private String dsname = "";              //应用系统
  private String flaglocation = "";        //标志文件路径
  /**
   * getmethod, getmode and fetchmethod are three independent strings, and the form does not keep
   * them consistent with each other.
   */
  private String getmethod = "";           //取数方式(dblink/sftp)
  private String odsprefix = "";           //ods前缀
  private String fetchmethod = "";         //取数方式(sqlplus/自定义命令)
  private String loadcmdpath = "";         //静态数据装载脚本名称
  private String fetchcmdpath = "";        //自定义取数脚本名称
  private String serveralias = "";         //db2用户别名
  private String db2filetype = "";         //ods表导入模式load或者ftp或dlfm
  private String isdeploy = "";            //是否部署Y或者N
  private String deploytime = "";          //部署时间
  /**
   * select_dskey is held separately from dskey, so a selected key and the key of the record being
   * edited can differ, and nothing here copies one into the other.
   */
  private String select_dskey = "";
  private String sort_type = "";           //排序字段
  private String sort = "";                //排序方式
  /**
   * These connection fields have no inline comments and are stored exactly as submitted, with no
   * parsing or checking of the driver or URL format.
   */
  private String driver ="";
  private String url="";
  private String username="";
  private String password="";
  private String filepath="";
  private String filepre="";
  private String fileend="";
  private String islocal="";
  private String remotefilepath="";
  private String flag="";
  /**
   * The ftp_ fields are separate from url, username and password, and setting one group does not
   * change the other.
   */
  private String ftp_url="";
  private String ftp_username="";
  private String ftp_password="";
  private String ftp_path="";
  /**
   * Display counterpart of db2filetype. The two are set independently, and the form does not
   * derive one from the other.
   */
  private String db2filetype_disp = "";    //ods表导入模式load或者ftp或dlfm
  private String loadparam = "";           //数据装载参数
  private String dstype="";
  public String getLoadparam() {
    return loadparam;
  }

  public void setLoadparam(String loadparam) {
    this.loadparam = loadparam;
  }
  /**
   * The public no-argument constructor lets Struts create the form by reflection, and field
   * defaults come from the initialisers above.
   */
  public T18_datasourceActionForm() {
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

  public String getDb2filetype_disp() {
    return db2filetype_disp;
  }

  public void setDb2filetype_disp(String db2filetype_disp) {
    this.db2filetype_disp = db2filetype_disp;
  }

  public String getFetchmethod() {
    return fetchmethod;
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

  public String getFetchcmdpath() {
    return fetchcmdpath;
  }

  public void setFetchcmdpath(String fetchcmdpath) {
    this.fetchcmdpath = fetchcmdpath;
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

  public String getOdsprefix() {
    return odsprefix;
  }

  public void setOdsprefix(String odsprefix) {
    this.odsprefix = odsprefix;
  }

  public String getSelect_dskey() {
    return select_dskey;
  }

  public void setSelect_dskey(String select_dskey) {
    this.select_dskey = select_dskey;
  }

  /**
   * isget is a plain string flag, and no set of allowed values is enforced here.
   */
  public void setIsget(String isgetStr) {
    this.isget = isgetStr;
  }
  public String getIsget() {
    return isget;
  }
  public void setDskey(String dskeyStr) {
    this.dskey = dskeyStr;
  }
  public String getDskey() {
    return dskey;
  }
  public void setDspath(String dspathStr) {
    this.dspath = dspathStr;
  }
  public String getDspath() {
    return dspath;
  }
  public void setPutmode(String putmodeStr) {
    this.putmode = putmodeStr;
  }
  public String getPutmode() {
    return putmode;
  }
  public void setGetmode(String getmodeStr) {
    this.getmode = getmodeStr;
  }
  public String getGetmode() {
    return getmode;
  }
  public void setDbtype(String dbtypeStr) {
    this.dbtype = dbtypeStr;
  }
  public String getDbtype() {
    return dbtype;
  }
  public void setWorkpath(String workpathStr) {
    this.workpath = workpathStr;
  }
  public String getWorkpath() {
    return workpath;
  }

  /**
   * Takes an Integer, so the text parameter must be converted before this is called, and the form
   * itself does no conversion.
   */
  public void setTotalcount(Integer itotalcount) {
    this.totalcount = itotalcount;
  }
  public Integer getTotalcount() {
    return totalcount;
  }
  public void setDes(String desStr) {
    this.des = desStr;
  }
  public String getDes() {
    return des;
  }
  public void setFlagtype(String flagtypeStr) {
    this.flagtype = flagtypeStr;
  }
  public String getFlagtype() {
    return flagtype;
  }
  public void setDsname(String dsnameStr) {
    this.dsname = dsnameStr;
  }
  public String getDsname() {
    return dsname;
  }
  public void setFlaglocation(String flaglocationStr) {
    this.flaglocation = flaglocationStr;
  }
  public String getFlaglocation() {
    return flaglocation;
  }
  public void setGetmethod(String getmethodStr) {
    this.getmethod = getmethodStr;
  }
  public String getGetmethod() {
    return getmethod;
  }


  /**
   * Returns null, which Struts reads as no errors, so an empty or missing dskey still reaches the
   * action.
   */
  public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
    return null;
  }
  /**
   * Does nothing, so on a reused instance, fields absent from the request keep their prior values,
   * including the connection and FTP credential fields.
   */
  public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {

  }

  public String getFtp_path() {
    return ftp_path;
  }

  public void setFtp_path(String ftp_path) {
    this.ftp_path = ftp_path;
  }

  /**
   * The dstype accessors behave like the others, and dstype is distinct from dbtype; no code here
   * relates them.
   */
  public String getDstype() {
	return dstype;
}

public void setDstype(String dstype) {
	this.dstype = dstype;
}


}
