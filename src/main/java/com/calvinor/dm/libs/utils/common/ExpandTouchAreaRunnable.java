package com.calvinor.dm.libs.utils.common;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Runs after layout, when the view's bounds are known, and gives its parent a TouchDelegate.
 */
class ExpandTouchAreaRunnable implements Runnable {
	private final View view;
	private final int px;

	ExpandTouchAreaRunnable(View view, int px) {
		this.view = view;
		this.px = px;
	}

	@Override
	public void run() {
		Rect bounds = new Rect();
		view.getHitRect(bounds);
		bounds.inset(-px, -px);
		((View) view.getParent()).setTouchDelegate(new TouchDelegate(bounds, view));
	}
}
