package com.privevel.avp.template.dto;

/**
 * 模板基本信息（指标参数页面只创建，不使用）
 */
public class T02_tp_bas_inf {
}
