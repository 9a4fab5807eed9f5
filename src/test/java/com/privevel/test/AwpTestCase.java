/*
 * Shared base class for the web tests. The static startServer is run by JUnit for every subclass,
 * but the base guard makes the database reset and Jetty start happen only once per JVM. get, post
 * and postFile send requests to base and share the JVM-wide default CookieHandler, so a sign-in
 * carries over to later requests until signOut replaces it. db and count use the single connection
 * opened by resetDatabase.
 */
package com.privevel.test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

/**
 * Test harness: the real webapp (web.xml, struts configs, Spring context, SQL maps, JSPs) in an embedded Jetty on a
 * free 127.0.0.1 port, against the test database (db.name, default awp_test), which is created anew with the schema
 * once per test run. Requests keep one session (cookies).
 */
public abstract class AwpTestCase {

	private static final String WEBAPP = "src/main/webapp";
	private static final String SCHEMA = "src/main/resources/sql";
	/**
	 * Stays null until the server is up; it doubles as the run-once guard.
	 */
	private static String base;
	/**
	 * Wraps the one connection that created the schema; every test class shares it.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static synchronized void startServer() throws Exception {
		// synchronized together with this check stops two test classes that start at the same time
		// from resetting the database twice.
		if (base != null)
			return;
		String db = System.getProperty("db.name", "awp_test");
		// Setting the property makes any later lookup of db.name in this JVM see the default, even
		// when none was given.
		System.setProperty("db.name", db);
		resetDatabase(db);
		// Must be set before the first request; HttpURLConnection stores and sends cookies through
		// the default handler.
		CookieHandler.setDefault(new CookieManager());
		// Port 0 lets the OS choose a free port; the real port is read back once the server has
		// started.
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		// Enables annotation scanning and places it before the jetty-web.xml step.
		Configuration.ClassList.setServerDefault(server).addBefore(
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
		WebAppContext context = new WebAppContext(new File(WEBAPP).getAbsolutePath(), "/awp");
		// Classes on the test classpath take priority over those in WEB-INF/lib.
		context.setParentLoaderPriority(true);
		// Only struts jars are scanned for container resources such as TLDs.
		context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts-[^/]*\\.jar$");
		// A webapp that fails to start throws here instead of answering every request with an
		// error.
		context.setThrowUnavailableOnStartupException(true);
		server.setHandler(context);
		server.start();
		base = "http://127.0.0.1:" + server.getURI().getPort();
	}

	private static void resetDatabase(String db) throws Exception {
		String url = "jdbc:mariadb://" + System.getProperty("db.host", "127.0.0.1") + ":"
				+ System.getProperty("db.port", "3306") + "/";
		// ORACLE mode lets MariaDB accept Oracle syntax, such as the || concatenation the tests
		// use. allowMultiQueries permits the drop-and-create pair, and schema files holding
		// several statements.
		String options = "?sessionVariables=sql_mode=ORACLE&allowMultiQueries=true";
		String user = System.getProperty("db.user", "root"), password = System.getProperty("db.password", "");
		Connection conn = DriverManager.getConnection(url + options, user, password);
		Statement st = conn.createStatement();
		for (String name : new String[] { db, db + "_ods", db + "_dm" })
			st.execute("drop database if exists " + name + "; create database " + name);
		conn.close();
		// Reconnects with the database name in the URL so the schema statements run inside it.
		conn = DriverManager.getConnection(url + db + options, user, password);
		File[] files = new File(SCHEMA).listFiles();
		// Files run in name order, so their names decide the order in which the schema is built.
		Arrays.sort(files);
		for (File file : files)
			conn.createStatement().execute(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		// With suppressClose set to true, JdbcTemplate never closes the connection, so it stays
		// open for the whole run.
		jdbc = new JdbcTemplate(new SingleConnectionDataSource(conn, true));
	}

	/** The server's address, for requests that need the response headers */
	protected static String baseUrl() {
		return base;
	}

	/** The test database */
	protected static JdbcTemplate db() {
		return jdbc;
	}

	/** The number a count query gives */
	protected static int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	/** Signs in through the sign-in stand-in */
	protected static String signIn(String username) throws Exception {
		// The response is the page reached after the login redirect.
		return post("/awp/login", "username", username);
	}

	/** Drops the session: the next request is made without sign-in */
	protected static void signOut() {
		// A fresh manager has no cookies, so the old session is no longer sent.
		CookieHandler.setDefault(new CookieManager());
	}

	protected static String get(String path) throws Exception {
		return request(path, null);
	}

	/** Posts name/value pairs (a name may repeat) and returns the page after redirects */
	protected static String post(String path, String... params) throws Exception {
		StringBuilder body = new StringBuilder();
		// Parameters are read as name/value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < params.length; i += 2)
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		return request(path, body.toString());
	}

	/** Posts a multipart form: name/value pairs and one file in the field attachfile; returns the page after redirects */
	protected static String postFile(String path, String fileName, String content, String... params) throws Exception {
		// nanoTime keeps the boundary unlikely to appear inside the body.
		String boundary = "awpboundary" + System.nanoTime(), part = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"";
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < params.length; i += 2)
			body.append(part).append(params[i]).append("\"\r\n\r\n").append(params[i + 1]).append("\r\n");
		body.append(part).append("attachfile\"; filename=\"").append(fileName).append("\"\r\n\r\n").append(content)
				.append("\r\n--").append(boundary).append("--\r\n");
		HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		conn.getOutputStream().write(body.toString().getBytes("UTF-8"));
		conn.getOutputStream().close();
		// The \A delimiter reads the whole stream in one token. A status of 400 or above makes
		// getInputStream throw an IOException, unlike request.
		return new java.util.Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	private static String request(String path, String body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
		if (body != null) {
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
		}
		// For 400 and above the error page is returned so tests can inspect it; a null error
		// stream yields an empty string.
		InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		// HttpURLConnection follows redirects by itself, so these bytes belong to the final page.
		for (int n; in != null && (n = in.read(buf)) > 0;)
			bytes.write(buf, 0, n);
		return new String(bytes.toByteArray(), "UTF-8");
	}
}
