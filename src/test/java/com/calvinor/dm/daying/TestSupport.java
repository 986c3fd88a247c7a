package com.calvinor.dm.daying;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvinor.dm.libs.http2.RequestManager;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers shared by the tests.
 */
public final class TestSupport {

	private static ApiServer server;

	/**
	 * The API stand-in, started once per test JVM as its HTTP proxy.
	 */
	public static synchronized ApiServer server() throws IOException {
		if (server == null) {
			server = ApiServer.startAsProxy();
		}
		return server;
	}

	/**
	 * Runs the main looper, its clock moving on, until the condition holds; fails after 10 s.
	 */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
	}

	/**
	 * Runs the main looper for about half a second, its clock standing, for what should not
	 * happen.
	 */
	public static void settle() throws Exception {
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String loadedUrl(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	/**
	 * Records what a request reports, in order.
	 */
	public static class Recorder<T> extends RequestManager.RequestCallback<T> {
		public final List<String> events = new ArrayList<String>();
		public T result;
		public T prepared;
		public String failure;

		@Override
		public void onSuccess(T result) {
			this.result = result;
			events.add("success");
		}

		@Override
		public void onPrepared(T result) {
			prepared = result;
			events.add("prepared");
		}

		@Override
		public void onFailure(String msg) {
			failure = msg;
			events.add("failure");
		}

		@Override
		public void onProgress(long total, long current) {
			events.add("progress " + current + "/" + total);
		}

		public boolean done() {
			return events.contains("success") || events.contains("failure");
		}
	}
}
