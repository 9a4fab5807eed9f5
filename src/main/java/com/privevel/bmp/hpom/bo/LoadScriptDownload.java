/*
 * Builds a zip of load scripts for chosen tables and streams it to the browser as an attachment.
 * batch_download must first run getPathInfo and getPrefixAndSuffix, which leave the month folder
 * in dateDir and the file suffix in instance fields. Each table's stored script text is split into
 * two parts that updateFile writes under a timestamped batch folder. That folder is then zipped
 * beside itself and the zip is copied to the response.
 */
package com.privevel.bmp.hpom.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.common.InterceptString;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.bmp.hpom.dto.T18_ods_load;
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
import java.io.OutputStreamWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class LoadScriptDownload {
	private static Logger logger = LogUtils.getLogger(LoadScriptDownload.class
			.getName());
	@SuppressWarnings("unused")
	private String downLoadFile = "";
	private String targetRootPath = "";
	@SuppressWarnings("unused")
	private String dateDir = "";
	private String prefix = "";
	/**
	 * Assigned only when servertype is "1" or "2"; otherwise it keeps its earlier value, which is
	 * empty on a new instance.
	 */
	private String suffix = "";

	/**
	 * 批量下载脚本
	 * @param sysConfig
	 * @param datasourceMap
	 * @param response
	 * @param sqlMap
	 * @param realName
	 * @param dbtype
	 * @param servertype
	 * @throws Exception
	 */
	public void batch_download(XMLProperties sysConfig,HashMap datasourceMap, HttpServletResponse response,
			SqlMapClient sqlMap,String realName,String dbtype,String servertype) throws Exception {

		// Fails before any folder is created when an argument other than sysConfig is null or a
		// string argument is empty.
		if (datasourceMap == null
				|| datasourceMap.equals("")
				|| response == null
				|| response.equals("")
				|| sqlMap == null
				|| sqlMap.equals("")
				|| realName == null
				|| realName.equals("")
				|| dbtype == null 
				|| dbtype.equals("")
				|| servertype == null
				|| servertype.equals("")) {
			throw new Exception("下载所需参数有丢失！");
		}
		ZipUtils zip = new ZipUtils();
		//获取路径信息
		getPathInfo(sysConfig);
		//根据传入参数获取前缀和后缀名
		getPrefixAndSuffix(dbtype,servertype);
		//创建日期文件夹
		Date newDate = new Date();
		// The batch folder name is "loadscript_", the current date, a dash, then hour, minute and
		// second joined with no separator.
		String zipDirName = "loadscript_" + DateUtils.getCurrDate() + "-"
								   + DateUtils.getHour(newDate) + DateUtils.getMinute(newDate) + DateUtils.getSecond(newDate);
		String targetFilePath = dateDir + zipDirName + File.separator;
		File targetPath = new File(targetFilePath);
		if (!targetPath.exists()) {
			targetPath.mkdirs();
		}
		//获取需要的内容和文件名
		String targetFileName="";
		// Keys are data-source keys, and each value must be a list of T18_ods_load rows, or the
		// casts throw ClassCastException.
		Iterator it = datasourceMap.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry) it.next();
          String dskey = (String) entry.getKey();
          T18_datasource t18_datasource = (T18_datasource)sqlMap.queryForObject("getT18_datasourceByDskey",dskey);
          ArrayList tableList = (ArrayList)entry.getValue();
          for(int i=0; i<tableList.size(); i++){

            	T18_ods_load t18_ods_load = (T18_ods_load)tableList.get(i);
            	String tableename = t18_ods_load.getTableename();
            	// Appending the separator and splitting with limit -1 keeps trailing empty parts,
            	// so shs always has at least two elements: "A" gives ["A", ""], and "A",
            	// separator, "B" gives ["A", "B", ""].
            	String[] shs = (t18_ods_load.getShcontent() + Constants.SCRIPT_SPLIT).split(Constants.SCRIPT_SPLIT, -1);  //a script never generated has no content: both parts stay empty
            	// For "1" the second part becomes the ctl file and the first part the _script
            	// file, and empty log and bad folders are made. For "2" the first part is
            	// _runscript and the second _script. Any other dbtype writes nothing, leaving an
            	// empty batch folder to zip.
            	if("1".equals(dbtype)){//ORACLE下载UPDATE
					String filename = tableename + Constants.LOAD_TABLEENAME_SUFFIX;
					String path = targetFilePath + "/ctl/" + filename + File.separator;
					updateFile(path,InterceptString.toStr(shs[1]));
					//创建log和bad文件夹
					File logPath = new File(targetFilePath + "/log");
					if (!logPath.exists()) {
						logPath.mkdirs();
					}
					File badPath = new File(targetFilePath + "/bad");
					if (!badPath.exists()) {
						badPath.mkdirs();
					}
					//写入脚本文件到目标路径
					String filename_temp = tableename + "_script" + suffix;
					path = targetFilePath + "/" + filename_temp + File.separator;
					updateFile(path,InterceptString.toStr(shs[0]));
				}else if("2".equals(dbtype)){//DB2下载NWE
					String nwedb2 = targetFilePath + "/" + tableename + "_runscript" + suffix;
					updateFile(nwedb2,InterceptString.toStr(shs[0]));

	            	String nweoracle = targetFilePath + "/" + tableename + "_script" + suffix;
	            	updateFile(nweoracle,InterceptString.toStr(shs[1]));
				}
            }
        }
		//zip路径
		downLoadFile = dateDir + zipDirName + ".zip";
		// dateDir now points at the batch folder, which is packed into the zip named beside it;
		// getPathInfo resets dateDir on the next call.
		realName = realName +".zip";
		dateDir = dateDir + zipDirName + File.separator;
		zip.zip(downLoadFile,dateDir);
		//使用流输出ZIP文件到浏览器
		File file = new File(downLoadFile);
		FileInputStream fileIn = new FileInputStream(file);
		// URL-encoding as UTF-8 keeps non-ASCII names intact in the header; spaces become '+'.
		realName = URLEncoder.encode(realName, "UTF-8");
		response.addHeader("Content-Disposition", "attachment;filename="
				+ realName);
		try {
			OutputStream output = response.getOutputStream();

			int len = 0;
			byte b[] = new byte[1024];

			// read returns -1 at end of file, which ends the loop; the zip and batch folder stay
			// on disk afterwards.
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
	 * dbtype picks LOAD_PREFIX_ORACLE or LOAD_PREFIX_DB2, and servertype "1" or "2" picks the WIN
	 * or UNIX suffix constant; an unknown dbtype changes neither field.
	 */
	private void getPrefixAndSuffix(String dbtype,String servertype) throws Exception{
		if(dbtype == null || dbtype == ""||servertype==null||servertype==""){
			throw new Exception("下载所需参数有错误，请联系管理员！");
		}
		if("1".equals(dbtype)){
			prefix = Constants.LOAD_PREFIX_ORACLE;
			if("1".equals(servertype)){
				suffix = Constants.LOAD_SUFFIX_WIN;
			}
			if("2".equals(servertype)){
				suffix = Constants.LOAD_SUFFIX_UNIX;
			}	
		}else if("2".equals(dbtype)){
			prefix = Constants.LOAD_PREFIX_DB2;
			if("1".equals(servertype)){
				suffix = Constants.LOAD_SUFFIX_WIN;
			}
			if("2".equals(servertype)){
				suffix = Constants.LOAD_SUFFIX_UNIX;
			}
		}
		return;
	}
	
	/**
	 * Does nothing when oldPath is missing; otherwise copies in 1444-byte chunks, overwriting
	 * newPath and printing the running byte total after each chunk.
	 */
	public void copyFile(String oldPath, String newPath) throws IOException {
		int bytesum = 0;
		int byteread = 0;

		File oldfile = new File(oldPath);
		if (oldfile.exists()) {
			InputStream inStream = new FileInputStream(oldPath);
			FileOutputStream fs = new FileOutputStream(newPath);
			byte[] buffer = new byte[1444];
			while ((byteread = inStream.read(buffer)) != -1) {
				bytesum += byteread;
				System.out.println(bytesum);
				fs.write(buffer, 0, byteread);
			}
			inStream.close();
			fs.flush();
			fs.close();
		}
	}
	
	/**
	 * 描述:读取配置文件中的路径信息
	 * @param sysConfig
	 * @throws Exception
	 */
	private void getPathInfo(XMLProperties sysConfig) throws Exception{
		// With separator "/", data.dir_root "/data" and data.dir_temp "tmp" give targetRootPath
		// "/data/tmp/" and dateDir "/data/tmp/" plus year, "-", month and "/"; either property
		// missing or empty throws.
		String yearStr = DateUtils.getYear(DateUtils.getCurrDateTime());
		String monthStr = DateUtils.getMonth(DateUtils.getCurrDateTime());
		if(sysConfig.getProperty("data.dir_temp") != null && !sysConfig.getProperty("data.dir_temp").equals("")
				&& sysConfig.getProperty("data.dir_root") != null && !sysConfig.getProperty("data.dir_root").equals("")){
			String rootPath = sysConfig.getProperty("data.dir_root");
			String tempPath = sysConfig.getProperty("data.dir_temp");
			targetRootPath = rootPath + File.separator + tempPath + File.separator;
			dateDir = targetRootPath + yearStr + "-" + monthStr + File.separator;
		}else{
			throw new Exception("配置文件有缺失！");
		}
	}
	
	/**
	* 更新文件
	* @param filepath
	* @param script_info
	* @return boolean
	 * @throws IOException 
	 */
	private boolean updateFile(String filepath , String script_info) throws IOException{
		// mkdirs on the full path creates the parent folders and also an empty folder at the
		// file's own place, which the delete branch removes before createNewFile; an existing file
		// is likewise replaced, not appended to.
		File targetPath = new File(filepath);
		if (!targetPath.getAbsoluteFile().exists()) {
			targetPath.getAbsoluteFile().mkdirs();
		}
		if (!targetPath.exists()) {
			targetPath.createNewFile();
		}else{
			targetPath.delete();
			targetPath.createNewFile();
		}
		
		// Text is written as UTF-8, and every normal return gives false.
		OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(filepath),"UTF-8");
		try {
			out.write(script_info);
			out.flush();
		} finally {
			out.close();
		}
		return false;
	}
}
