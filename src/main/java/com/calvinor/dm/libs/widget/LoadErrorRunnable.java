/*
 * Ends the list's refresh state; initDefaults posts it 50 ms after a failed load.
 */
package com.calvinor.dm.libs.widget;

class LoadErrorRunnable implements Runnable {
	final PagedListView owner;
	
	LoadErrorRunnable(final PagedListView pagedListView) {
		owner = pagedListView;
	}

	@Override
	public void run() {
		owner.stopRefresh();
	}
}
