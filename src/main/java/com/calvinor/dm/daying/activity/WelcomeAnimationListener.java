/*
 * Waits for the welcome logo animation to end and then moves on. The start and repeat callbacks do
 * nothing.
 */
package com.calvinor.dm.daying.activity;

import android.view.animation.Animation;

/**
 * 欢迎页的logo动画结束后进入首页
 */
class WelcomeAnimationListener implements Animation.AnimationListener {
	final WelcomeActivity activity;

	WelcomeAnimationListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Posting to the decor view runs GoHomeRunnable on a later main-loop pass, after this
		// animation callback has returned, rather than inside it.
		activity.getWindow().getDecorView().post(new GoHomeRunnable(this));
	}
}
