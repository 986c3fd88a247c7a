/*
 * Ends the list's refresh state; appendData posts it 50 ms after adding a page.
 */
package com.calvinor.dm.libs.widget;

class ShowDataRunnable implements Runnable {
	final PagedListView owner;
	
	ShowDataRunnable(final PagedListView pagedListView) {
		owner = pagedListView;
	}

	@Override
	public void run() {
		this.owner.stopRefresh();
	}
}
