/*
 * Static disk-cache front end, separate from Volley's ImageLoader, shared by the http2 classes. A
 * lazily created DiskBasedCache in the RequestCache folder under the app cache directory holds the
 * entries. Loads run one at a time on a single-thread executor and report back through
 * LoadCallback via mainHandler, while saves are handed to BitmapCacheTask and StringCacheTask.
 */
package com.calvinor.dm.libs.http2;

import android.graphics.Bitmap;
import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;
import com.calvinor.dm.libs.base.AppConfig;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	private static final String CACHE_DIR = "RequestCache"; 

	private static DiskBasedCache requestCache;

	private static final ExecutorService executor = Executors
			.newSingleThreadExecutor();

	/**
	 * A no-argument Handler binds to the looper of whichever thread first loads this class; the
	 * deliver tasks run their callbacks on that thread.
	 */
	static final Handler mainHandler = new Handler();

	static DiskBasedCache getRequestCache() {

		if (requestCache == null) {
			File cacheLocation = new File(AppConfig.appContext.getCacheDir(),
					CACHE_DIR);
			requestCache = new DiskBasedCache(cacheLocation);
			requestCache.initialize();
		}
		return requestCache;
	}

	public static <T> void loadBitmap(String key,
			final LoadCallback<Bitmap> callback) {
		// onStart runs right away on the caller's thread, before the cache read is queued.
		callback.onStart();
		executor.execute(new CacheLoadTask(key, callback));
	}

	public static void saveBitmap(String key, Bitmap bm) {
		new BitmapCacheTask().execute(new Object[] { key, bm });
	}

	public static <T> void loadObject(String url, final LoadCallback<T> callback,
			Class<T> clazz) {
		executor.execute(new CachedJsonLoader(url, clazz, callback));
	}

	public static void saveString(String key, String objectStr) {
		new StringCacheTask().execute(new String[] { key, objectStr });
	}

	/**
	 * 缓存加载后执行回调的接口
	 */
	public static abstract class LoadCallback<T> {

		public void onStart() {

		}

		public void onCacheMiss() {

		}

		public void onFinish() {

		}

		/**
		 * The only required method; onStart, onCacheMiss and onFinish above do nothing by default.
		 */
		public abstract void onLoaded(T result);

	}

}
