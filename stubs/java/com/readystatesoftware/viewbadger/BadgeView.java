package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the badge library: a small round label shown over the top right corner of a
 * target view. The target is wrapped in a frame that holds both; the badge starts hidden.
 */
public class BadgeView extends TextView {

	private final GradientDrawable background = new GradientDrawable();

	public BadgeView(Context context, View target) {
		super(context);
		background.setCornerRadius(100);
		setBackground(background);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
		setPadding(padding, 0, padding, 0);
		setVisibility(View.GONE);

		ViewGroup parent = (ViewGroup) target.getParent();
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams params = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout frame = new FrameLayout(context);
		frame.addView(target);
		frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		parent.addView(frame, index, params);
	}

	public void setBadgeBackgroundColor(int color) {
		background.setColor(color);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
