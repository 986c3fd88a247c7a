package com.calvinor.dm.daying;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, with the API stand-in as the HTTP proxy: the launcher
 * activity, then every screen the app goes on to by itself, printing what each shows.
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		ApiServer server = ApiServer.startAsProxy();
		System.out.println("API stand-in: 127.0.0.1:" + server.getPort() + " (the JVM's HTTP proxy)");
		// setup() drives the activity through create, start and resume before it is inspected.
		Activity activity = Robolectric.buildActivity(Class.forName(launcher()).asSubclass(Activity.class)).setup().get();
		List<String> path = new ArrayList<String>();
		while (activity != null) {
			path.add(activity.getClass().getSimpleName());
			Intent next = null;
			// Up to 400 rounds: about 4 s of looper time (400 × 10 ms) and at least 2 s of real
			// time before giving up.
			for (int i = 0; i < 400 && next == null; i++) {
				idle();
				next = shadowOf(activity).getNextStartedActivity();
			}
			// Described after the wait, so the output shows the screen after its posted and
			// network work.
			describe(activity);
			// Passing the intent hands its extras to the new activity. A null intent ends the
			// walk.
			activity = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		}
		System.out.println("Screens: " + String.join(" -> ", path));
		server.stop();
	}

	private static String launcher() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.calvinor.dm.daying");
		// Asks the manifest for the launcher instead of naming a class, so a changed entry screen
		// is still found.
		return org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0)
				.activityInfo.name;
	}

	private static void idle() throws InterruptedException {
		// idleFor moves the looper clock and runs due tasks; the sleep gives background threads
		// real time to finish and post back.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
		Thread.sleep(5);
	}

	private static void describe(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		View title = activity.findViewById(R.id.txt_title);
		if (title != null) {
			System.out.println("  title: " + ((TextView) title).getText());
		}
		// The menu's list is read from the parent of the layout_home row, covering every sibling
		// row.
		View menuRow = activity.findViewById(R.id.layout_home);
		if (menuRow != null) {
			List<String> entries = new ArrayList<String>();
			texts((View) menuRow.getParent(), entries);
			System.out.println("  menu: " + entries);
		}
		View web = activity.findViewById(R.id.webView);
		if (web != null) {
			System.out.println("  page: " + shadowOf((WebView) web).getLastLoadedUrl());
		}
		// The latest dialog of the whole run; the isShowing check skips one that was already
		// dismissed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		}
		if (activity.isFinishing()) {
			System.out.println("  (finished)");
		}
	}

	private static void texts(View view, List<String> out) {
		// A hidden view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Any non-empty TextView, buttons included, is taken as one entry; empty ones add nothing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString().trim());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
