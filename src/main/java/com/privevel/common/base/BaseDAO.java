/*
 * Holds the CatchManager that subclasses read code tables from; set it through setCm before use.
 */
package com.privevel.common.base;

import com.privevel.common.jcs.CatchManager;

/**
 * DAO基类：提供代码表缓存
 */
public class BaseDAO {

	protected CatchManager cm;

	public void setCm(CatchManager cm) {
		this.cm = cm;
	}
}
