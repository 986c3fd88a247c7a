/*
 * Shows a web page in the question-details layout, with the right-hand button hidden at setup.
 * Each call to onPageLoaded shows the button only when the current URL contains a question or
 * article path. start passes the URL and title as intent extras.
 */
package com.calvinor.dm.daying.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lidroid.xutils.view.annotation.ContentView;
import com.calvinor.dm.daying.R;

@ContentView(R.layout.quession_details)
public class DetailsWebAcitvity extends QuestionDetailsActivity {
	
	@Override
	protected void setupWebView() {
		super.setupWebView();
		rightButton.setVisibility(View.GONE);
	}
	
	final void onPageLoaded() {
		// This is checked again on every call, so moving from an article to any other page hides
		// the button again.
		if (webView.url.contains("/question/") || webView.url.contains("/article/")) {
			rightButton.setVisibility(View.VISIBLE);
		} else {
			rightButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void bindListeners() {
		super.bindListeners();
		webView.setDaYingWebViewListener(new DetailsWebClient(this));
	}
	
	/**
	 * Unlike OtherWebAcitvity.start, no new-task flag is added, so callers pass an activity
	 * context.
	 */
	public static void start(Context context, String title, String url) {
		Intent intent = new Intent(context, DetailsWebAcitvity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}
}
