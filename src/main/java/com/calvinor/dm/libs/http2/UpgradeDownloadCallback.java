/*
 * Reports the upgrade download on the confirm listener's UpgradeDialog. It shows progress text
 * while downloading; on success it hides the progress dialog and installs the APK; on failure it
 * hides the dialog and hands over to the base failure handling.
 */
package com.calvinor.dm.libs.http2;

import java.io.File;

import com.calvinor.dm.libs.utils.common.AndroidUtils;
import com.calvinor.dm.libs.utils.common.ToastUtils;

class UpgradeDownloadCallback extends RequestManager.RequestCallback<File> {
    final UpgradeConfirmListener owner;

    UpgradeDownloadCallback(UpgradeConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(long total, long current) {
        String msg = "下载中";
        if (total > 0) {
            // Multiplies before dividing so integer math keeps the percentage: 500 of 2000 gives
            // 25%. A total of 0 or less leaves the default text.
            msg = (100 * current / total) + "%";
        }
        owner.owner.progressDialog.setMessage(msg);

        super.onProgress(total, current);
    }

    @Override
    public void onSuccess(File apk) {
        owner.owner.progressDialog.hide();
        ToastUtils.showToast("下载完成");
        AndroidUtils.installApk(owner.owner.context, apk);
    }


    @Override
    public void onFailure(String msg) {
        owner.owner.progressDialog.hide();
        super.onFailure(msg);
    }

}
