/*
 * Background task that removes the constructor's alias from the push agent under
 * PushAliasHelper.ALIAS_TYPE, mirroring BindAliasTask, and logs whether removal succeeded.
 */
package com.calvinor.dm.daying.ui;

import android.os.AsyncTask;

import com.calvinor.dm.libs.utils.common.LogUtils;
import com.calvinor.dm.libs.base.AppConfig;
import com.umeng.message.PushAgent;

/**
 * 解绑alias的异步任务
 */
class UnbindAliasTask extends AsyncTask<String, Integer, String> {
	private final String alias;

	UnbindAliasTask(String alias) {
		super();
		this.alias = alias;
	}

	@Override
	protected String doInBackground(String... uid) {
		try {
			PushAgent pushAgent = PushAgent.getInstance(AppConfig.appContext);
			boolean isSuccess = pushAgent.removeAlias(alias, PushAliasHelper.ALIAS_TYPE);
			LogUtils.info("推送解除用户名: " + alias + ", 结果: " + isSuccess);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
