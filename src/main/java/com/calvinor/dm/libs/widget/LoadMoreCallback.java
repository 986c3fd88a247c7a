/*
 * A request callback for a next-page request: a successful result is appended to the list, and a
 * failure resets the list's loading state before the base failure handling.
 */
package com.calvinor.dm.libs.widget;

import com.calvinor.dm.libs.bean.BaseListBean;
import com.calvinor.dm.libs.http2.RequestManager;

class LoadMoreCallback extends RequestManager.RequestCallback {
	final PagedListView owner;

	LoadMoreCallback(final PagedListView pagedListView) {
		owner = pagedListView;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(final Object dataBean) {
		this.handleLoadMore((BaseListBean<?>) dataBean);
	}

	public void handleLoadMore(final BaseListBean<?> dataBean) {
		this.owner.appendData(dataBean);
	}

	@Override
	public void onFailure(final String error) {
		this.owner.initDefaults();
		super.onFailure(error);
	}
}
