package com.privevel.avp.params;

/**
 * 参数页面的按钮（bean input_button；指标参数页面只取得，不使用）
 */
public class InputButtonHtml {
}
