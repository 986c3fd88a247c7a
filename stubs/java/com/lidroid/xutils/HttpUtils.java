package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.http.HttpException;
import com.lidroid.xutils.http.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for xUtils' HTTP helper: downloads a URL to a file on a background thread, and reports
 * progress, success and failure on the main thread.
 */
public class HttpUtils {

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	private long cacheExpiry;

	/**
	 * How long an answer may be reused, in ms; sent as the request's max-age.
	 */
	public HttpUtils configCacheExpiry(long cacheExpiry) {
		this.cacheExpiry = cacheExpiry;
		return this;
	}

	/**
	 * Starts one new thread per call and returns nothing, whereas xUtils' download returns an
	 * HttpHandler that can cancel the transfer.
	 */
	public void download(String url, String target, RequestCallBack<File> callBack) {
		new Thread(new Download(url, new File(target), callBack)).start();
	}

	private class Download implements Runnable {
		private final String url;
		private final File target;
		private final RequestCallBack<File> callBack;

		Download(String url, File target, RequestCallBack<File> callBack) {
			this.url = url;
			this.target = target;
			this.callBack = callBack;
		}

		@Override
		public void run() {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestProperty("Cache-Control", "max-age=" + cacheExpiry / 1000);
				int code = connection.getResponseCode();
				if (code != HttpURLConnection.HTTP_OK) {
					post(new Failure(new HttpException(code + " " + connection.getResponseMessage())));
					return;
				}
				long total = connection.getContentLength();
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(target);
				byte[] buffer = new byte[8192];
				long current = 0;
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
					current += n;
					post(new Loading(total, current));
				}
				out.close();
				in.close();
				post(new Success());
			} catch (IOException e) {
				post(new Failure(new HttpException(e.toString())));
			}
		}

		private void post(Runnable r) {
			mainHandler.post(r);
		}

		private class Loading implements Runnable {
			private final long total;
			private final long current;

			Loading(long total, long current) {
				this.total = total;
				this.current = current;
			}

			@Override
			public void run() {
				callBack.onLoading(total, current, false);
			}
		}

		private class Success implements Runnable {
			@Override
			public void run() {
				callBack.onSuccess(new ResponseInfo<File>(target));
			}
		}

		private class Failure implements Runnable {
			private final HttpException error;

			Failure(HttpException error) {
				this.error = error;
			}

			@Override
			public void run() {
				callBack.onFailure(error, error.getMessage());
			}
		}
	}
}
