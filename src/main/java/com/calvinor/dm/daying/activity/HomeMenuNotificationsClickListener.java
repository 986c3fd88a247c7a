/*
 * Switches the home screen to the notifications menu entry on click, first hiding the notice
 * badge.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.web.NotificationsFragment;

class HomeMenuNotificationsClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeMenuNotificationsClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The badge field may still be null, so it is hidden only if it has been created.
        if (activity.noticeBadge != null) {
            activity.noticeBadge.hide();
        }
        activity.selectMenu(NotificationsFragment.class);
    }
}
