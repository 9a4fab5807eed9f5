package com.privevel.bmp.platform.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;

import com.privevel.test.AwpTestCase;

public class DownLoadActionTest extends AwpTestCase {

	/** The example plays the calling action: it sets the export attributes and forwards to the export */
	private static final String EXAMPLE = "/awp/bmp/platform/export_example.jsp";

	@Before
	public void signInAsAdmin() throws Exception {
		signIn("admin");
	}

	@Test
	public void exportedFileComesBackUnderItsRealName() throws Exception {
		// Opened directly, not via get, to read the response headers and the final URL after the
		// redirect.
		HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + EXAMPLE).openConnection();
		String body = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertTrue(conn.getURL().getPath().endsWith("/awp/download"));
		// The file name in the header is URL-encoded.
		assertTrue(URLDecoder.decode(conn.getHeaderField("Content-Disposition"), "UTF-8").contains("用户清单.txt"));
		assertTrue(body.startsWith("用户清单\n导出人：管理员（admin） 导出时间：20"));
		assertTrue(body.endsWith("\nadmin\t管理员\n"));

		// large results: the row line is repeated for each row of the list
		body = get(EXAMPLE + "?huge=1");
		// Limit -1 keeps a trailing empty piece, so the number of pieces minus one counts
		// occurrences even at the very end.
		assertEquals(2, body.split("admin\t管理员", -1).length - 1);
	}

	@Test
	public void missingTemplateGivesNoFile() throws Exception {
		String page = get(EXAMPLE + "?template=no_such.txt");
		assertTrue(page.contains("操作失败") && page.contains("模板文件不存在：no_such.txt"));
	}
}
