/*
 * Splits text into fixed-size pieces and encodes strings as space-separated 16-bit binary groups,
 * with toStr reversing StrToBinstr.
 */
package com.privevel.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 脚本内容处理：按长度切分存储；装载脚本的运行脚本与脚本以"&&"连接保存，各自先编码为不含"&&"的二进制串
 */
public class InterceptString {

	/** 把文本切分为不超过len个字符的片段 */
	public static List interceptString(String text, int len) {
		List list = new ArrayList();
		if (text == null)
			return list;
		for (int i = 0; i < text.length(); i += len)
			list.add(text.substring(i, Math.min(i + len, text.length())));
		return list;
	}

	/** 字符串编码为二进制串：每个字符16位二进制，以空格分隔 */
	public static String StrToBinstr(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; s != null && i < s.length(); i++) {
			if (i > 0)
				sb.append(' ');
			String bin = Integer.toBinaryString(s.charAt(i));
			// A char holds at most 16 bits, so left-padding always reaches exactly 16: A, code 65,
			// becomes 0000000001000001.
			for (int j = bin.length(); j < 16; j++)
				sb.append('0');
			sb.append(bin);
		}
		return sb.toString();
	}

	/** 二进制串解码为字符串 */
	public static String toStr(String binstr) {
		StringBuffer sb = new StringBuffer();
		String[] bins = binstr == null ? new String[0] : binstr.trim().split(" ");
		for (int i = 0; i < bins.length; i++)
			if (bins[i].length() > 0)
				sb.append((char) Integer.parseInt(bins[i], 2));
		return sb.toString();
	}
}
