package com.calvinor.dm.libs.http2;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.calvinor.dm.libs.base.AppConfig;

public class ImageLoaderConfig {

	/**
	 * One eighth of the memory class, in bytes. A 64 MB class gives 64 × 1024 × 1024 / 8 = 8388608
	 * bytes, used as BitmapLruCache's byte budget.
	 */
	public static final int CACHE_SIZE = ( (ActivityManager)AppConfig.appContext.getSystemService(Context.ACTIVITY_SERVICE) ).getMemoryClass()
												* 1024 * 1024 / 8;

	private static com.a.a.a.l loader;
	
	static {
		// Runs when the class is first used, so that first use also calls
		// HttpExecutor.getInstance().
		loader = new com.a.a.a.l(HttpExecutor.getInstance().getRequestQueue(),
				new BitmapLruCache(CACHE_SIZE));
	}


	public static DisplayHandle display(final String url, final ImageView imageView,
			final Drawable defDrawable, final Drawable errorDrawable) {
		// The returned handle keeps the container so the caller can cancel the load later.
		DisplayHandle handle = new DisplayHandle();
		handle.container = ImageLoaderConfig.load(url, ImageLoaderConfig.createListener(url, imageView, defDrawable, errorDrawable));
		return handle;
	}

	public static com.a.a.a.l getLoader() {
		return loader;
	}

	public static com.a.a.a.l.c load(String url,
			com.a.a.a.l.d listener) {
		// Passes 0 for both maxWidth and maxHeight.
		return load(url, listener, 0, 0);
	}

	public static com.a.a.a.l.c load(String requestUrl,
			com.a.a.a.l.d imageListener, int maxWidth, int maxHeight) {
		return loader.a(requestUrl, imageListener, maxWidth, maxHeight);
	}
	
	public static com.a.a.a.l.c load(final String url, final ImageView imageView,
			final Drawable defDrawable, final Drawable errorDrawable) {
		com.a.a.a.l.c container = ImageLoaderConfig.load(url, ImageLoaderConfig.createListener(url, imageView, defDrawable, errorDrawable));
		return container;
	}
	
	public static com.a.a.a.l.d createListener(final String url, final ImageView imageView,
			final Drawable defDrawable, final Drawable errorDrawable) {
		com.a.a.a.l.d listener = new ImageViewListener(errorDrawable, url, imageView, defDrawable);
		return listener;
	}
	
	public static class DisplayHandle {

		com.a.a.a.l.c container;

		/**
		 * Does nothing when no container was set.
		 */
		public void cancel() {
			if (container != null)
				container.a();
		}
	}

}
