/*
 * Lazily creates one shared DbUtils database instance from AppConfig.appContext, at database
 * version 3 with debug and transactions enabled, and returns that same instance on every later
 * call.
 */
package com.calvinor.dm.libs.http;

import com.lidroid.xutils.DbUtils;
import com.calvinor.dm.libs.base.AppConfig;

/**
 * 统一创建并配置的单例实例
 *
 */
public class HttpUtilsHolder {

	private static DbUtils dbUtils;

	/**
	 * 创建对象
	 */
	public static DbUtils getHttpUtils() {
		if (dbUtils == null) {
			DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(
					AppConfig.appContext);
			daoConfig.setDbVersion(3);
			dbUtils = DbUtils.create(daoConfig);
			dbUtils.configDebug(true);
			dbUtils.configAllowTransaction(true);
		}
		return dbUtils;
	}

}
