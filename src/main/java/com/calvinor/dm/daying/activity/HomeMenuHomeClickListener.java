/*
 * Click listener for the home menu's home entry. Each click passes HomeFragment to selectMenu on
 * the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.HomeFragment;

/**
 * Menu click: selects HomeFragment in HomeAcitvity.
 */
class HomeMenuHomeClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuHomeClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(HomeFragment.class);
    }
}
