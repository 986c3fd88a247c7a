/*
 * Handles the upgrade button. Without an SD card it only shows a toast; otherwise it starts
 * downloading owner.updateUrl to owner.fileName and shows a progress dialog that
 * UpgradeDownloadCallback updates and hides.
 */
package com.calvinor.dm.libs.http2;

import android.content.DialogInterface;

import com.calvinor.dm.libs.utils.common.DialogUtils;
import com.calvinor.dm.libs.utils.common.StorageUtils;
import com.calvinor.dm.libs.utils.common.ToastUtils;

class UpgradeConfirmListener implements DialogInterface.OnClickListener {
    final UpgradeDialog owner;

    UpgradeConfirmListener(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!StorageUtils.isSdCardAvailable()) {
            ToastUtils.showToast("SD卡不存在,无法更新");
        } else {
            HttpManager.getInstance().download(new UpgradeDownloadCallback(this), owner.updateUrl, owner.fileName, UpgradeConfirmListener.this);
            // The dialog is created once per UpgradeDialog and shown again on later clicks, since
            // the callback only hides it.
            if (owner.progressDialog == null) {
                owner.progressDialog = DialogUtils.showProgressDialog(owner.context, "正在升级中", false);
            } else {
                owner.progressDialog.show();
            }
        }
    }
}
