package com.privevel.common.encrypt;

/**
 * 导出文件加解密
 */
public interface I_EncryptFile {

	/** 按用户及模板对临时目录中的导出文件加密，返回供下载的文件名 */
	public String getEncryptFile(String username, String tplakey, String fileName) throws Exception;
}
