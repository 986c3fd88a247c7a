package com.calvinor.dm.libs.http2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.calvinor.dm.libs.utils.common.BitmapProcessor;

class ImageViewListener implements com.a.a.a.l.d {
	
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

	/**
	 * Errors are ignored, and the view is left unchanged.
	 */
	@Override
	public void a(com.a.a.w error) {

	}

	@Override
	public void a(com.a.a.a.l.c response, boolean isImmediate) {
		// A null bitmap is skipped. The processed copy is saved under url, while the view shows
		// the unprocessed bitmap.
		if (response.b() != null) {
			Bitmap edited = BitmapProcessor.process(response.b());
			ImageLoader.saveBitmap(url, edited);
			imageView.setImageBitmap(response.b());
		}
	}
}
