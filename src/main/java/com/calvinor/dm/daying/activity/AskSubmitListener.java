/*
 * Handles the ask screen's submit button: it URL-encodes the trimmed input and opens the
 * question-loading page for it in DetailsWebAcitvity with an empty title.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class AskSubmitListener implements View.OnClickListener {
	final AskAcitvity activity;

	AskSubmitListener(AskAcitvity askAcitvity) {
		this.activity = askAcitvity;
	}
	
	@Override
	public void onClick(View v) {
		
		String keyword = activity.inputText.getText().toString().trim();
		try {
			// If encoding throws, keyword keeps the trimmed text unencoded.
			keyword = URLEncoder.encode(keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		String url = "http://app.example/?/m/publish/loadquestion-" + keyword;
		DetailsWebAcitvity.start(activity, "", url);
	}
}
