package com.privevel.common.db.results;

import java.util.List;

/**
 * 在一个数据库链接上执行查询
 */
public interface I_DatabaseQuery {

	/**
	 * 取SQL结果列的信息：每列一个Map，键columnlabel为列名，colaliascd为列的别名
	 */
	List getRsltMetaInfo(String sql) throws Exception;
}
