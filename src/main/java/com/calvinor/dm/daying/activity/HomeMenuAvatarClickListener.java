/*
 * Click listener for the home menu's avatar entry. Each click passes AvatarUploadFragment to
 * selectMenu on the HomeAcitvity given at construction.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.AvatarUploadFragment;

/**
 * Menu click: selects AvatarUploadFragment in HomeAcitvity.
 */
class HomeMenuAvatarClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuAvatarClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(AvatarUploadFragment.class);
    }
}
