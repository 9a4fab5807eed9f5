package com.privevel.common;

/**
 * 当前登录用户的授权信息
 */
public class Authorization {

	private T00_user t00_user;

	public Authorization(T00_user t00_user) {
		this.t00_user = t00_user;
	}

	public T00_user getT00_user() {
		return t00_user;
	}

	/** 用户可查看的机构列表，用于SQL过滤：'机构1','机构2' */
	public String getOrganstr() {
		return "'" + t00_user.getOrgankey().replace("'", "''") + "'";
	}

	/** 用户当前所属的用户组 */
	public String getCurrGroupkey() {
		return t00_user.getGroupkey();
	}
}
