/*
 * Adds a centred 20dp loading spinner, wrapped in a full-size LinearLayout, to the parent and
 * returns the wrapper so the caller can remove it when loading ends.
 */
package com.calvinor.dm.daying.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.libs.utils.common.DensityUtils;
import com.calvinor.dm.libs.utils.common.ResUtils;

/**
 * 加载等待的界面
 */
public class LoadingViews {
	public static View showLoading(ViewGroup parent) {
		LinearLayout ll = new LinearLayout(parent.getContext());
		ProgressBar pb = new ProgressBar(parent.getContext());

		// Replaces the default spinner look with the app's small black animated drawable.
		pb.setIndeterminateDrawable(ResUtils.getDrawable(R.drawable.animated_progress_small_black));

		int dp20 = DensityUtils.dp2px(20);
		ll.setGravity(Gravity.CENTER);
		// The same 20dp pixel value sets both the width and height of the spinner.
		ll.addView(pb, dp20, dp20);

		// Appended as the parent's last child at match-parent size; whether it covers existing
		// content depends on how the parent lays out its children.
		parent.addView(ll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		return ll;
	}
}
