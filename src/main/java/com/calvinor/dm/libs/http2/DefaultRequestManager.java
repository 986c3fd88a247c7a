/*
 * Lazily created singleton RequestManager built around one xUtils HttpUtils client. Only download
 * does work: it sets a 20000 ms cache expiry on the client and downloads url to savePath,
 * reporting progress, success and failure through a DownloadCallback that forwards to the caller's
 * RequestCallback. request and cancel have empty bodies, and both display overloads return null.
 */
package com.calvinor.dm.libs.http2;

import android.widget.ImageView;

import com.lidroid.xutils.HttpUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultRequestManager extends RequestManager {

	private static DefaultRequestManager instance;

	public static DefaultRequestManager getInstance() {
		if (instance == null) {
			instance = new DefaultRequestManager();
		}
		return instance;
	}

	private HttpUtils httpUtils = null;

	private DefaultRequestManager() {
		httpUtils = new HttpUtils();
	}

	@Override
	public void download(RequestCallback<File> callback, String url, String savePath, Object tag) {
		httpUtils.configCacheExpiry(20000L);
		httpUtils.download(url, savePath, new DownloadCallback(this, callback));
	}

	@Override
	public <T> void request(RequestCallback<T> callback,
			RequestParams params, Class<T> clazz, Object tag,
			boolean shouldCache) {
		
	}

	/**
	 * Builds a JSON object holding only system = android; if put fails, the error is printed and
	 * the object is returned as it stands.
	 */
	private JSONObject buildPlatformParams() {
		JSONObject res = new JSONObject();
		try {
			res.put("system", "android");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}

	@Override
	public void cancel(Object tag) {
	}

	@Override
	public Cancelable display(ImageView imageView, String url,
			int placeHolderRes, int errorRes, boolean cacheOnly) {
		return null;
	}

	@Override
	public Cancelable display(ImageView imageView, String url,
			int placeHolderRes, int errorRes, int width, int height,
			boolean cacheOnly) {
		return null;
	}

}
