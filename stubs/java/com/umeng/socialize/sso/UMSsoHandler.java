package com.umeng.socialize.sso;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the share SDK's sign-in handler of one platform: the activity request code its
 * sign-in answers to, the URL shared through it, and whether the last sign-in was granted.
 */
public class UMSsoHandler {

	public final int requestCode;

	public final String targetUrl;

	public boolean authorized;

	public UMSsoHandler(int requestCode, String targetUrl) {
		this.requestCode = requestCode;
		this.targetUrl = targetUrl;
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		authorized = resultCode == Activity.RESULT_OK;
	}
}
