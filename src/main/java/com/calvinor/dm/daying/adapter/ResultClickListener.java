/*
 * Opens a tapped search result in DetailsWebAcitvity, using the result's name as the title and its
 * url as the page, with the list's context as the launcher.
 */
package com.calvinor.dm.daying.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.calvinor.dm.daying.activity.DetailsWebAcitvity;
import com.calvinor.dm.daying.bean.SearchQuessionResult;

class ResultClickListener implements View.OnClickListener {
	final SearchResultAdapter adapter;
	private final ViewGroup parent;
	private final SearchQuessionResult.Result result;

	ResultClickListener(SearchResultAdapter adapter, ViewGroup parent, SearchQuessionResult.Result item) {
		this.adapter = adapter;
		this.parent = parent;
		this.result = item;
	}

	@Override
	public void onClick(View v) {
		DetailsWebAcitvity.start(parent.getContext(), result.name, result.url);
	}
}
