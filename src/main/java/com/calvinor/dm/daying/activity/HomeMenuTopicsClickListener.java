/*
 * Click listener for the home menu's topics entry. Each click passes TopicSquareFragment to
 * selectMenu on the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.TopicSquareFragment;

/**
 * Menu click: selects TopicSquareFragment in HomeAcitvity.
 */
class HomeMenuTopicsClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuTopicsClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(TopicSquareFragment.class);
    }
}
