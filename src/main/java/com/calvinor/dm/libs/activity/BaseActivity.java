/*
 * Activity base that routes destruction through HttpManager's shared instance before normal
 * teardown; onStop only delegates to Activity.
 */
package com.calvinor.dm.libs.activity;

import android.app.Activity;

import com.calvinor.dm.libs.http2.HttpManager;

/**
 * 销毁时取消与本activity关联的网络请求.
 */
public class BaseActivity extends Activity {

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		HttpManager.getInstance().cancel(this);
		super.onDestroy();
	}

}
