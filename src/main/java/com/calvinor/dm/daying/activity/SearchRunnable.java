/*
 * Runs a question search for the ask screen's current keyword, or hides the result list when the
 * keyword is too short.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.api.DayingApi;

class SearchRunnable implements Runnable {
	final AskAcitvity activity;

	SearchRunnable(AskAcitvity askActivity) {
		this.activity = askActivity;
	}
	
	@Override
	public void run() {
		// For example, "a" hides the list, while "ab" sends a request.
		if (activity.keyword.length() < 2){
			activity.listView.setVisibility(View.GONE);
			return;
		}
		DayingApi.search(new SearchResultCallback(this), activity.keyword, activity, true);
	}
}
