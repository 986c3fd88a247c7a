package com.calvinor.dm.libs.base;

import android.app.Application;

/**
 * 记录全局的Application Context
 */
public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Fills the shared context that DensityUtils, ResUtils, ToastUtils and AndroidUtils read;
		// they fail if called before this.
		AppConfig.appContext = getApplicationContext();
	}
}
