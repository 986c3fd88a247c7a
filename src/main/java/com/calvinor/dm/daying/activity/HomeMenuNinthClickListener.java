package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.LoginFragment;

/**
 * Menu click opening LoginFragment, like HomeMenuThirdClickListener.
 */
class HomeMenuNinthClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuNinthClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(LoginFragment.class);
    }
}
