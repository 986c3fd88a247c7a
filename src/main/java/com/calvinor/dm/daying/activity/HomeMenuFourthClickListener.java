package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.HomeFragment;

/**
 * Menu click: selects HomeFragment in HomeAcitvity.
 */
class HomeMenuFourthClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuFourthClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(HomeFragment.class);
    }
}
