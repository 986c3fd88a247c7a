/*
 * Inflates layouts through the context's LayoutInflater.
 */
package com.calvinor.dm.libs.utils.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加载布局
 */
public class ViewInflater {

	public static View inflate(Context context, int layoutId) {
		// With no root, the layout's own layout_* attributes are ignored and the view comes back
		// detached, so the caller must add it to a parent.
		return inflate(context, layoutId, null, false);
	}

	public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
		return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
	}
}
