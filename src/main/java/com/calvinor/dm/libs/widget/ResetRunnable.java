/*
 * Ends the list's refresh state; setData posts it 50 ms after a full reload.
 */
package com.calvinor.dm.libs.widget;

class ResetRunnable implements Runnable {
	final PagedListView owner;
	
	ResetRunnable(final PagedListView pagedListView) {
		owner = pagedListView;
	}

	@Override
    public void run() {
		this.owner.stopRefresh();
	}
}
