/*
 * Handles the upgrade dialog's cancel button by saving the current epoch time in milliseconds, as
 * a decimal string, under UPGRADE_CANCEL_KEY; showUpgradeDialog reads it to stay silent for a day.
 */
package com.calvinor.dm.libs.http2;

import android.content.DialogInterface;

import java.util.Date;

import com.calvinor.dm.libs.utils.common.PrefsUtils;

class UpgradeCancelListener implements DialogInterface.OnClickListener {
    final UpgradeDialog owner;

    UpgradeCancelListener(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PrefsUtils.putString(owner.context, UpgradeDialog.UPGRADE_CANCEL_KEY, new Date().getTime() + "");
    }
}
