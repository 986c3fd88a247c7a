/*
 * Click listener for the home menu's discover entry. Each click passes DiscoverFragment to
 * selectMenu on the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.DiscoverFragment;

/**
 * Menu click: selects DiscoverFragment in HomeAcitvity.
 */
class HomeMenuDiscoverClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuDiscoverClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(DiscoverFragment.class);
    }
}
