/*
 * Click listener for the home menu's people entry. Each click passes PeopleFragment to selectMenu
 * on the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.PeopleFragment;

/**
 * Menu click: selects PeopleFragment in HomeAcitvity.
 */
class HomeMenuPeopleClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuPeopleClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(PeopleFragment.class);
    }
}
