package com.calvinor.dm.libs.widget;

import com.calvinor.dm.libs.bean.BaseListBean;

/**
 * Hands a prepared bean to PagedListView.setCacheData when run, reaching the list through the
 * callback's owner; RefreshCallback posts it with a 300 ms delay.
 */
class SetCacheRunnable implements Runnable {
	final RefreshCallback callback;
	private final BaseListBean bean;

	SetCacheRunnable(final RefreshCallback refreshCallback,final BaseListBean dataBean) {
		callback = refreshCallback;
		bean = dataBean;
	}
	
	@Override
	public void run() {
		callback.owner.setCacheData(bean);
	}
}
