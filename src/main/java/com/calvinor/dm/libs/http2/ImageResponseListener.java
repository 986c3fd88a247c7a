/*
 * Volley image listener tied to an HttpExecutor.ImageRequest. When a bitmap arrives and the
 * request has not been canceled, it shows the bitmap in the ImageView and saves it to the disk
 * cache under owner.buildCacheKey(url, width, height). Error responses do nothing.
 */
package com.calvinor.dm.libs.http2;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageResponseListener implements ImageLoader.ImageListener {

	final HttpExecutor owner;

	private final int errorRes;

	private final HttpExecutor.ImageRequest imageRequest;

	private final ImageView imageView;

	private final String url;

	private final int width;

	private final int height;

	private final int placeholderRes;

	ImageResponseListener(HttpExecutor owner, int errorRes,
			HttpExecutor.ImageRequest imageRequest, ImageView imageView, 
			String url, int width, int height, int placeholderRes) {
		super();
		this.owner = owner;
		this.errorRes = errorRes;
		this.imageRequest = imageRequest;
		this.imageView = imageView;
		this.url = url;
		this.width = width;
		this.height = height;
		this.placeholderRes = placeholderRes;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		// Volley can call onResponse with a null bitmap, for example the immediate call made while
		// the request is still pending, so null bitmaps are skipped.
		if (!imageRequest.canceled&&response.getBitmap()!=null) {
			imageView.setImageBitmap(response.getBitmap());
			com.calvinor.dm.libs.http2.ImageLoader.saveBitmap(owner.buildCacheKey(url, width, height),
					response.getBitmap());
		}
	}
}
