/*
 * First launch step: reads the distribution channel id and applies it to analytics and the push
 * agent, then enables push. It then opens WelcomeActivity and finishes itself, so it stays out of
 * the back stack.
 */
package com.calvinor.dm.daying.activity;

import android.content.Intent;
import android.os.Bundle;

import com.calvinor.dm.daying.ui.ChannelHelper;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.message.PushAgent;

public class MainActivity extends BaseSplashActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String channel = ChannelHelper.getChannelId();
		AnalyticsConfig.setChannel(channel);

		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.enable();
		mPushAgent.setMessageChannel(channel);

		startActivity(new Intent(this, WelcomeActivity.class));
		finish();
	}
}
