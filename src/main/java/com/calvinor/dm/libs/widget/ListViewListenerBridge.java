/*
 * Adapts the pull-refresh list's refresh and load-more events to a PagedListListener, adding
 * whether a refresh is the first load and which page to fetch next.
 */
package com.calvinor.dm.libs.widget;

import com.calvinor.dm.libs.base.PullRefreshListView;

class ListViewListenerBridge implements PullRefreshListView.RefreshListener {
	private final PagedListView.PagedListListener listener;
	final PagedListView             owner;
	
	ListViewListenerBridge(PagedListView pagedListView,
			PagedListView.PagedListListener listViewListener) {
		owner = pagedListView;
		listener = listViewListener;
	}

	@Override
	public void onRefresh() {
		this.listener.onRefresh(owner.firstLoad);
		// Cleared after the first refresh, so only that refresh reports isInit as true.
		owner.firstLoad = false;
	}
	
	@Override
	public void onLoadMore() {
		this.listener.onLoadMore(owner.getNextPageNum());
	}
}
