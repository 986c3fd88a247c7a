/*
 * Toggles the soft keyboard for the ask screen's input, showing it if hidden and hiding it if
 * shown; AskAcitvity posts this task to the input view.
 */
package com.calvinor.dm.daying.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
	final AskAcitvity activity;

	ShowKeyboardRunnable(AskAcitvity askAcitvity) {
		this.activity = askAcitvity;
	}
	
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
