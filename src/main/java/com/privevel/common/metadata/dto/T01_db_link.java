/*
 * Bean for one database link row; T01_db_linkDAO fills its URL, user and password from the link's
 * DatabaseQuery bean instead of from the stored row.
 */
package com.privevel.common.metadata.dto;

/**
 * 数据库链接：DBTYPE为1表示Oracle、2表示DB2；DBUSER为表的限定名（MariaDB中即库名）
 */
public class T01_db_link {

	private String dblinkkey = "";
	private String dblinkname = "";
	private String dbtype = "";
	private String dburl = "";
	/**
	 * Holds DatabaseQuery.getSchema, the qualifier used when listing the link's tables and
	 * columns.
	 */
	private String dbuser = "";
	/**
	 * Copied as plain text from the bean by getT01_db_linkDisp.
	 */
	private String dbpass = "";

	public String getDblinkkey() {
		return dblinkkey;
	}

	public void setDblinkkey(String dblinkkey) {
		this.dblinkkey = dblinkkey;
	}

	public String getDblinkname() {
		return dblinkname;
	}

	public void setDblinkname(String dblinkname) {
		this.dblinkname = dblinkname;
	}

	public String getDbtype() {
		return dbtype;
	}

	public void setDbtype(String dbtype) {
		this.dbtype = dbtype;
	}

	public String getDburl() {
		return dburl;
	}

	public void setDburl(String dburl) {
		this.dburl = dburl;
	}

	public String getDbuser() {
		return dbuser;
	}

	public void setDbuser(String dbuser) {
		this.dbuser = dbuser;
	}

	public String getDbpass() {
		return dbpass;
	}

	public void setDbpass(String dbpass) {
		this.dbpass = dbpass;
	}
}
