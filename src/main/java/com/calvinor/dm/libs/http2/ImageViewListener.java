/*
 * Volley image listener that shows each non-null bitmap in its ImageView and saves a
 * BitmapProcessor-processed copy to the disk cache under the plain url. Error responses do
 * nothing.
 */
package com.calvinor.dm.libs.http2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import com.calvinor.dm.libs.utils.common.BitmapProcessor;

class ImageViewListener implements ImageLoader.ImageListener {
	
	private final Drawable errorDrawable;

	private final String url;

	private final ImageView imageView;

	private final Drawable defDrawable;

	ImageViewListener(Drawable errorDrawable, String url, ImageView imageView,
			Drawable defDrawable) {
		super();
		this.errorDrawable = errorDrawable;
		this.url = url;
		this.imageView = imageView;
		this.defDrawable = defDrawable;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		if (response.getBitmap() != null) {
			// Only the disk cache gets the processed bitmap; the view is given the unprocessed
			// one.
			Bitmap edited = BitmapProcessor.process(response.getBitmap());
			com.calvinor.dm.libs.http2.ImageLoader.saveBitmap(url, edited);
			imageView.setImageBitmap(response.getBitmap());
		}
	}
}
