package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.umeng.message.entity.UMessage;

/**
 * Stand-in for the push SDK's service, where the push channel delivers a message: the intent's
 * EXTRA_BODY holds the message as JSON ({"text":..,"custom":..,"extra":{..}}). The message is
 * shown as PushAgent's message handler builds it; tapping the notification starts this service
 * again with ACTION_CLICK, which hands the message to PushAgent's click handler.
 */
public class UmengService extends Service {

	public static final String EXTRA_BODY = "body";

	public static final String ACTION_CLICK = "com.umeng.message.action.CLICK";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String body = intent.getStringExtra(EXTRA_BODY);
		UMessage msg = new Gson().fromJson(body, UMessage.class);
		PushAgent agent = PushAgent.getInstance(this);
		if (ACTION_CLICK.equals(intent.getAction())) {
			agent.getNotificationClickHandler().handleMessage(this, msg);
		} else {
			Notification notification = agent.getMessageHandler().getNotification(this, msg);
			Intent click = new Intent(this, getClass()).setAction(ACTION_CLICK)
					.putExtra(EXTRA_BODY, body);
			notification.contentIntent = PendingIntent.getService(this, startId, click,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(startId, notification);
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
