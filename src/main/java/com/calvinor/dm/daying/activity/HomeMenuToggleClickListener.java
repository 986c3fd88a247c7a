/*
 * On each click, opens or closes the home activity's left menu by toggling it.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

class HomeMenuToggleClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuToggleClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.leftMenu.toggle();
    }
}
