/*
 * Returns the file name as given; the user and template key are ignored.
 */
package com.privevel.stub;

import com.privevel.common.encrypt.I_EncryptFile;

/**
 * 导出文件加密服务的替代实现（stand-in）：平台的文件加密服务不在本程序中，
 * 导出文件不加密，原样下载。
 */
public class NoEncryptFile implements I_EncryptFile {

	public String getEncryptFile(String username, String tplakey, String fileName) throws Exception {
		return fileName;
	}
}
