/*
 * Bean for one physical table or view listed by T01_db_linkDAO.getDbTableList.
 */
package com.privevel.common.metadata.dto;

/**
 * 物理表或视图
 */
public class T01_mt_property {

	private String tableename = "";
	private String tablecname = "";
	/**
	 * 1 for a table and 2 for a view; views carry a null tablecname.
	 */
	private String tabletype = "";

	public String getTableename() {
		return tableename;
	}

	public void setTableename(String tableename) {
		this.tableename = tableename;
	}

	public String getTablecname() {
		return tablecname;
	}

	public void setTablecname(String tablecname) {
		this.tablecname = tablecname;
	}

	public String getTabletype() {
		return tabletype;
	}

	public void setTabletype(String tabletype) {
		this.tabletype = tabletype;
	}
}
