package com.calvinor.dm.libs.http;

import com.lidroid.xutils.DbUtils;
import com.calvinor.dm.libs.base.AppConfig;

/**
 * 统一创建并配置的单例实例
 *
 */
public class HttpUtilsHolder {

	/**
	 * Built on the first call only; every later call returns that same shared instance.
	 */
	private static DbUtils httpUtils;

	/**
	 * 创建对象
	 */
	public static DbUtils getHttpUtils() {
		if (httpUtils == null) {
			DbUtils.DaoConfig builder = new DbUtils.DaoConfig(
					AppConfig.appContext);
			builder.setDbVersion(3);
			httpUtils = DbUtils.create(builder);
			httpUtils.configDebug(true);
			httpUtils.configAllowTransaction(true);
		}
		return httpUtils;
	}

}
