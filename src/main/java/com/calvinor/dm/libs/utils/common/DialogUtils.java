/*
 * Builds and shows the app's standard dialogs: a confirm dialog with 确定/取消 buttons, and a
 * ProgressDialogEx for waiting.
 */
package com.calvinor.dm.libs.utils.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.calvinor.dm.libs.dialog.ProgressDialogEx;

/**
 * 对话框
 */
public class DialogUtils {

	/**
	 * 确认对话框, 确定和取消各自回调
	 */
	public static AlertDialog showConfirmDialog(Context context, String title, String msg,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		// show() returns the dialog already displayed. A null listener leaves its button only
		// closing the dialog.
		return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", okListener).setNegativeButton("取消", cancelListener).show();
	}

	/**
	 * 显示进度对话框
	 */
	public static ProgressDialogEx showProgressDialog(Context context, String msg, boolean cancelable) {
		// Passes a null title and a fixed false flag, so callers choose only the message and
		// whether back can cancel.
		return ProgressDialogEx.showProgress(context, null, msg, false, cancelable);
	}
}
