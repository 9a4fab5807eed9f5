package com.privevel.avp.template.controller;

/**
 * 模板页面的会话数据（指标参数页面只声明，不使用）
 */
public class AvpTplaSessionBean {
}
