/*
 * Builds SQL*Loader control files or DB2 command scripts, plus the command that runs each one, for
 * every table listed under each data source, and returns them as strings in a map. generate_script
 * reads templates from the "load" properties bean and finds their #NAME# placeholders with
 * getString. Those placeholders are filled with values queried per table from T18_DATASOURCE
 * joined to T18_ODS_LOAD. Each table then takes either the DB2 path (getDb2Info, which runs
 * replaceParam and then getValueMap) or the Oracle path (getOracleInfo, getValueScript and
 * getColsInfo). The fields cm, dskey and suffix are assigned inside generate_script and read by
 * the helpers, so the helpers only work after that, and calls on one instance share this state.
 */
package com.privevel.bmp.hpom.bo;

import com.ibatis.common.jdbc.exception.NestedSQLException;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.hpom.common.Constants;
import com.privevel.bmp.hpom.dto.T18_col_pro;
import com.privevel.bmp.hpom.dto.T18_datasource;
import com.privevel.bmp.hpom.dto.T18_func;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.jcs.CatchManager;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_db_link;
import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.common.properties.XMLProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class GenerateLoadScript extends BaseAction{
	private static Logger logger = LogUtils.getLogger(GenerateLoadScript.class.getName());
	/**
	 * Set by getPrefixAndSuffix from the link's database type; suffix ends every generated DB2
	 * script file name.
	 */
	private String prefix = "";
	private String suffix = "";
	/**
	 * Cache manager fetched from the Spring context on each generate_script call; getColsInfo
	 * reads the T10074 code table through it.
	 */
	public CatchManager cm = null;
	/**
	 * Key of the data source being processed; getColsInfo uses it to select that source's
	 * configured columns.
	 */
	public String dskey = "";
	/**
	 * 用来生成加载脚本文件
	 * @param context    Spring上下文
	 * @param t01_db_link  数据库连接信息DTO
	 * @param sqlMap  数据库连接
	 * @param servertype  服务器类型:1.代表Windows ,2.代表Unix
	 * @param datasourceMap  MAP:  KEY是加载方式数据源信息T18_datasource，VALUE是该数据源下的要加载的表ENAME集合
	 * @throws Exception 
	 */
	public HashMap generate_script(ApplicationContext context,T01_db_link t01_db_link,SqlMapClient sqlMap,String servertype,Map datasourceMap) throws Exception{
		// Only null arguments, or arguments equal to an empty string, are rejected; an empty
		// datasourceMap passes and yields an empty result map.
		if (context == null || context.equals("") 
				||t01_db_link == null || t01_db_link.equals("")
				||sqlMap == null || sqlMap.equals("")
				||servertype == null || servertype.equals("")
				||datasourceMap == null || datasourceMap.size() < 0){
			throw new Exception("生成脚本文件时，所需参数有丢失！");
		}
		HashMap result_map = new HashMap();
		XMLProperties load = (XMLProperties)context.getBean("load");
		cm = (CatchManager) context.getBean("catchManager");
		// Must run before the loop, because the DB2 file names below append suffix.
		getPrefixAndSuffix(t01_db_link, servertype);
		// Each key is a data source and each value is the list of its table names. All results go
		// into one map, so a table name repeated under a later source overwrites the earlier
		// entries.
		for(Iterator it = datasourceMap.entrySet().iterator(); it.hasNext(); ) {
			   Map.Entry entry = (Map.Entry) it.next();
			   T18_datasource t18_datasource = (T18_datasource) entry.getKey();
			   // Kept in a field rather than passed down, because getColsInfo reads it deep in the
			   // Oracle path.
			   dskey = t18_datasource.getDskey();
			   ArrayList tableList = (ArrayList) entry.getValue();
				//获得要生成脚本文件的具体路径
				String filepath = t18_datasource.getLoadcmdpath();
				File ispath = new File(filepath);
				if (!ispath.exists()) {
					ispath.mkdirs();
				}
				
                String script_info = "" ;
                String path = ""; 
				T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) context.getBean("t01_db_linkDAO");
				// The "hpom-dm" system parameter names the link whose user is handed to the script
				// builders; it is read again for every data source.
				LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
				String dblinkkey_dm = (String) t00_system_param.get("hpom-dm");
			    T01_db_link  t01_db_link_dm = t01_db_linkDAO.getT01_db_linkDisp(sqlMap, dblinkkey_dm);
			    
				// Database type "1" selects the Oracle branch; every other type is treated as DB2.
				if (t01_db_link == null || !t01_db_link.getDbtype().equals("1")){ //db2
					String runimp_begin = "" ;
					String runimp_end = "" ;
					// On Windows the script runs in a DB2 command window, on Unix through sh; any
					// other server type leaves the prefix empty.
					if("1".equals(servertype)){  //windows
						runimp_begin = "db2cmd.exe /w /c /i " ;
					}else if("2".equals(servertype)){ //unix
						runimp_begin = "sh " ;
					}
					for (int i = 0; i < tableList.size(); i++) {
						String tableename = (String)tableList.get(i);
						//获得该表生成脚本文件的内容
						script_info = getDb2Info(load, tableename, t01_db_link,sqlMap,context,t01_db_linkDAO,t01_db_link_dm.getDbuser());
			            // For table ORDERS and servertype 2, the command is sh followed by the
			            // quoted path <loadcmdpath>/ORDERS_script plus suffix; the quotes keep
			            // paths with spaces intact.
			            String filename = tableename + "_script" + suffix; 
			            path =  filepath + "/" +filename + File.separator;
			            runimp_end = runimp_begin + "\"" + filepath+"/"+filename + "\"" ;
			            String runimp = filepath+"/"+ tableename+ "_runscript"+suffix +File.separator;
			            // Three keys per table: the bare name maps to the run-script file name,
			            // name_runscript to the full command line, and name_script to the script
			            // text.
			            result_map.put(tableename, tableename + "_runscript"+suffix);  //运行脚本文件名
			            result_map.put(tableename + "_runscript", runimp_end); //运行脚本文件全路径
			            result_map.put(tableename + "_script", script_info);  //脚本内容
					}
				}else {   // oracle
					//根据表明，表字段类型，表字段名查询出字段名集合
					HashMap value_map = getOracleInfo(load,tableList,sqlMap,servertype,context,t01_db_link,t01_db_linkDAO,t01_db_link_dm.getDbuser());
					// value_map already holds one finished control file per table, built in a
					// single call for the whole list.
					for (int i = 0; i < tableList.size(); i++) {
						StringBuffer runimp = new StringBuffer();
						String tableename = (String)tableList.get(i);
						String tableinfo = (String)value_map.get(tableename);
						String filename = tableename + Constants.LOAD_TABLEENAME_SUFFIX;
			            path =  filepath + "/ctl/" +filename + File.separator;
			            // The log and bad subdirectories are created under the script path, which
			            // the oracle.script template receives as #LOADCMDPATH#.
			            File logPath=new File(filepath+"/log");
			            if(!logPath.exists()){
			            	logPath.mkdirs();
						}
			            File badPath=new File(filepath+"/bad");
			            if(!badPath.exists()){
			            	badPath.mkdirs();
						}
			            String script = load.getProperty("oracle.script") ;
			            // quoteReplacement keeps any $ or backslash in link names and paths
			            // literal, so replaceAll does not read them as group references.
			            script = script.replaceAll("#DBLINKNAME#", Matcher.quoteReplacement(t01_db_link.getDblinkname()) );
			            script = script.replaceAll("#LOADCMDPATH#", Matcher.quoteReplacement(filepath) );
			            script = script.replaceAll("#TABLEENAME#", Matcher.quoteReplacement(tableename) );
			            String filename_temp = tableename+"_script"+suffix;
			            path =  filepath + "/" +filename_temp + File.separator;
			            // Same three keys as in the DB2 branch, but name_runscript holds the
			            // filled oracle.script command and name_script holds the control file
			            // text.
			            result_map.put(tableename,filename_temp);
			            result_map.put(tableename + "_runscript", script);
			            result_map.put(tableename + "_script", tableinfo);
					}
				}
		}
		return result_map;
	}
	/**
	 * oracle类型数据库获得所有表的ctl文件内容
	 * @param load 读取加载配置文件的XMLProperties对象
	 * @param tableList  要加载的表集合
	 * @param sqlMap  数据源连接对象
	 * @param servertype  服务器类型:1.代表Windows ,2.代表Unix
	 * @param context    Spring上下文
	 * @param t01_db_link  数据库连接信息DTO
	 * @param t01_db_linkDAO t01_db_linkDAO
	 * @param dbuser
	 * @throws Exception
	 */
	private HashMap getOracleInfo(XMLProperties load,ArrayList tableList,SqlMapClient sqlMap, String servertype, ApplicationContext context, T01_db_link t01_db_link, T01_db_linkDAO t01_db_linkDAO,String dbuser) throws Exception {
		HashMap value_map = new HashMap();
		LinkedHashMap func_map = cm.getMapFromCache("T10074");
		
		// The part shared by all control files is the second, third and fourth template sections
		// joined by newlines; its placeholders are resolved per table below.
		StringBuffer oracle_script = new StringBuffer();
		oracle_script.append(load.getProperty("oracle.ctl.second"));
		oracle_script.append("\n");
		oracle_script.append(load.getProperty("oracle.ctl.three"));
		oracle_script.append("\n");
        oracle_script.append(load.getProperty("oracle.ctl.four"));
        oracle_script.append("\n");
        
        // Placeholders are collected once from the combined template, since every table uses the
        // same one.
        HashMap temp_map =  getString(oracle_script.toString());
        
		HashMap map = getValueScript(tableList,temp_map,oracle_script.toString(),sqlMap);
		for(Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
			   StringBuffer load_script = new StringBuffer();
			   // Fixed loader options: 16777216-byte (16 MB) bind and read buffers, errors=-1, and
			   // 80000 rows per bind array.
			   load_script.append("options(bindsize=16777216,readsize=16777216,errors=-1,rows=80000)");
			   load_script.append("\n");
			   load_script.append(load.getProperty("oracle.ctl.first"));
			   load_script.append("\n");
		       Map.Entry entry = (Map.Entry) it.next();
		       String key = (String) entry.getKey();
		       String value = (String) entry.getValue();
		       // The table's resolved template is followed by the fifth section; getColsInfo then
		       // appends the column list and returns the whole file.
		       load_script.append(value).append(load.getProperty("oracle.ctl.five")).append("\n");
		       String colsinfo = getColsInfo(load_script, key,t01_db_link,sqlMap,context,t01_db_linkDAO,dbuser);
		       value_map.put(key, colsinfo);
		}
		return value_map;
	}
	/**
	 * In these templates # marks where the wrapped expression goes; getColsInfo nests them and
	 * finally puts the column name in the innermost #.
	 */
	private String getTrim(){
		return "TRIM(:#   )";
	}
	private String getTo_date(){
		return "TO_DATE(#,'YYYY/MM/DD')"; 
	}
	
	private String getTo_char(){
		return "TO_CHAR(#,'')";
	}
	
	/**
	 * Returns, for each table name, the template with every #NAME# placeholder replaced by column
	 * NAME of that table's data source row.
	 */
	private HashMap getValueScript(ArrayList tableList, HashMap str_map, String oracle_script,SqlMapClient sqlMap) throws SQLException {
		HashMap map = new HashMap();
		String str = oracle_script;
		for (int i = 0; i < tableList.size(); i++) {
			String tablename = (String)tableList.get(i);
			for(Iterator it = str_map.entrySet().iterator(); it.hasNext(); ) {
			       Map.Entry entry = (Map.Entry) it.next();
			       String strkey = (String) entry.getKey();
			       String strvalue = (String) entry.getValue();
			       
			       // The placeholder name is used as the selected column, so it must name a column
			       // of the two joined tables; the table name has its quotes doubled before being
			       // inlined.
			       String sql = "SELECT " + strvalue + " FROM T18_DATASOURCE t,T18_ODS_LOAD t1 WHERE t1.TABLEENAME = '" + StringUtils.replace(tablename, "'", "''") +"' AND t.DSKEY = t1.DSKEY"; 
			       String value =(String) sqlMap.queryForObject("getStrvalueBySql", sql);
			       // trimToEmpty turns a null result into an empty string, so an unset value
			       // removes the placeholder instead of inserting "null".
			       str = str.replaceAll(strkey, Matcher.quoteReplacement(StringUtils.trimToEmpty(value)));
			}
			map.put(tablename, str);
			// Resetting to the raw template keeps one table's values from leaking into the next.
			str = oracle_script;
		}
		return map;
	}
	/**
	 * 获得Db2类型数据库的加载脚本文件
	 * @param sqlMap 数据库连接对象
	 * @param load 读取加载配置文件的XMLProperties对象
	 * @param table 表名
	 * @param dbuser
	 * @param context
	 * @param t01_db_linkDAO
	 * @param t01_db_link
	 * @throws Exception 
	 */
	private String getDb2Info(XMLProperties load, String table, T01_db_link t01_db_link, SqlMapClient sqlMap, ApplicationContext context, T01_db_linkDAO t01_db_linkDAO, String dbuser) throws Exception {
		StringBuffer load_script = new StringBuffer();
	    HashMap str_map = new HashMap();
	    String chaining = "";
	    // The database name is the text after the last slash of the URL, so a URL ending in
	    // /SAMPLE gives SAMPLE; with no slash, lastIndexOf returns -1 and the whole URL is used.
	    if(!"".equals(t01_db_link.getDburl())){
	    	chaining = t01_db_link.getDburl().substring(t01_db_link.getDburl().lastIndexOf("/") + 1,
	    			t01_db_link.getDburl().length());
	    }
		// The first script line connects to that database with the link's own user and password.
		load_script.append("DB2 CONNECT TO "+ chaining+" USER "+ t01_db_link.getDbuser()+" USING " + t01_db_link.getDbpass());
		load_script.append("\n");

		String db2_script = load.getProperty("db2.script");
		str_map = getString(db2_script);
		// Placeholders matched by a load parameter are replaced first; after that they no longer
		// occur in the template, so getValueMap's replacements cannot overwrite them.
		db2_script = replaceParam(db2_script,table,sqlMap,str_map);
		load_script = getValueMap(table, str_map, db2_script,load_script,sqlMap);
		
		// Each # in the db2.end section becomes a line break.
		load_script.append(load.getProperty("db2.end").replaceAll("#", "\n"));
	    return load_script.toString();
	}
	
	/**
	 * Splits the table's loadparam on semicolons and puts each whole segment in place of a
	 * placeholder whose bare name occurs inside it. For example, "COMMITCOUNT 1000;NONRECOVERABLE"
	 * with placeholder #COMMITCOUNT# turns it into "COMMITCOUNT 1000". NONRECOVERABLE is used only
	 * if some placeholder name occurs in it.
	 */
	private String replaceParam(String db2Script, String tableename, SqlMapClient sqlMap, HashMap str_map) throws SQLException {
	      String sql = "SELECT loadparam	FROM T18_DATASOURCE t,T18_ODS_LOAD t1 WHERE t1.TABLEENAME = '" + StringUtils.replace(tableename, "'", "''") +"' AND t.DSKEY = t1.DSKEY"; 
	      String value =(String) sqlMap.queryForObject("getStrvalueBySql", sql);
	      // A null loadparam becomes one empty segment, which contains no placeholder name, so the
	      // template is returned unchanged.
	      String[] pras = StringUtils.defaultString(value).split(";");
	      for(int i=0;i<pras.length;i++){
		      for(Iterator it = str_map.entrySet().iterator(); it.hasNext(); ) {
				       Map.Entry entry = (Map.Entry) it.next();
				       String strkey = (String) entry.getKey();
				       String strvalue = (String) entry.getValue();
				       // HashMap iteration order is unspecified, so when a segment contains
				       // several names it is not fixed which placeholder receives it; only one is
				       // replaced per segment.
				       if(pras[i].indexOf(strvalue)>=0){
				    	   // String.replace is literal, so the segment is inserted exactly as
				    	   // written.
				    	   db2Script = db2Script.replace(strkey, pras[i]);
				    	   break;
				       }
			   }
	      }
		return db2Script;
	}
	
	/**
	 * 生成加载脚本信息
	 * @param table 表名
	 * @param str_map 存放参数key,value MAP
	 * @param db2_script 模板
	 * @param load_script 生成后的脚本
	 * @param sqlMap 数据库连接对象
	 */
	private StringBuffer getValueMap(String table, HashMap str_map,
			String db2_script, StringBuffer load_script,SqlMapClient sqlMap) throws SQLException {
		// Does the same per-placeholder lookup as getValueScript for one table, then appends the
		// filled template and a newline to load_script.
		String str = db2_script;
		for(Iterator it = str_map.entrySet().iterator(); it.hasNext(); ) {
		       Map.Entry entry = (Map.Entry) it.next();
		       String strkey = (String) entry.getKey();
		       String strvalue = (String) entry.getValue();
			       String sql = "SELECT " + strvalue + " FROM T18_DATASOURCE t,T18_ODS_LOAD t1 WHERE t1.TABLEENAME = '" + StringUtils.replace(table, "'", "''") +"' AND t.DSKEY = t1.DSKEY"; 
			       String value = "";
			       // A placeholder that is not a selectable column makes the query throw; the
			       // exception is swallowed and the placeholder becomes empty.
			       try {
			    	   value =(String) sqlMap.queryForObject("getStrvalueBySql", sql);
			       } catch (NestedSQLException e) {
			       }
			       str = str.replaceAll(strkey, Matcher.quoteReplacement(StringUtils.trimToEmpty(value)));
		}
			
		
		load_script.append(str).append("\n");
		str = db2_script;
		return load_script;
	}
	/**
	 * 创建一个脚本文件，指定路径
	 * @param filepath 文件路径
	 * @param script_info 文件内容
	 * @return
	 * @throws IOException 
	 */
	private boolean updateFile(String filepath,String script_info) throws IOException{
		 //创建文件夹
		 File targetPath = new File(filepath);
		 if(!targetPath.getAbsoluteFile().exists()){
			 targetPath.getAbsoluteFile().mkdirs();
		 }
		 if(!targetPath.exists()){
			 targetPath.createNewFile();
		 }else{
			 targetPath.delete();
			 targetPath.createNewFile();
		 }
		    
		 //创建文件
		 BufferedWriter bw = new BufferedWriter(new FileWriter(filepath));
		 StringBuilder sb = new StringBuilder("");
		 bw.write(script_info);
		 bw.close();
		return false;
		
	}
	/**
	 * Oracle (type 1) and DB2 (type 2) each get their own prefix; for both, server type 1 picks
	 * the Windows suffix and 2 the Unix one. Other values leave the fields as an earlier call set
	 * them.
	 */
	private void getPrefixAndSuffix(T01_db_link t01_db_link,String servertype) throws Exception{
		if(t01_db_link != null && servertype != null && servertype != ""){
			if("1".equals(t01_db_link.getDbtype())){
				prefix = Constants.LOAD_PREFIX_ORACLE;
				if("1".equals(servertype)){
					suffix = Constants.LOAD_SUFFIX_WIN ;
				}
				if("2".equals(servertype)){
					suffix = Constants.LOAD_SUFFIX_UNIX;
				}
			}else if("2".equals(t01_db_link.getDbtype())){
				prefix = Constants.LOAD_PREFIX_DB2;
				if("1".equals(servertype)){
					suffix = Constants.LOAD_SUFFIX_WIN ;
				}
				if("2".equals(servertype)){
					suffix = Constants.LOAD_SUFFIX_UNIX;
				}
			}
		}else{
			throw new Exception("连接的数据库信息错误，请联系管理员！");
		}
	}
	/**
	 * Maps each #NAME# token in the script to NAME, for example "#TABLEENAME#" to "TABLEENAME"; a
	 * token that occurs twice yields one entry.
	 */
	private HashMap getString(String script){
	    HashMap map = new HashMap();
	    //去script标签中的类似字符串:"#XXXX#"
	    String reg1 = "#[a-zA-Z0-9_]+#"; 
	    Pattern pattern = Pattern.compile(reg1); 
	    Matcher matcher = pattern.matcher(script); 
	    StringBuffer sb = new StringBuffer(); 
	    while (matcher.find()){ 
	       String str_value = matcher.group().replaceAll("#", "");  
	       map.put(matcher.group(), str_value);
	    } 
	    return map;
	}
	/**
	 * 生成加载脚本信息
	 * @param load_script 脚本字符串缓冲区
	 * @param tableename  表名
	 * @param dbuser
	 * @param t01_db_link
	 * @param sqlMap 数据库连接对象
	 */
	private String getColsInfo(StringBuffer load_script, String tableename, T01_db_link t01_db_link, SqlMapClient sqlMap, ApplicationContext context, T01_db_linkDAO t01_db_linkDAO, String dbuser) throws Exception {
		// Returns the whole control file: load_script so far plus a parenthesised list of columns,
		// one per line, each followed by a comma except the last.
		LinkedHashMap func_map = cm.getMapFromCache("T10074");
		load_script.append("(").append("\n");
		
		T18_col_pro t18_col_pro = new T18_col_pro();
		t18_col_pro.setTableename(tableename);
		t18_col_pro.setDskey(dskey);
		// Columns configured for this table under the current dskey are used first; only if there
		// are none are columns read from database metadata below.
		ArrayList list = (ArrayList)sqlMap.queryForList("getTableColumnList", t18_col_pro);
		if(list !=null && list.size()>0){
			T18_func t18_func = new T18_func();
			t18_func.setTableename(tableename);
			for (int i = 0; i < list.size(); i++) {
				T18_col_pro temp = (T18_col_pro)list.get(i);
				t18_func.setColename(temp.getColename());
				String trimstr = "";
				String to_datestr = "";
				String to_charstr = "";
				HashMap colmap = new HashMap();
				load_script.append("  ").append(temp.getColename()).append("       ");
				// Character columns (type 1) longer than 255 get an explicit char(n), since
				// SQL*Loader otherwise assumes 255 bytes; precision 4000 adds char(4000). A
				// non-numeric precision makes parseInt throw.
				if("1".equals(temp.getColtype())){
				  if(Integer.parseInt(temp.getColprecision())>255){
					load_script.append("char(").append(temp.getColprecision())
					.append(")  "); 
				  }
				}
				// Functions configured for this column; their names are translated to TRIM,
				// TO_DATE or TO_CHAR through the T10074 cache, and other names are ignored.
				ArrayList collist = (ArrayList)sqlMap.queryForList("getT18_funcList", t18_func);
				for (int j = 0; j < collist.size(); j++) {
					T18_func t18_func_temp = (T18_func)collist.get(j);
					if("TRIM".equals(func_map.get(t18_func_temp.getFunccnname()))){
						// Keys are positions in collist, so the order of the query result fixes
						// the nesting order.
						colmap.put(j, getTrim());
					}else if("TO_DATE".equals(func_map.get(t18_func_temp.getFunccnname()))){
						colmap.put(j, getTo_date());
					}else if("TO_CHAR".equals(func_map.get(t18_func_temp.getFunccnname
							()))){
						colmap.put(j, getTo_char());
					}
				
					// The expression is written once, after the column's last function has been
					// seen.
					if((j+1)==collist.size()){
						if(colmap.size()>0){
							String colExpr = "#";//from left to right: each function wraps the ones before it
							for (int k = 0; k <= j; k++) {
							   // Example: TRIM at position 0 and TO_DATE at 1 for column BIRTH
							   // give TRIM(:#   ), then TO_DATE(TRIM(:#   ),'YYYY/MM/DD'), and
							   // after the next line TO_DATE(TRIM(:BIRTH   ),'YYYY/MM/DD').
							   if (colmap.get(k) != null) colExpr = ((String)colmap.get(k)).replace("#", colExpr);
							}
							colExpr = colExpr.replace("#", temp.getColename());
						    load_script.append("\"").append(colExpr)
						    .append("\",").append("\n");
						}else{
						    // Functions exist but none was recognised, so only the separator is
						    // written.
						    load_script.append(",").append("\n");	
						}
					}
				}
				// A column with no functions gets only the separator.
				if(collist.size()==0) load_script.append(",").append("\n");
			}
		}else{
			// Fallback path: columns come from the link's metadata through the DAO, with the same
			// char(n) rule and no functions.
			ArrayList colnumlist =t01_db_linkDAO.getTableColumnList(context, t01_db_link.getDblinkkey(), tableename,"");
			for (int i = 0; colnumlist!=null && i < colnumlist.size(); i++) {
				T01_mt_col_pro temp = (T01_mt_col_pro)colnumlist.get(i);
				load_script.append("  ").append(temp.getColename()).append("       ");
				if("1".equals(temp.getColtype())){
					  if(Integer.parseInt(temp.getColprecision())>255){
						load_script.append("char(").append(temp.getColprecision())
						.append(")  "); 
					  }
					}
				load_script.append(",").append("\n");	
			}
		}
		
        // Drops the last two characters, the comma and newline after the final column, before the
        // list is closed.
        String load_str = load_script.toString().substring(0, load_script.toString().length()-2);
        load_script = new StringBuffer();
		load_script.append(load_str);
        load_script.append("\n )").append("\n");
		return load_script.toString();
	}
}
