/*
 * Handles the automatic version check for the home screen. When the server's version name differs
 * from the installed one, it shows the update dialog and puts a badge on the version text.
 * Failures are ignored.
 */
package com.calvinor.dm.daying.activity;

import com.calvinor.dm.daying.bean.Version;
import com.calvinor.dm.daying.ui.BadgeViews;
import com.calvinor.dm.libs.http2.RequestManager;
import com.calvinor.dm.libs.utils.common.AndroidUtils;

class HomeUpgradeCallback extends RequestManager.RequestCallback<Version> {

    final HomeAcitvity activity;

    HomeUpgradeCallback(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Version version) {
        // Any difference in the strings counts, not only a newer server version.
        if (!AndroidUtils.getAppVersionName().equals(version.version)) {
            activity.showUpdateDialog(version);
            BadgeViews.createBadge(activity, activity.versionText);
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
