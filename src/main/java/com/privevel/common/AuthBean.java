/*
 * Wraps the logged-in user's Authorization so it can be kept as a session attribute.
 */
package com.privevel.common;

/**
 * 会话中的认证对象（会话属性authBean）
 */
public class AuthBean {

	private Authorization authToken;

	public AuthBean(Authorization authToken) {
		this.authToken = authToken;
	}

	public Authorization getAuthToken() {
		return authToken;
	}
}
