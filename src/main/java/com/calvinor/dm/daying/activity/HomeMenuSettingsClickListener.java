/*
 * Click listener for the home menu's settings entry. Each click passes SettingsFragment to
 * selectMenu on the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.SettingsFragment;

/**
 * Menu click: selects SettingsFragment in HomeAcitvity.
 */
class HomeMenuSettingsClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuSettingsClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(SettingsFragment.class);
    }
}
