/*
 * Handles the version check that the user starts from the upgrade entry. A differing server
 * version opens the update dialog through the listener's activity, and an equal one shows an
 * "already latest" toast. onFailure is not overridden here, so a failed check gets the superclass
 * behaviour.
 */
package com.calvinor.dm.daying.activity;

import com.calvinor.dm.daying.bean.Version;
import com.calvinor.dm.libs.http2.RequestManager;
import com.calvinor.dm.libs.utils.common.AndroidUtils;
import com.calvinor.dm.libs.utils.common.ToastUtils;

class HomeUpgradeCheckCallback extends RequestManager.RequestCallback<Version> {

    final HomeUpgradeClickListener clickListener;

    HomeUpgradeCheckCallback(HomeUpgradeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Version version) {
        if (!AndroidUtils.getAppVersionName().equals(version.version)) {
            clickListener.activity.showUpdateDialog(version);
        } else {
            ToastUtils.showToast("已是最新版");
        }
    }
}
