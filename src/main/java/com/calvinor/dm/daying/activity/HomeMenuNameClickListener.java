/*
 * Click listener for the menu's name row. Each click passes LoginFragment to selectMenu on the
 * HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.LoginFragment;

/**
 * The name row's click, opening LoginFragment like HomeMenuLoginClickListener.
 */
class HomeMenuNameClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuNameClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(LoginFragment.class);
    }
}
