/*
 * Click listener for the home menu's login entry. Each click passes LoginFragment to selectMenu on
 * the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.LoginFragment;

/**
 * Menu click opening LoginFragment, the same target as HomeMenuNameClickListener.
 */
class HomeMenuLoginClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuLoginClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(LoginFragment.class);
    }
}
