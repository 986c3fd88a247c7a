/*
 * Routes taps on push notifications by the message's custom field. A notice tap reopens the home
 * screen and asks it to show notices. A url tap opens the given address in a web screen. Anything
 * else falls back to a normal app launch.
 */
package com.calvinor.dm.daying.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvinor.dm.daying.activity.HomeAcitvity;
import com.calvinor.dm.daying.activity.OtherWebAcitvity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

class CustomClickHandler extends UmengNotificationClickHandler {
	final MyApplication application;

	CustomClickHandler(MyApplication application) {
		this.application = application;
	}

	@Override
	public void dealWithCustomAction(Context context, UMessage msg) {
		if ("notice".equals(msg.custom)) {
			Intent intent = new Intent(context, HomeAcitvity.class);
			// NEW_TASK lets the start work from a non-activity context, and CLEAR_TOP drops any
			// screens above an existing home screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("open_notice", true);
			context.startActivity(intent);
		} else if ("url".equals(msg.custom)) {
			// A url message with no extras or an empty url falls through to a plain launch.
			if(msg.extra!=null&&msg.extra.size()>0){
				String url = msg.extra.get("url");
				if(!TextUtils.isEmpty(url)){
					OtherWebAcitvity.start(context, "", url);
					return;
				}
			}
			super.launchApp(context, msg);
		}else {
			super.launchApp(context, msg);
		}
	}
}
