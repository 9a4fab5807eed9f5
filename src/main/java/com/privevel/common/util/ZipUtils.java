/*
 * Writes each non-directory file under a directory into a zip, recursing into subdirectories.
 * Every entry name starts with the directory's own name, so the archive unpacks into one top
 * folder. Empty directories get no entry.
 */
package com.privevel.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 把目录压缩为zip文件
 */
public class ZipUtils {

	public void zip(String zipFile, String sourceDir) throws Exception {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
		try {
			File dir = new File(sourceDir);
			add(out, dir, dir.getName() + "/");
		} finally {
			out.close();
		}
	}

	private void add(ZipOutputStream out, File dir, String path) throws Exception {
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isDirectory()) {
				add(out, files[i], path + files[i].getName() + "/");
				continue;
			}
			out.putNextEntry(new ZipEntry(path + files[i].getName()));
			InputStream in = new FileInputStream(files[i]);
			byte[] buf = new byte[8192];
			// Copies in 8 KB chunks until read reports end of file.
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			in.close();
			out.closeEntry();
		}
	}
}
