/*
 * Holds one Volley ImageLoader, built in the static initializer on HttpExecutor's request queue
 * with an in-memory BitmapLruCache, and offers static helpers that start loads. display and the
 * four-argument load wrap an ImageViewListener around an ImageView; display also returns a
 * DisplayHandle whose cancel stops the request.
 */
package com.calvinor.dm.libs.http2;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.calvinor.dm.libs.base.AppConfig;

public class ImageLoaderConfig {

	/**
	 * One eighth of the app's memory class, in bytes: a 64 MB class gives 64*1024*1024/8 =
	 * 8388608. It is computed when the class loads, so AppConfig.appContext must already be set by
	 * then.
	 */
	public static final int CACHE_SIZE = ( (ActivityManager)AppConfig.appContext.getSystemService(Context.ACTIVITY_SERVICE) ).getMemoryClass()
												* 1024 * 1024 / 8;

	private static ImageLoader loader;
	
	static {
		loader = new ImageLoader(HttpExecutor.getInstance().getRequestQueue(),
				new BitmapLruCache(CACHE_SIZE));
	}


	public static DisplayHandle display(final String url, final ImageView imageView,
			final Drawable defDrawable, final Drawable errorDrawable) {
		DisplayHandle handle = new DisplayHandle();
		handle.container = ImageLoaderConfig.load(url, ImageLoaderConfig.createListener(url, imageView, defDrawable, errorDrawable));
		return handle;
	}

	public static ImageLoader getLoader() {
		return loader;
	}

	public static ImageLoader.ImageContainer load(String url,
			ImageLoader.ImageListener listener) {
		// A width and height of 0 tell Volley not to scale the decoded bitmap.
		return load(url, listener, 0, 0);
	}

	public static ImageLoader.ImageContainer load(String requestUrl,
			ImageLoader.ImageListener imageListener, int maxWidth, int maxHeight) {
		return loader.get(requestUrl, imageListener, maxWidth, maxHeight);
	}
	
	public static ImageLoader.ImageContainer load(final String url, final ImageView imageView,
			final Drawable defDrawable, final Drawable errorDrawable) {
		return ImageLoaderConfig.load(url, ImageLoaderConfig.createListener(url, imageView, defDrawable, errorDrawable));
	}
	
	public static ImageLoader.ImageListener createListener(final String url, final ImageView imageView,
			final Drawable defDrawable, final Drawable errorDrawable) {
		return new ImageViewListener(errorDrawable, url, imageView, defDrawable);
	}
	
	public static class DisplayHandle {

		ImageLoader.ImageContainer container;

		public void cancel() {
			// Does nothing when no container was stored.
			if (container != null)
				container.cancelRequest();
		}
	}

}
