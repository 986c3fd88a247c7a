package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for the push SDK's message handler: builds the notification shown for a message.
 */
public class UmengMessageHandler {

	public Notification getNotification(Context context, UMessage msg) {
		return new Notification.Builder(context).setContentText(msg.text)
				.setSmallIcon(context.getApplicationInfo().icon).build();
	}
}
