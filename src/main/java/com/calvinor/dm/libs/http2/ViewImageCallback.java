/*
 * LoadCallback that puts a disk-cached bitmap into an ImageView for HttpExecutor. onStart shows,
 * and then removes, a bitmap held in owner.spareCache for the url, or else the placeholder.
 * onLoaded shows the loaded bitmap unless the ImageRequest was canceled. onCacheMiss, unless
 * cacheOnly is set, asks the owner to load fallbackUrl into the view.
 */
package com.calvinor.dm.libs.http2;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ViewImageCallback extends ImageLoader.LoadCallback<Bitmap> {

	final HttpExecutor owner;

	private final String url;

	private final ImageView imageView;

	private final String fallbackUrl;

	private final int placeholderRes;

	private final int errorRes;

	private final int width;
	
	private final int height;

	private final HttpExecutor.ImageRequest imageRequest;

	private final boolean cacheOnly;

	/**
	 * @param cacheOnly 是否只从缓存中读取
	 */
	ViewImageCallback(HttpExecutor owner, HttpExecutor.ImageRequest imageRequest, 
			String url, ImageView imageView, boolean cacheOnly, String fallbackUrl,
			int placeholderRes, int errorRes, int width, int height) {
		super();
		this.owner = owner;
		this.imageRequest = imageRequest;
		this.url = url;
		this.imageView = imageView;
		this.cacheOnly = cacheOnly;
		this.fallbackUrl = fallbackUrl;
		this.placeholderRes = placeholderRes;
		this.errorRes = errorRes;
		this.width = width;
		this.height = height;
	}

	@Override
	public void onLoaded(Bitmap bitmap) {
		if (!imageRequest.canceled) {
			// Kept in spareCache so the next onStart for this url can show it at once; bitmapCache
			// also gets it unless cacheOnly is set.
			owner.spareCache.put(url, bitmap);
			imageView.setImageBitmap(bitmap);
			if (!cacheOnly)
				owner.bitmapCache.put(url, bitmap);
		}
	}

	@Override
	public void onCacheMiss() {
		if (!cacheOnly) {
			owner.loadIntoView(imageView, fallbackUrl, placeholderRes, errorRes,
					width, height, cacheOnly, imageRequest);
		}
	}

	@Override
	public void onStart() {
		Bitmap spareBitmap = owner.spareCache.get(url);
		if (spareBitmap == null) {
			// A placeholderRes of 0 leaves the view's current image in place.
			if (placeholderRes != 0) {
				imageView.setImageResource(placeholderRes);
			}
		} else {
			imageView.setImageBitmap(spareBitmap);
			// Removed after use, so each spare bitmap serves only one onStart.
			owner.spareCache.remove(url);
		}
	}

}
