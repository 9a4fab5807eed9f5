/*
 * Gathers pre-generated script files from the configured script folder into a timestamped batch
 * folder, zips it and streams the zip to the browser as an attachment. getPathInfo and
 * getPrefixAndSuffix must run first, since they fill the script, month and naming fields that
 * batch_download reads. Each selected key becomes a file name of prefix, key and suffix that
 * copyFile copies. The ODS2DM download type is the exception and copies one fixed file instead.
 */
package com.privevel.bmp.hpom.bo;

import com.privevel.bmp.hpom.common.Constants;
import com.privevel.common.LogUtils;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Date;

import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class ScriptDownload {
	private static Logger logger = LogUtils.getLogger(ScriptDownload.class
			.getName());
	@SuppressWarnings("unused")
	private String downLoadFile = "";
	/**
	 * Source folder of the scripts, data.dir_root then data.dir_script with separators, set by
	 * getPathInfo.
	 */
	private String scriptRootPath = "";
	private String targetRootPath = "";
	@SuppressWarnings("unused")
	private String dateDir = "";
	private String prefix = "";
	private String suffix = "";

	/**
	 * 批量下载脚本
	 * @param sysConfig
	 * @param response
	 * @param selectkey
	 * @param realName
	 * @param downloadtype
	 * @param servertype
	 * @throws Exception
	 */
	public void batch_download(XMLProperties sysConfig,
			HttpServletResponse response,
			String[] selectkey,
			String realName,
			String downloadtype,
			String servertype
			) throws Exception {
		// Any null argument or empty string argument stops the download before any folder is made.
		if (sysConfig == null
				|| sysConfig.equals("")
				|| response == null
				|| response.equals("")
				|| selectkey == null
				|| selectkey.equals("")
				|| realName == null
				|| realName.equals("")
				|| downloadtype == null
				|| downloadtype.equals("")
				|| servertype == null
				|| servertype.equals("")) {
			throw new Exception("下载所需参数有丢失！");
		}
		ZipUtils zip = new ZipUtils();
		//获取路径信息
		getPathInfo(sysConfig);
		//根据传入参数获取前缀和后缀名
		getPrefixAndSuffix(downloadtype,servertype);
		//创建日期文件夹
		Date newDate = new Date();
		// The batch folder name begins with the download type, then "script_", the date, a dash
		// and hour, minute and second.
		String zipDirName = downloadtype + "script_"+ DateUtils.getCurrDate() + "-"
						    + DateUtils.getHour(newDate) + DateUtils.getMinute(newDate) + DateUtils.getSecond(newDate);
		String targetFilePath = dateDir + zipDirName + File.separator;
		File targetPath = new File(targetFilePath);
		if (!targetPath.exists()) {
			targetPath.mkdirs();
		}
		//获取需要的内容和文件名
		String targetFileName="";
		// Built after getPrefixAndSuffix, so it already carries the chosen suffix.
		String ods2dmfilename = "proScript" + suffix;
		if(!Constants.SHCONTENTTYPE_ODS2DM.equals(downloadtype)){
			for(int i = 0;i<selectkey.length;i++){
				targetFileName = selectkey[i];
				// Example: a FETCH download on servertype "1" with key "t1" on a new instance has
				// prefix "" and suffix ".sql", so scriptRootPath + "/t1.sql" is copied. copyFile
				// skips a missing source, so the zip may hold fewer files than keys.
				String oldPath = scriptRootPath + "/" + prefix + targetFileName + suffix;
		    	String newPath = targetFilePath + "/" + prefix + targetFileName + suffix;
		    	copyFile(oldPath, newPath);
			}
		}else{
			// selectkey is ignored here; only proScript plus suffix is copied.
			String oldPath = scriptRootPath + "/" + ods2dmfilename;
	    	String newPath = targetFilePath + "/" + ods2dmfilename;
	    	copyFile(oldPath, newPath);
		}
		
		//zip路径
		downLoadFile = dateDir + zipDirName + ".zip";
		realName = realName +".zip";
		// dateDir is reassigned to the batch folder that is packed, and getPathInfo resets it on
		// the next call.
		dateDir = dateDir + zipDirName + File.separator;
		zip.zip(downLoadFile,dateDir);
		//使用流输出ZIP文件到浏览器
		File file = new File(downLoadFile);
		FileInputStream fileIn = new FileInputStream(file);
		response.setContentType("application/x-download");
		realName = URLEncoder.encode(realName, "UTF-8");
		response.addHeader("Content-Disposition", "attachment;filename="
				+ realName);
		try {
			OutputStream output = response.getOutputStream();

			int len = 0;
			byte b[] = new byte[1024];

			// Streams the zip in 1024-byte chunks until read returns -1; the input is closed in
			// finally even if writing fails.
			while ((len = fileIn.read(b)) > 0) {
				output.write(b, 0, len);
			}
			output.flush();
			output.close();
		} finally {
			fileIn.close();
		}
		return;
	}

	/**
	 * "db" uses the literal prefix "ods2dm", DBLINK uses one suffix for both server types, and
	 * FETCH sets only the ".sql" suffix and keeps the earlier prefix. An unknown type changes
	 * neither field, and a servertype other than "1" or "2" leaves suffix unchanged.
	 */
	private void getPrefixAndSuffix(String downloadtype,String servertype) throws Exception{
		if(downloadtype == null || downloadtype == ""||servertype==null||servertype==""){
			throw new Exception("下载所需参数有错误，请联系管理员！");
		}
		if("db".equals(downloadtype)){
			prefix = "ods2dm";
			if("1".equals(servertype)){
				suffix = Constants.DB_SUFFIX_WIN;
			}
			if("2".equals(servertype)){
				suffix = Constants.DB_SUFFIX_UNIX;
			}	
		}else if(Constants.SHCONTENTTYPE_DM.equals(downloadtype)){
			prefix = Constants.DM_PREFIX;
			if("1".equals(servertype)){
				suffix = Constants.DM_SUFFIX_WIN;
			}
			if("2".equals(servertype)){
				suffix = Constants.DM_SUFFIX_UNIX;
			}
		}else if(Constants.SHCONTENTTYPE_ODS2DM.equals(downloadtype)){
			prefix = Constants.ODS2DM_PREFIX;
			if("1".equals(servertype)){
				suffix = Constants.ODS2DM_SUFFIX_WIN;
			}
			if("2".equals(servertype)){
				suffix = Constants.ODS2DM_SUFFIX_UNIX;
			}
		}else if(Constants.SHCONTENTTYPE_DBLINK.equals(downloadtype)){
			prefix = Constants.DBLINK_PREFIX;
			if("1".equals(servertype)){
				suffix = Constants.DBLINK_SUFFIX;
			}
			if("2".equals(servertype)){
				suffix = Constants.DBLINK_SUFFIX;
			}
		}else if(Constants.SHCONTENTTYPE_FETCH.equals(downloadtype)){
			if("1".equals(servertype)){
				suffix = ".sql";
			}
			if("2".equals(servertype)){
				suffix = ".sql";
			}	
		}
		return;
	}
	
	/**
	 * 描述:读取配置文件中的路径信息
	 * @param sysConfig
	 * @throws Exception
	 */
	private void getPathInfo(XMLProperties sysConfig) throws Exception{
		// All three properties must be set and non-empty, or the method throws. With "/" as
		// separator, root "/data" and script folder "scripts" give scriptRootPath
		// "/data/scripts/".
		String yearStr = DateUtils.getYear(DateUtils.getCurrDateTime());
		String monthStr = DateUtils.getMonth(DateUtils.getCurrDateTime());
		if(sysConfig.getProperty("data.dir_temp") != null && !sysConfig.getProperty("data.dir_temp").equals("")
				&& sysConfig.getProperty("data.dir_root") != null && !sysConfig.getProperty("data.dir_root").equals("")
				&& sysConfig.getProperty("data.dir_script") != null && !sysConfig.getProperty("data.dir_script").equals("")){
			String rootPath = sysConfig.getProperty("data.dir_root");
			String tempPath = sysConfig.getProperty("data.dir_temp");
			String scriptPath = sysConfig.getProperty("data.dir_script");
			scriptRootPath = rootPath + File.separator + scriptPath + File.separator;
			targetRootPath = rootPath + File.separator + tempPath + File.separator;
			dateDir = targetRootPath + yearStr + "-" + monthStr + File.separator;
		}else{
			throw new Exception("配置文件有缺失！");
		}
	}
	
	/**
	 * Copies only if oldPath exists, in 1444-byte chunks, overwriting newPath and printing the
	 * running byte total. The nested finally blocks close both streams even when a read or write
	 * fails.
	 */
	public void copyFile(String oldPath, String newPath) throws IOException {
		int bytesum = 0;
		int byteread = 0;

		File oldfile = new File(oldPath);
		if (oldfile.exists()) {
			InputStream inStream = new FileInputStream(oldPath);
			try {
				FileOutputStream fs = new FileOutputStream(newPath);
				try {
					byte[] buffer = new byte[1444];
					while ((byteread = inStream.read(buffer)) != -1) {
						bytesum += byteread;
						System.out.println(bytesum);
						fs.write(buffer, 0, byteread);
					}
					fs.flush();
				} finally {
					fs.close();
				}
			} finally {
				inStream.close();
			}
		}
	}
}
