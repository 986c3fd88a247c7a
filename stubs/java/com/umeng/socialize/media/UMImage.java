package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the share SDK's image: a drawable resource of the app.
 */
public class UMImage {

	public final int resId;

	public UMImage(Context context, int resId) {
		this.resId = resId;
	}
}
