package com.privevel.common.download.services;

import java.io.File;

/**
 * 取下载申请的数据文件
 */
public interface I_FetchDataService {

	/** 下载申请dloadkey的数据文件；文件不存在时返回的File不存在 */
	public File execute(String dloadkey) throws Exception;
}
