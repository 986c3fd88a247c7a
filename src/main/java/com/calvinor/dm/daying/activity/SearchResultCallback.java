/*
 * Receives search results for the ask screen. A non-empty list makes the result list visible and
 * passes it to showResults, while an empty list hides the view. res.list must not be null.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.bean.SearchQuessionResult;
import com.calvinor.dm.libs.http2.RequestManager;

class SearchResultCallback extends RequestManager.RequestCallback<SearchQuessionResult> {
	final SearchRunnable search;

	SearchResultCallback(SearchRunnable searchRunnable) {
		this.search = searchRunnable;
	}
	
	@Override
	public void onSuccess(SearchQuessionResult res) {
		if (res.list.size() > 0){
			search.activity.listView.setVisibility(View.VISIBLE);
			search.activity.showResults(res);
		} else {
			search.activity.listView.setVisibility(View.GONE);
		}
	}
}
