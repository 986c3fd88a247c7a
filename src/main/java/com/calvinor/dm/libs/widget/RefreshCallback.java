/*
 * A request callback for a first-page request. A bean passed to onPrepared is shown through
 * setCacheData after 300 ms, onSuccess replaces the list with the result, and onFailure resets the
 * list's loading state before the base failure handling.
 */
package com.calvinor.dm.libs.widget;

import com.calvinor.dm.libs.bean.BaseListBean;
import com.calvinor.dm.libs.http2.RequestManager;

class RefreshCallback extends RequestManager.RequestCallback {
	final PagedListView owner;

	RefreshCallback(final PagedListView pagedListView) {
		owner = pagedListView;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(final Object dataBean) {
		applyRefresh((BaseListBean<?>) dataBean);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onPrepared(final Object dataBean) {
		handleRefresh((BaseListBean<?>) dataBean);
	}

	public void handleRefresh(final BaseListBean<?> dataBean) {
		// If onSuccess has called setData within those 300 ms, dataSet is already true and
		// setCacheData drops this bean.
		owner.postDelayed(new SetCacheRunnable(this, dataBean), 300);
		super.onPrepared(dataBean);
	}

	public void applyRefresh(final BaseListBean<?> dataBean) {
		owner.setData(dataBean);
	}

	@Override
	public void onFailure(final String error) {
		owner.initDefaults();
		super.onFailure(error);
	}
}
