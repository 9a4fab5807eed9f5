/*
 * Holds the current user and the organ keys that user may see.
 */
package com.privevel.common;

import java.util.Iterator;
import java.util.List;

/**
 * 当前登录用户的授权信息
 */
public class Authorization {

	private T00_user t00_user;
	private List organkeys;

	/** organkeys：用户可查看的机构（数据范围），由登录服务给出 */
	public Authorization(T00_user t00_user, List organkeys) {
		this.t00_user = t00_user;
		this.organkeys = organkeys;
	}

	public T00_user getT00_user() {
		return t00_user;
	}

	/** 用户可查看的机构列表，用于SQL过滤：'机构1','机构2' */
	public String getOrganstr() {
		StringBuffer organstr = new StringBuffer();
		for (Iterator it = organkeys.iterator(); it.hasNext();)
			organstr.append(organstr.length() == 0 ? "'" : ",'").append(((String) it.next()).replace("'", "''")).append("'");
		return organstr.toString();
	}

	/** 用户当前所属的用户组 */
	public String getCurrGroupkey() {
		return t00_user.getGroupkey();
	}
}
