/*
 * Shows a prompt to download and install a new version, unless the user pressed cancel within the
 * last 24 hours. The confirm and cancel listeners read this object's context, url, file name and
 * progress dialog, and the last cancel time is kept in preferences under UPGRADE_CANCEL_KEY.
 */
package com.calvinor.dm.libs.http2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

import com.calvinor.dm.libs.utils.common.AndroidUtils;
import com.calvinor.dm.libs.utils.common.PrefsUtils;
import com.calvinor.dm.libs.dialog.ProgressDialogEx;

/**
 * 升级对话框
 */
public class UpgradeDialog {

    public static final String UPGRADE_CANCEL_KEY = "last_upgrade_cancel_time_key";

    /**
     * 1000*60*60*24 = 86,400,000 ms.
     */
    private static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    Context context;
    String updateUrl;
    String fileName;
    ProgressDialogEx progressDialog;
    public UpgradeDialog(Context context, String updateUrl, String fileName) {
        this.context = context;
        this.updateUrl = updateUrl;
        this.fileName = fileName;
    }

    /**
     * 显示升级对话框
     */
    public void showUpgradeDialog() {
        showUpgradeDialog(null, null);
    }

    /**
     * 显示升级对话框
     * @param title  标题
     * @param msg 描述
     */
    public void showUpgradeDialog(String title, String msg) {
        // An empty or missing value means there was no earlier cancel, so the dialog is shown.
        String lastCancelTimeStr = PrefsUtils.getString(context, UPGRADE_CANCEL_KEY, "");
        if (!TextUtils.isEmpty(lastCancelTimeStr)) {
            try {
                Date lastCancelTime = new Date(Long.parseLong(lastCancelTimeStr));
                Date now = new Date();
                // A cancel saved 3 hours ago gives 10,800,000 ms, below the limit, so nothing is
                // shown; after 25 hours the dialog appears again.
                if (now.getTime() - lastCancelTime.getTime() < ONE_DAY_MILLIS) {
                    return;
                }
            } catch (Exception ex) {
                // An unparseable value is removed and the dialog is shown.
                PrefsUtils.remove(context, UPGRADE_CANCEL_KEY);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title == null) {
            title = "升级提示（" + AndroidUtils.getAppVersionName() + "）";
        }
        if (msg == null) {
            msg = "检测到新版本,是否升级";
        }
        builder.setTitle(title).setMessage(msg);
        builder.setPositiveButton("升级", new UpgradeConfirmListener(this));
        builder.setNegativeButton("取消", new UpgradeCancelListener(this));
        Dialog dialog = builder.create();
        // Dismissing by touching outside or pressing back calls neither listener, so it does not
        // start the one-day pause.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

}
