/*
 * Finds the data file of a download request by scanning the configured download directory for a
 * name equal to the key, or the key followed by an extension.
 */
package com.privevel.common.download.services;

import java.io.File;

import com.privevel.common.properties.XMLProperties;

/**
 * 取下载申请的数据文件（bean fetchFile）：审核通过后在线任务把数据写入下载目录
 * （系统配置data.dir_root下的data.dir_download），文件名为申请的索引dloadkey，扩展名为文件类型。
 */
public class FetchFileService implements I_FetchDataService {

	private XMLProperties sysConfig;

	public FetchFileService(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}

	public File execute(String dloadkey) throws Exception {
		File dir = new File(sysConfig.getProperty("data.dir_root"), sysConfig.getProperty("data.dir_download"));
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			String name = files[i].getName();
			// The dot test keeps key K1 from matching K10.csv while still matching K1.csv.
			if (files[i].isFile() && (name.equals(dloadkey) || name.startsWith(dloadkey + ".")))
				return files[i];
		}
		// When nothing matches or the directory cannot be listed, a File for the bare key is
		// returned, and that file does not exist.
		return new File(dir, dloadkey);
	}
}
