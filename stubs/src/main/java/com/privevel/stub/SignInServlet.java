/*
 * A POST looks the name up in T00_USER. The user's organisation list holds their own organisation,
 * plus all others when it equals the configured organkey_zonghang. That list is stored in the
 * session, then the user is redirected to the context root. A GET or an unknown name shows the
 * form.
 */
package com.privevel.stub;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.T00_user;
import com.privevel.common.properties.XMLProperties;

/**
 * 登录的替代实现（stand-in）：平台的登录服务不在本程序中，不重建。
 * 用户只需输入T00_USER中的用户名，即把程序自己的Authorization（含用户的数据范围）放入会话属性authBean。
 */
public class SignInServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		page(response, "");
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		ApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext());
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) context.getBean("dataSource"));
		List users = jdbc.queryForList(
				"select USERNAME, REALNAME, ORGANKEY, GROUPKEY from T00_USER where USERNAME = ?",
				new Object[] { request.getParameter("username") });
		if (users.isEmpty()) {
			page(response, "用户不存在");
			return;
		}
		Map row = (Map) users.get(0);
		T00_user user = new T00_user();
		user.setUsername((String) row.get("USERNAME"));
		user.setName((String) row.get("REALNAME"));
		user.setOrgankey((String) row.get("ORGANKEY"));
		user.setGroupkey((String) row.get("GROUPKEY"));
		// 数据范围：本机构；总行（sysConfig的organkey_zonghang）可查看全部机构
		List organkeys = new ArrayList();
		organkeys.add(user.getOrgankey());
		if (((XMLProperties) context.getBean("sysConfig")).getProperty("organkey_zonghang").equals(user.getOrgankey()))
			organkeys.addAll(jdbc.queryForList("select ORGANKEY from T00_ORGAN where ORGANKEY <> ? order by ORGANKEY",
					new Object[] { user.getOrgankey() }, String.class));
		request.getSession().setAttribute("authBean", new AuthBean(new Authorization(user, organkeys)));
		response.sendRedirect(request.getContextPath() + "/");
	}

	private void page(HttpServletResponse response, String message) throws IOException {
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.println("<html><head><title>登录</title></head><body><h3>登录</h3><p>" + message + "</p>");
		out.println("<form method=\"post\">用户名 <input name=\"username\" /> <input type=\"submit\" value=\"登录\" /></form>");
		out.println("</body></html>");
	}
}
