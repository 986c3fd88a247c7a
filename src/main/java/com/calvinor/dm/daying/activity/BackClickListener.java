/*
 * Click listener that finishes the QuestionDetailsActivity it was built with, so any click closes
 * that screen.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final QuestionDetailsActivity activity;

	BackClickListener(QuestionDetailsActivity questionDetailsActivity) {
		this.activity = questionDetailsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
