/*
 * Robolectric tests for WebViewLayout and ErrorPageWebViewLayout. They drive the WebView by
 * calling the clients that Robolectric's shadow keeps, then check the layout's fields and the
 * callbacks that were heard. The first test follows one page through load, progress, title, link
 * and finish. The second checks focus on tap, the switch to the bundled error page after a failed
 * load, and how that page's back call crosses to the main thread.
 */
package com.calvinor.dm.libs.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.calvinor.dm.libs.widget.upload_webview.UploadFileWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewLayoutTest {

	@Test
	public void progressTitlesFinishedPagesAndLinksReachTheCallbacks() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WebViewLayout layout = new WebViewLayout(activity);
		// Each callback appends a tagged entry, so the final assertion checks both which callbacks
		// ran and the order they ran in.
		final List<String> heard = new ArrayList<String>();
		layout.setProgressBarWebViewListener(new WebViewLayout.WebViewCallbacks() {
			@Override
			public void onTitleReceived(WebView view, String title) {
				heard.add("title " + title);
			}

			@Override
			public boolean shouldOverrideUrl(WebView view, String url) {
				heard.add("link " + url);
				// Returning true only for URLs containing "handled" lets the test take both
				// branches of the layout's link handling.
				return url.contains("handled");
			}

			@Override
			public void onPageFinished(WebView webView, String url) {
				heard.add("finished " + url);
			}

			@Override
			public void onUrlLoaded(String url) {
				heard.add("load " + url);
			}
		});
		WebView web = layout.getWebView();
		layout.loadUrl("http://a.example/");
		// Progress below 100 shows the bar with that value; at 100 the bar is hidden.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, layout.progressBar.getVisibility());
		assertEquals(40, layout.progressBar.getProgress());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, layout.progressBar.getVisibility());
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "A");
		assertEquals("A", layout.title);

		// The callback claimed this link, so the client returns true and the WebView's last loaded
		// URL is still the first one.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://a.example/handled"));
		assertEquals("http://a.example/", shadowOf(web).getLastLoadedUrl());
		// This link is declined, so the layout loads it itself; the heard list has no "load" entry
		// for it, so this load bypasses onUrlLoaded.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://a.example/next");
		assertEquals("http://a.example/next", shadowOf(web).getLastLoadedUrl());
		// The finished URL is both stored in the layout's url field and passed to the callback.
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://a.example/final");
		assertEquals("http://a.example/final", layout.url);
		assertEquals(Arrays.asList("load http://a.example/", "title A", "link http://a.example/handled",
				"link http://a.example/next", "finished http://a.example/final"), heard);
	}

	@Test
	public void aTapFocusesThePageAndAFailedLoadShowsTheErrorPageThatGoesBack() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ErrorPageWebViewLayout layout = new ErrorPageWebViewLayout(activity, null);
		final List<Integer> focusRequests = new ArrayList<Integer>();
		UploadFileWebView original = layout.webView;
		// Swaps in a WebView that records each focus request and takes no focus.
		layout.webView = new UploadFileWebView(activity) {
			@Override
			public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
				focusRequests.add(direction);
				return true;
			}
		};
		// Before enableTouchFocus, a tap gives no focus request.
		touch(layout.webView, 2);
		assertEquals(0, focusRequests.size());
		layout.enableTouchFocus();
		// A 2 px tap adds two requests, but the 40 px drag below adds only one, so one of the two
		// events requests focus only when the finger lifts near where it went down.
		touch(layout.webView, 2);
		assertEquals(2, focusRequests.size());
		touch(layout.webView, 40);
		assertEquals(3, focusRequests.size());
		layout.webView = original;
		WebView web = original;

		layout.loadUrl("http://a.example/");
		assertFalse(layout.isErrorPage());
		// A failed load switches the layout to its error page: isErrorPage becomes true and
		// ERROR_PAGE_URL is loaded.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", "http://a.example/");
		assertTrue(layout.isErrorPage());
		assertEquals(ErrorPageWebViewLayout.ERROR_PAGE_URL, shadowOf(web).getLastLoadedUrl());
		// The bundled error page calls goBack2 on the object registered as "error_object", so the
		// bridge fetched below is what the page reaches.
		String page = new Scanner(activity.getAssets().open("webview/errorPage.htm"), "UTF-8").useDelimiter("\\A").next();
		assertTrue(page.contains("error_object.goBack2()"));

		// History holds the failed URL and then the error page, which gives goBack2 an entry to
		// return to.
		shadowOf(web).pushEntryToHistory("http://a.example/");
		shadowOf(web).pushEntryToHistory(ErrorPageWebViewLayout.ERROR_PAGE_URL);
		final Object bridge = shadowOf(web).getJavascriptInterface("error_object");
		activity.setContentView(layout);
		// goBack2 is called off the main thread, as Android calls JavaScript bridge methods.
		Thread pageThread = new Thread(() -> ((ErrorPageWebViewLayout.ErrorPageJsBridge) bridge).goBack2());
		pageThread.start();
		pageThread.join();
		// Called on the bridge's thread, the page goes back on the main thread.
		assertEquals(0, shadowOf(web).getGoBackInvocations());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
	}

	/**
	 * Sends a down at (10,10), then 5 ms later an up moved by move pixels to the right; only that
	 * distance differs between calls.
	 */
	private static void touch(View view, int move) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, 10 + move, 10, 0));
	}
}
