/*
 * Drives PushService the way a delivered message would, then checks the notification it posts and
 * where a tap on it leads. push() starts the service with a JSON body and returns the notification
 * posted under id 1. tap() replays that notification's content intent through a fresh PushService
 * and returns the activity it started, so every tap() works on a push() result. The body's
 * "custom" field picks the target.
 */
package com.calvinor.dm.daying.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.activity.HomeAcitvity;
import com.calvinor.dm.daying.activity.MainActivity;
import com.calvinor.dm.daying.activity.OtherWebAcitvity;
import com.calvinor.dm.libs.base.AppConfig;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@Test
	public void aPushMessageIsShownAsTheAppBuildsItAndItsTapOpensTheNotificationsPage() {
		Notification notification = push("{\"text\":\"你有新回答\",\"custom\":\"notice\"}");
		assertEquals(R.layout.notification_view, notification.contentView.getLayoutId());
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(R.drawable.pic_icon, notification.icon);
		FrameLayout parent = new FrameLayout(AppConfig.appContext);
		// Inflating the RemoteViews into a real view is how the title text and large icon placed
		// in the custom layout can be read back.
		View shown = notification.contentView.apply(AppConfig.appContext, parent);
		assertEquals("你有新回答", ((TextView) shown.findViewById(R.id.notification_title)).getText().toString());
		ImageView icon = (ImageView) shown.findViewById(R.id.notification_large_icon);
		assertEquals(R.drawable.pic_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

		Intent opened = tap(notification);
		assertEquals(HomeAcitvity.class.getName(), opened.getComponent().getClassName());
		// A "notice" message opens HomeAcitvity with the notice flag set, not the plain launcher.
		assertTrue(opened.getBooleanExtra(HomeAcitvity.KEY_OPEN_NOTICE, false));
	}

	@Test
	public void aTapOpensTheMessagesUrlElseLaunchesTheApp() {
		// A "url" message carrying extra.url opens the in-app web page with exactly that address
		// under the "url" extra.
		Intent page = tap(push("{\"text\":\"t\",\"custom\":\"url\",\"extra\":{\"url\":\"http://app.example/?/m/question/7\"}}"));
		assertEquals(OtherWebAcitvity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://app.example/?/m/question/7", page.getStringExtra("url"));

		// Each of these falls back to MainActivity: "url" with no extra, an unknown custom value,
		// and no custom field at all.
		String[] launching = { "{\"text\":\"t\",\"custom\":\"url\"}", "{\"text\":\"t\",\"custom\":\"other\"}",
				"{\"text\":\"t\"}" };
		for (String message : launching) {
			assertEquals(MainActivity.class.getName(), tap(push(message)).getComponent().getClassName());
		}
	}

	@Test
	public void theManifestsChannelReachesAnalyticsAndPush() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Both channels are read only after MainActivity has gone through setup(), and both must
		// equal the manifest's "official".
		assertEquals("official", AnalyticsConfig.getChannel());
		assertEquals("official", PushAgent.getInstance(AppConfig.appContext).getMessageChannel());
		assertTrue(PushAgent.getInstance(AppConfig.appContext).isEnabled());
	}

	private static Notification push(String body) {
		Intent intent = new Intent(AppConfig.appContext, PushService.class).putExtra(UmengService.EXTRA_BODY, body);
		Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
		NotificationManager manager = (NotificationManager) AppConfig.appContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Expects the service to post under id 1; any other id makes this return null.
		return shadowOf(manager).getNotification(1);
	}

	private static Intent tap(Notification notification) {
		// The click must come back to PushService rather than open an activity directly, so the
		// service picks the target when the tap happens.
		Intent click = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(PushService.class.getName(), click.getComponent().getClassName());
		Robolectric.buildService(PushService.class, click).create().startCommand(0, 2);
		// getNextStartedActivity removes the recorded start, so each tap() sees only the activity
		// its own click launched.
		return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
