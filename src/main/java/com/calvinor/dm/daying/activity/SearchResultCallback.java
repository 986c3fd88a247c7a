package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.bean.SearchQuessionResult;
import com.calvinor.dm.libs.http2.RequestManager;

class SearchResultCallback extends RequestManager.RequestCallback<SearchQuessionResult> {
	final SearchRunnable askActivity;

	SearchResultCallback(SearchRunnable searchRunnable) {
		this.askActivity = searchRunnable;
	}
	
	@Override
	public void onSuccess(SearchQuessionResult res) {
		if (res.list.size() > 0){
			askActivity.activity.listView.setVisibility(View.VISIBLE);
			askActivity.activity.showResults(res);
		} else {
			askActivity.activity.listView.setVisibility(View.GONE);
		}
	}
}
