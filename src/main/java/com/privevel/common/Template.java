/*
 * Fills text templates read from the class path and writes each result to a newly created file in
 * the export folder. fill replaces each #name# or #name.prop# tag whose name is in the value map,
 * reading the property through bean utilities, so paths like #a.b.c# work.
 * makeFmtFileByTemplateForAVP repeats each line mentioning #row. once per tagList element, with
 * that element bound to row.
 */
package com.privevel.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.PropertyUtils;

import com.privevel.common.properties.XMLProperties;

/**
 * 按模板生成导出文件（bean template）。模板在类路径template/下（UTF-8文本），标签形如#名称.属性#：
 * 取名称对应的对象（Bean或Map）的属性，#名称#取对象本身；名称不在给定值中的标签原样保留。
 * 生成的文件在临时目录（系统配置data.dir_root下的data.dir_temp）的export/下，返回其文件名。
 */
public class Template {

	/**
	 * Group 1 is the object name and group 2 the optional property path; names must start with a
	 * letter or underscore, so text like #1# is never a tag.
	 */
	private static final Pattern TAG = Pattern.compile("#([A-Za-z_]\\w*)(?:\\.([A-Za-z_][\\w.]*))?#");

	/** 大结果集模板中逐行重复的标签名称：含#row.属性#的模板行对每一行数据输出一次 */
	private static final String ROW = "row";

	private XMLProperties sysConfig;

	public Template(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}

	/** 用exportBeans（名称-对象）填充模板的标签，生成文件 */
	public String makeFileByTemplateForAVP(String templateFileName, HashMap exportBeans, String targetFileName)
			throws Exception {
		return writeFile(fill(readTemplate(templateFileName), exportBeans), targetFileName);
	}

	/** 大结果集：标签取tagHash，含#row.属性#的模板行对tagList的每一行重复 */
	public String makeFmtFileByTemplateForAVP(String templateFileName, String targetFileName, HashMap tagHash,
			ArrayList tagList) throws Exception {
		List lines = new ArrayList();
		// The -1 limit keeps trailing empty lines, so joining back with newlines restores the
		// template's line layout.
		String[] tplLines = readTemplate(templateFileName).split("\n", -1);
		for (int i = 0; i < tplLines.length; i++) {
			if (tplLines[i].indexOf("#" + ROW + ".") < 0) {
				lines.add(fill(tplLines[i], tagHash));
				continue;
			}
			for (Iterator iter = tagList.iterator(); iter.hasNext();) {
				// Each row gets its own copy of tagHash, so a row value never leaks into other
				// lines; an empty tagList drops the row lines entirely.
				Map values = new HashMap(tagHash);
				values.put(ROW, iter.next());
				lines.add(fill(tplLines[i], values));
			}
		}
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < lines.size(); i++)
			text.append(i > 0 ? "\n" : "").append(lines.get(i));
		return writeFile(text.toString(), targetFileName);
	}

	private String readTemplate(String templateFileName) throws Exception {
		InputStream in = getClass().getClassLoader().getResourceAsStream("template/" + templateFileName);
		if (in == null)
			throw new FileNotFoundException("模板文件不存在：" + templateFileName);
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				bytes.write(buffer, 0, n);
			return new String(bytes.toByteArray(), "UTF-8");
		} finally {
			in.close();
		}
	}

	private String fill(String text, Map values) throws Exception {
		Matcher m = TAG.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			if (values == null || !values.containsKey(m.group(1)))
				continue;
			Object value = values.get(m.group(1));
			// A null object or property renders as ""; PropertyUtils throws when the named
			// property does not exist.
			if (m.group(2) != null && value != null)
				value = PropertyUtils.getProperty(value, m.group(2));
			// quoteReplacement stops $ and backslash in values from being read as group
			// references.
			m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? "" : value.toString()));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	private String writeFile(String text, String targetFileName) throws Exception {
		File dir = new File(new File(sysConfig.getProperty("data.dir_root"), sysConfig.getProperty("data.dir_temp")), "export");
		dir.mkdirs();
		// createTempFile adds a unique part after the exp prefix, so repeated exports with the
		// same name do not collide; only the last path segment of targetFileName is used.
		File file = File.createTempFile("exp", "_" + new File(targetFileName).getName(), dir);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.getName();
	}

}
