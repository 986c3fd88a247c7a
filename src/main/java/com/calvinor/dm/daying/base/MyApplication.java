/*
 * At app start, gets the push agent and installs the custom message handler, which draws
 * notifications, and the click handler, which routes taps on them.
 */
package com.calvinor.dm.daying.base;

import com.calvinor.dm.libs.base.BaseApplication;
import com.umeng.message.PushAgent;

public class MyApplication extends BaseApplication {
	private PushAgent pushAgent;

	@Override
	public void onCreate() {
		super.onCreate();
		pushAgent=PushAgent.getInstance(this);
		CustomMessageHandler handler=new CustomMessageHandler(this);
		pushAgent.setMessageHandler(handler);
		CustomClickHandler clickHandler = new CustomClickHandler(this);
		pushAgent.setNotificationClickHandler(clickHandler);
	}
}
