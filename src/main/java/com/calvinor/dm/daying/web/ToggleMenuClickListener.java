/*
 * Click listener that asks the fragment's host activity to open or close its menu.
 */
package com.calvinor.dm.daying.web;

import android.view.View;

import com.calvinor.dm.daying.activity.HomeAcitvity;

class ToggleMenuClickListener implements View.OnClickListener {
	final BaseWebFragment fragment;

	ToggleMenuClickListener(BaseWebFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The fragment must be attached to a HomeAcitvity; any other host makes the cast fail.
	 */
	@Override
	public void onClick(View v) {
		((HomeAcitvity) fragment.getActivity()).toggleMenu();
	}
}
