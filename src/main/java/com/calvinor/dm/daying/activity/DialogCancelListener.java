/*
 * Dialog button listener tied to a QuestionDetailsActivity. Its click handler does nothing beyond
 * what the dialog itself does when a button is pressed.
 */
package com.calvinor.dm.daying.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final QuestionDetailsActivity activity;

	DialogCancelListener(QuestionDetailsActivity questionDetailsActivity) {
		this.activity = questionDetailsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
