/*
 * Click listener for the home menu's logout entry. Each click passes LogoutFragment to selectMenu
 * on the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.LogoutFragment;

/**
 * Menu click: selects LogoutFragment in HomeAcitvity.
 */
class HomeMenuLogoutClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuLogoutClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(LogoutFragment.class);
    }
}
