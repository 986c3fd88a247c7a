/*
 * Exercises the question details activities (DetailsWebAcitvity, OtherWebAcitvity and
 * QuestionDetailsActivity), each built by open() from a "title" and a "url" extra, plus
 * ShareHelper's direct share and a page's file chooser. Tests drive the web view's clients and
 * JavaScript bridges by hand. Bridge methods are called from a separate thread, as a page would
 * call them, and their effects are checked once the resulting dialog appears or the main looper is
 * idled. The latest dialog and toast are Robolectric-wide state, so shareFromPage compares against
 * the dialog seen before its call.
 */
package com.calvinor.dm.daying.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.TestSupport;
import com.calvinor.dm.daying.base.AppConstants;
import com.calvinor.dm.daying.ui.ShareHelper;
import com.calvinor.dm.daying.web.BaseWebFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.calvinor.dm.daying.TestSupport.server;
import static com.calvinor.dm.daying.TestSupport.text;
import static com.calvinor.dm.daying.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionPageTest {

	/**
	 * Used both as the "url" extra and as a history entry.
	 */
	private static final String QUESTION = "http://app.example/?/m/question/101";

	@Before
	public void startServer() throws Exception {
		server();
	}

	@Test
	public void detailsPageShowsItsExtrasAndSharesOnlyQuestionsAndArticles() {
		DetailsWebAcitvity details = open(DetailsWebAcitvity.class, "基金定投", QUESTION);
		View share = details.findViewById(R.id.btn_right);
		assertEquals("基金定投", text(details, R.id.txt_title));
		assertEquals(QUESTION, TestSupport.loadedUrl(details));
		// Share stays hidden until a finished page shows it may be shared.
		assertEquals(View.GONE, share.getVisibility());

		chrome(details).onReceivedTitle(webView(details), "基金定投适合长期坚持吗" + AppConstants.TITLE_SUFFIX);
		assertEquals("基金定投适合长期坚持吗", details.pageTitle);
		// Each row is a finished URL and its expected visibility as a number: 0 is View.VISIBLE
		// and 8 is View.GONE, so a people page hides the share button.
		String[][] pages = { { QUESTION, "0" }, { "http://app.example/?/m/people/ann", "8" },
				{ "http://app.example/?/m/article/3", "0" } };
		for (String[] page : pages) {
			client(details).onPageFinished(webView(details), page[0]);
			assertEquals(Integer.parseInt(page[1]), share.getVisibility());
		}

		// A failed load blanks the title, hides share and loads the error page.
		client(details).onReceivedError(webView(details), -2, "unreachable", QUESTION);
		assertEquals("", text(details, R.id.txt_title));
		assertEquals(View.GONE, share.getVisibility());
		assertEquals(AppConstants.ERROR_PAGE_URL, TestSupport.loadedUrl(details));

		shadowOf(webView(details)).pushEntryToHistory(QUESTION);
		shadowOf(webView(details)).pushEntryToHistory("http://app.example/?/m/question/102");
		// With history behind it, back goes back in the web view; the left title button finishes
		// the activity.
		assertTrue(details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(webView(details)).getGoBackInvocations());
		details.findViewById(R.id.btn_left).performClick();
		assertTrue(details.isFinishing());
	}

	@Test
	public void aLoginLinkClosesTheDetailsAndOpensTheLoginPageAtHome() {
		// Home is built first because a login link finishes the details and has home load the
		// login page; the idle below runs that posted load.
		ActivityController<HomeAcitvity> home = Robolectric.buildActivity(HomeAcitvity.class).setup();
		DetailsWebAcitvity details = open(DetailsWebAcitvity.class, "", QUESTION);
		client(details).shouldOverrideUrlLoading(webView(details), "http://app.example/?/m/account/login/");
		assertTrue(details.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		BaseWebFragment page = (BaseWebFragment) home.get().getSupportFragmentManager().getFragments().get(0);
		assertEquals("http://www.qa-site.example/?/m/people/", shadowOf(page.webView.getWebView()).getLastLoadedUrl());
		home.destroy();
	}

	@Test
	public void otherPagesShareAlwaysAndAFailedLoadClearsTheTitle() {
		// OtherWebAcitvity shows share from the start, before any page finishes.
		OtherWebAcitvity other = open(OtherWebAcitvity.class, "推送", QUESTION);
		assertEquals(View.VISIBLE, other.findViewById(R.id.btn_right).getVisibility());
		chrome(other).onReceivedTitle(webView(other), "问题" + AppConstants.TITLE_SUFFIX);
		assertEquals("问题", other.pageTitle);
		client(other).onReceivedError(webView(other), -2, "unreachable", QUESTION);
		assertEquals("", text(other, R.id.txt_title));
	}

	@Test
	public void theShareButtonOpensTheBoardWithThePagesTitleAndUrl() {
		DetailsWebAcitvity details = open(DetailsWebAcitvity.class, "", QUESTION);
		chrome(details).onReceivedTitle(webView(details), "基金定投适合长期坚持吗");
		details.findViewById(R.id.btn_right).performClick();
		AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
		// The board lists the targets by their SHARE_MEDIA names, and the Moments entity carries
		// the received title and the "url" extra.
		assertArrayEquals(new CharSequence[] { "WEIXIN", "WEIXIN_CIRCLE", "QQ" }, shadowOf(board).getItems());
		SocializeEntity moments = details.shareService.getShareEntity(SHARE_MEDIA.WEIXIN_CIRCLE);
		assertEquals("基金定投适合长期坚持吗", moments.title);
		assertEquals(QUESTION, moments.targetUrl);
	}

	@Test
	public void thePagesShareCallsAskThenShareToMomentsAndTellThePage() throws Exception {
		final DetailsWebAcitvity details = open(DetailsWebAcitvity.class, "", QUESTION);
		chrome(details).onReceivedTitle(webView(details), "基金定投适合长期坚持吗");
		// The page passes title, URL and content percent-encoded; the share entity gets them
		// decoded, and the callback gets them re-encoded with + for the space and the URL encoded
		// whole.
		assertEquals("javascript:checkweixinshare('%E5%9F%BA%E9%87%91+%E5%AE%9A%E6%8A%95','"
				+ "http%3A%2F%2Fapp.example%2F%3F%2Fm%2Fquestion%2F101','%E7%90%86%E8%B4%A2')",
				shareFromPage(details, "%E5%9F%BA%E9%87%91%20%E5%AE%9A%E6%8A%95", QUESTION, "%E7%90%86%E8%B4%A2"));
		assertEquals("基金 定投", details.shareService.getShareEntity(SHARE_MEDIA.WEIXIN_CIRCLE).title);
		assertEquals("理财", details.shareService.getShareEntity(SHARE_MEDIA.WEIXIN_CIRCLE).content);
		// The shorter forms share too; what the page left out reaches it as ''.
		assertEquals("javascript:checkweixinshare('%E7%90%86%E8%B4%A2','http%3A%2F%2Fapp.example%2F%3F%2Fm%2Fquestion%2F101','')",
				shareFromPage(details, "%E7%90%86%E8%B4%A2", QUESTION));
		// Only a title is passed here, so the URL and content reach the callback as ''.
		assertEquals("javascript:checkweixinshare('%E7%90%86%E8%B4%A2','','')", shareFromPage(details, "%E7%90%86%E8%B4%A2"));
		assertEquals("javascript:checkweixinshare('','','')", shareFromPage(details));
		// After the call with no arguments, the Moments entity holds the page title received
		// earlier.
		assertEquals("基金定投适合长期坚持吗", details.shareService.getShareEntity(SHARE_MEDIA.WEIXIN_CIRCLE).title);

		// Status 40000 shows no toast, while 40002 shows the failure text.
		ShareResultListener result = new ShareResultListener(null, "u", "c", "t");
		result.onComplete(SHARE_MEDIA.WEIXIN_CIRCLE, 40000, null);
		assertNull(ShadowToast.getLatestToast());
		result.onComplete(SHARE_MEDIA.WEIXIN_CIRCLE, 40002, null);
		assertEquals("分享失败,请稍后重试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aDirectShareReportsItsUrlToTheTrackApi() throws Exception {
		// nanoTime makes the URL unique, so a URL tracked earlier cannot satisfy the wait.
		final String url = "http://app.example/?/m/question/" + System.nanoTime();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The WEIXIN share succeeds and reports its URL; the QZONE share below shows the failure
		// toast instead.
		ShareHelper.shareDirect(activity, SHARE_MEDIA.WEIXIN, "标题", "内容", url, null);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		waitFor(() -> server().getTrackedUrls().contains(url));

		ShareHelper.shareDirect(activity, SHARE_MEDIA.QZONE, "标题", "内容", url + "#qzone", null);
		assertEquals("分享失败,请稍后重试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPagesFileInputGetsTheChosenFileOrACancel() {
		ActivityController<HomeAcitvity> home = Robolectric.buildActivity(HomeAcitvity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Clicking the avatar loads the profile settings page, whose file input is then answered.
		home.get().findViewById(R.id.img_head).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		WebView page = ((BaseWebFragment) home.get().getSupportFragmentManager().getFragments().get(0)).webView.getWebView();
		assertEquals("http://www.qa-site.example/?/m/settingsprofile/", shadowOf(page).getLastLoadedUrl());
		Uri[][] received = chooseFile(home.get(), page, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		assertEquals(Arrays.asList(Uri.parse("content://media/1")), Arrays.asList(received[0]));
		home.destroy();

		QuestionDetailsActivity details = open(QuestionDetailsActivity.class, "", QUESTION);
		// A cancelled chooser hands the page null.
		assertNull(chooseFile(details, webView(details), Activity.RESULT_CANCELED, null)[0]);
	}

	/**
	 * Calls the page's share_wx with the arguments from the bridge's thread, confirms, and returns
	 * what the app then loads in the page.
	 */
	private static String shareFromPage(QuestionDetailsActivity details, String... args) throws Exception {
		// Reflection picks the share_wx overload with as many String parameters as there are
		// arguments, so each call form reaches its own method.
		final Object bridge = shadowOf(webView(details)).getJavascriptInterface("share_obj");
		final Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		// The latest dialog persists across calls, so the new confirm is found by comparing
		// against this one.
		final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Thread pageThread = new Thread(() -> {
			try {
				bridge.getClass().getMethod("share_wx", types).invoke(bridge, (Object[]) args);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		pageThread.start();
		pageThread.join();
		// The bridge posts the confirm dialog, so the test waits for it to appear.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("问题发布成功,是否转到朋友圈求解答", shadowOf(confirm).getMessage());
		// Confirming shares and then loads the page callback; idling runs that load before the URL
		// is read.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return TestSupport.loadedUrl(details);
	}

	private static Uri[][] chooseFile(Activity activity, WebView page, int resultCode, Intent data) {
		// A one-slot array lets the callback lambda hand its value back.
		final Uri[][] received = new Uri[1][];
		ValueCallback<Uri[]> callback = value -> received[0] = value;
		shadowOf(page).getWebChromeClient().onShowFileChooser(page, callback, null);
		ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		// The chooser must be started for a result with request code 4 and ACTION_CHOOSER.
		assertEquals(4, chooser.requestCode);
		// receiveResult delivers the result to the activity, which passes it on to the page's
		// callback.
		shadowOf(activity).receiveResult(chooser.intent, resultCode, data);
		return received;
	}

	/**
	 * The bound limits this to activities that have the webView field the other helpers read.
	 */
	private static <T extends QuestionDetailsActivity> T open(Class<T> type, String title, String url) {
		Intent intent = new Intent().putExtra("title", title).putExtra("url", url);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static WebView webView(QuestionDetailsActivity activity) {
		return activity.webView.getWebView();
	}

	private static WebViewClient client(QuestionDetailsActivity activity) {
		return shadowOf(webView(activity)).getWebViewClient();
	}

	private static WebChromeClient chrome(QuestionDetailsActivity activity) {
		return shadowOf(webView(activity)).getWebChromeClient();
	}
}
