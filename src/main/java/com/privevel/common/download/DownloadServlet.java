/*
 * Serves a file for download to logged-in sessions. It picks the attachment directory or the
 * export directory from the system configuration and resolves the requested name inside it. It
 * then either streams the file with an attachment header or answers 404 with a short HTML note.
 */
package com.privevel.common.download;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.util.HtmlUtils;

import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;

/**
 * 下载导出文件（/download）：参数tempname为导出目录（临时目录下的export/，见Template）中的文件，
 * 参数attachkey为附件（data.dir_root下的attach/，见BaseAction.saveAttachment），以参数realname为文件名发送。
 */
public class DownloadServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		if (request.getSession().getAttribute("authBean") == null) {
			response.sendRedirect(request.getContextPath() + BaseAction.LOGIN_PATH);
			return;
		}
		XMLProperties sysConfig = (XMLProperties) WebApplicationContextUtils.getRequiredWebApplicationContext(
				getServletContext()).getBean("sysConfig");
		String attachkey = request.getParameter("attachkey");
		// When both are sent, attachkey wins over tempname; the value is trimmed, and a missing
		// one becomes the empty string.
		String tempname = StringUtils.trimToEmpty(attachkey != null ? attachkey : request.getParameter("tempname"));
		File dir = attachkey != null ? new File(sysConfig.getProperty("data.dir_root"), "attach")
				: new File(new File(sysConfig.getProperty("data.dir_root"), sysConfig.getProperty("data.dir_temp")), "export");
		// getName keeps only the last path segment, so a request such as ../x/y.xls resolves to
		// y.xls inside dir.
		File file = new File(dir, new File(tempname).getName());
		String realname = StringUtils.defaultIfEmpty(request.getParameter("realname"), file.getName());
		// An empty name would resolve to the directory itself, so the length test catches it, and
		// isFile rejects any absent file or directory.
		if (tempname.length() == 0 || !file.isFile()) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			response.setContentType("text/html; charset=UTF-8");
			response.getWriter().println("<html><body><h3>下载文件不存在：" + HtmlUtils.htmlEscape(realname) + "</h3></body></html>");
			return;
		}
		// URLEncoder turns spaces into +, which browsers would keep literally, so they become %20:
		// a b.xls gives a%20b.xls.
		String name = URLEncoder.encode(realname, "UTF-8").replace("+", "%20");
		response.setContentType("application/x-download");
		response.setHeader("Content-Disposition", "attachment;filename=\"" + name + "\";filename*=UTF-8''" + name);
		response.setContentLength((int) file.length());
		Files.copy(file.toPath(), response.getOutputStream());
	}
}
