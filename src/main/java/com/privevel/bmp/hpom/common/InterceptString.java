package com.privevel.bmp.hpom.common;

/**
 * 脚本内容处理，同com.privevel.common.util.InterceptString
 */
public class InterceptString extends com.privevel.common.util.InterceptString {
}
