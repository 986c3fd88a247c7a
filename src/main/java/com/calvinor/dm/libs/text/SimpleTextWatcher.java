/*
 * TextWatcher base whose before and after callbacks do nothing, so subclasses implement only
 * onTextChanged, which stays abstract.
 */
package com.calvinor.dm.libs.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * text change callback with default implementation
 *
 */
public abstract class SimpleTextWatcher implements TextWatcher {

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Nothing
	}

	@Override
	public abstract void onTextChanged(CharSequence s, int start, int before, int count);

	@Override
	public void afterTextChanged(Editable s) {

	}

}
