/*
 * Runs a version check on demand when the upgrade entry is clicked. It shows a "checking" toast,
 * removes the saved last-upgrade-cancel time preference, and asks DayingApi to check the version.
 * The result goes to a HomeUpgradeCheckCallback, which reaches the home activity through this
 * listener.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;

import com.calvinor.dm.daying.api.DayingApi;
import com.calvinor.dm.libs.utils.common.PrefsUtils;
import com.calvinor.dm.libs.utils.common.ToastUtils;

class HomeUpgradeClickListener implements View.OnClickListener {

    final HomeAcitvity activity;

    HomeUpgradeClickListener(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showToast("正在检测版本..");
        PrefsUtils.remove(activity, "last_upgrade_cancel_time_key");
        DayingApi.checkVersion(new HomeUpgradeCheckCallback(this), activity);
    }
}
