/*
 * Holds a user's login name, name, organ key and group key as a plain bean.
 */
package com.privevel.common;

/**
 * 用户（T00_USER表）
 */
public class T00_user {

	/**
	 * Every field starts as an empty string, so getters return non-null until a setter passes
	 * null.
	 */
	private String username = ""; // 登录名
	private String name = ""; // 姓名
	private String organkey = ""; // 所属机构
	private String groupkey = ""; // 所属用户组

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	public String getGroupkey() {
		return groupkey;
	}

	public void setGroupkey(String groupkey) {
		this.groupkey = groupkey;
	}
}
