package com.calvinor.dm.libs.http;

import com.lidroid.xutils.b_2;
import com.calvinor.dm.libs.base.AppConfig;

/**
 * 统一创建并配置的单例实例
 *
 */
public class HttpUtilsHolder {

	/**
	 * Built on the first call only; every later call returns that same shared instance.
	 */
	private static b_2 httpUtils;

	/**
	 * 创建对象
	 */
	public static b_2 getHttpUtils() {
		if (httpUtils == null) {
			b_2.a_2 builder = new b_2.a_2(
					AppConfig.appContext);
			builder.a(3);
			httpUtils = b_2.a(builder);
			httpUtils.b(true);
			httpUtils.a(true);
		}
		return httpUtils;
	}

}
