package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.PeopleFragment;

/**
 * Menu click: selects PeopleFragment in HomeAcitvity.
 */
class HomeMenuEighthClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuEighthClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(PeopleFragment.class);
    }
}
