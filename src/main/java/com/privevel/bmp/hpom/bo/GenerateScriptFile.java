/*
 * Writes generated script contents to the script directory as UTF-8 files. Every type except
 * ods2dm writes one file per list element, named from the type prefix and the table name. For
 * ods2dm, all contents, each followed by a newline, go through one writer into a single file.
 */
package com.privevel.bmp.hpom.bo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.dto.T18_ods_ftp;
import com.privevel.common.properties.XMLProperties;

/**
 * 把脚本内容写入脚本目录（data.dir_root/data.dir_script），供ScriptDownload打包下载：
 * fetch为&lt;表名&gt;.sql，dblink为FETCH_&lt;表名&gt;.sql，dm为dm_&lt;表名&gt;.sql，ods2dm的全部脚本写入proScript.sql
 */
public class GenerateScriptFile {

	public void generateDo(XMLProperties sysConfig, List list, String type, String servertype) throws Exception {
		File dir = new File(sysConfig.getProperty("data.dir_root") + File.separator
				+ sysConfig.getProperty("data.dir_script"));
		dir.mkdirs();
		String prefix = Constants.SHCONTENTTYPE_DBLINK.equals(type) ? Constants.DBLINK_PREFIX : Constants.SHCONTENTTYPE_DM.equals(type) ? Constants.DM_PREFIX : "";
		// Opening proScript.sql once before the loop replaces any earlier file and collects every
		// script of this call into it.
		Writer ods2dm = Constants.SHCONTENTTYPE_ODS2DM.equals(type) ? open(new File(dir, "proScript.sql")) : null;
		for (Iterator it = list.iterator(); it.hasNext();) {
			T18_ods_ftp script = (T18_ods_ftp) it.next();
			if (ods2dm != null) {
				ods2dm.write(script.getShcontent() + "\n");
				continue;
			}
			// An existing file of the same name is overwritten, so duplicate table names in the
			// list leave only the last script.
			Writer out = open(new File(dir, prefix + script.getTableename() + ".sql"));
			out.write(script.getShcontent());
			out.close();
		}
		if (ods2dm != null)
			ods2dm.close();
	}

	private Writer open(File file) throws Exception {
		return new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
	}
}
