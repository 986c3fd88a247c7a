/*
 * Click listener that finishes the AskAcitvity it holds, closing the ask screen whichever view was
 * clicked.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final AskAcitvity activity;

	CloseClickListener(AskAcitvity askActivity) {
		this.activity = askActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
