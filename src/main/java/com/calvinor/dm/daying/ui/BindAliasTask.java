/*
 * Background task that binds the constructor's alias to the push agent under
 * PushAliasHelper.ALIAS_TYPE and logs the result.
 */
package com.calvinor.dm.daying.ui;

import android.os.AsyncTask;

import com.calvinor.dm.libs.utils.common.LogUtils;
import com.calvinor.dm.libs.base.AppConfig;
import com.umeng.message.PushAgent;

/**
 * 绑定alias的异步任务
 */
class BindAliasTask extends AsyncTask<String, Integer, String> {
	private final String alias;

	BindAliasTask(String alias) {
		this.alias = alias;
	}

	@Override
	protected String doInBackground(String... uid) {
		try {
			PushAgent pushAgent = PushAgent.getInstance(AppConfig.appContext);
			boolean isSuccess = pushAgent.addAlias(alias, PushAliasHelper.ALIAS_TYPE);
			LogUtils.info("推送绑定用户名: " + alias + ", 结果: " + isSuccess);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
