/*
 * Splash screen that loads the logo animation, attaches WelcomeAnimationListener to it and sets it
 * on the logo view. GoHomeRunnable later uses that listener's activity to open the home screen.
 */
package com.calvinor.dm.daying.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.calvinor.dm.daying.R;

public class WelcomeActivity extends BaseSplashActivity {

	private ImageView logoView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		logoView = (ImageView) findViewById(R.id.img_logo);
		Animation logoAnimation = AnimationUtils.loadAnimation(this,
				R.anim.ainm_welcome_logo);
		logoAnimation.setAnimationListener(new WelcomeAnimationListener(this));
		logoView.setAnimation(logoAnimation);
	}

	/**
	 * Every key, including back, is consumed, so a key press cannot leave the splash screen early.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}
}
