package com.calvinor.dm.daying.ui;

/**
 * 友盟推送绑定的帮助类
 */
public class PushAliasHelper {

	/** 绑定/解绑Alias的时候，key值 */
	public static final String ALIAS_TYPE = "daying";

	/**
	 * 对当前用户绑定Alias，请在登录的时候调用
	 * 
	 * @param uid 用户id
	 */
	public static void bindAlias(String uid) {
		new BindAliasTask(uid).execute("");
	}

	/**
	 * 解绑Alias
	 * 
	 * @param uid 用户id
	 */
	public static void unbindAlias(String uid) {
		new UnbindAliasTask(uid).execute("");
	}
}
