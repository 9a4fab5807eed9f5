/*
 * Collects shared constants as public static final fields. They cover script-type tags,
 * per-platform prefixes and suffixes for generated script and template file names, a
 * script-content length limit, dependency labels and messages, separator strings and a task status
 * code.
 */
package com.privevel.bmp.hpom.common;

public final class Constants {

    //数据加载脚本类型字段
    public static final String SHCONTENTTYPE_FTP = "ftp";
    /**
     * The SHCONTENTTYPE_ values are lowercase tags, and String.equals is case-sensitive, so "FTP"
     * would not match SHCONTENTTYPE_FTP.
     */
    public static final String SHCONTENTTYPE_LOAD = "load";
    public static final String SHCONTENTTYPE_ODS2DM = "ods2dm";
    public static final String SHCONTENTTYPE_FETCH = "fetch";
    public static final String SHCONTENTTYPE_DM = "dm";
    public static final String SHCONTENTTYPE_DBLINK = "dblink";
    //dblink定义
    public static final String DBLINK_PREFIX = "FETCH_";
    public static final String DBLINK_SUFFIX = ".sql";

    //db模板前缀后缀定义
    public static final String DB_SUFFIX = ".sql";

    //脚本内容字段最大长度
    public static final int SHCONTENTTYPE_LENGTH = 4000;

    //odsTdm文件名字段定义
    public static final String ODS2DM_PREFIX = "P";
    /**
     * The Windows and Unix suffixes are both ".sql" here and for DM_, so these file names do not
     * change with platform. DB_ and LOAD_ switch between ".bat" and ".sh".
     */
    public static final String ODS2DM_SUFFIX_WIN = ".sql";
    public static final String ODS2DM_SUFFIX_UNIX = ".sql";

    //DM类型表模板前缀后缀定义
    public static final String DM_PREFIX = "dm_";
    public static final String DM_SUFFIX_WIN = ".sql";
    public static final String DM_SUFFIX_UNIX = ".sql";

    //DB脚本前缀后缀定义
    public static final String DB_PREFIX = "db_";
    public static final String DB_SUFFIX_WIN = ".bat";
    public static final String DB_SUFFIX_UNIX = ".sh";

    //Oracle及db2数据加载模板前缀字段定义
    public static final String LOAD_PREFIX_ORACLE = "oracleload_";
    /**
     * If joined as prefix + name + suffix, a table T on Unix gives "db2load_T.sh", and
     * LOAD_TABLEENAME_SUFFIX gives the matching "T.ctl".
     */
    public static final String LOAD_PREFIX_DB2 = "db2load_";
    public static final String LOAD_SUFFIX_WIN = ".bat";
    public static final String LOAD_SUFFIX_UNIX = ".sh";
    public static final String LOAD_TABLEENAME_SUFFIX = ".ctl";

    //是否被依赖
    public static final String DEPEND="是";
    public static final String NOT_DEPEND="否";
    //删除任务时，提示信息
    public static final String TASK_DEPEND_MESSAGE="选择的任务已被其他任务依赖，请先删除依赖！";
    //删除任务时，因为依赖无法删除，在任务依赖里添加错误标示
    public static final String TASK_DEPEND_FLAG=" &error&";
    public static final String TASK_DEPEND_SPLIT = "##";
    public static final String SCRIPT_SPLIT = "&&";
    //任务执行状态标识
    public static final String TASK_CAL_STATUS_ERROR="0";
}
