/*
 * Handles the right button on content pages: a logged-in user goes to the ask screen, and anyone
 * else is sent to the login menu entry.
 */
package com.calvinor.dm.daying.web;

import android.view.View;

import com.calvinor.dm.daying.activity.HomeAcitvity;
import com.calvinor.dm.daying.api.UserSession;
import com.calvinor.dm.daying.session.AskLauncher;

class LoginGateClickListener implements View.OnClickListener {
	final ContentWebFragment fragment;

	LoginGateClickListener(ContentWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The logged-out branch casts the host, so the fragment must sit inside HomeAcitvity.
		if (UserSession.getInstance().loggedIn) {
			AskLauncher.openAskActivity(fragment.getActivity());
		} else {
			((HomeAcitvity) fragment.getActivity()).selectMenu(LoginFragment.class);
		}
	}
}
