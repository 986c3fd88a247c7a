/*
 * Builds the notification shown for each incoming push message from a custom layout that holds the
 * message text and the app icon, replacing the library's default look.
 */
package com.calvinor.dm.daying.base;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.calvinor.dm.daying.R;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

class CustomMessageHandler extends UmengMessageHandler {
	final MyApplication application;

	CustomMessageHandler(MyApplication application) {
		this.application = application;
	}

	@Override
	public Notification getNotification(Context context, UMessage msg) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context);
		RemoteViews myNotificationView = new RemoteViews(
				context.getPackageName(), R.layout.notification_view);
		myNotificationView.setTextViewText(R.id.notification_title, msg.text);
		myNotificationView
				.setImageViewResource(R.id.notification_large_icon, R.drawable.pic_icon);
		builder.setSmallIcon(R.drawable.pic_icon);
		builder.setContent(myNotificationView);
		Notification mNotification = builder.build();

		// Assigning flags replaces whatever the builder set with auto-cancel alone, so the
		// notification is dismissed once tapped.
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
		// The custom layout is set again directly on the built notification so it is the view that
		// gets displayed.
		mNotification.contentView = myNotificationView;
		return mNotification;
	}
}
