/*
 * Lazily created singleton holding the process-wide login flag and the last cookie string read
 * from the web view, both written by LoginCookieSync.
 */
package com.calvinor.dm.daying.api;

/**
 * 用户会话
 */
public class UserSession {

	// 单例
	private static UserSession instance;

	public static UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	/**
	 * 是否已登录
	 */
	public boolean loggedIn = false;

	/**
	 * cookie
	 */
	public String cookie = "";
}
