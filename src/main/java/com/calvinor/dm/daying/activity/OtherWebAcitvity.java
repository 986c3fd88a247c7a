/*
 * A web-page variant of the question-details screen that shows the right-hand button at setup and
 * sets OtherWebClient as the web view listener. start adds FLAG_ACTIVITY_NEW_TASK, so a
 * non-activity context can launch it.
 */
package com.calvinor.dm.daying.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class OtherWebAcitvity extends QuestionDetailsActivity {
	
	@Override
	protected void setupWebView() {
		super.setupWebView();
		showShareButton();
	}
	
	private void showShareButton() {
		rightButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected void bindListeners() {
		super.bindListeners();
		webView.setDaYingWebViewListener(new OtherWebClient(this));
	}
	
	public static void start(Context context, String title, String url) {
		Intent intent = new Intent(context, OtherWebAcitvity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
