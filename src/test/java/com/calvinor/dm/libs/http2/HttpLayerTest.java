/*
 * Exercises the Volley-based HTTP layer against the local test server. The areas covered are bean
 * requests with their cookie and form body, the failure and cache paths, mapping errors to
 * messages, cancelling by activity tag, loading images from memory, disk and network, and
 * downloads with progress. Answers arrive asynchronously, so each test records callbacks in a
 * Recorder and blocks in waitFor until it is done. currentRequest() looks into the shared request
 * queue without cancelling anything. It therefore sees only requests the queue still holds.
 */
package com.calvinor.dm.libs.http2;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.calvinor.dm.daying.TestSupport.Recorder;
import com.calvinor.dm.daying.api.DayingApi;
import com.calvinor.dm.daying.bean.SearchQuessionResult;
import com.calvinor.dm.daying.bean.User;
import com.calvinor.dm.libs.Resources;
import com.calvinor.dm.libs.activity.BaseActivity;
import com.calvinor.dm.libs.base.AppConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.calvinor.dm.daying.TestSupport.server;
import static com.calvinor.dm.daying.TestSupport.settle;
import static com.calvinor.dm.daying.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

	/**
	 * An image response, used both for image loading and as a body that is not JSON.
	 */
	private static final String IMAGE_URL = "http://portal.example/static/avatar.png";

	/**
	 * Runs TestSupport.server() before every test; the portal.example requests below expect its
	 * answers.
	 */
	@Before
	public void startServer() throws Exception {
		server();
	}

	@Test
	public void requestPostsParamAndHeaderWithTheCookieAndParsesTheBean() throws Exception {
		RequestParams params = new RequestParams("http://portal.example/?/api/usrinfo/");
		// The tag becomes the request's cookie header.
		params.setTag("slk__user_login=a1b2c3");
		final Recorder<User> user = new Recorder<User>();
		HttpManager.getInstance().request(user, params, User.class, this);
		Request<?> sent = currentRequest();
		assertEquals("slk__user_login=a1b2c3", sent.getHeaders().get("cookie"));
		// The body is form encoded: header={"system":"android"} followed by a trailing &, even
		// with no param set.
		assertEquals("header=%7B%22system%22%3A%22android%22%7D&", new String(sent.getBody(), "UTF-8"));
		waitFor(user::done);
		assertEquals("小明", user.result.user_name);
		assertEquals(3, user.result.noticeNum);

		final Recorder<SearchQuessionResult> search = new Recorder<SearchQuessionResult>();
		DayingApi.search(search, "基金", this, false);
		// search() sends its query as a JSON param field that begins with limit 5 and then q.
		assertTrue(new String(currentRequest().getBody(), "UTF-8").contains("param=%7B%22limit%22%3A5%2C%22q%22%3A%22"));
		waitFor(search::done);
		assertEquals(5, search.result.list.size());
		assertEquals("基金定投适合长期坚持吗", search.result.list.get(0).name);
	}

	@Test
	public void failedBeansReachOnFailureAndOtherBeansSucceedOnceParsed() throws Exception {
		final Recorder<User> user = new Recorder<User>();
		DayingApi.loadUser(user, "", this, false);
		waitFor(user::done);
		// With no cookie, the server's failure message reaches onFailure and no other callback
		// fires.
		assertEquals(Collections.singletonList("failure"), user.events);
		assertEquals("用户未登录", user.failure);

		final Recorder<Map> plain = new Recorder<Map>();
		HttpManager.getInstance().request(plain, new RequestParams("http://portal.example/?/api/usrinfo/"), Map.class, this);
		waitFor(plain::done);
		// Asked for a Map, the same kind of answer succeeds and hands back the raw fields, with
		// state parsed as 0.0, while the User bean above went to onFailure.
		assertEquals(0.0, plain.result.get("state"));

		final Recorder<User> notJson = new Recorder<User>();
		HttpManager.getInstance().request(notJson, new RequestParams(IMAGE_URL), User.class, this);
		waitFor(notJson::done);
		// An image body cannot be parsed, which gives a failure whose text starts with the
		// unknown-error prefix.
		assertTrue(notJson.failure, notJson.failure.startsWith("未知错误："));
	}

	@Test
	public void cacheableRequestHandsTheLastGoodAnswerToOnPreparedThenAsksTheNetwork() throws Exception {
		final Recorder<SearchQuessionResult> first = new Recorder<SearchQuessionResult>();
		DayingApi.search(first, "债券", this, true);
		waitFor(first::done);
		// Nothing is cached yet, so the first cacheable call hears success only.
		assertEquals(Collections.singletonList("success"), first.events);
		RequestParams search = new RequestParams("http://portal.example/?/api/search/");
		search.setParam(new JSONObject().put("limit", 5).put("q", "债券"));
		// The cache key is describeWithParams() of the same URL with the same params in the same
		// order. Waiting on it ensures the saved answer exists before the second call.
		waitFor(() -> ImageLoader.getRequestCache().get(search.describeWithParams()) != null);

		final Recorder<SearchQuessionResult> second = new Recorder<SearchQuessionResult>();
		DayingApi.search(second, "债券", this, true);
		waitFor(second::done);
		// The second call first hands the cached page to onPrepared, then the network answer to
		// onSuccess.
		assertEquals(Arrays.asList("prepared", "success"), second.events);
		assertEquals("债券基金会亏钱吗", second.prepared.list.get(0).name);

		final Recorder<User> failed = new Recorder<User>();
		DayingApi.loadUser(failed, "slk__user_login=nobody", this, true);
		waitFor(failed::done);
		final Recorder<User> again = new Recorder<User>();
		DayingApi.loadUser(again, "slk__user_login=nobody", this, true);
		waitFor(again::done);
		// A failed answer is never offered as prepared data, so the repeat still hears only
		// failure.
		assertEquals(Collections.singletonList("failure"), again.events);
	}

	@Test
	public void errorsBecomeTheMessageOfTheirCause() throws Exception {
		final Recorder<User> missing = new Recorder<User>();
		HttpManager.getInstance().request(missing, new RequestParams("http://portal.example/?/api/none/"), User.class, this);
		waitFor(missing::done);
		assertEquals(string(Resources.StringRes.http_error_404), missing.failure);

		assertEquals(string(Resources.StringRes.http_error_conn_timeout), message(new TimeoutError()));
		assertEquals(string(Resources.StringRes.http_error_403), message(new AuthFailureError(response(403))));
		assertEquals(string(Resources.StringRes.http_error_500), message(new ServerError(response(500))));
		assertEquals(string(Resources.StringRes.http_error_503), message(new ServerError(response(503))));
		// A status without its own string, here 502, and a ServerError with no response both fall
		// back to the generic http_error.
		assertEquals(string(Resources.StringRes.http_error), message(new ServerError(response(502))));
		assertEquals(string(Resources.StringRes.http_error), message(new ServerError()));
		assertEquals(string(Resources.StringRes.http_no_available_network), message(new NoConnectionError()));
		assertEquals(string(Resources.StringRes.http_error), message(new VolleyError()));
	}

	@Test
	public void destroyingAnActivityCancelsItsRequests() throws Exception {
		ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
		Activity activity = controller.get();
		final Recorder<SearchQuessionResult> dropped = new Recorder<SearchQuessionResult>();
		final Recorder<SearchQuessionResult> kept = new Recorder<SearchQuessionResult>();
		DayingApi.search(dropped, "基金", activity, false);
		DayingApi.search(kept, "基金", this, false);
		// Destroying the activity cancels the request tagged with it, while the one tagged with
		// the test object still completes.
		controller.destroy();
		waitFor(kept::done);
		// settle() lets any late callback run before the check that the dropped recorder heard
		// nothing.
		settle();
		assertTrue(dropped.events.isEmpty());
	}

	@Test
	public void imagesComeFromMemoryElseDiskElseNetworkUnderTheKeyTheyAreLookedUpBy() throws Exception {
		HttpExecutor executor = HttpExecutor.getInstance();
		// Both caches are cleared under the key the loads will look up, so the first load has to
		// reach the network.
		String key = executor.buildCacheKey(IMAGE_URL, 0, 0);
		ImageLoader.getRequestCache().remove(key);
		executor.getMemoryCache().remove(key);

		final ImageView fromNetwork = new ImageView(AppConfig.appContext);
		executor.loadImage(fromNetwork, IMAGE_URL, 0, 0, false, true);
		// After the network load the image is on screen and also stored in the request cache under
		// the same key.
		waitFor(() -> fromNetwork.getDrawable() != null && ImageLoader.getRequestCache().get(key) != null);

		ImageView fromMemory = new ImageView(AppConfig.appContext);
		HttpManager.getInstance().loadImage(fromMemory, IMAGE_URL, 0, 0, false);
		assertSame(((BitmapDrawable) fromNetwork.getDrawable()).getBitmap(), ((BitmapDrawable) fromMemory.getDrawable()).getBitmap());
		// A memory hit is shown synchronously with the identical Bitmap and leaves no request in
		// the queue.
		assertNull(currentRequest());

		executor.getMemoryCache().remove(key);
		final ImageView fromDisk = new ImageView(AppConfig.appContext);
		executor.loadImage(fromDisk, IMAGE_URL, 0, 0, false, true);
		waitFor(() -> fromDisk.getDrawable() != null);
		// With only the memory entry removed, the load comes from disk and puts the decoded bitmap
		// back into memory.
		assertSame(executor.getMemoryCache().get(key), ((BitmapDrawable) fromDisk.getDrawable()).getBitmap());

		final ImageView displayed = new ImageView(AppConfig.appContext);
		ImageLoaderConfig.display(IMAGE_URL, displayed, null, null);
		// display() caches under the plain URL rather than the buildCacheKey key. After that, a
		// second display shows a drawable at once.
		waitFor(() -> displayed.getDrawable() != null && ImageLoader.getRequestCache().get(IMAGE_URL) != null);
		ImageView again = new ImageView(AppConfig.appContext);
		ImageLoaderConfig.display(IMAGE_URL, again, null, null);
		assertNotNull(again.getDrawable());
	}

	@Test
	public void cancelStopsAnImageThatHasNotArrived() throws Exception {
		ImageView view = new ImageView(AppConfig.appContext);
		// The query suffix makes a URL no cache holds, so a request has to be queued.
		RequestManager.Cancelable load = HttpExecutor.getInstance().loadImage(view, IMAGE_URL + "?cancel", 0, 0, false, false);
		Request<?> request = currentRequest();
		load.cancel();
		assertTrue(request.isCanceled());
		settle();
		assertNull(view.getDrawable());
	}

	@Test
	public void downloadSavesTheFileWithProgress() throws Exception {
		File target = new File(AppConfig.appContext.getCacheDir(), "daying.apk");
		final Recorder<File> download = new Recorder<File>();
		HttpManager.getInstance().download(download, "http://portal.example/download/daying.apk", target.getPath(), this);
		waitFor(download::done);
		assertEquals(target, download.result);
		assertEquals(20207, target.length());
		// The second-to-last event is the final 20207/20207 report; the last event is the outcome
		// itself.
		assertEquals("progress 20207/20207", download.events.get(download.events.size() - 2));
		// Progress starts with an 8192-byte step.
		assertTrue(download.events.get(0).startsWith("progress 8192/"));

		final Recorder<File> missing = new Recorder<File>();
		HttpManager.getInstance().download(missing, "http://portal.example/download/none.apk", target.getPath(), this);
		waitFor(missing::done);
		// A missing file yields a single failure with a non-empty message.
		assertEquals(Collections.singletonList("failure"), missing.events);
		assertFalse(missing.failure.isEmpty());
	}

	private static Request<?> currentRequest() {
		// cancelAll is used only to walk the queue. The filter records each request it sees and
		// returns false, so nothing is cancelled. The last request seen is returned, or null when
		// the queue is empty.
		final Request<?>[] found = new Request<?>[1];
		HttpExecutor.getInstance().getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
			@Override
			public boolean apply(Request<?> request) {
				found[0] = request;
				return false;
			}
		});
		return found[0];
	}

	private static NetworkResponse response(int status) {
		// A bare response carrying only the status, with an empty body and no headers.
		return new NetworkResponse(status, new byte[0], false, 0, Collections.emptyList());
	}

	private static String message(VolleyError error) {
		return NetworkErrors.getErrorMessage(error, AppConfig.appContext);
	}

	private static String string(int id) {
		return AppConfig.appContext.getString(id);
	}
}
