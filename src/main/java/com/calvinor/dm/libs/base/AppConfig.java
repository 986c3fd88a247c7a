package com.calvinor.dm.libs.base;

import android.content.Context;

/**
 * 全局配置
 */
public class AppConfig {

	/**
	 * Application context, set by BaseApplication when the app starts.
	 */
	public static Context appContext;
}
