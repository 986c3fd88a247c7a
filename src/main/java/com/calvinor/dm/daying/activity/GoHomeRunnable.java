/*
 * Opens HomeAcitvity from the welcome screen held by the animation listener, then finishes that
 * screen so it is not kept behind the home screen.
 */
package com.calvinor.dm.daying.activity;

import android.content.Intent;

class GoHomeRunnable implements Runnable {
	final WelcomeAnimationListener welcome;

	GoHomeRunnable(WelcomeAnimationListener welcome) {
		this.welcome = welcome;
	}

	@Override
	public void run() {
		Intent intent = new Intent(welcome.activity, HomeAcitvity.class);
		welcome.activity.startActivity(intent);
		welcome.activity.finish();
	}
}
